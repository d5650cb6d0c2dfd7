/*
 * Maps native four-parameter mode constants onto a Java enum, each constant carrying the int used
 * on the native side. The first constant reads its value from the native library when the enum
 * initialises. The second takes one more than the last value assigned, which SwigNext tracks.
 */
package com.pellatec.coordconvert;

public enum FourParameterMode {
  FOURPARAMETER_MODE_ORIGIN(coordconvertlibJNI.FOURPARAMETER_MODE_ORIGIN_get()),
  FOURPARAMETER_MODE_DEFAULT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then scans every constant. If the native getter
   * yields 0, DEFAULT is 1 and both lookups hit the index. If it yields 5, DEFAULT is 6 and both
   * fall through to the scan. An unmatched value throws IllegalArgumentException.
   */
  public static FourParameterMode swigToEnum(int swigValue) {
    FourParameterMode[] swigValues = FourParameterMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FourParameterMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FourParameterMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FourParameterMode() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private FourParameterMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private FourParameterMode(FourParameterMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps native seven-parameter calculation modes onto a Java enum whose constants carry native int
 * values. The first value comes from the native library at class initialisation. The second is one
 * greater, assigned through the SwigNext counter.
 */
package com.pellatec.coordconvert;

public enum SevenParameterMode {
  COORDINATESYSTEM_CALCULATE_SEVENPARAMETER_MODE_BURSA(coordconvertlibJNI.COORDINATESYSTEM_CALCULATE_SEVENPARAMETER_MODE_BURSA_get()),
  COORDINATESYSTEM_CALCULATE_SEVENPARAMETER_MODE_BURSARIGOR;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant at index swigValue when its value matches, otherwise scans all constants.
   * If the native getter returns 2, the other constant gets 3. Index 2 is then past the
   * two-element array, so the scan finds it. An unknown value throws.
   */
  public static SevenParameterMode swigToEnum(int swigValue) {
    SevenParameterMode[] swigValues = SevenParameterMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SevenParameterMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SevenParameterMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SevenParameterMode() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private SevenParameterMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private SevenParameterMode(SevenParameterMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  /**
   * A nested holder class is used because enum constructors cannot touch the enum's own mutable
   * statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

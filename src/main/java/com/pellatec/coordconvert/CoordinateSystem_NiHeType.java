/*
 * Maps four native choices to Java constants and back. Each constant takes its int from the shared
 * SwigNext counter, so values follow declaration order from 0 to 3.
 */
package com.pellatec.coordconvert;

public enum CoordinateSystem_NiHeType {
  NiHeType_WeightedAverage,
  NiHeType_PlaneFit,
  NiHeType_SurfaceFit,
  NiHeType_Auto;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the int as an array index first, which hits when values equal ordinals, e.g. 2 gives
   * NiHeType_SurfaceFit. Otherwise it scans all constants, and an int with no match, such as 4 or
   * -1, throws IllegalArgumentException.
   */
  public static CoordinateSystem_NiHeType swigToEnum(int swigValue) {
    CoordinateSystem_NiHeType[] swigValues = CoordinateSystem_NiHeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CoordinateSystem_NiHeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CoordinateSystem_NiHeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_NiHeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_NiHeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_NiHeType(CoordinateSystem_NiHeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested because an enum constructor may not read the enum's own static fields; the counter
   * starts at 0.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps native satellite-system integers to constants numbered in declaration order: SATSYS_NULL(0)
 * resets the counter, and each following constant takes the next value, ending with SATSYS_QZSS at
 * 6.
 */
package com.pellatec.parse;

public enum GnssSateSysType {
  SATSYS_NULL(0),
  SATSYS_GPS,
  SATSYS_GLONASS,
  SATSYS_SBAS,
  SATSYS_GALILEO,
  SATSYS_BD,
  SATSYS_QZSS;

  public final int swigValue() {
    return swigValue;
  }

  public static GnssSateSysType swigToEnum(int swigValue) {
    GnssSateSysType[] swigValues = GnssSateSysType.class.getEnumConstants();
    // Every value here equals its index, so 0 to 6 return directly, and other values fall through
    // the loop to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GnssSateSysType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GnssSateSysType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GnssSateSysType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GnssSateSysType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that the next constant without an argument continues from this value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GnssSateSysType(GnssSateSysType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

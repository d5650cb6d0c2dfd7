/*
 * Maps native solution-status integers, which have gaps (0, 1, 2, 4, 5, 7), to constants and back
 * through swigValue and swigToEnum.
 */
package com.pellatec.parse;

public enum GnssSolutionStatus {
  ST_INVALID_FIX(0),
  ST_GPS_FIX(1),
  ST_DGPS_FIX(2),
  ST_RTK_FIX(4),
  ST_FRTK_FIX(5),
  ST_FIXEDPOS_FIX(7);

  public final int swigValue() {
    return swigValue;
  }

  public static GnssSolutionStatus swigToEnum(int swigValue) {
    GnssSolutionStatus[] swigValues = GnssSolutionStatus.class.getEnumConstants();
    // The index shortcut works only for 0, 1 and 2. For 4, the constant at index 4 is ST_FRTK_FIX
    // with value 5, so the loop finds ST_RTK_FIX instead; 3 or 6 throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GnssSolutionStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GnssSolutionStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GnssSolutionStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GnssSolutionStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GnssSolutionStatus(GnssSolutionStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps the two native choices to ints 0 and 1 in declaration order, counted by SwigNext.
 * swigToEnum converts back: 0 and 1 hit the index fast path, and any other int fails the scan and
 * throws IllegalArgumentException.
 */
package com.pellatec.coordconvert;

public enum CoordinateSystem_SevenCalType {
  SevenCalType_XYZ,
  SevenCalType_BLH;

  public final int swigValue() {
    return swigValue;
  }

  public static CoordinateSystem_SevenCalType swigToEnum(int swigValue) {
    CoordinateSystem_SevenCalType[] swigValues = CoordinateSystem_SevenCalType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CoordinateSystem_SevenCalType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CoordinateSystem_SevenCalType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_SevenCalType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Sets the counter to the value plus one, so constants declared after one with an explicit value
   * continue from it.
   */
  @SuppressWarnings("unused")
  private CoordinateSystem_SevenCalType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_SevenCalType(CoordinateSystem_SevenCalType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

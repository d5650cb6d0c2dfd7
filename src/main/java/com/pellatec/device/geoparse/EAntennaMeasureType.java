/*
 * Lists the ways antenna height is measured and gives each constant an int value: 0, 1, 2 and 3 in
 * declaration order. swigToEnum turns an int back into a constant and throws
 * IllegalArgumentException when no constant has that value.
 */
package com.pellatec.device.geoparse;

/**
 * 量测方式
 */
public enum EAntennaMeasureType {
    /**
    * //杆高
    */
    Pole,
    /**
    *  //卡尺量斜高
    */
    Upright,
    /**
    * //卡固定槽倾斜量斜高
    */
    Slanting,
    /**
    * //板水准气泡量斜高
    */
    AltimetryTablet;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Indexes the array directly when the value matches its position, and otherwise scans every
   * constant. For example, 2 returns Slanting on the fast path, while 7 fails both and throws.
   */
  public static EAntennaMeasureType swigToEnum(int swigValue) {
    EAntennaMeasureType[] swigValues = EAntennaMeasureType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EAntennaMeasureType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EAntennaMeasureType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EAntennaMeasureType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EAntennaMeasureType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Names the base startup type, Single or Repeat, with int values 0 and 1 taken from a running
 * counter in declaration order. swigToEnum maps an int back by indexing directly when the value
 * equals its position, and otherwise by scanning. It throws IllegalArgumentException for unknown
 * values such as 2.
 */
package com.pellatec.device.geoparse;

public enum EBaseStartUpType {
	 /// <summary>
    /// // 单历元
    /// </summary>
	Single,
	  /// <summary>
    /// //重复
    /// </summary>
	Repeat;

  public final int swigValue() {
    return swigValue;
  }

  public static EBaseStartUpType swigToEnum(int swigValue) {
    EBaseStartUpType[] swigValues = EBaseStartUpType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EBaseStartUpType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EBaseStartUpType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EBaseStartUpType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EBaseStartUpType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

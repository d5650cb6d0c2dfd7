/*
 * Names the link used to reach the receiver. SerialPort gets value 0 and Bluetooth gets 1 from a
 * counter that advances in declaration order.
 */
package com.pellatec.device.geoparse;

public enum ECommunicateType {
  SerialPort,
  Bluetooth;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Passing -1 fails the range check and the scan finds no match, so it throws
   * IllegalArgumentException.
   */
  public static ECommunicateType swigToEnum(int swigValue) {
    ECommunicateType[] swigValues = ECommunicateType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ECommunicateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ECommunicateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ECommunicateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ECommunicateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

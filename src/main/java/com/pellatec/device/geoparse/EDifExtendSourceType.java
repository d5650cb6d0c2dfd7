/*
 * Lists extended correction source kinds and is used as GPSDifferenceExtendSource.eType. Values
 * follow declaration order, None 0 through CORS 4. swigToEnum returns the matching constant or
 * throws IllegalArgumentException.
 */
package com.pellatec.device.geoparse;

public enum EDifExtendSourceType {
    None,
    Ntrip,
    UDP,
    SerialPort,
    CORS;

  public final int swigValue() {
    return swigValue;
  }

  public static EDifExtendSourceType swigToEnum(int swigValue) {
    EDifExtendSourceType[] swigValues = EDifExtendSourceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EDifExtendSourceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EDifExtendSourceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EDifExtendSourceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EDifExtendSourceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

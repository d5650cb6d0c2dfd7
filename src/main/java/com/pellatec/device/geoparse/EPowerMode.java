/*
 * Lists power modes with values in declaration order: Low 0, Medium 1, High 2, and the four
 * numbered modes 3 to 6. swigToEnum maps back and throws for values outside 0 to 6.
 */
package com.pellatec.device.geoparse;

public enum EPowerMode {
 Low,
 Medium,
 High,
 Hemisphere_100,
 Hemisphere_200,
 Hemisphere_500,
 Hemisphere_1000;

  public final int swigValue() {
    return swigValue;
  }

  public static EPowerMode swigToEnum(int swigValue) {
    EPowerMode[] swigValues = EPowerMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EPowerMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EPowerMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EPowerMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EPowerMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Names the instrument working mode: Static is 0, Base 1 and Rover 2. InstrumentDeviceInfo starts
 * in Rover. swigToEnum maps these ints back and throws for any other value.
 */
package com.pellatec.device.geoparse;

public enum EInstrumentWorkingMode {
	Static,
	Base,
	Rover;

  public final int swigValue() {
    return swigValue;
  }

  public static EInstrumentWorkingMode swigToEnum(int swigValue) {
    EInstrumentWorkingMode[] swigValues = EInstrumentWorkingMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EInstrumentWorkingMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EInstrumentWorkingMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EInstrumentWorkingMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EInstrumentWorkingMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

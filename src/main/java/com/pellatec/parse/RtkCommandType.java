/*
 * Java side of a native enum; each constant carries its native int value.
 */
package com.pellatec.parse;

/**
 * Native enum passed through OnRtkRespondBack as its int value.
 */
public enum RtkCommandType {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear search over the constants; a value with no matching constant throws
   * IllegalArgumentException.
   */
  public static RtkCommandType swigToEnum(int swigValue) {
    for (RtkCommandType swigEnum : RtkCommandType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RtkCommandType.class + " with value " + swigValue);
  }

  private final int swigValue;

  private RtkCommandType(int swigValue) {
    this.swigValue = swigValue;
  }
}

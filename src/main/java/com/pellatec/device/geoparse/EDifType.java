/*
 * Lists differential data formats with values 0 to 11 in declaration order. NONE is declared last,
 * so its value is 11 rather than 0. swigToEnum(11) returns NONE, and 12 throws.
 */
package com.pellatec.device.geoparse;

/**
 * 差分数据类型
 */
public enum EDifType {
	RTCM3,
	CMR,
	RTCM_RTK,
	RTCM_RTD,
	RTCA,
	NOVATELX,
	RTCM32,
	SBAS,
	ROX,
	sCMRx, 
	CMRPlus,
	NONE;

	  public final int swigValue() {
	    return swigValue;
	  }

	  public static EDifType swigToEnum(int swigValue) {
	    EDifType[] swigValues = EDifType.class.getEnumConstants();
	    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	      return swigValues[swigValue];
	    for (EDifType swigEnum : swigValues)
	      if (swigEnum.swigValue == swigValue)
	        return swigEnum;
	    throw new IllegalArgumentException("No enum " + EDifType.class + " with value " + swigValue);
	  }

	  @SuppressWarnings("unused")
	  private EDifType() {
	    this.swigValue = SwigNext.next++;
	  }

	  @SuppressWarnings("unused")
	  private EDifType(int swigValue) {
	    this.swigValue = swigValue;
	    SwigNext.next = swigValue+1;
	  }

	  private final int swigValue;

	  private static class SwigNext {
	    private static int next = 0;
	  }
}

/*
 * Lists network connection modes. The eight constants get values 0 to 7 in declaration order from
 * the nested counter, so reordering them changes every value after the moved one.
 */
package com.pellatec.device.geoparse;

public enum EConnectionMode {
	GSM,
	 /// <summary>
    /// //拨号
    /// </summary>
	PPP,
	Ntrip,
	Custom,
	ZHD,
	 /// <summary>
    /// //华测CORS（华测专用）
    /// </summary>
	Huace,
	 /// <summary>
    /// //双网
    /// </summary>
	Dual,
	 /// <summary>
    /// //以TCP SERVER数据源
    /// </summary>
	TCPServer;

	  public final int swigValue() {
	    return swigValue;
	  }

	  /**
	   * For example, 2 returns Ntrip directly because it sits at index 2. Any value outside 0 to 7
	   * finds no match and throws IllegalArgumentException.
	   */
	  public static EConnectionMode swigToEnum(int swigValue) {
	    EConnectionMode[] swigValues = EConnectionMode.class.getEnumConstants();
	    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	      return swigValues[swigValue];
	    for (EConnectionMode swigEnum : swigValues)
	      if (swigEnum.swigValue == swigValue)
	        return swigEnum;
	    throw new IllegalArgumentException("No enum " + EConnectionMode.class + " with value " + swigValue);
	  }

	  @SuppressWarnings("unused")
	  private EConnectionMode() {
	    this.swigValue = SwigNext.next++;
	  }

	  @SuppressWarnings("unused")
	  private EConnectionMode(int swigValue) {
	    this.swigValue = swigValue;
	    SwigNext.next = swigValue+1;
	  }

	  private final int swigValue;

	  private static class SwigNext {
	    private static int next = 0;
	  }
}

/*
 * Lists how differential corrections arrive and is used as DataLinkParameter.Type. The seven
 * constants get values 0 to 6 in declaration order: None is 0, Network 1, UHF 2, ExtendSerialPort
 * 3, ExtendSource 4, DUAL 5 and L_Band 6.
 */
package com.pellatec.device.geoparse;

public enum EDataLinkType {
     /// <summary>
     /// //无
     /// </summary>
	None,
	/// <summary>
	/// //网络
	/// </summary>
	Network,
	/// <summary>
	/// //内建
	/// </summary>
	UHF,
	/// <summary>
	/// //外接
	/// </summary>
	ExtendSerialPort,
	/// <summary>
	/// //扩展数据源
	/// </summary>
	ExtendSource,
	/// <summary>
	/// //双数据链
	/// </summary>
	DUAL,
	/// <summary>
	/// //L波段
	/// </summary>
	L_Band;
	
	  public final int swigValue() {
	    return swigValue;
	  }

	  /**
	   * swigToEnum(6) returns L_Band on the direct-index path. Any value above 6 or below 0
	   * matches nothing and throws.
	   */
	  public static EDataLinkType swigToEnum(int swigValue) {
	    EDataLinkType[] swigValues = EDataLinkType.class.getEnumConstants();
	    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	      return swigValues[swigValue];
	    for (EDataLinkType swigEnum : swigValues)
	      if (swigEnum.swigValue == swigValue)
	        return swigEnum;
	    throw new IllegalArgumentException("No enum " + EDataLinkType.class + " with value " + swigValue);
	  }

	  @SuppressWarnings("unused")
	  private EDataLinkType() {
	    this.swigValue = SwigNext.next++;
	  }

	  @SuppressWarnings("unused")
	  private EDataLinkType(int swigValue) {
	    this.swigValue = swigValue;
	    SwigNext.next = swigValue+1;
	  }

	  private final int swigValue;

	  private static class SwigNext {
	    private static int next = 0;
	  }
}

/*
 * Lists RTK process states with explicit values: None is 0 and the others run from 601 to 605.
 * Every constant passes its value to the int constructor, which also moves the counter to the
 * value plus one, ending at 606.
 */
package com.pellatec.device.geoparse;

public enum ERTKStatus {
  /// <summary>
    /// // 初始状态，RTK静止
    /// </summary>
	None(0),
	/// <summary>
  /// //基站待发状态
  /// </summary>
	BasePending(601),
	/// <summary>
	/// //基站发送差分
	/// </summary>
	BaseTransmit(602),
	/// <summary>
	/// //基站停止
	/// </summary>
	BaseStop(603),
	/// <summary>
	/// //移动站等待基站
	/// </summary>
	RoverSingle(604),
	/// <summary>
	/// //户外状态，RTK固定解
	/// </summary>
	RoverFix(605);

	  public final int swigValue() {
	    return swigValue;
	  }

	  /**
	   * The direct-index path works only for None, because 0 is its position. For 603, the check
	   * 603 < 6 fails, so the scan finds BaseStop. For 1, index 1 holds 601, no constant has value
	   * 1, and the method throws.
	   */
	  public static ERTKStatus swigToEnum(int swigValue) {
	    ERTKStatus[] swigValues = ERTKStatus.class.getEnumConstants();
	    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	      return swigValues[swigValue];
	    for (ERTKStatus swigEnum : swigValues)
	      if (swigEnum.swigValue == swigValue)
	        return swigEnum;
	    throw new IllegalArgumentException("No enum " + ERTKStatus.class + " with value " + swigValue);
	  }

	  @SuppressWarnings("unused")
	  private ERTKStatus() {
	    this.swigValue = SwigNext.next++;
	  }

	  @SuppressWarnings("unused")
	  private ERTKStatus(int swigValue) {
	    this.swigValue = swigValue;
	    SwigNext.next = swigValue+1;
	  }

	  private final int swigValue;

	  private static class SwigNext {
	    private static int next = 0;
	  }
}

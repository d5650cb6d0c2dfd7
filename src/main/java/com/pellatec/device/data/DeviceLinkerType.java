package com.pellatec.device.data;

/**
 * 设备的连接方式
 */
public enum DeviceLinkerType  {
	/**
	 * getCurLinkerType returns UNKNOWN while no IO object is set.
	 */
	BLUETOOTH,	    //蓝牙
	WIFI,//WIFI
	LOCAL,	 //本地连接
	NETWORK,//网络连接
	LAICA,
	DEMO,	//设备处于DEMO模式
	UNKNOWN	//未知
}

/*
 * Public-field holder for a computed flag plus a handheld height and a tilt length difference.
 */
package com.pellatec.device.location;

//-----------------------------------------------------------------------------
// Laica上解析的坐标值
public class LaicaData {
	
	public boolean bCalculate = false; // 是否已计算
	public double dHeight = 0;			// 手簿距离地面的高度值
	public double dLength = 0;			// 座标差-斜倾高度
}

/*
 * Holds an antenna type string and four double measurements, all starting empty or zero.
 */
package com.pellatec.device.geoparse;

public class DeviceInfoAntenna {
	public DeviceInfoAntenna(){
		
		StrType="";
		DH=0;
		DR=0;
		DHl1=0;
		DHl2=0;
	}
	public String StrType;
	public double DH;
	public double DR;
	public double DHl1;
	public double DHl2;
}

/*
 * Holds an auto-connect flag and two callback flags, all false by default, plus network settings
 * in IpConfig created by the constructor.
 */
package com.pellatec.device.geoparse;

public class GpsDataCallBack {
	public boolean bAutoConn;
	public NetworkParameter IpConfig;
	public boolean bDataCallback;
	public boolean bGGACallback;
	public GpsDataCallBack(){
		bAutoConn=false;
		bDataCallback=false;
		bGGACallback=false;
		IpConfig=new NetworkParameter();
	}
}

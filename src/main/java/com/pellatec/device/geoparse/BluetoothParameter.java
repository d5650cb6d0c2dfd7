/*
 * Holds a Bluetooth name and port number, defaulting to empty and 0.
 */
package com.pellatec.device.geoparse;

public class BluetoothParameter {
	public BluetoothParameter(){
		strName="";
		nPort=0;
	}
	public String strName;
	public int nPort;
}

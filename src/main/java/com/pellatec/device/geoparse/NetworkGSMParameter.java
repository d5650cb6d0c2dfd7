/*
 * Holds a single base number string, empty by default.
 */
package com.pellatec.device.geoparse;

public class NetworkGSMParameter {
	public NetworkGSMParameter(){
		StrBaseNumber="";
	}
	public String StrBaseNumber;

}

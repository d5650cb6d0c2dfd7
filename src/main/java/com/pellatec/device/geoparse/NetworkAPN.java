/*
 * Holds an APN name, user and password, all starting empty.
 */
package com.pellatec.device.geoparse;

public class NetworkAPN {
	public NetworkAPN(){
		this.StrName="";
		this.StrPassword="";
		this.StrUser="";
	}
	public String StrName;
	public String StrUser;
	public String StrPassword;
}

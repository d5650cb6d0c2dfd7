/*
 * Holds a user name and password pair, both starting as empty strings.
 */
package com.pellatec.device.geoparse;

public class AccountParameter {
	public AccountParameter(){
		StrUser="";
		StrPassword="";
	}
	public String StrUser ;
	public String StrPassword ;
}

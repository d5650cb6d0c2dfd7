/*
 * Holds SBAS tracking settings: an auto-tracking flag (default true) and two satellite PRN strings
 * with defaults "129" and "137". The copy constructor copies all three fields.
 */
package com.pellatec.device.geoparse;

public class DifferenceSbasParameter {
	public boolean bAutoTracking;
	public String strSat1Prn;
	public String strSat2Prn;
	public DifferenceSbasParameter(){
		 bAutoTracking=true;
		 strSat1Prn="129";
		 strSat2Prn="137";
	}
	public DifferenceSbasParameter(DifferenceSbasParameter Sbas){
		this.bAutoTracking=Sbas.bAutoTracking;
		this.strSat1Prn=Sbas.strSat1Prn;
		this.strSat2Prn=Sbas.strSat2Prn;
	}
	
}

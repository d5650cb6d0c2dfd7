/*
 * Holds identity strings for the satellite board: serial, model, hardware, BIOS and firmware
 * versions, manufacture date and a functionality description. All of them start as empty strings.
 */
package com.pellatec.device.geoparse;

public class DeviceInfoGPS {
	public DeviceInfoGPS(){
		StrSerial="";
		StrModel="";
		StrHardwareVer="";
		StrBiosVer="";
		StrFirmwareVer="";
		StrManufactureDate="";
		StrFunctionality="";
	}
	public String StrSerial;		 
	public 	String StrModel;			
	public String StrHardwareVer;	
	public String StrBiosVer;		
	public String StrFirmwareVer;	
	public String StrManufactureDate;
    /**
    * //功能描述
    */
	public String StrFunctionality;
}

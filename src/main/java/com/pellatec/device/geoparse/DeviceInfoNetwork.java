/*
 * Holds identity strings for the network module: serial, model, hardware, BIOS and firmware
 * versions, manufacture date and IMEI. All of them start as empty strings.
 */
package com.pellatec.device.geoparse;

public class DeviceInfoNetwork {
	public DeviceInfoNetwork(){
		StrSerial="";
		StrModel="";
		StrHardwareVer="";
		StrBiosVer="";
		StrFirmwareVer="";
		StrManufactureDate="";
		StrImei="";
	}
	public String StrSerial;
	public String StrModel; 
	public String StrHardwareVer;
	public String StrBiosVer;
	public  String StrFirmwareVer;
    /**
    * //出厂时间
    */
    public String StrManufactureDate;
    /**
    * //IMEI
    */
    public String StrImei;
}

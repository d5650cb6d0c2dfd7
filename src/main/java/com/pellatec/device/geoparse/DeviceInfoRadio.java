/*
 * Holds identity strings for the radio: serial, model, hardware, firmware and BIOS versions and
 * manufacture date, all starting as empty strings.
 */
package com.pellatec.device.geoparse;

public class DeviceInfoRadio {
	 public DeviceInfoRadio(){
		 StrSerial="";
		 StrModel="";
		 StrHardwareVer="";
		 StrFirmwareVer="";
		 StrBiosVer="";
		 StrManufactureDate="";
	 }
   public String StrSerial;
   public String StrModel;
   public String StrHardwareVer;
   public String StrFirmwareVer;
   public String StrBiosVer;
   public String StrManufactureDate;
}

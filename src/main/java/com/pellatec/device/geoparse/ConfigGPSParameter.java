/*
 * Groups an instrument type number (default 0) with the main communication settings and a separate
 * serial port for differential data.
 */
package com.pellatec.device.geoparse;

public class ConfigGPSParameter {
	public ConfigGPSParameter(){
		nInstrumentType=0;
		CommunicatePar = new CommunicateParameter();
		DifferentialSerialPort = new SerialPortParameter();
	}
	public int nInstrumentType;
	public CommunicateParameter CommunicatePar;
	public SerialPortParameter DifferentialSerialPort;
}

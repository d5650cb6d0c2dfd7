/*
 * Holds a serial port number and a baud rate, defaulting to port 0 at 38400 baud.
 */
package com.pellatec.device.geoparse;

public class SerialPortParameter
{
    public int Port;
    public int Baud;

    public SerialPortParameter()
    {
        this.Port = 0;
        this.Baud = 38400;
    }
};

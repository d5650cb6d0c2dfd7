/*
 * Holds a TCP endpoint as a host string and a port, both preset to default values.
 */
package com.pellatec.device.geoparse;

public class NetworkTCPParameter
{
    public String StrIP;

    public int Port;

    public NetworkTCPParameter()
    {
        this.StrIP = "203.0.113.10";
        this.Port = 6060;
    }


};

/*
 * Holds a UDP endpoint: a remote host string plus remote and local ports, all defaulting to empty
 * or zero.
 */
package com.pellatec.device.geoparse;

public class NetworkUDPParameter
{
    public String strIP;

    public int nRemotePort;

    public int nLocalPort;

    public NetworkUDPParameter()
    {
        strIP="";
        nRemotePort=0;
        nLocalPort=0;
    }
};

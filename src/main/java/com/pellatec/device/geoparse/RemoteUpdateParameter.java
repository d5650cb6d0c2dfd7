/*
 * Holds remote update settings: an enable flag, server address and port, account and password, and
 * an interval. A new instance starts disabled with an interval of 5, and the copy constructor
 * copies all six fields from another instance.
 */
package com.pellatec.device.geoparse;

public class RemoteUpdateParameter
{
    public boolean bEnable;
    public String strIp;
    public int nPort;
    public String strAccount;
    public String strPassword;
    public int nInterval;

    public RemoteUpdateParameter()
    {
        bEnable = false;
        strIp = "";
        nPort=0;
        strPassword="";
        strAccount="";
        nInterval=5;
    }

    public RemoteUpdateParameter(RemoteUpdateParameter nRemote)
    {
        this.bEnable = nRemote.bEnable;
        this.strIp = nRemote.strIp;
        this.nPort = nRemote.nPort;
        this.strAccount=nRemote.strAccount;
        this.strPassword=nRemote.strPassword;
        this.nInterval=nRemote.nInterval;
    }
};

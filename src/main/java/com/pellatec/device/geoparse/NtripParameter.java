/*
 * Groups NTRIP caster settings: a TCP endpoint, account credentials and a mount point. The
 * constructor creates both nested objects and leaves the mount point empty.
 */
package com.pellatec.device.geoparse;

public class NtripParameter
{
    public NetworkTCPParameter TCPPar;
    public AccountParameter AccountPar;
    public String StrMountPoint;

    public NtripParameter()
    {
        this.TCPPar=new NetworkTCPParameter();
        this.AccountPar=new AccountParameter();
        StrMountPoint = "";
    }

};

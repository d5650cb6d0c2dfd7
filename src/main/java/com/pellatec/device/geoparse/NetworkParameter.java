/*
 * Holds one set of network connection settings for a device: connection mode, APN, NTRIP caster
 * settings, GSM settings, baud, signal and status text, the GGA upload interval, and auto-connect
 * and relay flags. The no-argument constructor fills defaults and builds new APN, Ntrip and GSM
 * objects. The copy constructor runs it first and then copies values field by field into those new
 * objects, so a copy never shares its nested objects with the source.
 */
package com.pellatec.device.geoparse;

public class NetworkParameter
{
    public EConnectionMode				ConnectionMode;
    public NetworkAPN							APN;
    public NtripParameter					Ntrip;
    public NetworkGSMParameter		GSM;
    public String									StrStatus;
    public String									StrError;
    public int									Baud;
    public String									SignalLevel;
    public int									UploadGGAInterval;
    public boolean									AutoConnect;//是否下次开机自动连接
    public String Local_Ip;    //本机网络IP地址
    public boolean Network_Relay;//网络中转

    public NetworkParameter()
    {
        ConnectionMode = EConnectionMode.Ntrip;
        APN = new NetworkAPN();
        Ntrip = new NtripParameter();
        GSM = new NetworkGSMParameter();
        StrStatus = "";
        StrError = "";
        this.Baud = 0;
        this.SignalLevel = "";
        UploadGGAInterval = 15;
        AutoConnect = false;
        this.Local_Ip = "";
        Network_Relay = false;
    }

    public NetworkParameter(NetworkParameter nPar)
    {
        // Running the default constructor first gives this copy its own APN, Ntrip (with its TCP
        // and account parts) and GSM instances, so the assignments below write into new objects
        // instead of aliasing the source's.
        this();
        this.ConnectionMode = nPar.ConnectionMode;

        // The source and its nested APN, Ntrip, TCP, account and GSM objects must be non-null, or
        // these reads throw NullPointerException.
        this.APN.StrName = nPar.APN.StrName;
        this.APN.StrUser = nPar.APN.StrUser;
        this.APN.StrPassword = nPar.APN.StrPassword;

        this.Ntrip.StrMountPoint = nPar.Ntrip.StrMountPoint;
        this.Ntrip.AccountPar.StrUser = nPar.Ntrip.AccountPar.StrUser;
        this.Ntrip.AccountPar.StrPassword = nPar.Ntrip.AccountPar.StrPassword;
        this.Ntrip.TCPPar.StrIP = nPar.Ntrip.TCPPar.StrIP;
        this.Ntrip.TCPPar.Port = nPar.Ntrip.TCPPar.Port;

        this.GSM.StrBaseNumber = nPar.GSM.StrBaseNumber;
        this.StrStatus = nPar.StrStatus;
        this.StrError=nPar.StrError;
        this.Baud = nPar.Baud;
        this.SignalLevel = nPar.SignalLevel;
        this.UploadGGAInterval = nPar.UploadGGAInterval;
        this.AutoConnect = nPar.AutoConnect;
        this.Local_Ip = nPar.Local_Ip;
        this.Network_Relay = nPar.Network_Relay;
    }

};

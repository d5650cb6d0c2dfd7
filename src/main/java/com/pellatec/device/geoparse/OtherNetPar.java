/*
 * Holds extra network settings as strings, each initialised to an empty string so none is null on
 * a new instance.
 */
package com.pellatec.device.geoparse;

public class OtherNetPar {
    public String strLocalMachineNo="";
    public String strBaseNo="";
    public String strLocalLinkNo="";
    public String strBaseLinkNum="";
    public String strGSMOPEN="";
    public String strNETOPEN="";
    public String strDNS="";
    public String strMODESOUTHPassword="";
}

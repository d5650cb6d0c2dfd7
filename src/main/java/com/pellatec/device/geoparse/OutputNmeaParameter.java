/*
 * Holds one output interval for each of eight NMEA sentence types: GGA, ZDA, GSA, GSV, GST, VTG,
 * RMC and GLL. A new instance starts with every interval at zero, and the copy constructor copies
 * all eight values from another instance.
 */
package com.pellatec.device.geoparse;

public class OutputNmeaParameter
{
    public int			    NMEAIntervalGGA;
    public int			    NMEAIntervalZDA;
    public int			    NMEAIntervalGSA;
    public int			    NMEAIntervalGSV;
    public int			    NMEAIntervalGST;
    public int			    NMEAIntervalVTG;
    public int			    NMEAIntervalRMC;
    public int			    NMEAIntervalGLL;

    public OutputNmeaParameter()
    {
        NMEAIntervalGGA = 0;
        NMEAIntervalZDA = 0;
        NMEAIntervalGSA = 0;
        NMEAIntervalGSV = 0;
        NMEAIntervalGST = 0;
        NMEAIntervalVTG = 0;
        NMEAIntervalRMC = 0;
        NMEAIntervalGLL = 0;
    }

    public OutputNmeaParameter(OutputNmeaParameter nNema)
    {
        // The source must not be null. Because the fields are plain ints, the copy does not change
        // when the source is changed later.
        this.NMEAIntervalGGA = nNema.NMEAIntervalGGA;
        this.NMEAIntervalZDA = nNema.NMEAIntervalZDA;
        this.NMEAIntervalGSA = nNema.NMEAIntervalGSA;
        this.NMEAIntervalGSV = nNema.NMEAIntervalGSV;
        this.NMEAIntervalGST = nNema.NMEAIntervalGST;
        this.NMEAIntervalVTG = nNema.NMEAIntervalVTG;
        this.NMEAIntervalRMC = nNema.NMEAIntervalRMC;
        this.NMEAIntervalGLL = nNema.NMEAIntervalGLL;
    }

};

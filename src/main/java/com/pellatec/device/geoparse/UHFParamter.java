/*
 * Holds UHF radio settings: the selected channel, protocol, channel spacing, a table of eight
 * channel frequencies, frequency limits, baud, status text, power mode and available-protocol
 * info. The copy constructor copies each field and clones the frequency array, so editing one
 * instance's channel table leaves the other unchanged.
 */
package com.pellatec.device.geoparse;

public class UHFParamter {
    public int					ChannelNumber;
    public String				StrName;
    public int					Protocol;
    public double				Spacing;
    public double[]				FrequencyofChannel;
    public double				FrequencyLimitLower;
    public double				FrequencyLimitUpper;
    public String				Available_Protocol;
    public int					Baud;
    public String				StrStatus;
    public EPowerMode			PowerMode;
    public boolean				IsHaveAvailable_Protocol;


    public UHFParamter()
    {
        // The default table has eight entries, 410.050 to 417.050 in steps of 1.0. Its length is
        // fixed here, while ChannelNumber starts at 5.
        this.FrequencyofChannel = new double[8];
        this.FrequencyofChannel[0] = 410.050;
        this.FrequencyofChannel[1] = 411.050;
        this.FrequencyofChannel[2] = 412.050;
        this.FrequencyofChannel[3] = 413.050;
        this.FrequencyofChannel[4] = 414.050;
        this.FrequencyofChannel[5] = 415.050;
        this.FrequencyofChannel[6] = 416.050;
        this.FrequencyofChannel[7] = 417.050;

        this.ChannelNumber = 5;
        this.StrName = "";
        this.Protocol = 9;
        this.Spacing = 25.0;
        this.FrequencyLimitLower = 0;
        this.FrequencyLimitUpper = 0;
        this.Available_Protocol = "";
        this.Baud = 0;
        this.StrStatus = "";
        this.PowerMode = EPowerMode.High;
        this.IsHaveAvailable_Protocol = false;
    }

    public UHFParamter(UHFParamter uhfPar)
    {
        this.ChannelNumber = uhfPar.ChannelNumber;
        this.StrName = uhfPar.StrName;
        this.Protocol = uhfPar.Protocol;
        this.Spacing = uhfPar.Spacing;
        // clone() gives a separate array, but a null source array throws NullPointerException
        // here.
        this.FrequencyofChannel = uhfPar.FrequencyofChannel.clone();
        this.FrequencyLimitLower = uhfPar.FrequencyLimitLower;
        this.FrequencyLimitUpper = uhfPar.FrequencyLimitUpper;
        this.Available_Protocol = uhfPar.Available_Protocol;
        this.Baud = uhfPar.Baud;
        this.StrStatus = uhfPar.StrStatus;
        this.PowerMode = uhfPar.PowerMode;
        this.IsHaveAvailable_Protocol = uhfPar.IsHaveAvailable_Protocol;
    }


};

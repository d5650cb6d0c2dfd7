/*
 * Holds static survey settings: antenna height inputs, cutoff angle, PDOP threshold, point name,
 * sample rate in ms, auto-record flag, status text and current mode. The copy constructor first
 * builds the defaults, which creates a new StaticAntennaParameter. It then copies the source's
 * measure mode and height into that object, so the two instances do not share one antenna object.
 */
package com.pellatec.device.geoparse;

public class StaticWorkingModeParameter
	{
        //天线高信息(测杆高+测量方式)
		public StaticAntennaParameter Antenna;

		public int						NCutAngle;      //截止角

		public double					DPDOPThreshold; //PDOP阈值

		public String					StrPointName;		//单点名称

		public int						NSampleRate;		//采样频率(ms)

		public boolean					BAutoRecord;		//自动记录

		public String					StrStatus;      	//在静态测量中状态动态显示

		public int						Model;          	//静态当前模式

		public StaticWorkingModeParameter()
		{
			this.Antenna = new StaticAntennaParameter();
			this.NCutAngle = 5;
			this.DPDOPThreshold = 3.5;
			this.StrPointName = "AAAA01";
			this.NSampleRate = 1000;
			this.BAutoRecord = false;
			this.StrStatus = "";
			this.Model = 0;
		}

		public StaticWorkingModeParameter(StaticWorkingModeParameter sPar)
		{
			this();
			this.Antenna.setMeasureMode(sPar.Antenna.getMeasureMode());
			this.Antenna.setMeasureHeight(sPar.Antenna.getMeasureHeight());
			this.NCutAngle = sPar.NCutAngle;
			this.DPDOPThreshold = sPar.DPDOPThreshold;
			this.StrPointName = sPar.StrPointName;
			this.NSampleRate = sPar.NSampleRate;
			this.BAutoRecord = sPar.BAutoRecord;
			this.StrStatus = sPar.StrStatus;
			this.Model = sPar.Model;
		}
	};

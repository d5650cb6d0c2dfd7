/*
 * Bundles a receiver's full working configuration: the working mode plus settings for static,
 * rover and base modes, the data link, NMEA output, SBAS, satellite systems and remote update. The
 * default constructor creates a new settings object for every part and starts in Rover mode. The
 * copy constructor hands each part to that part's own copy constructor, so how deep the copy goes
 * depends on each of them. DataLinkParameter's copy, for one, keeps sharing UHF and ExtendSource
 * with the source.
 */
package com.pellatec.device.geoparse;

public class InstrumentDeviceInfo {
     /**
     *   // 模式
      */
	public  EInstrumentWorkingMode Mode ;
    /**
     *   //静态模式
      */
	public   StaticWorkingModeParameter StaticMode ;
    /**
     *   //流动站模式
      */
	public RoverWorkingModeParameter RoverMode ;
    /**
     *   //基站模式
      */
	public  BaseWorkingModeParameter BaseMode ;
    /**
     *   //数据链
      */
	public  DataLinkParameter DataLink ;
    /**
     *  //输出格式
      */	
	public  OutputNmeaParameter NmeaMode ;	
    /**
     *   //SBAS
      */
	public DifferenceSbasParameter Sbas;
    /**
     *   //卫星系统
      */
	public SateSystemEableParameter SatelliteSystem;
    /**
     *   //远程更新
      */
	public RemoteUpdateParameter remoteUpdate;
	public InstrumentDeviceInfo(){
		Mode= EInstrumentWorkingMode.Rover;
		StaticMode=new StaticWorkingModeParameter();
		RoverMode=new RoverWorkingModeParameter();
		BaseMode=new BaseWorkingModeParameter();
		DataLink=new DataLinkParameter();
		NmeaMode=new OutputNmeaParameter();
		Sbas=new DifferenceSbasParameter();
		SatelliteSystem=new SateSystemEableParameter();
		remoteUpdate=new RemoteUpdateParameter();
	}
	/**
	 * The source and each of its nine parts must be non-null, or the nested copy constructors
	 * fail.
	 */
	public InstrumentDeviceInfo(InstrumentDeviceInfo instrument){
		this.Mode=instrument.Mode;
		this.StaticMode=new StaticWorkingModeParameter(instrument.StaticMode);
		this.RoverMode=new RoverWorkingModeParameter(instrument.RoverMode);
		this.BaseMode=new BaseWorkingModeParameter(instrument.BaseMode);
		this.DataLink=new DataLinkParameter(instrument.DataLink);
		this.NmeaMode=new OutputNmeaParameter(instrument.NmeaMode);
		this.Sbas=new DifferenceSbasParameter(instrument.Sbas);
		this.SatelliteSystem=new SateSystemEableParameter(instrument.SatelliteSystem);
		this.remoteUpdate=new RemoteUpdateParameter(instrument.remoteUpdate);
	}

}

/*
 * Describes how differential corrections are received: a link type from EDataLinkType, plus
 * settings for each link kind (external serial radio, network, internal UHF radio, extended
 * source) and L-band and fixed-life flags. The default constructor creates every settings object,
 * so any link kind can be filled in before Type is switched.
 */
package com.pellatec.device.geoparse;

public class DataLinkParameter {
   public DataLinkParameter(){
      // The link type starts as None, and both flags start false.
      Type=EDataLinkType.None;
        External=new SerialPortParameter();
        Network=new NetworkParameter();
        UHF=new UHFParamter();
        ExtendSource=new GPSDifferenceExtendSource();
        bUseFixedLife=false;
        bUseLband=false;
   }
   /**
    *    // 差分信号接收方式
    */
    public   EDataLinkType Type;
    /**
    *    // 外接电台参数
    */
    public   SerialPortParameter External;
    /**
   *    // 网络参数
    */
	public    NetworkParameter    Network;
    /**
    *    // 内建电台
    */
	public    UHFParamter  UHF;
    /**
    *    // 扩展数据源
    */
	public    GPSDifferenceExtendSource    ExtendSource;
	  /**
    *    //L波段参数
    */
	public boolean    bUseLband;
    /**
  *    //固定生命周期
   */
public boolean    bUseFixedLife;

    /**
     * External is rebuilt from Baud and Port only, and Network is copied through its own copy
     * constructor. UHF and ExtendSource are the same objects as in the source, so a change made
     * through either instance shows in both.
     */
    public DataLinkParameter(DataLinkParameter datalink){
        this.Type=datalink.Type;
        this.External=new SerialPortParameter();
        this.External.Baud=datalink.External.Baud;
        this.External.Port=datalink.External.Port;
        this.Network=new NetworkParameter(datalink.Network);
        this.UHF=datalink.UHF;
        this.ExtendSource = datalink.ExtendSource;
        this.bUseLband = datalink.bUseLband;
        this.bUseFixedLife = datalink.bUseFixedLife;
    }
}

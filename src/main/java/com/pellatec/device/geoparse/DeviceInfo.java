/*
 * Collects descriptive status read from a receiver: identity and version strings, power, language,
 * antenna height, L-band and Wi-Fi details, nested info objects for the antenna, satellite board,
 * radio, network module and reference station, and the current RTK status. The constructor sets
 * every string field to empty, both flags to false and each nested object to a new instance, so no
 * field is null after construction. RTKStatus starts at None and the RTK timeout at an
 * all-bits-set value.
 */
package com.pellatec.device.geoparse;

import com.pellatec.parse.GnssRefStationData;

public class DeviceInfo {
   public DeviceInfo(){
         StrSerial="";
         StrModel="";
         StrHardwareVer="";
         StrBiosVer="";
         StrFirmwareVer="";
         StrManufactureDate="";
         StrGpsboard="";
         StrStatus="";
         StrSysMode="";
         StrCurDatalink="";
         // strCurLanguage and StrCurLanguage, set a few lines below, are two separate fields that
         // differ only in the case of the first letter. Writing one does not update the other.
         strCurLanguage="";
         StrPowerLevel="";
         StrCurLanguage="";
         StrPowerSource="";
         StrAntHeight="";
         DdExpireDate="";
        // Each nested info object starts with its own empty or zero fields, as its constructor
        // shows.
        InfoAntenna=new DeviceInfoAntenna();
        InfoGPS=new DeviceInfoGPS();
        InfoRadio=new DeviceInfoRadio();
        InfoNetwork=new DeviceInfoNetwork();
         StrBluetoothModel="";
        RefStation=new GnssRefStationData();
        // None carries the numeric value 0 in ERTKStatus.
        RTKStatus= ERTKStatus.None;
         SensorModel=0;
         StrSensorVerHardware="";
         StrSensorVerFirmware="";
         StrSensorParameter="";
         StrBatteryID="";
         LbandStrFrequency="";
         LbandStrSalellite="";
         LbandStrBaud="";
         LbandStrType="";
         StrOsVersion="";
         StrMCUVersion="";
         UseWifi=false;
         UseTts=false;
         StrWifiSSID="";
         StrWifiPassWord="";
         StrWifiMode="";
         // The int literal 0xffffffff has all 32 bits set, which Java reads as -1 for this signed
         // field, so numeric comparisons treat it as negative.
         nRTKTimeout=0xffffffff;
   }
   /**
    * //仪器序列号
    */
   public String StrSerial;
   /**
    * //仪器型号
    */
   public String StrModel;
    /**
    * //硬件版本
    */
   public String StrHardwareVer;
    /**
    * //系统版本
    */
   public String StrBiosVer;
    /**
    * //软件版本
    */
   public String StrFirmwareVer;
    /**
    * //出厂时间
    */
   public String StrManufactureDate;
    /**
    * //主板型号
    */
   public String StrGpsboard;
    /**
    * //仪器状态
    */
   public String StrStatus;
    /**
    * //仪器工作模式
    */
   public String StrSysMode;
    /**
    * //数据链
    */
   public String StrCurDatalink;
    /**
    * //当前语言
    */
   public String strCurLanguage;
    /**
    * //电量信息
    */
   public String StrPowerLevel;
    /**
    * //当前语言
    */
   public String StrCurLanguage;
    /**
    * //电源信息
    */
   public String StrPowerSource;
    /**
    * //主机天线高
    */
   public String StrAntHeight;
    /**
    * //有效日期
    */
   public String DdExpireDate;
   /**
    * //天线信息
    */
   public DeviceInfoAntenna InfoAntenna;
    /**
    * //卫星板信息
    */
   public DeviceInfoGPS InfoGPS;
    /**
    * //内建信息
    */
   public DeviceInfoRadio InfoRadio;
    /**
    * //网络模块信息
    */
   public DeviceInfoNetwork InfoNetwork;
    /**
    * //蓝牙模块信息
    */
   public String StrBluetoothModel ;
    /**
    * //基站信息
    */
   public GnssRefStationData RefStation;
    /**
    * //RTK状态
    */
    public ERTKStatus RTKStatus;
    /**
    * //测量传感器
    */
    public int SensorModel ;
    /**
    * //测量传感器
    */
    public String StrSensorVerHardware ;
    /**
    * //测量传感器
    */
    public String StrSensorVerFirmware ;
    /**
    * //测量传感器
    */
    public String StrSensorParameter ;
    /**
    * //电池ID
    */
    public String StrBatteryID;
    /**
    * //L波段频率
    */
    public String LbandStrFrequency;
    /**
    * //L波段卫星
    */
    public String LbandStrSalellite;
    /**
    * //L波段波特率
    */
    public String LbandStrBaud;
    /**
    * //L波段类型
    */
    public String LbandStrType;
    /**
    * //OS系统版本
    */
    public String StrOsVersion;
    /**
    * //MCU版本
    */
    public String StrMCUVersion;
    /**
    * //是否使用WIFI自定义衍生
    */
    public boolean UseWifi;
    /**
    * //是否使用语音模块功能
    */
    public boolean UseTts;
    /**
    * //WIFI名称
    */
    public String StrWifiSSID;
    /**
    * //WIFI密码
    */
    public String StrWifiPassWord;
    /**
    * //WIFI热点或其他模式
    */
    public String StrWifiMode;
    /**
    * //RTK流程超时
    */
    public int nRTKTimeout;
      
}

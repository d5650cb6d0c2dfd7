/*
 * Holds base-station startup settings: startup type, auto-start flag, a BLH coordinate, PDOP
 * threshold, startup delay, site ID and the list of differential data types to output. The
 * no-argument constructor fills in defaults, and the copy constructor builds a new instance from
 * an existing one.
 */
package com.pellatec.device.geoparse;

import com.pellatec.coordconvert.BLHCoord;

public class BaseWorkingModeParameter  {
    /**
     * Defaults are Single startup, no auto start, PDOP threshold 3.5, delay 180, an empty site ID
     * and a null type list.
     */
    public BaseWorkingModeParameter(){
         StartupType= EBaseStartUpType.Single;
         BAutoStartup= false;
         DPDOPThreshold=3.5;
         NDelayStartup=180;
         StrBaseSiteID="";
         Available_diff_type=null;
        BLHCor=new BLHCoord();
    }

    public BaseWorkingModeParameter(BaseWorkingModeParameter BaseMode){
         // Builds a separate BLHCoord and copies latitude, longitude and altitude into it, so
         // later edits to this coordinate leave the source alone. The string array is assigned by
         // reference, so both objects share one array. The source and its BLHCor must be non-null.
         this.BLHCor=new BLHCoord();
         this.BLHCor.setDLatitude(BaseMode.BLHCor.getDLatitude());
         this.BLHCor.setDLongitude(BaseMode.BLHCor.getDLongitude());
         this.BLHCor.setDAltitude(BaseMode.BLHCor.getDAltitude());
         this.StartupType=BaseMode.StartupType;
         this.BAutoStartup=BaseMode.BAutoStartup;
         this.DPDOPThreshold=BaseMode.DPDOPThreshold;
         this.NDelayStartup=BaseMode.NDelayStartup;
         this.StrBaseSiteID=BaseMode.StrBaseSiteID;
         this.Available_diff_type=BaseMode.Available_diff_type;
    }
    /**
    * // 启动类型
    */
    public  EBaseStartUpType StartupType;
    /**
    * // 自动启动
    */
    public boolean BAutoStartup;
    /**
    * // 坐标
    */
    public BLHCoord BLHCor;
    /**
    * // PDOP阈值
    */
    public double DPDOPThreshold;
    /**
    * // 启动延期
    */
    public int NDelayStartup;
    /**
    * // 基站名称
    */
    public String StrBaseSiteID;
    /**
    * // 输出的差分数据类型
    */
    public String[] Available_diff_type;
}

/*
 * Abstract base for parsing device reply lines, with a static current parser that is always a
 * GeoDeviceParse. It holds the parsed work-mode, device-info and network-parameter objects and
 * four capability flags, which subclasses set and callers read through the is* getters. Initialize
 * resets all of these to fresh defaults and runs when DeviceManage sees a disconnect.
 */
package com.pellatec.device.data;

import com.pellatec.device.geoparse.DeviceInfo;
import com.pellatec.device.geoparse.InstrumentDeviceInfo;
import com.pellatec.device.geoparse.OtherNetPar;

public abstract class DeviceCommandParse {

	public abstract void processGnssLine(String strGnssLine);

	public abstract int getParseType();
	
	//获取网络状态
	public abstract String GetNetworkStatus(int nType);
	
	private static DeviceCommandParse mGeoDeviceParse = null;
	
	public InstrumentDeviceInfo mConfigWorkMode = new InstrumentDeviceInfo();

	public DeviceInfo  mDeviceInfo = new DeviceInfo();

	public OtherNetPar  m_OtherNetPar = new OtherNetPar();
	
	protected boolean		mbHaveWIFI = false;
	
	protected boolean		mbUseLband = false;
	
	protected boolean		mbUseNetWorkRelay = false;

	protected boolean		mbHemisphereRadio = false;
	
	//返回单例对象
	public static DeviceCommandParse getInstance(){
		if(mGeoDeviceParse == null){
			mGeoDeviceParse = new GeoDeviceParse();
			mGeoDeviceParse.Initialize();
		}
		return mGeoDeviceParse;
	}
	
	//设置仪器类型
	public void setDeviceType(int nType){
		// Every branch ends with a GeoDeviceParse. Types 0 and 1 keep the existing parser when its
		// parse type is 0, and any other value always replaces it, dropping parsed data. A
		// replacement skips Initialize, but the field initializers give it the same defaults.
		switch(nType){
			case 0:
				if(mGeoDeviceParse == null ||  mGeoDeviceParse.getParseType() != 0) mGeoDeviceParse = new GeoDeviceParse();
				break;
			case 1:
				if(mGeoDeviceParse == null ||  mGeoDeviceParse.getParseType() != 0) mGeoDeviceParse = new GeoDeviceParse();
				break;
			default:
				mGeoDeviceParse = new GeoDeviceParse();
				break;
	    }
	}
	
	//初始化
	public void Initialize(){
		mbHaveWIFI = false;
		mbUseLband = false;
		mbUseNetWorkRelay = false;
		mbHemisphereRadio = false;
		
		mConfigWorkMode  = new InstrumentDeviceInfo();

		mDeviceInfo  = new DeviceInfo();

		m_OtherNetPar  = new OtherNetPar();
	}

	public boolean isHavWIFI(){
		return mbHaveWIFI;
	}
	
	public boolean isUseLband(){
		return mbUseLband;
	}
	
	public boolean isUseNetWorkRelay(){
		return mbUseNetWorkRelay;
	}

	public boolean isHemisphereRadio(){
		return mbHemisphereRadio;
	}
	
	//指定字符串是否有效
	protected boolean isEnableString(String string){
		return (string != null && !string.isEmpty());
	}
	
	/**
	 * Trims the source and splits it with cDelemit as a regular expression, returning the token at
	 * iSubString or null; e.g. "A,B,C" with 1 and "," gives "B", and with 3 gives null.
	 */
	protected String extractSubString(String strResource,int iSubString,String cDelemit){
		String subString = null;
		if(strResource != null){
			strResource = strResource.trim();
			String[] strs = strResource.split(cDelemit);
			if(strs.length >  iSubString)
				subString = strs[iSubString];
		}
		return subString;
	}

	
}

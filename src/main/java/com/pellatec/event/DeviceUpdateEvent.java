/*
 * Plain holder classes, one for each kind of device notification, which DeviceUpdateUINotify fills
 * through their constructors and posts on EventBus. Subscribers tell the kinds apart by class and
 * read the values through the getters. Fields are package-private and not final, and the
 * constructor always replaces their defaults.
 */
package com.pellatec.event;

import com.pellatec.parse.PoseSensorData;

public class DeviceUpdateEvent {
	public static class DeviceConnectResultStatus {
		String version = "";
		boolean is_success = false;
		
		public DeviceConnectResultStatus(boolean connect_result, String inVersion)
		{
			is_success = connect_result;
			version = inVersion;
		}
		public boolean getIsConnectSuccess()
		{
			return is_success;	
		}
		public String getConnectVersion()
		{
			return version;
		}
	}
	
	/**
	 * The getter returns the value passed as binitiative, under a different name.
	 */
	public static class DeviceDisConnectResultStatus
	{
		boolean mbInitiative = false;
		public DeviceDisConnectResultStatus(boolean binitiative)
		{
			mbInitiative = binitiative;
		}
		
		public boolean getDeviceDisConnectResultStatus()
		{
			return mbInitiative;
		}
	}
	
	/**
	 * Carries no data; receiving an instance of this class is the whole message.
	 */
	public static class UpdateLocationResultStatus
	{	
	}
	
	/**
	 * Keeps the PoseSensorData reference it was given, not a copy, so later changes to that object
	 * are visible to subscribers.
	 */
	public static class UpdatePoseSensorResultStatus
	{
		PoseSensorData mSensorData;
		public UpdatePoseSensorResultStatus(PoseSensorData SensorData)
		{
			mSensorData = SensorData;
		}
		
		public PoseSensorData getPoseSensorData()
		{
			return mSensorData;
		}		
	}
	
	/**
	 * Pairs a status code with the name of the function it refers to; both are passed through
	 * unchanged.
	 */
	public static class DeviceCommandSendStatus {
		int		status = -1;
		String strFunction = "";
		
		public DeviceCommandSendStatus(int inStatus, String inFunction)
		{
			status = inStatus;	
			strFunction = inFunction;
		}
		public int getStatus()
		{
			return status;	
		}
		public String getFunction()
		{
			return strFunction;
		}
	}
	
	public static class DeviceTestCommandSendStatus {
		int		status = -1;
		
		public DeviceTestCommandSendStatus(int inStatus)
		{
			status = inStatus;	
		}
		public int getStatus()
		{
			return status;	
		}
	}
	
	public static class DeviceRtkBackCommandEvent
	{
		String strRtkBackCommand;
		public DeviceRtkBackCommandEvent(String inRtkBackCommand)
		{
			strRtkBackCommand = inRtkBackCommand;
		}
		
		public String getRtkBackCommand()
		{
			return strRtkBackCommand;
		}
	}
	
	public static class UpdateNetworkConnectStatus
	{
		String strStatus;
		public UpdateNetworkConnectStatus(String inStrStatus)
		{
			strStatus = inStrStatus;
		}
		
		public String getStatus()
		{
			return strStatus;
		}
	}
	
	public static class DeviceRefreshCompassStatus
	{
		boolean mbRefresh = false;
		public DeviceRefreshCompassStatus(boolean refresh)
		{
			mbRefresh = refresh;
		}
		
		public boolean getRefreshStatus()
		{
			return mbRefresh;
		}
	}
	
}

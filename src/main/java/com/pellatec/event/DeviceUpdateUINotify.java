/*
 * Static helpers that each wrap their arguments in one DeviceUpdateEvent type and post it on the
 * default EventBus, which hands it to every subscriber registered for that class. Callers need no
 * EventBus reference of their own, and each call builds a new event object. The thread a
 * subscriber runs on is set by the subscriber's method, not here.
 */
package com.pellatec.event;

import com.pellatec.event.DeviceUpdateEvent.DeviceCommandSendStatus;
import com.pellatec.event.DeviceUpdateEvent.DeviceConnectResultStatus;
import com.pellatec.event.DeviceUpdateEvent.DeviceDisConnectResultStatus;
import com.pellatec.event.DeviceUpdateEvent.DeviceRefreshCompassStatus;
import com.pellatec.event.DeviceUpdateEvent.DeviceRtkBackCommandEvent;
import com.pellatec.event.DeviceUpdateEvent.DeviceTestCommandSendStatus;
import com.pellatec.event.DeviceUpdateEvent.UpdateLocationResultStatus;
import com.pellatec.event.DeviceUpdateEvent.UpdateNetworkConnectStatus;
import com.pellatec.event.DeviceUpdateEvent.UpdatePoseSensorResultStatus;
import com.pellatec.parse.PoseSensorData;

import de.greenrobot.event.EventBus;

public class DeviceUpdateUINotify {
	public static void eventDeviceConnectResult(boolean bResult, String inVersion){
		DeviceConnectResultStatus event = new DeviceConnectResultStatus(bResult, inVersion);
		EventBus.getDefault().post(event);
	}
	
	/**
	 * initiative is stored as given and read back through getDeviceDisConnectResultStatus.
	 */
	public static void eventDeviceDisConnectResult(boolean initiative){
		DeviceDisConnectResultStatus event = new DeviceDisConnectResultStatus(initiative);
		EventBus.getDefault().post(event);
	}
	
	/**
	 * Posts an event with no payload; its type alone is the message.
	 */
	public static void eventUpdateLocationResult(){
		UpdateLocationResultStatus event = new UpdateLocationResultStatus();
		EventBus.getDefault().post(event);
	}
	
	/**
	 * Posts the very object the caller holds, such as the one CalculatePoseSensorData returns, so
	 * the sender and the subscribers share it.
	 */
	public static void eventUpdatePoseSensorResult(PoseSensorData SensorData){
		UpdatePoseSensorResultStatus event = new UpdatePoseSensorResultStatus(SensorData);
		EventBus.getDefault().post(event);
	}
	
	public static void eventDeviceCommandSend(int status, String inFunction){
		DeviceCommandSendStatus event = new DeviceCommandSendStatus(status, inFunction);
		EventBus.getDefault().post(event);
	}
	
	public static void eventDeviceCommandTest(int status){
		DeviceTestCommandSendStatus event = new DeviceTestCommandSendStatus(status);
		EventBus.getDefault().post(event);
	}
	
	public static void eventDeviceRtkBackCommandResult(String strRtkBackCommand){
		DeviceRtkBackCommandEvent event = new DeviceRtkBackCommandEvent(strRtkBackCommand);
		EventBus.getDefault().post(event);
	}
	
	public static void eventUpdateNetworkConnectStatus(String inStatus){
		UpdateNetworkConnectStatus event = new UpdateNetworkConnectStatus(inStatus);
		EventBus.getDefault().post(event);
	}
	
	public static void eventRefreshCompassStatusResult(boolean refresh){
		DeviceRefreshCompassStatus event = new DeviceRefreshCompassStatus(refresh);
		EventBus.getDefault().post(event);
	}
}

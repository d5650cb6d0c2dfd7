/*
 * Owns the single link to a GNSS receiver: it creates the Bluetooth I/O object, connects it, sends
 * command strings, and feeds each received byte block into a CDataParseManage. Parsed results come
 * back through mGnssOutputListener, which stores location, reference-station, pose-sensor and
 * satellite data in GeoGnssData under its location lock and routes raw reply lines to the command
 * managers. Connection status goes to STATE in connect(), then to SUCCESS or FAIL in the connect
 * callback. A once-per-second handler task, started by initDeviceMange, polls the power level and
 * retries the link while mbDeviceConnect is set.
 */
package com.pellatec.device.data;

import android.content.Context;
import android.os.Handler;

import com.pellatec.base.CommonFunction;
import com.pellatec.device.geoparse.CovarainceData;
import com.pellatec.device.io.BlueToothIo;
import com.pellatec.device.io.ConnectListener;
import com.pellatec.device.io.DataIoInterface;
import com.pellatec.device.io.ReceiverListener;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.event.DeviceUpdateUINotify;
import com.pellatec.parse.CDataParseManage;
import com.pellatec.parse.GnssLocationData;
import com.pellatec.parse.GnssOutputListener;
import com.pellatec.parse.GnssRefStationData;
import com.pellatec.parse.GnssSateInfoList;
import com.pellatec.parse.PoseSensorData;
import com.pellatec.parse.RtkCommandNode;
import com.pellatec.parse.RtkCommandType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 设备管理类
 */
public class DeviceManage {

	private static DeviceManage mDeviceManage = null;
	
	//测试用的数据输入回调
	private ReceiverListener mTestDataIoListener = null;

	// 当前蓝牙的连接状态
	private ConnectListener.CommanderStatus mConnectedStatus = ConnectListener.CommanderStatus.FAIL;
	//当前连接的设备是否是可连接的
	private boolean	 mbConnectable = false;
	//GNSS数据管理类
	private CDataParseManage mGnssParseManage = null;
	//Application Context
	protected Context mContext = null; 

	/**
	 * Registered on the I/O object by connect(); its callbacks write mConnectedStatus, which both
	 * the watchdog task and connect() read.
	 */
	private ConnectListener mConnectListener = new ConnectListener() {

		@Override
		public void OnConnectCallBack(boolean bSucceed) {
			//数据已经可以读取，若无数据说明连接仪器异常，可能是需要配置仪器
			DeviceUpdateUINotify.eventDeviceConnectResult(bSucceed,"");
			if(bSucceed){
				mConnectedStatus = ConnectListener.CommanderStatus.SUCCESS;
			}
			else {
				mConnectedStatus = ConnectListener.CommanderStatus.FAIL;
			}
		}

		@Override
		public void OnDisConnectCallBack() {
			mConnectedStatus = ConnectListener.CommanderStatus.FAIL;
			DeviceUpdateUINotify.eventDeviceDisConnectResult(false);
			// Clears parser state and stored GNSS data so nothing from the old device carries into
			// the next connection.
			DeviceCommandParse.getInstance().Initialize();
			GeoGnssData.getInstance().resetGnssData();
		}

	};

	//数据回调
	private ReceiverListener mReceiverListener = new ReceiverListener() {
		@Override
		public void OnReceiverCallBack(int nLength, byte[] data) {
			// The optional test listener sees the raw bytes before parsing; mGnssParseManage is
			// only assigned in GetInstance.
			if(mTestDataIoListener != null) mTestDataIoListener.OnReceiverCallBack(nLength, data);
			mGnssParseManage.ProcessParse(data, nLength);
		}
	};
	
	//数据解析后的回调
	GnssOutputListener mGnssOutputListener = new GnssOutputListener(){
		@Override
		public void OnGnssLocationCallBack(GnssLocationData location) {
			if(location.getDatatime().getYear() <= 2017){
				synchronized(GeoGnssData.locationLock){
					GeoGnssData.getInstance().setLocationData(location);
					DeviceUpdateUINotify.eventUpdateLocationResult();
				}
			}
		}
		@Override
		public void OnGnssRefStationCallBack(GnssRefStationData refStation) {
			synchronized(GeoGnssData.locationLock){
				GeoGnssData.getInstance().setRefStationData(refStation);
			}
		}
		@Override
		public void OnGnssPoseSensorCallBack(PoseSensorData poseSensor) {
			synchronized(GeoGnssData.locationLock){
				GeoGnssData.getInstance().setPoseSensorData(poseSensor);
			}
		}
		@Override
		public void OnGnssSateInfoBack(GnssSateInfoList sateInfoList) {
			synchronized(GeoGnssData.locationLock){
				GeoGnssData.getInstance().setSateInfoList(sateInfoList);
			}
		}

		@Override
		public void OnRtkRespondBack(boolean bSucceed, RtkCommandType commandType, RtkCommandNode commandNode, String strValue) { }
		@Override
		public void OnRtkRespondBack(String strGnssLine) {
			// Every raw reply goes to CommandSendManage first, then to CommandTestManage, and
			// @GEVCV lines are also parsed for covariance.
			CommandSendManage.getInstance().processRtkBackCommand(strGnssLine);
			CommandTestManage.getInstance().processRtkBackCommand(strGnssLine);
			if(strGnssLine.contains("@GEVCV"))
			{
				GetGevcv(strGnssLine);
			}
		}
		// Splits on commas and asterisks and keeps at most the first ten fields. Field 0 is the
		// @GEVCV tag, and fields 1 to 9 fill the 3x3 covariance matrix row by row (xx, xy, xz, yx
		// ... zz); anything from the tenth separator on is dropped. Marks the data as received and
		// resets its timeout count before storing it.
		public  void GetGevcv(String strData)
		{
			String[] DataArray = new String[10];
			int nIndex = 0;
			for(String subString : strData.split(",|\\*") ){
				if(nIndex < 10){
					DataArray[nIndex++] = subString;
				}
				else{
					break;
				}
			}
			CovarainceData CovData =new CovarainceData();
			CovData.m_dCovxx= CommonFunction.parseDouble(DataArray[1]);
			CovData.m_dCovxy= CommonFunction.parseDouble(DataArray[2]);
			CovData.m_dCovxz= CommonFunction.parseDouble(DataArray[3]);
			CovData.m_dCovyx= CommonFunction.parseDouble(DataArray[4]);
			CovData.m_dCovyy= CommonFunction.parseDouble(DataArray[5]);
			CovData.m_dCovyz= CommonFunction.parseDouble(DataArray[6]);
			CovData.m_dCovzx= CommonFunction.parseDouble(DataArray[7]);
			CovData.m_dCovzy= CommonFunction.parseDouble(DataArray[8]);
			CovData.m_dCovzz= CommonFunction.parseDouble(DataArray[9]);
			CovData.bReceived=true;
			CovData.nTimeoutCount=0;
			GeoGnssData.getInstance().setCovarainceData(CovData);
		}

	};

	boolean	mbDeviceConnect = false;
	private Handler mHandler = new Handler();
	/**
	 * Reposts itself every 1000 ms once initDeviceMange starts it. The counter starts at 30 and
	 * fires when it drops below zero, on the 31st tick, so the check runs about every 31 seconds
	 * before resetting to 30.
	 */
	Runnable mRunnable = new Runnable() {
		//记录超时计数
		int nOverTimeCount = 30;
		public void run() {
			nOverTimeCount--;
			if(nOverTimeCount < 0){
				//更新电量
				sendCommand("GET,DEVICE.POWER_LEVEL\r\n");
				//检查连接状态,尝试重新连接
				if(mConnectedStatus == ConnectListener.CommanderStatus.FAIL){
					// Reconnects only when setConncetState(true) has marked the device as wanted
					// and an I/O object exists; a STATE status is left alone, so a pending connect
					// is not restarted.
					if(mbDeviceConnect == true && mDataIoInterface != null){
						connect();
					}
				}
				nOverTimeCount = 30;
			}
            mHandler.postDelayed(this, 1000);
        }
    };

	private DataIoInterface mDataIoInterface = null;
	
	//获取单例对象
	public static DeviceManage GetInstance() {
		// The first call builds the parse manager and registers the output listener on it, so
		// parsed data flows back into this instance.
		if (mDeviceManage == null) {
			mDeviceManage = new DeviceManage();
			mDeviceManage.mGnssParseManage = new CDataParseManage();
			mDeviceManage.mGnssParseManage.RegGnssOutputListener(mDeviceManage.mGnssOutputListener);
		}
		return mDeviceManage;
	}
	
	//初始化
	public void initDeviceMange(Context context){
		mContext = context;
		// Starts the watchdog loop; from then on the task keeps reposting itself.
		mHandler.postDelayed(mRunnable, 1000);
	}

	public void RegReceiverListener(ReceiverListener listener) {
		 mTestDataIoListener = listener;
	}

	public void UnReceiverListener() {
		mTestDataIoListener = null;
	}
	
	//测试用的读取本地文件数据
	public void readTestGpsData(String strFileName) {
		int nLength = 0;
		final int nMaxBufLength = 1024;
		byte[] buf = new byte[nMaxBufLength];
		File ReadFile = new File(strFileName);
		if(ReadFile.exists()==false)
			return;
		try {
			FileInputStream fs=new FileInputStream(strFileName);
			while (true) {
				nLength = fs.read(buf);
				if (nLength == -1) {
					break;
				}
				// Replays file contents through the normal receive path in chunks of up to 1024
				// bytes, as if they had come from the device.
				mReceiverListener.OnReceiverCallBack(nLength, buf);
			}
			fs.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return;
	}
	
	//连接当前的设备对象
	public boolean connect() {		
		// Refuses only when no I/O object exists or the link is already SUCCESS. The status
		// becomes STATE before connecting, so the watchdog, which retries only on FAIL, does not
		// start a second attempt.
		if (mDataIoInterface == null || ConnectListener.CommanderStatus.SUCCESS == getConnectedStatus()) {
			return false;
		}
		mConnectedStatus = ConnectListener.CommanderStatus.STATE;
		mDataIoInterface.regConnectListener(mConnectListener);
		mDataIoInterface.connect();
		return true;
	}
	
	//断开当前连接的设备
	public boolean disConnect() {
		if( mDataIoInterface == null)
			return false;
		mDataIoInterface.disConnect();
		return true;
	}
	
	public void setConncetState(boolean bConncet) {
		mbDeviceConnect = bConncet;
	}
	
	public boolean isConncet() {
		return mbDeviceConnect ;
	}
	
	//获取当前的连接类型
	public DeviceLinkerType getCurLinkerType(){
		return mDataIoInterface != null ? mDataIoInterface.getDeviceType() : DeviceLinkerType.UNKNOWN;
	}
	
	//设置当前的连接方式
	public void setDeviceConnectType(int nIndex) {
		// The result is always a Bluetooth link. An existing Bluetooth object is kept along with
		// its selected device, and a new one gets the receive listener so its data reaches the
		// parser.
		if (mDataIoInterface == null || mDataIoInterface.getDeviceType() != DeviceLinkerType.BLUETOOTH) {
			mDataIoInterface = new BlueToothIo();
			if(mDataIoInterface != null)
			{
				mDataIoInterface.regIoListener(mReceiverListener);
			}
		} 
	}

	//设置要连接的设备
	public boolean setSelectedDevice(String device) {
		if (mDataIoInterface == null)
			return false;
		// The I/O object's answer is cached and returned later by isConnectAble.
		mbConnectable = mDataIoInterface.setDevice(device);
		return mbConnectable;
	}

	//获取当前连接的设备
	public String getSelectedDevice() {
		return  mDataIoInterface == null ? null : mDataIoInterface.getDevice();
	}
	
	public boolean isConnectAble() {
		return mbConnectable;
	}
	
	public ConnectListener.CommanderStatus getConnectedStatus() {
		return mConnectedStatus;
	}

	//发送数据
	public boolean sendCommand(String strCommand) {
		// Both overloads return false when no I/O object has been set up; otherwise they return
		// the I/O object's send result.
		return mDataIoInterface == null ? false : mDataIoInterface.sendData(strCommand);
	}

	//发送数据
	public boolean sendCommand(byte[] buffer) {
		return mDataIoInterface == null ? false : mDataIoInterface.sendData(buffer.length,buffer);
	}

}

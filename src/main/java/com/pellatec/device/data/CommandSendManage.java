/*
 * Sends a queue of SendCommand entries to the device one at a time, with the head of the list
 * being the command in flight. StartSendCommand sends the head and starts a one-second timer. Each
 * tick counts the head's nTimeOut down, resends it on its interval and drops it on timeout, while
 * processRtkBackCommand drops it once a received line contains its strAnswerHead. Progress goes
 * out through eventDeviceCommandSend: 0 sent, 1 answered, 2 timed out, 3 queue finished, 4
 * registration error.
 */
package com.pellatec.device.data;

import android.os.Handler;

import com.pellatec.device.location.MagneticCorrectManage;
import com.pellatec.event.DeviceUpdateUINotify;

import java.util.ArrayList;

public class CommandSendManage {

	private static CommandSendManage mCommandSendManage 	= null;
	private boolean mbUpadteMountPoint 			= false;
	private ArrayList<SendCommand> mSendCommandList 	= new ArrayList<SendCommand>();
	/**
	 * new Handler() binds to the Looper of the thread that first calls getInstance(), so that
	 * thread needs a Looper, and the timer runs on it.
	 */
	private Handler mHandler 							= new Handler();
	private boolean mEbubbleSuccess 					= false; 
	
	//定时器
   	Runnable mRunnable = new Runnable() {
		// With nTimeOut 6 and nInterval 3, ticks bring it to 5, 4, 3 (resend), 2, 1, 0 (resend)
		// and -1, and the eighth tick times it out. The timer reposts itself only if the list was
		// non-empty when the tick began.
		public void run() {
			if(CommandSendManage.this.getCommandSize() > 0)
			{
				SendCommand temCommand = mSendCommandList.get(0);
				if(temCommand.nTimeOut < 0)
				{
					//通知未返回
					if (!temCommand.strFunction.isEmpty()) {
	        			DeviceUpdateUINotify.eventDeviceCommandSend(2, temCommand.strFunction);//发送通知超时	
					}
					
					SendNextCommand();//发送下一条
				}
				else
				{
					temCommand.nTimeOut--;
					int nInterval = temCommand.nInterval;
					// The fallback of a resend every 3 ticks applies only here; SendCommand still
					// advances at once for nInterval 0 or less.
					if (nInterval <= 0 || nInterval > 1000) {
						nInterval = 3;
					}
					 //如果剩余时间是nInterval的倍数，则重新发送，nInterval为隔多长时间重新发送一次
					if(temCommand.nTimeOut % nInterval == 0)
					{
						SendCommand(temCommand);	
					}
				}
				//继续定时
				mHandler.postDelayed(mRunnable, 1000);
			}
		}
	};
	
	//获得单例
	public static CommandSendManage getInstance(){
		if(mCommandSendManage==null){
			mCommandSendManage = new CommandSendManage();
		}
		return mCommandSendManage;
	}
	
	//处理RTK返回
	public void processRtkBackCommand(String strGnssLine) {
		//过滤广播和程序发送的
		if(strGnssLine.startsWith("@GNSS") || strGnssLine.contains("@SIC") || strGnssLine.contains("$GPXXX")) {
			
			// Lines without these markers are ignored entirely; each matching line goes to
			// DeviceCommandParse first and to eventDeviceRtkBackCommandResult last, whatever the
			// queue holds.
			DeviceCommandParse.getInstance().processGnssLine(strGnssLine);
			if (strGnssLine.contains("SET,SENSOR.CALIBRATE.LEVEL,OK")) {
				mEbubbleSuccess = true;
			}
			
			//发送的指令头一致
			if(mSendCommandList != null && mSendCommandList.size()>0) {
				String strAnswerHead = mSendCommandList.get(0).strAnswerHead;
			
				//找到发送的指令
				if(strGnssLine.contains(strAnswerHead)) {
					if (strGnssLine.contains("@GNSS,SET,SENSOR.PARAMETER")) {
						String strFunction = extractSubString(strGnssLine, 3, ",");
						MagneticCorrectManage.getInstance().AnalyzeSensorParameter(strFunction);
					}
					
					DeviceUpdateUINotify.eventDeviceCommandSend(1, mSendCommandList.get(0).strFunction);//发送通知成功
					SendNextCommand(); //继续发送下一个命令
				}
				else {
					// A registration error clears the whole queue and stops the timer.
					if (strGnssLine.contains("@GNSS,SET,DEVICE.REGI")  && strGnssLine.contains("ERROR")) {
						DeviceUpdateUINotify.eventDeviceCommandSend(4, mSendCommandList.get(0).strFunction);			
						StopSendCommand();
					}					
				}
			}
			
			//返回通知
			DeviceUpdateUINotify.eventDeviceRtkBackCommandResult(strGnssLine);
		}

	}
	
	//是否等待解析推荐点
	public boolean isUpadteMountPoint() {
		return mbUpadteMountPoint;
	}
	
	//完成解析推荐点
	public void finishUpadteMountPoint() {
		mbUpadteMountPoint = false;
	}
	
	//设置发送指令
	public void setSendCommandList(ArrayList<SendCommand> sendCommandList) {
		// Keeps the caller's list itself, so sending removes its entries and stopping clears it; a
		// null list counts as empty.
		mSendCommandList = sendCommandList;
	}
	
	
	//获得发送的指令数量
	public int getCommandSize() {
		if(mSendCommandList != null)
			return mSendCommandList.size();
		return 0;
	}
	
	//开始发送
	public boolean StartSendCommand() {
		boolean bRet = false;
		if(getCommandSize() <= 0) {
			StopSendCommand();
		}
		else {
			SendCommand(mSendCommandList.get(0));
			mHandler.postDelayed(mRunnable, 1000);	
			bRet = true;
		}		
		
		return bRet;
	}
	
	//停止发送
	public boolean StopSendCommand() {
		boolean bRet = false;
		
		if (mSendCommandList != null)
			mSendCommandList.clear();
		mHandler.removeCallbacks(mRunnable);
		bRet = true;
		
		return bRet;
	}
	
	//发送下一指令
	private boolean SendNextCommand() {
		boolean bRet = false;
		//删除发送成功的
		if(getCommandSize() > 0) {
			mSendCommandList.remove(0);
			
			//下条指令
			if(getCommandSize() <= 0) {
				StopSendCommand(); //发送结束
				DeviceUpdateUINotify.eventDeviceCommandSend(3, "");//流程结束
			}
			else {
				SendCommand(mSendCommandList.get(0));
				bRet = true;
			}
		}		
		
		return bRet;
	}
	
	//发送命令
	private boolean SendCommand(SendCommand command) {
		boolean bRet = false;
		// An empty strCommand sends nothing and reports nothing, and the entry stays at the head
		// until it is answered or times out.
		if(command!=null && !command.strCommand.isEmpty())
		{
			String strSend = command.strCommand+"\r\n";
			DeviceManage.GetInstance().sendCommand(strSend);
	        DeviceUpdateUINotify.eventDeviceCommandSend(0, command.strFunction);//发送通知
	        
	        //如果没有时间间隔，则立即发送下一条
	        if(mSendCommandList.size() >= 0 && mSendCommandList.get(0).nInterval <= 0) {
	        	// When the head's nInterval is 0 or less, the next command goes out at once
	        	// without waiting for an answer, so a run of such entries is sent back-to-back in
	        	// one call.
	        	SendNextCommand();
	        }
	        bRet = true;
		}	
		
		return bRet;
	}
	
	//解析指令
	public String extractSubString(String strResource, int iSubString,String cDelemit) {
		String subString = null;
		if(strResource != null) {
			// split treats cDelemit as a regular expression; with "," and index 3, " A,B,C,D "
			// gives "D", while too few fields or a null source give null.
			String[] strArray = strResource.trim().split(cDelemit);
			if(strArray.length > iSubString) {
				subString = strArray[iSubString];
			}
			else {
				subString = null;			
			}
		}
		return subString;
	}
	
	public void SetEbubbleSeccess(boolean bOk) {
		mEbubbleSuccess = bOk;
	}
	
	public boolean GetEbubbleSeccess() {
		return mEbubbleSuccess;
	}

}

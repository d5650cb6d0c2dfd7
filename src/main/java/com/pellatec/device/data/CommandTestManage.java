/*
 * Repeatedly sends the first queued test command to the device on a one-second main-thread timer
 * and reports progress through UI events: 0 when a command is sent, 1 when a reply containing its
 * expected answer head arrives, 2 when a resend happens with no reply since the last send.
 * Stopping clears the list and cancels the timer.
 */
package com.pellatec.device.data;

import android.os.Handler;
import android.os.Looper;

import com.pellatec.event.DeviceUpdateUINotify;

import java.util.ArrayList;

public class CommandTestManage {
	private static  CommandTestManage mCommandTestManage;
	boolean  bSucceed = true;
	private ArrayList<SendCommand> mSendCommandList  = new ArrayList<SendCommand>();
	private Handler mHandler = new Handler(Looper.getMainLooper());
	public static CommandTestManage getInstance() { 
		if(mCommandTestManage==null)
			mCommandTestManage = new CommandTestManage();
		 return mCommandTestManage;  
	}  
	public void processRtkBackCommand(String strCommand)
	{
		if(mSendCommandList!=null && mSendCommandList.size()>0 ) {
			// A match sets bSucceed, so the next resend does not report code 2.
			if(strCommand.contains(mSendCommandList.get(0).strAnswerHead)) {  
				bSucceed = true;
				DeviceUpdateUINotify.eventDeviceCommandTest(1);
			}
		}	
	}
	public void setSendCommandList(ArrayList<SendCommand> v){
		mSendCommandList = v;
	} 
	public boolean StartSendCommand(){ 
		if(mSendCommandList.size()<=0) {
			return false;
		}
		bSucceed = true;
		// The first tick runs one second after starting.
		mHandler.postDelayed(mRunnable,1000);
		return true;
	}
	public boolean StopSendCommand(){
		if(mSendCommandList!=null) 
			mSendCommandList.clear(); 
		mHandler.removeCallbacks(mRunnable);
		return true;
	}
	Runnable mRunnable = new Runnable(){   
	    @Override   
	    public void run() {   
	    	if(mSendCommandList.size()<=0) return;
	    	SendCommand send = mSendCommandList.get(0);
	    	send.nTimeOut--;
    		int nInterval = send.nInterval;
    		// A zero or out-of-range interval would break the modulus check, so 3 ticks is used
    		// instead.
    		if( (nInterval<=0)||(nInterval>1000) )  
    			nInterval = 3;
    		
    		// With nTimeOut 7 and interval 3, ticks reach 6, send, rise to 9, then send again
    		// every third second.
    		if( (send.nTimeOut%nInterval)==0 ) {
    			send.nTimeOut+=send.nInterval; 
    			if(!bSucceed) {
    				DeviceUpdateUINotify.eventDeviceCommandTest(2);
    			}
    			SendCommand(send);
    		} 
	    	mHandler.postDelayed(this, 1000);   
	    } 
	}; 
	
	private boolean SendCommand(SendCommand send){ 
		if( (send!=null) && (!send.strCommand.isEmpty()) ) {
			String strCommand = send.strCommand + "\r\n";
			// Cleared here so a resend without any reply in between reports failure.
			bSucceed = false;
			DeviceManage.GetInstance().sendCommand(strCommand);
			DeviceUpdateUINotify.eventDeviceCommandTest(0);
			return true; 
		}
		return false;
	}
	
 
}

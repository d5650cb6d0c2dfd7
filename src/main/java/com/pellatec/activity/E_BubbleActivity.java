/*
 * Shows a step screen that, on creation, asks the device for a new sensor frequency and then waits
 * for the user to pick a button. InitUI links the three buttons to onClick and queues the command
 * list from DeviceCommand in the shared CommandSendManage. The start button opens
 * EBubbleTimerTaskActivity and closes this screen, and the other two buttons only close it.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pellatec.base.GeoBaseActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.DeviceCommand;
import com.pellatec.device.data.SendCommand;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

public class E_BubbleActivity extends GeoBaseActivity implements View.OnClickListener
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e_bubble_msg);
		
		InitUI();
	}
	
	private void InitUI()
	{
		Button temRegButton =(Button)findViewById(R.id.button4);
		if(temRegButton!=null)
			temRegButton.setOnClickListener(this);
		temRegButton =(Button)findViewById(R.id.btn_discovery);
		if(temRegButton!=null)
			temRegButton.setOnClickListener(this);
		temRegButton =(Button)findViewById(R.id.button1);
		if(temRegButton!=null)
			temRegButton.setOnClickListener(this);
		
		// The command list is built again on each creation; if it is null, nothing is queued and
		// sending is not started.
		ArrayList<SendCommand> Send_Command =DeviceCommand.getInstance().Cmd_Set_SensorFrequency(5, true);
		if(Send_Command!=null)
		{
			// The list is handed to the manager before sending starts.
			CommandSendManage.getInstance().setSendCommandList(Send_Command);
			CommandSendManage.getInstance().StartSendCommand();
		}
	}
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.button4:
				this.OnButtonStart();
				break;
			case R.id.btn_discovery:
				this.finish();
				break;
			case R.id.button1:
				this.finish();
				break;
		}
	}
	private void OnButtonStart()
	{
		Intent intent = new Intent(); 
		intent.setClass(getApplicationContext(), EBubbleTimerTaskActivity.class);
		startActivity(intent);
		// Finishing after startActivity takes this screen off the back stack, so Back from the
		// timer screen does not come back here.
		this.finish();
	}
	
}

/*
 * Moves an on-screen bubble to follow live pose-sensor readings and lets the user accept or redo
 * the adjustment. onEventMainThread receives each pose-sensor update event and passes its incline
 * and azimuth angles to the ElectronBubbleView. Accept only closes the screen. Both redo buttons
 * clear the bubble-success flag in the shared CommandSendManage and go back to E_BubbleActivity.
 * Back also goes back there, but it leaves the flag as it was.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pellatec.base.ElectronBubbleView;
import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.event.DeviceUpdateEvent;
import com.jalrovel.inclinecalibration.R;

public class ElectronBubbleActivity extends GeoEventBaseActivity implements View.OnClickListener
{
	/**
	 * Found in InitUI, so events can only move the bubble once onCreate has run.
	 */
	private ElectronBubbleView iv_target;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cbjz_horizon_coorect);
		this.InitUI();
	}
	
	private void InitUI()
	{
		iv_target = (ElectronBubbleView) this.findViewById(R.id.iv_target);
		
		Button temRegButton =(Button)findViewById(R.id.button1);
		if(temRegButton!=null)
			temRegButton.setOnClickListener(this);
		
		temRegButton =(Button)findViewById(R.id.button_Accept);
		if(temRegButton!=null)
			temRegButton.setOnClickListener(this);
		
		temRegButton =(Button)findViewById(R.id.btn_Re_adjust);
		if(temRegButton!=null)
			temRegButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.button_Accept:
				this.finish();
				break;
			case R.id.button1:
				this.OnButtonReAdjust();
				break;
			case R.id.btn_Re_adjust:
				this.OnButtonReAdjust();
				break;
		}
	}
	
	
	private void OnButtonReAdjust()
	{
		// The flag lives in the CommandSendManage singleton, so it stays false after this screen
		// is finished.
		CommandSendManage.getInstance().SetEbubbleSeccess(false);
		Intent intent = new Intent(); 
		intent.setClass( this, E_BubbleActivity.class);
		startActivity(intent);
		this.finish();
	}
	
	
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent(); 
		intent.setClass( this, E_BubbleActivity.class);
		startActivity(intent);
		// Unlike the redo path, this path does not reset the success flag; the inherited back
		// handling runs after the next screen has been started.
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	public void onEventMainThread(  final DeviceUpdateEvent.UpdatePoseSensorResultStatus obj)
	{
		if(obj!=null)
		{
			// Both angles are passed on exactly as the sensor data reports them, with no
			// conversion here.
			iv_target.setResource(obj.getPoseSensorData().getDInclineAngle(), obj.getPoseSensorData().getDAzimuthAngle());
		}
	}
}

/*
 * Shows one instruction screen of the compass calibration sequence and sends the user either
 * forward or out. The OK button opens MagneticStep_C_Activity and closes this screen. The two
 * other buttons and the back key raise a confirm dialog, and its Yes closes the screen without
 * going on.
 */
package com.pellatec.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pellatec.base.GeoBaseActivity;
import com.jalrovel.inclinecalibration.R;

public class CompassStepMsg_C extends GeoBaseActivity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.compass_step_msg_c);
		InitUI();
	}
	
	/**
	 * Each lookup is null-checked, so a layout lacking one of these ids just leaves that action
	 * unwired.
	 */
	private void InitUI() 
	{
		Button temRegButton = (Button) findViewById(R.id.button4);
		if(temRegButton!=null)
		{
			temRegButton.setOnClickListener(this);
		}
		
		temRegButton = (Button) findViewById(R.id.btn_discovery);
		if(temRegButton!=null)
		{
			temRegButton.setOnClickListener(this);
		}
		
		temRegButton = (Button) findViewById(R.id.button1);
		if(temRegButton!=null)
		{
			temRegButton.setOnClickListener(this);
		}
	}
	
	/**
	 * Super is not called, so back never closes the screen directly; it goes through the same
	 * dialog as the cancel buttons.
	 */
	@Override
    public void onBackPressed() 
    {
       OnButtonBack();
    }

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.button1:
			case R.id.btn_discovery:
				OnButtonBack();
				break;
			
			case R.id.button4:
				OnButtonOK();
				break;
				
			default:
				break;
		}
	}
	
	private void OnButtonOK()
	{	
   	  	Intent Next = new Intent();
		Next.setClass(getApplicationContext(),MagneticStep_C_Activity.class);
		startActivity(Next);
		// Finishing after the start keeps this screen off the back stack behind the next step.
		this.finish();
	}
	
	private void OnButtonBack()
	{
		// Yes is set as the negative button and finishes the screen; No has an empty listener, so
		// pressing it only closes the dialog.
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.menu_icon_3_pressed)
		.setTitle(getString(R.string.Note))
		.setMessage(getString(R.string.Cancel_compass))
		
		.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) 
    		{
    			CompassStepMsg_C.this.finish();
				}
    		})
		.setPositiveButton("No", new DialogInterface.OnClickListener() 
		{
		public void onClick(DialogInterface dialog, int which) 
		{}
    	   }).show();
	}

}

/*
 * Collects magnetometer samples while the computed tilt stays within 5 degrees, and plots them on
 * the XZ graph view. Each pose-sensor event works out the tilt two ways, shows the smaller value,
 * and adds only low-tilt samples to the filter shared through GeoGnssData. When the filter reports
 * that recording is complete, FilterSelectXZ filters the samples and thins them to about 60. It
 * stores them as vertical samples in the shared magnetic adjuster and redraws the graph. The
 * screen then shows Continue and plays a notification. InitialUI has to run first, because it
 * takes the shared filter and clears it and the adjuster.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.base.xyGraphCanvasView;
import com.pellatec.base.xzGraphCanvasView;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.device.location.PoseSensorCalculate;
import com.pellatec.event.DeviceUpdateEvent;
import com.pellatec.parse.PoseSensorData;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

import library.geoposition.CInclineFilterXZ;
import library.geoposition.Incline_PoseSensorData;

public class MagneticStep_A_Activity  extends GeoEventBaseActivity implements View.OnClickListener
{
	/**
	 * Taken from GeoGnssData in InitialUI; samples build up in it until recording completes.
	 */
	private CInclineFilterXZ mfilterXZ;	
	/**
	 * Set once recording completes; every later event is then ignored, so no more samples are
	 * added.
	 */
	private boolean mbRecordSuccess = false;
	private ProgressBar Progress_Bar;
	private xyGraphCanvasView msc_xy_l;
	private xzGraphCanvasView msc_xz_r;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass_step_ab);
        this.InitialUI();
    }
	
	private void InitialUI()
	{
		Button mButton =(Button)findViewById(R.id.button4);
		mButton.setOnClickListener(this);
		 mButton =(Button)findViewById(R.id.btn_discovery);
		mButton.setOnClickListener(this);
		 mButton =(Button)findViewById(R.id.button1);
		mButton.setOnClickListener(this);
		   
		 this.Progress_Bar = (ProgressBar) this.findViewById(R.id.progressbar);
	     
		 msc_xy_l = (xyGraphCanvasView)findViewById(R.id.iv_1);
		 msc_xz_r = (xzGraphCanvasView)findViewById(R.id.iv_2);
		 
		 msc_xy_l.setImageRes(this.getResources().getDrawable(R.drawable.bmp_s10_v));
		 msc_xz_r.setImageRes(this.getResources().getDrawable(R.drawable.bmp_s10_h));
		 
		 // The graphs are scaled by 1.5 when isTablet is false and by 2.0 otherwise.
		 if(isTablet(this)==false)
		 {
			msc_xy_l.SetScale_number(1.5);	
			msc_xz_r.SetScale_number(1.5);
		 }
		 else
		 {
			msc_xy_l.SetScale_number(2.0);	
			msc_xz_r.SetScale_number(2.0);
		 }
		 // Clearing the shared filter, the adjuster's vertical data and the graph throws away
		 // samples from any earlier pass, so a redo starts empty.
		 mfilterXZ =GeoGnssData.getInstance().filterXZ;
		 mfilterXZ.Clear();
			GeoGnssData.getInstance().mMagneticAdjust.Vertical_Clear();
			msc_xz_r.ClearAll();
		 
		 msc_xy_l.setShow(false);
		 msc_xz_r.setShow(true);
		 
		 msc_xy_l.invalidate();
		 msc_xz_r.invalidate();
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.button4:
				this.OnButtonContinue();
				break;
				
			case R.id.btn_discovery:
				this.OnButtonBack();
				break;
				
			case R.id.button1:
				this.OnButtonBack();
				break;
		}
	}
	
	/**
	 * Runs the filter, copies what it returns, thins it with Select, then replaces both the
	 * adjuster's vertical samples and the graph points with that selection. It returns true on
	 * every path, even when nothing survives filtering, so the caller's success branch always
	 * runs.
	 */
	public boolean FilterSelectXZ()
	{
		ArrayList<Incline_PoseSensorData> SensorPtrArray_Filter=new ArrayList<Incline_PoseSensorData>();
		ArrayList<Incline_PoseSensorData> SensorPtrArray_Select=new ArrayList<Incline_PoseSensorData>();
		mfilterXZ.Filter();
		int size = mfilterXZ.Filter_GetNumber();
		for(int i=0;i<size;i++)
		{
			Incline_PoseSensorData Data= mfilterXZ.Filter_GetData(i);
			SensorPtrArray_Filter.add(Data);
		}
		
		if(SensorPtrArray_Filter.size()!= 0)
		{
			SensorPtrArray_Select = Select(SensorPtrArray_Filter,60);
			SensorPtrArray_Filter.clear();
		}
		if(SensorPtrArray_Select.size()!= 0)
		{
			GeoGnssData.getInstance().mMagneticAdjust.Vertical_Clear();
			for(Incline_PoseSensorData data:SensorPtrArray_Select)
			{
				if(data != null)
				{
					GeoGnssData.getInstance().mMagneticAdjust.Vertical_Add(data);
				}
			}
			msc_xz_r.ClearAll();
			msc_xz_r.invalidate();
			for(Incline_PoseSensorData data:SensorPtrArray_Select)
			{
				if(data != null)
				{
					// Adding 0.5 before the int cast rounds positive values, so 12.6 becomes 13;
					// the cast truncates toward zero, so -12.6 becomes -12.
					msc_xz_r.AddTrackPoint((int)(data.getMag_x()+ 0.5), (int)(data.getMag_y()+ 0.5),(int)(data.getMag_z()+ 0.5));
				}
			}
			msc_xz_r.ZoomAll();
			SensorPtrArray_Select.clear(); 
			return true;
		}
		return true;
	}
	
	// Thins the samples to about num entries, always keeping the extreme points in x and y
	public ArrayList<Incline_PoseSensorData> Select( ArrayList<Incline_PoseSensorData> filter,int num )
	 {
		 // A null list or a count of zero or less returns null, not an empty list.
		 if ( filter == null )
		 {
			 return null;
		 }
		 if(num<=0)
		 {
			 return null;
		 }
		 ArrayList<Incline_PoseSensorData> select =new ArrayList<Incline_PoseSensorData>();
		 
		 // With fewer samples than num, every non-null sample is kept; for example, 40 samples
		 // with num 60 returns all 40. When num equals the size, the code goes on to thinning.
		 if ( num > filter.size() )
		 {
			 for(Incline_PoseSensorData data: filter)
			 {
				 if(data != null)
				 {
					 select.add(data);
				 }
			 }	
			 return select;
		 }
		 
		 Incline_PoseSensorData Sensor_Top = null;
		 Incline_PoseSensorData Sensor_Bottom = null;
		 
		 Incline_PoseSensorData Sensor_Left = null;
		 Incline_PoseSensorData Sensor_Right = null;
 
		 boolean bIsFirst=true;
		 // Finds the samples with the largest and smallest Mag_x (Top, Bottom) and the smallest
		 // and largest Mag_y (Left, Right); the comparisons are strict, so the earliest sample
		 // wins a tie.
		 for ( Incline_PoseSensorData pSensor: filter)
		 {
			 if(pSensor != null)
			 {
				 if(bIsFirst ==true)
				 {
					 bIsFirst=false;
					 Sensor_Top = pSensor;
					 Sensor_Bottom = pSensor;
					 
					 Sensor_Left = pSensor;
					 Sensor_Right = pSensor;
				 }
				 else
				 {
					 if(pSensor.getMag_x() > Sensor_Top.getMag_x())
					 {
						 Sensor_Top = pSensor;
					 }
					 if(pSensor.getMag_x() < Sensor_Bottom.getMag_x())
					 {
						 Sensor_Bottom = pSensor;
					 }
					 
					 if(pSensor.getMag_y() < Sensor_Left.getMag_y())
					 {
						 Sensor_Left = pSensor;
					 }
					 if(pSensor.getMag_y() > Sensor_Right.getMag_y())
					 {
						 Sensor_Right = pSensor;
					 }
				 }
			 }
		 }
				 
		 // Integer division happens before the +0.5 is added, so nothing is rounded: 250 samples
		 // with num 60 give 250/60 = 4, and 4.5 casts back to 4.
		 int nInterval = (int) ( filter.size()/num + 0.5);
		 int nCount = 0;
		 // A sample is kept if it is an extreme or if the counter goes above nInterval, which
		 // means every (nInterval+1)th non-null sample after the last one kept. Keeping an extreme
		 // also resets the counter. With nInterval 4, every 5th sample is kept, so 250 samples
		 // give about 50 plus the extremes, not 60.
		 for ( Incline_PoseSensorData pSensor: filter)
		 {
			 if(pSensor != null)
			 {
				 nCount++;
				 if ((pSensor == Sensor_Left)
					|| (pSensor == Sensor_Top)
					|| (pSensor == Sensor_Right)
					|| (pSensor == Sensor_Bottom))
				{
					 select.add(pSensor);
					 nCount = 0;
				}
				 else
				 {
					 if (nCount > nInterval)
					{
						 select.add(pSensor);
						 nCount = 0;
					}
				 }
			 }
			 
		}
		return select;
	 }

	/**
	 * Plays the default notification sound, if a ringtone can be found for it.
	 */
	public void Sound()
	{
		Uri notification = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(),
				notification);
		if (r != null)
		{
			r.play();
		}
	}
	
	/**
	 * Works out pitch as atan(-x / sqrt(y² + z²)) and roll as atan(y / z), then returns
	 * asin(sqrt(sin²pitch + sin²roll)) in degrees. bIsHorizontal swaps y and z first. If a
	 * denominator is below 1e-6, that angle is set to 90°. If the root is above 1, 1 is taken off
	 * it so that asin stays in range.
	 */
	public  double GetInclineAngle(double dAcc_x,double dAcc_y,double dAcc_z,boolean bIsHorizontal)
	{
		if(bIsHorizontal)
		{
			double dTemp=dAcc_y;
			dAcc_y=dAcc_z;
			dAcc_z=dTemp;
		}
		double q;
		q=Math.pow(dAcc_y,2) + Math.pow(dAcc_z,2);
		q=Math.sqrt(q);
		double dPitch;
		if(q<0.000001)
			dPitch = Math.PI/2;
		else
		{
			dPitch = Math.atan(-dAcc_x / q);
		}
		double dRoll;
		if(Math.abs(dAcc_z)<0.000001)
		{	
			dRoll = Math.PI/2;
		}
		else
			dRoll = Math.atan(dAcc_y / dAcc_z);
		
		double dValue;
		
		dValue = Math.sqrt(Math.pow(Math.sin(dPitch), 2) + Math.pow(Math.sin(dRoll), 2));
		
		if(dValue > 1.0)
			dValue -= 1.0;
		double beta=Math.asin(dValue) *180/Math.PI;
		return beta;
	}

	private void OnButtonContinue()
	{
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_B.class);
		startActivity(intent);
		this.finish();
	}
	@Override
	public void onBackPressed()
	{
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), CompassStepMsg_A.class);
			startActivity(intent);
			super.onBackPressed();
	}
	private void OnButtonBack()
	{
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_A.class);
		startActivity(intent);
		this.finish();
	}
	
	public void onEventMainThread( final DeviceUpdateEvent.UpdatePoseSensorResultStatus obj)
	{
		if(obj!=null)
		{
			if(mbRecordSuccess ==false)
			{
				double dLimitValue =5.0;
				PoseSensorData SensorData = obj.getPoseSensorData();
				// First estimate, from pitch and roll in degrees; roll is measured from 90, so
				// pitch 0 and roll 90 give 0°. Results above 80° are folded to 90 minus the value.
				double dValue = Math.sqrt(Math.pow(Math.sin(SensorData.getDPitch() * Math.PI / 180), 2)
						+ Math.pow(Math.sin((90 - SensorData.getDRoll()) * Math.PI / 180), 2));			
				if(dValue > 1.0)
					dValue -= 1.0;
				double beta=Math.asin(dValue) * 180.0 / Math.PI;
				if(beta > 80.0)
					beta = 90.0 - beta;
				// Second estimate, from raw acceleration; y and z are swapped in the arguments
				// here rather than through bIsHorizontal. The smaller of the two estimates is
				// shown and tested.
				double beta_2=this.GetInclineAngle(SensorData.getDAcc_x(), SensorData.getDAcc_z(), SensorData.getDAcc_y(), false);
				beta =Math.min(beta, beta_2);
				String roll = String.format(getString(R.string.Tilt) + " %.3f\u00b0", beta);
				
		        setTextViewText( R.id.textview_qingxiejiao, roll );
		        
		        // Only samples taken with a small tilt are recorded
		        if(Math.abs(beta)>dLimitValue)
		        {
		        	return;
		        }
				// The filter gets the converted sample, while the graph point uses the raw
				// magnetometer values cut down to int.
				Incline_PoseSensorData SensorXZ = PoseSensorCalculate.getInclinePoseSensorData(SensorData);
				mfilterXZ.Add(SensorXZ);
				
					msc_xz_r.AddTrackPoint((int)SensorData.getDMag_x(), (int)SensorData.getDMag_y(),(int)SensorData.getDMag_z());
					// Once the filter has worked out a center, the graph's center list is replaced
					// by that single point.
					if(mfilterXZ.GetCenterPar().getIsCalculate())
					{
						msc_xz_r.CenterPointArray.clear();
						msc_xz_r.AddCenterPoints((int)mfilterXZ.GetCenterPar().getX(),(int)mfilterXZ.GetCenterPar().getY(),(int)mfilterXZ.GetCenterPar().getZ());
					}
					Progress_Bar.setProgress( mfilterXZ.GetRecordRate() );
						// On completion the samples are thinned and the filter is stored back in
						// GeoGnssData. The tilt text is cleared, button4 is shown and button3
						// hidden, and btn_discovery is relabelled with the Redo string.
						if ( mfilterXZ.IsRecordOK() )
						{
							msc_xz_r.ZoomAll();
							mbRecordSuccess = true;
							if(FilterSelectXZ()==true)
							{
							GeoGnssData.getInstance().filterXZ = mfilterXZ;
														
							 	setTextViewText( R.id.textview_qingxiejiao, "" );
								setVisibility(R.id.button4,View.VISIBLE);
								setVisibility(R.id.button3,View.GONE);
								this.setTextViewText( R.id.btn_discovery, getString(R.string.Redo) );
								this.Sound();
							}
						}else
						{
							msc_xz_r.invalidate();
						}
			  }
		}
	}
	

}

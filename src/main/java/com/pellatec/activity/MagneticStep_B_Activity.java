/*
 * Runs the horizontal magnetic calibration step. Pose-sensor events arrive on the main thread, and
 * each sample taken while the device is tilted no more than 5 degrees is added to the XY filter
 * held by the GeoGnssData singleton and drawn on the XY canvas, with the progress bar following
 * the filter's record rate. Once the filter reports its record complete, the samples are filtered,
 * thinned to about 60 points and stored as the shared magnetic adjuster's horizontal set.
 * Continuing needs both the XY and XZ filters complete and enough spread on each checked axis,
 * after which the adjuster's parameters are packed into one '@'-separated string for
 * ShowSettingsActivity. A non-null result from that screen moves on to CompassStepMsg_C, while
 * back or redo returns to CompassStepMsg_B.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.base.xyGraphCanvasView;
import com.pellatec.base.xzGraphCanvasView;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.device.location.PoseSensorCalculate;
import com.pellatec.event.DeviceUpdateEvent;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

import library.geoposition.CInclineFilterXY;
import library.geoposition.CInclineMagneticAdjust;
import library.geoposition.Incline_MagneticCorrectParameter;
import library.geoposition.Incline_MagneticTranslationParameter;
import library.geoposition.Incline_PoseSensorData;

public class MagneticStep_B_Activity extends GeoEventBaseActivity implements View.OnClickListener
{
	/**
	 * xy平面
	 */
	private xyGraphCanvasView msc_xy_l = null;
	/**
	 * xz平面
	 */
	private xzGraphCanvasView msc_xz_r = null;
	/**
	 * 计算工具_XY平面
	 */
	private CInclineFilterXY mfilterXY;
	/**
	 * 是否已经纪录完成
	 */
	private boolean mbRecordSuccess = false;
	/*
	 * 进度条
	 */
	private ProgressBar Progress_Bar;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compass_step_ab);
		// Wires the buttons and canvases and resets the shared recording state, so it has to run
		// after setContentView has inflated the views.
		InitialUI();
	}

	private void InitialUI()
	{
		Button mButton = (Button) findViewById(R.id.button4);
		mButton.setOnClickListener(this);

		Button mButton1 = (Button) findViewById(R.id.btn_discovery);
		mButton1.setOnClickListener(this);

		Button mButton2 = (Button) findViewById(R.id.button1);
		mButton2.setOnClickListener(this);
		
		//进度条
		Progress_Bar = (ProgressBar) findViewById(R.id.progressbar);

		msc_xy_l = (xyGraphCanvasView) findViewById(R.id.iv_1);
		msc_xz_r = (xzGraphCanvasView) findViewById(R.id.iv_2);
		msc_xy_l.setImageRes(this.getResources().getDrawable(
				R.drawable.bmp_s10_v));
		msc_xz_r.setImageRes(this.getResources().getDrawable(
				R.drawable.bmp_s10_h));
		if (!isTablet(MagneticStep_B_Activity.this))
		{
			msc_xy_l.SetScale_number(1.5);
			msc_xz_r.SetScale_number(1.5);
		}
		else
		{
			msc_xy_l.SetScale_number(2.0);
			msc_xz_r.SetScale_number(2.0);
		}
		// Takes the singleton's XY filter and empties it along with the adjuster's horizontal set,
		// so each time this screen is created recording starts from nothing; the XZ filter and
		// vertical set are not touched here, yet Continue still requires them to be complete.
		mfilterXY = GeoGnssData.getInstance().filterXY;
		mfilterXY.Clear();
		GeoGnssData.getInstance().mMagneticAdjust.Horizontal_Clear();
		msc_xy_l.ClearAll();
		msc_xy_l.setShow(true);
		// Only the XY view is shown in this step; the XZ view is hidden but still invalidated.
		msc_xz_r.setShow(false);
		msc_xy_l.invalidate();
		msc_xz_r.invalidate();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.button4 :
				OnButtonContinue();
				break;
			case R.id.btn_discovery :
			// Both btn_discovery, which is relabelled Redo once recording finishes, and button1
			// lead back to CompassStepMsg_B.
			case R.id.button1 :
				OnButtonBack();
				break;
		}
	}

	/**
	 * 到下一步
	 */
	private void OnButtonContinue()
	{
		// The checks run in order and stop at the first failure, each with its own message:
		// horizontal record, then vertical record, then the spread test in CheckData.
		if (!GeoGnssData.getInstance().filterXY.IsRecordOK())
		{
			makeTextString(R.string.Horizontal_data_is_not_prepare);
			return;
		}
		if (!GeoGnssData.getInstance().filterXZ.IsRecordOK())
		{
			makeTextString(R.string.Vertical_data_is_not_prepare);
			return;
		}
		if (!CheckData())
		{
			return;
		}
		
		// 校正A校正B
		CInclineMagneticAdjust mMagneticAdjust = GeoGnssData.getInstance().mMagneticAdjust;
		
		// Adjust works on the horizontal and vertical sets stored in the adjuster; if it fails,
		// the user is told and this screen closes.
		if(mMagneticAdjust.Adjust())
		{
			Incline_MagneticCorrectParameter A = mMagneticAdjust.GetCorrectPar_A();
			Incline_MagneticCorrectParameter B = mMagneticAdjust.GetCorrectPar_B();
			String strValue_A = "";
			String strValue_B = "";
			Incline_MagneticTranslationParameter Empty = new Incline_MagneticTranslationParameter();
			
			// Each correction parameter set becomes eight '@'-terminated fields: a to e with 12
			// decimals, then the offsets x0, y0, z0 with 6; String.format uses the default locale
			// for the decimal mark.
			strValue_A = String.format("%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@",A.geta(),A.getb(),A.getc(),A.getd(),A.gete(),A.getx0(),A.gety0(),A.getz0());
			strValue_B = String.format("%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@",B.geta(),B.getb(),B.getc(),B.getd(),B.gete(),B.getx0(),B.gety0(),B.getz0());
			Incline_MagneticTranslationParameter Tran = mMagneticAdjust.GetCoorTrans();
			// The translation adds three fields and the declination is written twice as 0.000000,
			// giving 21 fields in total, each ending in '@'.
			String strValue_Trans = String.format("%.6f@%.6f@%.6f@",Tran.getX(),Tran.getY(),Tran.getZ());
			double mDeclination = 0.0;
			String strValue_Declination = String.format("%.6f@%.6f@",mDeclination,mDeclination);
			String strValue = String.format("%s%s%s%s",strValue_A,strValue_B,strValue_Trans,strValue_Declination);
			// Swaps button4 for button3 before the settings screen opens.
			setVisibility(R.id.button4, View.GONE);
			setVisibility(R.id.button3, View.VISIBLE);
			
			Intent intent = new Intent();
			intent.putExtra("CommandKey", strValue);
			intent.setClass(getApplicationContext(), ShowSettingsActivity.class);
			// Request code 0 is the value onActivityResult matches on.
			startActivityForResult(intent, 0);
		}
		else
		{
			makeTextString(R.string.Adjust_failed_please_try_again, Gravity.CENTER);
			finish();
		}
	}

	private void OnButtonBack()
	{
		// 返回
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_B.class);
		startActivity(intent);
		
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{// 启动新Activity返回后被调用
		// Only the presence of returned data is tested, not resultCode: null data counts as a
		// failed store and this screen stays open.
		switch (requestCode)
		{
			case 0 :// 校准指南针设置界面
			{
				if (data == null)
				{
					makeTextString(R.string.Storing_failed, Gravity.CENTER);
				}
				else if (data != null)
				{
					// 到下一步
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(),
							CompassStepMsg_C.class);
					startActivity(intent);
					finish();
				}
				break;
			}
		}
	}

	/**
	 * 判断数据是否为程序所用
	 */
	private boolean CheckData()
	{
		// Tracks min and max of each magnetometer axis for both readings, the plain getters and
		// the _2 getters, first over the horizontal set and then over the vertical set. It returns
		// false with a message naming the set and reading that failed.
		CInclineMagneticAdjust Adjust = GeoGnssData.getInstance().mMagneticAdjust;

		// The zeros are overwritten by the first sample; with an empty set they stay zero, every
		// spread is 0 and the check fails.
		double dMag_X_max = 0;
		double dMag_X_min = 0;
		double dMag_Y_max = 0;
		double dMag_Y_min = 0;
		double dMag_Z_max = 0;
		double dMag_Z_min = 0;

		double dMag2_X_max = 0;
		double dMag2_X_min = 0;
		double dMag2_Y_max = 0;
		double dMag2_Y_min = 0;
		double dMag2_Z_max = 0;
		double dMag2_Z_min = 0;
		for (int i = 0; i < Adjust.Horizontal_GetNumber(); i++)
		{
			Incline_PoseSensorData PoseSensor = Adjust.Horizontal_GetData(i);
			if (i == 0)
			{
				dMag_X_max = PoseSensor.getMag_x();
				dMag_X_min = dMag_X_max;
				dMag_Y_max = PoseSensor.getMag_y();
				dMag_Y_min = dMag_Y_max;
				dMag_Z_max = PoseSensor.getMag_z();
				dMag_Z_min = dMag_Z_max;

				dMag2_X_max = PoseSensor.getMag_x_2();
				dMag2_X_min = dMag2_X_max;
				dMag2_Y_max = PoseSensor.getMag_y_2();
				dMag2_Y_min = dMag2_Y_max;
				dMag2_Z_max = PoseSensor.getMag_z_2();
				dMag2_Z_min = dMag2_Z_max;
			}
			else
			{
				dMag_X_min = Math.min(dMag_X_min, PoseSensor.getMag_x());
				dMag_X_max = Math.max(dMag_X_max, PoseSensor.getMag_x());

				dMag_Y_min = Math.min(dMag_Y_min, PoseSensor.getMag_y());
				dMag_Y_max = Math.max(dMag_Y_max, PoseSensor.getMag_y());

				dMag_Z_min = Math.min(dMag_Z_min, PoseSensor.getMag_z());
				dMag_Z_max = Math.max(dMag_Z_max, PoseSensor.getMag_z());

				dMag2_X_min = Math.min(dMag2_X_min, PoseSensor.getMag_x_2());
				dMag2_X_max = Math.max(dMag2_X_max, PoseSensor.getMag_x_2());

				dMag2_Y_min = Math.min(dMag2_Y_min, PoseSensor.getMag_y_2());
				dMag2_Y_max = Math.max(dMag2_Y_max, PoseSensor.getMag_y_2());

				dMag2_Z_min = Math.min(dMag2_Z_min, PoseSensor.getMag_z_2());
				dMag2_Z_max = Math.max(dMag2_Z_max, PoseSensor.getMag_z_2());
			}
		}
		// For the horizontal set, X and Y must each span at least 100; Z is tracked but not
		// tested. Example: X from -250 to 180 spans 430 and passes, but Y from -40 to 50 spans 90
		// and fails with Sensor_H_A_is_error.
		if (Math.abs(dMag_X_max - dMag_X_min) < 100
				|| Math.abs(dMag_Y_max - dMag_Y_min) < 100)
		{
			makeTextString(R.string.Sensor_H_A_is_error, Gravity.CENTER);
			return false;
		}
		if (Math.abs(dMag2_X_max - dMag2_X_min) < 100
				|| Math.abs(dMag2_Y_max - dMag2_Y_min) < 100)
		{
			makeTextString(R.string.Sensor_H_B_is_error, Gravity.CENTER);
			return false;
		}

		// The same variables are reused here, and the first vertical sample re-seeds them, so no
		// horizontal values carry over.
		for (int i = 0; i < Adjust.Vertical_GetNumber(); i++)
		{
			Incline_PoseSensorData PoseSensor = Adjust.Vertical_GetData(i);
			if (i == 0)
			{
				dMag_X_max = PoseSensor.getMag_x();
				dMag_X_min = dMag_X_max;
				dMag_Y_max = PoseSensor.getMag_x();
				dMag_Y_min = dMag_Y_max;
				dMag_Z_max = PoseSensor.getMag_z();
				dMag_Z_min = dMag_Z_max;

				dMag2_X_max = PoseSensor.getMag_x_2();
				dMag2_X_min = dMag2_X_max;
				dMag2_Y_max = PoseSensor.getMag_y_2();
				dMag2_Y_min = dMag2_Y_max;
				dMag2_Z_max = PoseSensor.getMag_z_2();
				dMag2_Z_min = dMag2_Z_max;
			}
			else
			{
				dMag_X_min = Math.min(dMag_X_min, PoseSensor.getMag_x());
				dMag_X_max = Math.max(dMag_X_max, PoseSensor.getMag_x());

				dMag_Y_min = Math.min(dMag_Y_min, PoseSensor.getMag_y());
				dMag_Y_max = Math.max(dMag_Y_max, PoseSensor.getMag_y());

				dMag_Z_min = Math.min(dMag_Z_min, PoseSensor.getMag_z());
				dMag_Z_max = Math.max(dMag_Z_max, PoseSensor.getMag_z());

				dMag2_X_min = Math.min(dMag2_X_min, PoseSensor.getMag_x_2());
				dMag2_X_max = Math.max(dMag2_X_max, PoseSensor.getMag_x_2());

				dMag2_Y_min = Math.min(dMag2_Y_min, PoseSensor.getMag_y_2());
				dMag2_Y_max = Math.max(dMag2_Y_max, PoseSensor.getMag_y_2());

				dMag2_Z_min = Math.min(dMag2_Z_min, PoseSensor.getMag_z_2());
				dMag2_Z_max = Math.max(dMag2_Z_max, PoseSensor.getMag_z_2());
			}
		}
		// For the vertical set, X and Z spreads are tested instead of X and Y.
		if (Math.abs(dMag_X_max - dMag_X_min) < 100
				|| Math.abs(dMag_Z_max - dMag_Z_min) < 100)
		{
			makeTextString(R.string.Sensor_V_A_is_error, Gravity.CENTER);
			return false;
		}
		if (Math.abs(dMag2_X_max - dMag2_X_min) < 100
				|| Math.abs(dMag2_Z_max - dMag2_Z_min) < 100)
		{
			makeTextString(R.string.Sensor_V_B_is_error, Gravity.CENTER);
			return false;
		}
		return true;
	}

	/**************************************************
	 * 地磁采集 简单滤波 和 采集
	 **************************************************/
	/**
	 * 过滤
	 * 
	 * @return
	 */
	public boolean FilterSelectXY()
	{
		// Runs the XY filter, copies its output, thins it with Select and, if anything is left,
		// replaces the adjuster's horizontal set and redraws the XY view with only the kept
		// points. Every path returns true.
		ArrayList<Incline_PoseSensorData> SensorPtrArray_Filter = new ArrayList<Incline_PoseSensorData>();
		ArrayList<Incline_PoseSensorData> SensorPtrArray_Select = new ArrayList<Incline_PoseSensorData>();

		mfilterXY.Filter();

		// 过滤结果 加到SensorPtrArray_Filter 中
		int size = mfilterXY.Filter_GetNumber();
		for (int i = 0; i < size; i++)
		{
			Incline_PoseSensorData poseData = mfilterXY.Filter_GetData(i);
			SensorPtrArray_Filter.add(poseData);
		}
		
		// 滤波点集中选择 最合适的60个点 存到SensorPtrArray_Select中
		if (SensorPtrArray_Filter.size() != 0)
		{
			// With an empty filter output Select is skipped and the select list stays empty, so
			// the stored set and the drawing are left unchanged.
			SensorPtrArray_Select = Select(SensorPtrArray_Filter, 60);
			SensorPtrArray_Filter.clear();
		}

		// 选择点集存到 mMagneticAdjust
		if (SensorPtrArray_Select.size() != 0)
		{
			// The horizontal set is cleared before refilling, so it holds only the selected
			// points.
			GeoGnssData.getInstance().mMagneticAdjust.Horizontal_Clear();
			for (Incline_PoseSensorData poseData : SensorPtrArray_Select)
			{
				if (poseData != null)
					GeoGnssData.getInstance().mMagneticAdjust
							.Horizontal_Add(poseData);
			}
			msc_xy_l.ClearAll();
			msc_xy_l.invalidate();

			for (Incline_PoseSensorData poseData : SensorPtrArray_Select)
			{
				// Coordinates are rounded by adding 0.5 and truncating, so 12.6 becomes 13;
				// truncation goes toward zero, so -3.7 becomes -3.
				if (poseData != null)
					msc_xy_l.AddTrackPoint((int)(poseData.getMag_x()+0.5), (int)(poseData.getMag_y()+0.5),(int)(poseData.getMag_z()+0.5));
			}
			msc_xy_l.ZoomAll();
			SensorPtrArray_Select.clear();
		}
		return true;
	}

	/**
	 * filter中选取 nCount个点集
	 * 
	 * @param filter
	 * @param nCount
	 */
	public ArrayList<Incline_PoseSensorData> Select(
			ArrayList<Incline_PoseSensorData> filter, int nCount)
	{
		// Returns null for a null list or a non-positive count; FilterSelectXY only calls this
		// with a non-empty list and 60.
		if (filter == null)
			return null;
		if (nCount <= 0)
			return null;
		ArrayList<Incline_PoseSensorData> select = new ArrayList<Incline_PoseSensorData>();
		// When fewer points exist than requested, all non-null points are returned unthinned; with
		// exactly nCount points, thinning still happens.
		if (nCount > filter.size())
		{
			for (Incline_PoseSensorData poseData : filter)
			{
				if (poseData != null)
					select.add(poseData);
			}
			return select;
		}

		// 选出x,y 轴方向的4个极值点
		Incline_PoseSensorData Sensor_Left = null;
		Incline_PoseSensorData Sensor_Top = null;
		Incline_PoseSensorData Sensor_Right = null;
		Incline_PoseSensorData Sensor_Bottom = null;
		boolean bIsFirst = true;
		// Finds the samples with the largest and smallest X (Top, Bottom) and Y (Right, Left),
		// with the first non-null sample seeding all four; ties keep the earlier sample because
		// the comparisons are strict.
		for (Incline_PoseSensorData pSensor : filter)
		{
			if (pSensor == null)
				continue;
			if (bIsFirst)
			{
				bIsFirst = false;
				Sensor_Bottom = pSensor;
				Sensor_Right = pSensor;
				Sensor_Top = pSensor;
				Sensor_Left = pSensor;
				continue;
			}
			if (pSensor.getMag_x() > Sensor_Top.getMag_x())
				Sensor_Top = pSensor;
			if (pSensor.getMag_x() < Sensor_Bottom.getMag_x())
				Sensor_Bottom = pSensor;
			if (pSensor.getMag_y() < Sensor_Left.getMag_y())
				Sensor_Left = pSensor;
			if (pSensor.getMag_y() > Sensor_Right.getMag_y())
				Sensor_Right = pSensor;
		}

		// 极值点全部保留, 其余点按间隔抽取
		int nCircle = (int) (filter.size() / nCount + 0.5);
		// Integer division happens before the +0.5, so this is plain floor division. Example: 150
		// points and nCount 60 give 150/60 = 2, and a point is taken when the counter exceeds 2,
		// so every third point is kept: about 50 plus the extremes, not exactly nCount.
		int nTmp = 0;
		for (Incline_PoseSensorData pSensor : filter)
		{
			if (pSensor == null)
				continue;
			nTmp += 1;
			// Extremes are matched by reference, always kept, and reset the counter, so the stride
			// restarts after each one.
			if (pSensor == Sensor_Left || pSensor == Sensor_Top
					|| pSensor == Sensor_Right || pSensor == Sensor_Bottom)
			{
				select.add(pSensor);
				nTmp = 0;
			}
			else if (nTmp > nCircle)
			{
				select.add(pSensor);
				nTmp = 0;
			}
		}
		return select;
	}

	/**
	 * Plays the default notification sound; nothing happens if no ringtone is available.
	 */
	public void Sound()
	{
		Uri notification = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(),
				notification);
		if (r != null)
			r.play();
	}

	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_B.class);
		startActivity(intent);
		// CompassStepMsg_B is started before super.onBackPressed closes this screen, the same path
		// as OnButtonBack.
		super.onBackPressed();
	}
	
	public void onEventMainThread(DeviceUpdateEvent.UpdatePoseSensorResultStatus obj)
	{
		if (obj==null) return;
		// mbRecordSuccess is never cleared in this class, so after a successful record this screen
		// ignores all later sensor data.
		if (mbRecordSuccess) return;
		Incline_PoseSensorData	psd = PoseSensorCalculate.getInclinePoseSensorData(obj.getPoseSensorData());
		
		// 计算倾斜角
		double dLimitValue = Math.asin(Math.min(1, Math.sqrt(Math.pow(Math.sin(psd.getPitch() * Math.PI / 180), 2) + Math.pow(Math.sin(psd.getRoll() * Math.PI / 180), 2))))
				* 180 / Math.PI;
		// The tilt above is asin(min(1, sqrt(sin²pitch + sin²roll))) in degrees. Example: pitch 3°
		// and roll 4° give 0.0523 and 0.0698, length 0.0872, tilt about 5.003°, which just fails
		// the 5° limit. Beyond 80° of roll, the roll magnitude is used instead.
		if (Math.abs(psd.getRoll()) > 80)
			dLimitValue = Math.abs(psd.getRoll());
		String strValue = String.format(getString(R.string.Tilt)+" %.3f°", dLimitValue);
		setTextViewText(R.id.textview_qingxiejiao, strValue);
		// Samples tilted more than 5° update the tilt text but are not recorded or drawn.
		if (Math.abs(dLimitValue) > 5)
			return;
		// mfilterXY is set in InitialUI; if it is still null, the singleton's filter is fetched
		// here.
		if(mfilterXY==null)
		{
			mfilterXY = GeoGnssData.getInstance().filterXY;
		}
		mfilterXY.Add(psd);
		// Raw samples are drawn with plain truncation, unlike the rounded redraw in
		// FilterSelectXY.
		msc_xy_l.AddTrackPoint((int) psd.getMag_x(), (int) psd.getMag_y(),(int) psd.getMag_z());
		// Once the filter has estimated a centre, only the latest centre point is kept on the
		// canvas.
		if (mfilterXY.GetCenterPar().getIsCalculate())
		{
			msc_xy_l.CenterPointArray.clear();
			msc_xy_l.AddCenterPoints((int) mfilterXY.GetCenterPar().getX(),
					(int) mfilterXY.GetCenterPar().getY(),(int) mfilterXY.GetCenterPar().getZ());
		}
		/**
		 * 进度条
		 */
		Progress_Bar.setProgress(mfilterXY.GetRecordRate());
		
		// The flag is set before thinning, so no further events are processed; on success the
		// continue button appears and btn_discovery becomes Redo.
		if (mfilterXY.IsRecordOK())
		{
			msc_xy_l.ZoomAll();
			mbRecordSuccess = true;
			if (FilterSelectXY())
			{
				// Stores the filter on the singleton, where OnButtonContinue checks IsRecordOK.
				GeoGnssData.getInstance().filterXY = mfilterXY;
				setTextViewText(R.id.textview_qingxiejiao, "");
				setVisibility(R.id.button4, View.VISIBLE);
				setVisibility(R.id.button3, View.GONE);
				setTextViewText(R.id.btn_discovery, getString(R.string.Redo));
				Sound();
			}
		}
		msc_xy_l.invalidate();
	}
}

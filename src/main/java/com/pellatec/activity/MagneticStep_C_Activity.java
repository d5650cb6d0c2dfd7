/*
 * Collects ten position samples and stores them in a static list. Each sample must be RTK-fixed,
 * stationary and free of magnetic interference, with the pole within 0.5° of vertical. Device
 * location events drive the sampling, and the status line explains why a reading was refused. The
 * back and redo buttons return to CompassStepMsg_C, and continue moves on to CompassStepMsg_D;
 * both of these buttons finish this screen.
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
import com.pellatec.device.location.GPSPositionData;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.event.DeviceUpdateEvent;
import com.pellatec.parse.GnssSolutionStatus;
import com.pellatec.parse.PoseSensorData;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

public class MagneticStep_C_Activity extends GeoEventBaseActivity implements View.OnClickListener {

	/**
	 * Static, so the samples stay readable by other classes after this activity ends. InitUI
	 * empties it on every creation, so each run starts from zero.
	 */
	public static ArrayList<GPSPositionData> GPSData_CenterArray = new ArrayList<GPSPositionData>();
	private ProgressBar Progress_Bar;
	/**
	 * Target sample count. It is also the progress bar maximum and the size at which recording
	 * stops.
	 */
	private int nPointsNumber_Center = 10;
	/**
	 * Nothing in this class resets it, so recording again needs a new activity instance.
	 */
	private boolean mbRecordSuccess = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compass_step_c);
		InitUI();
	}

	private void InitUI() {
		Button mButton = (Button) findViewById(R.id.button4);
		mButton.setOnClickListener(this);
		mButton = (Button) findViewById(R.id.btn_discovery);
		mButton.setOnClickListener(this);
		mButton = (Button) findViewById(R.id.button1);
		mButton.setOnClickListener(this);
		Progress_Bar = (ProgressBar) findViewById(R.id.progressbar);
		Progress_Bar.setMax(nPointsNumber_Center);
		GPSData_CenterArray.clear();
	}

	@Override
	public void onClick(View v) {
		// button1 and btn_discovery share the back route; btn_discovery reads Redo once recording
		// is done.
		switch (v.getId()) {
		case R.id.button1:
		case R.id.btn_discovery:
			OnButtonBack();
			break;
		case R.id.button4:
			OnButtonContinue();
			break;
		default:
			break;
		}
	}

	private void OnButtonContinue() {
		Intent intent = new Intent();
		// Finishing after the start removes this screen from the back stack, so the next step
		// cannot return to it with the system back key.
		intent.setClass(getApplicationContext(), CompassStepMsg_D.class);
		startActivity(intent);
		this.finish();
	}

	private void OnButtonBack() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_C.class);
		startActivity(intent);
		this.finish();
	}

	@Override
	public void onBackPressed() {
		// Opens the previous message screen first, then hands over to super's back handling; this
		// mirrors OnButtonBack for the system back key.
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_C.class);
		startActivity(intent);
		super.onBackPressed();
	}

	/**
	 * Plays the default notification sound when recording completes. getRingtone can return null
	 * when no sound can be opened, hence the check.
	 */
	public void Sound() {
		Uri notification = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(),
				notification);
		if (r != null) {
			r.play();
		}
	}

	/**
	 * The event only triggers a sample; the position itself is read from the shared GeoGnssData
	 * instance. Once mbRecordSuccess is set, later updates return at once, so the list never grows
	 * past 10.
	 */
	public void onEventMainThread(DeviceUpdateEvent.UpdateLocationResultStatus obj) {
		if (obj == null || mbRecordSuccess)
			return;
		GPSPositionData m_GPSPositionData;
		m_GPSPositionData = GeoGnssData.getInstance().getPositionData();
		// The fix, stationary and interference checks must all pass before the tilt is even shown.
		// If any fails, the else branch lists every failing reason.
		PoseSensorData mSensorData = m_GPSPositionData.getPoseSensor();
		if (m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX
				&& mSensorData.getBIsStationary()
				&& !mSensorData.getBIsMagneticInterference()) {
			setTextViewText(R.id.textView_state, "");
			// Only while fewer than ten samples are held is the tilt displayed and a sample
			// considered.
			if (GPSData_CenterArray.size() < nPointsNumber_Center) {
				String Tilt = String.format(getString(R.string.Tilt) + " %.3f°",
						mSensorData.getDInclineAngle());
				setTextViewText(R.id.textview_qingxiejiao, Tilt);
				// Only tilts strictly under 0.5° either way are accepted: -0.42 is kept, while 0.5
				// or 0.61 gets the tilt message and adds nothing.
				if (Math.abs(mSensorData.getDInclineAngle()) < 0.5) {
					GPSData_CenterArray.add(m_GPSPositionData);
					Progress_Bar.setProgress(GPSData_CenterArray.size());
					setTextViewText(
							R.id.textView_state,
							String.format("%d / %d", GPSData_CenterArray.size(),
									nPointsNumber_Center));
					// The tenth accepted sample completes the step: recording latches off, a sound
					// plays, the continue button appears, button3 is hidden and btn_discovery is
					// relabelled Redo.
					if (GPSData_CenterArray.size() >= nPointsNumber_Center) {
						mbRecordSuccess = true;
						Sound();
						setVisibility(R.id.button4, View.VISIBLE);
						setVisibility(R.id.button3, View.GONE);
						setTextViewText(R.id.btn_discovery,
								getString(R.string.Redo));
						setTextViewText(R.id.textview_qingxiejiao, "");
					}
				} else {
					setTextViewText(R.id.textView_state,
							getString(R.string.Tilt_angle_must_be_less_than_0_5000));
				}

			}
		} else {
			String strState = "";
			// Builds a list of every failing condition and adds a comma only when text already
			// exists. For example, not fixed and moving gives those two messages joined by one
			// comma, with no leading comma.
			if (!(m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX))
				strState += getString(R.string.Not_Fixed);
			if (!mSensorData.getBIsStationary()) {
				if (!strState.equals(""))
					strState += ",";
				strState += getString(R.string.Non_stationary);
			}
			if (mSensorData.getBIsMagneticInterference()) {
				if (!strState.equals(""))
					strState += ",";
				strState += getString(R.string.Magnetic_interference);
			}
			setTextViewText(R.id.textView_state, strState);
		}
	}
}

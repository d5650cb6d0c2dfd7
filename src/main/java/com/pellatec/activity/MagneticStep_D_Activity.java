/*
 * Collects forty position samples with the pole tilted about 30°, in four groups of ten taken at
 * azimuth windows around 45°, 135°, 225° and 315°, and keeps them in a static list. Each location
 * event shows how far the tilt and azimuth are from their targets and reports fix, motion and
 * interference problems. The current sample is added only when its group's azimuth window, the
 * 25–35° tilt band and the quality checks all pass, and the list size alone decides the group. A
 * sound marks each finished group; at forty the continue button appears and leads to
 * AntennaHeightSettingsActivity.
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

public class MagneticStep_D_Activity extends GeoEventBaseActivity implements
		View.OnClickListener {

	/**
	 * Static, so the samples remain readable after this activity ends. InitUI clears it on each
	 * creation, so a new run starts empty.
	 */
	public static ArrayList<GPSPositionData> GPSData_InclineArray = new ArrayList<GPSPositionData>();
	private ProgressBar Progress_Bar;
	/**
	 * Target count and progress bar maximum. It splits into four groups of AverageNumber =
	 * (int)(40 / 4 + 0.5) = (int)10.5 = 10 samples each.
	 */
	private int nPointsNumber_Incline = 40;
	/**
	 * Set once forty samples are held. The handler then returns at once, so the list and screen
	 * stop changing.
	 */
	private boolean mbRecordSuccess = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compass_step_d);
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
		Progress_Bar.setMax(nPointsNumber_Incline);
		GPSData_InclineArray.clear();
	}

	@Override
	public void onClick(View v) {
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
		intent.setClass(getApplicationContext(),
				AntennaHeightSettingsActivity.class);
		startActivity(intent);
		this.finish();
	}

	private void OnButtonBack() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CompassStepMsg_D.class);
		startActivity(intent);
		this.finish();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back action with the back button's route: open CompassStepMsg_D and
		// finish.
		OnButtonBack();
	}

	/**
	 * Plays the default notification sound as a cue that a group is complete; it is skipped when
	 * no ringtone can be obtained.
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

	public void onEventMainThread(DeviceUpdateEvent.UpdateLocationResultStatus obj) {
		if (obj == null || mbRecordSuccess)
			return;
		GPSPositionData m_GPSPositionData;
		m_GPSPositionData = GeoGnssData.getInstance().getPositionData();
		PoseSensorData mSensorData = m_GPSPositionData.getPoseSensor();
		// This first check only sets the status line. Each group branch below repeats it before
		// adding, and may overwrite this text in the same call. When the azimuth is outside the
		// group's window, this text is what stays shown.
		if (m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX
				&& mSensorData.getBIsStationary()
				&& !mSensorData.getBIsMagneticInterference()) {
			setTextViewText(R.id.textView_state, "");
		} else {
			String strState = "";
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
		// Everything below stops once forty samples are held.
		if (GPSData_InclineArray.size() < nPointsNumber_Incline) {
			double beta = mSensorData.getDInclineAngle();
			double dPoleProjectAngle_1 = mSensorData.getDAzimuthAngle();
			// Shows the distance to the 30° target tilt, truncated toward zero: beta 27.6 gives
			// 2.4 and shows 2°, and beta 31.8 gives -1.8 and shows -1°.
			String dTilt = String.format("%d°", (int) (30 - beta));
			setTextViewText(R.id.textView_Tile, dTilt);
			if (GPSData_InclineArray.size() < nPointsNumber_Incline) {
				int AverageNumber = (int) (nPointsNumber_Incline / 4 + 0.5); // 个数单次采集的点个数
				// The list size alone picks the group: sizes 0–9 use the 45° window, 10–19 the
				// 135°, 20–29 the 225° and 30–39 the 315°. A refused reading therefore never
				// advances the group.
				if (GPSData_InclineArray.size() < AverageNumber) {
					setTextViewText(R.id.textView11,
							getString(R.string.Align_closed_to_0));
					// Remaining turn to 45°: an azimuth of 47.3 shows (int)(-2.3) = -2°. Samples
					// are accepted only between 40 and 50, exclusive.
					double dAzimuth = 45 - dPoleProjectAngle_1;
					String d_Azimuth = String.format("%d°", (int) dAzimuth);
					setTextViewText(R.id.textView_Azimuth, d_Azimuth);
					if (dPoleProjectAngle_1 > 40.0
							&& dPoleProjectAngle_1 < 50.0) {
						// This is a magnitude test, so -28 passes like 28, while exactly 25.0 and
						// 35.0 are refused.
						if (Math.abs(beta) > 25.0 && Math.abs(beta) < 35.0) {
							if (m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX
									&& mSensorData.getBIsStationary()
									&& !mSensorData.getBIsMagneticInterference()) {
								GPSData_InclineArray.add(m_GPSPositionData);
								setTextViewText(R.id.textView_state,
										"1 out of 4");
							} else {
								// Any failed quality check here is reported with the not-fixed
								// message alone, even when the cause was motion or interference.
								setTextViewText(R.id.textView_state,getString(R.string.Not_Fixed));
							}
						} else {
							setTextViewText(
									R.id.textView_state,
									getString(R.string.Tilt_angle_must_be_greater_than_25_and_less_than_35));
						}
					}
					// Tested right after the add, so the sound plays on the call that brings the
					// group to ten. The next event then falls into the 135° group.
					if (GPSData_InclineArray.size() == AverageNumber) {
						Sound();
					}
				} else if (GPSData_InclineArray.size() >= AverageNumber
						&& GPSData_InclineArray.size() < (AverageNumber * 2)) {
					setTextViewText(R.id.textView11,
							getString(R.string.Align_closed_to_90));
					// Same pattern with a 135° target: azimuth 137.9 shows (int)(-2.9) = -2°, and
					// samples are accepted only between 130 and 140, exclusive.
					String dAzimuth = String.format("%d°",
							(int) (135 - dPoleProjectAngle_1));
					setTextViewText(R.id.textView_Azimuth, dAzimuth);
					if (dPoleProjectAngle_1 > 130
							&& dPoleProjectAngle_1 < 140.0) {
						if (Math.abs(beta) > 25.0 && Math.abs(beta) < 35.0) {
							if (m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX
									&& mSensorData.getBIsStationary()
									&& !mSensorData.getBIsMagneticInterference()) {
								GPSData_InclineArray.add(m_GPSPositionData);
								setTextViewText(R.id.textView_state,
										"2 out of 4");
							} else {
								setTextViewText(R.id.textView_state,getString(R.string.Not_Fixed));
							}
						} else {
							setTextViewText(
									R.id.textView_state,
									getString(R.string.Tilt_angle_must_be_greater_than_25_and_less_than_35));
						}
					}
					if (GPSData_InclineArray.size() == (AverageNumber * 2)) {
						Sound();
					}
				} else if (GPSData_InclineArray.size() >= (AverageNumber * 2)
						&& GPSData_InclineArray.size() < (AverageNumber * 3)) {
					setTextViewText(R.id.textView11,
							getString(R.string.Align_closed_to_180));
					// Third group: target 225°, with an accepted window of 220 to 230, exclusive.
					String dAzimuth = String.format("%d°",
							(int) (225 - dPoleProjectAngle_1));
					setTextViewText(R.id.textView_Azimuth, dAzimuth);
					if (dPoleProjectAngle_1 > 220
							&& dPoleProjectAngle_1 < 230.0) {

						if (Math.abs(beta) > 25.0 && Math.abs(beta) < 35.0) {
							if (m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX
									&& mSensorData.getBIsStationary()
									&& !mSensorData.getBIsMagneticInterference()) {
								GPSData_InclineArray.add(m_GPSPositionData);
								setTextViewText(R.id.textView_state,
										"3 out of 4");
							} else {
								setTextViewText(R.id.textView_state,getString(R.string.Not_Fixed));
							}
						} else {
							setTextViewText(
									R.id.textView_state,
									getString(R.string.Tilt_angle_must_be_greater_than_25_and_less_than_35));
						}

					}
					if (GPSData_InclineArray.size() == (AverageNumber * 3)) {
						Sound();
					}
				} else if (GPSData_InclineArray.size() >= (AverageNumber * 3)
						&& GPSData_InclineArray.size() < (AverageNumber * 4)) {
					setTextViewText(R.id.textView11,
							getString(R.string.Align_closed_to_270));
					// Last group: target 315°, with a window of 310 to 320, exclusive. Its sound
					// at size 40 happens on the same call as the completion block below.
					String dAzimuth = String.format("%d°",
							(int) (315 - dPoleProjectAngle_1));
					setTextViewText(R.id.textView_Azimuth, dAzimuth);
					if (dPoleProjectAngle_1 > 310
							&& dPoleProjectAngle_1 < 320.0) {

						if (Math.abs(beta) > 25.0 && Math.abs(beta) < 35.0) {
							if (m_GPSPositionData.getPosType() == GnssSolutionStatus.ST_RTK_FIX
									&& mSensorData.getBIsStationary()
									&& !mSensorData.getBIsMagneticInterference()) {
								GPSData_InclineArray.add(m_GPSPositionData);
								setTextViewText(R.id.textView_state,
										"4 out of 4");
							} else {
								setTextViewText(R.id.textView_state,getString(R.string.Not_Fixed));
							}
						} else {
							setTextViewText(
									R.id.textView_state,
									getString(R.string.Tilt_angle_must_be_greater_than_25_and_less_than_35));
						}

					}
					if (GPSData_InclineArray.size() == (AverageNumber * 4)) {
						Sound();
					}
				}
			}
			// Runs on the call that adds the fortieth sample: recording latches, the continue
			// button is shown, button3 is hidden, and btn_discovery is relabelled Redo and
			// enabled.
			if (GPSData_InclineArray.size() >= nPointsNumber_Incline) {
				mbRecordSuccess = true;
				setVisibility(R.id.button4, View.VISIBLE);
				setVisibility(R.id.button3, View.GONE);
				setTextViewText(R.id.btn_discovery, getString(R.string.Redo));
				setEnabled(R.id.btn_discovery, true);
			}
			// Updated on every event even when nothing was added, so the bar always matches the
			// list size out of forty.
			Progress_Bar.setProgress(GPSData_InclineArray.size());
		}
	}
}

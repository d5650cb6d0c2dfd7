/*
 * Shows the main calibration menu as a grid and asks for confirmation before ending the process. A
 * new MainViewEvent supplies the grid adapter and handles clicks each time the menu is refreshed.
 * Refreshes happen on create, on resume, on a device disconnect and when the device acknowledges a
 * level calibration. Grid item 2 does nothing beyond a redraw until
 * CommandSendManage.GetEbubbleSeccess() returns true.
 */
package com.pellatec.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pellatec.base.AppFinalUtil;
import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.base.GeoMenuGridAdapter;
import com.pellatec.base.MainViewEvent;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.event.DeviceUpdateEvent;
import com.jalrovel.inclinecalibration.R;

public class MainCalibrationActivity extends GeoEventBaseActivity {

	private GridView myGridView;
	private GeoMenuGridAdapter mMenuAdapter = null;
	private MainViewEvent mMainViewEvent = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Stores this instance in a static field of AppFinalUtil, where other code can reach the
		// main screen.
		AppFinalUtil.activityAppMain = MainCalibrationActivity.this;
		initUI();
		updateMenuAdapter();
	}

	private void initUI() {
		myGridView = (GridView) findViewById(R.id.listv_main_menu);
		findViewById(R.id.button1).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onButtonBack();
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the menu is built on first show and rebuilt
		// on every return to this screen.
		updateMenuAdapter();
	}

	private void updateMenuAdapter() {
		// A new MainViewEvent is made on each call. The click listener reads the field at click
		// time, so clicks go to the latest instance.
		mMainViewEvent = new MainViewEvent(MainCalibrationActivity.this);
		mMenuAdapter = mMainViewEvent.ResetMenuAdapter();
		// When no adapter is returned, the grid keeps its previous adapter and listener.
		if (mMenuAdapter != null) {
			mMenuAdapter.notifyDataSetChanged();
			myGridView.setAdapter(mMenuAdapter);
			myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View posView,
						int position, long id) {
					// Rapid repeated taps are dropped before any action.
					if (mMainViewEvent.isFastDoubleClick()) {
						return;
					}
					// While GetEbubbleSeccess() is false, item 2 only refreshes the grid. Any
					// other item, or item 2 once the call returns true, is highlighted and passed
					// to OnClickGridView.
					if (!CommandSendManage.getInstance().GetEbubbleSeccess()
							&& position == 2) {
						mMenuAdapter.notifyDataSetChanged();
					} else {
						posView.setBackgroundColor(getResources().getColor(
								R.color.highlight));
						mMainViewEvent.OnClickGridView(position);
						mMenuAdapter.notifyDataSetChanged();
					}
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key, not only back, opens the exit dialog once per press. Back goes no further;
		// other keys are passed on to super.
		if (event.getRepeatCount() == 0)
			onButtonBack();
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	private void onButtonBack() {
		// The Yes choice is on the negative button and calls System.exit(0), ending the process.
		// No has no listener, so the dialog simply closes.
		new AlertDialog.Builder(MainCalibrationActivity.this)
				.setIcon(R.drawable.menu_icon_3_pressed)
				.setTitle(getString(R.string.Note))
				.setMessage(getString(R.string.finish_program))
				.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}
				}).setPositiveButton("No", null).show();
	}

	public void onEventMainThread(DeviceUpdateEvent.DeviceDisConnectResultStatus obj) {
		if (obj != null) {
			// Clears the shared GNSS data when the device disconnects, then rebuilds the menu.
			GeoGnssData.getInstance().resetGnssData();
			updateMenuAdapter();
		}
	}

	public void onEventMainThread(DeviceUpdateEvent.DeviceRtkBackCommandEvent obj) {
		// Only a device reply containing the level-calibration OK text triggers a rebuild; other
		// replies are ignored.
		if (obj != null
				&& obj.getRtkBackCommand().contains("SET,SENSOR.CALIBRATE.LEVEL,OK")) {
			updateMenuAdapter();
		}
	}
}

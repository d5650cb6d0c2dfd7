/*
 * Sends the sensor parameters passed in the CommandKey extra to the device. Once the sender
 * reports status 3 with an empty function name, the screen closes with result code 10 and a flag
 * extra.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.DeviceCommand;
import com.pellatec.device.data.SendCommand;
import com.pellatec.event.DeviceUpdateEvent;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

public class ShowSettingsActivity extends GeoEventBaseActivity {

	String sendValueString = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magnetic_step_ok);
		sendValueString = getIntent().getStringExtra("CommandKey");
		// 发送传感器参数
		ArrayList<SendCommand> Send_Command = DeviceCommand.getInstance()
				.Cmd_Set_SensorParameter(sendValueString, true);
		// When the builder returns null, nothing is queued or started.
		if (Send_Command != null) {
			CommandSendManage.getInstance().setSendCommandList(Send_Command);
			CommandSendManage.getInstance().StartSendCommand();
		}
	}

	public void onEventMainThread(DeviceUpdateEvent.DeviceCommandSendStatus obj) {
		// Only status 3 with an empty function name ends the screen; other send-status events are
		// ignored.
		if (obj != null && obj.getStatus() == 3 && obj.getFunction().isEmpty()) {
			Intent intent = new Intent();
			intent.putExtra("flag", "1");
			setResult(10, intent);
			finish();
		}
	}
}

package com.pellatec.base;

import android.app.Application;

import com.pellatec.device.data.ConfigDeviceManage;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * Starts crash reporting into CrashReportSender's daily log and restores the saved receiver.
 */
@ReportsCrashes(formKey = "")
public class InclineApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);
		ACRA.getErrorReporter().setReportSender(new CrashReportSender(this));
		ConfigDeviceManage.GetInstance().LoadConfig();
	}
}

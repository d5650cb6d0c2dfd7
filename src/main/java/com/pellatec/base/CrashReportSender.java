/*
 * Stores ACRA crash reports in a local log instead of sending them anywhere. send passes to
 * SaveDumpInfoLocal, which returns at once unless external storage is mounted. It then appends the
 * report JSON, selected fields and a reformatted stack trace. AppFinalUtil.BroadcastWriteFile is
 * called for the file and then for its folder.
 */
package com.pellatec.base;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.util.JSONReportBuilder;

/**
 * ACRA sender that appends each crash report to a daily log file in the app's own folder on
 * external storage.
 */
public class CrashReportSender implements ReportSender {
    /**
     * Used only to find the app-specific external files folder.
     */
    protected final Context mContext;

    public CrashReportSender(Context context) {
        super();
        mContext = context;
    }

    private void SaveDumpInfoLocal(final CrashReportData rvErrorContent) {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        // mkdir below creates just this last folder level.
        String strLogFilePath = mContext.getExternalFilesDir(null).getPath();
        File logDirPath = new File(strLogFilePath);
        if (!logDirPath.exists())
            logDirPath.mkdir();

        // The name is the day stamp in yyyyMMdd form plus "_error.log". Append mode puts every
        // crash of one day in the same file.
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String strCurDate = sdf.format(curDate);
        String logfilename = String.format(Locale.ENGLISH, "%s/%s_error.log", strLogFilePath, strCurDate);
        FileWriter logstream = null;
        try {
            logstream = new FileWriter(logfilename, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If opening failed, nothing is written, but the folder broadcast at the end still runs.
        if(logstream != null) {
            try {
                logstream.write(String.format(Locale.ENGLISH, "app_dump_data:%s\r\n\r\n", rvErrorContent.toJSON().toString()));
                logstream.write(String.format(Locale.ENGLISH, "USER_COMMENT:%s\r\n", rvErrorContent.getProperty(ReportField.USER_COMMENT)));
                logstream.write(String.format(Locale.ENGLISH, "BRAND:%s\r\n", rvErrorContent.getProperty(ReportField.BRAND)));
                logstream.write(String.format(Locale.ENGLISH, "ANDROID_VERSION:%s\r\n", rvErrorContent.getProperty(ReportField.ANDROID_VERSION)));
                logstream.write(String.format(Locale.ENGLISH, "DEVICE_ID:%s\r\n", rvErrorContent.getProperty(ReportField.DEVICE_ID)));
                logstream.write(String.format(Locale.ENGLISH, "USER_APP_START_DATE:%s\r\n", rvErrorContent.getProperty(ReportField.USER_APP_START_DATE)));
                logstream.write(String.format(Locale.ENGLISH, "APP_VERSION_NAME:%s\r\n", rvErrorContent.getProperty(ReportField.APP_VERSION_NAME)));
                String content = rvErrorContent.getProperty(ReportField.STACK_TRACE);
                // Each newline, tab and "at" becomes CRLF and tab. So "\n\tat a.B.c(B.java:5)"
                // becomes "\r\n\t a.B.c(B.java:5)", matching the CRLF line ends of the other
                // fields.
                content = content.replaceAll("\n\tat", "\r\n\t");
                logstream.write(String.format(Locale.ENGLISH, "STACK_TRACE:%s\r\n\r\n", content));
                AppFinalUtil.BroadcastWriteFile(logfilename);
            } catch (JSONReportBuilder.JSONReportException | IOException e) {
            }
            // A failure while writing leaves a partial entry and skips the file broadcast. The
            // stream is still closed here.
            try {
                logstream.close();
            } catch (IOException e) {
            }
        }
        // The folder is broadcast in every case where storage was mounted.
        AppFinalUtil.BroadcastWriteFile(logDirPath.getPath());
    }

    @Override
    public void send(CrashReportData report) throws ReportSenderException {
        SaveDumpInfoLocal(report);
    }
}

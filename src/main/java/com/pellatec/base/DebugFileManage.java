/*
 * Static helpers that append timestamped debug lines to named files in a DebugCalibration folder
 * at the root of external storage. The three String overloads add the prefix "TX(time):",
 * "RX(time):" or "time:" and CR LF. They then pass the bytes to log(String, byte[], int), which
 * does nothing unless AppFinalUtil.bDebugProgram is set. The folder path is built once and cached
 * in a static field.
 */
package com.pellatec.base;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DebugFileManage {
    /**
     * Empty means not yet set. The first write sets it and nothing resets it.
     */
    private static String strLogFilePath = "";

    private static void initLogPath() {
        // After the first call this returns at once, so a folder removed later is not created
        // again here.
        if(!strLogFilePath.isEmpty())
            return;

        String defaultLogPath = Environment.getExternalStorageDirectory().getPath();
        strLogFilePath = defaultLogPath + "/DebugCalibration";

        File logDirPath = new File(strLogFilePath);
        if (!logDirPath.exists()) {
            logDirPath.mkdir();
            // The broadcast runs only when the folder was just created.
            AppFinalUtil.BroadcastWriteFile(strLogFilePath);
        }
    }

    public static void logTX(String strLogFile, String strData){
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDateTime = dateFormat.format(date);
        String strDebug = String.format(Locale.ENGLISH, "TX(%s):%s\r\n", strDateTime, strData);
        // Encodes with the platform default charset, and the full byte count is passed on.
        byte[] bufData = strDebug.getBytes();
        log(strLogFile, bufData, bufData.length);
    }

    public static void logRX(String strLogFile, String strData){
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDateTime = dateFormat.format(date);
        String strDebug = String.format(Locale.ENGLISH, "RX(%s):%s\r\n", strDateTime, strData);
        byte[] bufData = strDebug.getBytes();
        log(strLogFile, bufData, bufData.length);
    }

    public static void log(String strLogFile, String strData){
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDateTime = dateFormat.format(date);
        String strDebug = String.format(Locale.ENGLISH, "%s:%s\r\n", strDateTime, strData);
        byte[] bufData = strDebug.getBytes();
        log(strLogFile, bufData, bufData.length);
    }

    public static void log(String strLogFile, byte[] bytes, int iLength){
        // With debug mode off, no folder or file is touched.
        if(!AppFinalUtil.bDebugProgram)
            return;
        initLogPath();
        File file = new File(strLogFilePath + "/" + strLogFile);
        FileOutputStream stream = null;
        try {
            // Append mode creates the file if it is missing. If it cannot be opened, the line is
            // dropped silently.
            stream = new FileOutputStream(file, true);
        }catch (FileNotFoundException e) {
            return;
        }

        if(file != null){
            try {
                // iLength must be within bytes.length. An out-of-range length throws
                // IndexOutOfBoundsException, which is not caught here.
                stream.write(bytes, 0, iLength);
            } catch (IOException e) {
            }
            try {
                stream.close();
                // The file is broadcast after each successful close.
                AppFinalUtil.BroadcastWriteFile(strLogFilePath + "/" + strLogFile);
            } catch (IOException e) {
            }
        }
    }
}

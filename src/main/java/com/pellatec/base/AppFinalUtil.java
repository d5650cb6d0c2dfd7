/*
 * Holds app-wide static state and integer codes shared across the program: app name, version and
 * debug flags, the configuration file name, a reference to the main Activity, and code tables for
 * point types, attribute styles, GPS fix types and export formats. The string, string-array and
 * media-broadcast helpers all go through activityAppMain, so it must be assigned before they are
 * called. While it is null they return an empty string or null, or do nothing. readBitMap takes
 * its own Context instead.
 */
package com.pellatec.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class AppFinalUtil {

    //版本
    public static int nAppCode = 0;
    public static String strAppName = "Android_Geo";
    public static String strAppVersion = "1.0.0.0";
    public static boolean bEnableLaica  =   false;
    public static boolean bDebugProgram  =   false;	//是否记录调试文件

    public static boolean  yun_threadflag	 = false;
    public static  String  strConfigName	 ="forProject.dat";

    //主Activity
    public static Activity activityAppMain = null;

    /**
     * 99 lies outside the 0 to 6 range of the individual types, so it can stand for all of them
     * without clashing with a real type.
     */
    public static final int POINT_TYPE_ALL				= 99;   //所有坐标点
    public static final int POINT_TYPE_ASSISTANT		= 0;	//测区辅助点
    public static final int POINT_TYPE_SURVEY			= 1;	//测量点
    public static final int POINT_TYPE_CONTROL			= 2;	//控制点
    public static final int POINT_TYPE_INPUT			= 3;	//输入点
    public static final int POINT_TYPE_CALCULATE		= 4;	//计算点
    public static final int POINT_TYPE_STAKEOUT			= 5;	//放样点
    public static final int POINT_TYPE_SCREEN			= 6;	//滤掉点

    //通用
    public static String getString(int id) {
        if ( activityAppMain != null)
            return activityAppMain.getString(id);
        else
            return "";
    }

    public static String[] getStringArray(int id) {
        if ( activityAppMain != null)
            return activityAppMain.getResources().getStringArray(id);
        else
            return null;
    }

    //从资源读取位图
    public static Bitmap readBitMap(Context context, int resId){
    	
    	Bitmap MyMap = null;
    	BitmapFactory.Options opt = new BitmapFactory.Options();
    	// RGB_565 stores two bytes per pixel and drops alpha, which halves memory compared with
    	// ARGB_8888 but loses any transparency in the resource.
    	opt.inPreferredConfig = Bitmap.Config.RGB_565; 
    	opt.inPurgeable = true;
    	opt.inInputShareable = true;
    	opt.inJustDecodeBounds = false;
    	
    	InputStream is;
    	
    	try{
    		is = context.getResources().openRawResource(resId);
    		MyMap = BitmapFactory.decodeStream(is,null,opt);
    		is.close();
    	}catch(Exception e)
    	{
    		// On an exception, any bitmap already held is recycled and a garbage collection is
    		// requested; MyMap stays null when opening or decoding threw.
    		if ( MyMap != null && !MyMap.isRecycled()){
    			MyMap.recycle();
    		}
    		System.gc();
    	}
    	
    	return MyMap;
    }
     //媒体修改了，通知文件修改
	public static void BroadcastWriteFile( String strFilePath) {
			if ( activityAppMain == null)
				return;
		try{
			File f = new File(strFilePath);
			Uri contentUri = Uri.fromFile(f);
			// The media scanner intent asks the system to index this path so a new or changed file
			// becomes visible to media-browsing apps; failures are ignored.
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
			activityAppMain.sendBroadcast(mediaScanIntent);
			
		}catch(Exception e){
			return;
		}
	}

    //数据格式类型
    public static final int DDENTITY_ATTRIBUTE_STYLE_MENU = 0;
    public static final int DDENTITY_ATTRIBUTE_STYLE_NUMERIC = 1;
    public static final int DDENTITY_ATTRIBUTE_STYLE_TEXT = 2;
    public static final int DDENTITY_ATTRIBUTE_STYLE_DATE = 3;
    public static final int DDENTITY_ATTRIBUTE_STYLE_TIME = 4;
    public static final int DDENTITY_ATTRIBUTE_STYLE_FILE = 5;
    public static final int DDENTITY_ATTRIBUTE_STYLE_SEPARATOR = 6;
    public static final int DDENTITY_ATTRIBUTE_STYLE_STEPRELATIONSHIPMENU	= 7;//步间结构化

    /**
     * These codes are not contiguous (3 and 6 are unused), so compare against the constants rather
     * than indexing arrays by them.
     */
    public static final int GPS_POS_TYPE_NONE = 0;        //轨迹没有
    public static final int GPS_POS_TYPE_SINGLE = 1;    //轨迹单点
    public static final int GPS_POS_TYPE_DIF3D = 2;  //轨迹差分(3D)
    public static final int GPS_POS_TYPE_FIXED = 4;     //轨迹固定
    public static final int GPS_POS_TYPE_FLOAT = 5;//轨迹浮动
    public static final int GPS_POS_TYPE_BASE = 7;    //轨迹差分(基站端)

    ///导出断面地形编码类型
    public static final int POINT_EXPORT_TRANSECT_FILETYPE_WEIDI      = 0;
    public static final int POINT_EXPORT_TRANSECT_FILETYPE_TIANZHENG  = 1;
    public static final int POINT_EXPORT_TRANSECT_FILETYPE_CASS       = 2;
}

/*
 * Holds the device connection settings in one shared instance and persists them as an XML file at
 * the root of external storage. LoadConfig overwrites fields from whichever known elements the
 * file holds and leaves the rest unchanged. SaveConfig rewrites the whole file from the current
 * fields. Both use the same path and element names, so a rename in one must be made in the other.
 */
package com.pellatec.device.data;

import android.os.Environment;
import android.util.Xml;

import com.pellatec.base.AppFinalUtil;
import com.pellatec.base.CommonFunction;
import com.pellatec.base.MXmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class ConfigDeviceManage {
	/**
	 * Created on the first GetInstance call; settings live only in memory until SaveConfig runs.
	 */
	private static ConfigDeviceManage mConfigManage = null;
	
	/**
	 * Stored as the "flag" element, while mnDeviceType is stored as "RTKflag".
	 */
	private int mnDeviceConnectType    	= 0; 		//连接方式
	private int mnDeviceType            = 0;		//设备类型
	private String strBluetoothName = "";		//蓝牙名
	private String strBluetoothAddress = "";	//蓝牙地址
	private String strWifiName = "";			//Wifi名
	private String strLaicaDeviceName = "";		//徕卡-设备名
	private String strLaicaDeviceAddress = "";	//徕卡-设备地址
	
	/**
	 * Stored as "UnitType" inside the Diastimeter group.
	 */
	private int mnUnitType = 0;
	/**
	 * The test command fields are kept in memory only; neither LoadConfig nor SaveConfig reads or
	 * writes them.
	 */
	private String strTestCommand = "";		//测试命令
	private String strTestCommandBack = "";	//测试命令的应答
	
	//获得单例
	public static ConfigDeviceManage GetInstance() {
		if(mConfigManage == null)
		{
			mConfigManage = new ConfigDeviceManage();
		}
			
		return mConfigManage;
	}
	
	public int getUnitType() {
		return mnUnitType;
	}
	public void setUnitType(int nType) {
		mnUnitType = nType;
	}
	
	public int getDeviceType() {
		return mnDeviceType;
	}
	public void setDeviceType(int nType) {
		mnDeviceType = nType;
	}
	
	public int getDeviceConnectType() {
		return mnDeviceConnectType;
	}
	public void setDeviceConnectType(int nType) {
		mnDeviceConnectType = nType;
	}
	
	public String getBluetoothName() {
		return strBluetoothName;
	}
	
	public void setBluetoothName(String nName) {
		strBluetoothName = nName;
	}

	public String getBluetoothAddress() {
		return strBluetoothAddress;
	}
	
	public void setBluetoothAddress(String nAddress) {
		strBluetoothAddress = nAddress;
	}
	
	public String getWifiName() {
		return strWifiName;
	}
	
	public void setWifiName(String nWifiName) {
		strWifiName = nWifiName;
	}
	
	public String getLaicaDeviceName() {
		return strLaicaDeviceName;
	}
	
	public void setLaicaDeviceName(String nName) {
		strLaicaDeviceName = nName;
	}
	
	public String getLaicaDeviceAddress() {
		return strLaicaDeviceAddress;
	}
	
	public void setLaicaDeviceAddress(String nAddress) {
		strLaicaDeviceAddress = nAddress;
	}
	

	public String getTestCommand() {
		return strTestCommand;
	}
	
	public void setTestCommand(String strCommand) {
		strTestCommand = strCommand;
	}
	
	public String getTestCommandBack() {
		return strTestCommandBack;
	}
	
	public void setTestCommandBack(String strCommandBack) {
		strTestCommandBack = strCommandBack;
	}

	 public void LoadConfig() {
		String fileSystemSubPath = "/Config_Incline_Connected.cfg";
		File fileConfig = new File(Environment.getExternalStorageDirectory().getPath() + fileSystemSubPath);
		// If the file is missing, nothing changes; on a parse or read error the error is printed
		// and fields set before it keep their new values.
		if(fileConfig.exists()) {
			//新建一个Xml解析器
			XmlPullParser pullParser = Xml.newPullParser();
			//输入流
			try (FileInputStream fileInputStream = new FileInputStream(fileConfig)) {
				// try-with-resources closes the stream on every path, including parse errors.
				pullParser.setInput(fileInputStream,"UTF-8");
				
				//节点类型
				int nEventType = pullParser.getEventType();
				String strValue = "";
				// Holds the latest start tag until the next one, so every text event after it,
				// including text that follows its end tag, is matched against that name.
				String strNeedNode = "";
				
				while(nEventType!=XmlPullParser.END_DOCUMENT){
					switch(nEventType){
						case XmlPullParser.START_DOCUMENT://节点开头
							break;
						case XmlPullParser.START_TAG:
							//获取标签名称
							strNeedNode = pullParser.getName();
							// Reset at each start tag; an element with no text event leaves its
							// field unchanged.
							strValue = "";
							break;
						case XmlPullParser.END_TAG:
							break;
						case XmlPullParser.TEXT://节点中间内容
							String strTemp = pullParser.getText();
							// A text event of exactly a newline keeps the previous strValue, which is
							// empty for an empty element.
							if(!strTemp.equals("\n"))
								strValue = pullParser.getText();
							
							//获得节点对应内容
							if(strNeedNode.equals("flag"))//连接方式
							{
								// Group elements and Ver are not matched, so only these eight leaf
								// names are read, and the numeric ones go through
								// CommonFunction.parseInt.
								mnDeviceConnectType = CommonFunction.parseInt(strValue);//连接方式
							}
							else if(strNeedNode.equals("RTKflag"))//设备类型
							{
								mnDeviceType = CommonFunction.parseInt(strValue);//设备类型
							}
							else if(strNeedNode.equals("Bluetooth_name"))//蓝牙名
							{
								strBluetoothName = strValue;
							}
							else if(strNeedNode.equals("Bluetooth_address"))//蓝牙地址
							{
								strBluetoothAddress = strValue;
							}
							else if(strNeedNode.equals("Wifi_name"))
							{
								strWifiName = strValue;
							}
							else if(strNeedNode.equals("LaicaDeviceName"))
							{
								strLaicaDeviceName = strValue;
							}
							else if(strNeedNode.equals("LaicaDeviceAddress"))
							{
								strLaicaDeviceAddress = strValue;
							}
							else if(strNeedNode.equals("UnitType"))
							{
								mnUnitType = CommonFunction.parseInt(strValue);
							}
							break;
						default:
							break;
					}
					
					//启动下一轮
					nEventType = pullParser.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	 }
	 
	/**
	 * Deletes any existing file and writes a new one, so an exception partway through leaves an
	 * empty or partial file; errors are printed, not thrown.
	 */
	public void SaveConfig() {
		//文件系统
		String fileSystemSubPath = "/Config_Incline_Connected.cfg";
		File fileConfig = new File(Environment.getExternalStorageDirectory().getPath() + fileSystemSubPath);
		FileWriter fileWriter = null;
		try {
			if(fileConfig.exists()) {
				fileConfig.delete();
			}
			// Creates missing parent directories first, because createNewFile throws an
			// IOException when the directory doesn't exist.
			fileConfig.getParentFile().mkdirs();
			fileConfig.createNewFile();
			AppFinalUtil.BroadcastWriteFile(fileConfig.getPath());
			
			//新建一个Xml序列化器
			XmlSerializer xmlSerializer = Xml.newSerializer();
			MXmlSerializer xmlWriter = new MXmlSerializer(xmlSerializer);
			fileWriter = new FileWriter(fileConfig);
            xmlSerializer.setOutput(fileWriter);
            
            //开始节点
            xmlWriter.startElement("UTF-8");
            // HEAD, View_Config, GPSParameter and Diastimeter are each closed by an endElement of
            // the same name, in reverse order of opening.
            xmlWriter.addElement("HEAD");
            xmlWriter.addElement("View_Config");
            xmlWriter.addElement("Ver","1.0.1.1");
            xmlWriter.addElement("GPSParameter");
            xmlWriter.addElement("RTKflag", String.valueOf(mnDeviceType));//设备类型
            xmlWriter.addElement("flag", String.valueOf(mnDeviceConnectType));//连接方式
            xmlWriter.addElement("Bluetooth_name", strBluetoothName);//蓝牙名
            xmlWriter.addElement("Bluetooth_address", strBluetoothAddress);//蓝牙地址
            xmlWriter.addElement("Wifi_name", strWifiName);//Wifi名
            xmlWriter.endElement("GPSParameter");
            
            xmlWriter.addElement("Diastimeter");
            xmlWriter.addElement("LaicaDeviceName", strLaicaDeviceName);//设备名
            xmlWriter.addElement("LaicaDeviceAddress", strLaicaDeviceAddress);//设备地址
            xmlWriter.addElement("UnitType", String.valueOf(mnUnitType));//单位类型
            xmlWriter.endElement("Diastimeter");
                        
            xmlWriter.endElement("View_Config");
            xmlWriter.endElement("HEAD");
            
            // endDocument and then flush push the XML into fileWriter before finally closes it.
            xmlSerializer.endDocument();
            xmlSerializer.flush();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Closed in finally so the file handle is released even when writing fails.
				if (fileWriter != null) fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	 }
	
}

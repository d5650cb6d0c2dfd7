/*
 * Holds one shared set of device settings (connection kind, device kind, Bluetooth and Wi-Fi names
 * and addresses, a distance-meter name and address, and a unit code) and persists them as XML in a
 * file at the root of external storage. Callers get the single instance through GetInstance,
 * change fields with the setters, then call SaveConfig to rewrite the whole file. LoadConfig fills
 * the fields back from that file and matches only leaf element names, not their nesting. The
 * newline text that MXmlSerializer writes after every tag is what LoadConfig's parsing steps
 * around.
 */
package com.pellatec.base;

import android.os.Environment;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class ConfigDeviceManage {
	/**
	 * Created lazily on the first GetInstance call and never replaced afterwards, so every caller
	 * shares the same field values.
	 */
	private static ConfigDeviceManage  mConfigManage  = null;
	private int           mnDeviceConnectType         = 0;       // 设备连接方式
	private int           mnDeviceType                = 0;       // 设备类型
	private String 		  strBluetoothName            = "";
	private String 		  strBluetoothAddress         = "";
	private String 		  strWifiName                 = "";

	//Laica测距仪
	private String 		  strLaicaDeviceName          = "";
	private String 		  strLaicaDeviceAddress       = "";
	private int           UnitType                    = 0;   // 单位类型
	
	public static ConfigDeviceManage GetInstance ()
	{
		if ( mConfigManage == null)
		{
			mConfigManage = new ConfigDeviceManage ();
		}
		return  mConfigManage;
	}
	public int  getUnitType()			                 { return  UnitType;}
	public void setUnitType(int nType)				     { this. UnitType = nType;}
	
	public int  getDeviceType()			                 { return  mnDeviceType;}
	public void setDeviceType(int nType)				 { this.mnDeviceType = nType;}

	public int  getDeviceConnectType()			         { return  mnDeviceConnectType;}
	public void setDeviceConnectType(int nType)		     { this.mnDeviceConnectType = nType;}
	
	public String  getBluetoothName()                    { return strBluetoothName;}
	public void    setBluetoothName(String nName)		 { this.strBluetoothName = nName;}
	
	public String  getBluetoothAddress()                 { return strBluetoothAddress;}
	public void    setBluetoothAddress(String nAddress)   { this.strBluetoothAddress = nAddress;}
	
	public String  getWifiName()                         { return strWifiName;}
	public void    setWifiName(String nWifiName)			 { this.strWifiName = nWifiName;}
	
	public String  getLaicaDeviceName()                        { return strLaicaDeviceName; }
	public void    setLaicaDeviceName(String nName)		 	   { this.strLaicaDeviceName = nName; }

	public String  getLaicaDeviceAddress()                     { return strLaicaDeviceAddress;}
	public void    setLaicaDeviceAddress(String nAddress)	   { this.strLaicaDeviceAddress = nAddress; }
	
	/**
	 * If the file is absent, every field keeps its current value, which is 0 or "" on a fresh
	 * instance. If parsing fails partway, the elements read before the error stay applied and the
	 * exception is only printed.
	 */
	public void 	LoadConfig ()
	{
		File ConfigFile = new File(Environment.getExternalStorageDirectory ().getPath() + "/ConfigBluetoothDevice.cfg" );
		if (!ConfigFile.exists())
		{
			return;
		}
		
        XmlPullParser xpp = Xml.newPullParser();
		try (FileInputStream fin = new FileInputStream(ConfigFile)) {
			xpp.setInput(fin, "UTF-8");
			int eventType = xpp.getEventType();
			
			String temName = "";
			String temValue = "";
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT: {
						break;
					}
					// Clearing temValue here means an element with no text yields "", not the
					// previous element's value.
					case XmlPullParser.START_TAG: {
						temName = xpp.getName();
						temValue = "";
						break;
					}
					case XmlPullParser.TEXT: {
						// A text event that is exactly a newline (the separator MXmlSerializer
						// writes) does not replace temValue, which is empty for an empty element.
						if (!xpp.getText().equals("\n")) {
							temValue = xpp.getText();
						}
						// The newline that follows a closing tag still arrives while temName holds
						// that element's name. Without the check above, that newline would
						// overwrite the value just read; with it, the same value is only assigned
						// again. For example, `<flag>2</flag>` sets 2 and then sets 2 a second
						// time.
						if (temName.equals("flag")) {
							mnDeviceConnectType = CommonFunction.parseInt(temValue);break;
						}
						if (temName.equals("RTKflag")) {
							mnDeviceType = CommonFunction.parseInt(temValue);break;
						}
						if (temName.equals("Bluetooth_name")) {
							strBluetoothName = temValue;break;
						}
						if (temName.equals("Bluetooth_address")) {
							strBluetoothAddress = temValue;break;
						}
						if (temName.equals("Wifi_name")) {
							strWifiName = temValue;break;
						}
						if (temName.equals("LaicaDeviceName")) {
							strLaicaDeviceName = temValue;break;
						}
						if (temName.equals("LaicaDeviceAddress")) {
							strLaicaDeviceAddress = temValue;break;
						}
						if (temName.equals("UnitType")) {
							UnitType = CommonFunction.parseInt(temValue);break;
						}
					    // Container tags such as GPSParameter and Diastimeter, and Ver, match no
					    // name here, so their text is ignored.
					    break;
					}
					case XmlPullParser.END_TAG:{
					    break;
					}
					default:{
						break;
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes every field, the Ver element included, in a fixed nesting of HEAD, View_Config,
	 * GPSParameter and Diastimeter.
	 */
	public void 	SaveConfig ()
	{
 		File ConfigFile = new File(Environment.getExternalStorageDirectory ().getPath() + "/ConfigBluetoothDevice.cfg" );
		FileWriter sw = null;
		try {
			// The old file is deleted before writing. If a later step throws, the exception is
			// only printed and the file may be left empty or cut short.
			if ( ConfigFile.exists() )
			{
				ConfigFile.delete();
			}
			ConfigFile.getParentFile().mkdirs();
			ConfigFile.createNewFile();
			//广播写文件
			AppFinalUtil.BroadcastWriteFile (ConfigFile.getPath()) ;
			XmlSerializer xs = Xml.newSerializer();
			MXmlSerializer mxs = new MXmlSerializer(xs);
			sw = new FileWriter(ConfigFile);
			xs.setOutput(sw);
			//startElement 开始文档
			mxs.startElement("UTF-8");
			// Each opening addElement(name) must be closed by an endElement in reverse order, as
			// done at the end of this method, or the serializer rejects the document.
			mxs.addElement("HEAD");
			// addElement 增加元素 
			mxs.addElement("View_Config");
			mxs.addElement("Ver", "1.0.1.1");
		
			mxs.addElement("GPSParameter");
			mxs.addElement("RTKflag", ""+mnDeviceType+"");
			mxs.addElement("flag", ""+mnDeviceConnectType+"");
			mxs.addElement("Bluetooth_name", strBluetoothName);
			mxs.addElement("Bluetooth_address", strBluetoothAddress);
			mxs.addElement("Wifi_name", strWifiName);
			mxs.endElement("GPSParameter");

			mxs.addElement("Diastimeter");
			mxs.addElement("LaicaDeviceName", strLaicaDeviceName);
			mxs.addElement("LaicaDeviceAddress", strLaicaDeviceAddress);
			mxs.addElement("UnitType", ""+UnitType+"");
			mxs.endElement("Diastimeter");
			//endElement 结束元素。
			mxs.endElement("View_Config");
			mxs.endElement("HEAD");
			xs.endDocument();
			xs.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Closing in finally releases the writer even when serialization threw after it
				// was opened.
				if (sw != null) sw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

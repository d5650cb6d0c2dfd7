/*
 * Builds lists of SendCommand entries for a GNSS receiver, where each entry pairs a text command
 * with the reply prefix that marks success, plus interval and timeout values. One lazily created
 * instance holds a single shared list. Every builder method adds to that list and returns it, so
 * callers always get the same list object back. Passing bSingle as true clears the list first,
 * while false appends, which lets builders be chained into one batch. Cmd_Get_All never clears, so
 * it always appends.
 */
package com.pellatec.device.data;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 管理所有设备命令的类
 */
public class DeviceCommand {

	private static DeviceCommand mCommandInstance = null;
	
	//所有发送的命令列表
	protected ArrayList<SendCommand> m_SendCmdArray = new ArrayList<SendCommand>();

	/**
	 * Creates the instance on the first call; later calls return that same object and therefore
	 * the same command list.
	 */
	public static DeviceCommand getInstance() {
		if (mCommandInstance == null) {
			mCommandInstance = new DeviceCommand();
		}
		return mCommandInstance;
	}

	/**
	 * 刚连接上蓝牙后需要发送的命令
	 */
	public ArrayList<SendCommand> Cmd_Initialize(boolean bSingle) {

		if (bSingle) {
			m_SendCmdArray.clear();
		}

		SendCommand CmdTem1 = new SendCommand();
		CmdTem1.strCommand = "SET,DEVICE.LOGLIST,GGA:1000|GSA:1000|GSV:5000|ZDA:1000|GST:1000|GLL:0|RMC:0|VTG:1000|GEDOP:0|GEREF:5000|GESNR:5000|GEVCV:1000";// 发送的命令
		// The success reply echoes the command, e.g. "@GNSS,LOGALL,OK" for LOGALL; this first
		// entry keeps SendCommand's default interval of 3 because none is set.
		CmdTem1.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK", CmdTem1.strCommand);// 正确返回的命令
		CmdTem1.nTimeOut = 9;
		CmdTem1.strFunction = "";
		m_SendCmdArray.add(CmdTem1);

		SendCommand CmdTem2 = new SendCommand();
		CmdTem2.strCommand = "LOGALL";// 发送的命令
		CmdTem2.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK", CmdTem2.strCommand);// 正确返回的命令
		CmdTem2.nInterval = 3;
		CmdTem2.nTimeOut = 9;
		CmdTem2.strFunction = "";
		m_SendCmdArray.add(CmdTem2);

		SendCommand CmdTem3 = new SendCommand();
		// %dS with 5 gives "LOG,GESNR,ONTIME,5S", so the expected reply is
		// "@GNSS,LOG,GESNR,ONTIME,5S,OK".
		CmdTem3.strCommand = String.format(Locale.CHINESE, "LOG,GESNR,ONTIME,%dS", 5);// 发送的命令;
		CmdTem3.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK", CmdTem3.strCommand);// 正确返回的命令
		CmdTem3.nInterval = 3;
		CmdTem3.nTimeOut = 9;
		CmdTem3.strFunction = "";
		m_SendCmdArray.add(CmdTem3);

		SendCommand CmdTem4 = new SendCommand();
		CmdTem4.strCommand = String.format(Locale.CHINESE, "LOG,GEREF,ONTIME,%dS", 5);//发送的命令
		CmdTem4.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK", CmdTem4.strCommand);//正确返回的命令
		CmdTem4.nInterval = 3;
		CmdTem4.nTimeOut = 9;
		CmdTem4.strFunction = "";
		m_SendCmdArray.add(CmdTem4);

		SendCommand CmdTem5 = new SendCommand();
		CmdTem5.strCommand = "set,gps.command,LOG BESTPOSA ONTIME 1";//发送的命令
		CmdTem5.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK", CmdTem5.strCommand);//正确返回的命令
		CmdTem5.nInterval = 3;
		// Timeout is -1, the same as SendCommand's default, unlike the 9 used by the other
		// initialization commands.
		CmdTem5.nTimeOut = -1;
		CmdTem5.strFunction = "";
		m_SendCmdArray.add(CmdTem5);


		// Appends a frequency-1 command without clearing, so with bSingle true the list holds six
		// commands in send order: log list, LOGALL, GESNR, GEREF, BESTPOSA, then sensor frequency.
		Cmd_Set_SensorFrequency(1,false);

		return m_SendCmdArray;
	}

	/**
	 * 读取设备所有信息的命令
	 */
	public ArrayList<SendCommand> Cmd_Read(boolean bSingle) {
		if (bSingle) {
			m_SendCmdArray.clear();
		}

		SendCommand CmdTem =  new SendCommand();
		CmdTem.strCommand = "GETALL\r\n";//发送的命令
		// Unlike the SET commands, the expected reply is not an echo of GETALL but a fixed prefix
		// for the BLUETOOTH.MODEL field; the command carries its own CRLF.
		CmdTem.strAnswerHead = "@GNSS,GET,BLUETOOTH.MODEL";//正确返回的命令
		CmdTem.nInterval = 3;
		CmdTem.nTimeOut = 9;
		CmdTem.strFunction = "";
		m_SendCmdArray.add(CmdTem);

		return m_SendCmdArray;
	}

	/**
	 * 设置陀螺仪基本参数
	 */
	public ArrayList<SendCommand> Cmd_Set_SensorParameter(String strValue,boolean bSingle){
		if (bSingle) {
			m_SendCmdArray.clear();
		}

		// Queued in this order: sensor disabled, parameters written, sensor enabled again; the
		// enable step uses a shorter interval and timeout (5 and 20) than the first two (10 and
		// 30).
		SendCommand CmdTem1 = new SendCommand();
		CmdTem1.strCommand = "SET,SENSOR.DISABLE";// 发送的命令
		CmdTem1.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK",CmdTem1.strCommand);//正确返回的命令
		CmdTem1.nInterval = 10;
		CmdTem1.nTimeOut = 30;//如果超过多长时间没有正确回应则认为是失败
		CmdTem1.strFunction = "";
		m_SendCmdArray.add(CmdTem1);

		SendCommand CmdTem2 = new SendCommand();
		// strValue is inserted verbatim after the last comma, so it must already be in the
		// device's parameter syntax; a null becomes the text "null".
		CmdTem2.strCommand = String.format(Locale.CHINESE, "SET,SENSOR.PARAMETER,%s",strValue);//发送的命令
		CmdTem2.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK",CmdTem2.strCommand);//正确返回的命令
		CmdTem2.nInterval = 10;
		CmdTem2.nTimeOut = 30;//如果超过多长时间没有正确回应则认为是失败
		CmdTem2.strFunction = "";
		m_SendCmdArray.add(CmdTem2);

		SendCommand CmdTem3 = new SendCommand();
		CmdTem3.strCommand = "SET,SENSOR.ENABLE";// 发送的命令
		CmdTem3.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK",CmdTem3.strCommand);//正确返回的命令
		CmdTem3.nInterval = 5;
		CmdTem3.nTimeOut = 20;//如果超过多长时间没有正确回应则认为是失败
		CmdTem3.strFunction = "";
		m_SendCmdArray.add(CmdTem3);
		
		return m_SendCmdArray;
	}

	/**
	 * 仅用于检查数据是否传送完毕的命令
	 */
	public ArrayList<SendCommand> Cmd_Get_All(){
		SendCommand CmdTem = new SendCommand();
		CmdTem.strCommand = "GETALL\r\n";//发送的命令
		// Same GETALL request as Cmd_Read, but success is matched on the DEVICE.CUR_DATALINK field
		// prefix.
		CmdTem.strAnswerHead = "@GNSS,GET,DEVICE.CUR_DATALINK";//正确返回的命令
		CmdTem.nInterval = 3;
		CmdTem.nTimeOut = 9;
		CmdTem.strFunction = "";
		m_SendCmdArray.add(CmdTem);
		
		return m_SendCmdArray;
	}

	/**
	 * 设置陀螺仪频率设置
	 */
	public ArrayList<SendCommand> Cmd_Set_SensorFrequency(int nValue,boolean bSingle){
		if (bSingle) {
			m_SendCmdArray.clear();
		}
		SendCommand CmdTem = new SendCommand();
		// nValue is written as a plain integer, e.g. 1 gives "SET,SENSOR.FREQUENCY,1" and expects
		// "@GNSS,SET,SENSOR.FREQUENCY,1,OK".
		CmdTem.strCommand = String.format(Locale.CHINESE, "SET,SENSOR.FREQUENCY,%d",nValue);//发送的命令
		CmdTem.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK",CmdTem.strCommand);//正确返回的命令
		CmdTem.nInterval = 3;
		CmdTem.nTimeOut = 9;//如果超过多长时间没有正确回应则认为是失败
		CmdTem.strFunction = "";
		m_SendCmdArray.add(CmdTem);
		
		return m_SendCmdArray;
	}

	/**
	 * 关闭陀螺仪数据使用的命令
	 */
	public ArrayList<SendCommand> Cmd_Set_CloseSensorFrequency(boolean bSingle){
		if (bSingle) {
			m_SendCmdArray.clear();
		}
		
		SendCommand CmdTem = new SendCommand();
		// Frequency 0 is queued before UNLOGALL; the text matches what Cmd_Set_SensorFrequency(0,
		// ...) would build.
		CmdTem.strCommand = String.format(Locale.CHINESE, "SET,SENSOR.FREQUENCY,%d", 0);//发送的命令
		CmdTem.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK",CmdTem.strCommand);//正确返回的命令
		CmdTem.nInterval = 3;
		CmdTem.nTimeOut = 9;//如果超过多长时间没有正确回应则认为是失败
		CmdTem.strFunction = "";
		m_SendCmdArray.add(CmdTem);

		SendCommand CmdTem1 =  new SendCommand();
		CmdTem1.strCommand = "UNLOGALL";//发送的命令
		CmdTem1.strAnswerHead = String.format(Locale.CHINESE, "@GNSS,%s,OK",CmdTem1.strCommand);//正确返回的命令
		CmdTem1.nInterval = 3;
		CmdTem1.nTimeOut = 9;//如果超过多长时间没有正确回应则认为是失败
		CmdTem1.strFunction = "";
		m_SendCmdArray.add(CmdTem1);
		
		return m_SendCmdArray;
	}

}

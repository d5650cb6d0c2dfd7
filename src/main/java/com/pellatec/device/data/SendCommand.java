/*
 * Holds one device command, its expected reply prefix, interval, timeout and function tag.
 */
package com.pellatec.device.data;

/**
 * 仪器命令管理类
 * 用来存储发送的命令内容
 */
public class SendCommand {
	public String	strCommand = "";
	
	public String strAnswerHead = "";
	
	public int		nInterval = 3;
	
	public int		nTimeOut = -1;
	
	public String strFunction = "";
}

/*
 * Pairs a raw RTK command string with its parsed command type and node.
 */
package com.pellatec.device.data;

import com.pellatec.parse.RtkCommandNode;
import com.pellatec.parse.RtkCommandType;

/**
 * 发送RTK命令管理类
 * 用来存储发送的命令内容
 */
public class RtkCommand {
	public String   strCommand = "";
	public RtkCommandType commandType;
	public RtkCommandNode  commandNode;
}

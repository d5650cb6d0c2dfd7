/*
 * Abstract callback that is handed a float read-length value.
 */
package com.pellatec.device.data;

/**
 * 文件读取长度百分比监听
 */
public abstract class ReceiverLengthListener {

	public abstract void OnReceiverLength(float fLength);
}

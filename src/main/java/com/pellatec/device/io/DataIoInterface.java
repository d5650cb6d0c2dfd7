/*
 * Abstract link to a device: subclasses connect, send bytes and report their type, while the base
 * holds one connect listener and one receive listener.
 */
package com.pellatec.device.io;

import com.pellatec.device.data.DeviceLinkerType;

/**
 * Base of the device links: holds the connect and receive listeners and sends text as bytes.
 */
public abstract class DataIoInterface {

	/**
	 * Only one listener of each kind is held; registering another replaces the first.
	 */
	protected ConnectListener mConnectListener = null;
	protected ReceiverListener mReceiverListener = null;

	public void regConnectListener(ConnectListener listener) {
		mConnectListener = listener;
	}

	public void regIoListener(ReceiverListener listener) {
		mReceiverListener = listener;
	}

	public boolean sendData(String strData) {
		// Encodes with the platform's default charset and then sends every byte.
		byte[] data = strData.getBytes();
		return sendData(data.length, data);
	}

	public abstract DeviceLinkerType getDeviceType();

	public abstract boolean sendData(int nLength, byte[] data);

	public abstract boolean setDevice(String strDevice);

	public abstract String getDevice();

	public abstract void connect();

	public abstract void disConnect();
}

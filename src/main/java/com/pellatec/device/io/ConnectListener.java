package com.pellatec.device.io;

/**
 * Callbacks may run on the caller's thread, the connect worker or the read thread.
 */
public abstract class ConnectListener {

	//Connection status
	public static enum CommanderStatus{
		SUCCESS,FAIL,STATE
	}

    // Connect event
    public abstract void OnConnectCallBack(boolean bStatus);
    // Disconnect event
    public abstract void OnDisConnectCallBack();
}

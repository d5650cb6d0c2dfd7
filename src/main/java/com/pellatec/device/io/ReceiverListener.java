/*
 * Callback that receives each chunk of bytes read from a device link.
 */
package com.pellatec.device.io;

public abstract  class ReceiverListener {

     public abstract void OnReceiverCallBack(int nLength,byte[] buffer);

}

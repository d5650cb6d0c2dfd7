/*
 * Name and address of one Bluetooth device, both starting empty; BtListAdapter shows one per row.
 */
package com.pellatec.device.data;

public class BluetoothDeviceNode {
	public String strName  = "";
	public String strAddress = "";
}

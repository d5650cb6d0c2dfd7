/*
 * Selects a link type and holds settings for both a serial port and Bluetooth. The default type is
 * Bluetooth, and both settings objects are created up front.
 */
package com.pellatec.device.geoparse;

public class CommunicateParameter {
      public CommunicateParameter(){
        eType= ECommunicateType.Bluetooth;
        serialPort=new SerialPortParameter();
        bluetooth =new BluetoothParameter();
      }
      public ECommunicateType eType;
      public SerialPortParameter serialPort;
      public BluetoothParameter bluetooth;
}

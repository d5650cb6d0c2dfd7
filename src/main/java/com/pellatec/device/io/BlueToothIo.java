/*
 * Keeps a Bluetooth RFCOMM link to one device, identified by a "name|address" pair. setDevice
 * stores the pair and connect opens the socket on a worker thread, which then starts a ReadThread.
 * That thread hands each chunk it reads to the receiver listener, and sendData writes directly to
 * the socket's output stream. The worker and the read loop both hold the static mLock, so reading
 * starts only after the worker leaves its block. disConnect tears everything down and runs when
 * the link ends, whether the caller asks or the read loop fails.
 */
package com.pellatec.device.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.pellatec.device.data.DeviceLinkerType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/***
 * Bluetooth data stream I/O class
 */
public class BlueToothIo extends DataIoInterface {

    /**
     * Get device type
     */
    @Override
    public DeviceLinkerType getDeviceType() {
        return DeviceLinkerType.BLUETOOTH;
    }

    /**
     * Static, so it is shared by every instance: a connect worker on any instance waits while
     * another instance's read loop holds it.
     */
    private static final Object mLock = new Object();

    private BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Non-null only between a successful socket creation and the teardown in connect's failure
     * paths or disConnect.
     */
    private BluetoothSocket mTransferSocket = null;

    String mstrName = "";
    /**
     * An empty address means no device is chosen: getDevice returns null and connect fails at
     * once.
     */
    String mstrAddress = "";

    ReadThread mReadThread = null;

    InputStream mInputStream = null;
    OutputStream mOutputStream = null;

    class ReadThread extends Thread {
        @Override
        public void run() {
            // One buffer is reused for every read, so a listener that keeps the bytes must copy
            // them before the next read overwrites the array.
            int MaxLength = 1024;
            byte[] buffer = new byte[MaxLength];
            synchronized (mLock) {
                // An interrupt from disConnect is only seen between reads; a blocked read ends
                // when disConnect closes the socket and read throws.
                while (!this.isInterrupted()) {
                    try {
                        if (mInputStream != null) {
                            int byteRead = mInputStream.read(buffer);
                            // read returns -1 at end of stream; that case and a zero count both
                            // end the link through disConnect, which also fires the disconnect
                            // callback.
                            if (byteRead <= 0 || byteRead > buffer.length) {
                                disConnect();
                                break;
                            }
                            if (mReceiverListener != null)
                                mReceiverListener.OnReceiverCallBack(byteRead, buffer);
                        } else {
                            // A stream already cleared by disConnect ends the loop quietly, with
                            // no further callback.
                            break;
                        }
                    } catch (IOException e) {
                        disConnect();
                        break;
                    }
                }
            }
        }

    }

    @Override
    public boolean sendData(int nLength, byte[] data) {
        // Returns true only when the write did not throw; false when no stream is open or the
        // write fails. nLength must be between 0 and data.length.
        boolean bRet = false;
        if (mOutputStream != null) {
            try {
                mOutputStream.write(data, 0, nLength);
                bRet = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bRet;
    }

    @Override
    public boolean setDevice(String strDevice) {
        boolean bRet = true;
        String[] strings;
        // The pipe is escaped because split takes a regex. "GPS|AA:BB:CC:DD:EE:FF" gives two
        // parts; "GPS|" gives one part (trailing empties are dropped) and returns false, leaving
        // the earlier values; "|AA:BB" is accepted with an empty name.
        strings = strDevice.split("\\|");
        if (strings.length == 2) {
            mstrName = strings[0];
            mstrAddress = strings[1];
        } else
            bRet = false;
        return bRet;
    }

    // Get current bluetooth device as "name|address"
    @Override
    public String getDevice() {
        String strDevice = mstrAddress;
        if (strDevice.length() == 0)
            return null;
        // Produces the same form that setDevice parses, so the result can be passed back to it.
        strDevice = String.format("%s|%s", mstrName, mstrAddress);
        return strDevice;
    }

    // Device connection
    @Override
    public void connect() {
        // These failures are reported on the caller's thread before returning; every other outcome
        // arrives later from the worker thread.
        if (mstrAddress.length() == 0 || mstrAddress.contains(":") == false) {
            if (mConnectListener != null)
                mConnectListener.OnConnectCallBack(false);
            return;
        }

        try {
            // Runs on the caller's thread, so an exception here reaches the outer catch below
            // instead of the worker.
            BluetoothDevice device = mBtAdapter.getRemoteDevice(mstrAddress);

            new Thread(new Runnable() {

                @Override
                public void run() {
                    synchronized (mLock) {
                        try {
                            try {
                                mTransferSocket = device
                                        .createRfcommSocketToServiceRecord(UUID
                                                .fromString("00001101-0000-1000-8000-00805F9B34FB"));
                            } catch (IOException e) {
                                mTransferSocket = null;
                            }

                            if (mTransferSocket == null) {
                                if (mConnectListener != null)
                                    mConnectListener.OnConnectCallBack(false);
                                return;
                            }

                            long nStartMillTime = System.currentTimeMillis();

                            try {
                                mTransferSocket.connect();
                            } catch (IOException e) {
                                try {
                                    mTransferSocket.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                mTransferSocket = null;
                                // Hold back a quick failure before reporting it
                                try {
                                    long havePassTime = System
                                            .currentTimeMillis()
                                            - nStartMillTime;
                                    // If connect fails after 1500 ms, the wait is 7000 - 1500 =
                                    // 5500 ms, so the failure is reported about 7 s after the
                                    // start; if it fails at 6500 ms, it is reported at once. The
                                    // wait holds mLock.
                                    if (havePassTime < 6000)
                                        Thread.sleep(7000 - havePassTime);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                }
                            }

                            // The catch above sets the socket to null, so this is where a failed
                            // connect is reported.
                            if (mTransferSocket == null) {
                                if (mConnectListener != null)
                                    mConnectListener.OnConnectCallBack(false);
                                return;
                            }

                            try {
                                // Both streams must be set before the ReadThread starts, because
                                // the thread exits at once if mInputStream is null.
                                mInputStream = mTransferSocket
                                        .getInputStream();
                                mOutputStream = mTransferSocket
                                        .getOutputStream();
                                mReadThread = new ReadThread();
                                mReadThread.start();
                                // The callback runs while mLock is still held, so the first read
                                // waits until this worker finishes.
                                if (mConnectListener != null)
                                    mConnectListener.OnConnectCallBack(true);
                            } catch (IOException e) {
                                try {
                                    if (mTransferSocket != null)
                                        mTransferSocket.close();
                                    if (mInputStream != null)
                                        mInputStream.close();
                                    if (mOutputStream != null)
                                        mOutputStream.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                // Clearing all three makes sendData return false and lets a later
                                // disConnect skip the close.
                                mTransferSocket = null;
                                mInputStream = null;
                                mOutputStream = null;
                                e.printStackTrace();
                                if (mConnectListener != null)
                                    mConnectListener.OnConnectCallBack(false);
                                return;
                            }
                        } catch (Exception e) {
                            // Any other error tears down whatever was opened before the failure is
                            // reported to the listener that disConnect clears.
                            ConnectListener listener = mConnectListener;
                            disConnect();
                            if (listener != null)
                                listener.OnConnectCallBack(false);
                        }
                    }
                }
            }).start();

        } catch (Exception e) {
            // An address the adapter rejects is reported as a failed connect.
            if (mConnectListener != null)
                mConnectListener.OnConnectCallBack(false);
        }
    }

    // disconnect
    @Override
    public void disConnect() {
        // The listener is nulled right after its disconnect callback, so later connect results are
        // not reported until it is assigned again; a dropped link clears it the same way.
        if (mConnectListener != null)
            mConnectListener.OnDisConnectCallBack();
        mConnectListener = null;

        if (mReadThread != null) {
            mReadThread.interrupt();
            mReadThread = null;
        }

        if (mTransferSocket != null) {
            try {
                mTransferSocket.close();
                if (mInputStream != null)
                    mInputStream.close();
                if (mOutputStream != null)
                    mOutputStream.close();
                mInputStream = null;
                mOutputStream = null;
                mTransferSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception ex) {
            }
        }
    }
}

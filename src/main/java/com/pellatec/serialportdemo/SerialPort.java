/*
 * Opens a serial device through the serial_port native library and exposes it as Java byte
 * streams. The constructor only stores path, baud rate and flags; connect() calls the native open
 * and wraps the descriptor it returns, so both stream getters return null until a connect() call
 * has succeeded.
 */
package com.pellatec.serialportdemo;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {

    private static final String TAG = "SerialPort";
    private String path; // 串口地址
    private int baudrate; // 波特率
    private FileDescriptor mFd; // 文件描述符
    private FileInputStream mFileInputStream; // 文件输入流
    private FileOutputStream mFileOutputStream; // 文件输出流
	int flags = 0;

    public SerialPort(String path, int baudrate, int flags) {
        this.path = path;
        this.baudrate = baudrate;
        this.flags = flags;
    }

    public boolean connect() {

        mFd = open(path, baudrate, flags);
        // A null descriptor is the only failure signal from open, and in that case the stream
        // fields are left unassigned.
        if (mFd == null) {
            return false;
        }

        mFileInputStream = new FileInputStream(mFd);
        mFileOutputStream = new FileOutputStream(mFd);
        return true;

    }

    private static native FileDescriptor open(String path, int baudrate, int flags);

    public native void close();

    public InputStream getInputStream() {
        return mFileInputStream;
    }

    public OutputStream getOutputStream() {
        return mFileOutputStream;
    }

    static {
        System.loadLibrary("serial_port");
    }
}

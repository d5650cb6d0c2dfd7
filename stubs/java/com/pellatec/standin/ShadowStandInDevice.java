package com.pellatec.standin;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Shadow of BluetoothDevice (Robolectric host): each RFCOMM socket is a new one, as on a phone, and
 * that of a device paired through StandInReceiver.pair is wired to that stand-in receiver; any
 * other device doesn't answer, so its socket fails to connect.
 */
@Implements(BluetoothDevice.class)
public class ShadowStandInDevice extends ShadowBluetoothDevice {
    @RealObject
    private BluetoothDevice mDevice;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        StandInReceiver receiver = StandInReceiver.get(mDevice.getAddress());
        if (receiver != null) {
            ShadowBluetoothSocket link = Shadow.extract(socket);
            receiver.attach(link.getOutputStreamSink(), link.getInputStreamFeeder());
        } else {
            socket.close();   // nothing answers: connect() throws
        }
        return socket;
    }
}

package com.pellatec.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the GNSS receiver with its tilt and magnetic sensor (a device, which can't be had
 * here). It answers each command line X with "@GNSS,X,OK*hh"; a GET of a key it holds with
 * "@GNSS,GET,KEY,OK,value*hh"; GETALL with every key it holds, BLUETOOTH.MODEL last. It keeps the
 * last SENSOR.PARAMETER it was sent, streams the @GEIMU line it was last given at the rate that
 * SENSOR.FREQUENCY sets (0 stops), and sends $GPZDA and $GPGGA once a second from the position it
 * was given, dated by the machine's clock. Whoever drives it sets the pose line and the position.
 */
public class StandInReceiver {
    private static final Map<String, StandInReceiver> sReceivers = new ConcurrentHashMap<>();

    private final Map<String, String> mValues = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final List<String> mCommands = Collections.synchronizedList(new ArrayList<String>());
    private volatile String mPoseFields = null;
    private volatile double[] mPosition = null;
    private volatile int mFrequency = 0;
    private volatile long mPoseCount = 0;
    private volatile boolean mTalking = false;
    private volatile OutputStream mToApp = null;

    /** Makes a receiver of that name and address and pairs it as a bonded device. */
    public static StandInReceiver pair(String name, String address) {
        StandInReceiver receiver = new StandInReceiver();
        receiver.setValue("BLUETOOTH.MODEL", name);
        sReceivers.put(address, receiver);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        HashSet<BluetoothDevice> bonded = new HashSet<>();
        bonded.add(device);
        ((ShadowBluetoothAdapter) Shadow.extract(BluetoothAdapter.getDefaultAdapter())).setBondedDevices(bonded);
        return receiver;
    }

    static StandInReceiver get(String address) {
        return sReceivers.get(address);
    }

    public void setValue(String key, String value) {
        mValues.put(key, value);
    }

    public String getValue(String key) {
        return mValues.get(key);
    }

    /** The 15 comma-separated fields of the @GEIMU line: pitch, roll, rot, gyro, acc, mag, mag_2. */
    public void setPose(String fields) {
        mPoseFields = fields;
    }

    /** Latitude and longitude in signed degrees, altitude in metres, GGA quality (4 = RTK fixed). */
    public void setPosition(double latitude, double longitude, double altitude, int quality) {
        mPosition = new double[]{latitude, longitude, altitude, quality};
    }

    public int getFrequency() {
        return mFrequency;
    }

    /** How many pose lines have gone out so far. */
    public long getPoseCount() {
        return mPoseCount;
    }

    /** Command lines received, oldest first. */
    public List<String> getCommands() {
        synchronized (mCommands) {
            return new ArrayList<>(mCommands);
        }
    }

    public static String checksum(String body) {
        int sum = 0;
        for (int i = 1; i < body.length(); i++)
            sum ^= body.charAt(i);
        return String.format(Locale.ENGLISH, "%s*%02X\r\n", body, sum);
    }

    /**
     * Wires the receiver to a link: what the app writes arrives on fromApp, answers go to toApp.
     * A new link ends the old one.
     */
    void attach(final InputStream fromApp, OutputStream toApp) {
        mToApp = toApp;
        mTalking = false;
        Thread commands = new Thread(() -> {
            StringBuilder line = new StringBuilder();
            while (mToApp == toApp) {
                int c;
                try {
                    c = fromApp.read();
                } catch (IOException e) {
                    // a pipe whose last writer thread ended; the link itself is still open
                    sleep(20);
                    continue;
                }
                if (c < 0)
                    break;
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0)
                        answer(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            if (mToApp == toApp)
                mToApp = null;
        }, "stand-in receiver commands");
        Thread stream = new Thread(() -> {
            long nextPose = 0, nextFix = 0;
            while (mToApp == toApp) {
                long now = System.currentTimeMillis();
                if (mTalking && mFrequency > 0 && mPoseFields != null && now >= nextPose) {
                    if (send(checksum("@GEIMU," + mPoseFields)))
                        mPoseCount++;
                    nextPose = now + 1000 / mFrequency;
                }
                if (mTalking && mPosition != null && now >= nextFix) {
                    send(fix(mPosition));
                    nextFix = now + 1000;
                }
                sleep(5);
            }
        }, "stand-in receiver stream");
        commands.setDaemon(true);
        stream.setDaemon(true);
        commands.start();
        stream.start();
    }

    private void answer(String command) {
        mCommands.add(command);
        mTalking = true;
        String[] part = command.split(",", 3);
        if (command.equals("GETALL")) {
            String model = mValues.get("BLUETOOTH.MODEL");
            for (Map.Entry<String, String> e : snapshot().entrySet())
                if (!e.getKey().equals("BLUETOOTH.MODEL"))
                    send(checksum("@GNSS,GET," + e.getKey() + ",OK," + e.getValue()));
            send(checksum("@GNSS,GET,BLUETOOTH.MODEL,OK," + model));
            return;
        }
        if (part.length == 2 && part[0].equalsIgnoreCase("GET") && mValues.containsKey(part[1])) {
            send(checksum("@GNSS,GET," + part[1] + ",OK," + mValues.get(part[1])));
            return;
        }
        if (part.length == 3 && part[0].equalsIgnoreCase("SET")) {
            if (part[1].equals("SENSOR.FREQUENCY"))
                mFrequency = Integer.parseInt(part[2].trim());
            if (part[1].equals("SENSOR.PARAMETER"))
                mValues.put("SENSOR.PARAMETER", part[2]);
        }
        send(checksum("@GNSS," + command + ",OK"));
    }

    private Map<String, String> snapshot() {
        synchronized (mValues) {
            return new LinkedHashMap<>(mValues);
        }
    }

    private static String fix(double[] position) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String time = String.format(Locale.ENGLISH, "%02d%02d%02d.00", utc.get(Calendar.HOUR_OF_DAY),
                utc.get(Calendar.MINUTE), utc.get(Calendar.SECOND));
        String gga = String.format(Locale.ENGLISH, "$GPGGA,%s,%s,%s,%d,12,0.8,%.4f,M,0.000,M,1,0001", time,
                angle(position[0], 2, "N", "S"), angle(position[1], 3, "E", "W"), (int) position[3], position[2]);
        String zda = String.format(Locale.ENGLISH, "$GPZDA,%s,%02d,%02d,%04d,00,00", time, utc.get(Calendar.DAY_OF_MONTH),
                utc.get(Calendar.MONTH) + 1, utc.get(Calendar.YEAR));
        return checksum(zda) + checksum(gga);
    }

    /** Signed degrees to NMEA (d)ddmm.mmmmmmm with its hemisphere letter. */
    private static String angle(double degrees, int digits, String positive, String negative) {
        double a = Math.abs(degrees);
        int whole = (int) a;
        return String.format(Locale.ENGLISH, "%0" + digits + "d%011.8f,%s", whole, (a - whole) * 60,
                degrees < 0 ? negative : positive);
    }

    private boolean send(String text) {
        OutputStream out = mToApp;
        if (out == null)
            return false;
        try {
            synchronized (this) {
                out.write(text.getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            mToApp = null;
            return false;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

package com.pellatec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.DeviceConnectActivity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.io.ConnectListener;
import com.pellatec.standin.StandInReceiver;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would, against the stand-in receiver. */
final class StandInRig {
    static final String NAME = "Stand-in GNSS";
    static final String ADDRESS = "00:11:22:33:44:55";

    private StandInRig() {
    }

    /** A mounted card, Bluetooth on, and the stand-in paired with its antenna heights (0.1 mm). */
    static StandInReceiver pair() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInReceiver receiver = StandInReceiver.pair(NAME, ADDRESS);
        receiver.setValue("ANTENNA.H", "1000");
        receiver.setValue("ANTENNA.HL1", "550");
        receiver.setValue("DEVICE.POWER_LEVEL", "80");
        return receiver;
    }

    static MainCalibrationActivity mainMenu() {
        return Robolectric.setupActivity(MainCalibrationActivity.class);
    }

    /** Taps a main menu entry and starts the screen it opens. */
    static <T extends Activity> T openFromMenu(MainCalibrationActivity main, int position, Class<T> screen) {
        GridView grid = main.findViewById(R.id.listv_main_menu);
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        shadowOf(grid).performItemClick(position);
        return start(shadowOf(main).getNextStartedActivity(), screen);
    }

    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertTrue("expected " + screen.getSimpleName() + " to start, got " + intent,
                intent != null && intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Connect screen from the menu: select the first receiver listed, connect, wait for the init queue. */
    static void connect(MainCalibrationActivity main, StandInReceiver receiver) {
        DeviceConnectActivity connect = openFromMenu(main, 0, DeviceConnectActivity.class);
        ListView list = connect.findViewById(R.id.Device_ListView);
        shadowOf(list).performItemClick(0);
        connect.findViewById(R.id.button_connect).performClick();
        waitFor(() -> DeviceManage.GetInstance().getConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && receiver.getCommands().contains("GETALL") && CommandSendManage.getInstance().getCommandSize() == 0,
                "connected with the init commands answered");
        assertTrue(connect.isFinishing());
    }

    /** The main menu goes to the background and comes back, as after another screen. */
    static void resume(Activity main) {
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
    }

    /** Runs the main looper until the condition holds; the receiver works in real time meanwhile. */
    static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    /** The receiver streams this pose until the app has taken it in, then the screens see it. */
    static void show(StandInReceiver receiver, String fields) {
        receiver.setPose(fields);
        long count = receiver.getPoseCount();
        long end = System.currentTimeMillis() + 5000;
        while (receiver.getPoseCount() < count + 2) {
            assertTrue("the receiver streams no pose", System.currentTimeMillis() < end);
            sleep(2);
        }
        sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a command line as the receiver's own keys would, and waits for its answer. */
    static void command(StandInReceiver receiver, String command) {
        int before = receiver.getCommands().size();
        DeviceManage.GetInstance().sendCommand(command + "\r\n");
        waitFor(() -> receiver.getCommands().size() > before, command);
    }

    /** Lets simulated time pass on the main looper, a second at a time. */
    static void passSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

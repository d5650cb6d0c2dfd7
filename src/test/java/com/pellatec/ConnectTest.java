/*
 * Covers the receiver connection lifecycle through the main menu and the device-connect screen.
 * The first test connects and checks the initialisation commands in order, the send-status events
 * posted on EventBus, and the antenna heights and address that get stored. It then follows the
 * menu icons, disconnects, fails to reach a bonded device that never answers, and reconnects. Two
 * smaller tests check that a shorter log-list reply is parsed, and that after a simulated restart
 * the saved receiver is listed first and discovery lists it again after Search clears the list.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.DeviceConnectActivity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.base.tagMenuItem;
import com.pellatec.device.data.BluetoothDeviceNode;
import com.pellatec.device.data.BtListAdapter;
import com.pellatec.device.data.ConfigDeviceManage;
import com.pellatec.device.data.DeviceCommandParse;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.io.ConnectListener;
import com.pellatec.event.DeviceUpdateEvent;
import com.pellatec.standin.StandInReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    /**
     * Synchronized because status events may be posted from a worker thread while the test thread
     * reads the list.
     */
    private final List<Integer> mSendStatus = Collections.synchronizedList(new ArrayList<Integer>());

    /**
     * EventBus calls this by its onEvent name and parameter type once the test instance is
     * registered; each status is recorded in arrival order.
     */
    public void onEvent(DeviceUpdateEvent.DeviceCommandSendStatus status) {
        mSendStatus.add(status.getStatus());
    }

    /**
     * Reads the icon resource of the main-menu entry at a position; the tests use it to see
     * connection state on the menu.
     */
    private static int icon(MainCalibrationActivity main, int position) {
        GridView grid = main.findViewById(R.id.listv_main_menu);
        return ((tagMenuItem) grid.getAdapter().getItem(position)).resIcon;
    }

    @Test
    public void connectsInitialisesReadsAntennaDisconnectsAndConnectsAgain() {
        StandInReceiver receiver = StandInRig.pair();
        MainCalibrationActivity main = StandInRig.mainMenu();
        // Registered before connecting so every status from the initialisation is recorded.
        EventBus.getDefault().register(this);
        StandInRig.connect(main, receiver);

        // The first seven commands after connecting, in this exact order, ending with GETALL.
        assertEquals(Arrays.asList(
                "SET,DEVICE.LOGLIST,GGA:1000|GSA:1000|GSV:5000|ZDA:1000|GST:1000|GLL:0|RMC:0|VTG:1000|GEDOP:0|GEREF:5000|GESNR:5000|GEVCV:1000",
                "LOGALL", "LOG,GESNR,ONTIME,5S", "LOG,GEREF,ONTIME,5S", "set,gps.command,LOG BESTPOSA ONTIME 1",
                "SET,SENSOR.FREQUENCY,1", "GETALL"), receiver.getCommands().subList(0, 7));
        // Fifteen statuses: seven 0,1 pairs followed by a single 3.
        assertEquals(Arrays.asList(0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 3), mSendStatus);
        // Antenna heights parsed from the receiver's replies during initialisation.
        assertEquals(0.1, DeviceCommandParse.getInstance().mDeviceInfo.InfoAntenna.DH, 1e-9);
        assertEquals(0.055, DeviceCommandParse.getInstance().mDeviceInfo.InfoAntenna.DHl1, 1e-9);
        // The connected receiver's address is kept in the device settings.
        assertEquals(ADDRESS_AS_SAVED, ConfigDeviceManage.GetInstance().getBluetoothAddress());

        // back on the menu the connection icons follow
        StandInRig.resume(main);
        assertEquals(R.drawable.x_com_setted, icon(main, 0));
        assertEquals(R.drawable.x_reposition, icon(main, 1));

        DeviceConnectActivity connect = StandInRig.openFromMenu(main, 0, DeviceConnectActivity.class);
        // While connected, the connect button offers Disconnect.
        assertEquals("Disconnect", ((android.widget.Button) connect.findViewById(R.id.button_connect)).getText().toString());
        connect.findViewById(R.id.button_connect).performClick();
        StandInRig.waitFor(() -> icon(main, 0) == R.drawable.x_com_set, "menu icon back to disconnected");
        // The icons at positions 0 and 1 both change when the connection drops.
        assertEquals(R.drawable.x_repositioned, icon(main, 1));
        assertTrue(!DeviceManage.GetInstance().isConncet());

        // a receiver that doesn't answer: after the failed attempt the screen offers Connect again
        BluetoothDevice absent = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(absent).setName("Switched-off GNSS");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(absent)));
        DeviceConnectActivity failing = choose(main, absent.getAddress());
        failing.findViewById(R.id.button_connect).performClick();
        // Waits for the button to offer Connect again after the failed attempt.
        StandInRig.waitFor(() -> ((Button) failing.findViewById(R.id.button_connect)).getText().toString().equals("Connect"),
                "connect offered again after the failure");
        // The device list and the Search button are usable again after the failure.
        assertTrue(!DeviceManage.GetInstance().isConncet() && failing.findViewById(R.id.Device_ListView).isEnabled()
                && failing.findViewById(R.id.button_set).isEnabled());

        // and connects again to the stand-in, as on a phone
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(absent,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(StandInRig.ADDRESS))));
        // Remembers the log length, so a GETALL at or after this index proves a fresh
        // initialisation on this connection.
        int sent = receiver.getCommands().size();
        choose(main, StandInRig.ADDRESS).findViewById(R.id.button_connect).performClick();
        StandInRig.waitFor(() -> DeviceManage.GetInstance().getConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && receiver.getCommands().lastIndexOf("GETALL") >= sent, "connected and initialised again");
    }

    /**
     * The address expected in the saved settings after connecting.
     */
    private static final String ADDRESS_AS_SAVED = StandInRig.ADDRESS;

    /** Opens the connect screen and selects the receiver with this address. */
    private static DeviceConnectActivity choose(MainCalibrationActivity main, String address) {
        DeviceConnectActivity connect = StandInRig.openFromMenu(main, 0, DeviceConnectActivity.class);
        ListView list = connect.findViewById(R.id.Device_ListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((BluetoothDeviceNode) list.getAdapter().getItem(i)).strAddress.equals(address)
                    && ((BtListAdapter) list.getAdapter()).GetSelected() != i)
                shadowOf(list).performItemClick(i);
        return connect;
    }

    @Test
    public void aLogListReplyWithFewerEntriesIsRead() {
        // A reply naming only GGA and ZDA still sets the ZDA interval to 5000.
        DeviceCommandParse.getInstance().processGnssLine("@GNSS,GET,DEVICE.LOGLIST,OK,GGA:1000|ZDA:5000*00");
        assertEquals(5000, DeviceCommandParse.getInstance().mConfigWorkMode.NmeaMode.NMEAIntervalZDA);
    }

    @Test
    public void savedReceiverIsListedFirstOnTheNextStartAndDiscoveryFindsTheStandIn() {
        // Saves the StandInReceiver's name and address as the chosen receiver.
        StandInRig.pair();
        ConfigDeviceManage.GetInstance().setBluetoothName(StandInRig.NAME);
        ConfigDeviceManage.GetInstance().setBluetoothAddress(StandInRig.ADDRESS);
        ConfigDeviceManage.GetInstance().SaveConfig();
        // next start: a fresh settings object, then the application's start
        ReflectionHelpers.setStaticField(ConfigDeviceManage.class, "mConfigManage", null);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.<BluetoothDevice>emptySet());
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals("", ConfigDeviceManage.GetInstance().getWifiName());   // saved empty, read back empty

        MainCalibrationActivity main = StandInRig.mainMenu();
        DeviceConnectActivity connect = StandInRig.openFromMenu(main, 0, DeviceConnectActivity.class);
        ListView list = connect.findViewById(R.id.Device_ListView);
        // Exactly one entry, the saved receiver, with its saved name and address.
        assertEquals(1, list.getAdapter().getCount());
        BluetoothDeviceNode first = (BluetoothDeviceNode) list.getAdapter().getItem(0);
        assertEquals(StandInRig.NAME + "|" + StandInRig.ADDRESS, first.strName + "|" + first.strAddress);

        // Search clears the list; the receiver comes back when discovery reports it
        connect.findViewById(R.id.button_set).performClick();
        assertEquals(0, list.getAdapter().getCount());
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(StandInRig.ADDRESS);
        // Delivers a discovery result the way the system would, as an ACTION_FOUND broadcast
        // carrying the device.
        connect.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        StandInRig.waitFor(() -> list.getAdapter().getCount() == 1, "found device listed");
        assertEquals(StandInRig.ADDRESS, ((BluetoothDeviceNode) list.getAdapter().getItem(0)).strAddress);
    }
}

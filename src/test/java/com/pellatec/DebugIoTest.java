/*
 * Opens the raw data screen on a connected StandInReceiver and checks both directions of traffic.
 * Setting a position makes the receiver emit a GGA sentence, which must appear in the list. A
 * command typed and sent from the screen must show its reply line in the list and be logged by the
 * receiver.
 */
package com.pellatec;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.DebugIoDataActivity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.standin.StandInReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugIoTest {

    /**
     * Substring match over every row, read as Strings, so a row only needs to contain the text.
     */
    private static boolean shows(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((String) list.getAdapter().getItem(i)).contains(text))
                return true;
        return false;
    }

    @Test
    public void showsReceivedBytesAndTheAnswerToATypedCommand() {
        StandInReceiver receiver = StandInRig.pair();
        MainCalibrationActivity main = StandInRig.mainMenu();
        StandInRig.connect(main, receiver);
        // With a position set, the receiver has something to send as GGA.
        receiver.setPosition(48.1, 11.5, 520.0, 4);

        DebugIoDataActivity screen = Robolectric.buildActivity(DebugIoDataActivity.class,
                new Intent(main, DebugIoDataActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.listView_DataList);
        StandInRig.waitFor(() -> shows(list, "$GPGGA,"), "GGA bytes listed");

        ((EditText) screen.findViewById(R.id.editText_Command)).setText("GET,ANTENNA.H");
        screen.findViewById(R.id.button_Send).performClick();
        // The reply line appears as received, up to its checksum marker.
        StandInRig.waitFor(() -> shows(list, "@GNSS,GET,ANTENNA.H,OK,1000*"), "answer listed");
        assertTrue(receiver.getCommands().contains("GET,ANTENNA.H"));
    }
}

/*
 * Drives the command-test screen against a paired, connected StandInReceiver, with fake time
 * advanced through StandInRig. Typing a command fills in the expected reply, and Start begins
 * sending it every three seconds. The test checks that matching replies raise the success counter,
 * and that an expected reply the receiver never sends raises the failure counter instead. After
 * Stop, the send count must not grow and the command field is editable again.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.CommandTestActivity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.standin.StandInReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandTestScreenTest {

    /**
     * Reads the shown text of any TextView, including buttons and EditTexts, so one helper serves
     * the labels, counters and input fields.
     */
    private static String text(CommandTestActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts exact matches only, so the setup commands that connect() sends are never mixed into
     * the totals.
     */
    private static int count(StandInReceiver receiver, String command) {
        int n = 0;
        for (String c : receiver.getCommands())
            if (c.equals(command))
                n++;
        return n;
    }

    @Test
    public void sendsEveryThreeSecondsAndCountsSuccessesThenFailures() {
        StandInReceiver receiver = StandInRig.pair();
        MainCalibrationActivity main = StandInRig.mainMenu();
        StandInRig.connect(main, receiver);

        CommandTestActivity screen = Robolectric.buildActivity(CommandTestActivity.class,
                new Intent(main, CommandTestActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.editText_Command)).setText("GET,ANTENNA.H");
        // Typing alone fills in the expected reply, in the form "@GNSS," plus the command plus
        // ",OK", before anything is sent.
        assertEquals("@GNSS,GET,ANTENNA.H,OK", text(screen, R.id.editText_Command_Back));

        screen.findViewById(R.id.button_OK).performClick();
        // While sending, the same button is relabelled and acts as Stop.
        assertEquals("Stop", text(screen, R.id.button_OK));
        for (int sends = 1; sends <= 3; sends++) {
            // Each three-second step should give exactly one send and one matching reply, so after
            // n steps the counter reads "n/n".
            StandInRig.passSeconds(3);
            // Copied into a local so the lambda can capture it; the loop variable itself changes
            // between passes.
            int expected = sends;
            StandInRig.waitFor(() -> text(screen, R.id.textView_Success).equals(expected + "/" + expected),
                    "success " + expected);
        }
        // No failures were counted, and the denominator is the number of sends so far.
        assertEquals("0/3", text(screen, R.id.textView_Failed));
        // Three periods gave three sends of the typed command.
        assertEquals(3, count(receiver, "GET,ANTENNA.H"));

        // stop, expect an answer the reply doesn't hold: each resend counts the miss before it
        screen.findViewById(R.id.button_OK).performClick();
        ((EditText) screen.findViewById(R.id.editText_Command_Back)).setText("@GNSS,GET,ANTENNA.H,OK,99");
        screen.findViewById(R.id.button_OK).performClick();
        // Nine seconds give three more sends; the first two misses are judged when the next send
        // happens, hence "2/3" and not "3/3".
        StandInRig.passSeconds(9);
        StandInRig.waitFor(() -> text(screen, R.id.textView_Failed).equals("2/3"), "two failures");
        // The success counter restarted with the new run, so it shows 0 of the 3 sends of this
        // run.
        assertEquals("0/3", text(screen, R.id.textView_Success));

        screen.findViewById(R.id.button_OK).performClick();
        assertEquals("Start", text(screen, R.id.button_OK));
        // Six idle seconds would be two more sends if the timer were still running.
        StandInRig.passSeconds(6);
        // The total of 6 is the 3 sends of each run, so no send happened after Stop.
        assertEquals(6, count(receiver, "GET,ANTENNA.H"));
        assertTrue(screen.findViewById(R.id.editText_Command).isEnabled());
    }
}

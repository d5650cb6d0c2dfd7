/*
 * Runs compass calibration steps A and B against a StandInReceiver fed by a PoseSimulator. Step A
 * turns the receiver on its side (roll 90) so the XZ plot fills and the XZ filter's centre matches
 * sensor A's simulated hard iron. Step B turns it level and fills the XY plot, ignoring a pose far
 * from level. Continue then opens the settings screen, which stores a 21-field SENSOR.PARAMETER
 * holding both sensors' hard iron in a single SET command. A second pass with sensor B stuck at
 * one reading must be refused with a toast, open no screen and send no further parameter.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.CompassStepMsg_A;
import com.pellatec.activity.CompassStepMsg_B;
import com.pellatec.activity.CompassStepMsg_C;
import com.pellatec.activity.MagneticStep_A_Activity;
import com.pellatec.activity.MagneticStep_B_Activity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.activity.ShowSettingsActivity;
import com.pellatec.base.xyGraphCanvasView;
import com.pellatec.base.xzGraphCanvasView;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.standin.StandInReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassStepsABTest {
    /**
     * Shared by every helper call; changing a field such as stuckB changes all later fields()
     * results.
     */
    private final PoseSimulator sim = new PoseSimulator();

    /** Turns the receiver through a full circle and more, until the step offers Continue. */
    private void turn(StandInReceiver receiver, Activity step, double pitch, double roll) {
        // Steps the yaw 5 degrees at a time for at most 108 poses (540 degrees) and stops as soon
        // as Continue shows. If it never shows, the asserts below fail instead of looping forever.
        for (int yaw = 0; yaw < 540 && step.findViewById(R.id.button4).getVisibility() != View.VISIBLE; yaw += 5)
            StandInRig.show(receiver, sim.fields(yaw, pitch, roll));
        assertEquals(View.VISIBLE, step.findViewById(R.id.button4).getVisibility());
        // Continue appears together with a full progress bar.
        assertEquals(100, ((ProgressBar) step.findViewById(R.id.progressbar)).getProgress());
    }

    /**
     * Clicks Continue, takes the intent Robolectric recorded for the next screen and starts it
     * through StandInRig as the given class.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        from.findViewById(R.id.button4).performClick();
        return StandInRig.start(shadowOf(from).getNextStartedActivity(), screen);
    }

    /**
     * Matches by prefix because the command carries the whole parameter string after the comma.
     */
    private static int parameterCommands(StandInReceiver receiver) {
        int n = 0;
        for (String c : receiver.getCommands())
            if (c.startsWith("SET,SENSOR.PARAMETER,"))
                n++;
        return n;
    }

    @Test
    public void verticalThenHorizontalTurnSendsTheHardIronOfBothSensors() {
        StandInReceiver receiver = StandInRig.pair();
        MainCalibrationActivity main = StandInRig.mainMenu();
        StandInRig.connect(main, receiver);
        // Level calibration goes first, and the test waits until the command manager reports it
        // succeeded.
        StandInRig.command(receiver, "SET,SENSOR.CALIBRATE.LEVEL");
        StandInRig.waitFor(() -> CommandSendManage.getInstance().GetEbubbleSeccess(), "level calibrated");
        // Raises the sensor rate to 50, presumably so a turn gives enough samples quickly.
        StandInRig.command(receiver, "SET,SENSOR.FREQUENCY,50");

        // Menu position 2 is the compass entry.
        CompassStepMsg_A msgA = StandInRig.openFromMenu(main, 2, CompassStepMsg_A.class);
        MagneticStep_A_Activity stepA = next(msgA, MagneticStep_A_Activity.class);
        // Roll 90 puts the yaw turn in a vertical plane, the XZ samples of step A.
        turn(receiver, stepA, 0, 90);
        xzGraphCanvasView xz = stepA.findViewById(R.id.iv_2);
        assertTrue(xz.MagneticArray.size() > 30);
        // The XZ fit's centre must lie within 1.0 of sensor A's simulated hard iron on both X and
        // Z.
        assertEquals(sim.ironA[0], GeoGnssData.getInstance().filterXZ.GetCenterPar().getX(), 1.0);
        assertEquals(sim.ironA[2], GeoGnssData.getInstance().filterXZ.GetCenterPar().getZ(), 1.0);

        MagneticStep_B_Activity stepB = next(next(stepA, CompassStepMsg_B.class), MagneticStep_B_Activity.class);
        xyGraphCanvasView xy = stepB.findViewById(R.id.iv_1);
        // Pitch 70 and roll 60 are far from level, so this pose must add no point to the
        // horizontal plot.
        StandInRig.show(receiver, sim.fields(0, 70, 60));   // far from level: no horizontal sample
        assertEquals(0, xy.MagneticArray.size());
        turn(receiver, stepB, 0, 0);
        assertTrue(xy.MagneticArray.size() > 30);

        stepB.findViewById(R.id.button4).performClick();
        Intent toSettings = shadowOf(stepB).getNextStartedActivity();
        ShowSettingsActivity settings = StandInRig.start(toSettings, ShowSettingsActivity.class);
        // The settings screen finishes once the receiver has the parameter.
        StandInRig.waitFor(settings::isFinishing, "parameter stored");
        // The stored parameter splits on '@' into 21 fields: sensor A's hard iron in fields 5 to
        // 7, sensor B's in 13 to 15, and field 19 written as "0.000000".
        String[] par = receiver.getValue("SENSOR.PARAMETER").split("@");
        assertEquals(21, par.length);
        for (int i = 0; i < 3; i++) {
            assertEquals(sim.ironA[i], Double.parseDouble(par[5 + i]), 1.0);
            assertEquals(sim.ironB[i], Double.parseDouble(par[13 + i]), 1.0);
        }
        assertEquals("0.000000", par[19]);
        // Exactly one SET,SENSOR.PARAMETER command was sent.
        assertEquals(1, parameterCommands(receiver));

        // Hands the settings result back to step B as request code 10, after which step B opens
        // the step C intro.
        shadowOf(stepB).receiveResult(toSettings, 10, shadowOf(settings).getResultIntent());
        StandInRig.start(shadowOf(stepB).getNextStartedActivity(), CompassStepMsg_C.class);

        // a sensor B that doesn't turn: the horizontal set is refused and nothing is sent
        sim.stuckB = new double[]{10, 20, 30};
        // Starts a fresh step B from the step A screen kept from the first pass.
        MagneticStep_B_Activity again = next(next(stepA, CompassStepMsg_B.class), MagneticStep_B_Activity.class);
        turn(receiver, again, 0, 0);
        again.findViewById(R.id.button4).performClick();
        assertEquals("Horizontal data of sensor B is not spread enough", ShadowToast.getTextOfLatestToast());
        // No screen was started after the refused Continue.
        assertFalse(shadowOf(again).getNextStartedActivity() != null);
        // After two more seconds the parameter count is still 1, so nothing was sent late.
        StandInRig.passSeconds(2);
        assertEquals(1, parameterCommands(receiver));
    }
}

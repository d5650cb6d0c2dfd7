/*
 * Checks the level calibration of the electronic bubble and how the bubble view follows the pose.
 * Before calibration the compass menu icon is locked. Leaving the countdown early must send no
 * calibration and open no bubble. A completed countdown sends SET,SENSOR.CALIBRATE.LEVEL, unlocks
 * the compass and opens the bubble, whose incline and azimuth follow pitch and roll from a
 * PoseSimulator. Re-adjust returns to the intro, finishes the bubble and locks the compass again.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.EBubbleTimerTaskActivity;
import com.pellatec.activity.E_BubbleActivity;
import com.pellatec.activity.ElectronBubbleActivity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.base.ElectronBubbleView;
import com.pellatec.base.tagMenuItem;
import com.pellatec.standin.StandInReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EBubbleTest {

    /**
     * Menu entry 2 is the compass; its icon shows whether level calibration is done.
     */
    private static int compassIcon(MainCalibrationActivity main) {
        GridView grid = main.findViewById(R.id.listv_main_menu);
        return ((tagMenuItem) grid.getAdapter().getItem(2)).resIcon;
    }

    @Test
    public void levelCalibrationUnlocksTheCompassAndTheBubbleFollowsThePole() {
        PoseSimulator sim = new PoseSimulator();
        StandInReceiver receiver = StandInRig.pair();
        receiver.setValue("SENSOR.PARAMETER", sim.sensorParameter(0, 0));
        MainCalibrationActivity main = StandInRig.mainMenu();
        StandInRig.connect(main, receiver);
        // Before level calibration the compass entry shows the locked icon.
        assertEquals(R.drawable.znz, compassIcon(main));

        E_BubbleActivity intro = StandInRig.openFromMenu(main, 1, E_BubbleActivity.class);
        // Opening the intro sets the sensor rate to 5, and the test waits until the receiver took
        // it.
        StandInRig.waitFor(() -> receiver.getFrequency() == 5, "SET,SENSOR.FREQUENCY,5 answered");
        // leaving the countdown early sends no calibration and opens no bubble
        intro.findViewById(R.id.button4).performClick();
        // Built and torn down by hand so the countdown can be left part way through.
        ActivityController<EBubbleTimerTaskActivity> left = Robolectric.buildActivity(
                EBubbleTimerTaskActivity.class, shadowOf(intro).getNextStartedActivity()).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // A real 4.5-second sleep followed by a looper idle lets any pending countdown work run
        // before the asserts.
        StandInRig.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        assertFalse(receiver.getCommands().contains("SET,SENSOR.CALIBRATE.LEVEL"));

        intro.findViewById(R.id.button4).performClick();
        EBubbleTimerTaskActivity countdown = StandInRig.start(shadowOf(intro).getNextStartedActivity(),
                EBubbleTimerTaskActivity.class);
        StandInRig.waitFor(() -> receiver.getCommands().contains("SET,SENSOR.CALIBRATE.LEVEL"), "countdown over");
        // The compass unlocks once the calibration is acknowledged.
        StandInRig.waitFor(() -> compassIcon(main) == R.drawable.x_cibei_verify, "compass unlocked");

        ElectronBubbleActivity bubble = StandInRig.start(
                shadowOf(countdown).getNextStartedActivity(), ElectronBubbleActivity.class);
        ElectronBubbleView view = bubble.findViewById(R.id.iv_target);
        // pitched 4 degrees down with true heading 100: the pole leans toward 100
        StandInRig.show(receiver, sim.fields(100, -4, 0));
        // The bubble's incline equals the 4-degree pitch, read straight from the view's private
        // fields.
        assertEquals(4.0, (double) ReflectionHelpers.getField(view, "mInclineAngle"), 1e-4);
        assertEquals(100.0, (double) ReflectionHelpers.getField(view, "mAzimuthAngle"), 1e-4);
        // rolled 6 degrees right: the tip swings left of the heading, the pole leans the other way
        StandInRig.show(receiver, sim.fields(100, 0, 6));
        // A 6-degree roll gives a 6-degree incline, with the lean direction a quarter turn from
        // the heading: 100 + 90 = 190.
        assertEquals(6.0, (double) ReflectionHelpers.getField(view, "mInclineAngle"), 1e-4);
        assertEquals(190.0, (double) ReflectionHelpers.getField(view, "mAzimuthAngle"), 1e-4);

        bubble.findViewById(R.id.btn_Re_adjust).performClick();
        StandInRig.start(shadowOf(bubble).getNextStartedActivity(), E_BubbleActivity.class);
        // Re-adjust opens the intro again and finishes the bubble.
        assertTrue(bubble.isFinishing());
        StandInRig.resume(main);
        // Back on the menu, the compass shows as locked again.
        assertEquals(R.drawable.znz, compassIcon(main));
    }
}

/*
 * Takes the compass through step C (plumb samples), step D (tilted samples) and the pole-height
 * calculation on one simulated pole geometry. Each pose is shown to the StandInReceiver as sensor
 * fields, and the matching antenna position is handed straight to GeoGnssData with a chosen
 * solution type. Step C must name each refusal reason before accepting 10 plumb samples. Step D
 * needs 10 samples tilted 26 to 34 degrees in each of four azimuth windows. The height screen then
 * stores bias angles equal to minus the declination while keeping sensor A's hard iron unchanged.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.AntennaHeightSettingsActivity;
import com.pellatec.activity.CompassStepMsg_C;
import com.pellatec.activity.CompassStepMsg_D;
import com.pellatec.activity.MagneticStep_C_Activity;
import com.pellatec.activity.MagneticStep_D_Activity;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.location.GeoGnssData;
import com.pellatec.event.DeviceUpdateUINotify;
import com.pellatec.parse.GnssLocationData;
import com.pellatec.parse.GnssSolutionStatus;
import com.pellatec.standin.StandInReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Steps C and D and the pole height on one pole geometry: the tip on a fixed point, a 1.8 m pole
 * (1.955 m to the antenna with the receiver's ANTENNA.H and ANTENNA.HL1), declination 4 degrees.
 * The fixes the receiver sends are refused by the date check; the test hands each location to
 * GeoGnssData as the code after that check does.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassStepsCDTest {
    /**
     * Latitude and longitude in degrees and height in metres, in the order location() reads them.
     */
    static final double[] TIP = {30.0, 114.0, 20.0};
    static final double POLE = 1.955;
    private final PoseSimulator sim = new PoseSimulator();
    /**
     * Assigned by the test before any sample() call, which reads it.
     */
    private StandInReceiver receiver;

    /**
     * Builds a fix from blh and the solution type, then stores it and posts the UI update under
     * the same GeoGnssData.locationLock. Idling the main looper afterwards lets the screens handle
     * the update before the caller asserts.
     */
    static void location(double[] blh, GnssSolutionStatus quality) {
        GnssLocationData location = new GnssLocationData();
        location.setLatitude(blh[0]);
        location.setLongitude(blh[1]);
        location.setAltitude(blh[2]);
        location.setSolutionType(quality);
        synchronized (GeoGnssData.locationLock) {
            GeoGnssData.getInstance().setLocationData(location);
            DeviceUpdateUINotify.eventUpdateLocationResult();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the pole still in this pose until the sensor counts as stationary, then takes a fix. */
    private void sample(double[] pose, double[] antenna, GnssSolutionStatus quality) {
        // Three identical pose frames in a row are what the test relies on to count as stationary.
        for (int i = 0; i < 3; i++)
            StandInRig.show(receiver, sim.fields(pose[0], pose[1], pose[2]));
        location(antenna, quality);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        from.findViewById(R.id.button4).performClick();
        return StandInRig.start(shadowOf(from).getNextStartedActivity(), screen);
    }

    @Test
    public void plumbAndTiltedSamplesGiveTheDeclinationAndThePoleHeightCheckPasses() {
        sim.declination = 4;
        receiver = StandInRig.pair();
        // Stores a sensor parameter before connecting, so the steps start from a known calibration
        // with no bias angle.
        receiver.setValue("SENSOR.PARAMETER", sim.sensorParameter(0, 0));
        MainCalibrationActivity main = StandInRig.mainMenu();
        StandInRig.connect(main, receiver);
        StandInRig.command(receiver, "SET,SENSOR.FREQUENCY,50");
        double[] upright = {0, 0, 0};
        // With no lean, the antenna sits straight above TIP at the pole distance.
        double[] top = PoseSimulator.antenna(TIP, POLE, 0, 0);

        // step C: each refusal says why, then 10 plumb samples
        CompassStepMsg_C msgC = Robolectric.buildActivity(CompassStepMsg_C.class, new Intent(main, CompassStepMsg_C.class)).setup().get();
        MagneticStep_C_Activity stepC = next(msgC, MagneticStep_C_Activity.class);
        // A float RTK fix is refused as "Not fixed" even though the pole is upright and still.
        sample(upright, top, GnssSolutionStatus.ST_FRTK_FIX);
        assertEquals("Not fixed", text(stepC, R.id.textView_state));
        // A single pitched frame with no repeat leaves the sensor moving, so both reasons are
        // listed, comma-separated.
        StandInRig.show(receiver, sim.fields(0, -3, 0));
        location(top, GnssSolutionStatus.ST_FRTK_FIX);
        assertEquals("Not fixed,Not stationary", text(stepC, R.id.textView_state));
        // A steady 1-degree pitch with an RTK fix fails only the 0.5-degree plumb limit.
        sample(new double[]{0, -1, 0}, top, GnssSolutionStatus.ST_RTK_FIX);
        assertEquals("Tilt angle must be less than 0.5", text(stepC, R.id.textView_state));
        // Raising the simulated horizontal field from 400 to 480 is reported as interference;
        // restoring it makes samples acceptable again.
        sim.bh = 480;
        sample(upright, top, GnssSolutionStatus.ST_RTK_FIX);
        assertEquals("Magnetic interference", text(stepC, R.id.textView_state));
        sim.bh = 400;
        for (int i = 0; i < 10; i++)
            sample(upright, top, GnssSolutionStatus.ST_RTK_FIX);
        // Exactly 10 accepted samples complete the step and show Continue.
        assertEquals("10 / 10", text(stepC, R.id.textView_state));
        assertEquals(View.VISIBLE, stepC.findViewById(R.id.button4).getVisibility());

        // step D: 10 samples tilted 26 to 34 degrees in each magnetic azimuth window
        MagneticStep_D_Activity stepD = next(next(stepC, CompassStepMsg_D.class), MagneticStep_D_Activity.class);
        String[] guidance = {"Lean the pole toward 45°", "Lean the pole toward 135°", "Lean the pole toward 225°",
                "Lean the pole toward 315°"};
        for (int window = 0; window < 4; window++) {
            // Window centres are magnetic azimuths 45, 135, 225 and 315. The pole leans toward the
            // true azimuth target plus declination, for example 45 + 4 = 49 in window 0.
            double target = 45 + 90 * window;
            double lean = target + sim.declination;
            // A first sample at only 20 degrees tilt is refused, which shows both the guidance for
            // this window and the 25-to-35 rule.
            sample(PoseSimulator.leanPose(lean, 20, 0), PoseSimulator.antenna(TIP, POLE, lean, 20), GnssSolutionStatus.ST_RTK_FIX);
            assertEquals(guidance[window], text(stepD, R.id.textView11));
            assertEquals("Tilt angle must be greater than 25 and less than 35", text(stepD, R.id.textView_state));
            for (int i = 0; i < 10; i++) {
                // Tilt cycles 26, 28, 30, 32, 34 twice. The azimuth runs from lean - 4.0 to lean +
                // 3.2 in 0.8 steps, and the roll from -75 to 60 in steps of 15, so samples stay
                // inside the window but differ.
                double tilt = 26 + 2 * (i % 5);
                double azimuth = lean + 0.8 * (i - 5);
                sample(PoseSimulator.leanPose(azimuth, tilt, 15 * (i - 5)), PoseSimulator.antenna(TIP, POLE, azimuth, tilt),
                        GnssSolutionStatus.ST_RTK_FIX);
            }
            // Each completed window raises the count shown as "k out of 4".
            assertEquals((window + 1) + " out of 4", text(stepD, R.id.textView_state));
        }
        // Four windows of 10 samples give the 40 stored tilted fixes.
        assertEquals(40, MagneticStep_D_Activity.GPSData_InclineArray.size());

        // pole height: the bias angles from the samples, the trial positioning, the final parameter
        AntennaHeightSettingsActivity height = next(stepD, AntennaHeightSettingsActivity.class);
        // Waits until the sensor rate is back to 0 and no command is queued before typing, so the
        // height screen works with the stream closed.
        StandInRig.waitFor(() -> receiver.getFrequency() == 0 && CommandSendManage.getInstance().getCommandSize() == 0,
                "sensor stream closed");
        ((EditText) height.findViewById(R.id.Ant_Height)).setText("1.8");
        height.findViewById(R.id.button4).performClick();
        StandInRig.waitFor(() -> text(height, R.id.Msg_show_title).equals("Calculation succeeded"), "calculation stored");
        String[] par = receiver.getValue("SENSOR.PARAMETER").split("@");
        // Both bias fields come out at minus the 4-degree declination, within 0.05.
        assertEquals(-4, Double.parseDouble(par[19]), 0.05);
        assertEquals(-4, Double.parseDouble(par[20]), 0.05);
        // Sensor A's hard iron from the stored parameter passes through unchanged.
        assertEquals(sim.ironA[0], Double.parseDouble(par[5]), 1e-6);
        // The height entry row is hidden once the calculation succeeds.
        assertEquals(View.GONE, height.findViewById(R.id.LinearLayout_Ant).getVisibility());
        // The sensor is re-enabled at the end.
        assertTrue(receiver.getCommands().contains("SET,SENSOR.ENABLE"));
    }
}

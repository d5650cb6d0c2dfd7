/*
 * Checks how AntennaHeightSettingsActivity refuses pole heights. Each sample is built from
 * PoseSimulator readings through PoseSensorCalculate, with the antenna position of a pole standing
 * on TIP. Samples go into the static lists of steps C and D, where the screen reads them. The
 * magnetic calibration comes from the MagneticCorrectManage singleton, loaded before each test.
 * The last test connects to a StandInReceiver so the stored SENSOR.PARAMETER can be read back.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.AntennaHeightSettingsActivity;
import com.pellatec.activity.MagneticStep_C_Activity;
import com.pellatec.activity.MagneticStep_D_Activity;
import com.pellatec.coordconvert.BLHCoord;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.location.GPSPositionData;
import com.pellatec.device.location.MagneticCorrectManage;
import com.pellatec.device.location.PoseSensorCalculate;
import com.pellatec.parse.PoseSensorData;
import com.pellatec.standin.StandInReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pole-height screen's refusals, on samples as steps C and D store them. */
@RunWith(RobolectricTestRunner.class)
public class PoleHeightFailureTest {
    /**
     * The ground point under the pole tip, latitude, longitude and height, shared with
     * CompassStepsCDTest.
     */
    private static final double[] TIP = CompassStepsCDTest.TIP;
    /**
     * samples changes sim.declination, so the field the simulator models depends on the last call.
     */
    private final PoseSimulator sim = new PoseSimulator();
    private AntennaHeightSettingsActivity screen;

    @Before
    public void calibratedSensor() {
        // Runs before every test: the singleton keeps state between tests, so each test restarts
        // from both biases at 0.
        MagneticCorrectManage.getInstance().AnalyzeSensorParameter(sim.sensorParameter(0, 0));
    }

    /**
     * Copies raw indexes 0, 1 and 6 to 14: pitch, roll, acc and both mags. Rot and gyro keep the
     * PoseSensorData defaults. antenna holds latitude, longitude and height in that order.
     */
    private GPSPositionData sample(double[] pose, double[] antenna) {
        double[] raw = sim.raw(pose[0], pose[1], pose[2]);
        PoseSensorData data = new PoseSensorData();
        data.setDPitch(raw[0]);
        data.setDRoll(raw[1]);
        data.setDAcc_x(raw[6]);
        data.setDAcc_y(raw[7]);
        data.setDAcc_z(raw[8]);
        data.setDMag_x(raw[9]);
        data.setDMag_y(raw[10]);
        data.setDMag_z(raw[11]);
        data.setDMag_x_2(raw[12]);
        data.setDMag_y_2(raw[13]);
        data.setDMag_z_2(raw[14]);
        GPSPositionData position = new GPSPositionData();
        position.setPoseSensor(PoseSensorCalculate.CalculatePoseSensorData(data, 0));
        BLHCoord blh = new BLHCoord();
        blh.setDLatitude(antenna[0]);
        blh.setDLongitude(antenna[1]);
        blh.setDAltitude(antenna[2]);
        position.setWGS84Cor_Org(blh);
        return position;
    }

    /** Plumb and tilted samples of a 1.8 m pole; the last window's with another declination. */
    private void samples(double lastDeclination) {
        // These lists are static and outlive each test, so they are emptied before being refilled.
        MagneticStep_C_Activity.GPSData_CenterArray.clear();
        MagneticStep_D_Activity.GPSData_InclineArray.clear();
        // Ten plumb samples: yaw, pitch and roll all 0, with the antenna 1.8 m straight above TIP.
        for (int i = 0; i < 10; i++)
            MagneticStep_C_Activity.GPSData_CenterArray.add(sample(new double[]{0, 0, 0}, PoseSimulator.antenna(TIP, 1.8, 0, 0)));
        for (int window = 0; window < 4; window++) {
            // Windows 0 to 2 use a declination of 4. Window 3 uses the argument.
            sim.declination = window == 3 ? lastDeclination : 4;
            for (int i = 0; i < 10; i++) {
                // The lean azimuth is 45 + 90*window + declination. With declination 4, windows 0
                // to 3 give 49, 139, 229 and 319. samples(14) moves the last window to 329. Each
                // window tilts 30 degrees and turns the yaw offset 0 to 90 in steps of 10.
                double lean = 45 + 90 * window + sim.declination;
                MagneticStep_D_Activity.GPSData_InclineArray.add(
                        sample(PoseSimulator.leanPose(lean, 30, 10 * i), PoseSimulator.antenna(TIP, 1.8, lean, 30)));
            }
        }
    }

    /**
     * Starts a fresh screen on every call, so nothing carries over from an earlier press.
     */
    private String calculate(String height) {
        screen = Robolectric.setupActivity(AntennaHeightSettingsActivity.class);
        return press(height);
    }

    /**
     * Works on the screen left by calculate or set directly. It returns the title text, which
     * stays empty when the input is refused.
     */
    private String press(String height) {
        ((EditText) screen.findViewById(R.id.Ant_Height)).setText(height);
        screen.findViewById(R.id.button4).performClick();
        return ((TextView) screen.findViewById(R.id.Msg_show_title)).getText().toString();
    }

    @Test
    public void emptyOrNonNumericHeightAsksForIt() {
        samples(4);
        calculate("");
        assertEquals("Please Enter Pole Height", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.Msg_show_title)).getText().toString());
        // The toast is cleared so that the next assertion can only see a toast raised by pressing
        // with ".".
        ShadowToast.reset();
        assertEquals("", press("."));
        assertEquals("Please Enter Pole Height", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failsWithoutSamplesAndWithDisagreeingDirections() {
        MagneticStep_C_Activity.GPSData_CenterArray.clear();
        MagneticStep_D_Activity.GPSData_InclineArray.clear();
        // With both lists empty, the result must still be the failure text rather than an
        // exception.
        assertEquals("Calculation failed", calculate("1.8"));

        samples(14);
        assertEquals("Calculation failed", calculate("1.8"));
    }

    @Test
    public void theRightHeightAfterAWrongOneOnTheSameScreenStoresTheParameter() {
        StandInReceiver receiver = StandInRig.pair();
        StandInRig.connect(StandInRig.mainMenu(), receiver);
        samples(4);
        screen = Robolectric.setupActivity(AntennaHeightSettingsActivity.class);
        // Waits until the receiver's frequency is 0 and the app's command queue is empty, which
        // confirms the screen has stopped the pose stream.
        StandInRig.waitFor(() -> receiver.getFrequency() == 0 && CommandSendManage.getInstance().getCommandSize() == 0,
                "sensor stream closed");
        assertEquals("Calculation failed", press("2.3"));   // a 2.3 m pole can't meet the positions
        press("1.8");
        // Polled, because the success text shows only after the main looper has run the work
        // following the press.
        StandInRig.waitFor(() -> ((TextView) screen.findViewById(R.id.Msg_show_title)).getText().toString()
                .equals("Calculation succeeded"), "calculation stored");
        // Splitting at '@' puts two 8-field circle fits at 0 to 15 and three zeros at 16 to 18.
        // Index 19 is therefore where sensorParameter puts biasA, expected here to be -4, the
        // negative of the declination used.
        assertEquals(-4, Double.parseDouble(receiver.getValue("SENSOR.PARAMETER").split("@")[19]), 0.05);
    }
}

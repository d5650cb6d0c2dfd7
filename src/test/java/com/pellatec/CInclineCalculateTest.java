/*
 * Checks calibration, heading, tip offset, track coverage, filtering and the stationary and
 * interference flags against readings from PoseSimulator, comparing each result with the simulated
 * truth. The adjusted helper feeds 24 level and 24 rolled-90 samples taken every 15 degrees of
 * yaw, and calibrated passes both sensors' fitted parameters to a fresh CInclinePosition.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import library.geoposition.CInclineFilterXY;
import library.geoposition.CInclineMagneticAdjust;
import library.geoposition.CInclinePosition;
import library.geoposition.Incline_Coordinate_xyh;
import library.geoposition.Incline_MagneticCorrectParameter;
import library.geoposition.Incline_PosePosition;
import library.geoposition.Incline_PoseSensorData;

import org.junit.Test;

public class CInclineCalculateTest {
    /**
     * JUnit builds a new test instance for each test, so changes to sim such as declination or bh
     * stay inside the test that makes them.
     */
    private final PoseSimulator sim = new PoseSimulator();

    /**
     * Level samples turn the x-y plane through the field, and samples with roll 90 do the same for
     * the x-z plane.
     */
    private CInclineMagneticAdjust adjusted() {
        CInclineMagneticAdjust adjust = new CInclineMagneticAdjust();
        for (int yaw = 0; yaw < 360; yaw += 15) {
            adjust.Horizontal_Add(sim.data(yaw, 0, 0));
            adjust.Vertical_Add(sim.data(yaw, 0, 90));
        }
        return adjust;
    }

    private CInclinePosition calibrated() {
        CInclineMagneticAdjust adjust = adjusted();
        // Fails the calling test at once if adjustment fails, rather than returning an
        // uncalibrated position.
        assertTrue(adjust.Adjust());
        CInclinePosition position = new CInclinePosition();
        position.SetMagneticCorrectPar_A(adjust.GetCorrectPar_A());
        position.SetMagneticCorrectPar_B(adjust.GetCorrectPar_B());
        return position;
    }

    /**
     * Checks only the hard-iron centre, to within 1e-6.
     */
    private static void assertIron(double[] iron, Incline_MagneticCorrectParameter par) {
        assertEquals(iron[0], par.getx0(), 1e-6);
        assertEquals(iron[1], par.gety0(), 1e-6);
        assertEquals(iron[2], par.getz0(), 1e-6);
    }

    @Test
    public void adjustRecoversTheHardIronOfBothSensorsAndRefusesTooFewSamples() {
        CInclineMagneticAdjust adjust = adjusted();
        assertTrue(adjust.Adjust());
        assertIron(sim.ironA, adjust.GetCorrectPar_A());
        assertIron(sim.ironB, adjust.GetCorrectPar_B());
        assertEquals(sim.ironA[0] + sim.ironB[0], adjust.GetCoorTrans().getX(), 1e-6);
        assertEquals(sim.ironA[2] - sim.ironB[2], adjust.GetCoorTrans().getZ(), 1e-6);

        // Clearing the horizontal set and adding the four samples from 0 to 45 degrees leaves too
        // few for the conic fit, so Adjust must now fail.
        adjust.Horizontal_Clear();
        for (int yaw = 0; yaw < 60; yaw += 15)
            adjust.Horizontal_Add(sim.data(yaw, 0, 0));
        assertFalse(adjust.Adjust());
    }

    @Test
    public void headingOfATiltedTurnedPoleIsTheSimulatedOneLessTheBias() {
        // With declination 7 the headings read 7 below the true yaw: 130 reads 123 for A, and 303
        // for B, which is turned half a turn.
        sim.declination = 7;
        CInclinePosition position = calibrated();
        Incline_PosePosition pos = position.Position(sim.data(130, 20, -15), 2.0);
        assertTrue(pos.getIsCalculateSuccess());
        assertEquals(123, pos.getYaw(), 1e-6);
        assertEquals(303, pos.getYaw_2(), 1e-6);

        // The bias of -7 is subtracted, which brings A's heading back to the true 130.
        position.SetMagneticBiasAngle_A(-7);
        position.SetMagneticBiasAngle_B(-7);
        pos = position.Position(sim.data(130, 20, -15), 2.0);
        assertEquals(130, pos.getYaw(), 1e-6);
        // the tip lies along the pole's axis R (0, 0, 1): north, east, down
        double[][] r = PoseSimulator.rotation(130, 20, -15);
        // The tip lies 2 along R's third column; h is negated because h points up while R's third
        // row points down.
        assertEquals(2.0 * r[0][2], pos.getx(), 1e-9);
        assertEquals(2.0 * r[1][2], pos.gety(), 1e-9);
        assertEquals(-2.0 * r[2][2], pos.geth(), 1e-9);
        assertEquals(2.0 * Math.hypot(r[0][2], r[1][2]), pos.getDeltaXY(), 1e-9);

        // both sensors put the ground point under an antenna 2 m up the leaning pole on the tip
        Incline_Coordinate_xyh antenna = new Incline_Coordinate_xyh();
        // The antenna is set to the ground point minus the tip, so adding the tip back must give
        // 1000, 2000 and 50 from either sensor.
        antenna.setx(1000 - pos.getx());
        antenna.sety(2000 - pos.gety());
        antenna.seth(50 - pos.geth());
        for (Incline_Coordinate_xyh ground : new Incline_Coordinate_xyh[]{
                position.Position_Geometry_A(antenna, sim.data(130, 20, -15), 2.0),
                position.Position_Geometry_B(antenna, sim.data(130, 20, -15), 2.0)}) {
            assertTrue(ground.getIsCalculateSuccess());
            assertEquals(1000, ground.getx(), 1e-9);
            assertEquals(2000, ground.gety(), 1e-9);
            assertEquals(50, ground.geth(), 1e-9);
        }
    }

    @Test
    public void tiltAndProjectionAngles() {
        // A level pole stands 90 degrees above the horizontal; the projection cases check the sign
        // conventions of pitch, roll and yaw.
        CInclinePosition position = new CInclinePosition();
        assertEquals(90 - Math.toDegrees(Math.acos(Math.cos(Math.toRadians(20)) * Math.cos(Math.toRadians(15)))),
                position.GetAngleofPoletoHorizontal(20, -15), 1e-9);
        assertEquals(90, position.GetAngleofPoletoHorizontal(0, 0), 1e-9);
        assertEquals(0, position.GetAngleofPoleProject(30, 0, 0), 1e-9);    // pitched up: tip ahead
        assertEquals(270, position.GetAngleofPoleProject(0, 30, 0), 1e-9);  // rolled right: tip to the left
        assertEquals(90, position.GetAngleofPoleProject(30, 0, 90), 1e-9);
        assertEquals(225, position.GetAngleofPoleProject(30, 0, 225), 1e-9);
    }

    @Test
    public void recordRateCountsTheTurnCoveredAndRecordOkHoldsUntilClear() {
        CInclineFilterXY filter = new CInclineFilterXY();
        // 18 samples from 0 to 170 degrees cover half the turn, 18 of 36 sectors for 50 %; with at
        // least 10 samples held, the centre is already fitted.
        for (int yaw = 0; yaw < 180; yaw += 10)
            filter.Add(sim.data(yaw, 0, 0));
        assertEquals(50, filter.GetRecordRate());
        assertFalse(filter.IsRecordOK());
        assertTrue(filter.GetCenterPar().getIsCalculate());
        assertEquals(sim.ironA[0], filter.GetCenterPar().getX(), 1e-6);
        assertEquals(sim.ironA[1], filter.GetCenterPar().getY(), 1e-6);

        // 18 more samples complete the turn.
        for (int yaw = 180; yaw < 360; yaw += 10)
            filter.Add(sim.data(yaw, 0, 0));
        assertEquals(100, filter.GetRecordRate());
        assertTrue(filter.IsRecordOK());
        // A 4-degree pitch jolt differs by more than 2 degrees from both of its neighbours, and
        // the record stays OK after it and two more samples.
        Incline_PoseSensorData jolt = sim.data(5, 4, 0);
        filter.Add(jolt);
        filter.Add(sim.data(15, 0, 0));
        filter.Add(sim.data(25, 0, 0));
        assertTrue(filter.IsRecordOK());

        // the sample taken in a tilt transient is filtered out
        assertTrue(filter.Filter());
        // 39 samples are held and only the jolt is dropped, leaving 38.
        assertEquals(38, filter.Filter_GetNumber());
        for (int i = 0; i < filter.Filter_GetNumber(); i++)
            assertTrue(filter.Filter_GetData(i) != jolt);

        // Clear resets the rate, the sticky OK flag and the centre.
        filter.Clear();
        assertEquals(0, filter.GetRecordRate());
        assertFalse(filter.IsRecordOK());
        assertFalse(filter.GetCenterPar().getIsCalculate());
    }

    @Test
    public void stationaryNeedsFiveSteadySamplesAndInterferenceAStrayField() {
        CInclinePosition position = calibrated();
        // Four identical samples leave the window one short.
        for (int i = 0; i < 4; i++)
            position.Position(sim.data(40, 10, 5), 0);
        assertFalse(position.IsStationary());
        position.Position(sim.data(40, 10, 5), 0);
        assertTrue(position.IsStationary());
        assertFalse(position.IsMagneticInterference());

        Incline_PoseSensorData moved = sim.data(40, 10, 5);
        // An acceleration jump of 50 on one axis is expected to push that axis's spread in the
        // window past the tolerance.
        moved.setAcc_x(moved.getAcc_x() + 50);
        position.Position(moved, 0);
        assertFalse(position.IsStationary());

        // Changing the simulated horizontal field to 460 is expected to move it more than 10 % off
        // the calibrated radius.
        sim.bh = 460;
        position.Position(sim.data(40, 10, 5), 0);
        assertTrue(position.IsMagneticInterference());
    }
}

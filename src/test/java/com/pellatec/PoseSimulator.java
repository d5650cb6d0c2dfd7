package com.pellatec;

import java.util.Locale;

import library.geoposition.Incline_PoseSensorData;

/**
 * Raw readings of the pole's two sensors for a given attitude, by the conventions of the app:
 * body x forward, y right, z down the pole; R = Rz(yaw) Ry(pitch) Rx(roll) in north-east-down;
 * acc = R^T (0, 0, g); mag = R^T B + hard iron, B = (bh cos d, bh sin d, bv); sensor B is sensor
 * A turned 180 degrees about the pole. Angles in degrees, yaw from true north.
 */
final class PoseSimulator {
    double bh = 400, bv = 350, declination = 0, g = 1000;
    double[] ironA = {120, -80, 60}, ironB = {-50, 150, -90};
    /** When set, sensor B reads this fixed value: a sensor that doesn't turn with the pole. */
    double[] stuckB = null;

    /** pitch, roll, rot, gyro x y z, acc x y z, mag x y z, mag_2 x y z */
    double[] raw(double yaw, double pitch, double roll) {
        double[][] r = rotation(yaw, pitch, roll);
        double d = Math.toRadians(declination);
        double[] field = {bh * Math.cos(d), bh * Math.sin(d), bv};
        double[] acc = transposeTimes(r, new double[]{0, 0, g});
        double[] mag = transposeTimes(r, field);
        double[] b = stuckB != null ? stuckB : new double[]{-mag[0] + ironB[0], -mag[1] + ironB[1], mag[2] + ironB[2]};
        return new double[]{pitch, roll, 0, 0, 0, 0, acc[0], acc[1], acc[2],
                mag[0] + ironA[0], mag[1] + ironA[1], mag[2] + ironA[2], b[0], b[1], b[2]};
    }

    String fields(double yaw, double pitch, double roll) {
        StringBuilder s = new StringBuilder();
        for (double v : raw(yaw, pitch, roll))
            s.append(s.length() == 0 ? "" : ",").append(String.format(Locale.ENGLISH, "%.4f", v));
        return s.toString();
    }

    Incline_PoseSensorData data(double yaw, double pitch, double roll) {
        double[] v = raw(yaw, pitch, roll);
        Incline_PoseSensorData d = new Incline_PoseSensorData();
        d.setPitch(v[0]);
        d.setRoll(v[1]);
        d.setAcc_x(v[6]);
        d.setAcc_y(v[7]);
        d.setAcc_z(v[8]);
        d.setMag_x(v[9]);
        d.setMag_y(v[10]);
        d.setMag_z(v[11]);
        d.setMag_x_2(v[12]);
        d.setMag_y_2(v[13]);
        d.setMag_z_2(v[14]);
        return d;
    }

    /** SENSOR.PARAMETER as the receiver keeps it: both hard irons as circle fits, no translation. */
    String sensorParameter(double biasA, double biasB) {
        return String.format(Locale.ENGLISH, "%s%s0.000000@0.000000@0.000000@%.6f@%.6f@",
                circle(ironA), circle(ironB), biasA, biasB);
    }

    private String circle(double[] iron) {
        return String.format(Locale.ENGLISH, "%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@", 0.0, 1.0,
                -2 * iron[0], -2 * iron[1], iron[0] * iron[0] + iron[1] * iron[1] - bh * bh, iron[0], iron[1], iron[2]);
    }

    /** {yaw, pitch, roll} of a pole tilted by tilt toward the true azimuth lean, turned yawOffset off it. */
    static double[] leanPose(double lean, double tilt, double yawOffset) {
        double u = Math.sin(Math.toRadians(tilt));
        double delta = Math.toRadians(180 - yawOffset);   // the tip's direction in the turned frame
        double roll = Math.asin(-u * Math.sin(delta));
        double pitch = Math.asin(u * Math.cos(delta) / Math.cos(roll));
        return new double[]{lean + yawOffset, Math.toDegrees(pitch), Math.toDegrees(roll)};
    }

    /** Latitude, longitude and height of a point north, east and up of the given one (WGS84). */
    static double[] offset(double lat, double lon, double height, double north, double east, double up) {
        double a = 6378137, f = 1 / 298.257223563, e2 = f * (2 - f), phi = Math.toRadians(lat);
        double w = Math.sqrt(1 - e2 * Math.sin(phi) * Math.sin(phi));
        return new double[]{lat + Math.toDegrees(north * w * w * w / (a * (1 - e2))),
                lon + Math.toDegrees(east * w / (a * Math.cos(phi))), height + up};
    }

    /** The antenna on a pole of length l standing on the given point, leaning by tilt toward lean. */
    static double[] antenna(double[] tip, double l, double lean, double tilt) {
        double t = Math.toRadians(tilt), a = Math.toRadians(lean);
        return offset(tip[0], tip[1], tip[2], l * Math.sin(t) * Math.cos(a), l * Math.sin(t) * Math.sin(a), l * Math.cos(t));
    }

    static double[][] rotation(double yaw, double pitch, double roll) {
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch), r = Math.toRadians(roll);
        double[][] rz = {{Math.cos(y), -Math.sin(y), 0}, {Math.sin(y), Math.cos(y), 0}, {0, 0, 1}};
        double[][] ry = {{Math.cos(p), 0, Math.sin(p)}, {0, 1, 0}, {-Math.sin(p), 0, Math.cos(p)}};
        double[][] rx = {{1, 0, 0}, {0, Math.cos(r), -Math.sin(r)}, {0, Math.sin(r), Math.cos(r)}};
        return times(rz, times(ry, rx));
    }

    private static double[][] times(double[][] a, double[][] b) {
        double[][] c = new double[3][3];
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                for (int k = 0; k < 3; k++)
                    c[i][j] += a[i][k] * b[k][j];
        return c;
    }

    private static double[] transposeTimes(double[][] r, double[] v) {
        double[] out = new double[3];
        for (int i = 0; i < 3; i++)
            for (int k = 0; k < 3; k++)
                out[i] += r[k][i] * v[k];
        return out;
    }
}

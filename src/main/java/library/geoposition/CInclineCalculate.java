/*
 * Turns pose-sensor samples into three results: a running circle fit of the magnetometer track
 * that reports how much of a full turn it covers, hard- and soft-iron parameters for two
 * magnetometers fitted by least squares, and the ground point under a tilted pole found from a
 * tilt-compensated heading. fitCircle and the conic fit in fitSensor build normal equations in
 * mean-centred coordinates and share solve. A Correction built from correction parameters, such as
 * those MagneticAdjust_Adjust produces, feeds heading, whose yaw then drives tipOffset for
 * InclinePosition_Position and for the geometry methods. Each position call also updates the
 * stationary window and the interference flag that the getters report.
 */
package library.geoposition;

import java.util.ArrayList;

//----------------------------------------------------说明--------------------------------------------
//说明                  ：倾斜仪计算器：磁力计轨迹记录与滤波、磁场校正、倾斜定位
//约定                  ：载体系 x 前、y 右、z 沿杆向下；姿态 R = Rz(yaw) Ry(pitch) Rx(roll)，导航系北东地，角度为度
//----------------------------------------------------------------------------------------------------
public class CInclineCalculate {

    //------------------------------------------ 轨迹记录 ------------------------------------------
    // Sectors of 10 degrees around the running centre; the record is complete when all 36 are hit.
    private static final int TRACK_SECTORS = 36;
    // The running centre is offered once this many samples have been fitted.
    private static final int TRACK_MIN_SAMPLES = 10;
    // A sample whose pitch or roll is more than this off both its neighbours is a tilt transient.
    private static final double TRANSIENT_DEGREES = 2.0;

    /** Magnetometer track of sensor A in the x-y plane, or the x-z plane, with a running circle fit. */
    private static class Track {
        /**
         * Chooses the second plane axis: false tracks (mag_x, mag_y) and true tracks (mag_x,
         * mag_z); the axis left out is only averaged into the centre.
         */
        final boolean bUseZ;
        final ArrayList<Incline_PoseSensorData> samples = new ArrayList<Incline_PoseSensorData>();
        final ArrayList<Incline_PoseSensorData> filtered = new ArrayList<Incline_PoseSensorData>();
        Incline_PoseSensorCenterParameter center = new Incline_PoseSensorCenterParameter();
        boolean bRecordOK = false;
        /**
         * Percentage of the 36 sectors hit, in whole percent by integer division; it keeps its
         * last value while no fit is offered.
         */
        int nRate = 0;

        Track(boolean bUseZ) {
            this.bUseZ = bUseZ;
        }

        double u(Incline_PoseSensorData d) {
            return d.getMag_x();
        }

        double v(Incline_PoseSensorData d) {
            return bUseZ ? d.getMag_z() : d.getMag_y();
        }

        /**
         * Refits the circle over every sample on each call, so the cost grows with the track
         * length; the centre and the coverage are recomputed from scratch rather than updated.
         */
        void add(Incline_PoseSensorData d) {
            samples.add(d);
            double[] u = new double[samples.size()], v = new double[samples.size()];
            for (int i = 0; i < u.length; i++) {
                u[i] = u(samples.get(i));
                v[i] = v(samples.get(i));
            }
            double[] c = fitCircle(u, v);
            // A fresh centre reads as not calculated, so it stays that way whenever the fit fails
            // or fewer than TRACK_MIN_SAMPLES samples are held; nRate and bRecordOK keep their
            // earlier values in that case.
            center = new Incline_PoseSensorCenterParameter();
            if (c != null && samples.size() >= TRACK_MIN_SAMPLES) {
                // The plane fit cannot see the out-of-plane axis, so that coordinate of the centre
                // is the plain mean of that axis over all samples.
                double dOther = 0;
                for (Incline_PoseSensorData s : samples)
                    dOther += bUseZ ? s.getMag_y() : s.getMag_z();
                dOther /= samples.size();
                center.setX(c[0]);
                center.setY(bUseZ ? dOther : c[1]);
                center.setZ(bUseZ ? c[1] : dOther);
                center.setIsCalculate(true);
                boolean[] hit = new boolean[TRACK_SECTORS];
                int nHit = 0;
                for (Incline_PoseSensorData s : samples) {
                    // atan2 gives -180 to 180, and adding 180 maps the angle round the fitted
                    // centre to 0 to 360; for example, a sample straight along +u lands at 180 and
                    // falls in sector 18.
                    double a = Math.toDegrees(Math.atan2(v(s) - c[1], u(s) - c[0])) + 180.0;
                    // An angle of exactly 360 would give index 36; the min folds it into the last
                    // sector.
                    int n = Math.min(TRACK_SECTORS - 1, (int) (a / (360.0 / TRACK_SECTORS)));
                    if (!hit[n]) {
                        hit[n] = true;
                        nHit++;
                    }
                }
                // For example, 18 sectors hit give 1800 / 36 = 50, and all 36 give 100.
                nRate = nHit * 100 / TRACK_SECTORS;
                // Once set, the record stays OK across later adds, even if a refit covers fewer
                // sectors; only clear resets it.
                bRecordOK = bRecordOK || nHit == TRACK_SECTORS;
            }
        }

        /**
         * Returns the track to its first state, including the sticky bRecordOK flag.
         */
        void clear() {
            samples.clear();
            filtered.clear();
            center = new Incline_PoseSensorCenterParameter();
            bRecordOK = false;
            nRate = 0;
        }

        /**
         * Rebuilds filtered from scratch on each call and leaves samples untouched, so filtering
         * can be repeated after more adds.
         */
        boolean filter() {
            filtered.clear();
            // a transient stands out from the samples on both sides of it
            for (int i = 0; i < samples.size(); i++) {
                // A sample is kept when it is steady with at least one neighbour, so only a sample
                // that jumps on both sides is dropped. An end sample has one neighbour, and a lone
                // sample has none and is always dropped. For example, with level samples around
                // one pitched 4 degrees, both neighbour tests fail only for that one.
                if ((i > 0 && !isJump(samples.get(i - 1), samples.get(i)))
                        || (i < samples.size() - 1 && !isJump(samples.get(i), samples.get(i + 1))))
                    filtered.add(samples.get(i));
            }
            // False when nothing survives, which includes an empty track.
            return !filtered.isEmpty();
        }

        /**
         * Compares only pitch and roll; the magnetometer values play no part in the transient
         * test.
         */
        static boolean isJump(Incline_PoseSensorData a, Incline_PoseSensorData b) {
            return Math.abs(a.getPitch() - b.getPitch()) > TRANSIENT_DEGREES
                    || Math.abs(a.getRoll() - b.getRoll()) > TRANSIENT_DEGREES;
        }
    }

    /**
     * Two independent tracks: each of the Filter_XY_* and Filter_XZ_* methods below forwards to
     * one of them, and the two share no state.
     */
    private final Track m_TrackXY = new Track(false);
    private final Track m_TrackXZ = new Track(true);

    public void Filter_XY_Add(Incline_PoseSensorData poseSensorData) { m_TrackXY.add(poseSensorData); }
    public void Filter_XY_Clear() { m_TrackXY.clear(); }
    /**
     * Returns the track's current centre object; add replaces it with a new one, so a reference
     * held by the caller does not follow later adds.
     */
    public Incline_PoseSensorCenterParameter Filter_XY_GetCenterPar() { return m_TrackXY.center; }
    public boolean Filter_XY_Filter() { return m_TrackXY.filter(); }
    public int Filter_XY_Filter_GetNumber() { return m_TrackXY.filtered.size(); }
    /**
     * Reads the result of the last filter call; the index runs from 0 to the filtered count minus
     * 1, and ArrayList.get throws IndexOutOfBoundsException outside that range.
     */
    public Incline_PoseSensorData Filter_XY_Filter_GetData(int nIndex) { return m_TrackXY.filtered.get(nIndex); }
    public boolean Filter_XY_IsRecordOK() { return m_TrackXY.bRecordOK; }
    public int Filter_XY_GetRecordRate() { return m_TrackXY.nRate; }

    public void Filter_XZ_Add(Incline_PoseSensorData poseSensorData) { m_TrackXZ.add(poseSensorData); }
    public void Filter_XZ_Clear() { m_TrackXZ.clear(); }
    public Incline_PoseSensorCenterParameter Filter_XZ_GetCenterPar() { return m_TrackXZ.center; }
    public boolean Filter_XZ_Filter() { return m_TrackXZ.filter(); }
    public int Filter_XZ_Filter_GetNumber() { return m_TrackXZ.filtered.size(); }
    public Incline_PoseSensorData Filter_XZ_Filter_GetData(int nIndex) { return m_TrackXZ.filtered.get(nIndex); }
    public boolean Filter_XZ_IsRecordOK() { return m_TrackXZ.bRecordOK; }
    public int Filter_XZ_GetRecordRate() { return m_TrackXZ.nRate; }

    //------------------------------------------ 磁场校正 ------------------------------------------
    private final ArrayList<Incline_PoseSensorData> m_Horizontal = new ArrayList<Incline_PoseSensorData>();
    /**
     * Horizontal samples feed the (x, y) conic fit and vertical ones the (x, z) circle that gives
     * z0; sensors A and B share both lists, with B reading the _2 magnetometer fields of the same
     * samples.
     */
    private final ArrayList<Incline_PoseSensorData> m_Vertical = new ArrayList<Incline_PoseSensorData>();
    private Incline_MagneticCorrectParameter m_AdjustPar_A = new Incline_MagneticCorrectParameter();
    private Incline_MagneticCorrectParameter m_AdjustPar_B = new Incline_MagneticCorrectParameter();
    /**
     * These hold freshly built parameter objects until a MagneticAdjust_Adjust call succeeds.
     */
    private Incline_MagneticTranslationParameter m_AdjustTrans = new Incline_MagneticTranslationParameter();

    public void MagneticAdjust_Horizontal_Add(Incline_PoseSensorData data) { m_Horizontal.add(data); }
    public void MagneticAdjust_Vertical_Add(Incline_PoseSensorData data) { m_Vertical.add(data); }
    public void MagneticAdjust_Horizontal_Clear() { m_Horizontal.clear(); }
    public void MagneticAdjust_Vertical_Clear() { m_Vertical.clear(); }
    public int MagneticAdjust_Horizontal_GetNumber() { return m_Horizontal.size(); }
    public Incline_PoseSensorData MagneticAdjust_Horizontal_GetData(int nIndex) { return m_Horizontal.get(nIndex); }
    public int MagneticAdjust_Vertical_GetNumber() { return m_Vertical.size(); }
    public Incline_PoseSensorData MagneticAdjust_Vertical_GetData(int nIndex) { return m_Vertical.get(nIndex); }
    /**
     * Returns the stored object itself; a failed adjust leaves the previous result in place.
     */
    public Incline_MagneticCorrectParameter MagneticAdjust_GetCorrectPar_A() { return m_AdjustPar_A; }
    public Incline_MagneticCorrectParameter MagneticAdjust_GetCorrectPar_B() { return m_AdjustPar_B; }
    public Incline_MagneticTranslationParameter MagneticAdjust_GetCoorTrans() { return m_AdjustTrans; }

    /**
     * Fits each sensor: the horizontal set's (x, y) track to the conic x² + a·xy + b·y² + c·x + d·y + e = 0
     * (an ellipse, a circle without soft iron) whose centre is (x0, y0), and the vertical set's
     * (x, z) track to a circle whose centre gives z0. B is sensor A turned 180 degrees about the
     * pole, so A = Rz(180)·B + translation.
     */
    public boolean MagneticAdjust_Adjust() {
        Incline_MagneticCorrectParameter A = fitSensor(false);
        Incline_MagneticCorrectParameter B = fitSensor(true);
        // If either sensor fails, all three stored results stay unchanged, so they never mix a new
        // fit for one sensor with an old fit for the other.
        if (A == null || B == null)
            return false;
        m_AdjustPar_A = A;
        m_AdjustPar_B = B;
        m_AdjustTrans = new Incline_MagneticTranslationParameter();
        // With B turned half a turn about the pole, B's x and y axes point opposite to A's, so the
        // offset adds the two centres; z keeps its direction, so it subtracts. For example, x0 of
        // 10 for A and -4 for B give X = 6.
        m_AdjustTrans.setX(A.getx0() + B.getx0());
        m_AdjustTrans.setY(A.gety0() + B.gety0());
        m_AdjustTrans.setZ(A.getz0() - B.getz0());
        return true;
    }

    /**
     * Returns null when there are fewer than 5 horizontal or 3 vertical samples, when the normal
     * equations are singular, when the conic is not an ellipse, or when the vertical circle cannot
     * be fitted.
     */
    private Incline_MagneticCorrectParameter fitSensor(boolean bSensorB) {
        int n = m_Horizontal.size();
        if (n < 5 || m_Vertical.size() < 3)
            return null;
        double[] x = new double[n], y = new double[n];
        double mx = 0, my = 0;
        for (int i = 0; i < n; i++) {
            Incline_PoseSensorData d = m_Horizontal.get(i);
            x[i] = bSensorB ? d.getMag_x_2() : d.getMag_x();
            y[i] = bSensorB ? d.getMag_y_2() : d.getMag_y();
            mx += x[i] / n;
            my += y[i] / n;
        }
        // least squares in coordinates about the mean, for conditioning
        double[][] N = new double[5][6];
        for (int i = 0; i < n; i++) {
            double u = x[i] - mx, v = y[i] - my;
            // Each row is one equation a·uv + b·v² + c·u + d·v + e = -u² in centred coordinates;
            // the sixth entry is the right-hand side, so N gathers the 5×5 normal matrix plus its
            // right-hand column.
            double[] row = {u * v, v * v, u, v, 1, -u * u};
            for (int r = 0; r < 5; r++)
                for (int c = 0; c < 6; c++)
                    N[r][c] += row[r] * row[c];
        }
        double[] s = solve(N);
        // With the x² coefficient fixed at 1, the conic is an ellipse only when 4b - a² > 0, so
        // hyperbolas and parabolas are rejected; a circle (a = 0, b = 1) gives 4.
        if (s == null || 4 * s[1] - s[0] * s[0] <= 0)
            return null;
        double a = s[0], b = s[1], c = s[2], d = s[3], e = s[4];
        double det = 4 * b - a * a;
        // The centre is where both partial derivatives vanish: 2x + a·y + c = 0 and a·x + 2b·y + d
        // = 0, solved by Cramer's rule with determinant det. It is still in centred coordinates
        // here.
        double x0 = (-2 * b * c + a * d) / det, y0 = (a * c - 2 * d) / det;

        double[] vx = new double[m_Vertical.size()], vz = new double[m_Vertical.size()];
        for (int i = 0; i < vx.length; i++) {
            Incline_PoseSensorData p = m_Vertical.get(i);
            vx[i] = bSensorB ? p.getMag_x_2() : p.getMag_x();
            vz[i] = bSensorB ? p.getMag_z_2() : p.getMag_z();
        }
        // Only the second coordinate of the (x, z) circle centre is used; the x from the vertical
        // circle is dropped in favour of x0 from the horizontal fit.
        double[] cz = fitCircle(vx, vz);
        if (cz == null)
            return null;

        Incline_MagneticCorrectParameter par = new Incline_MagneticCorrectParameter();
        par.seta(a);
        par.setb(b);
        // The coefficients are moved back from (u, v) = (x - mx, y - my) by expanding the conic,
        // so par describes the raw readings; for example, the x term gains -2·mx from u² and -a·my
        // from a·uv.
        par.setc(c - 2 * mx - a * my);
        par.setd(d - a * mx - 2 * b * my);
        par.sete(e + mx * mx + a * mx * my + b * my * my - c * mx - d * my);
        // The centre is shifted back by the means; z0 needs no shift because fitCircle already
        // returns raw coordinates.
        par.setx0(x0 + mx);
        par.sety0(y0 + my);
        par.setz0(cz[1]);
        return par;
    }

    /** Circle through the points (u, v) by least squares: the centre, or null. */
    private static double[] fitCircle(double[] pu, double[] pv) {
        // Needs at least 3 points; collinear or repeated points make the system singular, which
        // also gives null.
        int n = pu.length;
        if (n < 3)
            return null;
        double mu = 0, mv = 0;
        for (int i = 0; i < n; i++) {
            mu += pu[i] / n;
            mv += pv[i] / n;
        }
        double[][] N = new double[3][4];
        for (int i = 0; i < n; i++) {
            double u = pu[i] - mu, v = pv[i] - mv;
            // The model u² + v² + D·u + E·v + F = 0 is written as D·u + E·v + F = -(u² + v²); the
            // last entry is the right-hand side.
            double[] row = {u, v, 1, -(u * u + v * v)};
            for (int r = 0; r < 3; r++)
                for (int c = 0; c < 4; c++)
                    N[r][c] += row[r] * row[c];
        }
        double[] s = solve(N);
        // That circle's centre is (-D/2, -E/2) in centred coordinates, then shifted back by the
        // means. For example, points on a circle centred at (3, -2) give D = -2·(3 - mu), so mu -
        // D/2 = 3.
        return s == null ? null : new double[]{mu - s[0] / 2, mv - s[1] / 2};
    }

    /** Gauss elimination with partial pivoting on an augmented matrix; null when singular. */
    private static double[] solve(double[][] M) {
        // M has n rows and n + 1 columns, the last being the right-hand side; it is changed in
        // place by row swaps and elimination.
        int n = M.length;
        // Largest coefficient magnitude, leaving out the right-hand column, so the singularity
        // test is relative to the matrix's size; an all-zero matrix gives scale 0 and fails at the
        // first pivot.
        double scale = 0;
        for (double[] row : M)
            for (int c = 0; c < n; c++)
                scale = Math.max(scale, Math.abs(row[c]));
        for (int k = 0; k < n; k++) {
            int p = k;
            for (int r = k + 1; r < n; r++)
                if (Math.abs(M[r][k]) > Math.abs(M[p][k]))
                    p = r;
            // A pivot no larger than 1e-12 of that scale counts as zero; for example, with scale
            // 1e6 any pivot up to 1e-6 stops the solve.
            if (Math.abs(M[p][k]) <= 1e-12 * scale)
                return null;
            // Swaps row references rather than copying the values.
            double[] t = M[k];
            M[k] = M[p];
            M[p] = t;
            // Elimination starts at column k because the entries to its left in the rows below are
            // already zero.
            for (int r = k + 1; r < n; r++) {
                double f = M[r][k] / M[k][k];
                for (int c = k; c <= n; c++)
                    M[r][c] -= f * M[k][c];
            }
        }
        double[] x = new double[n];
        // Back substitution from the last row; each x[k] uses the values already found for the
        // higher indices.
        for (int k = n - 1; k >= 0; k--) {
            double sum = M[k][n];
            for (int c = k + 1; c < n; c++)
                sum -= M[k][c] * x[c];
            x[k] = sum / M[k][k];
        }
        return x;
    }

    //------------------------------------------ 倾斜定位 ------------------------------------------
    // Stationary: over the last 5 samples each accelerometer axis varies by at most 2 % of the
    // field of gravity, and each gyro axis by at most 5 counts.
    private static final int STATIONARY_SAMPLES = 5;
    private static final double STATIONARY_ACC_RATE = 0.02;
    private static final double STATIONARY_GYRO = 5.0;
    // Interference: the corrected horizontal field is more than 10 % off the calibrated one.
    private static final double INTERFERENCE_RATE = 0.10;

    /** Correction of one magnetometer: (x0, y0, z0) off, and the ellipse made round (S, unit det). */
    private static class Correction {
        double x0, y0, z0;
        double s11 = 1, s12 = 0, s22 = 1;
        double dRadius = 0;        // calibrated horizontal field, 0 when unknown

        /**
         * A null parameter set leaves zero offsets, S as the identity and dRadius at 0.
         */
        Correction(Incline_MagneticCorrectParameter par) {
            if (par == null)
                return;
            x0 = par.getx0();
            y0 = par.gety0();
            z0 = par.getz0();
            // The symmetric matrix Q of the conic's quadratic part x² + a·xy + b·y².
            double q11 = 1, q12 = par.geta() / 2, q22 = par.getb();
            double det = q11 * q22 - q12 * q12;
            // Q is not positive definite: the offsets are kept, but there is no soft-iron
            // reshaping and the radius stays unknown.
            if (det <= 0)
                return;
            // S is the square root of Q, (Q + √det·I) / √(trace + 2√det), further divided by
            // det^(1/4) so that det S = 1. For example, a circle (a = 0, b = 1) gives det 1, t 2,
            // norm 2 and S the identity.
            double sq = Math.sqrt(det), t = Math.sqrt(q11 + q22 + 2 * sq), norm = t * Math.sqrt(sq);
            s11 = (q11 + sq) / norm;
            s12 = q12 / norm;
            s22 = (q22 + sq) / norm;
            // On the ellipse (p - p0)ᵀQ(p - p0) = p0ᵀQp0 - e = k, so after S every point lies √(k
            // / √det) from the centre. For example, a circle of radius 5 centred at (3, 4) has e =
            // 9 + 16 - 25 = 0, k = 25 and dRadius 5.
            double k = q11 * x0 * x0 + 2 * q12 * x0 * y0 + q22 * y0 * y0 - par.gete();
            // A non-positive k means there is no real ellipse, so the radius is treated as unknown
            // and the interference check is skipped.
            dRadius = k > 0 ? Math.sqrt(k / sq) : 0;
        }
    }

    /**
     * Both start as identity corrections with zero offsets until the setters are called.
     */
    private Correction m_Correct_A = new Correction(null);
    private Correction m_Correct_B = new Correction(null);
    private Incline_MagneticTranslationParameter m_TranslationPar = new Incline_MagneticTranslationParameter();
    /**
     * Subtracted from each sensor's heading; for example, a bias of -7 adds 7 degrees.
     */
    private double m_dBiasAngle_A = 0;
    private double m_dBiasAngle_B = 0;
    /**
     * Sliding window of the last STATIONARY_SAMPLES readings, each {acc x, y, z, gyro x, y, z};
     * only InclinePosition_Position updates it.
     */
    private final ArrayList<double[]> m_RecentSamples = new ArrayList<double[]>();
    private boolean m_bStationary = false;
    private boolean m_bMagneticInterference = false;

    public void InclinePosition_SetMagneticCorrectPar_A(Incline_MagneticCorrectParameter par) { m_Correct_A = new Correction(par); }
    public void InclinePosition_SetMagneticCorrectPar_B(Incline_MagneticCorrectParameter par) { m_Correct_B = new Correction(par); }
    public void InclinePosition_SetMagneticTranslationPar(Incline_MagneticTranslationParameter par) { m_TranslationPar = par; }
    public void InclinePosition_SetMagneticBiasAngle_A(double dBiasAngle) { m_dBiasAngle_A = dBiasAngle; }
    public void InclinePosition_SetMagneticBiasAngle_B(double dBiasAngle) { m_dBiasAngle_B = dBiasAngle; }
    public boolean InclinePosition_IsStationary() { return m_bStationary; }
    public boolean InclinePosition_IsMagneticInterference() { return m_bMagneticInterference; }

    /**
     * Tilt-compensated heading (degrees, 0 to 360) of the corrected field, less the bias angle;
     * {heading, horizontal field}, or null when the horizontal field is zero.
     */
    private static double[] heading(Correction cor, double mx, double my, double mz, double dPitch, double dRoll, double dBias) {
        // Removes the hard-iron offset and applies S to the horizontal pair; z only has its offset
        // removed.
        double x = cor.s11 * (mx - cor.x0) + cor.s12 * (my - cor.y0);
        double y = cor.s12 * (mx - cor.x0) + cor.s22 * (my - cor.y0);
        double z = mz - cor.z0;
        double p = Math.toRadians(dPitch), r = Math.toRadians(dRoll);
        // Rotates the corrected field into the horizontal plane with pitch and roll, undoing
        // Ry(pitch)·Rx(roll) of the stated convention.
        double xh = x * Math.cos(p) + y * Math.sin(p) * Math.sin(r) + z * Math.sin(p) * Math.cos(r);
        double yh = y * Math.cos(r) - z * Math.sin(r);
        // The magnitude of the levelled horizontal field is returned with the heading so callers
        // can compare it with the calibrated dRadius.
        double h = Math.hypot(xh, yh);
        if (h < 1e-9)
            return null;
        // The y axis points right and the heading runs clockwise from north, hence -yh; for
        // example, a field along +x gives 0 and a field along -y gives 90, before the bias.
        return new double[]{wrap360(Math.toDegrees(Math.atan2(-yh, xh)) - dBias), h};
    }

    private static double wrap360(double dAngle) {
        // Java's % keeps the sign of the dividend, so -30 stays -30 and is lifted to 330, while
        // 725 becomes 5.
        dAngle %= 360.0;
        return dAngle < 0 ? dAngle + 360.0 : dAngle;
    }

    /** Tip offset from the antenna (x north, y east, h up) for a pole of length dHeight. */
    private double[] tipOffset(double dPitch, double dRoll, double dYaw, double dHeight) {
        // Tilt from the vertical: at pitch and roll 0 the angle to the horizontal is 90, so t is 0
        // and the tip is straight down.
        double t = Math.toRadians(90 - InclinePosition_GetAngleofPoletoHorizontal(dPitch, dRoll));
        double a = Math.toRadians(InclinePosition_GetAngleofPoleProject(dPitch, dRoll, dYaw));
        // The tip lies dHeight·sin t out along azimuth a and dHeight·cos t below, with h negative
        // downward; for example, dHeight 2 at t = 0 gives (0, 0, -2).
        return new double[]{dHeight * Math.sin(t) * Math.cos(a), dHeight * Math.sin(t) * Math.sin(a), -dHeight * Math.cos(t)};
    }

    /**
     * Every call feeds the stationary window and recomputes the interference flag before any early
     * return.
     */
    public Incline_PosePosition InclinePosition_Position(Incline_PoseSensorData data, double dHeight) {
        updateStationary(data);
        Incline_PosePosition pos = new Incline_PosePosition();
        double[] yawA = heading(m_Correct_A, data.getMag_x(), data.getMag_y(), data.getMag_z(),
                data.getPitch(), data.getRoll(), m_dBiasAngle_A);
        // Sensor B is mounted half a turn about the pole, so it sees pitch and roll with the
        // opposite sign.
        double[] yawB = heading(m_Correct_B, data.getMag_x_2(), data.getMag_y_2(), data.getMag_z_2(),
                -data.getPitch(), -data.getRoll(), m_dBiasAngle_B);
        // Flags interference when sensor A's levelled field strays from its calibrated radius by
        // more than 10 %, and is false when the heading failed or no radius is known. For example,
        // radius 400 flags any field below 360 or above 440.
        m_bMagneticInterference = yawA != null && m_Correct_A.dRadius > 0
                && Math.abs(yawA[1] - m_Correct_A.dRadius) > INTERFERENCE_RATE * m_Correct_A.dRadius;
        // Without sensor A's heading nothing is set, and success is not marked on the returned
        // object.
        if (yawA == null)
            return pos;
        double[] tip = tipOffset(data.getPitch(), data.getRoll(), yawA[0], dHeight);
        pos.setYaw(yawA[0]);
        // Sensor B's heading is only reported and takes no part in the tip offset; it reads 0 when
        // it failed.
        pos.setYaw_2(yawB == null ? 0 : yawB[0]);
        pos.setx(tip[0]);
        pos.sety(tip[1]);
        pos.seth(tip[2]);
        pos.setDeltaXY(Math.hypot(tip[0], tip[1]));
        pos.setIsCalculateSuccess(true);
        return pos;
    }

    private void updateStationary(Incline_PoseSensorData data) {
        m_RecentSamples.add(new double[]{data.getAcc_x(), data.getAcc_y(), data.getAcc_z(),
                data.getGyro_x(), data.getGyro_y(), data.getGyro_z()});
        // Keeps at most STATIONARY_SAMPLES entries by dropping the oldest.
        if (m_RecentSamples.size() > STATIONARY_SAMPLES)
            m_RecentSamples.remove(0);
        // Fewer than 5 samples never count as stationary; the loop below can only clear the flag.
        m_bStationary = m_RecentSamples.size() == STATIONARY_SAMPLES;
        double[] last = m_RecentSamples.get(m_RecentSamples.size() - 1);
        // The acceleration tolerance scales with the magnitude of the newest acceleration, which
        // is gravity at rest; for example, a magnitude of 1000 allows a spread of 20 on each
        // accelerometer axis.
        double g = Math.sqrt(last[0] * last[0] + last[1] * last[1] + last[2] * last[2]);
        for (int axis = 0; axis < 6 && m_bStationary; axis++) {
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (double[] s : m_RecentSamples) {
                min = Math.min(min, s[axis]);
                max = Math.max(max, s[axis]);
            }
            // Per-axis spread max - min over the window; the loop stops at the first axis out of
            // tolerance.
            m_bStationary = max - min <= (axis < 3 ? STATIONARY_ACC_RATE * g : STATIONARY_GYRO);
        }
    }

    /** Ground point under the pole of sensor A from the antenna coordinate (x north, y east, h up). */
    public Incline_Coordinate_xyh InclinePosition_Position_Geometry_A(Incline_Coordinate_xyh sCoor, Incline_PoseSensorData data, double dHeight) {
        double[] yaw = heading(m_Correct_A, data.getMag_x(), data.getMag_y(), data.getMag_z(),
                data.getPitch(), data.getRoll(), m_dBiasAngle_A);
        return groundPoint(sCoor, data.getPitch(), data.getRoll(), yaw, dHeight);
    }

    /** The same from sensor B, which sees pitch and roll with the opposite sign. */
    public Incline_Coordinate_xyh InclinePosition_Position_Geometry_B(Incline_Coordinate_xyh sCoor, Incline_PoseSensorData data, double dHeight) {
        double[] yaw = heading(m_Correct_B, data.getMag_x_2(), data.getMag_y_2(), data.getMag_z_2(),
                -data.getPitch(), -data.getRoll(), m_dBiasAngle_B);
        return groundPoint(sCoor, -data.getPitch(), -data.getRoll(), yaw, dHeight);
    }

    /**
     * Adds the tip offset to the antenna coordinate for both sensors; pitch and roll arrive
     * already negated for B, and when B's heading is A's plus 180 the north and east terms of the
     * projection come out equal, so both sensors give the same ground point.
     */
    private Incline_Coordinate_xyh groundPoint(Incline_Coordinate_xyh sCoor, double dPitch, double dRoll, double[] yaw, double dHeight) {
        Incline_Coordinate_xyh result = new Incline_Coordinate_xyh();
        // When the heading failed, the result is returned without coordinates and without success
        // marked.
        if (yaw == null)
            return result;
        double[] tip = tipOffset(dPitch, dRoll, yaw[0], dHeight);
        result.setx(sCoor.getx() + tip[0]);
        result.sety(sCoor.gety() + tip[1]);
        result.seth(sCoor.geth() + tip[2]);
        result.setIsCalculateSuccess(true);
        return result;
    }

    /** Angle of the pole above the horizontal: 90 less the tilt acos(cos pitch · cos roll). */
    public double InclinePosition_GetAngleofPoletoHorizontal(double dPitch, double dRoll) {
        // The pole's tilt from the vertical is the acos of its down component
        // cos(pitch)·cos(roll); the clamp stops rounding above 1 from making acos return NaN. For
        // example, pitch 20 and roll -15 tilt it about 24.8 degrees.
        double c = Math.cos(Math.toRadians(dPitch)) * Math.cos(Math.toRadians(dRoll));
        return 90.0 - Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, c))));
    }

    /** Azimuth of the pole's axis (antenna to tip, body z) projected on the ground, 0 to 360. */
    public double InclinePosition_GetAngleofPoleProject(double dPitch, double dRoll, double dYaw) {
        double p = Math.toRadians(dPitch), r = Math.toRadians(dRoll), y = Math.toRadians(dYaw);
        // North and east components of R·(0, 0, 1), the pole's axis under R =
        // Rz(yaw)·Ry(pitch)·Rx(roll). For example, pitch 30 alone gives north 0.5, east 0 and 0
        // degrees, and roll 30 alone gives east -0.5 and 270.
        double north = Math.cos(y) * Math.sin(p) * Math.cos(r) + Math.sin(y) * Math.sin(r);
        double east = Math.sin(y) * Math.sin(p) * Math.cos(r) - Math.cos(y) * Math.sin(r);
        // A vertical pole has north and east both 0, and atan2(0, 0) returns 0.
        return wrap360(Math.toDegrees(Math.atan2(east, north)));
    }
}

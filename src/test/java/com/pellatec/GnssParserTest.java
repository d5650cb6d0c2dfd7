/*
 * Checks CDataParseManage as a serial reader drives it: each string is copied into one reused
 * 1024-byte buffer and passed with its length. Every listener callback is turned into one string
 * in mOut, so a whole run compares as a single ordered list. The cases cover reply lines joined
 * across reads, location fixes built from GGA with the latest ZDA date, no fix before any date,
 * and raw @GEIMU pose fields.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;

import com.pellatec.parse.CDataParseManage;
import com.pellatec.parse.GnssLocationData;
import com.pellatec.parse.GnssOutputListener;
import com.pellatec.parse.GnssSolutionStatus;
import com.pellatec.parse.PoseSensorData;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The native parser stand-in, fed as BlueToothIo feeds it: a reused buffer and a length. */
public class GnssParserTest {
    /**
     * Gets one entry per callback, in arrival order. JUnit 4 makes a new instance for each test
     * method, so each test starts with an empty list.
     */
    private final List<String> mOut = new ArrayList<>();
    private final GnssOutputListener mListener = new GnssOutputListener() {
        @Override
        public void OnGnssLocationCallBack(GnssLocationData l) {
            // Formatting to seven decimals turns NMEA minutes into a checkable value: 4807.038,N
            // gives 48 + 7.038/60 = 48.1173000, and 3352.12918,S gives -(33 + 52.12918/60) =
            // -33.8688197.
            mOut.add(String.format("fix %.7f %.7f %.3f %s %04d-%02d-%02d %02d:%02d:%02d", l.getLatitude(), l.getLongitude(),
                    l.getAltitude(), l.getSolutionType(), l.getDatatime().getYear(), l.getDatatime().getMonth(),
                    l.getDatatime().getDay(), l.getDatatime().getHour(), l.getDatatime().getMinute(), l.getDatatime().getSecond()));
        }

        @Override
        public void OnGnssPoseSensorCallBack(PoseSensorData p) {
            // %s prints each double through its string form, so a field sent as 30 shows as 30.0.
            // The last value is the calculated flag.
            mOut.add(String.format("pose %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s", p.getDPitch(), p.getDRoll(), p.getDRot(),
                    p.getDGyro_x(), p.getDGyro_y(), p.getDGyro_z(), p.getDAcc_x(), p.getDAcc_y(), p.getDAcc_z(),
                    p.getDMag_x(), p.getDMag_y(), p.getDMag_z(), p.getDMag_x_2(), p.getDMag_y_2(), p.getDMag_z_2(),
                    p.getBIsCalculateOK()));
        }

        @Override
        public void OnRtkRespondBack(String line) {
            mOut.add("reply " + line);
        }
    };

    /**
     * Makes a new parser on each call, so no partial line survives from another call. Each read
     * must be under 1024 bytes, because the byte after it is also written. The list returned is
     * mOut itself.
     */
    private List<String> parse(String... reads) {
        CDataParseManage parser = new CDataParseManage();
        parser.RegGnssOutputListener(mListener);
        byte[] buffer = new byte[1024];
        for (String read : reads) {
            byte[] bytes = read.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(bytes, 0, buffer, 0, bytes.length);
            buffer[bytes.length] = 'X';   // stale bytes past the length are not read
            parser.ProcessParse(buffer, bytes.length);
        }
        return mOut;
    }

    @Test
    public void replyLineSplitAcrossReadsArrivesWholeWithoutLineEnd() {
        // The reply cut after "ANT" must arrive as one line without its CR. The LF that opens the
        // third read must not produce an empty line. $GPGSV, which gives no fix, is also passed on
        // as a reply.
        assertEquals(List.of("reply @GNSS,GET,ANTENNA.H,OK,1000*5A", "reply $GPGSV,3,1,12*70"),
                parse("@GNSS,GET,ANT", "ENNA.H,OK,1000*5A\r", "\n$GPGSV,3,1,12*70\r\n"));
    }

    @Test
    public void ggaGivesSignedDegreesQualityAndTheLatestZdaDate() {
        // The first fix takes its date from the $GPZDA before it, and its time from the GGA. The
        // second fix takes both from $GNZDA and $GNGGA. Quality 4 maps to ST_RTK_FIX and 5 to
        // ST_FRTK_FIX, and W makes the longitude negative.
        assertEquals(List.of("fix -33.8688197 -151.2092955 58.250 ST_RTK_FIX 2026-12-17 22:05:09",
                        "fix 48.1173000 11.5166667 545.400 ST_FRTK_FIX 2026-12-18 00:00:01"),
                parse("$GPZDA,220508.00,17,12,2026,00,00*60\r\n",
                        "$GPGGA,220509.00,3352.12918,S,15112.55773,W,4,12,0.8,58.25,M,0.0,M,1,0001*4E\r\n",
                        "$GNZDA,000000.00,18,12,2026,00,00*6C\r\n",
                        "$GNGGA,000001.00,4807.038,N,01131.000,E,5,08,0.9,545.4,M,46.9,M,,*47\r\n"));
    }

    @Test
    public void ggaBeforeAnyZdaGivesNoLocation() {
        assertEquals(List.of(), parse("$GPGGA,220509.00,3352.12918,S,15112.55773,W,4,12,0.8,58.25,M,0.0,M,1,0001*4E\r\n"));
    }

    @Test
    public void geimuGivesTheFifteenRawPoseFieldsNotYetCalculated() {
        // Fields are read in order: pitch, roll, rot, gyro x y z, acc x y z, mag x y z, mag_2 x y
        // z. The flag stays false because the parser does no pose calculation.
        assertEquals(List.of("pose 1.5 -2.25 30.0 1.0 2.0 3.0 -26.0 39.0 998.0 210.0 -120.5 380.0 -150.0 95.0 410.0 false"),
                parse("@GEIMU,1.5,-2.25,30,1,2,3,-26,39,998,210,-120.5,380,-150,95,410*3B\r\n"));
    }
}

/*
 * Provides stateless numeric, geometry, geodesy, file and time helpers used across the program.
 * The parsing helpers turn bad text into 0, and several routines build on each other. The segment
 * intersection and on-line tests call xmult for cross-product side tests, the latitude/longitude
 * distance converts both points through BLHtoXYZ, and the BLHCoord distance delegates to that.
 * Methods that produce more than one value write into element 0 of caller-supplied one-element
 * arrays. The boolean ones return false on failure and leave those arrays untouched.
 */
package com.pellatec.base;

import com.pellatec.coordconvert.BLHCoord;
import com.pellatec.coordconvert.xyhCoord;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CommonFunction {

    /**
     * Any parse failure, including null or text with spaces or a decimal point, yields 0, so
     * callers can't tell a failed parse from a real zero.
     */
    public static int parseInt(String S)
    {
        int Result = 0;

        try {
            Result = Integer.parseInt(S);
        } catch (Exception E) {
            Result = 0;
        }

        return Result;
    }

    /**
     * Same fallback as parseInt: null or unparsable text gives 0.0, so a failure looks the same as
     * a real zero.
     */
    public static double parseDouble(String S)
    {
        double Result = 0;
        try {
            Result = Double.parseDouble(S);
        } catch (Exception E) {
            Result = 0;
        }

        return Result;
    }

    /// <summary>
    /// bBeeline为true，是几何直线，false为有边的是线段
    /// </summary>
    public static boolean GetLineJoinPoint(double xa, double ya, double xb, double yb, double xc, double yc,
                                      double xd, double yd, double[] x, double[] y, boolean bBeeline)
    {
        // A near-zero determinant means the lines are parallel. The only intersection accepted
        // then is a shared endpoint: a is tested against c and d before b is, and otherwise the
        // result is false.
        if (Math.abs((xa - xb) * (yc - yd) - (xc - xd) * (ya - yb)) < 0.0001)
        {
            if ((Math.abs(xa - xc) + Math.abs(ya - yc) < 0.0001) || (Math.abs(xa - xd) + Math.abs(ya - yd) < 0.0001))
            {
                x[0] = xa;
                y[0] = ya;
                return true;
            }


            if ((Math.abs(xb - xc) + Math.abs(yb - yc) < 0.0001) || (Math.abs(xb - xd) + Math.abs(yb - yd) < 0.0001))

            {
                x[0] = xb;
                y[0] = yb;
                return true;
            }
            else
            {
                return false;
            }
        }
        // For segments, the two products check that c and d lie on opposite sides of ab, and that
        // a and b lie on opposite sides of cd; a product above the tolerance means both points are
        // on one side, so there is no crossing.
        if (!bBeeline)
        {
            if (xmult(xa, ya, xb, yb, xc, yc) * xmult(xa, ya, xb, yb, xd, yd) > 0.0001)
            {
                return false;
            }

            if (xmult(xc, yc, xd, yd, xa, ya) * xmult(xc, yc, xd, yd, xb, yb) > 0.0001)
            {
                return false;
            }
        }

        // Example: a(0,0), b(2,2), c(0,2), d(2,0) give denominator -8 and numerator -8, so y = 1;
        // then x = (1-0)*(-2)/(-2)+0 = 1, the crossing (1,1).
        y[0] = ((xa - xb) * (yc - yd) * ya - (ya - yb) * (yc - yd) * xa - (xc - xd) * (ya - yb) * yc + (ya - yb) * (yc - yd) * xc) / ((xa - xb) * (yc - yd) - (xc - xd) * (ya - yb));
        // x is back-substituted into whichever line is not horizontal; if ab is horizontal, cd
        // cannot be horizontal too, because parallel lines returned earlier.
        if (Math.abs(ya - yb) < 0.0001)
        {
            x[0] = ((y[0] - yc) * (xc - xd) / (yc - yd)) + xc;

        }
        else
        {
            x[0] = ((y[0] - ya) * (xa - xb) / (ya - yb)) + xa;
        }

        return true;
    }
    public static double GetDistance(double N1 , double E1 , double N2 , double E2)
    {
        return Math.sqrt(Math.pow(N2 - N1, 2) + Math.pow(E2 - E1, 2));
    }
    /**
     * Degrees from the north axis toward east, in the range -180 to 180; a point due east (dN 0,
     * dE 1) gives 90, and one due west gives -90.
     */
    public static double GetAzimuth(double N1 , double E1 , double N2 , double E2)
    {
        return  Math.atan2(E2 - E1, N2 - N1) * 180 / Math.PI;
    }
    /**
     * Straight chord distance through space between two geodetic points, not a distance along the
     * surface; latitude and longitude are in degrees and heights in metres.
     */
    public static double GetDistance(double dLat1, double dLon1, double dHgt1,
                                     double dLat2, double dLon2, double dHgt2)
    {
        double[] dX1 = new double[1];
        double[] dY1 = new double[1];
        double[] dZ1 = new double[1];
        double[] dX2 = new double[1];
        double[] dY2 = new double[1];
        double[] dZ2 = new double[1];

        BLHtoXYZ(dLat1, dLon1, dHgt1, dX1, dY1, dZ1);
        BLHtoXYZ(dLat2, dLon2, dHgt2, dX2, dY2, dZ2);
        return Math.sqrt(Math.pow(dX1[0] - dX2[0], 2) + Math.pow(dY1[0] - dY2[0], 2) + Math.pow(dZ1[0] - dZ2[0], 2));
    }
    public static void BLHtoXYZ(double Lat, double Lon, double Height,double[] X, double[] Y,double[] Z)
    {
        double a         =  6378137.0 ;                      //椭球长半轴
        double f         =  0.0033528106647474805;//扁率 f = (a - b) / a
        double E         =  2 * f - f * f;//第一偏心率平方 E=(a^2-b^2)/a^2

        //所有角度换算为弧度
        double radLat    =  Math.PI * Lat / 180.0 ;
        double radiLon   =  Math.PI * Lon / 180.0;

        //计算B、L对应的坐标（笛卡尔）
        double B    =  Math.cos(radLat);
        double L    =  Math.sin(radLat);
        double N    =  a / Math.sqrt(1.0 - E * L * L);

        X[0]    =  (N + Height) * B * Math.cos(radiLon);
        Y[0]    =  (N + Height) * B * Math.sin(radiLon);
        // Z scales N by (1-E) because the ellipsoid is flattened; at latitude 90 and height 0 this
        // reduces to the polar radius a*sqrt(1-E).
        Z[0]    =  (N * (1 - E) + Height) * L;
    }

    /**
     * Children are deleted depth-first because a directory can only be removed once it is empty.
     * The results of delete are ignored, so a file that can't be removed silently leaves its
     * parents in place.
     */
    public static void deleteDirectory(File file) {
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {

                file.delete();
            }
            else
            {

                for (int i = 0; i < childFiles.length; i++) {
                    deleteDirectory(childFiles[i]);
                }
                file.delete();
            }
        }
    }

    /**
     * Returns true only for a path that lists as a directory in which com_testDir can be created
     * when it is absent, so it also tests write access; the probe folder is removed again. If
     * com_testDir already exists, the write test is skipped.
     */
    public static boolean CheckDirectoryExists(String fileName)
    {
        boolean ans = false;

        if (fileName != null && fileName.length() > 0)
        {
            File temFile = new File(fileName);
            File[] childFiles = null;
            if(temFile != null)
                childFiles = temFile.listFiles();
            if (childFiles != null)
            {
                File testFile = new File(temFile, "com_testDir");
                if (!testFile.exists())
                {
                    if (testFile.mkdir() == false)
                        return ans;
                    testFile.delete();
                }
                ans = true;
            }
        }

        return ans;
    }

    public static boolean CalculateincludedAngle(double Startx, double Starty, double Endx, double Endy, double Startx1,
                                      double Starty1, double Endx1, double Endy1, double[] dIncludedAngle)
    {
        //计算  线与X轴的夹角
        if ((Math.abs(Startx - Endx) < 0.000001 && Math.abs(Starty - Endy) < 0.000001)
                || (Math.abs(Startx1 - Endx1) < 0.000001 && Math.abs(Starty1 - Endy1) < 0.000001))
            return false;

        // Both directions point from the end point back to the start point, measured from the x
        // axis with atan2(dy, dx).
        double dAzimuth = Math.atan2((Starty - Endy) , (Startx - Endx));
        double dAzimuth1 = Math.atan2((Starty1 - Endy1) ,( Startx1 - Endx1));

        dAzimuth =180 * dAzimuth /Math.PI;
        dAzimuth1 =180 * dAzimuth1 /Math.PI;


        // Negative angles are shifted into the 180 to 360 range, so both directions are compared
        // on one 0 to 360 scale.
        if (dAzimuth < 0.000001)
            dAzimuth += 360;
        if (dAzimuth >= 360)
            dAzimuth -= 360;


        if (dAzimuth1 < 0.000001)
            dAzimuth1 += 360;
        else if (dAzimuth1 >= 360)
            dAzimuth1 -= 360;
        // The difference is not folded down to 180 or less: directions of 10 and 350 give 340, not
        // 20. Start(1,0)-end(0,0) with start(0,1)-end(0,0) gives 0 and 90, so 90.
        dIncludedAngle[0] = Math.abs((dAzimuth - dAzimuth1));
        return true;
    }

    static private double xmult(double xa, double ya,
     double xb, double yb,
     double x0, double y0)
    {
        // Cross product of (a - p0) and (b - p0). Its sign tells which side of the directed line
        // from a to b the point p0 lies on, and zero means the three points are collinear.
        return (xa - x0) * (yb - y0) - (xb - x0) * (ya - y0);
    }
    public   static boolean GetPointInLine(double xa,double ya,double xb, double yb,double xc,double yc)
    {
        // A point lies on segment ab when it is collinear and sits between a and b in both x and
        // y; each between-ness product is zero or negative in that case.
        if (Math.abs(xmult(xa,ya,xb,yb,xc,yc)) < 0.0001
            && (xa - xc) * (xb - xc) < 0.0001
            && (ya - yc) * (yb - yc) < 0.0001)
        return true;
        else
            return false;
    }
    public static boolean CalculateOffsetAngle(double Startx, double Starty, double Endx,
                                    double Endy, double Offsetx, double Offsety, double[] dOffsetAngle)
    {
        //计算  线与X轴的夹角
        if (Math.abs(Startx - Endx) < 0.000001 && Math.abs(Starty - Endy) < 0.000001)
            return false;

        // Both directions leave the end point, one toward the start and one toward the offset
        // point.
        double  dAzimuth = Math.atan2((Starty - Endy) , (Startx - Endx));
        double dAzimuth1 = Math.atan2((Offsety - Endy) , (Offsetx - Endx));

        dAzimuth=180 * dAzimuth /Math.PI;
        dAzimuth1 =180 * dAzimuth1 /Math.PI;

        if (dAzimuth < 0.000001)
            dAzimuth += 360;
        if (dAzimuth >= 360)
            dAzimuth -= 360;


        if (dAzimuth1 < 0.000001)
            dAzimuth1 += 360;
        else if (dAzimuth1 >= 360)
            dAzimuth1 -= 360;

        // The result is 180 minus the turn between the two directions, so an offset straight ahead
        // past the end gives 0. For start(1,0), end(0,0) and offset(0,1): 180-(0-90) = 270,
        // wrapped to -90; offset(0,-1) gives +90.
        double  dTemp = dAzimuth - dAzimuth1;

        dTemp = 180 - dTemp;

        if (dTemp > 180)
            dTemp -= 360;

        dOffsetAngle[0] = dTemp;
        return true;
    }
    public static  String UTCTimeToString(double dUTCTime)
    {
        String strBuf = "";

        // A zero time counts as unset and gives an empty string.
        if (dUTCTime == 0)
            return strBuf;
        Calendar calendar = VariantTimeToSystemTime(dUTCTime);

         // Calendar months start at 0, hence the +1; only the milliseconds are zero-padded, so
         // single-digit fields print without a leading zero.
         strBuf = String.format(Locale.CHINESE, "%d-%d-%dT%d:%d:%d.%03dZ",
                 calendar.get(Calendar.YEAR),
                 calendar.get(Calendar.MONTH) + 1,
                 calendar.get(Calendar.DAY_OF_MONTH),
                 calendar.get(Calendar.HOUR_OF_DAY),
                 calendar.get(Calendar.MINUTE),
                 calendar.get(Calendar.SECOND),
                 calendar.get(Calendar.MILLISECOND));
        return strBuf;
    }

    //将以天为单位的日期值换算为毫秒时间
    public static Calendar VariantTimeToSystemTime(double dDays)
    {

        // A worked case: 25569 days (1970-01-01) maps to 0 ms, and each further day adds 86,400,000 ms.
        long totalmiliSec = ((long) ((dDays - 25569) * (24 * 3600000L)));

          // The cast truncates toward zero, and a UTC calendar keeps the fields free of the device
          // time zone; a fractional day of .5 adds 12 hours.
          Calendar calendar =  Calendar.getInstance(TimeZone.getTimeZone("UTC"));
          calendar.setTimeInMillis(totalmiliSec);
          return calendar;
    }
    /**
     * With nFlag true, angle is read as degrees packed as D.MMSSsss and returned in radians; with
     * nFlag false, radians are converted to that packed form. For example, 30.3 splits into 30
     * degrees and 30 minutes, which is 30.5 degrees or about 0.5323 rad.
     */
    public static double RAD( double angle ,  boolean nFlag)
    {
        double a =   0 , b = 0 , c = 0, du = 0, J1 = 0, J2 = 0;
        boolean m_bFlag = false;
        // A negative input is processed as its absolute value, and the sign is put back at the
        // end.
        if (angle <  0.0000000001 ) {
            m_bFlag = true;
            angle = -angle;
        }

        double dMid = Math.abs( angle ) ;
        double Result = 0;

        if ( nFlag ) {
            if (dMid >  0.000000001) {
                a =   (int)angle;
                J1 = angle - a ;
                J2 = J1 * 100;
                b =   (int)J2;
                J1 = J2 - b;
                J2 = J1 * 100;
                c =   (int)J2; J1 = J2 - c;
                du = b / 60 + a + c / 3600 + J1 / 360000;
            }
            Result = Math.PI * du / 180;
        }
        else {
            if  (dMid >  0.000000001) {

                du = 180  * angle / Math.PI;

                a =   (int)du;
                du = (du - a) * 60;
                b =   (int)du;
                du = (du - b) * 60;
                c =   (int)du;
                du = du - c;
            }
            // A leftover of 0.9999 second or more is rounded up, and the carry ripples through
            // seconds, minutes and degrees so that no field reaches 60.
            if  (10000 * du >= 9999) {
                c =  c + 1;
                du = 0;
            }
            if (c >= 60)
            {
                b = b + 1;
                c = 0;
            }
            if (b >= 60)
            {
                a = a + 1;
                b = 0;
            }

            // Repacks as degrees plus minutes/100 plus seconds/10000, with the leftover fraction
            // of a second placed after the seconds digits; formatting to 12 places and parsing
            // back trims floating-point noise.
            dMid =  b / 100 + a + c / 10000 + 1000 * du / 10000000;

            String szTemp = String.format(Locale.CHINESE,"%.12f",dMid);

            Result = parseDouble(szTemp);

        }

        if (m_bFlag ) Result = -Result;
        return Result;
    }
    /**
     * Intersects the infinite lines through ab and cd and does not check that the point lies
     * inside either segment.
     */
    public static boolean CalJiaohui(double xa, double ya, double xb, double yb, double xc, double yc,
                          double xd, double yd, double[] x, double[] y)
    {

        // This rejects degenerate segments and parallel lines (two vertical, two horizontal or two
        // slanted ones) before dividing.
        if ((Math.abs(xa - xb) < 0.000001&& Math.abs(xc - xd) < 0.000001)
                || (Math.abs(xa - xb) < 0.000001 && Math.abs(ya - yb) < 0.000001)
                || (Math.abs(yc - yd) < 0.000001 && Math.abs(xc - xd) < 0.000001)
                || (Math.abs(ya - yb) < 0.000001 && Math.abs(yc - yd) < 0.000001)
                || Math.abs((xa - xb) * (yc - yd) - (xc - xd) * (ya - yb)) < 0.000001)
        return false;

        y[0] = ((xa - xb) * (yc - yd) * ya - (ya - yb) * (yc - yd) * xa - (xc - xd)
                * (ya - yb) * yc + (ya - yb) * (yc - yd) * xc)
                / ((xa - xb) * (yc - yd) - (xc - xd) * (ya - yb));
        if (Math.abs(ya - yb)  < 0.000001)
            x[0] = (y[0] - yc) * (xc - xd) / (yc - yd) + xc;
        else
            x[0] = (y[0] - ya) * (xa - xb) / (ya - yb) + xa;

        return true;
    }
    /*  //Input_Unit,0米,1美国测量英尺,2国际英尺
      //Output_Unit,0米,1美国测量英尺,2国际英尺
	  */
    public static double getLength( double data,int Input_Unit,int Output_Unit) {

    	// Unit codes 0, 1 and 2 are metres, US survey feet and international feet; equal codes or
    	// any other code return data unchanged. A US survey foot is exactly 1200/3937 m, so 1 US
    	// ft becomes about 0.3048006 m, against 0.3048 m for an international foot.
    	double dLength  =   data;

		switch (Output_Unit) {
		case 0:
		{
			if (Input_Unit == 1)
					dLength  =   data * 1200.0 / 3937.0;
			else if (Input_Unit == 2)
					dLength  =   data * 0.3048;
		}
			break;
		// Converting international feet to US survey feet goes through metres.
		case 1:
		{
			if (Input_Unit  == 0)
					dLength  =   data * 3937.0 / 1200.0;
			else if (Input_Unit == 2)
					dLength  =   data * 0.3048 * 3937.0 / 1200.0;
		}
			break;
		case 2:
		{
			if (Input_Unit  == 0) // output: foot
				dLength  =   data * 3.280839895013123;
			else if (Input_Unit == 1)// input: US survey foot
				dLength  =   data * 1200.0  / 3937.0 * 3.280839895013123;
		}
			break;
		default:
			break;
		}
		return dLength;
	}

    /**
     * Same conversion applied after parsing the text; text that fails to parse converts as 0.
     */
    public static double getLength(String sdata, int Input_Unit, int Output_Unit)
    {
    	double data  =parseDouble(sdata);
    	double dLength  =   data;

    	switch (Output_Unit) {
    	case 0:
    	{
    		if (Input_Unit == 1)
    			dLength  =   1200.0 * data / 3937.0;
    		else if (Input_Unit == 2)
    			dLength  =    data * 0.3048;
    	}
    	break;
    	case 1:
    	{
    		if (Input_Unit  == 0)
    			dLength  =   3937.0 * data / 1200.0;
    		else if (Input_Unit == 2)
    		{
    			dLength  =   data   * 0.3048;

    			dLength  =   3937.0 * dLength / 1200.0;
    		}
    	}
    	break;
    	case 2:
    	{
    		if (Input_Unit  == 0) // output: foot
    			dLength  =   data * 3.280839895013123;
    		else if (Input_Unit == 1)// input: US survey foot
    			dLength  =   1200.0 * data / 3937.0 * 3.280839895013123;
    	}
    	break;
    	default:
    		break;
    	}
    	return dLength;
	}
    /**
     * Three-dimensional Euclidean distance, so a difference in height adds to the result along
     * with the plane offsets.
     */
    public static double GetDistance(xyhCoord Startxyh,xyhCoord Endxyh)
    {
        double dx = 0.0;
        double L = 0.0;

        dx = (Startxyh.getDx() - Endxyh.getDx()) *
                (Startxyh.getDx() - Endxyh.getDx()) +
                (Startxyh.getDy() - Endxyh.getDy()) *
                        (Startxyh.getDy() - Endxyh.getDy()) +
                (Startxyh.getDh() - Endxyh.getDh()) *
                        (Startxyh.getDh() - Endxyh.getDh());
        L = Math.sqrt(dx);
        return L;

    }

    /**
     * With bPlaneFlg set, the end point takes the start point's ellipsoid height, so no height
     * difference enters the result; it is still a chord through space, not a surface distance.
     */
    public static double GetDistance(BLHCoord StartBLH, BLHCoord EndBLH,boolean bPlaneFlg)
    {
        double dEndAltitude =   EndBLH.getDAltitude();	//终点的椭球高
        if (bPlaneFlg)
            dEndAltitude =   StartBLH.getDAltitude();
        return GetDistance(
                StartBLH.getDLatitude(), StartBLH.getDLongitude(), StartBLH.getDAltitude(),	//起点的经纬度和椭球高
                EndBLH.getDLatitude(), EndBLH.getDLongitude(), dEndAltitude);	//终点的经纬度和椭球高
    }
}

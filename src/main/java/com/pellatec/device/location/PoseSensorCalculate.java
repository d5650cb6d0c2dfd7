/*
 * Turns raw pose sensor readings into an incline angle, an azimuth and corrected offsets, using
 * one library CInclinePosition that every static method shares. AnalyzeSensorParameter loads two
 * magnetic correction sets, a translation and two bias angles into that instance from an
 * '@'-separated string, and each later calculation runs with whatever was loaded last.
 * CalculatePoseSensorData copies the readings into the library's input type, runs Position with a
 * temperature, and writes the derived values back into the PoseSensorData it was given.
 */
package com.pellatec.device.location;

import com.pellatec.base.CommonFunction;
import com.pellatec.parse.PoseSensorData;

import library.geoposition.CInclinePosition;
import library.geoposition.Incline_MagneticCorrectParameter;
import library.geoposition.Incline_MagneticTranslationParameter;
import library.geoposition.Incline_PosePosition;
import library.geoposition.Incline_PoseSensorData;

public class PoseSensorCalculate {
	/**
	 * There is one instance for the whole process: calibration from AnalyzeSensorParameter,
	 * Position, IsStationary and IsMagneticInterference all work on this object, so every caller
	 * sees the same calibration.
	 */
	private static CInclinePosition  m_InclineSensor_Position = new CInclinePosition();
	
	
	/**
	 * Copies the fifteen raw readings field by field into the library's input type. A reading
	 * added to PoseSensorData is ignored until it is copied here too.
	 */
	public static Incline_PoseSensorData getInclinePoseSensorData(PoseSensorData sensordata)
	{
		Incline_PoseSensorData InclinePoseSensorData = new Incline_PoseSensorData();
		InclinePoseSensorData.setPitch(sensordata.getDPitch());
		InclinePoseSensorData.setRoll(sensordata.getDRoll());
		InclinePoseSensorData.setRot(sensordata.getDRot());
		InclinePoseSensorData.setGyro_x(sensordata.getDGyro_x());
		InclinePoseSensorData.setGyro_y(sensordata.getDGyro_y());
		InclinePoseSensorData.setGyro_z(sensordata.getDGyro_z());
		InclinePoseSensorData.setAcc_x(sensordata.getDAcc_x());	
		InclinePoseSensorData.setAcc_y(sensordata.getDAcc_y());
		InclinePoseSensorData.setAcc_z(sensordata.getDAcc_z());
		InclinePoseSensorData.setMag_x(sensordata.getDMag_x());
		InclinePoseSensorData.setMag_y(sensordata.getDMag_y());
		InclinePoseSensorData.setMag_z(sensordata.getDMag_z());
		InclinePoseSensorData.setMag_x_2(sensordata.getDMag_x_2());
		InclinePoseSensorData.setMag_y_2(sensordata.getDMag_y_2());
		InclinePoseSensorData.setMag_z_2(sensordata.getDMag_z_2());
		return InclinePoseSensorData;
	}
		
	/**
	 * Changes the caller's object and returns it rather than building a new one. Incline and
	 * azimuth are always written; yaw, the corrected offsets and the two flags are written only
	 * when the calculation flag ends up true, and otherwise keep their incoming values.
	 */
	public static PoseSensorData CalculatePoseSensorData(PoseSensorData sensordata,double dTemperature)
	{		
		Incline_PoseSensorData poseSensorData = getInclinePoseSensorData(sensordata);
		Incline_PosePosition PosePosition = m_InclineSensor_Position.Position(poseSensorData,dTemperature);
		// Gives the same value as GetAngleofPoletoHorizontal below: a library angle of 90 gives 0
		// here, and 30 gives 60.
		double dPoleAngle = 90 - m_InclineSensor_Position.GetAngleofPoletoHorizontal(sensordata.getDPitch(), sensordata.getDRoll());
		sensordata.setDInclineAngle(dPoleAngle);
		sensordata.setDAzimuthAngle(GetAngleofPole(sensordata.getDPitch(), sensordata.getDRoll(), PosePosition.getYaw()));
		// The flag is only ever set here, never cleared, so if either offset has a magnitude of 10
		// or more, the incoming flag decides whether results are copied; for example x = 3, y =
		// -12 leaves it unchanged.
		if(Math.abs(PosePosition.getx()) < 10 && Math.abs(PosePosition.gety()) < 10)
		{
			sensordata.setBIsCalculateOK(true);
		}
		if(sensordata.getBIsCalculateOK())
		{
			sensordata.setDYaw(PosePosition.getYaw());
			sensordata.setDYaw_2(PosePosition.getYaw_2());
			sensordata.setDYaw_Y(PosePosition.getYaw_Y());
			sensordata.setDCorrect_x(PosePosition.getx());
			sensordata.setDCorrect_y(PosePosition.gety());
			sensordata.setDCorrect_h(PosePosition.geth());
			sensordata.setBIsStationary(m_InclineSensor_Position.IsStationary());
			sensordata.setBIsMagneticInterference(m_InclineSensor_Position.IsMagneticInterference());
		}		
		return sensordata;
	}
	
	/**
	 * Shifts the library's projected angle by 180 degrees and folds negative results back by 360.
	 * For example, 30 becomes -150 and then 210, while 200 becomes 20. The tiny tolerance keeps
	 * values like -1e-9 near zero instead of turning them into almost 360.
	 */
	public static double GetAngleofPole(double dPitch,double dRoll,double dYaw)
	{
		double dAngle = m_InclineSensor_Position.GetAngleofPoleProject(dPitch, dRoll, dYaw);
		dAngle = dAngle - 180.0;
		if(dAngle < -0.000001)
		{
			dAngle = dAngle + 360.0;
		}
		return dAngle;
	}
	/**
	 * Returns 90 minus the library angle, so 60 becomes 30.
	 */
	public static double GetAngleofPoletoHorizontal(double dPitch,double dRoll)
	{
		double anglehorizontal = m_InclineSensor_Position.GetAngleofPoletoHorizontal(dPitch, dRoll);
		return 90.0 - anglehorizontal;		
	}
	
	/**
	 * Needs at least 21 '@'-separated numbers: 0 to 7 are a, b, c, d, e, x0, y0, z0 of set A, 8 to
	 * 15 are the same for set B, 16 to 18 are translation X, Y, Z, and 19 and 20 are the bias
	 * angles. Extra fields are ignored, and fewer fields throw ArrayIndexOutOfBoundsException.
	 * String.split drops trailing empty strings, so trailing '@' separators reduce the count.
	 */
	public static void AnalyzeSensorParameter(String SensorParameter)
	{
		String MagParameter[] = SensorParameter.split("@");
		Incline_MagneticTranslationParameter magneticTranslationParameter = new Incline_MagneticTranslationParameter();
		Incline_MagneticCorrectParameter magneticCorrectParameter_A = new Incline_MagneticCorrectParameter();
		Incline_MagneticCorrectParameter magneticCorrectParameter_B = new Incline_MagneticCorrectParameter();
		magneticCorrectParameter_A.seta(CommonFunction.parseDouble(MagParameter[0]));
		magneticCorrectParameter_A.setb(CommonFunction.parseDouble(MagParameter[1]));
		magneticCorrectParameter_A.setc(CommonFunction.parseDouble(MagParameter[2]));
		magneticCorrectParameter_A.setd(CommonFunction.parseDouble(MagParameter[3]));
		magneticCorrectParameter_A.sete(CommonFunction.parseDouble(MagParameter[4]));
		magneticCorrectParameter_A.setx0(CommonFunction.parseDouble(MagParameter[5]));
		magneticCorrectParameter_A.sety0(CommonFunction.parseDouble(MagParameter[6]));
		magneticCorrectParameter_A.setz0(CommonFunction.parseDouble(MagParameter[7]));
		
		magneticCorrectParameter_B.seta(CommonFunction.parseDouble(MagParameter[8]));
		magneticCorrectParameter_B.setb(CommonFunction.parseDouble(MagParameter[9]));
		magneticCorrectParameter_B.setc(CommonFunction.parseDouble(MagParameter[10]));
		magneticCorrectParameter_B.setd(CommonFunction.parseDouble(MagParameter[11]));
		magneticCorrectParameter_B.sete(CommonFunction.parseDouble(MagParameter[12]));
		magneticCorrectParameter_B.setx0(CommonFunction.parseDouble(MagParameter[13]));
		magneticCorrectParameter_B.sety0(CommonFunction.parseDouble(MagParameter[14]));
		magneticCorrectParameter_B.setz0(CommonFunction.parseDouble(MagParameter[15]));
		
		magneticTranslationParameter.setX(CommonFunction.parseDouble(MagParameter[16]));
		magneticTranslationParameter.setY(CommonFunction.parseDouble(MagParameter[17]));
		magneticTranslationParameter.setZ(CommonFunction.parseDouble(MagParameter[18]));
		
		double dbiasAngle_A = CommonFunction.parseDouble(MagParameter[19]);
		double dbiasAngle_B = CommonFunction.parseDouble(MagParameter[20]);
		
		// Nothing reaches the shared instance until all 21 values have been read, so an index
		// exception above leaves the previous calibration in place.
		m_InclineSensor_Position.SetMagneticCorrectPar_A(magneticCorrectParameter_A);
		m_InclineSensor_Position.SetMagneticCorrectPar_B(magneticCorrectParameter_B);
		m_InclineSensor_Position.SetMagneticTranslationPar(magneticTranslationParameter);
		m_InclineSensor_Position.SetMagneticBiasAngle_A(dbiasAngle_A);
		m_InclineSensor_Position.SetMagneticBiasAngle_B(dbiasAngle_B);
	
	}

	
}

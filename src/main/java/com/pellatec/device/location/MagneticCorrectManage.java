/*
 * Keeps one shared set of magnetometer calibration values for two sensor groups, A and B, plus a
 * translation between them and a bias angle for each group. AnalyzeSensorParameter parses an
 * '@'-separated string and stores the values. It then pushes them into the inherited
 * CInclinePosition setters and PoseSensorCalculate, and decides whether a calibration exists.
 * SetCalibrateDeclination works only after parsing; it replaces the two bias angles and, when a
 * device is connected, sends the full parameter set back in the same field order.
 */
package com.pellatec.device.location;

import com.pellatec.base.CommonFunction;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.DeviceCommand;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.data.SendCommand;
import com.pellatec.device.io.ConnectListener;

import java.util.ArrayList;
import java.util.Locale;

import library.geoposition.CInclinePosition;
import library.geoposition.Incline_MagneticCorrectParameter;
import library.geoposition.Incline_MagneticTranslationParameter;

//-----------------------------------------------------------------------------
// 磁力计校正管理类

public class MagneticCorrectManage extends CInclinePosition{
	
	private static MagneticCorrectManage mMagneticCorrect = null;
	
    private Incline_MagneticCorrectParameter Sensor_GetCorrectPar_A = null; //A组磁力计校正参数
    private Incline_MagneticCorrectParameter Sensor_GetCorrectPar_B = null; //B组磁力计校正参数
    private Incline_MagneticTranslationParameter Sensor_CoorTrans = null; //磁力计两组平面坐标转换时的平移量
    private double dBaisAngle_A = 0;    //A组磁力计的方向偏角
    private double dBaisAngle_B = 0;    //B组磁力计的方向偏角
	
	private boolean mbSensorCorrect = false;	//是否已校正磁力计
	
	/**
	 * Created on the first call; later calls return the same object.
	 */
	public static MagneticCorrectManage getInstance() {
		if (mMagneticCorrect == null) {
			mMagneticCorrect = new MagneticCorrectManage();
		}
		return mMagneticCorrect;
	}
	
	public void AnalyzeSensorParameter(String SensorParameter) {
		// Needs at least 21 fields: 0-7 are group A's a, b, c, d, e, x0, y0 and z0, 8-15 the same
		// for group B, 16-18 the translation X, Y and Z, and 19-20 the bias angles A and B. Fewer
		// fields throw ArrayIndexOutOfBoundsException, after the three objects below have already
		// been replaced. split drops trailing empty strings, so a trailing '@' like the one
		// SetCalibrateDeclination sends adds no field.
		String[] tmp = SensorParameter.split("@");
		Sensor_CoorTrans = new Incline_MagneticTranslationParameter();
		Sensor_GetCorrectPar_A = new Incline_MagneticCorrectParameter();
		Sensor_GetCorrectPar_B = new Incline_MagneticCorrectParameter();
		Sensor_GetCorrectPar_A.seta(CommonFunction.parseDouble(tmp[0]));
		Sensor_GetCorrectPar_A.setb(CommonFunction.parseDouble(tmp[1]));
		Sensor_GetCorrectPar_A.setc(CommonFunction.parseDouble(tmp[2]));
		Sensor_GetCorrectPar_A.setd(CommonFunction.parseDouble(tmp[3]));
		Sensor_GetCorrectPar_A.sete(CommonFunction.parseDouble(tmp[4]));
		Sensor_GetCorrectPar_A.setx0(CommonFunction.parseDouble(tmp[5]));
		Sensor_GetCorrectPar_A.sety0(CommonFunction.parseDouble(tmp[6]));
		Sensor_GetCorrectPar_A.setz0(CommonFunction.parseDouble(tmp[7]));
		Sensor_GetCorrectPar_B.seta(CommonFunction.parseDouble(tmp[8]));
		Sensor_GetCorrectPar_B.setb(CommonFunction.parseDouble(tmp[9]));
		Sensor_GetCorrectPar_B.setc(CommonFunction.parseDouble(tmp[10]));
		Sensor_GetCorrectPar_B.setd(CommonFunction.parseDouble(tmp[11]));
		Sensor_GetCorrectPar_B.sete(CommonFunction.parseDouble(tmp[12]));
		Sensor_GetCorrectPar_B.setx0(CommonFunction.parseDouble(tmp[13]));
		Sensor_GetCorrectPar_B.sety0(CommonFunction.parseDouble(tmp[14]));
		Sensor_GetCorrectPar_B.setz0(CommonFunction.parseDouble(tmp[15]));
		Sensor_CoorTrans.setX(CommonFunction.parseDouble(tmp[16]));
		Sensor_CoorTrans.setY(CommonFunction.parseDouble(tmp[17]));
		Sensor_CoorTrans.setZ(CommonFunction.parseDouble(tmp[18]));
		dBaisAngle_A = CommonFunction.parseDouble(tmp[19]);
		dBaisAngle_B = CommonFunction.parseDouble(tmp[20]);

		// 更新到底层
		SetMagneticCorrectPar_A(Sensor_GetCorrectPar_A);
		SetMagneticCorrectPar_B(Sensor_GetCorrectPar_B);
		SetMagneticTranslationPar(Sensor_CoorTrans);
		SetMagneticBiasAngle_A(dBaisAngle_A);
		SetMagneticBiasAngle_B(dBaisAngle_B);
		// the pose engine that computes tilt and azimuth takes the same calibration
		PoseSensorCalculate.AnalyzeSensorParameter(SensorParameter);
		
		// 判断磁力计是否已校正
		if (Math.abs(Sensor_GetCorrectPar_A.geta()) < 0.000001
				&& Math.abs(Sensor_GetCorrectPar_A.getb()) < 0.000001
				&& Math.abs(Sensor_GetCorrectPar_A.getc()) < 0.000001
				&& Math.abs(Sensor_GetCorrectPar_A.getd()) < 0.000001
				&& Math.abs(Sensor_GetCorrectPar_A.gete()) < 0.000001
				
				&& Math.abs(Sensor_GetCorrectPar_A.getx0()) < 0.000001
				&& Math.abs(Sensor_GetCorrectPar_A.gety0()) < 0.000001
				&& Math.abs(Sensor_GetCorrectPar_A.getz0()) < 0.000001) {
			// Only group A is tested: when all eight of its values are within 0.000001 of zero,
			// the sensor counts as uncalibrated; group B and the angles do not affect the flag.
			mbSensorCorrect = false;
		} else {
			mbSensorCorrect = true;
		}
	}
	
	//设置指定偏角到两组磁力计
	public boolean SetCalibrateDeclination(double bias_Angle_A,double bias_Angle_B) {
		// Succeeds only after AnalyzeSensorParameter has filled all three parameter objects;
		// otherwise nothing changes and the method returns false.
		boolean bRet = false;
		if (Sensor_GetCorrectPar_A != null
				&& Sensor_GetCorrectPar_B != null
				&& Sensor_CoorTrans != null) {
			bRet = true;
		}
		
		if (bRet) {
			// Only the inherited bias angles change; dBaisAngle_A and dBaisAngle_B keep their
			// parsed values, so their getters do not reflect this call.
			SetMagneticBiasAngle_A(bias_Angle_A);
			SetMagneticBiasAngle_B(bias_Angle_B);
			
			//发送到仪器
			if (DeviceManage.GetInstance().getConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {
				
				// Locale.CHINESE formats with '.' as the decimal separator. Coefficients get 12
				// decimals and offsets, translation and angles get 6. Each field ends in '@',
				// giving the same 21-field order that AnalyzeSensorParameter reads.
				String strValue_A = String.format(Locale.CHINESE,
	    				"%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@",
	    				Sensor_GetCorrectPar_A.geta(),Sensor_GetCorrectPar_A.getb(),Sensor_GetCorrectPar_A.getc(),
	    				Sensor_GetCorrectPar_A.getd(),Sensor_GetCorrectPar_A.gete(),Sensor_GetCorrectPar_A.getx0(),
	    				Sensor_GetCorrectPar_A.gety0(),Sensor_GetCorrectPar_A.getz0());
				
				String strValue_B = String.format(Locale.CHINESE,
	    				"%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@",
	    				Sensor_GetCorrectPar_B.geta(),Sensor_GetCorrectPar_B.getb(),Sensor_GetCorrectPar_B.getc(),
	    				Sensor_GetCorrectPar_B.getd(),Sensor_GetCorrectPar_B.gete(),Sensor_GetCorrectPar_B.getx0(),
	    				Sensor_GetCorrectPar_B.gety0(),Sensor_GetCorrectPar_B.getz0());
				
				String strValue_Trans = String.format(Locale.CHINESE,
	    				"%.6f@%.6f@%.6f@",
	    				Sensor_CoorTrans.getX(),
	    				Sensor_CoorTrans.getY(),
	    				Sensor_CoorTrans.getZ());
				
				String strValue_Declination = String.format(Locale.CHINESE,
	    				"%.6f@%.6f@",
	    				bias_Angle_A,
	    				bias_Angle_B);
				
				String strValue_Total = String.format(Locale.CHINESE,
						"%s%s%s%s",
						strValue_A,
						strValue_B,
						strValue_Trans,
						strValue_Declination);
				
				// The command list is queued for sending; when no device is connected nothing is
				// sent, yet the method still returns true.
				ArrayList<SendCommand> Send_Command = DeviceCommand.getInstance().
				   		Cmd_Set_SensorParameter(strValue_Total,true);
				CommandSendManage.getInstance()
								 .setSendCommandList(Send_Command);
			}
		}
		
		return bRet;
	}
	
	public Incline_MagneticCorrectParameter getSensor_GetCorrectPar_A() {
		return Sensor_GetCorrectPar_A;
	}
	public Incline_MagneticCorrectParameter getSensor_GetCorrectPar_B() {
		return Sensor_GetCorrectPar_B;
	}
	public Incline_MagneticTranslationParameter getSensor_CoorTrans() {
		return Sensor_CoorTrans;
	}
	public double getdBaisAngle_A() {
		return dBaisAngle_A;
	}
	public double getdBaisAngle_B() {
		return dBaisAngle_B;
	}
	/**
	 * True once a parse has produced non-zero group A parameters; false before any parse.
	 */
	public boolean isSensorCorrect() {
		return mbSensorCorrect;
	}
}

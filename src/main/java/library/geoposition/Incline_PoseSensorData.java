/*
 * Holds one full sensor sample: a time of day, pitch, roll, rotation, gyro, accelerometer and two
 * magnetic triples, plus derived yaw values, a horizontal length and check-up fields. Each member
 * is a private field with a direct getter and setter, none of which validates, and a new instance
 * starts with zeros and false. The filter, calibration and positioning wrappers take instances of
 * this class as input, and the filter and calibration wrappers also return them.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明:完整的传感器数据
//----------------------------------------------------------------------------------------------------

public class Incline_PoseSensorData {

	/**
	 * The time fields are int, but their getters return double, so an hour set to 7 reads back as
	 * 7.0; callers that need an int must cast the value back.
	 */
	private int nTime_Hour;				//小时
	private int nTime_Minute;			//分钟
	private int nTime_Second;			//秒
	
	private double dPitch;
	private double dRoll;
	private double dRot;           //自转角
	private double dGyro_x;
	private double dGyro_y;
	private double dGyro_z;
	private double dAcc_x;
	private double dAcc_y;
	private double dAcc_z;
	private double dMag_x;
	private double dMag_y;
	private double dMag_z;
	/**
	 * A second x/y/z magnetic triple, stored separately from dMag_x, dMag_y and dMag_z and read
	 * through its own _2 accessors.
	 */
	private double dMag_x_2;
	private double dMag_y_2;
	private double dMag_z_2;

	/**
	 * The yaw, length and check-up fields are in the same object as the raw readings, so one
	 * instance can carry both a measured sample and the values derived from it.
	 */
	private double dYaw;     //偏航角Z
	private double dYaw_2;
	private double dYaw_Y;	//rot Y值
	private double dDeltaXY;      //杆长有效数值的长度，水平方向
	private double dAzimuth_CheckUp;			//方位角的偏差值
	/**
	 * Stays false until setIsIncrease_CheckUp is called.
	 */
	private boolean bIsIncrease_CheckUp;					//记录是否是高增


	//小时
	public double getTime_Hour(){
		return this.nTime_Hour;
	}
	public void setTime_Hour(int nTime_Hour){
		this.nTime_Hour=nTime_Hour;
	}
	//分钟
	public double getTime_Minute(){
		return this.nTime_Minute;
	}
	public void setTime_Minute(int nTime_Minute){
		this.nTime_Minute=nTime_Minute;
	}
	//秒
	public double getTime_Second(){
		return this.nTime_Second;
	}
	public void setTime_Second(int nTime_Second){
		this.nTime_Second=nTime_Second;
	}

	
	public double getPitch(){
		return this.dPitch;
	}
	/**
	 * The setter parameter names drop the d prefix; for example, setPitch(pitch) writes dPitch.
	 */
	public void setPitch(double pitch){
		this.dPitch=pitch;
	}
	
	public double getRoll(){
		return this.dRoll;
	}
	public void setRoll(double roll){
		this.dRoll=roll;
	}

	public double getRot(){
		return this.dRot;
	}

	public void setRot(double rot){
		this.dRot=rot;

	}
	
	public double getGyro_x(){
		return this.dGyro_x;
	}
	public void setGyro_x(double gyro_x){
		this.dGyro_x=gyro_x;
	}
	
	public double getGyro_y(){
		return this.dGyro_y;
	}
	public void setGyro_y(double gyro_y){
		this.dGyro_y=gyro_y;
	}
	
	public double getGyro_z(){
		return this.dGyro_z;
	}
	public void setGyro_z(double gyro_z){
		this.dGyro_z=gyro_z;
	}
	
	public double getAcc_x(){
		return this.dAcc_x;
	}
	public void setAcc_x(double acc_x){
		this.dAcc_x=acc_x;
	}

	public double getAcc_y(){
		return this.dAcc_y;
	}
	public void setAcc_y(double acc_y){
		this.dAcc_y=acc_y;
	}

	public double getAcc_z(){
		return this.dAcc_z;
	}
	public void setAcc_z(double acc_z){
		this.dAcc_z=acc_z;
	}

	public double getMag_x(){
		return this.dMag_x;
	}
	public void setMag_x(double mag_x){
		this.dMag_x=mag_x;
	}
	
	public double getMag_y(){
		return this.dMag_y;
	}
	public void setMag_y(double mag_y){
		this.dMag_y=mag_y;
	}
	
	public double getMag_z(){
		return this.dMag_z;
	}
	public void setMag_z(double mag_z){
		this.dMag_z=mag_z;
	}
	public double getMag_x_2(){
		return this.dMag_x_2;
	}
	public void setMag_x_2(double mag_x_2){
		this.dMag_x_2=mag_x_2;
	}
	
	public double getMag_y_2(){
		return this.dMag_y_2;
	}
	public void setMag_y_2(double mag_y_2){
		this.dMag_y_2=mag_y_2;
	}
	
	public double getMag_z_2(){
		return this.dMag_z_2;
	}
	public void setMag_z_2(double mag_z_2){
		this.dMag_z_2=mag_z_2;
	}

	//偏航角Z
	public double getYaw(){
		return this.dYaw;
	}
	public void setYaw(double dYaw){
		this.dYaw=dYaw;
	}

	public double getYaw_2(){
		return this.dYaw_2;
	}
	public void setYaw_2(double value){
		this.dYaw_2 = value;
	}

	public double getYaw_Y(){
		return this.dYaw_Y;
	}
	public void setYaw_Y(double value){
		this.dYaw_Y = value;
	}

	//杆长有效数值的长度，水平方向
	public double getDeltaXY(){
		return this.dDeltaXY;
	}
	/**
	 * The setter accepts any double, including a negative value or NaN.
	 */
	public void setDeltaXY(double dDeltaXY){
		this.dDeltaXY=dDeltaXY;
	}
	//方位角的偏差值
	public double getAzimuth_CheckUp(){
		return this.dAzimuth_CheckUp;
	}
	public void setAzimuth_CheckUp(double dAzimuth_CheckUp){
		this.dAzimuth_CheckUp=dAzimuth_CheckUp;
	}
	//是否高增
	public boolean getIsIncrease_CheckUp(){
		return this.bIsIncrease_CheckUp;
	}
	public void setIsIncrease_CheckUp(boolean bIsIncrease_CheckUp){
		this.bIsIncrease_CheckUp=bIsIncrease_CheckUp;
	}


}

/*
 * Carries one positioning result: x, y, h coordinates, three yaw values, a horizontal length and a
 * success flag, all set and read through plain accessors. The empty constructor leaves every
 * number at 0.0 and the flag at false.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明:定位结果
//----------------------------------------------------------------------------------------------------
public class Incline_PosePosition {
	private double dx;
	private double dy;
	private double dh;
	private double dYaw;		//方位角
	private double dYaw_2;
	private double dYaw_Y;
	private double dDeltaXY;		//杆长有效数值的长度，水平方向
	/**
	 * Because it starts false, a result whose success setter is never called reports failure.
	 */
	private boolean bIsCalculateSuccess;				//计算是否成功
	//X坐标
	public double getx(){
		return this.dx;
	}
	public void setx(double dx){
		this.dx=dx;
	}
	//Y坐标
	public double gety(){
		return this.dy;
	}
	public void sety(double dy){
		this.dy=dy;
	}
	//H高程
	public double geth(){
		return this.dh;
	}
	public void seth(double dh){
		this.dh=dh;
	}

	public double getYaw() {
		return this.dYaw;
	}

	public void setYaw(double value) {
		this.dYaw = value;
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
	public double getDeltaXY(){
		return this.dDeltaXY;
	}
	/**
	 * The value is stored as given; no sign or range check is made, so a negative length passes
	 * through.
	 */
	public void setDeltaXY(double dDeltaXY){
		this.dDeltaXY=dDeltaXY;
	}
	//计算是否成功
	public boolean getIsCalculateSuccess(){
		return this.bIsCalculateSuccess;
	}
	public void setIsCalculateSuccess(boolean bIsCalculateSuccess){
		this.bIsCalculateSuccess=bIsCalculateSuccess;
	}

	public Incline_PosePosition(){

	}
}

/*
 * Holds an x, y, h coordinate with a flag that tells whether its calculation succeeded. The
 * numbers start at 0.0 and the flag at false, and the setters store values without any checks.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明:双杆位置信息
//----------------------------------------------------------------------------------------------------
public class Incline_Coordinate_xyh {

	private double dx;
	private double dy;
	private double dh;
	/**
	 * Defaults to false, so an object whose flag was never set reads as a failed calculation.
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
	//计算是否成功
	public boolean getIsCalculateSuccess(){
		return this.bIsCalculateSuccess;
	}
	public void setIsCalculateSuccess(boolean bIsCalculateSuccess){
		this.bIsCalculateSuccess=bIsCalculateSuccess;
	}

}

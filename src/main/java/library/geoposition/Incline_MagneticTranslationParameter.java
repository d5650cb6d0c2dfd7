/*
 * Plain holder of three doubles, all 0 until set; MagneticAdjust_Adjust in CInclineCalculate fills
 * one with A.x0 + B.x0, A.y0 + B.y0 and A.z0 - B.z0.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明:磁场平移参数（从基杆磁场坐标系到主机磁场坐标系），也用作绘图的坐标点
//----------------------------------------------------------------------------------------------------
public class Incline_MagneticTranslationParameter {
	private double X,Y,Z;

	public double getX(){
		return this.X;
	}
	public void setX(double X){
		this.X=X;
	}
	public double getY(){
		return this.Y;
	}
	public void setY(double Y){
		this.Y=Y;
	}
	public double getZ(){
		return this.Z;
	}
	public void setZ(double Z){
		this.Z=Z;
	}
}

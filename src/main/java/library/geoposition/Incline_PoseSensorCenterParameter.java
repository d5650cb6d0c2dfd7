/*
 * Plain holder of a track centre and a flag for whether it was computed; the Track in
 * CInclineCalculate builds a new one on every add and marks it calculated only after a successful
 * fit over at least 10 samples.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明:磁力计轨迹的中心参数
//----------------------------------------------------------------------------------------------------
public class Incline_PoseSensorCenterParameter {
	private double X,Y,Z;
	/**
	 * Starts false, the Java default for a boolean field.
	 */
	private boolean bIsCalculate;				//中心是否已算出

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
	public boolean getIsCalculate(){
		return this.bIsCalculate;
	}
	public void setIsCalculate(boolean bIsCalculate){
		this.bIsCalculate=bIsCalculate;
	}
}

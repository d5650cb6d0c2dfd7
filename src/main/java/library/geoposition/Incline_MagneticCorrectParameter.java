/*
 * Stores eight magnetic correction values, x0, y0, z0 and a through e, each with a plain getter
 * and setter and no validation. A new instance starts with all eight values at 0.0.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明:磁场校正参数
//----------------------------------------------------------------------------------------------------
public class Incline_MagneticCorrectParameter {
	private double x0,y0,z0;
	private double a,b,c,d,e;

	/**
	 * The accessors use the lowercase field name directly, for example getx0 and seta, rather than
	 * bean-style capitalised names.
	 */
	public double getx0(){
		return this.x0;
	}
	public void setx0(double x0){
		this.x0=x0;
	}
	public double gety0(){
		return this.y0;
	}
	public void sety0(double y0){
		this.y0=y0;
	}
	public double getz0(){
		return this.z0;
	}
	public void setz0(double z0){
		this.z0=z0;
	}
	public double geta(){
		return this.a;
	}
	public void seta(double a){
		this.a=a;
	}
	public double getb(){
		return this.b;
	}
	public void setb(double b){
		this.b=b;
	}
	public double getc(){
		return this.c;
	}
	public void setc(double c){
		this.c=c;
	}
	public double getd(){
		return this.d;
	}
	public void setd(double d){
		this.d=d;
	}
	public double gete(){
		return this.e;
	}
	public void sete(double e){
		this.e=e;
	}
}

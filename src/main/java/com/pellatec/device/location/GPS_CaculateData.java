/*
 * Holds a flag, eight float values and one int interval. Each one is a public field and also has a
 * getter and setter, so either route reads and writes the same storage.
 */
package com.pellatec.device.location;

public class GPS_CaculateData
{
	/**
	 * False until set; a fresh instance reports every value as 0.
	 */
	public boolean bCal;
	
	/**
	 * Float keeps about seven significant digits: 1234567.89 is stored as 1234567.875.
	 */
	public float dDHgt;
	public float dMileage;
	public float dPlaneDistance;
	public float dSlopeDistance;	
	public int nInterval_Seconds;
	public float dDistanceOffset;
	public float dDistanceToBase;
	public float dVelocity;
	public float dCourseAngle;
	
	/**
	 * Returns this same instance, not a copy, so changes made through the result alter this
	 * object.
	 */
	public GPS_CaculateData returnData()
	{
		return this;
	}
		
	public boolean isbCal() {
		return bCal;
	}

	public void setbCal(boolean bCal) {
		this.bCal = bCal;
	}

	public float getdDHgt() {
		return dDHgt;
	}

	public void setdDHgt(float dDHgt) {
		this.dDHgt = dDHgt;
	}

	public float getdMileage() {
		return dMileage;
	}

	public void setdMileage(float dMileage) {
		this.dMileage = dMileage;
	}

	public float getdPlaneDistance() {
		return dPlaneDistance;
	}

	public void setdPlaneDistance(float dPlaneDistance) {
		this.dPlaneDistance = dPlaneDistance;
	}
	
	public float getdSlopeDistance() {
		return dSlopeDistance;
	}

	public void setdSlopeDistance(float dSlopeDistance) {
		this.dSlopeDistance = dSlopeDistance;
	}
	
	public int getnInterval_Seconds() {
		return nInterval_Seconds;
	}

	public void setnInterval_Seconds(int nInterval_Seconds) {
		this.nInterval_Seconds = nInterval_Seconds;
	}

	public float getdDistanceOffset() {
		return dDistanceOffset;
	}

	public void setdDistanceOffset(float dDistanceOffset) {
		this.dDistanceOffset = dDistanceOffset;
	}
	
	public float getdDistanceToBase() {
		return dDistanceToBase;
	}

	public void setdDistanceToBase(float dDistanceToBase) {
		this.dDistanceToBase = dDistanceToBase;
	}

	public float getdVelocity() {
		return dVelocity;
	}

	public void setdVelocity(float dVelocity) {
		this.dVelocity = dVelocity;
	}

	public float getdCourseAngle() {
		return dCourseAngle;
	}

	public void setdCourseAngle(float dCourseAngle) {
		this.dCourseAngle = dCourseAngle;
	}	
}

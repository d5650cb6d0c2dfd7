/*
 * Wraps one native CoordinateSystem_CorrectParameter object holding a bUse flag and three doubles,
 * ddx, ddy and ddh. Each accessor passes the stored address plus this to coordconvertlibJNI, and
 * no value is kept in Java. The public constructor allocates and owns the object, delete frees it
 * at most once and zeroes the address, and finalize calls delete as a fallback.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_CorrectParameter {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; accessors need it to be non-zero, and delete sets it to 0.
	   */
	  private long swigCPtr;

	  protected CoordinateSystem_CorrectParameter(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(CoordinateSystem_CorrectParameter obj) {
	    // Maps a null wrapper to address 0 so native calls receive an address in every case.
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  public synchronized void delete() {
	    // An owned object is freed after ownership is cleared, so later calls do nothing; a
	    // non-owned object is only detached by zeroing the address.
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_CoordinateSystem_CorrectParameter(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setBUse(boolean value) {
	    coordconvertlibJNI.CoordinateSystem_CorrectParameter_bUse_set(swigCPtr, this, value);
	  }

	  public boolean getBUse() {
	    return coordconvertlibJNI.CoordinateSystem_CorrectParameter_bUse_get(swigCPtr, this);
	  }

	  public void setDdx(double value) {
	    coordconvertlibJNI.CoordinateSystem_CorrectParameter_ddx_set(swigCPtr, this, value);
	  }

	  public double getDdx() {
	    return coordconvertlibJNI.CoordinateSystem_CorrectParameter_ddx_get(swigCPtr, this);
	  }

	  public void setDdy(double value) {
	    coordconvertlibJNI.CoordinateSystem_CorrectParameter_ddy_set(swigCPtr, this, value);
	  }

	  public double getDdy() {
	    return coordconvertlibJNI.CoordinateSystem_CorrectParameter_ddy_get(swigCPtr, this);
	  }

	  public void setDdh(double value) {
	    coordconvertlibJNI.CoordinateSystem_CorrectParameter_ddh_set(swigCPtr, this, value);
	  }

	  public double getDdh() {
	    return coordconvertlibJNI.CoordinateSystem_CorrectParameter_ddh_get(swigCPtr, this);
	  }

	  public CoordinateSystem_CorrectParameter() {
	    // true marks this wrapper as owner of the freshly allocated native object.
	    this(coordconvertlibJNI.new_CoordinateSystem_CorrectParameter(), true);
	  }

}

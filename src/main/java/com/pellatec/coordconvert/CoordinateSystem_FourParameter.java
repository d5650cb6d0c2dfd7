/*
 * Wraps one native CoordinateSystem_FourParameter object holding a bUse flag and the doubles dCx,
 * dCy, dCa, dCk, dOrgx and dOrgy. Each getter and setter passes the stored address plus this to
 * the matching coordconvertlibJNI call, so values live only on the native side. The public
 * constructor allocates and owns the object, while the protected one adopts an existing address
 * with the given ownership. delete frees an owned object once and zeroes the address, and finalize
 * calls delete when the wrapper is collected, so accessors belong before delete.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_FourParameter {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; delete sets it to 0, and accessors need it to be non-zero.
	   */
	  private long swigCPtr;

	  protected CoordinateSystem_FourParameter(long cPtr, boolean cMemoryOwn) {
	    // Adopts an existing address without allocating; with cMemoryOwn false, delete only
	    // detaches.
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(CoordinateSystem_FourParameter obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  public synchronized void delete() {
	    // synchronized so finalize and an explicit call cannot both free the object; ownership is
	    // cleared before the free, so it happens at most once.
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_CoordinateSystem_FourParameter(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setBUse(boolean value) {
	    // The flag is forwarded as given; setting it leaves the stored doubles unchanged on the
	    // Java side, since none are kept here.
	    coordconvertlibJNI.CoordinateSystem_FourParameter_bUse_set(swigCPtr, this, value);
	  }

	  public boolean getBUse() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_bUse_get(swigCPtr, this);
	  }

	  public void setDCx(double value) {
	    // Doubles are forwarded unchanged, with no range check in Java; the same holds for the
	    // other double setters below.
	    coordconvertlibJNI.CoordinateSystem_FourParameter_dCx_set(swigCPtr, this, value);
	  }

	  public double getDCx() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_dCx_get(swigCPtr, this);
	  }

	  public void setDCy(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParameter_dCy_set(swigCPtr, this, value);
	  }

	  public double getDCy() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_dCy_get(swigCPtr, this);
	  }

	  public void setDCa(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParameter_dCa_set(swigCPtr, this, value);
	  }

	  public double getDCa() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_dCa_get(swigCPtr, this);
	  }

	  public void setDCk(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParameter_dCk_set(swigCPtr, this, value);
	  }

	  public double getDCk() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_dCk_get(swigCPtr, this);
	  }

	  public void setDOrgx(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParameter_dOrgx_set(swigCPtr, this, value);
	  }

	  public double getDOrgx() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_dOrgx_get(swigCPtr, this);
	  }

	  public void setDOrgy(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParameter_dOrgy_set(swigCPtr, this, value);
	  }

	  public double getDOrgy() {
	    return coordconvertlibJNI.CoordinateSystem_FourParameter_dOrgy_get(swigCPtr, this);
	  }

	  public CoordinateSystem_FourParameter() {
	    // Allocates a new native object and passes true, so this wrapper frees it on delete.
	    this(coordconvertlibJNI.new_CoordinateSystem_FourParameter(), true);
	  }

}

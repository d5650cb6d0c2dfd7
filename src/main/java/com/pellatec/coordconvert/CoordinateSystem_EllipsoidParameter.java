/*
 * Wraps one native CoordinateSystem_EllipsoidParameter object holding a name string and two
 * doubles, da and df, reading and writing each through coordconvertlibJNI with the stored address.
 * The public constructor allocates and owns the object, and delete frees it once and zeroes the
 * address. finalize repeats delete when the wrapper is collected.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_EllipsoidParameter {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; 0 after delete, and accessors need it to be non-zero.
	   */
	  private long swigCPtr;

	  protected CoordinateSystem_EllipsoidParameter(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(CoordinateSystem_EllipsoidParameter obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  public synchronized void delete() {
	    // Ownership is cleared before the free and the address is zeroed afterwards, so a second
	    // delete or the later finalize does nothing.
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_CoordinateSystem_EllipsoidParameter(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setStrName(String value) {
	    // The string is handed to the native setter as given, with no null or length check on the
	    // Java side.
	    coordconvertlibJNI.CoordinateSystem_EllipsoidParameter_strName_set(swigCPtr, this, value);
	  }

	  public String getStrName() {
	    return coordconvertlibJNI.CoordinateSystem_EllipsoidParameter_strName_get(swigCPtr, this);
	  }

	  public void setDa(double value) {
	    coordconvertlibJNI.CoordinateSystem_EllipsoidParameter_da_set(swigCPtr, this, value);
	  }

	  public double getDa() {
	    return coordconvertlibJNI.CoordinateSystem_EllipsoidParameter_da_get(swigCPtr, this);
	  }

	  public void setDf(double value) {
	    coordconvertlibJNI.CoordinateSystem_EllipsoidParameter_df_set(swigCPtr, this, value);
	  }

	  public double getDf() {
	    return coordconvertlibJNI.CoordinateSystem_EllipsoidParameter_df_get(swigCPtr, this);
	  }

	  public CoordinateSystem_EllipsoidParameter() {
	    // Allocates a new native object that this wrapper owns and frees on delete.
	    this(coordconvertlibJNI.new_CoordinateSystem_EllipsoidParameter(), true);
	  }

}

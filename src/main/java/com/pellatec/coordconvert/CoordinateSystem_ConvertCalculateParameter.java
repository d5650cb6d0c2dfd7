/*
 * Wraps one native CoordinateSystem_ConvertCalculateParameter object holding four int modes and
 * two double limits, forwarding each get and set to coordconvertlibJNI with the stored address. No
 * value is kept or checked in Java. The public constructor allocates and owns the object. delete
 * frees an owned object once and zeroes the address, and finalize calls delete when the wrapper is
 * collected, so accessors only work between construction and delete.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_ConvertCalculateParameter {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; 0 means detached, either after delete or when wrapping a 0 address.
	   */
	  private long swigCPtr;

	  protected CoordinateSystem_ConvertCalculateParameter(long cPtr, boolean cMemoryOwn) {
	    // Wraps an address created elsewhere; pass cMemoryOwn false when another object frees it,
	    // so this wrapper never frees it twice.
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(CoordinateSystem_ConvertCalculateParameter obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * synchronized so finalize and an explicit call cannot both see a non-zero address;
	   * ownership is cleared before the native free, so the free happens at most once.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_CoordinateSystem_ConvertCalculateParameter(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setNConvertMode(int value) {
	    // Mode values pass through as plain ints with no range check on the Java side, and the
	    // same holds for the other mode setters.
	    coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nConvertMode_set(swigCPtr, this, value);
	  }

	  public int getNConvertMode() {
	    return coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nConvertMode_get(swigCPtr, this);
	  }

	  public void setNHeightFittingMode(int value) {
	    coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nHeightFittingMode_set(swigCPtr, this, value);
	  }

	  public int getNHeightFittingMode() {
	    return coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nHeightFittingMode_get(swigCPtr, this);
	  }

	  public void setNMode_SevenPar(int value) {
	    coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nMode_SevenPar_set(swigCPtr, this, value);
	  }

	  public int getNMode_SevenPar() {
	    return coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nMode_SevenPar_get(swigCPtr, this);
	  }

	  public void setDLimitH(double value) {
	    // Limit values are forwarded as given, with no check on sign or range in Java.
	    coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_dLimitH_set(swigCPtr, this, value);
	  }

	  public double getDLimitH() {
	    return coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_dLimitH_get(swigCPtr, this);
	  }

	  public void setDLimitV(double value) {
	    coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_dLimitV_set(swigCPtr, this, value);
	  }

	  public double getDLimitV() {
	    return coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_dLimitV_get(swigCPtr, this);
	  }

	  public void setNMode_FourPar(int value) {
	    coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nMode_FourPar_set(swigCPtr, this, value);
	  }

	  public int getNMode_FourPar() {
	    return coordconvertlibJNI.CoordinateSystem_ConvertCalculateParameter_nMode_FourPar_get(swigCPtr, this);
	  }

	  public CoordinateSystem_ConvertCalculateParameter() {
	    // Allocates a new native object and passes true, so this wrapper frees it on delete.
	    this(coordconvertlibJNI.new_CoordinateSystem_ConvertCalculateParameter(), true);
	  }

}

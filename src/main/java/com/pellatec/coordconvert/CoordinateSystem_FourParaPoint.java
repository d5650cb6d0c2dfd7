/*
 * Wraps one native CoordinateSystem_FourParaPoint object holding two pairs of doubles, x, y and
 * x1, y1, and forwards each get and set to coordconvertlibJNI with the stored address plus this.
 * No value is cached in Java. The public constructor allocates and owns the object, delete frees
 * it at most once and zeroes the address, and finalize calls delete as a fallback.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_FourParaPoint {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; 0 means no object is attached.
	   */
	  private long swigCPtr;

	  protected CoordinateSystem_FourParaPoint(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(CoordinateSystem_FourParaPoint obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  public synchronized void delete() {
	    // Example: with an owned address p, p is freed and the fields become 0 and false; with a
	    // non-owned address, only the address is set to 0.
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_CoordinateSystem_FourParaPoint(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setX(double value) {
	    // this keeps the wrapper reachable for the length of the native call, so finalize cannot
	    // free the object mid-write.
	    coordconvertlibJNI.CoordinateSystem_FourParaPoint_x_set(swigCPtr, this, value);
	  }

	  public double getX() {
	    return coordconvertlibJNI.CoordinateSystem_FourParaPoint_x_get(swigCPtr, this);
	  }

	  public void setY(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParaPoint_y_set(swigCPtr, this, value);
	  }

	  public double getY() {
	    return coordconvertlibJNI.CoordinateSystem_FourParaPoint_y_get(swigCPtr, this);
	  }

	  public void setX1(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParaPoint_x1_set(swigCPtr, this, value);
	  }

	  public double getX1() {
	    return coordconvertlibJNI.CoordinateSystem_FourParaPoint_x1_get(swigCPtr, this);
	  }

	  public void setY1(double value) {
	    coordconvertlibJNI.CoordinateSystem_FourParaPoint_y1_set(swigCPtr, this, value);
	  }

	  public double getY1() {
	    return coordconvertlibJNI.CoordinateSystem_FourParaPoint_y1_get(swigCPtr, this);
	  }

	  public CoordinateSystem_FourParaPoint() {
	    // Passes true so this wrapper owns the newly allocated native object.
	    this(coordconvertlibJNI.new_CoordinateSystem_FourParaPoint(), true);
	  }

}

/*
 * Wraps one native ConvertSeven object holding two coordinate triples, x, y, z and x1, y1, z1, and
 * forwards each get and set to coordconvertlibJNI with the stored address plus this. Nothing is
 * cached in Java. The public constructor allocates and owns the object, delete frees it at most
 * once and zeroes the address, and finalize repeats delete when the wrapper is collected.
 */
package com.pellatec.coordconvert;

public class ConvertSeven {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; 0 once delete has run or if the wrapper was built from 0.
	   */
	  private long swigCPtr;

	  protected ConvertSeven(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(ConvertSeven obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Example: an owned address p is freed once, and the fields become 0 and false; a non-owned
	   * address is only set to 0, and the native object is left alone.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_ConvertSeven(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setX(double value) {
	    // Passing this keeps the wrapper reachable during the native call, so finalize cannot
	    // release the object while the value is being written.
	    coordconvertlibJNI.ConvertSeven_x_set(swigCPtr, this, value);
	  }

	  public double getX() {
	    return coordconvertlibJNI.ConvertSeven_x_get(swigCPtr, this);
	  }

	  public void setY(double value) {
	    coordconvertlibJNI.ConvertSeven_y_set(swigCPtr, this, value);
	  }

	  public double getY() {
	    return coordconvertlibJNI.ConvertSeven_y_get(swigCPtr, this);
	  }

	  public void setZ(double value) {
	    coordconvertlibJNI.ConvertSeven_z_set(swigCPtr, this, value);
	  }

	  public double getZ() {
	    return coordconvertlibJNI.ConvertSeven_z_get(swigCPtr, this);
	  }

	  public void setX1(double value) {
	    coordconvertlibJNI.ConvertSeven_x1_set(swigCPtr, this, value);
	  }

	  public double getX1() {
	    return coordconvertlibJNI.ConvertSeven_x1_get(swigCPtr, this);
	  }

	  public void setY1(double value) {
	    coordconvertlibJNI.ConvertSeven_y1_set(swigCPtr, this, value);
	  }

	  public double getY1() {
	    return coordconvertlibJNI.ConvertSeven_y1_get(swigCPtr, this);
	  }

	  public void setZ1(double value) {
	    coordconvertlibJNI.ConvertSeven_z1_set(swigCPtr, this, value);
	  }

	  public double getZ1() {
	    return coordconvertlibJNI.ConvertSeven_z1_get(swigCPtr, this);
	  }

	  public ConvertSeven() {
	    // Allocates a new native object and takes ownership, so delete or finalize will free it.
	    this(coordconvertlibJNI.new_ConvertSeven(), true);
	  }

}

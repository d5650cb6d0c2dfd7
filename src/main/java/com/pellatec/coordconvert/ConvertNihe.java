/*
 * Wraps one native ConvertNihe object and reads or writes its doubles b, l, h0, h1, x and y
 * through coordconvertlibJNI using the stored address, so no value is kept in Java. The public
 * constructor allocates and owns the object, delete frees an owned object once and zeroes the
 * address, and finalize runs delete as a fallback when the wrapper is collected.
 */
package com.pellatec.coordconvert;

public class ConvertNihe {
	  protected boolean swigCMemOwn;
	  /**
	   * Native address; it becomes 0 after delete, and the accessors need it to be non-zero.
	   */
	  private long swigCPtr;

	  protected ConvertNihe(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  /**
	   * Returns 0 for a null wrapper so native code receives an address in every case.
	   */
	  protected static long getCPtr(ConvertNihe obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Ownership is cleared before the native free and the address is zeroed afterwards, so every
	   * call after the first does nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_ConvertNihe(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setB(double value) {
	    coordconvertlibJNI.ConvertNihe_b_set(swigCPtr, this, value);
	  }

	  public double getB() {
	    return coordconvertlibJNI.ConvertNihe_b_get(swigCPtr, this);
	  }

	  public void setL(double value) {
	    coordconvertlibJNI.ConvertNihe_l_set(swigCPtr, this, value);
	  }

	  public double getL() {
	    return coordconvertlibJNI.ConvertNihe_l_get(swigCPtr, this);
	  }

	  public void setH0(double value) {
	    coordconvertlibJNI.ConvertNihe_h0_set(swigCPtr, this, value);
	  }

	  public double getH0() {
	    return coordconvertlibJNI.ConvertNihe_h0_get(swigCPtr, this);
	  }

	  public void setH1(double value) {
	    coordconvertlibJNI.ConvertNihe_h1_set(swigCPtr, this, value);
	  }

	  public double getH1() {
	    return coordconvertlibJNI.ConvertNihe_h1_get(swigCPtr, this);
	  }

	  public void setX(double value) {
	    coordconvertlibJNI.ConvertNihe_x_set(swigCPtr, this, value);
	  }

	  public double getX() {
	    return coordconvertlibJNI.ConvertNihe_x_get(swigCPtr, this);
	  }

	  public void setY(double value) {
	    coordconvertlibJNI.ConvertNihe_y_set(swigCPtr, this, value);
	  }

	  public double getY() {
	    return coordconvertlibJNI.ConvertNihe_y_get(swigCPtr, this);
	  }

	  public ConvertNihe() {
	    // true makes this wrapper responsible for freeing the newly allocated object.
	    this(coordconvertlibJNI.new_ConvertNihe(), true);
	  }
}

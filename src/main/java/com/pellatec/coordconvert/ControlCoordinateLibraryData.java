/*
 * Wraps one native ControlCoordinateLibraryData record in a Java object that holds only the
 * record's address and an ownership flag. Each getter and setter passes that address plus this to
 * the matching coordconvertlibJNI call, so every value lives on the native side and none is cached
 * in Java. The public constructor allocates a new record and owns it, while the protected one
 * adopts an existing address with whatever ownership the caller gives. delete frees an owned
 * record once and zeroes the address, and finalize calls delete when the wrapper is collected, so
 * accessor calls belong before delete.
 */
package com.pellatec.coordconvert;

public class ControlCoordinateLibraryData {
	  /**
	   * When true, delete frees the native record; delete clears it before the free, so the free
	   * happens at most once.
	   */
	  protected boolean swigCMemOwn;
	  /**
	   * Native address held as a long; 0 means no record is attached, either after delete or when
	   * the wrapper was built from 0.
	   */
	  private long swigCPtr;

	  /**
	   * Adopts an existing native address without allocating; with cMemoryOwn false, delete only
	   * detaches and leaves the freeing to the record's owner.
	   */
	  protected ControlCoordinateLibraryData(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  /**
	   * Unwraps a wrapper for native calls and maps null to address 0.
	   */
	  protected static long getCPtr(ControlCoordinateLibraryData obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Example: with address p and ownership true, p is freed and both fields are reset, so a
	   * second delete or the later finalize finds 0 and does nothing; with ownership false it only
	   * sets the address to 0. synchronized stops two callers, such as finalize and an explicit
	   * call, from both passing the check.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coordconvertlibJNI.delete_ControlCoordinateLibraryData(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setStrKnownName(String value) {
	    // this is passed along with the address so the wrapper stays reachable while the native
	    // call runs, and finalize cannot free the record mid-call; every accessor below does the
	    // same.
	    coordconvertlibJNI.ControlCoordinateLibraryData_strKnownName_set(swigCPtr, this, value);
	  }

	  public String getStrKnownName() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_strKnownName_get(swigCPtr, this);
	  }

	  public void setDKnownx(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dKnownx_set(swigCPtr, this, value);
	  }

	  public double getDKnownx() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dKnownx_get(swigCPtr, this);
	  }

	  public void setDKnowny(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dKnowny_set(swigCPtr, this, value);
	  }

	  public double getDKnowny() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dKnowny_get(swigCPtr, this);
	  }

	  public void setDKnownh(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dKnownh_set(swigCPtr, this, value);
	  }

	  public double getDKnownh() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dKnownh_get(swigCPtr, this);
	  }

	  public void setStrSourceName(String value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_strSourceName_set(swigCPtr, this, value);
	  }

	  public String getStrSourceName() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_strSourceName_get(swigCPtr, this);
	  }

	  public void setDSourceB(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dSourceB_set(swigCPtr, this, value);
	  }

	  public double getDSourceB() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dSourceB_get(swigCPtr, this);
	  }

	  public void setDSourceL(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dSourceL_set(swigCPtr, this, value);
	  }

	  public double getDSourceL() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dSourceL_get(swigCPtr, this);
	  }

	  public void setDSourceH(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dSourceH_set(swigCPtr, this, value);
	  }

	  public double getDSourceH() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dSourceH_get(swigCPtr, this);
	  }

	  public void setDResidualPlane(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dResidualPlane_set(swigCPtr, this, value);
	  }

	  public double getDResidualPlane() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dResidualPlane_get(swigCPtr, this);
	  }

	  public void setDResidualHeight(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dResidualHeight_set(swigCPtr, this, value);
	  }

	  public double getDResidualHeight() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dResidualHeight_get(swigCPtr, this);
	  }

	  public void setBUsePlane(boolean value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_bUsePlane_set(swigCPtr, this, value);
	  }

	  public boolean getBUsePlane() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_bUsePlane_get(swigCPtr, this);
	  }

	  public void setBUseHeight(boolean value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_bUseHeight_set(swigCPtr, this, value);
	  }

	  public boolean getBUseHeight() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_bUseHeight_get(swigCPtr, this);
	  }

	  public void setDHeightByFitting(double value) {
	    coordconvertlibJNI.ControlCoordinateLibraryData_dHeightByFitting_set(swigCPtr, this, value);
	  }

	  public double getDHeightByFitting() {
	    return coordconvertlibJNI.ControlCoordinateLibraryData_dHeightByFitting_get(swigCPtr, this);
	  }

	  public ControlCoordinateLibraryData() {
	    // Allocates a fresh native record and passes true, so this wrapper owns it and delete will
	    // free it.
	    this(coordconvertlibJNI.new_ControlCoordinateLibraryData(), true);
	  }

}

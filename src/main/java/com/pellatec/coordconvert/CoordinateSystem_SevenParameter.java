/*
 * Wraps a native seven-parameter coordinate system record in a Java object that holds only the
 * record's address. Each getter and setter passes that address, and the wrapper itself, to a
 * matching static call on coordconvertlibJNI. The values therefore live in native memory and never
 * in Java fields. The public constructor allocates the record and owns it. delete, called directly
 * or from finalize, frees an owned record once and then zeroes the address.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_SevenParameter {
  /**
   * Native address of the record, 0 after delete. Transient, so Java serialization skips it.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record in delete. Wrappers built around
   * memory held elsewhere pass false.
   */
  protected transient boolean swigCMemOwn;
  
  protected CoordinateSystem_SevenParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so callers can hand a missing object to the native layer as a zero
   * address.
   */
  protected static long getCPtr(CoordinateSystem_SevenParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that an explicit delete and finalize cannot both free the record at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a later call, such as finalize after an
        // explicit delete, never frees twice.
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_SevenParameter(swigCPtr);
      }
      // Zeroed for non-owning wrappers too, so any later accessor passes address 0 to the native
      // side.
      swigCPtr = 0;
    }
  }
  
  public void setBUse(boolean value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_bUse_set(swigCPtr, this, value);
  }
  
  public boolean getBUse() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_bUse_get(swigCPtr, this);
  }
  
  public void setNMode(int value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_nMode_set(swigCPtr, this, value);
  }
  
  public int getNMode() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_nMode_get(swigCPtr, this);
  }
  
  public void setDdX(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_ddX_set(swigCPtr, this, value);
  }
  
  public double getDdX() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_ddX_get(swigCPtr, this);
  }
  
  public void setDdY(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_ddY_set(swigCPtr, this, value);
  }
  
  public double getDdY() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_ddY_get(swigCPtr, this);
  }
  
  public void setDdZ(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_ddZ_set(swigCPtr, this, value);
  }
  
  public double getDdZ() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_ddZ_get(swigCPtr, this);
  }
  
  public void setDRX(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_dRX_set(swigCPtr, this, value);
  }
  
  public double getDRX() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_dRX_get(swigCPtr, this);
  }
  
  public void setDRY(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_dRY_set(swigCPtr, this, value);
  }
  
  public double getDRY() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_dRY_get(swigCPtr, this);
  }
  
  public void setDRZ(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_dRZ_set(swigCPtr, this, value);
  }
  
  public double getDRZ() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_dRZ_get(swigCPtr, this);
  }
  
  public void setDK(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParameter_dK_set(swigCPtr, this, value);
  }
  
  public double getDK() {
    return coordconvertlibJNI.CoordinateSystem_SevenParameter_dK_get(swigCPtr, this);
  }
  
  /**
   * Allocates a fresh native record and marks it owned, so delete or finalize will free it.
   */
  public CoordinateSystem_SevenParameter() {
    this(coordconvertlibJNI.new_CoordinateSystem_SevenParameter(), true);
  }
  
}

/*
 * Wraps one native height-fitting record of a boolean and eight doubles, each read or written
 * straight through coordconvertlibJNI using the handle in swigCPtr. Nothing is cached in Java, so
 * a change made through one wrapper shows through any other wrapper on the same record. Instances
 * built with the public constructor own their record. Those returned by
 * CoordinateSystem_Parameter.getHeightFittingPar do not, so delete on them only clears the handle.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_HeightFittingParameter {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CoordinateSystem_HeightFittingParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CoordinateSystem_HeightFittingParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the ownership
   * check and free the record twice. swigCMemOwn is cleared before the native free, and swigCPtr
   * is zeroed in both branches, so any later call does nothing. A wrapper that never owned its
   * record only loses its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_HeightFittingParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBUse(boolean value) {
    // this is passed along with the handle so the wrapper stays reachable during the native call
    // and finalize cannot free the record under it; every accessor here does the same.
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_bUse_set(swigCPtr, this, value);
  }

  public boolean getBUse() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_bUse_get(swigCPtr, this);
  }

  public void setA0(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a0_set(swigCPtr, this, value);
  }

  public double getA0() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a0_get(swigCPtr, this);
  }

  public void setA1(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a1_set(swigCPtr, this, value);
  }

  public double getA1() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a1_get(swigCPtr, this);
  }

  public void setA2(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a2_set(swigCPtr, this, value);
  }

  public double getA2() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a2_get(swigCPtr, this);
  }

  public void setA3(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a3_set(swigCPtr, this, value);
  }

  public double getA3() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a3_get(swigCPtr, this);
  }

  public void setA4(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a4_set(swigCPtr, this, value);
  }

  public double getA4() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a4_get(swigCPtr, this);
  }

  public void setA5(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a5_set(swigCPtr, this, value);
  }

  public double getA5() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_a5_get(swigCPtr, this);
  }

  public void setX0(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_x0_set(swigCPtr, this, value);
  }

  public double getX0() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_x0_get(swigCPtr, this);
  }

  public void setY0(double value) {
    coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_y0_set(swigCPtr, this, value);
  }

  public double getY0() {
    return coordconvertlibJNI.CoordinateSystem_HeightFittingParameter_y0_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and marks it owned, so delete or garbage collection frees it;
   * its fields start as the native constructor leaves them.
   */
  public CoordinateSystem_HeightFittingParameter() {
    this(coordconvertlibJNI.new_CoordinateSystem_HeightFittingParameter(), true);
  }

}

/*
 * Holds a native vertical balancing parameter record and exposes each of its fields as a getter
 * and setter pair. Each pair reads or writes the native value directly by address through
 * coordconvertlibJNI. Nothing is cached in Java, so two wrappers over the same address see each
 * other's writes at once. Only a wrapper that owns the record frees it, through delete, which
 * finalize also invokes.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_VerticalBalancingParameter {
  /**
   * Address of the native record, reset to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag. The public constructor sets it, and delete clears it before the native free.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Adopts an existing address. With cMemoryOwn false, this wrapper never frees it.
   */
  protected CoordinateSystem_VerticalBalancingParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Static, so a null argument yields 0 instead of a NullPointerException.
   */
  protected static long getCPtr(CoordinateSystem_VerticalBalancingParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs delete when the collector reclaims the wrapper. It does nothing if delete already ran,
   * because the address is then 0.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * An owned record is freed exactly once. A non-owned one is only detached by zeroing the
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_VerticalBalancingParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBUse(boolean value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_bUse_set(swigCPtr, this, value);
  }
  
  public boolean getBUse() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_bUse_get(swigCPtr, this);
  }
  
  public void setNMode(int value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_nMode_set(swigCPtr, this, value);
  }
  
  public int getNMode() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_nMode_get(swigCPtr, this);
  }
  
  public void setDOrgx(double value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dOrgx_set(swigCPtr, this, value);
  }
  
  public double getDOrgx() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dOrgx_get(swigCPtr, this);
  }
  
  public void setDOrgy(double value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dOrgy_set(swigCPtr, this, value);
  }
  
  public double getDOrgy() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dOrgy_get(swigCPtr, this);
  }
  
  public void setDdH(double value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_ddH_set(swigCPtr, this, value);
  }
  
  public double getDdH() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_ddH_get(swigCPtr, this);
  }
  
  public void setDNorthSlope(double value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dNorthSlope_set(swigCPtr, this, value);
  }
  
  public double getDNorthSlope() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dNorthSlope_get(swigCPtr, this);
  }
  
  public void setDEastSlope(double value) {
    coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dEastSlope_set(swigCPtr, this, value);
  }
  
  public double getDEastSlope() {
    return coordconvertlibJNI.CoordinateSystem_VerticalBalancingParameter_dEastSlope_get(swigCPtr, this);
  }
  
  /**
   * Creates a new native record and owns it.
   */
  public CoordinateSystem_VerticalBalancingParameter() {
    this(coordconvertlibJNI.new_CoordinateSystem_VerticalBalancingParameter(), true);
  }
  
}

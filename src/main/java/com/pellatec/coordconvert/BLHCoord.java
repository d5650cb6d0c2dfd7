/*
 * Java handle for a native geodetic coordinate (latitude, longitude, altitude) whose every getter
 * and setter forwards to coordconvertlibJNI with the stored native pointer. swigCMemOwn marks
 * whether this handle frees the native object.
 */
package com.pellatec.coordconvert;

/** 该数据结构定义了一个大地坐标B、L、H，  
 *     单位为度、度、米  
*/ 
public class BLHCoord {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected BLHCoord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper is passed to native calls as pointer 0.
   */
  protected static long getCPtr(BLHCoord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once, and only if owned; zeroing the pointer makes later calls
   * no-ops, and finalize relies on that.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_BLHCoord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDLatitude(double value) {
    coordconvertlibJNI.BLHCoord_dLatitude_set(swigCPtr, this, value);
  }

  public double getDLatitude() {
    return coordconvertlibJNI.BLHCoord_dLatitude_get(swigCPtr, this);
  }

  public void setDLongitude(double value) {
    coordconvertlibJNI.BLHCoord_dLongitude_set(swigCPtr, this, value);
  }

  public double getDLongitude() {
    return coordconvertlibJNI.BLHCoord_dLongitude_get(swigCPtr, this);
  }

  public void setDAltitude(double value) {
    coordconvertlibJNI.BLHCoord_dAltitude_set(swigCPtr, this, value);
  }

  public double getDAltitude() {
    return coordconvertlibJNI.BLHCoord_dAltitude_get(swigCPtr, this);
  }

  public BLHCoord() {
    // A handle made this way owns its new native object.
    this(coordconvertlibJNI.new_BLHCoord(), true);
  }

}

/*
 * Wraps one native point record of six doubles (x, y, z, x1, y1, z1) reached through the handle in
 * swigCPtr. Every accessor calls straight into coordconvertlibJNI, so no value is cached in Java
 * and a read reflects the native field at that moment. The public constructor allocates and owns
 * the record. delete frees it once, and finalize calls delete if the wrapper is collected first.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_SevenParaPoint {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CoordinateSystem_SevenParaPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing point as handle 0.
   */
  protected static long getCPtr(CoordinateSystem_SevenParaPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Accessors do not check swigCPtr, so callers must not use a wrapper after delete; they would
   * pass handle 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_SevenParaPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParaPoint_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return coordconvertlibJNI.CoordinateSystem_SevenParaPoint_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParaPoint_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return coordconvertlibJNI.CoordinateSystem_SevenParaPoint_y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParaPoint_z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return coordconvertlibJNI.CoordinateSystem_SevenParaPoint_z_get(swigCPtr, this);
  }

  public void setX1(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParaPoint_x1_set(swigCPtr, this, value);
  }

  public double getX1() {
    return coordconvertlibJNI.CoordinateSystem_SevenParaPoint_x1_get(swigCPtr, this);
  }

  public void setY1(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParaPoint_y1_set(swigCPtr, this, value);
  }

  public double getY1() {
    return coordconvertlibJNI.CoordinateSystem_SevenParaPoint_y1_get(swigCPtr, this);
  }

  public void setZ1(double value) {
    coordconvertlibJNI.CoordinateSystem_SevenParaPoint_z1_set(swigCPtr, this, value);
  }

  public double getZ1() {
    return coordconvertlibJNI.CoordinateSystem_SevenParaPoint_z1_get(swigCPtr, this);
  }

  /**
   * Allocates a new record marked owned; its six fields start as the native constructor leaves
   * them.
   */
  public CoordinateSystem_SevenParaPoint() {
    this(coordconvertlibJNI.new_CoordinateSystem_SevenParaPoint(), true);
  }

}

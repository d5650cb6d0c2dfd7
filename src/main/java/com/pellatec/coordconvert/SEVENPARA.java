/*
 * Wraps a native seven-parameter record: a use flag plus seven doubles, accessed by address
 * through coordconvertlibJNI. Reads and writes go straight to native memory. The wrapper's only
 * state is the address and an ownership flag, which control whether delete frees the record.
 */
package com.pellatec.coordconvert;

public class SEVENPARA {
  /**
   * Native record address. It becomes 0 after delete, so later accessors reach the native side
   * with a zero address.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Used for records allocated elsewhere. Pass false when this wrapper must not free them.
   */
  protected SEVENPARA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Null becomes 0, for callers passing an optional SEVENPARA to native code.
   */
  protected static long getCPtr(SEVENPARA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized, and ownership is cleared before the free, so the record is released at most once
   * even if finalize races an explicit call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_SEVENPARA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBUseSeven(boolean value) {
    coordconvertlibJNI.SEVENPARA_bUseSeven_set(swigCPtr, this, value);
  }
  
  public boolean getBUseSeven() {
    return coordconvertlibJNI.SEVENPARA_bUseSeven_get(swigCPtr, this);
  }
  
  public void setX0(double value) {
    coordconvertlibJNI.SEVENPARA_X0_set(swigCPtr, this, value);
  }
  
  public double getX0() {
    return coordconvertlibJNI.SEVENPARA_X0_get(swigCPtr, this);
  }
  
  public void setY0(double value) {
    coordconvertlibJNI.SEVENPARA_Y0_set(swigCPtr, this, value);
  }
  
  public double getY0() {
    return coordconvertlibJNI.SEVENPARA_Y0_get(swigCPtr, this);
  }
  
  public void setZ0(double value) {
    coordconvertlibJNI.SEVENPARA_Z0_set(swigCPtr, this, value);
  }
  
  public double getZ0() {
    return coordconvertlibJNI.SEVENPARA_Z0_get(swigCPtr, this);
  }
  
  public void setRX(double value) {
    coordconvertlibJNI.SEVENPARA_RX_set(swigCPtr, this, value);
  }
  
  public double getRX() {
    return coordconvertlibJNI.SEVENPARA_RX_get(swigCPtr, this);
  }
  
  public void setRY(double value) {
    coordconvertlibJNI.SEVENPARA_RY_set(swigCPtr, this, value);
  }
  
  public double getRY() {
    return coordconvertlibJNI.SEVENPARA_RY_get(swigCPtr, this);
  }
  
  public void setRZ(double value) {
    coordconvertlibJNI.SEVENPARA_RZ_set(swigCPtr, this, value);
  }
  
  public double getRZ() {
    return coordconvertlibJNI.SEVENPARA_RZ_get(swigCPtr, this);
  }
  
  public void setScale(double value) {
    coordconvertlibJNI.SEVENPARA_Scale_set(swigCPtr, this, value);
  }
  
  public double getScale() {
    return coordconvertlibJNI.SEVENPARA_Scale_get(swigCPtr, this);
  }
  
  /**
   * Native allocation owned by this wrapper.
   */
  public SEVENPARA() {
    this(coordconvertlibJNI.new_SEVENPARA(), true);
  }
  
}

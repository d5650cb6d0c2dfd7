/*
 * Wraps a native four-parameter record: a use flag and six double fields, each read and written
 * through coordconvertlibJNI by the stored address. The public constructor allocates and owns the
 * record. delete frees it at most once, whether called from user code or from finalize.
 */
package com.pellatec.coordconvert;

public class FOURPARA {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected FOURPARA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(FOURPARA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets the collector free an owned record that the caller never deleted.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Checks the address first and ownership second. A zero address or a borrowed record therefore
   * leads to no native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_FOURPARA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBUseFour(boolean value) {
    coordconvertlibJNI.FOURPARA_bUseFour_set(swigCPtr, this, value);
  }
  
  public boolean getBUseFour() {
    return coordconvertlibJNI.FOURPARA_bUseFour_get(swigCPtr, this);
  }
  
  public void setScale(double value) {
    coordconvertlibJNI.FOURPARA_Scale_set(swigCPtr, this, value);
  }
  
  public double getScale() {
    return coordconvertlibJNI.FOURPARA_Scale_get(swigCPtr, this);
  }
  
  public void setRo(double value) {
    coordconvertlibJNI.FOURPARA_Ro_set(swigCPtr, this, value);
  }
  
  public double getRo() {
    return coordconvertlibJNI.FOURPARA_Ro_get(swigCPtr, this);
  }
  
  public void setX0(double value) {
    coordconvertlibJNI.FOURPARA_X0_set(swigCPtr, this, value);
  }
  
  public double getX0() {
    return coordconvertlibJNI.FOURPARA_X0_get(swigCPtr, this);
  }
  
  public void setY0(double value) {
    coordconvertlibJNI.FOURPARA_Y0_set(swigCPtr, this, value);
  }
  
  public double getY0() {
    return coordconvertlibJNI.FOURPARA_Y0_get(swigCPtr, this);
  }
  
  public void setXN(double value) {
    coordconvertlibJNI.FOURPARA_XN_set(swigCPtr, this, value);
  }
  
  public double getXN() {
    return coordconvertlibJNI.FOURPARA_XN_get(swigCPtr, this);
  }
  
  public void setYE(double value) {
    coordconvertlibJNI.FOURPARA_YE_set(swigCPtr, this, value);
  }
  
  public double getYE() {
    return coordconvertlibJNI.FOURPARA_YE_get(swigCPtr, this);
  }
  
  /**
   * Owned allocation. Call delete to release the native memory without waiting for finalization.
   */
  public FOURPARA() {
    this(coordconvertlibJNI.new_FOURPARA(), true);
  }
  
}

/*
 * Exposes a native record holding a use flag and ten double coefficients. Each is read or written
 * by a direct coordconvertlibJNI call on the wrapper's stored address. No value is held in Java,
 * so an accessor used after delete passes address 0 to the native side.
 */
package com.pellatec.coordconvert;

public class NIHE {
  /**
   * Native address shared by every accessor and the only link to the data.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the record or only detaches from it.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Adopts an existing address. With cMemoryOwn false, the memory stays the responsibility of
   * whoever allocated it.
   */
  protected NIHE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Lets other code pass a NIHE into native calls. Null maps to 0.
   */
  protected static long getCPtr(NIHE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * After the first call the address is 0, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before freeing, so a finalize that runs after an explicit delete
      // finds nothing to free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_NIHE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBUseNihe(boolean value) {
    coordconvertlibJNI.NIHE_bUseNihe_set(swigCPtr, this, value);
  }
  
  public boolean getBUseNihe() {
    return coordconvertlibJNI.NIHE_bUseNihe_get(swigCPtr, this);
  }
  
  public void setA0(double value) {
    coordconvertlibJNI.NIHE_a0_set(swigCPtr, this, value);
  }
  
  public double getA0() {
    return coordconvertlibJNI.NIHE_a0_get(swigCPtr, this);
  }
  
  public void setA1(double value) {
    coordconvertlibJNI.NIHE_a1_set(swigCPtr, this, value);
  }
  
  public double getA1() {
    return coordconvertlibJNI.NIHE_a1_get(swigCPtr, this);
  }
  
  public void setA2(double value) {
    coordconvertlibJNI.NIHE_a2_set(swigCPtr, this, value);
  }
  
  public double getA2() {
    return coordconvertlibJNI.NIHE_a2_get(swigCPtr, this);
  }
  
  public void setA3(double value) {
    coordconvertlibJNI.NIHE_a3_set(swigCPtr, this, value);
  }
  
  public double getA3() {
    return coordconvertlibJNI.NIHE_a3_get(swigCPtr, this);
  }
  
  public void setA4(double value) {
    coordconvertlibJNI.NIHE_a4_set(swigCPtr, this, value);
  }
  
  public double getA4() {
    return coordconvertlibJNI.NIHE_a4_get(swigCPtr, this);
  }
  
  public void setA5(double value) {
    coordconvertlibJNI.NIHE_a5_set(swigCPtr, this, value);
  }
  
  public double getA5() {
    return coordconvertlibJNI.NIHE_a5_get(swigCPtr, this);
  }
  
  public void setB0(double value) {
    coordconvertlibJNI.NIHE_b0_set(swigCPtr, this, value);
  }
  
  public double getB0() {
    return coordconvertlibJNI.NIHE_b0_get(swigCPtr, this);
  }
  
  public void setL0(double value) {
    coordconvertlibJNI.NIHE_l0_set(swigCPtr, this, value);
  }
  
  public double getL0() {
    return coordconvertlibJNI.NIHE_l0_get(swigCPtr, this);
  }
  
  public void setX0(double value) {
    coordconvertlibJNI.NIHE_x0_set(swigCPtr, this, value);
  }
  
  public double getX0() {
    return coordconvertlibJNI.NIHE_x0_get(swigCPtr, this);
  }
  
  public void setY0(double value) {
    coordconvertlibJNI.NIHE_y0_set(swigCPtr, this, value);
  }
  
  public double getY0() {
    return coordconvertlibJNI.NIHE_y0_get(swigCPtr, this);
  }
  
  /**
   * Owns its freshly allocated native record.
   */
  public NIHE() {
    this(coordconvertlibJNI.new_NIHE(), true);
  }
  
}

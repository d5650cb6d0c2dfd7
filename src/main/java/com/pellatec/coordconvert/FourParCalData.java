/*
 * Groups four native xyhCoord records inside one native structure and exposes each as an xyhCoord
 * wrapper. Setters pass the coordinate's address, taken from xyhCoord.getCPtr, which gives 0 for a
 * null argument. Getters wrap the address the native getter returns in an xyhCoord that does not
 * own it, or return null when that address is 0.
 */
package com.pellatec.coordconvert;

public class FourParCalData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected FourParCalData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(FourParCalData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_FourParCalData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setOrgCor(xyhCoord value) {
    coordconvertlibJNI.FourParCalData_OrgCor_set(swigCPtr, this, xyhCoord.getCPtr(value), value);
  }
  
  public xyhCoord getOrgCor() {
    long cPtr = coordconvertlibJNI.FourParCalData_OrgCor_get(swigCPtr, this);
    // Built with ownership false, so deleting the returned wrapper never frees memory inside this
    // structure.
    return (cPtr == 0) ? null : new xyhCoord(cPtr, false);
  }
  
  public void setDesCor(xyhCoord value) {
    coordconvertlibJNI.FourParCalData_DesCor_set(swigCPtr, this, xyhCoord.getCPtr(value), value);
  }
  
  public xyhCoord getDesCor() {
    long cPtr = coordconvertlibJNI.FourParCalData_DesCor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new xyhCoord(cPtr, false);
  }
  
  public void setOrgCor_P(xyhCoord value) {
    coordconvertlibJNI.FourParCalData_OrgCor_P_set(swigCPtr, this, xyhCoord.getCPtr(value), value);
  }
  
  public xyhCoord getOrgCor_P() {
    long cPtr = coordconvertlibJNI.FourParCalData_OrgCor_P_get(swigCPtr, this);
    return (cPtr == 0) ? null : new xyhCoord(cPtr, false);
  }
  
  public void setDesCor_P(xyhCoord value) {
    coordconvertlibJNI.FourParCalData_DesCor_P_set(swigCPtr, this, xyhCoord.getCPtr(value), value);
  }
  
  public xyhCoord getDesCor_P() {
    long cPtr = coordconvertlibJNI.FourParCalData_DesCor_P_get(swigCPtr, this);
    return (cPtr == 0) ? null : new xyhCoord(cPtr, false);
  }
  
  /**
   * Allocates the native structure and owns it. The coordinate wrappers it hands out never do.
   */
  public FourParCalData() {
    this(coordconvertlibJNI.new_FourParCalData(), true);
  }
  
}

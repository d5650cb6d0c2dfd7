/*
 * Wraps one native projection record of an int and nine doubles, each read and written through
 * coordconvertlibJNI using the handle in swigCPtr, with nothing held in Java. The public
 * constructor allocates an owned record, while CoordinateSystem_Parameter.getProjectPar returns a
 * non-owning wrapper over a handle from native code. delete frees an owned record once and zeroes
 * the handle, and finalize calls it if the wrapper is collected first.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_ProjectParameter {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CoordinateSystem_ProjectParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which lets CoordinateSystem_Parameter.setProjectPar pass a null projection
   * as handle 0 without a separate check.
   */
  protected static long getCPtr(CoordinateSystem_ProjectParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Because swigCMemOwn is cleared before the native free inside a synchronized method, a second
   * delete finds swigCPtr at 0 and does nothing. This holds whether the second call comes from the
   * caller or from finalize after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_ProjectParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The int is passed as is; no range check and no conversion through CoordinateSystem_ProjectType
   * happen here.
   */
  public void setNType(int value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_nType_set(swigCPtr, this, value);
  }

  public int getNType() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_nType_get(swigCPtr, this);
  }

  public void setDCentralMeridian(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dCentralMeridian_set(swigCPtr, this, value);
  }

  public double getDCentralMeridian() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dCentralMeridian_get(swigCPtr, this);
  }

  public void setDTx(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dTx_set(swigCPtr, this, value);
  }

  public double getDTx() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dTx_get(swigCPtr, this);
  }

  public void setDTy(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dTy_set(swigCPtr, this, value);
  }

  public double getDTy() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dTy_get(swigCPtr, this);
  }

  public void setDTK(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dTK_set(swigCPtr, this, value);
  }

  public double getDTK() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dTK_get(swigCPtr, this);
  }

  public void setDProjectionHeight(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dProjectionHeight_set(swigCPtr, this, value);
  }

  public double getDProjectionHeight() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dProjectionHeight_get(swigCPtr, this);
  }

  public void setDReferenceLongitude(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dReferenceLongitude_set(swigCPtr, this, value);
  }

  public double getDReferenceLongitude() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dReferenceLongitude_get(swigCPtr, this);
  }

  public void setDReferenceLatitude(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dReferenceLatitude_set(swigCPtr, this, value);
  }

  public double getDReferenceLatitude() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dReferenceLatitude_get(swigCPtr, this);
  }

  public void setDParallel1(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dParallel1_set(swigCPtr, this, value);
  }

  public double getDParallel1() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dParallel1_get(swigCPtr, this);
  }

  public void setDParallel2(double value) {
    coordconvertlibJNI.CoordinateSystem_ProjectParameter_dParallel2_set(swigCPtr, this, value);
  }

  public double getDParallel2() {
    return coordconvertlibJNI.CoordinateSystem_ProjectParameter_dParallel2_get(swigCPtr, this);
  }

  /**
   * Owns the record it allocates, so delete or finalize frees it.
   */
  public CoordinateSystem_ProjectParameter() {
    this(coordconvertlibJNI.new_CoordinateSystem_ProjectParameter(), true);
  }

}

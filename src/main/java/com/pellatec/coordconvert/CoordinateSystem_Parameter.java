/*
 * Groups one native coordinate-system record: a name string plus eight sub-records (EllipsoidPar,
 * ProjectPar, SevenPar, FourPar, VerPar, HeightFittingPar, CorrectPar, GeoidPar), each exposed
 * through its own wrapper class. Setters hand native code the sub-wrapper's handle obtained from
 * that class's getCPtr. Getters wrap whatever handle native code returns in a new wrapper that
 * does not own it. This record itself is allocated by the public constructor and released once by
 * delete or finalize.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_Parameter {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CoordinateSystem_Parameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null; the setters below use the sub-record classes' getCPtr methods the same
   * way.
   */
  protected static long getCPtr(CoordinateSystem_Parameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_Parameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStrName(String value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_strName_set(swigCPtr, this, value);
  }

  public String getStrName() {
    return coordconvertlibJNI.CoordinateSystem_Parameter_strName_get(swigCPtr, this);
  }

  /**
   * A null value becomes handle 0 through getCPtr. The value is passed as well, so its wrapper
   * stays reachable and cannot be finalized until the native call returns; every setter here
   * follows this pattern.
   */
  public void setEllipsoidPar(CoordinateSystem_EllipsoidParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_EllipsoidPar_set(swigCPtr, this, CoordinateSystem_EllipsoidParameter.getCPtr(value), value);
  }

  /**
   * Builds a new wrapper on every call with cMemoryOwn false. Two calls therefore give distinct
   * Java objects, so == between them is false, and delete or finalize on a result only zeroes its
   * handle and never frees native memory. A 0 handle from native code yields null instead of a
   * wrapper; every getter here follows this pattern.
   */
  public CoordinateSystem_EllipsoidParameter getEllipsoidPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_EllipsoidPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_EllipsoidParameter(cPtr, false);
  }

  public void setProjectPar(CoordinateSystem_ProjectParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_ProjectPar_set(swigCPtr, this, CoordinateSystem_ProjectParameter.getCPtr(value), value);
  }

  public CoordinateSystem_ProjectParameter getProjectPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_ProjectPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_ProjectParameter(cPtr, false);
  }

  public void setSevenPar(CoordinateSystem_SevenParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_SevenPar_set(swigCPtr, this, CoordinateSystem_SevenParameter.getCPtr(value), value);
  }

  public CoordinateSystem_SevenParameter getSevenPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_SevenPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_SevenParameter(cPtr, false);
  }

  public void setFourPar(CoordinateSystem_FourParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_FourPar_set(swigCPtr, this, CoordinateSystem_FourParameter.getCPtr(value), value);
  }

  public CoordinateSystem_FourParameter getFourPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_FourPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_FourParameter(cPtr, false);
  }

  public void setVerPar(CoordinateSystem_VerticalBalancingParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_VerPar_set(swigCPtr, this, CoordinateSystem_VerticalBalancingParameter.getCPtr(value), value);
  }

  public CoordinateSystem_VerticalBalancingParameter getVerPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_VerPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_VerticalBalancingParameter(cPtr, false);
  }

  public void setHeightFittingPar(CoordinateSystem_HeightFittingParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_HeightFittingPar_set(swigCPtr, this, CoordinateSystem_HeightFittingParameter.getCPtr(value), value);
  }

  public CoordinateSystem_HeightFittingParameter getHeightFittingPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_HeightFittingPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_HeightFittingParameter(cPtr, false);
  }

  public void setCorrectPar(CoordinateSystem_CorrectParameter value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_CorrectPar_set(swigCPtr, this, CoordinateSystem_CorrectParameter.getCPtr(value), value);
  }

  public CoordinateSystem_CorrectParameter getCorrectPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_CorrectPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_CorrectParameter(cPtr, false);
  }

  public void setGeoidPar(CoordinateSystem_GeoidPar value) {
    coordconvertlibJNI.CoordinateSystem_Parameter_GeoidPar_set(swigCPtr, this, CoordinateSystem_GeoidPar.getCPtr(value), value);
  }

  public CoordinateSystem_GeoidPar getGeoidPar() {
    long cPtr = coordconvertlibJNI.CoordinateSystem_Parameter_GeoidPar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CoordinateSystem_GeoidPar(cPtr, false);
  }

  /**
   * Allocates a new native record and marks it owned, so this wrapper's delete frees it, while the
   * wrappers handed out by the getters free nothing.
   */
  public CoordinateSystem_Parameter() {
    this(coordconvertlibJNI.new_CoordinateSystem_Parameter(), true);
  }

}

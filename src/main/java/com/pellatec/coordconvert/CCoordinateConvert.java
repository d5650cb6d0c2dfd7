/*
 * Wraps a native coordinate-conversion object behind a Java handle: a constructor creates the
 * native object through coordconvertlibJNI, and every other method forwards swigCPtr plus the
 * wrapper itself to a matching native entry. Parameter setters store the ellipsoids, projection
 * and correction parameters on the native side, and the conversion methods then read and write the
 * passed coordinate wrappers. The handle owns its native object until delete runs, called directly
 * or from finalize, after which the pointer is 0. Parameter getters hand back fresh wrappers that
 * own their own native objects.
 */
package com.pellatec.coordconvert;

public class CCoordinateConvert {
  /**
   * Address of the native object this wrapper stands for; 0 once delete has run or when the
   * wrapper was built around a null pointer.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object; wrappers made around memory owned
   * elsewhere get false and never free it.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer as is; the public no-argument constructor is the path that
   * passes true so the new object is freed later.
   */
  protected CCoordinateConvert(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a wrapper for a native call, mapping a null wrapper to 0 so the call receives a null
   * pointer instead of throwing.
   */
  protected static long getCPtr(CCoordinateConvert obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release the native object if the caller never called delete; since
   * delete zeroes the pointer, an earlier explicit delete makes this a no-op.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the flag is cleared before the native free, so a second delete or a racing
   * finalize sees either a cleared flag or a zero pointer and cannot free the object twice. The
   * pointer is zeroed even for non-owning wrappers, so any later call on this wrapper passes 0 to
   * the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CCoordinateConvert(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CCoordinateConvert() {
    // Creates the native object and marks this wrapper as its owner.
    this(coordconvertlibJNI.new_CCoordinateConvert(), true);
  }

  public void InitializeParameter() {
    coordconvertlibJNI.CCoordinateConvert_InitializeParameter(swigCPtr, this);
  }

  /**
   * The two-double form and the parameter-object form reach separate native entries (__SWIG_0 and
   * __SWIG_1); the same split holds for each Set method below that has both forms.
   */
  public void SetSouceEllipsoid(double da, double df) {
    coordconvertlibJNI.CCoordinateConvert_SetSouceEllipsoid__SWIG_0(swigCPtr, this, da, df);
  }

  public void SetSouceEllipsoid(CoordinateSystem_EllipsoidParameter EllipsoidPar) {
    // A null EllipsoidPar is passed on as pointer 0 rather than raising in Java.
    coordconvertlibJNI.CCoordinateConvert_SetSouceEllipsoid__SWIG_1(swigCPtr, this, CoordinateSystem_EllipsoidParameter.getCPtr(EllipsoidPar), EllipsoidPar);
  }

  public CoordinateSystem_EllipsoidParameter GetSouceEllipsoid() {
    // Each call builds a new wrapper marked as owner, so every returned object frees its own
    // native object on delete or finalize; call delete on it when done instead of waiting for
    // garbage collection.
    return new CoordinateSystem_EllipsoidParameter(coordconvertlibJNI.CCoordinateConvert_GetSouceEllipsoid(swigCPtr, this), true);
  }

  public void SetDestinationEllipsoid(double da, double df) {
    coordconvertlibJNI.CCoordinateConvert_SetDestinationEllipsoid__SWIG_0(swigCPtr, this, da, df);
  }

  public void SetDestinationEllipsoid(CoordinateSystem_EllipsoidParameter EllipsoidPar) {
    coordconvertlibJNI.CCoordinateConvert_SetDestinationEllipsoid__SWIG_1(swigCPtr, this, CoordinateSystem_EllipsoidParameter.getCPtr(EllipsoidPar), EllipsoidPar);
  }

  public CoordinateSystem_EllipsoidParameter GetDestinationEllipsoid() {
    return new CoordinateSystem_EllipsoidParameter(coordconvertlibJNI.CCoordinateConvert_GetDestinationEllipsoid(swigCPtr, this), true);
  }

  /**
   * The nine-, eight- and seven-value forms differ only by dropping trailing arguments (dhigh,
   * then dlat), each reaching its own native entry; what the native side uses for the dropped
   * values is decided there.
   */
  public void SetProjection(int nMode, double dx, double dy, double center, double scale, double dParallel1, double dParallel2, double dlat, double dhigh) {
    coordconvertlibJNI.CCoordinateConvert_SetProjection__SWIG_0(swigCPtr, this, nMode, dx, dy, center, scale, dParallel1, dParallel2, dlat, dhigh);
  }

  public void SetProjection(int nMode, double dx, double dy, double center, double scale, double dParallel1, double dParallel2, double dlat) {
    coordconvertlibJNI.CCoordinateConvert_SetProjection__SWIG_1(swigCPtr, this, nMode, dx, dy, center, scale, dParallel1, dParallel2, dlat);
  }

  public void SetProjection(int nMode, double dx, double dy, double center, double scale, double dParallel1, double dParallel2) {
    coordconvertlibJNI.CCoordinateConvert_SetProjection__SWIG_2(swigCPtr, this, nMode, dx, dy, center, scale, dParallel1, dParallel2);
  }

  public void SetProjection(CoordinateSystem_ProjectParameter ProjectPar) {
    coordconvertlibJNI.CCoordinateConvert_SetProjection__SWIG_3(swigCPtr, this, CoordinateSystem_ProjectParameter.getCPtr(ProjectPar), ProjectPar);
  }

  public CoordinateSystem_ProjectParameter GetProjection() {
    return new CoordinateSystem_ProjectParameter(coordconvertlibJNI.CCoordinateConvert_GetProjection(swigCPtr, this), true);
  }

  /**
   * Like SetProjection, the shorter forms drop trailing arguments (dOrgy, then dOrgx) and each
   * reaches a separate native entry.
   */
  public void SetFourParameter(boolean bUse, double dCx, double dCy, double dCa, double dCk, double dOrgx, double dOrgy) {
    coordconvertlibJNI.CCoordinateConvert_SetFourParameter__SWIG_0(swigCPtr, this, bUse, dCx, dCy, dCa, dCk, dOrgx, dOrgy);
  }

  public void SetFourParameter(boolean bUse, double dCx, double dCy, double dCa, double dCk, double dOrgx) {
    coordconvertlibJNI.CCoordinateConvert_SetFourParameter__SWIG_1(swigCPtr, this, bUse, dCx, dCy, dCa, dCk, dOrgx);
  }

  public void SetFourParameter(boolean bUse, double dCx, double dCy, double dCa, double dCk) {
    coordconvertlibJNI.CCoordinateConvert_SetFourParameter__SWIG_2(swigCPtr, this, bUse, dCx, dCy, dCa, dCk);
  }

  public void SetFourParameter(CoordinateSystem_FourParameter FourPar) {
    coordconvertlibJNI.CCoordinateConvert_SetFourParameter__SWIG_3(swigCPtr, this, CoordinateSystem_FourParameter.getCPtr(FourPar), FourPar);
  }

  public CoordinateSystem_FourParameter GetFourParameter() {
    return new CoordinateSystem_FourParameter(coordconvertlibJNI.CCoordinateConvert_GetFourParameter(swigCPtr, this), true);
  }

  /**
   * Takes the parameters as loose values plus bUse, while the overload below passes a whole
   * parameter object by pointer.
   */
  public void SetSevenParameter(boolean bUse, double ddX, double ddY, double ddZ, double dWx, double dWy, double dWz, double dK) {
    coordconvertlibJNI.CCoordinateConvert_SetSevenParameter__SWIG_0(swigCPtr, this, bUse, ddX, ddY, ddZ, dWx, dWy, dWz, dK);
  }

  public void SetSevenParameter(CoordinateSystem_SevenParameter SevenPar) {
    coordconvertlibJNI.CCoordinateConvert_SetSevenParameter__SWIG_1(swigCPtr, this, CoordinateSystem_SevenParameter.getCPtr(SevenPar), SevenPar);
  }

  public CoordinateSystem_SevenParameter GetSevenParameter() {
    return new CoordinateSystem_SevenParameter(coordconvertlibJNI.CCoordinateConvert_GetSevenParameter(swigCPtr, this), true);
  }

  /**
   * nMode goes to the native side unchanged; no check of its range happens in Java.
   */
  public void SetVerticalBalancingPar(boolean bUse, int nMode, double dOrgx, double dOrgy, double ddH, double dNorthSlope, double dEastSlope) {
    coordconvertlibJNI.CCoordinateConvert_SetVerticalBalancingPar__SWIG_0(swigCPtr, this, bUse, nMode, dOrgx, dOrgy, ddH, dNorthSlope, dEastSlope);
  }

  public void SetVerticalBalancingPar(CoordinateSystem_VerticalBalancingParameter VerticalPar) {
    coordconvertlibJNI.CCoordinateConvert_SetVerticalBalancingPar__SWIG_1(swigCPtr, this, CoordinateSystem_VerticalBalancingParameter.getCPtr(VerticalPar), VerticalPar);
  }

  public CoordinateSystem_VerticalBalancingParameter GetVerticalBalancingPar() {
    return new CoordinateSystem_VerticalBalancingParameter(coordconvertlibJNI.CCoordinateConvert_GetVerticalBalancingPar(swigCPtr, this), true);
  }

  public void SetHeightFittingPar(boolean bUse, double a0, double a1, double a2, double a3, double a4, double a5, double x0, double y0) {
    coordconvertlibJNI.CCoordinateConvert_SetHeightFittingPar__SWIG_0(swigCPtr, this, bUse, a0, a1, a2, a3, a4, a5, x0, y0);
  }

  public void SetHeightFittingPar(CoordinateSystem_HeightFittingParameter HeightFittingPar) {
    coordconvertlibJNI.CCoordinateConvert_SetHeightFittingPar__SWIG_1(swigCPtr, this, CoordinateSystem_HeightFittingParameter.getCPtr(HeightFittingPar), HeightFittingPar);
  }

  public CoordinateSystem_HeightFittingParameter GetHeightFittingPar() {
    return new CoordinateSystem_HeightFittingParameter(coordconvertlibJNI.CCoordinateConvert_GetHeightFittingPar(swigCPtr, this), true);
  }

  public void SetCorrectPar(boolean bUse, double ddx, double ddy, double ddh) {
    coordconvertlibJNI.CCoordinateConvert_SetCorrectPar__SWIG_0(swigCPtr, this, bUse, ddx, ddy, ddh);
  }

  public void SetCorrectPar(CoordinateSystem_CorrectParameter CorrectPar) {
    coordconvertlibJNI.CCoordinateConvert_SetCorrectPar__SWIG_1(swigCPtr, this, CoordinateSystem_CorrectParameter.getCPtr(CorrectPar), CorrectPar);
  }

  public CoordinateSystem_CorrectParameter GetCorrectPar() {
    return new CoordinateSystem_CorrectParameter(coordconvertlibJNI.CCoordinateConvert_GetCorrectPar(swigCPtr, this), true);
  }

  /**
   * The geoid file name is handed over as a Java String; the native side receives it together with
   * bUse and nMode.
   */
  public void SetGeoidPar(boolean bUse, int nMode, String szGeoidFile) {
    coordconvertlibJNI.CCoordinateConvert_SetGeoidPar__SWIG_0(swigCPtr, this, bUse, nMode, szGeoidFile);
  }

  public void SetGeoidPar(CoordinateSystem_GeoidPar GeoidPar) {
    coordconvertlibJNI.CCoordinateConvert_SetGeoidPar__SWIG_1(swigCPtr, this, CoordinateSystem_GeoidPar.getCPtr(GeoidPar), GeoidPar);
  }

  public CoordinateSystem_GeoidPar GetGeoidPar() {
    return new CoordinateSystem_GeoidPar(coordconvertlibJNI.CCoordinateConvert_GetGeoidPar(swigCPtr, this), true);
  }

  public boolean SetGeoidFile(String szFile) {
    // Returns the native result directly; false is the only failure signal, since nothing here
    // throws.
    return coordconvertlibJNI.CCoordinateConvert_SetGeoidFile(swigCPtr, this, szFile);
  }

  /**
   * Takes a single coordinate and returns nothing, so any converted value can come back only
   * through xyz or the native object's state.
   */
  public void XYZToXYZ(XYZCoord xyz) {
    coordconvertlibJNI.CCoordinateConvert_XYZToXYZ(swigCPtr, this, XYZCoord.getCPtr(xyz), xyz);
  }

  /**
   * Each two-argument conversion takes the source wrapper first and the destination wrapper
   * second, and the result comes back through the destination rather than as a return value; a
   * null wrapper reaches the native side as pointer 0.
   */
  public void XYZToBLH(XYZCoord xyz, BLHCoord blh) {
    coordconvertlibJNI.CCoordinateConvert_XYZToBLH(swigCPtr, this, XYZCoord.getCPtr(xyz), xyz, BLHCoord.getCPtr(blh), blh);
  }

  public void XYZToxyh(XYZCoord xyz, xyhCoord xyh) {
    coordconvertlibJNI.CCoordinateConvert_XYZToxyh(swigCPtr, this, XYZCoord.getCPtr(xyz), xyz, xyhCoord.getCPtr(xyh), xyh);
  }

  public void XYZToxyh_2(XYZCoord xyz, xyhCoord xyh) {
    // Takes the same arguments as XYZToxyh but calls a separate native entry.
    coordconvertlibJNI.CCoordinateConvert_XYZToxyh_2(swigCPtr, this, XYZCoord.getCPtr(xyz), xyz, xyhCoord.getCPtr(xyh), xyh);
  }

  public void BLHToXYZ(BLHCoord blh, XYZCoord xyz) {
    coordconvertlibJNI.CCoordinateConvert_BLHToXYZ(swigCPtr, this, BLHCoord.getCPtr(blh), blh, XYZCoord.getCPtr(xyz), xyz);
  }

  public void BLHToBLH(BLHCoord SourceBLH, BLHCoord DestinationBLH) {
    coordconvertlibJNI.CCoordinateConvert_BLHToBLH(swigCPtr, this, BLHCoord.getCPtr(SourceBLH), SourceBLH, BLHCoord.getCPtr(DestinationBLH), DestinationBLH);
  }

  public void BLHToxyh(BLHCoord blh, xyhCoord xyh) {
    coordconvertlibJNI.CCoordinateConvert_BLHToxyh(swigCPtr, this, BLHCoord.getCPtr(blh), blh, xyhCoord.getCPtr(xyh), xyh);
  }

  public void xyhToXYZ(xyhCoord xyh, XYZCoord xyz) {
    coordconvertlibJNI.CCoordinateConvert_xyhToXYZ(swigCPtr, this, xyhCoord.getCPtr(xyh), xyh, XYZCoord.getCPtr(xyz), xyz);
  }

  public void xyhToXYZ_2(xyhCoord xyh, XYZCoord xyz) {
    // Separate native entry from xyhToXYZ with identical arguments.
    coordconvertlibJNI.CCoordinateConvert_xyhToXYZ_2(swigCPtr, this, xyhCoord.getCPtr(xyh), xyh, XYZCoord.getCPtr(xyz), xyz);
  }

  public void xyhToBLH(xyhCoord xyh, BLHCoord blh) {
    coordconvertlibJNI.CCoordinateConvert_xyhToBLH(swigCPtr, this, xyhCoord.getCPtr(xyh), xyh, BLHCoord.getCPtr(blh), blh);
  }

  public void xyhToBLH_2(xyhCoord xyh, BLHCoord blh) {
    // Separate native entry from xyhToBLH with identical arguments.
    coordconvertlibJNI.CCoordinateConvert_xyhToBLH_2(swigCPtr, this, xyhCoord.getCPtr(xyh), xyh, BLHCoord.getCPtr(blh), blh);
  }

  public void xyhToxyh(xyhCoord Sourcexyh, xyhCoord Destinationxyh) {
    coordconvertlibJNI.CCoordinateConvert_xyhToxyh(swigCPtr, this, xyhCoord.getCPtr(Sourcexyh), Sourcexyh, xyhCoord.getCPtr(Destinationxyh), Destinationxyh);
  }

}

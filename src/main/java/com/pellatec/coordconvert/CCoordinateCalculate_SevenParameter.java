/*
 * Java handle for a native seven-parameter solver: Add collects point pairs, Calculate solves the
 * parameters, and CalculateCoordinate or CalculateCoordinate_Back converts single points with
 * them. Parameters can also be supplied directly through SetParameter. All work forwards to
 * coordconvertlibJNI using swigCPtr. delete frees an owned native object once and then zeroes the
 * pointer.
 */
package com.pellatec.coordconvert;

/**
 * 定义七参数计算类
 */
public class CCoordinateCalculate_SevenParameter {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CCoordinateCalculate_SevenParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCoordinateCalculate_SevenParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CCoordinateCalculate_SevenParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CCoordinateCalculate_SevenParameter() {
    this(coordconvertlibJNI.new_CCoordinateCalculate_SevenParameter(), true);
  }

  public void Clear() {
    // Empties the native point set that Add fills and Calculate reads.
    coordconvertlibJNI.CCoordinateCalculate_SevenParameter_Clear(swigCPtr, this);
  }

  public void Add(Calculate_SevenParameter CalSeven) {
    coordconvertlibJNI.CCoordinateCalculate_SevenParameter_Add(swigCPtr, this, Calculate_SevenParameter.getCPtr(CalSeven), CalSeven);
  }

  public int GetSize() {
    return coordconvertlibJNI.CCoordinateCalculate_SevenParameter_GetSize(swigCPtr, this);
  }

  public Calculate_SevenParameter GetAt(int nIndex) {
    // Wraps the native result with ownership true, so the returned handle frees it on delete or
    // finalize.
    return new Calculate_SevenParameter(coordconvertlibJNI.CCoordinateCalculate_SevenParameter_GetAt(swigCPtr, this, nIndex), true);
  }

  /**  
*首先根据各点处理值解算七参数  
*然后根据条件进行逐点检验，删除不满足条件的点再重新计算  
*/
  public boolean Calculate() {
    // Returns false when the native solve fails; callers should check it before GetParameter or
    // any conversion.
    return coordconvertlibJNI.CCoordinateCalculate_SevenParameter_Calculate(swigCPtr, this);
  }

  public void SetParameter(CoordinateSystem_SevenParameter SevenPar) {
    coordconvertlibJNI.CCoordinateCalculate_SevenParameter_SetParameter(swigCPtr, this, CoordinateSystem_SevenParameter.getCPtr(SevenPar), SevenPar);
  }

  public CoordinateSystem_SevenParameter GetParameter() {
    return new CoordinateSystem_SevenParameter(coordconvertlibJNI.CCoordinateCalculate_SevenParameter_GetParameter(swigCPtr, this), true);
  }

  public XYZCoord CalculateCoordinate(XYZCoord SourceXYZ) {
    // Forward conversion with the current parameters; the result is a new owning XYZCoord handle.
    return new XYZCoord(coordconvertlibJNI.CCoordinateCalculate_SevenParameter_CalculateCoordinate(swigCPtr, this, XYZCoord.getCPtr(SourceXYZ), SourceXYZ), true);
  }

  public XYZCoord CalculateCoordinate_Back(XYZCoord ObjectiveXYZ) {
    // Reverse conversion, from target coordinates back to source, built the same way as
    // CalculateCoordinate.
    return new XYZCoord(coordconvertlibJNI.CCoordinateCalculate_SevenParameter_CalculateCoordinate_Back(swigCPtr, this, XYZCoord.getCPtr(ObjectiveXYZ), ObjectiveXYZ), true);
  }

}

/*
 * Wraps a native object that collects tilt sensor points and derives a position from them. Points
 * go in through AddPoint, and IsConform is a separate boolean check on one point against an
 * interval; getSize, GetPoint and Clear read or reset the collected points. HouseCornerCalculate
 * writes its result into the passed BLHCoord and TiltPoint_State and reports success as a boolean.
 */
package com.pellatec.coordconvert;

public class CTiltPosition_Geometry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CTiltPosition_Geometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CTiltPosition_Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while this wrapper owns it, then zeroes the pointer so later
   * calls pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CTiltPosition_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CTiltPosition_Geometry() {
    this(coordconvertlibJNI.new_CTiltPosition_Geometry(), true);
  }

  public boolean IsConform(TiltPoint_Sensor TiltPt, double dInterval) {
    return coordconvertlibJNI.CTiltPosition_Geometry_IsConform(swigCPtr, this, TiltPoint_Sensor.getCPtr(TiltPt), TiltPt, dInterval);
  }

  public void SetAntennaHeight(double dHeight) {
    coordconvertlibJNI.CTiltPosition_Geometry_SetAntennaHeight(swigCPtr, this, dHeight);
  }

  public double GetAntennaHeight() {
    return coordconvertlibJNI.CTiltPosition_Geometry_GetAntennaHeight(swigCPtr, this);
  }

  public void Clear() {
    coordconvertlibJNI.CTiltPosition_Geometry_Clear(swigCPtr, this);
  }

  public int getSize() {
    return coordconvertlibJNI.CTiltPosition_Geometry_getSize(swigCPtr, this);
  }

  public TiltPoint_Sensor GetPoint(int index) {
    // Each call wraps the returned native object in a new owning wrapper, so looping over getSize
    // points creates one object per index that should be deleted.
    return new TiltPoint_Sensor(coordconvertlibJNI.CTiltPosition_Geometry_GetPoint(swigCPtr, this, index), true);
  }

  public boolean AddPoint(TiltPoint_Sensor TiltPt) {
    // The boolean comes straight from the native side; Java adds no check on the point.
    return coordconvertlibJNI.CTiltPosition_Geometry_AddPoint(swigCPtr, this, TiltPoint_Sensor.getCPtr(TiltPt), TiltPt);
  }

  public boolean HouseCornerCalculate(BLHCoord blhResult, TiltPoint_State PosInfo) {
    return coordconvertlibJNI.CTiltPosition_Geometry_HouseCornerCalculate(swigCPtr, this, BLHCoord.getCPtr(blhResult), blhResult, TiltPoint_State.getCPtr(PosInfo), PosInfo);
  }

}

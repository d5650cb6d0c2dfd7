/*
 * Wraps a native sensor point record holding a name string, an xyhCoord and a BLHCoord. The name
 * crosses to and from native code as a Java String. The two coordinates are passed by native
 * address and come back as non-owning wrappers, or as null for a zero address.
 */
package com.pellatec.coordconvert;

public class TiltPoint_Sensor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TiltPoint_Sensor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TiltPoint_Sensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_TiltPoint_Sensor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setStrName(String value) {
    coordconvertlibJNI.TiltPoint_Sensor_strName_set(swigCPtr, this, value);
  }
  
  public String getStrName() {
    return coordconvertlibJNI.TiltPoint_Sensor_strName_get(swigCPtr, this);
  }
  
  public void setXyh(xyhCoord value) {
    // getCPtr turns a null coordinate into address 0 before the native setter sees it.
    coordconvertlibJNI.TiltPoint_Sensor_xyh_set(swigCPtr, this, xyhCoord.getCPtr(value), value);
  }
  
  public xyhCoord getXyh() {
    long cPtr = coordconvertlibJNI.TiltPoint_Sensor_xyh_get(swigCPtr, this);
    // The wrapper does not own the address, so it never frees memory that belongs to this record.
    return (cPtr == 0) ? null : new xyhCoord(cPtr, false);
  }
  
  public void setBLH(BLHCoord value) {
    coordconvertlibJNI.TiltPoint_Sensor_BLH_set(swigCPtr, this, BLHCoord.getCPtr(value), value);
  }
  
  public BLHCoord getBLH() {
    long cPtr = coordconvertlibJNI.TiltPoint_Sensor_BLH_get(swigCPtr, this);
    // Non-owning view, like getXyh, so its native memory belongs to this record.
    return (cPtr == 0) ? null : new BLHCoord(cPtr, false);
  }
  
  /**
   * Allocates the native record and owns it, so delete or finalize frees it.
   */
  public TiltPoint_Sensor() {
    this(coordconvertlibJNI.new_TiltPoint_Sensor(), true);
  }
  
}

/*
 * Java wrapper that holds the address of a native struct as a long; each accessor passes that
 * address and this object to the matching gnssparselibJNI function. The public constructor
 * allocates a struct and owns it, the protected one adopts an address with the ownership flag it
 * is given, and delete frees the struct only when it is owned.
 */
package com.pellatec.parse;

/**
 * Reference station record behind a native struct; each accessor reads or writes its field
 * through JNI.
 */
public class GnssRefStationData {
  /**
   * True only when this object must free the struct; it is cleared before freeing, so a repeated
   * delete cannot free the struct twice.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected GnssRefStationData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Address of obj's struct, or 0 for null.
   */
  protected static long getCPtr(GnssRefStationData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the struct at collection time if delete was not called first.
   */
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_GnssRefStationData(swigCPtr);
      }
      // The address is zeroed even when not owned, so later accessors pass 0.
      swigCPtr = 0;
    }
  }
  
  public void setId(int value)
  {
    gnssparselibJNI.GnssRefStationData_id_set(swigCPtr, this, value);
  }
  
  public int getId()
  {
    return gnssparselibJNI.GnssRefStationData_id_get(swigCPtr, this);
  }
  
  public void setLatitude(double value)
  {
    gnssparselibJNI.GnssRefStationData_latitude_set(swigCPtr, this, value);
  }
  
  public double getLatitude()
  {
    return gnssparselibJNI.GnssRefStationData_latitude_get(swigCPtr, this);
  }
  
  public void setLongitude(double value)
  {
    gnssparselibJNI.GnssRefStationData_longitude_set(swigCPtr, this, value);
  }
  
  public double getLongitude()
  {
    return gnssparselibJNI.GnssRefStationData_longitude_get(swigCPtr, this);
  }
  
  public void setAltitude(double value)
  {
    gnssparselibJNI.GnssRefStationData_altitude_set(swigCPtr, this, value);
  }
  
  public double getAltitude()
  {
    return gnssparselibJNI.GnssRefStationData_altitude_get(swigCPtr, this);
  }
  
  public void setDiffType(int value)
  {
    gnssparselibJNI.GnssRefStationData_diffType_set(swigCPtr, this, value);
  }
  
  public int getDiffType()
  {
    return gnssparselibJNI.GnssRefStationData_diffType_get(swigCPtr, this);
  }
  
  public GnssRefStationData()
  {
    this(gnssparselibJNI.new_GnssRefStationData(), true);
  }
}

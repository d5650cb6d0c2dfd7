/*
 * Java handle for a native GNSS location record that holds position, accuracy and dilution
 * figures, solution type, differential age, time, undulation, velocity, azimuth and base id. Each
 * accessor is one JNI call on swigCPtr, so values come from the native side on every read and
 * nothing is cached here. The public constructor owns and frees its record; the protected one
 * takes whatever ownership flag it is given.
 */
package com.pellatec.parse;

public class GnssLocationData {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected GnssLocationData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GnssLocationData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees once, and only when the record is owned; the flag is cleared before the native call, so
   * a finalize after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_GnssLocationData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLatitude(double value)
  {
    gnssparselibJNI.GnssLocationData_latitude_set(swigCPtr, this, value);
  }
  
  public double getLatitude()
  {
    return gnssparselibJNI.GnssLocationData_latitude_get(swigCPtr, this);
  }
  
  public void setLongitude(double value)
  {
    gnssparselibJNI.GnssLocationData_longitude_set(swigCPtr, this, value);
  }
  
  public double getLongitude()
  {
    return gnssparselibJNI.GnssLocationData_longitude_get(swigCPtr, this);
  }
  
  public void setAltitude(double value)
  {
    gnssparselibJNI.GnssLocationData_altitude_set(swigCPtr, this, value);
  }
  
  public double getAltitude()
  {
    return gnssparselibJNI.GnssLocationData_altitude_get(swigCPtr, this);
  }
  
  /**
   * The accuracy and dilution values are float, so a double value needs an explicit cast, while
   * latitude, longitude and altitude keep double precision.
   */
  public void setHrms(float value)
  {
    gnssparselibJNI.GnssLocationData_hrms_set(swigCPtr, this, value);
  }
  
  public float getHrms()
  {
    return gnssparselibJNI.GnssLocationData_hrms_get(swigCPtr, this);
  }
  
  public void setNrms(float value)
  {
    gnssparselibJNI.GnssLocationData_nrms_set(swigCPtr, this, value);
  }
  
  public float getNrms()
  {
    return gnssparselibJNI.GnssLocationData_nrms_get(swigCPtr, this);
  }
  
  public void setErms(float value)
  {
    gnssparselibJNI.GnssLocationData_erms_set(swigCPtr, this, value);
  }
  
  public float getErms()
  {
    return gnssparselibJNI.GnssLocationData_erms_get(swigCPtr, this);
  }
  
  public void setVrms(float value)
  {
    gnssparselibJNI.GnssLocationData_vrms_set(swigCPtr, this, value);
  }
  
  public float getVrms()
  {
    return gnssparselibJNI.GnssLocationData_vrms_get(swigCPtr, this);
  }
  
  public void setPdop(float value)
  {
    gnssparselibJNI.GnssLocationData_pdop_set(swigCPtr, this, value);
  }
  
  public float getPdop()
  {
    return gnssparselibJNI.GnssLocationData_pdop_get(swigCPtr, this);
  }
  
  public void setHdop(float value)
  {
    gnssparselibJNI.GnssLocationData_hdop_set(swigCPtr, this, value);
  }
  
  public float getHdop()
  {
    return gnssparselibJNI.GnssLocationData_hdop_get(swigCPtr, this);
  }
  
  public void setVdop(float value)
  {
    gnssparselibJNI.GnssLocationData_vdop_set(swigCPtr, this, value);
  }
  
  public float getVdop()
  {
    return gnssparselibJNI.GnssLocationData_vdop_get(swigCPtr, this);
  }
  
  /**
   * Stores the enum's integer code; a null value throws NullPointerException before any native
   * call.
   */
  public void setSolutionType(GnssSolutionStatus value)
  {
    gnssparselibJNI.GnssLocationData_solutionType_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * Converts the stored integer back to the enum through GnssSolutionStatus.swigToEnum.
   */
  public GnssSolutionStatus getSolutionType()
  {
    return GnssSolutionStatus.swigToEnum(gnssparselibJNI.GnssLocationData_solutionType_get(swigCPtr, this));
  }
  
  public void setAgeOfDiff(int value)
  {
    gnssparselibJNI.GnssLocationData_ageOfDiff_set(swigCPtr, this, value);
  }
  
  public int getAgeOfDiff()
  {
    return gnssparselibJNI.GnssLocationData_ageOfDiff_get(swigCPtr, this);
  }
  
  /**
   * Passes the native address of value, or 0 when value is null, together with the object itself.
   */
  public void setDatatime(GnssDataTime value)
  {
    gnssparselibJNI.GnssLocationData_datatime_set(swigCPtr, this, GnssDataTime.getCPtr(value), value);
  }
  
  /**
   * Each call builds a new handle without ownership around the native time record, or returns null
   * for a zero address. Calling delete on that handle only zeroes its own pointer and never frees
   * the record.
   */
  public GnssDataTime getDatatime()
  {
    long cPtr = gnssparselibJNI.GnssLocationData_datatime_get(swigCPtr, this);
    return cPtr == 0L ? null : new GnssDataTime(cPtr, false);
  }
  
  public void setUndulation(float value)
  {
    gnssparselibJNI.GnssLocationData_undulation_set(swigCPtr, this, value);
  }
  
  public float getUndulation()
  {
    return gnssparselibJNI.GnssLocationData_undulation_get(swigCPtr, this);
  }
  
  public void setVelocity(float value)
  {
    gnssparselibJNI.GnssLocationData_velocity_set(swigCPtr, this, value);
  }
  
  public float getVelocity()
  {
    return gnssparselibJNI.GnssLocationData_velocity_get(swigCPtr, this);
  }
  
  public void setAzimuth(float value)
  {
    gnssparselibJNI.GnssLocationData_azimuth_set(swigCPtr, this, value);
  }
  
  public float getAzimuth()
  {
    return gnssparselibJNI.GnssLocationData_azimuth_get(swigCPtr, this);
  }
  
  public void setNBaseId(int value)
  {
    gnssparselibJNI.GnssLocationData_nBaseId_set(swigCPtr, this, value);
  }
  
  public int getNBaseId()
  {
    return gnssparselibJNI.GnssLocationData_nBaseId_get(swigCPtr, this);
  }
  
  /**
   * Allocates a native record that this object owns.
   */
  public GnssLocationData()
  {
    this(gnssparselibJNI.new_GnssLocationData(), true);
  }
}

/*
 * Java handle for a native date-time record. Every getter and setter reads or writes the native
 * field through gnssparselibJNI, so no value is kept on the Java side. The public constructor
 * allocates a record that this object owns and frees in delete, while GnssLocationData.getDatatime
 * wraps an existing record without ownership.
 */
package com.pellatec.parse;

public class GnssDataTime {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected GnssDataTime(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GnssDataTime obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the record only when this object owns it; a non-owning handle just drops its pointer.
   * The flag is cleared first, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_GnssDataTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setYear(int value)
  {
    gnssparselibJNI.GnssDataTime_year_set(swigCPtr, this, value);
  }
  
  public int getYear()
  {
    return gnssparselibJNI.GnssDataTime_year_get(swigCPtr, this);
  }
  
  public void setMonth(int value)
  {
    gnssparselibJNI.GnssDataTime_month_set(swigCPtr, this, value);
  }
  
  public int getMonth()
  {
    return gnssparselibJNI.GnssDataTime_month_get(swigCPtr, this);
  }
  
  public void setDay(int value)
  {
    gnssparselibJNI.GnssDataTime_day_set(swigCPtr, this, value);
  }
  
  public int getDay()
  {
    return gnssparselibJNI.GnssDataTime_day_get(swigCPtr, this);
  }
  
  public void setHour(int value)
  {
    gnssparselibJNI.GnssDataTime_hour_set(swigCPtr, this, value);
  }
  
  public int getHour()
  {
    return gnssparselibJNI.GnssDataTime_hour_get(swigCPtr, this);
  }
  
  public void setMinute(int value)
  {
    gnssparselibJNI.GnssDataTime_minute_set(swigCPtr, this, value);
  }
  
  public int getMinute()
  {
    return gnssparselibJNI.GnssDataTime_minute_get(swigCPtr, this);
  }
  
  public void setSecond(int value)
  {
    gnssparselibJNI.GnssDataTime_second_set(swigCPtr, this, value);
  }
  
  public int getSecond()
  {
    return gnssparselibJNI.GnssDataTime_second_get(swigCPtr, this);
  }
  
  public void setMillisecond(int value)
  {
    gnssparselibJNI.GnssDataTime_millisecond_set(swigCPtr, this, value);
  }
  
  public int getMillisecond()
  {
    return gnssparselibJNI.GnssDataTime_millisecond_get(swigCPtr, this);
  }
  
  /**
   * Owns the new record, so delete or finalize frees it.
   */
  public GnssDataTime()
  {
    this(gnssparselibJNI.new_GnssDataTime(), true);
  }
}

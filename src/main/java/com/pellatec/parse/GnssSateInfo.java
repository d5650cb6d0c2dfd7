/*
 * Gives Java code read and write access to one native satellite record: the object keeps only a
 * native handle and an ownership flag, and each accessor passes that handle with this to the
 * matching gnssparselibJNI call. The public constructor allocates a record it owns, and the
 * protected one adopts an existing handle. delete, run directly or by finalize, frees an owned
 * record once.
 */
package com.pellatec.parse;

public class GnssSateInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GnssSateInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0.
   */
  protected static long getCPtr(GnssSateInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared first, so a second delete, or finalize after an explicit delete,
        // never frees the record twice.
        swigCMemOwn = false;
        gnssparselibJNI.delete_GnssSateInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(GnssSateSysType value) {
    // Only the enum's integer is passed on, and a null value throws NullPointerException before
    // any native call.
    gnssparselibJNI.GnssSateInfo_type_set(swigCPtr, this, value.swigValue());
  }

  public GnssSateSysType getType() {
    // The stored integer goes through swigToEnum, which throws IllegalArgumentException for a
    // value that no constant carries.
    return GnssSateSysType.swigToEnum(gnssparselibJNI.GnssSateInfo_type_get(swigCPtr, this));
  }

  public void setPrn(int value) {
    gnssparselibJNI.GnssSateInfo_prn_set(swigCPtr, this, value);
  }

  public int getPrn() {
    return gnssparselibJNI.GnssSateInfo_prn_get(swigCPtr, this);
  }

  public void setStatus(GnssSateStatus value) {
    gnssparselibJNI.GnssSateInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public GnssSateStatus getStatus() {
    return GnssSateStatus.swigToEnum(gnssparselibJNI.GnssSateInfo_status_get(swigCPtr, this));
  }

  public void setElevation(float value) {
    gnssparselibJNI.GnssSateInfo_elevation_set(swigCPtr, this, value);
  }

  public float getElevation() {
    return gnssparselibJNI.GnssSateInfo_elevation_get(swigCPtr, this);
  }

  public void setAzimuth(float value) {
    gnssparselibJNI.GnssSateInfo_azimuth_set(swigCPtr, this, value);
  }

  public float getAzimuth() {
    return gnssparselibJNI.GnssSateInfo_azimuth_get(swigCPtr, this);
  }

  public void setSnr1(float value) {
    gnssparselibJNI.GnssSateInfo_snr1_set(swigCPtr, this, value);
  }

  public float getSnr1() {
    return gnssparselibJNI.GnssSateInfo_snr1_get(swigCPtr, this);
  }

  public void setSnr2(float value) {
    gnssparselibJNI.GnssSateInfo_snr2_set(swigCPtr, this, value);
  }

  public float getSnr2() {
    return gnssparselibJNI.GnssSateInfo_snr2_get(swigCPtr, this);
  }

  public void setSnr3(float value) {
    gnssparselibJNI.GnssSateInfo_snr3_set(swigCPtr, this, value);
  }

  public float getSnr3() {
    return gnssparselibJNI.GnssSateInfo_snr3_get(swigCPtr, this);
  }

  public GnssSateInfo() {
    this(gnssparselibJNI.new_GnssSateInfo(), true);
  }

}

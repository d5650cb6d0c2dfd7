/*
 * Wraps a native record that holds satellite counts and a VectorGnssSateInfo member, keeping only
 * a native handle and an ownership flag. The count accessors pass the handle and this straight to
 * gnssparselibJNI, and the vector accessors exchange the native handles of VectorGnssSateInfo
 * wrappers. Lifetime works as in GnssSateInfo: the public constructor allocates and owns a record,
 * and delete frees it once and zeroes the handle.
 */
package com.pellatec.parse;

public class GnssSateInfoList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GnssSateInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GnssSateInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before freeing, so repeated delete calls release the record only
      // once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_GnssSateInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSatInView(int value) {
    gnssparselibJNI.GnssSateInfoList_satInView_set(swigCPtr, this, value);
  }

  public int getSatInView() {
    return gnssparselibJNI.GnssSateInfoList_satInView_get(swigCPtr, this);
  }

  public void setSatInLock(int value) {
    gnssparselibJNI.GnssSateInfoList_satInLock_set(swigCPtr, this, value);
  }

  public int getSatInLock() {
    return gnssparselibJNI.GnssSateInfoList_satInLock_get(swigCPtr, this);
  }

  public void setGpsInLock(int value) {
    gnssparselibJNI.GnssSateInfoList_gpsInLock_set(swigCPtr, this, value);
  }

  public int getGpsInLock() {
    return gnssparselibJNI.GnssSateInfoList_gpsInLock_get(swigCPtr, this);
  }

  public void setGlonassInLock(int value) {
    gnssparselibJNI.GnssSateInfoList_glonassInLock_set(swigCPtr, this, value);
  }

  public int getGlonassInLock() {
    return gnssparselibJNI.GnssSateInfoList_glonassInLock_get(swigCPtr, this);
  }

  public void setBdInLock(int value) {
    gnssparselibJNI.GnssSateInfoList_bdInLock_set(swigCPtr, this, value);
  }

  public int getBdInLock() {
    return gnssparselibJNI.GnssSateInfoList_bdInLock_get(swigCPtr, this);
  }

  public void setSbasInLock(int value) {
    gnssparselibJNI.GnssSateInfoList_sbasInLock_set(swigCPtr, this, value);
  }

  public int getSbasInLock() {
    return gnssparselibJNI.GnssSateInfoList_sbasInLock_get(swigCPtr, this);
  }

  public void setGaileoInLock(int value) {
    gnssparselibJNI.GnssSateInfoList_gaileoInLock_set(swigCPtr, this, value);
  }

  public int getGaileoInLock() {
    return gnssparselibJNI.GnssSateInfoList_gaileoInLock_get(swigCPtr, this);
  }

  public void setSateInfoList(VectorGnssSateInfo value) {
    // Only the argument's native handle, taken through VectorGnssSateInfo.getCPtr, is passed on,
    // and this class stores no reference to the Java wrapper.
    gnssparselibJNI.GnssSateInfoList_SateInfoList_set(swigCPtr, this, VectorGnssSateInfo.getCPtr(value), value);
  }

  public VectorGnssSateInfo getSateInfoList() {
    long cPtr = gnssparselibJNI.GnssSateInfoList_SateInfoList_get(swigCPtr, this);
    // A zero handle yields null. Otherwise each call builds a new wrapper with ownership false, so
    // two calls return distinct Java objects.
    return (cPtr == 0) ? null : new VectorGnssSateInfo(cPtr, false);
  }

  public GnssSateInfoList() {
    this(gnssparselibJNI.new_GnssSateInfoList(), true);
  }

}

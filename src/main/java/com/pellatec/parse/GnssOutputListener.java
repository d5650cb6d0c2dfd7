/*
 * Java side of a native GNSS output listener. The constructor creates the native object, and
 * director_connect links it to this Java instance; CDataParseManage.RegGnssOutputListener then
 * hands both to the parser. Each On... method here forwards to the native base implementation
 * through swigCPtr, and subclasses override them to receive results.
 */
package com.pellatec.parse;

public class GnssOutputListener {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected GnssOutputListener(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GnssOutputListener obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_GnssOutputListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Drops ownership before delete, so the pointer is zeroed without the native object being freed
   * from here.
   */
  protected void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Both ownership methods set swigCMemOwn and report the new ownership to the native side, and
   * that flag decides whether delete frees the native object.
   */
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    gnssparselibJNI.GnssOutputListener_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    gnssparselibJNI.GnssOutputListener_change_ownership(this, swigCPtr, true);
  }
  
  public void OnGnssLocationCallBack(GnssLocationData LocationData)
  {
    gnssparselibJNI.GnssOutputListener_OnGnssLocationCallBack(swigCPtr, this, GnssLocationData.getCPtr(LocationData), LocationData);
  }
  
  public void OnGnssRefStationCallBack(GnssRefStationData ReftationData)
  {
    gnssparselibJNI.GnssOutputListener_OnGnssRefStationCallBack(swigCPtr, this, GnssRefStationData.getCPtr(ReftationData), ReftationData);
  }
  
  public void OnGnssSateInfoBack(GnssSateInfoList Infolist)
  {
    gnssparselibJNI.GnssOutputListener_OnGnssSateInfoBack(swigCPtr, this, GnssSateInfoList.getCPtr(Infolist), Infolist);
  }
  
  public void OnGnssPoseSensorCallBack(PoseSensorData PoseSensorData)
  {
    gnssparselibJNI.GnssOutputListener_OnGnssPoseSensorCallBack(swigCPtr, this, PoseSensorData.getCPtr(PoseSensorData), PoseSensorData);
  }
  
  /**
   * ptype and pnode are sent as integer codes, so a null for either throws NullPointerException;
   * this overload and the single-string one reach different native entry points.
   */
  public void OnRtkRespondBack(boolean bFeedBack, RtkCommandType ptype, RtkCommandNode pnode, String errorString)
  {
    gnssparselibJNI.GnssOutputListener_OnRtkRespondBack__SWIG_0(swigCPtr, this, bFeedBack, ptype.swigValue(), pnode.swigValue(), errorString);
  }
  
  public void OnRtkRespondBack(String errorString)
  {
    gnssparselibJNI.GnssOutputListener_OnRtkRespondBack__SWIG_1(swigCPtr, this, errorString);
  }
  
  public GnssOutputListener()
  {
    this(gnssparselibJNI.new_GnssOutputListener(), true);
    gnssparselibJNI.GnssOutputListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}

/*
 * Java handle for a native parser object reached through gnssparselibJNI. swigCPtr holds the
 * native address, and swigCMemOwn says whether this object frees it. Every method passes swigCPtr
 * and this to the native side, so after delete() calls go out with address 0.
 */
package com.pellatec.parse;

public class CDataParseManage {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CDataParseManage(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CDataParseManage obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before the native free and then zeroes the pointer, so repeated calls,
   * including the one from finalize, free the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_CDataParseManage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public CDataParseManage()
  {
    this(gnssparselibJNI.new_CDataParseManage(), true);
  }
  
  public void SetParseTpye(GnssParseType ptype)
  {
    gnssparselibJNI.CDataParseManage_SetParseTpye(swigCPtr, this, ptype.swigValue());
  }
  
  public void Initialize()
  {
    gnssparselibJNI.CDataParseManage_Initialize(swigCPtr, this);
  }
  
  public boolean ProcessParse(byte[] buffer, int isize)
  {
    return gnssparselibJNI.CDataParseManage_ProcessParse(swigCPtr, this, buffer, isize);
  }
  
  /**
   * Passes both the listener's native address and the listener itself; a null listener gives
   * address 0.
   */
  public void RegGnssOutputListener(GnssOutputListener listen)
  {
    gnssparselibJNI.CDataParseManage_RegGnssOutputListener(swigCPtr, this, GnssOutputListener.getCPtr(listen), listen);
  }
  
  public void UnRegGnssOutputListener()
  {
    gnssparselibJNI.CDataParseManage_UnRegGnssOutputListener(swigCPtr, this);
  }
  
  public void setArithmeticType(int arithmeticType)
  {
    gnssparselibJNI.CDataParseManage_setArithmeticType(swigCPtr, this, arithmeticType);
  }
  
  public String GetGnssDataGGA()
  {
    return gnssparselibJNI.CDataParseManage_GetGnssDataGGA(swigCPtr, this);
  }
}

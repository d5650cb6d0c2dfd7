/*
 * Wraps a TiltPoint_State record reached through a long handle, exposing five double fields and
 * the int nState as getters and setters that pass that handle to coordconvertlibJNI. The public
 * constructor creates an owned record, and delete() or finalization releases it.
 */
package com.pellatec.coordconvert;

public class TiltPoint_State {
  /**
   * True only while this wrapper must free the record; delete() clears it before freeing, so the
   * record is freed at most once.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected TiltPoint_State(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Gives 0 for null, so a missing object is passed on as handle 0.
   */
  protected static long getCPtr(TiltPoint_State obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Synchronized so calls from user code and from finalize() can't both free the record; a wrapper
   * built with cMemoryOwn false only drops its handle.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        coordconvertlibJNI.delete_TiltPoint_State(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public void setDRadius(double value)
  {
    coordconvertlibJNI.TiltPoint_State_dRadius_set(this.swigCPtr, this, value);
  }
  
  public double getDRadius()
  {
    return coordconvertlibJNI.TiltPoint_State_dRadius_get(this.swigCPtr, this);
  }
  
  public void setDRMS(double value)
  {
    coordconvertlibJNI.TiltPoint_State_dRMS_set(this.swigCPtr, this, value);
  }
  
  public double getDRMS()
  {
    return coordconvertlibJNI.TiltPoint_State_dRMS_get(this.swigCPtr, this);
  }
  
  public void setDHDOP(double value)
  {
    coordconvertlibJNI.TiltPoint_State_dHDOP_set(this.swigCPtr, this, value);
  }
  
  public double getDHDOP()
  {
    return coordconvertlibJNI.TiltPoint_State_dHDOP_get(this.swigCPtr, this);
  }
  
  public void setDVDOP(double value)
  {
    coordconvertlibJNI.TiltPoint_State_dVDOP_set(this.swigCPtr, this, value);
  }
  
  public double getDVDOP()
  {
    return coordconvertlibJNI.TiltPoint_State_dVDOP_get(this.swigCPtr, this);
  }
  
  public void setDDiffRadius(double value)
  {
    coordconvertlibJNI.TiltPoint_State_dDiffRadius_set(this.swigCPtr, this, value);
  }
  
  public double getDDiffRadius()
  {
    return coordconvertlibJNI.TiltPoint_State_dDiffRadius_get(this.swigCPtr, this);
  }
  
  public void setNState(int value)
  {
    coordconvertlibJNI.TiltPoint_State_nState_set(this.swigCPtr, this, value);
  }
  
  public int getNState()
  {
    return coordconvertlibJNI.TiltPoint_State_nState_get(this.swigCPtr, this);
  }
  
  /**
   * Creates a new record and takes ownership of it, so delete() will free it.
   */
  public TiltPoint_State()
  {
    this(coordconvertlibJNI.new_TiltPoint_State(), true);
  }
}

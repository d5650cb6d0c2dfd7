package com.pellatec.parse;

/**
 * Handle of a native vector of GnssSateInfo, as GnssSateInfoList hands it out.
 */
public class VectorGnssSateInfo {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected VectorGnssSateInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorGnssSateInfo obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

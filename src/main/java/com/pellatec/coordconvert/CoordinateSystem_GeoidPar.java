/*
 * Wraps one native geoid record that coordconvertlibJNI reaches through the long handle in
 * swigCPtr, so every getter and setter reads or writes the native field directly and nothing is
 * kept in Java. The public constructor allocates a record this wrapper owns. The protected one
 * wraps an existing handle, owned or not, as CoordinateSystem_Parameter.getGeoidPar does. delete,
 * called directly or from finalize, frees an owned record once and then zeroes the handle.
 */
package com.pellatec.coordconvert;

public class CoordinateSystem_GeoidPar {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CoordinateSystem_GeoidPar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CoordinateSystem_GeoidPar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CoordinateSystem_GeoidPar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBUseGeoid(int value) {
    coordconvertlibJNI.CoordinateSystem_GeoidPar_bUseGeoid_set(swigCPtr, this, value);
  }

  public int getBUseGeoid() {
    return coordconvertlibJNI.CoordinateSystem_GeoidPar_bUseGeoid_get(swigCPtr, this);
  }

  public void setNGeoidMode(int value) {
    coordconvertlibJNI.CoordinateSystem_GeoidPar_nGeoidMode_set(swigCPtr, this, value);
  }

  public int getNGeoidMode() {
    return coordconvertlibJNI.CoordinateSystem_GeoidPar_nGeoidMode_get(swigCPtr, this);
  }

  public void setSzGeoidFile(String value) {
    // The string goes across JNI unchanged; the Java side checks neither its length nor null.
    coordconvertlibJNI.CoordinateSystem_GeoidPar_szGeoidFile_set(swigCPtr, this, value);
  }

  public String getSzGeoidFile() {
    return coordconvertlibJNI.CoordinateSystem_GeoidPar_szGeoidFile_get(swigCPtr, this);
  }

  public CoordinateSystem_GeoidPar() {
    this(coordconvertlibJNI.new_CoordinateSystem_GeoidPar(), true);
  }

}

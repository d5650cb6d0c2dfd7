/*
 * Wraps a native coordinate-system object that holds one parameter set and can load or store it by
 * file name. The same owning-handle pattern applies: the public constructor creates and owns the
 * native object, delete or finalize frees it once, and every call forwards swigCPtr and the
 * wrapper. Read and Save take no name, so SetFileName is the shown way to give them one; the _SP
 * and _EP variants take the name directly.
 */
package com.pellatec.coordconvert;

public class CCoordinateSystem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CCoordinateSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCoordinateSystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and zeroes the pointer afterwards, so repeated delete or
   * finalize calls free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CCoordinateSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CCoordinateSystem() {
    this(coordconvertlibJNI.new_CCoordinateSystem(), true);
  }

  public void Initialize() {
    coordconvertlibJNI.CCoordinateSystem_Initialize__SWIG_0(swigCPtr, this);
  }

  public void Initialize(CoordinateSystem_Parameter CoordinateSystemPar) {
    coordconvertlibJNI.CCoordinateSystem_Initialize__SWIG_1(swigCPtr, this, CoordinateSystem_Parameter.getCPtr(CoordinateSystemPar), CoordinateSystemPar);
  }

  public void SetFileName(String strFileName) {
    coordconvertlibJNI.CCoordinateSystem_SetFileName(swigCPtr, this, strFileName);
  }

  public String GetFileName() {
    return coordconvertlibJNI.CCoordinateSystem_GetFileName(swigCPtr, this);
  }

  public boolean Read() {
    // Returns the native success flag; a false result is the only sign of failure, as nothing in
    // Java throws.
    return coordconvertlibJNI.CCoordinateSystem_Read(swigCPtr, this);
  }

  public boolean Read_SP(String strFileName) {
    return coordconvertlibJNI.CCoordinateSystem_Read_SP(swigCPtr, this, strFileName);
  }

  public boolean Read_EP(String strFileName) {
    return coordconvertlibJNI.CCoordinateSystem_Read_EP(swigCPtr, this, strFileName);
  }

  public boolean Save() {
    return coordconvertlibJNI.CCoordinateSystem_Save(swigCPtr, this);
  }

  public boolean Save_SP(String strFileName) {
    return coordconvertlibJNI.CCoordinateSystem_Save_SP(swigCPtr, this, strFileName);
  }

  public boolean Save_EP(String strFileName) {
    return coordconvertlibJNI.CCoordinateSystem_Save_EP(swigCPtr, this, strFileName);
  }

  public CoordinateSystem_Parameter GetCoordinateSystemPar() {
    // Returns a new owning wrapper on each call, so each result should be deleted separately.
    return new CoordinateSystem_Parameter(coordconvertlibJNI.CCoordinateSystem_GetCoordinateSystemPar(swigCPtr, this), true);
  }

  public void SetCoordinateSystemPar(CoordinateSystem_Parameter CoordinateSystemPar) {
    coordconvertlibJNI.CCoordinateSystem_SetCoordinateSystemPar(swigCPtr, this, CoordinateSystem_Parameter.getCPtr(CoordinateSystemPar), CoordinateSystemPar);
  }

  public void SetPassword(String strPassword) {
    // The password is passed to the native object as a Java String; SetPassword and
    // SetPassword_Advance reach separate native entries.
    coordconvertlibJNI.CCoordinateSystem_SetPassword(swigCPtr, this, strPassword);
  }

  public String GetPassword() {
    return coordconvertlibJNI.CCoordinateSystem_GetPassword(swigCPtr, this);
  }

  public void SetPassword_Advance(String strPassword) {
    coordconvertlibJNI.CCoordinateSystem_SetPassword_Advance(swigCPtr, this, strPassword);
  }

  public String GetPassword_Advance() {
    return coordconvertlibJNI.CCoordinateSystem_GetPassword_Advance(swigCPtr, this);
  }

  public void SetEncrypt(boolean bIsEncrypt) {
    coordconvertlibJNI.CCoordinateSystem_SetEncrypt(swigCPtr, this, bIsEncrypt);
  }

  public boolean IsEncrypt() {
    return coordconvertlibJNI.CCoordinateSystem_IsEncrypt(swigCPtr, this);
  }

}

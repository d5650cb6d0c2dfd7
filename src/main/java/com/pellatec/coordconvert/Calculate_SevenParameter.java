/*
 * Holds a native pair of XYZ coordinates, source and objective, behind an owning handle. Setters
 * pass the given wrapper's pointer to the native field setter, while getters return wrappers
 * marked as non-owning, so deleting them never frees native memory.
 */
package com.pellatec.coordconvert;

public class Calculate_SevenParameter {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Calculate_SevenParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Calculate_SevenParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_Calculate_SevenParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSource(XYZCoord value) {
    coordconvertlibJNI.Calculate_SevenParameter_Source_set(swigCPtr, this, XYZCoord.getCPtr(value), value);
  }

  public XYZCoord getSource() {
    long cPtr = coordconvertlibJNI.Calculate_SevenParameter_Source_get(swigCPtr, this);
    // A zero pointer becomes null; otherwise the wrapper is built with ownership false, so its
    // delete only clears its own pointer.
    return (cPtr == 0) ? null : new XYZCoord(cPtr, false);
  }

  public void setObjective(XYZCoord value) {
    coordconvertlibJNI.Calculate_SevenParameter_Objective_set(swigCPtr, this, XYZCoord.getCPtr(value), value);
  }

  public XYZCoord getObjective() {
    long cPtr = coordconvertlibJNI.Calculate_SevenParameter_Objective_get(swigCPtr, this);
    // Same null mapping and non-owning wrapper as getSource.
    return (cPtr == 0) ? null : new XYZCoord(cPtr, false);
  }

  public Calculate_SevenParameter() {
    // Creates the native object and takes ownership of it.
    this(coordconvertlibJNI.new_Calculate_SevenParameter(), true);
  }

}

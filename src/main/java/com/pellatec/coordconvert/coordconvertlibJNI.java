/*
 * Declares the native functions that read and write each field of the native BLHCoord and xyhCoord
 * structs and that allocate and free those structs; the coordconvertlib library is loaded when the
 * class is first initialised.
 */
package com.pellatec.coordconvert;

/**
 * Static JNI entry points of the native coordinate library: the BLHCoord and xyhCoord structs.
 */
public class coordconvertlibJNI {
  /**
   * Each field has a setter and a getter that take the struct's address as a long together with
   * its Java wrapper object.
   */
  public static final native void BLHCoord_dLatitude_set(long jarg1, BLHCoord jarg1_, double jarg2);
  public static final native double BLHCoord_dLatitude_get(long jarg1, BLHCoord jarg1_);
  public static final native void BLHCoord_dLongitude_set(long jarg1, BLHCoord jarg1_, double jarg2);
  public static final native double BLHCoord_dLongitude_get(long jarg1, BLHCoord jarg1_);
  public static final native void BLHCoord_dAltitude_set(long jarg1, BLHCoord jarg1_, double jarg2);
  public static final native double BLHCoord_dAltitude_get(long jarg1, BLHCoord jarg1_);
  /**
   * Returns the address of a new struct; passing that address to delete_BLHCoord frees it.
   */
  public static final native long new_BLHCoord();
  public static final native void delete_BLHCoord(long jarg1);
  public static final native void xyhCoord_dx_set(long jarg1, xyhCoord jarg1_, double jarg2);
  public static final native double xyhCoord_dx_get(long jarg1, xyhCoord jarg1_);
  public static final native void xyhCoord_dy_set(long jarg1, xyhCoord jarg1_, double jarg2);
  public static final native double xyhCoord_dy_get(long jarg1, xyhCoord jarg1_);
  public static final native void xyhCoord_dh_set(long jarg1, xyhCoord jarg1_, double jarg2);
  public static final native double xyhCoord_dh_get(long jarg1, xyhCoord jarg1_);
  public static final native long new_xyhCoord();
  public static final native void delete_xyhCoord(long jarg1);

  static {
    // Runs once at class initialisation; if the library cannot be found, UnsatisfiedLinkError is
    // thrown and no native method here can be called.
    System.loadLibrary("coordconvertlib");
  }
}

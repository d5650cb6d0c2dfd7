/*
 * PI is read once from coordconvertlibJNI.PI_get() when this interface is initialized.
 */
package com.pellatec.coordconvert;

public interface coordconvertlibConstants
{
  public static final double PI = coordconvertlibJNI.PI_get();
}

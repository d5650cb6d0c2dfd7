/*
 * Maps native projection types to Java constants. The first two take their ints from native
 * getters when the class is initialized. Each later constant continues from the counter they
 * leave, so ProjectType_UTM is ProjectType_GAUSS's value plus one, and so on in declaration order.
 */
package com.pellatec.coordconvert;

public enum CoordinateSystem_ProjectType {
  ProjectType_NULL(coordconvertlibJNI.ProjectType_NULL_get()),
  ProjectType_GAUSS(coordconvertlibJNI.ProjectType_GAUSS_get()),
  ProjectType_UTM,
  ProjectType_TM,
  ProjectType_STERE,
  ProjectType_STEREA,
  ProjectType_Mercator,
  ProjectType_Lambert_1,
  ProjectType_Lambert_2,
  ProjectType_Romania_30,
  ProjectType_Romania_70,
  ProjectType_ObliqueMercatorRSO_1,
  ProjectType_ObliqueMercatorRSO_2;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The index fast path hits only when a constant's value equals its ordinal. If the native values
   * shift that, the scan finds the match, and an int matching no constant throws
   * IllegalArgumentException.
   */
  public static CoordinateSystem_ProjectType swigToEnum(int swigValue) {
    CoordinateSystem_ProjectType[] swigValues = CoordinateSystem_ProjectType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CoordinateSystem_ProjectType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CoordinateSystem_ProjectType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_ProjectType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Resets the shared counter to one past the given value, which is how the constants after
   * ProjectType_GAUSS get their numbers.
   */
  @SuppressWarnings("unused")
  private CoordinateSystem_ProjectType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CoordinateSystem_ProjectType(CoordinateSystem_ProjectType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

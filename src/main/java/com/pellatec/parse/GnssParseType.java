/*
 * Parse formats with integer codes for the native side. The first code is -1 and each later
 * constant counts on from the previous one: NMEA 0, SOKKIA 1, TRIMBLE 2, NOVATEL 3.
 */
package com.pellatec.parse;

public enum GnssParseType {
  GNSS_PARSE_ASCII_NULL(-1),
  
  GNSS_PARSE_ASCII_NMEA,  GNSS_PARSE_ASCII_SOKKIA,  GNSS_PARSE_BINARY_TRIMBLE,  GNSS_PARSE_BINARY_NOVATEL;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static GnssParseType swigToEnum(int swigValue)
  {
    GnssParseType[] swigValues = (GnssParseType[])GnssParseType.class.getEnumConstants();
    // Positions here are one ahead of the codes, so the shortcut misses: for 2 it finds SOKKIA
    // (code 1), and the loop then returns TRIMBLE.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (GnssParseType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GnssParseType.class + " with value " + swigValue);
  }
  
  private GnssParseType()
  {
    this.swigValue = (SwigNext.next++);
  }
  
  private GnssParseType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }
  
  private GnssParseType(GnssParseType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = (this.swigValue + 1);
  }
  
  private final int swigValue;
  
  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext
  {
    private static int next = 0;
  }
}

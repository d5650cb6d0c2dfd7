/*
 * Menu identifiers with fixed integer codes 0 to 4, converted in both directions by swigValue and
 * swigToEnum.
 */
package com.pellatec.base;

public enum MainMenuType {
  MENU_TYPE_NULL(0),

  Menu_type_connect(1),

  Menu_type_ebubble(2),

  Menu_type_compass(3),

  Menu_type_about(4) ;

  public int swigValue() {
    return swigValue;
  }

  public static MainMenuType swigToEnum(int swigValue) {
    MainMenuType[] swigValues = MainMenuType.class.getEnumConstants();
    // Fast path: constants are declared in order from 0, so code n sits at index n. For example, 3
    // returns Menu_type_compass directly; otherwise it falls back to the linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MainMenuType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MainMenuType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MainMenuType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MainMenuType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because an enum constructor cannot read the enum's own non-constant
   * static fields. It tracks the code that a constant without an explicit value would receive.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

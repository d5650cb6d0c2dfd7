/*
 * Plain holder for one main-menu entry: title, icon resource, type.
 */
package com.pellatec.base;

public class tagMenuItem
{
    public String strTitle = "";
    public int resIcon = 0;
    public MainMenuType menuType = MainMenuType.MENU_TYPE_NULL;
}

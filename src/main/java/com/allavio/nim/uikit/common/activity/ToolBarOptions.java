/*
 * Plain holder of toolbar settings: a navigate flag and id, and a title as resource id or text.
 */
package com.allavio.nim.uikit.common.activity;

public class ToolBarOptions {
    public boolean isNeedNavigate;
    public int titleId;
    public int navigateId;
    public String titleString;
}

/*
 * Holds the extra input-panel actions for a chat screen; being Serializable lets it travel in an
 * Intent.
 */
package com.allavio.nim.uikit.api.model.session;

import com.allavio.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 聊天界面的定制：输入框下方的按钮（如发红包）。随 Intent 传给聊天界面
 */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions = new ArrayList<>();
}

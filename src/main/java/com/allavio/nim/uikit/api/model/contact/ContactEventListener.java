/*
 * Callbacks for a tap or long press on one contact, identified by account.
 */
package com.allavio.nim.uikit.api.model.contact;

import android.content.Context;

/**
 * 通讯录列表里联系人的点击、长按
 */
public interface ContactEventListener {

    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);
}

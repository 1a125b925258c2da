/*
 * Holds the blacklist's UserInfo rows in a TAdapter and keeps one listener for reporting item
 * clicks and removal requests. Callers get that listener through getEventListener.
 */
package com.allavio.userapphx.contact.activity;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.common.adapter.TAdapter;
import com.allavio.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

public class BlackListAdapter extends TAdapter<UserInfo> {

    private ViewHolderEventListener viewHolderEventListener;

    /**
     * The constructor is package-private, so only classes in this package can build the adapter.
     * The listener given here is the one getEventListener returns.
     */
    BlackListAdapter(Context context, List<UserInfo> datas, TAdapterDelegate delegate, ViewHolderEventListener eventListener) {
        super(context, datas, delegate);
        this.viewHolderEventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return viewHolderEventListener;
    }

    public interface ViewHolderEventListener {
        void onItemClick(UserInfo model);

        void onRemove(UserInfo model);
    }
}

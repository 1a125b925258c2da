/*
 * Shows the blocked accounts in a ListView and lets the user open a profile or unblock someone.
 * init reads the block list from the NIM FriendService once, looks up each account's UserInfo and
 * keeps only those it finds. It then hands the list to BlackListAdapter, with this activity acting
 * as both the view-type delegate and the row event listener. Each BlackListViewHolder binds a name
 * and forwards taps to onItemClick or onRemove. A successful unblock drops the user from the
 * shared list and refreshes the adapter; a failure only shows a toast.
 */
package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.TAdapterDelegate;
import com.allavio.nim.uikit.common.adapter.TViewHolder;
import com.allavio.userapphx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单：列出我拉黑的人，点“移出”把他移出黑名单
 */
public class BlackListActivity extends BaseActivity implements TAdapterDelegate, BlackListAdapter.ViewHolderEventListener {

    /**
     * Backing list shared with the adapter. The rows change only when this list changes and
     * notifyDataSetChanged is called.
     */
    private final List<UserInfo> data = new ArrayList<>();

    private BlackListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.black_list_activity;
    }

    @Override
    protected void init() {
        // 没有资料的帐号不列出
        for (String account : NIMClient.getService(FriendService.class).getBlackList()) {
            UserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
            if (user != null) {
                data.add(user);
            }
        }
        ListView listView = findViewById(R.id.black_list_view);
        // The empty view appears whenever the adapter has no rows, including right after the last
        // user is removed.
        listView.setEmptyView(findViewById(R.id.black_list_empty));
        adapter = new BlackListAdapter(this, data, this, this);
        listView.setAdapter(adapter);
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the same holder, so the count is 1 and viewHolderAtPosition ignores its
        // position.
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return BlackListViewHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return true;
    }

    @Override
    public void onItemClick(UserInfo model) {
        UserProfileActivity.start(context, model.getAccount());
    }

    @Override
    public void onRemove(final UserInfo model) {
        NIMClient.getService(FriendService.class).removeFromBlackList(model.getAccount()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Removes by equals, using the UserInfo the row passed in; that is the same
                // instance held in data.
                data.remove(model);
                adapter.notifyDataSetChanged();
                ToastHelper.showToast(context, "已移出黑名单");
            }

            @Override
            public void onFailed(int code) {
                // On failure the list is left unchanged, so the row stays and the user can try
                // again.
                ToastHelper.showToast(context, "移出失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(context, "移出失败");
            }
        });
    }

    public static class BlackListViewHolder extends TViewHolder {

        private TextView nameView;

        private UserInfo user;

        @Override
        protected int getLayoutRes() {
            return R.layout.black_list_item;
        }

        @Override
        protected void findViews() {
            nameView = findView(R.id.black_list_name);
            // The listener is fetched from the adapter once, when the view is created. The lambdas
            // read the user field at tap time, so on a recycled view they act on whatever item
            // refresh bound last.
            BlackListAdapter.ViewHolderEventListener listener = ((BlackListAdapter) getAdapter()).getEventListener();
            view.setOnClickListener(v -> listener.onItemClick(user));
            findView(R.id.black_list_remove).setOnClickListener(v -> listener.onRemove(user));
        }

        @Override
        protected void refresh(Object item) {
            user = (UserInfo) item;
            // Falls back to the account id when the name is null or empty.
            nameView.setText(TextUtils.isEmpty(user.getName()) ? user.getAccount() : user.getName());
        }
    }
}

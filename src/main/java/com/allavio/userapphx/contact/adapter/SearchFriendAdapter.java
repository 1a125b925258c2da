/*
 * Shows user search results as a list in which each row has an avatar, a nickname and an add
 * button, and the button's label and style depend on whether the user is already a friend or a
 * request was already sent. Tapping the button starts a chain: postAddFriendFromWeb fetches the
 * target's profile from the constructor's URL and, based on its verification flag, either opens a
 * message dialog (onAddFriendByVerify) or goes straight to doAddFriend, which calls the NIM friend
 * service. On success the matching row is marked as sent and the list is redrawn, so its button
 * greys out. Tapping anywhere else on the row opens that user's profile.
 */
package com.allavio.userapphx.contact.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.ui.dialog.EasyEditDialog;
import com.allavio.nim.uikit.common.ui.glide.ImageUtils;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.util.sys.NetworkUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.contact.bean.FindFriendBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendAdapter extends BaseAdapter {
    /**
     * Row data held by reference; doAddFriend flips an entry's send flag on success, and getView
     * and the click handler read that flag to decide whether the button acts.
     */
    private List<FindFriendBean.DataBean.UserInfoListBean> userInfoListBeans;
    private Context context;
    /**
     * Endpoint queried in postAddFriendFromWeb to learn whether the target user requires
     * verification.
     */
    private String getUserUrl;
    /**
     * Rewritten on every getView call, so it only ever holds the label of the row bound most
     * recently.
     */
    private String friendStr;

    public SearchFriendAdapter(List<FindFriendBean.DataBean.UserInfoListBean> userInfoListBeans, Context context, String url) {
        this.userInfoListBeans = userInfoListBeans;
        this.context = context;
        getUserUrl = url;
    }

    @Override
    public int getCount() {
        return userInfoListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Rows are inflated once and their views are cached in the tag. Recycled rows therefore
        // keep whatever the previous row set, which is why everything below is reset on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_friend_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.headImageView = convertView.findViewById(R.id.search_friend_hv);
            viewHolder.nickTv = convertView.findViewById(R.id.tv_nick_friend_search);
            viewHolder.signatureTv= convertView.findViewById(R.id.tv_signature_friend_search);
            viewHolder.addTv = convertView.findViewById(R.id.tv_add_friend_search);
            viewHolder.ll_item_root = convertView.findViewById(R.id.ll_item_root);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FindFriendBean.DataBean.UserInfoListBean searchListBean = userInfoListBeans.get(position);
        // Ids are compared as strings in both isMyFriend and doAddFriend, so a numeric id such as
        // 1024 becomes "1024".
        final String user_code = searchListBean.getUser_id() + "";
        ImageUtils.displayFillet(viewHolder.headImageView, searchListBean.getUser_img(), 4);
        viewHolder.nickTv.setText(searchListBean.getUser_nickname());

        viewHolder.signatureTv.setVisibility(View.GONE);
        int color = 0;
        Drawable drawable = null;
        // There are three states. A friend gets a grey "已加好友" with no background. A non-friend who
        // already has a request sent gets a grey "添加" with no background. Any other non-friend
        // gets an app-colored "添加" with an outlined background.
        if (NIMClient.getService(FriendService.class).isMyFriend(user_code)) {
            friendStr = "已加好友";
            color = context.getResources().getColor(R.color.color_black_ff999999);
        } else {
            friendStr = "添加";
            if (searchListBean.isSend()) {
                color = context.getResources().getColor(R.color.color_black_ff999999);
            } else {
                color = context.getResources().getColor(R.color.app_color);
                drawable = context.getResources().getDrawable(R.drawable.hollow_retencle_app_three_btn);
            }
        }
        viewHolder.addTv.setTextColor(color);
        // A null drawable clears the background left over from a recycled row.
        viewHolder.addTv.setBackground(drawable);
        viewHolder.addTv.setText(friendStr);

        // 保存当前行的状态，避免点击时读到其他行的状态
        final String itemStr = friendStr;
        viewHolder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send flag is read from the bean at click time, not at bind time, so a
                // request that finishes after binding still blocks repeat taps; friend rows never
                // trigger a request.
                if (!searchListBean.isSend()) {
                    if (itemStr.equals("添加")) {
                        postAddFriendFromWeb(user_code);
                    }
                }
            }
        });
        viewHolder.ll_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen gets the same string form of the id used for the friend
                // checks.
                UserProfileActivity.start(context,searchListBean.getUser_id() + "");
            }
        });
        return convertView;
    }
    /**
     * 通过接口拿用户信息
     */
    private void postAddFriendFromWeb(final String account) {
        // The request carries a single "mapStr" parameter that holds this JSON with the target id
        // and the current user's user_srt.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", account);
        jsonObject.put("user_srt", DemoCache.getUserSrt());
        // Tagging with the adapter lets OkGo cancel these requests by that tag.
        OkGo.<String>get(getUserUrl).tag(this).params("mapStr", jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Responses that fail isBaseBeanOk are dropped without any message. A verification
                // flag of "1" opens the dialog, and any other value adds directly with no message.
                if (CommonUtil.isBaseBeanOk(response.body())) {
                    PersenUserInfoBean persenUserInfo = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                    if (persenUserInfo.getData().getUserInfo().getIs_add_need_verification().equals("1")) {
                        onAddFriendByVerify(account);
                    }else {
                        doAddFriend(null, true, account);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }
    /**
     * *
     * 通过验证方式加好友
     */
    private void onAddFriendByVerify(final String account) {
        EasyEditDialog requestDialog = new EasyEditDialog(context);
        // The verification message is capped at 32 characters.
        requestDialog.setEditTextMaxLength(32);
        requestDialog.setTitle(context.getResources().getString(R.string.add_friend_verify_tip));
        requestDialog.addNegativeButtonListener(R.string.cancel, v -> requestDialog.dismiss());
        // The dialog is dismissed, then its text is read and wrapped as JSON. For example, typing
        // "hi" yields an object with type "addFriend" and msg "hi", which is sent as a verify
        // request (direct = false).
        requestDialog.addPositiveButtonListener(R.string.send, v -> {
            requestDialog.dismiss();
            String msg = requestDialog.getEditMessage();
            final Map<String, Object> map = new HashMap<>();
            map.put("type", "addFriend");
            map.put("msg", msg);
            doAddFriend(new JSONObject(map).toString(), false, account);
        });

        requestDialog.setOnCancelListener(dialog -> {

        });

        requestDialog.show();
    }
    /**
     * @param msg      添加好友的说明
     * @param direct   true 直接加好友，否则需要验证
     * @param account  要添加的账号
     */
    private void doAddFriend(String msg, boolean direct, String account) {
        // Both checks run before the progress dialog appears, so an early return leaves no dialog
        // open.
        if (!NetworkUtil.isNetAvailable(context)) {
            ToastHelper.showToast(context, R.string.network_is_not_available);
            return;
        }
        if (!TextUtils.isEmpty(account) && account.equals(DemoCache.getAccount())) {
            ToastHelper.showToast(context, "不能加自己为好友");
            return;
        }

        // A direct add passes a null message, while a verify request passes the JSON built in
        // onAddFriendByVerify.
        VerifyType verifyType = direct ? VerifyType.DIRECT_ADD : VerifyType.VERIFY_REQUEST;
        // The progress dialog is dismissed in every one of the three callbacks below.
        DialogMaker.showProgressDialog(context, "", true);
        NIMClient.getService(FriendService.class)
                .addFriend(new AddFriendData(account, verifyType, msg))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "添加好友请求发送成功");
                        // Only the first row whose id string equals the account is marked, and the
                        // loop then stops. After the redraw, that row's button is grey and its
                        // clicks do nothing.
                        for (int i = 0; i < userInfoListBeans.size(); i++) {
                            FindFriendBean.DataBean.UserInfoListBean user = userInfoListBeans.get(i);
                            if (account.equals(user.getUser_id()+"")) {
                                user.setSend(true);
                                notifyDataSetChanged();
                                break;
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // Only a timeout is reported as a network problem; every other code is
                        // shown raw.
                        if (code == ResponseCode.RES_ETIMEOUT) {
                            ToastHelper.showToast(context, R.string.network_is_not_available);
                        } else {
                            ToastHelper.showToast(context, "on failed:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception closes the dialog and shows a failure message.
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "添加好友请求发送失败");
                    }
                });
    }

    public final class ViewHolder{
        public HeadImageView headImageView;
        public TextView nickTv;
        public TextView signatureTv;
        public TextView addTv;
        public LinearLayout ll_item_root;
    }
}

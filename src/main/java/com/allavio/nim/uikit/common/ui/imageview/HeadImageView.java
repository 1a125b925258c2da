/*
 * Shows a round avatar in an ImageView. The URL comes either from the NimUIKit user-info provider,
 * looked up by account, or from a Team's icon. Both paths go through loadAvatar, which uses the
 * default drawable whenever no URL is available.
 */
package com.allavio.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;

/**
 * 圆形头像
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 按帐号显示头像，资料未缓存或没有头像时显示默认头像
     */
    public void loadBuddyAvatar(String account) {
        // A null account, or no cached user info, gives a null URL, so the default avatar is
        // shown.
        UserInfo userInfo = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        loadAvatar(userInfo == null ? null : userInfo.getAvatar());
    }

    /**
     * 群头像，没有时显示默认头像
     */
    public void loadTeamIconByTeam(Team team) {
        loadAvatar(team.getIcon());
    }

    public void loadAvatar(String url) {
        // 用 Application 的 Context 加载，页面已关闭时调用也不会出错
        Glide.with(getContext().getApplicationContext()).clear(this);
        // Empty or null URLs are set straight from the resource, without going through Glide.
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.drawable.nim_avatar_default);
            return;
        }
        // The default drawable is used both while loading and when loading fails; circleCrop makes
        // the image round.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .circleCrop()
                .into(this);
    }
}

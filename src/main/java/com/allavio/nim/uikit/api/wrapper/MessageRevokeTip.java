/*
 * Builds the revoke notice text: a fixed first-person line when the revoker is the current
 * account, otherwise a line quoting the revoker's display name.
 */
package com.allavio.nim.uikit.api.wrapper;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息撤回后的提示文字
 */
public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        if (revokeAccount.equals(NimUIKit.getAccount())) {
            return "你撤回了一条消息";
        }
        return "\"" + UserInfoHelper.getUserDisplayName(revokeAccount) + "\"撤回了一条消息";
    }
}

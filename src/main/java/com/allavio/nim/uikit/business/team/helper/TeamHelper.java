/*
 * Shows a long toast naming the accounts that could not join because their team count reached the
 * limit. Names come from UserInfoHelper.
 */
package com.allavio.nim.uikit.business.team.helper;

import android.content.Context;

import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ToastHelper;

import java.util.List;

/**
 * 群相关的提示
 */
public class TeamHelper {

    /**
     * 邀请时有成员所在的群数量已达上限，没有加进群：提示他们的名字
     */
    public static void onMemberTeamNumOverrun(List<String> failedAccounts, Context context) {
        StringBuilder names = new StringBuilder();
        for (String account : failedAccounts) {
            // The separator goes only between names, so for example two accounts give "A、B". An
            // empty list leaves only the fixed text.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(UserInfoHelper.getUserDisplayName(account));
        }
        ToastHelper.showToastLong(context, names + " 加入的群数量已达上限，邀请失败");
    }
}

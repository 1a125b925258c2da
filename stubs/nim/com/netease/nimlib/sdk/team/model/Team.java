/* Stand-in for the NetEase IM SDK's Team (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;

public interface Team {

    String getId();

    String getName();

    /** 群头像 URL，可为 null */
    String getIcon();

    /** 扩展字段，JSON 字符串，可为 null */
    String getExtension();

    /** 只改本地这份，服务器上的用 TeamService.updateTeam 改 */
    void setExtension(String extension);

    TeamInviteModeEnum getTeamInviteMode();

    TeamBeInviteModeEnum getTeamBeInviteMode();

    /** 当前帐号是否在群里 */
    boolean isMyTeam();

    int getMemberCount();

    /** 群主（创建者）帐号 */
    String getCreator();
}

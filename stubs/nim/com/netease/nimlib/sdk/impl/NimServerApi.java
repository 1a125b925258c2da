/* Stand-in for the NetEase IM cloud's server API, through which an app's backend sends a message on behalf of an account, and for its message copy to the app's backend (both in-process with the backend stand-in). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

public final class NimServerApi {

    /**
     * 消息抄送：客户端发出的每条消息（发送者帐号，消息）交给应用的服务器；由后端替身设置，没有设置时不抄送
     */
    public static volatile BiConsumer<String, IMMessage> messageCopy;

    private NimServerApi() {
    }

    static void copy(String from, IMMessage msg) {
        BiConsumer<String, IMMessage> listener = messageCopy;
        if (listener != null) {
            listener.accept(from, msg);
        }
    }

    /**
     * 以 from 的身份发出 msg（MessageBuilder 建的消息），接收者和客户端发的一样收到
     */
    public static void sendMessage(String from, IMMessage msg) {
        MsgServiceImpl.deliver(from, (IMMessageImpl) msg);
    }

    /**
     * 帐号资料里的性别（0 未知，1 男，2 女）；帐号不存在时为 0
     */
    public static int getGender(String account) {
        UserInfoImpl user = NimStore.users.get(account);
        return user == null ? 0 : user.getGenderEnum().getValue();
    }

    /**
     * 应用服务器存了帐号的昵称、头像后写进 IM 的用户资料；帐号还没登录过 IM 时先建资料
     */
    public static void setUserInfo(String account, String name, String avatar) {
        UserInfoImpl user = NimStore.users.computeIfAbsent(account, UserInfoImpl::new);
        user.name = name;
        user.avatar = avatar;
    }

    /**
     * a 的好友里是否有 b
     */
    public static boolean isFriend(String a, String b) {
        Set<String> friends = NimStore.friends.get(a);
        return friends != null && friends.contains(b);
    }

    /**
     * 以 from 的身份在群里发一条提示消息（tip），所有成员都收到
     */
    public static void sendTeamTip(String from, String teamId, String text) {
        MsgServiceImpl.deliver(from, IMMessageImpl.create(teamId, SessionTypeEnum.Team, MsgTypeEnum.tip, text, null, null));
    }

    /**
     * 群号等于 keyword 或群名含 keyword 的群（按群号排序）；keyword 为空时没有
     */
    public static List<Team> findTeams(String keyword) {
        List<Team> list = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            return list;
        }
        for (TeamImpl team : NimStore.teams.values()) {
            if (team.id.equals(keyword) || team.name != null && team.name.contains(keyword)) {
                list.add(team.copy());
            }
        }
        list.sort(Comparator.comparing(Team::getId));
        return list;
    }
}

/* Stand-in for the NetEase IM SDK's team record (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamImpl implements Team {

    final String id;
    volatile String name;
    volatile String extension;
    volatile String creator;
    /** 成员帐号 */
    final List<String> members = new CopyOnWriteArrayList<>();
    /** 成员帐号 -> 成员资料（身份、禁言、邀请人） */
    final Map<String, TeamMemberImpl> memberInfos = new ConcurrentHashMap<>();

    TeamImpl(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }

    /** 成员资料，不是成员时为 null */
    TeamMemberImpl member(String account) {
        return account == null || !members.contains(account) ? null
                : memberInfos.computeIfAbsent(account, a -> new TeamMemberImpl(id, a));
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public String getCreator() {
        return creator;
    }
}

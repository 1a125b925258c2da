/* Stand-in for the NetEase IM SDK's team record (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamImpl implements Team {

    final String id;
    volatile String name;
    volatile String extension;
    volatile String creator;
    /** 成员帐号 */
    final List<String> members = new CopyOnWriteArrayList<>();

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
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public String getCreator() {
        return creator;
    }
}

/* Stand-in for the NetEase IM SDK's UserInfo (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {

    String getAccount();

    String getName();

    String getAvatar();
}

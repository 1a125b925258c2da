/*
 * Eagerly created singleton whose one method writes the count through saveUserCircleNum.
 * CirclePresenter calls it each time page 0 loads.
 */
package com.allavio.userapphx.main.helper;

import com.allavio.userapphx.config.preference.UserPreferences;

/**
 * 未读数：朋友圈新消息数存在 UserPreferences 里
 */
public class SystemMessageUnreadManager {

    private static final SystemMessageUnreadManager instance = new SystemMessageUnreadManager();

    public static SystemMessageUnreadManager getInstance() {
        return instance;
    }

    public void setCircleMsgUnreadCount(int count) {
        UserPreferences.saveUserCircleNum(count);
    }
}

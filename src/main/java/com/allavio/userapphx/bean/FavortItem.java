/*
 * Read-only holder for one like on a post: the like's id and the liking user's id and nickname.
 */
package com.allavio.userapphx.bean;

/**
 * 动态的一个赞
 */
public class FavortItem {

    private String id;
    private String user_id;
    private String user_nickname;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }
}

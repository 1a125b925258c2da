/*
 * Model of one moments post: author, text, photos or a video with a cover, time, likes and
 * comments. There are no setters, so values come only from deserialization.
 */
package com.allavio.userapphx.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈的一条动态（get_dynamict_list_url / get_dynamict_detail_url 返回的条目）
 */
public class CircleItem {

    private String id;
    private String user_id;
    private String user_nickname;
    private String dynamict_content;
    /**
     * The list fields start as empty ArrayLists, so a post whose lists were never assigned returns
     * empty lists rather than null.
     */
    private List<PhotoInfo> photos = new ArrayList<>();
    private String dynamict_video; // 视频动态的视频地址
    private String dynamict_cover; // 视频封面
    private String lrsj;
    private List<FavortItem> favorters = new ArrayList<>(); // 点赞
    private List<CommentItem> comments = new ArrayList<>(); // 评论

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getDynamict_content() {
        return dynamict_content;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public String getDynamict_video() {
        return dynamict_video;
    }

    public String getDynamict_cover() {
        return dynamict_cover;
    }

    public String getLrsj() {
        return lrsj;
    }

    /**
     * Returns the live list, so adding or removing entries changes this post's own state.
     */
    public List<FavortItem> getFavorters() {
        return favorters;
    }

    public List<CommentItem> getComments() {
        return comments;
    }
}

/*
 * Plain mutable holder read by CirclePresenter.addComment. Only the REPLY type sends replyUser to
 * the server.
 */
package com.allavio.userapphx.main.helper;

/**
 * 正在输入的评论发到哪里：第几条动态，评论动态还是回复某条评论
 */
public class CommentConfig {

    public enum Type {
        PUBLIC, REPLY
    }

    public int circlePosition;
    public Type commentType;
    /**
     * 回复时被回复人的帐号
     */
    public String replyUser;
}

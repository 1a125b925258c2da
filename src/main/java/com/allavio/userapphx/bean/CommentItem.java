/*
 * Read-only model of one comment: the author's id and name, the replied-to user and the comment
 * text. Values stay null when absent from the data.
 */
package com.allavio.userapphx.bean;

/**
 * 动态的一条评论；回复别人时带被回复人
 */
public class CommentItem {

    private String id;
    private String user_id;
    private String user_nickname;
    private String reply_user_id;
    private String reply_user_nickname;
    private String content;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getReply_user_nickname() {
        return reply_user_nickname;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Holds one question's id and title; with no setters or constructor arguments, its fields are only
 * read here through the getters.
 */
package com.allavio.userapphx.session.bean;

/**
 * 客服消息里的一个问题（questions_id、questions_title）
 */
public class KeFuQuestionListBean {

    private int questions_id;
    private String questions_title;

    public int getQuestions_id() {
        return questions_id;
    }

    public String getQuestions_title() {
        return questions_title;
    }
}

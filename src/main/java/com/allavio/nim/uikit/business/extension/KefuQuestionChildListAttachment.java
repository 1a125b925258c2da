/*
 * Custom attachment of type 11 carrying a title and the raw question array. The array is kept as a
 * JSONArray, so each entry's fields stay as parsed.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 客服消息：标题和可点的问题列表（每项 questions_id、questions_title）
 */
public class KefuQuestionChildListAttachment extends CustomAttachment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_QUESTIONS = "questionsList";

    private String title;
    private JSONArray questionsList;

    public KefuQuestionChildListAttachment() {
        super(11);
    }

    @Override
    protected void parseData(JSONObject data) {
        title = data.getString(KEY_TITLE);
        // Null when the key is missing.
        questionsList = data.getJSONArray(KEY_QUESTIONS);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_QUESTIONS, questionsList);
        return data;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the held array itself, so edits by the caller change what packData writes.
     */
    public JSONArray getQuestionsList() {
        return questionsList;
    }
}

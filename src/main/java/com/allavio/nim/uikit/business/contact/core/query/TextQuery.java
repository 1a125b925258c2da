/*
 * Normalizes a search string for contact lookup and classifies it. Non-empty text is lowercased,
 * then init sets digit, letter or pinyin only when every character falls in that class. Null or
 * empty text is kept as given, and all three flags stay false.
 */
package com.allavio.nim.uikit.business.contact.core.query;

import android.text.TextUtils;

public final class TextQuery {

    public final String text;

    public final boolean t9;

    public Object[] extra;

    public boolean digit;

    public boolean letter;

    public boolean pinyin;

    public TextQuery(String text) {
        this(text, false);
    }

    public TextQuery(String text, boolean t9) {
        this.text = !TextUtils.isEmpty(text) ? text.toLowerCase() : text;
        this.t9 = t9;
        init();
    }

    private void init() {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int digitCnt = 0;
        int letterCnt = 0;
        int pinyinCnt = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if ('0' <= ch && ch <= '9') {
                digitCnt++;
            } else if ('a' <= ch && ch <= 'z') {
                letterCnt++;
            } else if (PinYin.getIndex(ch) != -1) {
                pinyinCnt++;
            }
        }
        digit = digitCnt == text.length();
        letter = letterCnt == text.length();
        pinyin = pinyinCnt == text.length();
    }
}

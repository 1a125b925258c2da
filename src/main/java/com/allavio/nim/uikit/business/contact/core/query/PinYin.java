/*
 * Maps a Han character to the index of its pinyin initial in A to Z. It uses the platform's
 * simplified-Chinese alphabetic index, which is built once and shared.
 */
package com.allavio.nim.uikit.business.contact.core.query;

import android.icu.text.AlphabeticIndex;
import android.os.Build;

import java.util.Locale;

/**
 * 汉字的拼音首字母（用系统的中文字母索引，按拼音分到 A-Z）
 */
public class PinYin {

    /**
     * Built lazily by index() and null until the first Han lookup.
     */
    private static AlphabeticIndex.ImmutableIndex<Object> index;

    /**
     * 汉字拼音首字母在 A-Z 中的位置（0-25），不是汉字时为 -1（系统的字母索引从 Android 7.0 起才有，更早的系统也为 -1）
     */
    public static int getIndex(char ch) {
        // Below API level 24 (N) the ICU index is unavailable, so -1 is returned without touching
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || Character.UnicodeScript.of(ch) != Character.UnicodeScript.HAN) {
            return -1;
        }
        String label = index().getBucket(index().getBucketIndex(String.valueOf(ch))).getLabel();
        // Only single-letter labels from A to Z count, and other bucket labels give -1. Label "C"
        // gives 2.
        return label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z' ? label.charAt(0) - 'A' : -1;
    }

    /**
     * Synchronized so that concurrent first calls build the index only once.
     */
    private static synchronized AlphabeticIndex.ImmutableIndex<Object> index() {
        if (index == null) {
            index = new AlphabeticIndex<Object>(Locale.SIMPLIFIED_CHINESE).buildImmutableIndex();
        }
        return index;
    }
}

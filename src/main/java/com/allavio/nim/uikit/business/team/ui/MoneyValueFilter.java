package com.allavio.nim.uikit.business.team.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;//小数点后的数字的位数

    /**
     * @param digits 要保留的小数点后的数字的位数
     * @return 当前过滤器
     */
    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    /**
     * Constructor creates a MoneyValueFilter which will accept decimal
     * numbers
     */
    public MoneyValueFilter() {
        // No sign and decimal allowed, so the base listener accepts only digits and a point.
        super(false, true);
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标（不含），一般为source长度
     * @param dest   输入之前文本框内容
     * @param dstart 原内容中被替换部分的起始坐标
     * @param dend   原内容中被替换部分的终点坐标
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // The base filter returns null when it accepts the input unchanged; otherwise its cleaned
        // text replaces source.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        //如果长度为0则直接返回
        if (len == 0) {
            return source;
        }
        //在首位输入小数点时自动补0
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        //如果原内容为0，只能输入小数点
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }
        int dlen = dest.length();
        //查找小数点的位置
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // A point already sits before the cursor, so everything after it counts as
                // decimals. With digits 2 and "1.5", typing "3" gives 1 + 1 = 2 and is kept; a
                // further digit gives 3 and is dropped.
                return (dlen - (i + 1) + len > digits) ?
                        "" : new SpannableStringBuilder(source, start, end);
            }
        }
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // A new point turns the source text after it and the old text after dend into
                // decimals, and these must not exceed digits.
                if ((dlen - dend) + (end - (i + 1)) > digits)
                    return "";
                else
                    break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}

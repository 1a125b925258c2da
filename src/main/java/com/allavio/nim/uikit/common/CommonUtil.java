/*
 * Small helpers: a check for the server's "200" success code, empty checks for collections and
 * strings, the sticky bit on a recent contact's tag, and converting a Drawable into a Bitmap.
 */
package com.allavio.nim.uikit.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collection;

/**
 * 服务器返回结果的判断工具
 */
public class CommonUtil {

    /**
     * Compared as a string, so a numeric code must be turned into text first.
     */
    private static final String CODE_OK = "200";

    /**
     * 返回码是否成功
     */
    public static Boolean isOk(String code) {
        // A null code gives false. The Boolean is never null.
        return CODE_OK.equals(code);
    }

    /**
     * 原始返回内容里的 code 是否成功
     */
    public static boolean isBaseBeanOk(String body) {
        // GsonUtils.getValue returns null for unparsable JSON or a missing key, so either case
        // yields false.
        return isOk(GsonUtils.getValue(body, "code"));
    }

    /**
     * 原始返回内容里的 info
     */
    public static String getBaseBeanInfo(String body) {
        return GsonUtils.getValue(body, "info");
    }

    /**
     * 列表为 null 或没有元素
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 是否全是字母
     */
    public static boolean isAlpha(String str) {
        // The whole string must match, and at least one character is needed, so an empty string is
        // false. Only ASCII letters count.
        return str != null && str.matches("[a-zA-Z]+");
    }

    /**
     * 是否全是数字
     */
    public static boolean isNumeric(String str) {
        // Only ASCII digits count, with no sign or decimal point. For example, "007" is true and
        // "-1" is false.
        return str != null && str.matches("[0-9]+");
    }

    /**
     * 最近联系人置顶标记（tag 的最低位）
     */
    private static final long RECENT_TAG_STICKY = 1;

    public static void addStickyTag(RecentContact recent) {
        // Sets bit 0 and keeps the other bits, so a tag of 4 becomes 5. Call recent.setTag first,
        // then save the contact if the change must persist.
        recent.setTag(recent.getTag() | RECENT_TAG_STICKY);
    }

    public static void removeStickTag(RecentContact recent) {
        // Clears only bit 0, so a tag of 5 becomes 4.
        recent.setTag(recent.getTag() & ~RECENT_TAG_STICKY);
    }

    /**
     * 把 Drawable 画成同样大小的 Bitmap（没有固有大小时 1×1）
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap rather than a copy, so changes to it affect the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1. Math.max clamps that to 1, because
        // createBitmap rejects sizes of zero or less.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full bitmap so the drawable fills it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}

/* Replacement for BGAQRCode 1.3.x (not served): only the members the app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;

public class BGAQRCodeUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

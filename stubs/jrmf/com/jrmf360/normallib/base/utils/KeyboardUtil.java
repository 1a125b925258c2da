/* Stand-in for the JRMF red-packet SDK's KeyboardUtil (the SDK is not served): hides the soft keyboard with the framework. */
package com.jrmf360.normallib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /** Hides the soft keyboard of the activity's window; nothing happens when nothing has focus. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

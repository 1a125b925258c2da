/*
 * Exposes one static entry point that receives an Android Button for customization.
 */
package com.allavio.userapphx.about;

import android.widget.Button;

/**
 * 自定义控件
 */

public class CustomActions {

	public static void customButton(Button btn) {
	}
}

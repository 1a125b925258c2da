/*
 * Defines a contract for toggling a row view active or inactive by position.
 */
package com.allavio.userapphx.bean;

import android.view.View;

public interface ListItem {

	public abstract void setActive(View view, int position);
	public abstract void deactivate(View view, int position);
}

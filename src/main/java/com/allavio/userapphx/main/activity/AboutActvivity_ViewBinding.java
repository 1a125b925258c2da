/*
 * Connects AboutActvivity's six TextView fields to views found by ID, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so it has to run after
 * the layout is set. A required ID that is missing, or a view of another type, fails at bind time.
 * unbind nulls the target first, so a second call throws instead of clearing twice.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavio.userapphx.R;

public class AboutActvivity_ViewBinding implements Unbinder {
  private AboutActvivity target;

  public AboutActvivity_ViewBinding(AboutActvivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActvivity_ViewBinding(AboutActvivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when this lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActvivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnEdit = null;
    target.tvIntroduction = null;
    target.tvWeb = null;
    target.tvPhone = null;
    target.tvVersion = null;
  }
}

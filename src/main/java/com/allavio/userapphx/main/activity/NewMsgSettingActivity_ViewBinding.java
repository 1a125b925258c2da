/*
 * Binds six layout views of NewMsgSettingActivity to its fields by id, and clears them again on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the view is
 * missing or has another type.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavio.userapphx.R;

public class NewMsgSettingActivity_ViewBinding implements Unbinder {
  private NewMsgSettingActivity target;

  public NewMsgSettingActivity_ViewBinding(NewMsgSettingActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewMsgSettingActivity_ViewBinding(NewMsgSettingActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.layoutNotification = Utils.findRequiredViewAsType(source, R.id.layout_notification, "field 'layoutNotification'", RelativeLayout.class);
    target.layoutVoice = Utils.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", RelativeLayout.class);
    target.layoutVibration = Utils.findRequiredViewAsType(source, R.id.layout_vibration, "field 'layoutVibration'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMsgSettingActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind fail fast, before the fields are
    // cleared.
    this.target = null;

    target.btnBack = null;
    target.titleBar = null;
    target.btnEdit = null;
    target.layoutNotification = null;
    target.layoutVoice = null;
    target.layoutVibration = null;
  }
}

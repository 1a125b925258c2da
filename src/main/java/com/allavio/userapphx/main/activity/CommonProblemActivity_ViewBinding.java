/*
 * Generated ButterKnife binding for CommonProblemActivity. The constructor looks up the four
 * annotated views by id and assigns them to the activity's fields, and it throws if any view is
 * missing or of the wrong type. unbind sets those fields back to null and throws if it is called a
 * second time.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavio.userapphx.R;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  private CommonProblemActivity target;

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    // With no source view given, the views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonProblemActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.titleBar = null;
    target.btnEdit = null;
    target.recyclerView = null;
  }
}

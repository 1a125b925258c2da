/*
 * Connects RechargeActivity's annotated fields to views in its layout and routes clicks on four of
 * them to onViewClicked. The constructor looks up each id under the given root and stores the view
 * in the activity field. For each clickable id it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavio.userapphx.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewBtnEdit;
  private View viewCommitBtn;
  private View viewBtnWechat;
  private View viewBtnAli;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    // Kept so that unbind can remove the listener from this same view later.
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    // btnWechat and btnAli are plain View fields, so no cast is needed.
    target.btnWechat = view;
    viewBtnWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali, "field 'btnAli' and method 'onViewClicked'");
    target.btnAli = view;
    viewBtnAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call fails at once instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.titleBar = null;
    target.btnEdit = null;
    target.etSum = null;
    target.commitBtn = null;
    target.btnWechat = null;
    target.btnAli = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
    viewBtnWechat.setOnClickListener(null);
    viewBtnWechat = null;
    viewBtnAli.setOnClickListener(null);
    viewBtnAli = null;
  }
}

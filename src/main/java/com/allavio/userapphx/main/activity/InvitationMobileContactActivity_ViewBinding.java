/*
 * Links each bound field of InvitationMobileContactActivity to its view by id and routes clicks on
 * the confirm button to onClick. The constructor must run once the layout is set, because each
 * required lookup fails when its id is absent. unbind reverses everything, nulling the fields and
 * detaching the click listener.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavio.nim.uikit.common.ui.liv.LetterIndexView;
import com.allavio.userapphx.R;

public class InvitationMobileContactActivity_ViewBinding implements Unbinder {
  private InvitationMobileContactActivity target;

  /**
   * Kept so unbind can detach the listener after the target's field has already been nulled.
   */
  private View btnConfirmView;

  public InvitationMobileContactActivity_ViewBinding(InvitationMobileContactActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationMobileContactActivity_ViewBinding(final InvitationMobileContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.searchFriendEdit = Utils.findRequiredViewAsType(source, R.id.search_friend_edit, "field 'searchFriendEdit'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'listView'", ListView.class);
    target.imgHitLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgHitLetter'", ImageView.class);
    target.tvHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'tvHitLetter'", TextView.class);
    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    // Looked up once as a plain View and then cast, so the field and the click listener share one
    // view instance.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onClick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationMobileContactActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    target.btnBack = null;
    target.titleBar = null;
    target.btnEdit = null;
    target.searchFriendEdit = null;
    target.listView = null;
    target.imgHitLetter = null;
    target.tvHitLetter = null;
    target.livIndex = null;
    target.tvSelectedCount = null;
    target.btnConfirm = null;
    target.layoutBottom = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // listener.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

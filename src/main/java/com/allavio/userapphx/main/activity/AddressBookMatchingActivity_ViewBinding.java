/*
 * Puts six views from the given root into fields of AddressBookMatchingActivity, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor does the lookups. Each lookup fails if the id is missing or the view
 * has another type. unbind nulls the stored target first and then every bound field, so a second
 * call throws instead of running again.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavio.nim.uikit.common.ui.liv.LetterIndexView;
import com.allavio.userapphx.R;

public class AddressBookMatchingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here means the bindings are already
   * cleared.
   */
  private AddressBookMatchingActivity target;

  public AddressBookMatchingActivity_ViewBinding(AddressBookMatchingActivity target) {
    // Searches the whole window, so the activity's content view must be set before this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookMatchingActivity_ViewBinding(AddressBookMatchingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.searchFriendEdit = Utils.findRequiredViewAsType(source, R.id.search_friend_edit, "field 'searchFriendEdit'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'listView'", ListView.class);
    target.imgHitLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'imgHitLetter'", ImageView.class);
    target.tvHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'tvHitLetter'", TextView.class);
    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'livIndex'", LetterIndexView.class);
  }

  @Override
  public void unbind() {
    AddressBookMatchingActivity target = this.target;
    // The check has to come before the target is nulled. A second unbind then fails loudly instead
    // of writing nulls into a dead reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.searchFriendEdit = null;
    target.listView = null;
    target.imgHitLetter = null;
    target.tvHitLetter = null;
    target.livIndex = null;
  }
}

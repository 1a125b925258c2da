/*
 * Adds a star-marker toggle to ContactHolder's row binding.
 */
package com.allavio.nim.uikit.business.contact.core.viewholder;

import android.view.View;

import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.allavio.nim.uikit.business.contact.core.model.IContact;

/**
 * 带星标显示的联系人ViewHolder
 */

public class OnlineStateContactHolder extends ContactHolder {

    @Override
    public void refresh(final ContactDataAdapter adapter, final int position, ContactItem item) {
        // The parent binds the rest of the row first. Then star, which comes from ContactHolder,
        // is shown only for star users and hidden otherwise.
        super.refresh(adapter, position, item);

        final IContact contact = item.getContact();

        // 星标用户显示星标
        star.setVisibility(contact.isStarUser() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Binds a ContactItem to a row showing the contact's avatar and display name. inflate must run
 * first to find the views. refresh then fills them and sets a click listener that forwards the
 * contact to the adapter's callback.
 */
package com.allavio.nim.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.allavio.nim.uikit.business.contact.core.model.IContact;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * 联系人的一行：头像、名字；点击交给 adapter 的回调
 */
public class ContactHolder extends AbsContactViewHolder<ContactItem> {

    protected HeadImageView head;

    protected TextView name;

    protected View star;

    @Override
    public View inflate(LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.nim_contacts_item, null);
        head = itemView.findViewById(R.id.contacts_item_head);
        name = itemView.findViewById(R.id.contacts_item_name);
        star = itemView.findViewById(R.id.contacts_item_star);
        return itemView;
    }

    @Override
    public void refresh(final ContactDataAdapter adapter, final int position, ContactItem item) {
        final IContact contact = item.getContact();
        // The avatar is loaded by contact id, which for friends is the account.
        head.loadBuddyAvatar(contact.getContactId());
        name.setText(contact.getDisplayName());
        // The callback is read at click time, so one set after binding still receives clicks, and
        // a null callback makes the click do nothing. The position passed is the one captured at
        // bind time.
        view.setOnClickListener(v -> {
            if (adapter.getCallBack() != null) {
                adapter.getCallBack().onItemClick(v, position, contact);
            }
        });
    }
}

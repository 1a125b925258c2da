/*
 * Binds a row for a selectable contact, with its display name, its contact id as description and a
 * checkbox icon. Tapping the row flips the selected flag on the contact object, asks the adapter
 * to redraw, then reports the click to the adapter's callback if one is set.
 */
package com.allavio.nim.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.model.ConnectContact;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.allavio.nim.uikit.business.contact.core.model.IContact;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * 通讯录联系人的ViewHolder
 */

public class MobileContactHolder extends AbsContactViewHolder<ContactItem> {

    // view
    private View itemView;
    protected RelativeLayout headLayout;
    protected HeadImageView head;
    protected TextView name;
    protected TextView desc;
    private ImageView checkbox;

    @Override
    public void refresh(final ContactDataAdapter adapter, final int position, ContactItem item) {
        // The item's contact must be a ConnectContact, or the cast throws ClassCastException.
        final IContact contact = item.getContact();
        final ConnectContact contactItem = (ConnectContact) contact;

        // nick
        name.setText(contact.getDisplayName());

        // The listener is replaced on every refresh, so it always refers to the latest bound
        // contact and position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactItem.setSelect(!contactItem.isSelect());
                // Redrawing the list is what updates the checkbox, because the icon is only chosen
                // in refresh.
                adapter.notifyDataSetChanged();
                if (adapter.getCallBack() != null) {
                    adapter.getCallBack().onItemClick(itemView, position, contact);
                }
            }
        });

        // desc
        desc.setVisibility(View.VISIBLE);
        desc.setText(contact.getContactId());

        // The icon reflects the selection state stored on the contact, not on the holder, so it
        // survives row reuse.
        checkbox.setImageResource(contactItem.isSelect()? R.drawable.ic_checkbox_s : R.drawable.ic_checkbox_n);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.nim_contacts_item_mobile_contact, null);
        headLayout = (RelativeLayout) itemView.findViewById(R.id.head_layout);
        head = (HeadImageView) itemView.findViewById(R.id.contacts_item_head);
        name = (TextView) itemView.findViewById(R.id.contacts_item_name);
        desc = (TextView) itemView.findViewById(R.id.contacts_item_desc);
        checkbox = itemView.findViewById(R.id.checkbox);
        return itemView;
    }
}

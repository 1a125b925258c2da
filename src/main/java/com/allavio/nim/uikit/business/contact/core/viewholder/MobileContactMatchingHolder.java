/*
 * Binds a row for a contact matched against an account, loading the avatar from the contact's
 * connect data. It shows a prefixed id line and an add button in place of the checkbox. It uses
 * the same layout as the plain mobile contact row. Clicks are only forwarded to the adapter's
 * callback, and nothing on the contact changes here.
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
 * 通讯录联系人匹配的ViewHolder
 */

public class MobileContactMatchingHolder extends AbsContactViewHolder<ContactItem> {

    // view
    private View itemView;
    protected RelativeLayout headLayout;
    protected HeadImageView head;
    protected TextView name;
    protected TextView desc;
    private ImageView checkbox;
    private TextView btnAdd;

    @Override
    public void refresh(final ContactDataAdapter adapter, final int position, ContactItem item) {
        final IContact contact = item.getContact();
        ConnectContact connectContact = (ConnectContact) contact;
        // The checkbox in the shared layout is hidden here, and btnAdd shows the state instead.
        checkbox.setVisibility(View.GONE);
        // getConnectBean() must not be null, or this throws.
        head.loadAvatar(connectContact.getConnectBean().getUser_avatar());

        // nick
        name.setText(contact.getDisplayName());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getCallBack() != null) {
                    adapter.getCallBack().onItemClick(itemView, position, contact);
                }
            }
        });

        // desc
        desc.setVisibility(View.VISIBLE);
        desc.setText("信会号："+contact.getContactId());

        btnAdd.setVisibility(View.VISIBLE);
        // The select flag is read as "already added". When it is set, the button gets grey text
        // and no background. Otherwise it gets the app color and an outlined drawable.
        if (connectContact.isSelect()){
            btnAdd.setText("已添加");
            btnAdd.setTextColor(context.getResources().getColor(R.color.color_black_ff999999));
            btnAdd.setBackground(null);
        } else {
            btnAdd.setText("添加");
            btnAdd.setTextColor(context.getResources().getColor(R.color.app_color));
            btnAdd.setBackground(context.getResources().getDrawable(R.drawable.hollow_retencle_app_three_btn));
        }
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        // Same layout as MobileContactHolder, plus the btn_add view.
        itemView = inflater.inflate(R.layout.nim_contacts_item_mobile_contact, null);
        headLayout = (RelativeLayout) itemView.findViewById(R.id.head_layout);
        head = (HeadImageView) itemView.findViewById(R.id.contacts_item_head);
        name = (TextView) itemView.findViewById(R.id.contacts_item_name);
        desc = (TextView) itemView.findViewById(R.id.contacts_item_desc);
        checkbox = itemView.findViewById(R.id.checkbox);
        btnAdd = itemView.findViewById(R.id.btn_add);
        return itemView;
    }
}

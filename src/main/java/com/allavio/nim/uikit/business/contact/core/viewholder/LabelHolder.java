/*
 * Shows a group title row. inflate finds the label view, and refresh sets it to the LabelItem's
 * text.
 */
package com.allavio.nim.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.contact.core.item.LabelItem;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;

/**
 * 分组标题行
 */
public class LabelHolder extends AbsContactViewHolder<LabelItem> {

    private TextView label;

    @Override
    public View inflate(LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.nim_contacts_label_item, null);
        label = itemView.findViewById(R.id.contacts_label);
        return itemView;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, LabelItem item) {
        label.setText(item.getText());
    }
}

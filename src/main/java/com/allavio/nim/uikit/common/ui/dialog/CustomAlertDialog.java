/*
 * A dialog with an optional title and a vertical list of text items added at run time. Each item
 * dismisses the dialog before it runs its own callback.
 */
package com.allavio.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allavio.nim.uikit.R;

/**
 * 列表菜单对话框（如“拍照 / 从相册选择”）。点一项先关闭对话框，再回调该项
 */
public class CustomAlertDialog extends Dialog {

    public interface OnItemClickListener {
        void onClick();
    }

    private final TextView titleView;
    private final LinearLayout itemsView;

    public CustomAlertDialog(Context context) {
        super(context, R.style.dialog_default_style);
        setContentView(R.layout.nim_custom_alert_dialog);
        titleView = findViewById(R.id.nim_alert_title);
        itemsView = findViewById(R.id.nim_alert_items);
    }

    @Override
    public void setTitle(int titleId) {
        // Shows the title view when a title is set.
        titleView.setText(titleId);
        titleView.setVisibility(View.VISIBLE);
    }

    public void addItem(String label, final OnItemClickListener listener) {
        // Inflating with itemsView as parent but attach=false gives the item the container's
        // layout params; addView then appends it, so items appear in call order.
        TextView item = (TextView) getLayoutInflater().inflate(R.layout.nim_custom_alert_item, itemsView, false);
        item.setText(label);
        item.setOnClickListener(v -> {
            // The dialog is already dismissed when the callback runs, so the callback can open
            // another dialog or page.
            dismiss();
            listener.onClick();
        });
        itemsView.addView(item);
    }
}

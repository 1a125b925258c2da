/*
 * Builds a bottom-anchored, full-width picker dialog in code. A bar with Cancel and Confirm text
 * buttons sits above a horizontal container, and subclasses fill that container with PickerView
 * columns through createPickerView. Both buttons dismiss the dialog, and only Confirm first calls
 * the subclass's onConfirm. An Interceptor set before the columns are created can restyle each
 * column and change its layout parameters before it is added.
 */
package com.allavio.userapphx.select_time;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 滚轮选择器基类：从底部弹出的对话框，上面一行“取消 / 确定”，下面横排若干个 PickerView
 */
public abstract class BasePicker {

    /**
     * 每个 PickerView 加入对话框前调用，可改它的样式和布局参数
     */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context mContext;
    protected Interceptor mInterceptor;
    private final Dialog mPickerDialog;
    private final LinearLayout mPickerContainer;

    public BasePicker(Context context) {
        mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        // Both buttons get width 0 and weight 1, so each takes half the bar, and the START and END
        // gravities push the two labels to opposite edges.
        bar.addView(button(android.R.id.button2, "取消", Gravity.START), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(android.R.id.button1, "确定", Gravity.END), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        mPickerContainer = new LinearLayout(context);
        root.addView(mPickerContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPickerDialog = new Dialog(context);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(root);
        Window window = mPickerDialog.getWindow();
        // Bottom gravity with MATCH_PARENT width turns the default centred dialog into a sheet
        // along the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(int id, String text, int gravity) {
        TextView button = new TextView(mContext);
        button.setId(id);
        button.setText(text);
        button.setTextSize(16);
        // The id alone tells the buttons apart: button1 is Confirm and decides both the text
        // colour and whether onConfirm runs on click.
        button.setTextColor(id == android.R.id.button1 ? 0xFF1E88E5 : 0xFF888888);
        button.setGravity(gravity);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> {
            if (id == android.R.id.button1) {
                // onConfirm runs before dismiss, so the subclass reads its selection while the
                // dialog is still showing.
                onConfirm();
            }
            mPickerDialog.dismiss();
        });
        return button;
    }

    /**
     * 加一列滚轮，tag 标明是哪一列
     */
    protected PickerView createPickerView(Object tag, float weight) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        // Width 0 plus a weight shares the row by weight; for example, two columns of weight 1
        // each take half.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        // The interceptor is read at this moment, so columns created before it is set are not
        // passed to it.
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView, params);
        }
        mPickerContainer.addView(pickerView, params);
        return pickerView;
    }

    /**
     * 点了“确定”
     */
    protected abstract void onConfirm();

    public Dialog getPickerDialog() {
        return mPickerDialog;
    }

    public void show() {
        mPickerDialog.show();
    }
}

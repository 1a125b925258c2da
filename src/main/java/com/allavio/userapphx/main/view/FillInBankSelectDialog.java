/*
 * Lists bank entries in a RecyclerView through BankSelectItemAdapter under a caller-given title.
 * In onCreate, each entry whose bank name equals selectedName is marked on the adapter. A tap
 * reports the position and name to the listener, then closes the dialog.
 */
package com.allavio.userapphx.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.SupportBankListItemBean;
import com.allavio.userapphx.main.adapter.BankSelectItemAdapter;

import java.util.List;

/**
 * 添加银行卡时选择银行（卡类型）：列出支持的银行，标出当前选中的名称，点一项回调并关闭
 */
public class FillInBankSelectDialog extends Dialog {

    private final String title;
    private final List<SupportBankListItemBean> list;
    private final String selectedName;
    private OnOkClickListener listener;

    public FillInBankSelectDialog(Context context, String title, List<SupportBankListItemBean> list, String selectedName) {
        super(context, R.style.dialog_default_style);
        // A touch outside the dialog closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.list = list;
        this.selectedName = selectedName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bank_select);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        RecyclerView recyclerView = findViewById(R.id.rv_bank);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BankSelectItemAdapter adapter = new BankSelectItemAdapter(getContext(), list);
        // selectItem is called for every entry whose name matches. A null selectedName matches
        // nothing, because equals(null) is false. getBank_name must not return null, or this line
        // throws.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBank_name().equals(selectedName)) {
                adapter.selectItem(i, selectedName);
            }
        }
        adapter.setItemClickListener(new BankSelectItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener is optional. With none set, a tap only closes the dialog.
                if (listener != null) {
                    listener.onItemClick(position, list.get(position).getBank_name());
                }
                // dismiss runs after the listener, so the listener is called while the dialog is
                // still showing.
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The listener is read at tap time, so it can be set either before or after the dialog is
     * shown.
     */
    public void setRechargeListener(OnOkClickListener listener) {
        this.listener = listener;
    }

    public interface OnOkClickListener {
        /**
         * position indexes the list that was passed to the constructor.
         */
        void onItemClick(int position, String name);
    }
}

/*
 * Lets the user pick the bank card a withdrawal goes to. The constructor stores the title, card
 * list and current name, and onCreate fills a RecyclerView with one row per card showing its name
 * and icon, with a check mark on rows whose name equals selectedName. A tap sends the row's
 * position and card name to the listener from setRechargeListener, then closes the dialog. Cards
 * are matched by name, so two cards with the same name are both marked.
 */
package com.allavio.userapphx.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.BankListItemBean;

import java.util.List;

/**
 * 提现时选择到账银行卡：列出已绑定的卡，标出当前选中的名称，点一项回调并关闭
 */
public class WithdrawalsSelectDialog extends Dialog {

    private final String title;
    private final List<BankListItemBean> list;
    private final String selectedName;
    private OnOkClickListener listener;

    public WithdrawalsSelectDialog(Context context, String title, List<BankListItemBean> list, String selectedName) {
        super(context, R.style.dialog_default_style);
        // A tap outside closes the dialog without calling the listener, so callers must not count
        // on a callback after every show.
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
        BaseRecyclerAdapter<BankListItemBean> adapter = new BaseRecyclerAdapter<BankListItemBean>(R.layout.select_dialog_list_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BankListItemBean model, int position) {
                holder.text(R.id.tv_name, model.getMybank_name());
                // INVISIBLE rather than GONE keeps the mark's space in the row, so a row's layout
                // doesn't shift with its selection state.
                holder.itemView.findViewById(R.id.iv_selected).setVisibility(
                        model.getMybank_name().equals(selectedName) ? View.VISIBLE : View.INVISIBLE);
                Glide.with(getContext()).load(model.getBank_icon()).into((ImageView) holder.itemView.findViewById(R.id.iv_logo));
            }
        };
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position indexes the same list that was handed to adapter.refresh, so
                    // row and card agree only while that list is not changed after the dialog is
                    // created.
                    listener.onItemClick(position, list.get(position).getMybank_name());
                }
                // The listener runs before dismiss, so it still sees the dialog as showing.
                dismiss();
            }
        });
        // The rows are loaded before the adapter is attached, so the list is already full on its
        // first layout.
        adapter.refresh(list);
        recyclerView.setAdapter(adapter);
    }

    public void setRechargeListener(OnOkClickListener listener) {
        this.listener = listener;
    }

    public interface OnOkClickListener {
        void onItemClick(int position, String name);
    }
}

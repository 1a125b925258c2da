/*
 * Lists banks in a RecyclerView with each bank's name, an icon loaded through Glide from
 * getBank_icon(), and a check icon shown on the bank whose name equals the string last passed to
 * selectItem. Row clicks reach this adapter and are forwarded to the OnItemClickListener with the
 * position taken from the row's tag. Only the last shown check icon is remembered, and binding a
 * newly matching row hides it.
 */
package com.allavio.userapphx.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.SupportBankListItemBean;

import java.util.List;

public class BankSelectItemAdapter extends RecyclerView.Adapter<BankSelectItemAdapter.MyViewHolder> implements View.OnClickListener {

    private List<SupportBankListItemBean> mDataList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Check icon of the row last bound as selected, hidden when another row becomes selected.
     */
    private ImageView lastSelectedView;
    private OnItemClickListener mOnItemClickListener = null;
    private String selectedStr;

    public BankSelectItemAdapter(Context context,List<SupportBankListItemBean> mDataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View bt_card_view = mInflater.inflate(R.layout.select_dialog_list_item, viewGroup, false);
        bt_card_view.setOnClickListener(this);
        return new MyViewHolder(bt_card_view);
    }


    /**
     * Only this position is rebound; the old check icon is hidden through lastSelectedView during
     * that bind, not by rebinding its row.
     */
    public void selectItem(int position,String selectedStr) {
        this.selectedStr = selectedStr;
        notifyItemChanged(position);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tv_name.setText(mDataList.get(position).getBank_name());
        // Glide loads the icon asynchronously into the holder's logo each time the row is bound.
        Glide.with(mContext).load(mDataList.get(position).getBank_icon())
                .into(holder.logo);
        // Selection is matched by bank name, so two banks with the same name would both show the
        // check icon.
        if (mDataList.get(position).getBank_name().equals(selectedStr)) {
            //选中之后，将上一次选中置为false
            if (lastSelectedView != null && lastSelectedView != holder.iv_selected) {
                lastSelectedView.setVisibility(View.INVISIBLE);
            }
            holder.iv_selected.setVisibility(View.VISIBLE);
            lastSelectedView = holder.iv_selected;
        } else {
            // Reset for non-matching rows, since a recycled holder may still show a check icon
            // from an earlier bind.
            holder.iv_selected.setVisibility(View.INVISIBLE);
        }
        // Read back and cast to int in onClick to report the clicked position.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setItemClickListener has supplied a listener.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView logo;
        TextView tv_name;
        ImageView iv_selected;


        /**
         * Looks up the logo, name and check views once per holder for reuse on each bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_selected = (ImageView) itemView.findViewById(R.id.iv_selected);
        }
    }
}

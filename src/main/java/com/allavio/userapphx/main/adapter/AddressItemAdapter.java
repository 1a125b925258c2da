/*
 * Shows address entries in a RecyclerView, each row with a name, an optional detail line and a
 * check icon, and highlights the row whose name equals the string last passed to selectItem. Every
 * inflated row sends its clicks to this adapter, which forwards them to the registered
 * OnAddressItemClickListener with the position stored in the row's tag during binding. Selection
 * state is that string plus the check icon and title view last drawn as selected, so binding a
 * newly matching row also resets the old row directly, without rebinding it.
 */
package com.allavio.userapphx.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.AddressItemBean;

import java.util.List;

public class AddressItemAdapter extends RecyclerView.Adapter<AddressItemAdapter.MyViewHolder> implements View.OnClickListener {

    private List<AddressItemBean> mDataList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Views of the row most recently bound as selected, kept so the next selected bind can reset
     * them without a full refresh.
     */
    private ImageView lastSelectedView;
    private TextView lastSelectedTitleView;
    private OnAddressItemClickListener mOnAddrdessItemClickListener = null;
    /**
     * Compared against getAddressName() with equals; while it is null, no row matches.
     */
    private String selectedStr;
    /**
     * Resolved once in the constructor so binding does not look the colors up again for each row.
     */
    int selectColor,blackColor;
    public AddressItemAdapter(Context context,List<AddressItemBean> mDataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;

        blackColor = ContextCompat.getColor(this.mContext,R.color.color_333333);
        selectColor = ContextCompat.getColor(this.mContext,R.color.app_color);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View bt_card_view = mInflater.inflate(R.layout.search_address_item, viewGroup, false);
        // The row's click lands in this adapter's onClick, which reads the position back from the
        // tag set in onBindViewHolder.
        bt_card_view.setOnClickListener(this);
        return new MyViewHolder(bt_card_view);
    }


    /**
     * Rebinds only the given position, so it should be the row whose name equals selectedStr; for
     * example, with row 2 selected, selectItem(5, name of row 5) rebinds row 5, whose bind hides
     * row 2's icon and turns its title black.
     */
    public void selectItem(int position,String selectedStr) {
        this.selectedStr = selectedStr;
        notifyItemChanged(position);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tv_search_address_item.setText(mDataList.get(position).getAddressName());
        holder.tv_search_address_detail.setText(mDataList.get(position).getAddressDetail());
        // An empty detail is hidden with GONE, so the row shrinks to the name line.
        holder.tv_search_address_detail.setVisibility(TextUtils.isEmpty(holder.tv_search_address_detail.getText())?View.GONE:View.VISIBLE);
        if (mDataList.get(position).getAddressName().equals(selectedStr)) {
            //选中之后，将上一次选中置为false
            if (lastSelectedView != null && lastSelectedView != holder.iv_selected) {
                // Runs only when the stored views belong to a different holder, so a row that is
                // rebound while selected keeps its highlight.
                lastSelectedView.setVisibility(View.INVISIBLE);
                lastSelectedTitleView.setTextColor(blackColor);
            }
            holder.iv_selected.setVisibility(View.VISIBLE);
            lastSelectedView = holder.iv_selected;
            holder.tv_search_address_item.setTextColor(selectColor);
            lastSelectedTitleView = holder.tv_search_address_item;
        } else {
            // Non-matching rows are reset explicitly because a recycled holder may still show a
            // highlight from an earlier bind.
            holder.iv_selected.setVisibility(View.INVISIBLE);
            holder.tv_search_address_item.setTextColor(blackColor);
        }
        // onClick casts this tag to int, so every bound row must carry it.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnAddressItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (mOnAddrdessItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnAddrdessItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setAddressItemClickListener(OnAddressItemClickListener listener) {
        this.mOnAddrdessItemClickListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_search_address_item,tv_search_address_detail;
        ImageView iv_selected;


        /**
         * Finds the three child views once per holder, so binding does not search the layout
         * again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_search_address_item = (TextView) itemView.findViewById(R.id.tv_search_address_item);
            tv_search_address_detail = (TextView) itemView.findViewById(R.id.tv_search_address_detail);
            iv_selected = (ImageView) itemView.findViewById(R.id.iv_selected);
        }
    }
}

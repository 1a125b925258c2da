/*
 * Shows background images in a RecyclerView; each data string is used as a drawable resource name
 * and resolved when its row is bound. The item at selectedPosi gets a visible check box image, and
 * selectItem moves that position and rebinds only the new item, whose bind hides the previously
 * shown check box through lastSelectedView. Row clicks reach this adapter and go to the
 * OnBgClickListener with the position stored in the row's tag.
 */
package com.allavio.userapphx.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allavio.userapphx.R;

import java.util.List;

public class BgListAdapter extends RecyclerView.Adapter<BgListAdapter.GridViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<String> mData;
    /**
     * Starts at the int default of 0, so the first item is drawn as selected before any call to
     * selectItem.
     */
    private int selectedPosi;
    private BgListAdapter.OnBgClickListener mItemClickListener;
    /**
     * Check box of the item last bound as selected, hidden when a different holder becomes
     * selected.
     */
    private ImageView lastSelectedView;

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView item_bg;
        ImageView check_box_img;

        public GridViewHolder(View itemview) {
            super(itemview);
            item_bg = itemview.findViewById(R.id.item_bg);
            check_box_img = itemview.findViewById(R.id.check_box_img);
        }
    }

    public BgListAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.chat_bg_item_layout, parent, false);
        view.setOnClickListener(this);
        return new GridViewHolder(view);
    }
    /**
     * Only the new position is rebound; the old check box is cleared through lastSelectedView
     * during that bind.
     */
    public void selectItem(int position) {
        selectedPosi = position;
        notifyItemChanged(position);
    }
    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {
        int pos = holder.getAdapterPosition();
        holder.itemView.setTag(position);
        // getIdentifier looks the string up as a drawable in this app's package and returns 0 when
        // no such drawable exists.
        int id = mContext.getResources().getIdentifier(mData.get(pos), "drawable",mContext.getPackageName());
        holder.item_bg.setImageResource(id);
        if (pos == selectedPosi) {
            //选中之后，将上一次选中置为false
            if (lastSelectedView != null && lastSelectedView != holder.check_box_img) {
                // GONE here and below, so unselected items keep no space for the check box.
                lastSelectedView.setVisibility(View.GONE);
            }
            holder.check_box_img.setVisibility(View.VISIBLE);
            lastSelectedView = holder.check_box_img;
        } else {
            holder.check_box_img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mData == null)
            return 0;
        return mData.size();
    }

    @Override
    public void onClick(View v) {

        // Without a listener from setRechargeListener, clicks are ignored.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setRechargeListener(BgListAdapter.OnBgClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnBgClickListener {
        void onItemClick(View view, int position);
    }

}

/*
 * Shows picked media as grid cells plus, while fewer than selectMax items are picked, one extra
 * add cell at index list.size(). Tapping the add cell calls the listener given to the constructor;
 * tapping a media cell reports its position to the optional item listener. The delete badge
 * removes the item from the list given to setList, which the caller holds too.
 */
package com.allavio.userapphx.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.allavio.userapphx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表动态时选中的图片或视频；没选满时最后一格是“添加”
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list reaches this size the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, 4 picked items give 5 cells and 9 picked give 9 cells with no add
        // cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last media item is the add cell; when the list is full
        // that index is past the count, so it never occurs.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both cell types share one layout; binding toggles the add label and the delete badge.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.ic_add_circle);
            holder.image.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            holder.add.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            return;
        }
        Glide.with(context).load(list.get(position).getPath()).centerCrop().into(holder.image);
        holder.image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // stays right after earlier items are deleted.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
        holder.add.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Guards against NO_POSITION (-1) during a pending layout and against stale indices
            // past the list end.
            if (index >= 0 && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Refreshes the cells after the removed one, whose positions have each shifted
                // down by one.
                notifyItemRangeChanged(index, list.size());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView add;
        final TextView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            add = view.findViewById(R.id.tv_add);
            delete = view.findViewById(R.id.iv_del);
        }
    }
}

/*
 * Renders the moments feed, where an optional header view takes adapter position 0 and each later
 * position maps to datas at position minus the header count. Binding fills text, a nine-grid of
 * photo URLs, an optional video cover and the likes and comments block. Every button forwards to
 * the CirclePresenter from setCirclePresenter, passing the data index rather than the adapter
 * position, so the presenter must be set before any tap. Ownership checks compare the DemoCache
 * account with user ids.
 */
package com.allavio.userapphx.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CircleItem;
import com.allavio.userapphx.bean.CommentItem;
import com.allavio.userapphx.bean.FavortItem;
import com.allavio.userapphx.bean.PhotoInfo;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.main.activity.BigPictureActivity;
import com.allavio.userapphx.main.activity.CircleVideoActivity;
import com.allavio.userapphx.main.activity.ImagePagerActivity;
import com.allavio.userapphx.main.helper.CommentConfig;
import com.allavio.userapphx.main.presenter.CirclePresenter;
import com.allavio.userapphx.main.view.NineGroupImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈列表：可选的头部，然后每条动态（文字、图片或视频、赞、评论）
 */
public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private CirclePresenter presenter;
    /**
     * Never null: setDatas swaps a null list for an empty one, and getItemCount reads its size
     * directly.
     */
    private List<CircleItem> datas = new ArrayList<>();
    private View headerView;

    /**
     * 一张图直接看大图，多张图进图片翻页
     */
    private final NineGridImageViewAdapter<String> imageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            if (list.size() == 1) {
                BigPictureActivity.start(context, list.get(0));
            } else {
                // A fresh ArrayList is built from the tapped grid's list before it is handed to
                // the pager.
                ImagePagerActivity.start(context, new ArrayList<>(list), index);
            }
        }
    };

    public CircleAdapter(Context context) {
        this.context = context;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    public void setDatas(List<CircleItem> datas) {
        // Keeps the caller's list itself, not a copy, and does not notify; the caller must trigger
        // a refresh after calling it.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public List<CircleItem> getDatas() {
        return datas;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // A full refresh is needed because adding or removing the header shifts every item
        // position by one.
        notifyDataSetChanged();
    }

    /**
     * Header count is 0 or 1; e.g. with a header and 3 posts getItemCount is 4, and adapter
     * position 2 binds datas[1].
     */
    private int headCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headCount() ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return datas.size() + headCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // The header reuses the single view given to setHeaderView, wrapped in a plain holder
            // with no binding logic.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return new CircleHolder(LayoutInflater.from(context).inflate(R.layout.item_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CircleHolder)) {
            return;
        }
        // circlePosition is the index into datas, and it is what the presenter callbacks receive.
        final int circlePosition = position - headCount();
        final CircleItem item = datas.get(circlePosition);
        final CircleHolder h = (CircleHolder) holder;
        // me is dereferenced in the equals calls below, so a signed-in account is required while
        // binding.
        String me = DemoCache.getAccount();

        h.headIv.loadBuddyAvatar(item.getUser_id());
        h.nameTv.setText(item.getUser_nickname());
        h.contentTv.setText(item.getDynamict_content());
        h.contentTv.setVisibility(TextUtils.isEmpty(item.getDynamict_content()) ? View.GONE : View.VISIBLE);
        // Photo objects are flattened to their URL strings for the string grid adapter; an empty
        // list hides the grid.
        List<String> urls = new ArrayList<>();
        for (PhotoInfo photo : item.getPhotos()) {
            urls.add(photo.url);
        }
        h.images.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        h.images.setAdapter(imageAdapter);
        h.images.setImagesData(urls);
        boolean hasVideo = !TextUtils.isEmpty(item.getDynamict_video());
        h.videoBody.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // Cover image and click handler are set only when a video URL is present; otherwise the
        // whole video block is hidden.
        if (hasVideo) {
            Glide.with(context).load(item.getDynamict_cover()).into(h.videoCover);
            h.videoBody.setOnClickListener(v -> CircleVideoActivity.start(context, item.getDynamict_video(), item.getDynamict_cover()));
        }
        h.timeTv.setText(item.getLrsj());

        // 只能删自己的动态
        h.deleteBtn.setVisibility(me.equals(item.getUser_id()) ? View.VISIBLE : View.GONE);
        h.deleteBtn.setOnClickListener(v -> presenter.deleteCircle(item.getId()));

        // One pass over the likers builds the name list and finds the id of the current user's own
        // like, if any; that id is needed to delete the like.
        String myFavortId = null;
        List<String> names = new ArrayList<>();
        for (FavortItem favort : item.getFavorters()) {
            names.add(favort.getUser_nickname());
            if (me.equals(favort.getUser_id())) {
                myFavortId = favort.getId();
            }
        }
        final String favortId = myFavortId;
        // A null favortId means not yet liked: the button offers like and calls addFavort;
        // otherwise it offers cancel and calls deleteFavort with that like's id.
        h.digBtn.setText(favortId == null ? R.string.circle_like : R.string.circle_like_cancel);
        h.digBtn.setOnClickListener(v -> {
            if (favortId == null) {
                presenter.addFavort(circlePosition, item.getId());
            } else {
                presenter.deleteFavort(circlePosition, item.getId(), favortId);
            }
        });
        // A top-level comment carries only the post index and the PUBLIC type; replies also set
        // replyUser, see commentView.
        h.commentBtn.setOnClickListener(v -> {
            CommentConfig config = new CommentConfig();
            config.circlePosition = circlePosition;
            config.commentType = CommentConfig.Type.PUBLIC;
            presenter.showEditTextBody(config);
        });

        // Names are joined with a full-width comma, e.g. likers A and B give "♥ A，B".
        h.favortTv.setText("♥ " + TextUtils.join("，", names));
        h.favortTv.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // The comment container is recycled with the holder, so the old comment views are removed
        // before this post's are added.
        h.commentList.removeAllViews();
        for (CommentItem comment : item.getComments()) {
            h.commentList.addView(commentView(comment, circlePosition));
        }
        h.digCommentBody.setVisibility(names.isEmpty() && item.getComments().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 一条评论：点自己的评论删除，点别人的评论回复他
     */
    private View commentView(final CommentItem comment, final int circlePosition) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_circle_comment, null);
        String name = comment.getUser_nickname();
        // With a reply target the label is name, then the circle_reply string, then the target's
        // name, followed by "：" and the text.
        if (!TextUtils.isEmpty(comment.getReply_user_nickname())) {
            name += context.getString(R.string.circle_reply) + comment.getReply_user_nickname();
        }
        view.setText(name + "：" + comment.getContent());
        view.setOnClickListener(v -> {
            // For one's own comment, deleteComment runs only when the confirm dialog reports ok as
            // true.
            if (DemoCache.getAccount().equals(comment.getUser_id())) {
                CommonToastDialog dialog = new CommonToastDialog(context, context.getString(R.string.circle_delete_comment));
                dialog.show();
                dialog.setOnOkclickListener(ok -> {
                    if (ok) {
                        presenter.deleteComment(circlePosition, comment.getId());
                    }
                });
            } else {
                // The reply config records whose comment is answered through replyUser; the post
                // index ties the reply to this post.
                CommentConfig config = new CommentConfig();
                config.circlePosition = circlePosition;
                config.commentType = CommentConfig.Type.REPLY;
                config.replyUser = comment.getUser_id();
                presenter.showEditTextBody(config);
            }
        });
        return view;
    }

    static class CircleHolder extends RecyclerView.ViewHolder {
        final HeadImageView headIv;
        final TextView nameTv, contentTv, timeTv, deleteBtn, digBtn, commentBtn, favortTv;
        final NineGroupImageView<String> images;
        final View videoBody, digCommentBody;
        final ImageView videoCover;
        final LinearLayout commentList;

        CircleHolder(View view) {
            super(view);
            headIv = view.findViewById(R.id.headIv);
            nameTv = view.findViewById(R.id.nameTv);
            contentTv = view.findViewById(R.id.contentTv);
            images = view.findViewById(R.id.item_images);
            videoBody = view.findViewById(R.id.videoBody);
            videoCover = view.findViewById(R.id.iv_cover);
            timeTv = view.findViewById(R.id.timeTv);
            deleteBtn = view.findViewById(R.id.deleteBtn);
            digBtn = view.findViewById(R.id.digBtn);
            commentBtn = view.findViewById(R.id.commentBtn);
            digCommentBody = view.findViewById(R.id.digCommentBody);
            favortTv = view.findViewById(R.id.favortTv);
            commentList = view.findViewById(R.id.commentList);
        }
    }
}

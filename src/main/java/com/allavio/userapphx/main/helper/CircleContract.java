/*
 * Declares the callbacks that the moments page implements, so that CirclePresenter can report
 * loading, errors and each change to the post list.
 */
package com.allavio.userapphx.main.helper;

import com.allavio.userapphx.bean.CircleItem;
import com.allavio.userapphx.bean.CommentItem;
import com.allavio.userapphx.bean.FavortItem;

import java.util.List;

/**
 * 朋友圈 MVP：页面一侧的接口，由 CirclePresenter 回调
 */
public interface CircleContract {

    /**
     * Implementations must also be a Context, because CirclePresenter casts the view to Context in
     * its constructor to read string resources.
     */
    interface View {

        void showLoading(String msg);

        void hideLoading();

        void showError(String msg);

        /**
         * 删除动态（页面确认后再通知服务器）
         */
        void update2DeleteCircle(String circleId);

        /**
         * circlePosition is the post's index in the page's list, passed through unchanged by the
         * presenter. The item is parsed from the server's data field.
         */
        void update2AddFavorite(int circlePosition, FavortItem addItem);

        void update2DeleteFavort(int circlePosition, String favortId);

        void update2AddComment(int circlePosition, CommentItem addItem);

        void update2DeleteComment(int circlePosition, String commentId);

        /**
         * 显示或隐藏评论输入框，commentConfig 说明评论到哪里
         */
        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        /**
         * loadType 为页码：0 替换列表，其余追加；datas 为 null 表示请求失败
         */
        void update2loadData(int loadType, List<CircleItem> datas);
    }
}

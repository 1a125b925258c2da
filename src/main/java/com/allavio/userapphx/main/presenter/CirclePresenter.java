/*
 * Sends the moments page's requests and reports the results through CircleContract.View. Each
 * action builds a JSON object with the user's id and user_srt, then adds its own fields. It passes
 * that object to request, which sends it as a single mapStr parameter of a GET. When the reply
 * passes isBaseBeanOk, its data field goes to an OnData callback, which parses it and calls the
 * matching update2 method. Like and unlike share one url and are told apart by like_type.
 * deleteCircle and showEditTextBody send nothing. After recycle, replies are dropped.
 */
package com.allavio.userapphx.main.presenter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CircleItem;
import com.allavio.userapphx.bean.CommentItem;
import com.allavio.userapphx.bean.FavortItem;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.helper.CircleContract;
import com.allavio.userapphx.main.helper.CommentConfig;
import com.allavio.userapphx.main.helper.SystemMessageUnreadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈 MVP 的 presenter：取动态、评论、点赞、删除评论，结果回调给页面
 */
public class CirclePresenter {

    /**
     * Not final so that recycle can clear it. request checks it before every callback.
     */
    private CircleContract.View view;
    private final String addLikeUrl;
    private final String deleteCommentUrl;

    public CirclePresenter(CircleContract.View view) {
        this.view = view;
        // The view must be a Context, such as an Activity, or this cast throws ClassCastException.
        Context context = (Context) view;
        // base_url is used as a format pattern with the endpoint path substituted in. Both urls
        // are fixed here, while loadData, loadDataDetail and addComment take their url from the
        // caller.
        addLikeUrl = String.format(context.getString(R.string.base_url), context.getString(R.string.add_like_url));
        deleteCommentUrl = String.format(context.getString(R.string.base_url), context.getString(R.string.delete_comment_url));
    }

    /**
     * 取第 page 页（从 0 起）；第 0 页同时带回朋友圈新消息数
     */
    public void loadData(final int page, String url) {
        JSONObject params = userParams();
        params.put("page", page);
        request(url, params, new OnData() {
            @Override
            public void onData(String data) {
                JSONObject json = JSON.parseObject(data);
                // Only page 0 refreshes the stored unread count and notice_user_id. Later pages
                // update the list alone.
                if (page == 0) {
                    SystemMessageUnreadManager.getInstance().setCircleMsgUnreadCount(json.getIntValue("notice_num"));
                    UserPreferences.saveUserCircleHead(json.getString("notice_user_id"));
                }
                // The posts come from the dynamictList field of data. The page number is passed as
                // loadType, so page 0 replaces the list and later pages append to it.
                view.update2loadData(page, GsonUtils.jsonToArrayList(json.getString("dynamictList"), CircleItem.class));
            }

            @Override
            public void onFail() {
                // null is the page's failure signal. This runs both on a body that fails the ok
                // check and on a network error.
                view.update2loadData(page, null);
            }
        });
    }

    /**
     * 一条动态的详情
     */
    public void loadDataDetail(int circleId, String url) {
        JSONObject params = userParams();
        params.put("dynamict_id", circleId);
        request(url, params, new OnData() {
            @Override
            public void onData(String data) {
                // The detail reply is a single post. It is wrapped in a one-element list and
                // reported as page 0 so that it replaces the list. Failure only shows the server
                // message, because onFail is not overridden here.
                List<CircleItem> list = new ArrayList<>();
                list.add(GsonUtils.fromJson(data, CircleItem.class));
                view.update2loadData(0, list);
            }
        });
    }

    /**
     * 评论动态，或按 config 回复某人
     */
    public void addComment(String content, final CommentConfig config, String circleId, String url) {
        JSONObject params = userParams();
        params.put("dynamict_id", circleId);
        params.put("comment_content", content);
        // Only REPLY adds reply_user_id. A PUBLIC comment sends just the post id and the text.
        // config must not be null, since its type is read here.
        if (config.commentType == CommentConfig.Type.REPLY) {
            params.put("reply_user_id", config.replyUser);
        }
        request(url, params, new OnData() {
            @Override
            public void onData(String data) {
                // config.circlePosition is read when the reply arrives, so any change to the
                // config in the meantime is seen here.
                view.update2AddComment(config.circlePosition, GsonUtils.fromJson(data, CommentItem.class));
            }
        });
    }

    public void addFavort(final int circlePosition, String circleId) {
        JSONObject params = userParams();
        params.put("dynamict_id", circleId);
        // "1" adds a like. deleteFavort sends "0" to the same url.
        params.put("like_type", "1");
        request(addLikeUrl, params, new OnData() {
            @Override
            public void onData(String data) {
                view.update2AddFavorite(circlePosition, GsonUtils.fromJson(data, FavortItem.class));
            }
        });
    }

    public void deleteFavort(final int circlePosition, String circleId, final String favortId) {
        JSONObject params = userParams();
        params.put("dynamict_id", circleId);
        params.put("like_type", "0");
        request(addLikeUrl, params, new OnData() {
            @Override
            public void onData(String data) {
                // The reply data is ignored. The page removes the like by the favortId that the
                // caller passed in.
                view.update2DeleteFavort(circlePosition, favortId);
            }
        });
    }

    public void deleteComment(final int circlePosition, final String commentId) {
        JSONObject params = userParams();
        params.put("comment_id", commentId);
        request(deleteCommentUrl, params, new OnData() {
            @Override
            public void onData(String data) {
                // As with likes, the removal uses the caller's commentId rather than anything in
                // the reply.
                view.update2DeleteComment(circlePosition, commentId);
            }
        });
    }

    /**
     * 删除动态：页面确认后自己通知服务器
     */
    public void deleteCircle(String circleId) {
        view.update2DeleteCircle(circleId);
    }

    /**
     * 打开评论输入框
     */
    public void showEditTextBody(CommentConfig config) {
        view.updateEditTextBodyVisible(View.VISIBLE, config);
    }

    /**
     * 页面销毁：之后到达的结果不再回调
     */
    public void recycle() {
        // Requests already sent still finish. request sees the null view and drops their results.
        view = null;
    }

    /**
     * The account and user_srt are read from DemoCache on each call, so every request carries the
     * current values.
     */
    private JSONObject userParams() {
        JSONObject params = new JSONObject();
        params.put("user_id", DemoCache.getAccount());
        params.put("user_srt", DemoCache.getUserSrt());
        return params;
    }

    /**
     * onData receives the data field as a string. onFail does nothing by default, so loadData is
     * the only caller that reacts to a failure.
     */
    private abstract static class OnData {
        abstract void onData(String data);

        void onFail() {
        }
    }

    private void request(String url, JSONObject params, final OnData onData) {
        // Each request is tagged with this presenter, which lets OkGo cancel all of them by that
        // tag.
        OkGo.<String>get(url)
                .tag(this)
                .params("mapStr", params.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops replies that arrive after recycle has cleared the view.
                        if (view == null) {
                            return;
                        }
                        // On a body that fails the check, the server's message goes to showError
                        // first, then onFail runs.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            onData.onData(GsonUtils.getValue(response.body(), "data"));
                        } else {
                            view.showError(CommonUtil.getBaseBeanInfo(response.body()));
                            onData.onFail();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error shows no message from here. It only calls onFail, and
                        // only while a view is attached.
                        super.onError(response);
                        if (view != null) {
                            onData.onFail();
                        }
                    }
                });
    }
}

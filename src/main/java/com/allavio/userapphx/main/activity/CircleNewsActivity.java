/*
 * Shows the signed-in user's moment notifications (replies, likes and other notices) in a paged,
 * pull-to-refresh list, and lets the user clear them on the server. onCreate zeroes the unread
 * count, builds the request URLs and the adapter, then calls autoRefresh. The refresh and
 * load-more listeners set mIndexPage and call postDataFromWeb. Its callback uses the page number
 * and the result size to replace the list, append to it, show the blank view or mark the end.
 * mAllList mirrors the adapter rows so a tap can look up the moment id by position; failed
 * requests end through finishLoadFailed, and a successful clear reloads from page zero.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.glide.ImageUtils;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CircleNewsListBean;
import com.allavio.userapphx.main.helper.SystemMessageUnreadManager;
import com.allavio.userapphx.main.view.DivItemDecoration;
import com.allavio.userapphx.select_time.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @类的功能描述 朋友圈消息
 */

public class CircleNewsActivity extends BaseActivity {

    /**
     * Adapter for the rows: refresh replaces its contents for page 0 and loadMore appends later
     * pages, always in step with mAllList.
     */
    private BaseRecyclerAdapter<CircleNewsListBean.DataBean.DynamictNoticeListBean> mAdapter;
    /**
     * Zero-based page sent as "page". 0 means a refresh and anything above it means load-more, and
     * both the success and failure paths branch on this value.
     */
    private int mIndexPage = 0;
    private RefreshLayout refreshLayout;//刷新控件

    private String getDynamictNoticeListUrl;//朋友圈列表相关消息
    private String getClearNoticeListUrl;//朋友圈列表消息清除

    /**
     * Holds the same rows as the adapter in the same order, so onItemClick can map a position to
     * its moment id.
     */
    private List<CircleNewsListBean.DataBean.DynamictNoticeListBean> mAllList;

    /**
     * Opens the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CircleNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_news);
        //未读消息数量清0
        SystemMessageUnreadManager.getInstance().setCircleMsgUnreadCount(0);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.budget_rv);

        //删除消息通知
        findViewById(R.id.btm_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDeleteDataFromWeb();
            }
        });
        mAllList = new ArrayList<>();
        // Both URLs are the base_url pattern with the endpoint path filled in by String.format;
        // they must be set before autoRefresh below triggers the first request.
        getDynamictNoticeListUrl = String.format(getString(R.string.base_url), getString(R.string.get_dynamict_notice_list_url));
        getClearNoticeListUrl = String.format(getString(R.string.base_url), getString(R.string.get_clear_notice_list_url));


        mRecyclerView.addItemDecoration(new DivItemDecoration(2, false));
        // A one-column grid lays the rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new BaseRecyclerAdapter<CircleNewsListBean.DataBean.DynamictNoticeListBean>(R.layout.circle_news_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder helper, CircleNewsListBean.DataBean.DynamictNoticeListBean item, int position) {
                // Views are recycled, so the like icon is hidden first and shown again only for a
                // like notice; a reply row shows 回复了 + replied nickname + ： + content, a notice
                // whose content is exactly 点赞 shows only the icon, and anything else shows the
                // content as plain text.
                HeadImageView mAvatarImageView = ((HeadImageView) helper.itemView.findViewById(R.id.head_image));
                mAvatarImageView.loadAvatar(item.getUser_img());
                helper.itemView.findViewById(R.id.icon_praise).setVisibility(View.GONE);

                helper.text(R.id.tv_name, item.getUser_nickname() + "");
                if (item.getReply_user_nickname() != null && !item.getReply_user_nickname().isEmpty()) {
                    String content = "回复了" + item.getReply_user_nickname() + "：" + item.getNotice_content();
                    SpannableStringBuilder style = new SpannableStringBuilder(content);
                    // The span starts at 3, the length of the 回复了 prefix, and covers just the
                    // nickname: for the nickname Amy the text is 回复了Amy：..., and characters 3 to 6
                    // get the praise_item colour.
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.praise_item)), 3, 3 + item.getReply_user_nickname().length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.text(R.id.tv_content, style);

                } else if (item.getNotice_content().equals("点赞")) {
                    helper.itemView.findViewById(R.id.icon_praise).setVisibility(View.VISIBLE);
                    helper.text(R.id.tv_content, "");
                } else {
                    helper.itemView.findViewById(R.id.icon_praise).setVisibility(View.GONE);
                    helper.text(R.id.tv_content, item.getNotice_content() + "");
                }
                // The server time string in yyyy-MM-dd HH:mm:ss form is reformatted to month, day
                // and hours:minutes for display.
                helper.text(R.id.tv_time, DateUtil.getStringToChangeFormat(item.getLrsj(),
                        "yyyy-MM-dd HH:mm:ss", "M月d日 HH:mm"));

                // The picture is loaded with rounded corners and then hidden when the moment has
                // no image, so text-only moments leave no empty box.
                ImageView mImageView = ((ImageView) helper.itemView.findViewById(R.id.content_img));
                ImageUtils.displayFillet(mImageView, item.getDynamict_img());
                mImageView.setVisibility(TextUtils.isEmpty(item.getDynamict_img()) ? View.GONE : View.VISIBLE);
            }
        };
        mRecyclerView.setAdapter(mAdapter);


        refreshLayout = (RefreshLayout) findViewById(R.id.toDealRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（滚动到底部时此功能才有效）
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Posting with zero delay runs the reload from the layout's message queue after
                // the listener returns, rather than inside it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always restarts at page 0, which makes the success callback
                        // replace the list instead of appending to it.
                        mIndexPage = 0;
                        postDataFromWeb();

                    }
                }, 0);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; finishLoadFailed steps it back
                        // if the request fails, so a failed page is asked for again rather than
                        // skipped.
                        mIndexPage++;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });//加载刷新
        // Runs the first load through the refresh listener, so the initial fetch takes the same
        // page-0 path as a pull-down.
        refreshLayout.autoRefresh();




        //点击事件
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter position indexes mAllList, which holds the same rows, and the row's
                // moment id opens its detail screen.
                CircleDetailActivity.start(context, mAllList.get(i).getDynamict_id());
            }
        });


    }


    /**
     * 请求朋友圈消息相关的数据
     */
    private void postDataFromWeb() {
        // The parameters travel as one JSON string in the mapStr query parameter: account,
        // user_srt and page. The callback reads mIndexPage when the response arrives, so it sees
        // the page as it stands at that moment.
        JSONObject mMapstr = new JSONObject();
        mMapstr.put("user_id", DemoCache.getAccount());//用户id
        mMapstr.put("user_srt", DemoCache.getUserSrt());//用户秘钥
        mMapstr.put("page", mIndexPage);//页码

        OkGo.<String>get(getDynamictNoticeListUrl)
                .tag(this)
                .params("mapStr", mMapstr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isBaseBeanOk checks the response envelope before the body is parsed into
                        // CircleNewsListBean; if the check fails, the server's message is toasted
                        // instead.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            CircleNewsListBean bean = GsonUtils.fromJson(response.body(), CircleNewsListBean.class);
                            // An empty page after page 0 means the end: the footer switches to its
                            // no-more-data state, and mIndexPage keeps the empty page's number.
                            if (bean.getData().getDynamictNoticeList().size() == 0 && mIndexPage > 0) {
                                //全部加载完毕
                                refreshLayout.finishLoadMoreWithNoMoreData();

                            } else if (mIndexPage == 0) {
                                // An empty first page shows the blank-description view and empties
                                // both mAllList and the adapter, so rows from before a clear
                                // disappear.
                                if (bean.getData().getDynamictNoticeList().size() == 0) {
                                    LinearLayout ll_view = (LinearLayout) findViewById(R.id.ll_view);
                                    TextView tv_desc = (TextView) findViewById(R.id.tv_description);
                                    tv_desc.setText(getString(R.string.blank_description));  //默认文案，可以不设
                                    ll_view.setVisibility(View.VISIBLE);
                                    mAllList.clear();
                                    mAdapter.refresh(bean.getData().getDynamictNoticeList());
                                    refreshLayout.finishRefresh();
                                } else {
                                    // A non-empty first page hides the blank view and replaces
                                    // mAllList and the adapter rows. It also resets the
                                    // no-more-data flag, so load-more works again after an earlier
                                    // end.
                                    findViewById(R.id.ll_view).setVisibility(View.GONE);
                                    mAllList.clear();
                                    mAllList.addAll(bean.getData().getDynamictNoticeList());
                                    mAdapter.refresh(bean.getData().getDynamictNoticeList());
                                    
                                    refreshLayout.finishRefresh();
                                    refreshLayout.resetNoMoreData();
                                }
                            } else {
                                // Later pages are appended to both mAllList and the adapter, which
                                // keeps positions aligned for item clicks.
                                mAllList.addAll(bean.getData().getDynamictNoticeList());
                                mAdapter.loadMore(bean.getData().getDynamictNoticeList());
                                refreshLayout.finishLoadMore();
                            }

                        } else {
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                            finishLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors show the generic net_broken text and close the pending
                        // refresh or load-more through finishLoadFailed.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                        finishLoadFailed();
                    }

                });
    }

    /**
     * Ends the pending refresh or load-more after a failed request; a failed load-more
     * steps the page number back so the same page is requested next time.
     */
    private void finishLoadFailed() {
        // For example, a failed load of page 3 leaves mIndexPage at 2, and the next load-more asks
        // for page 3 again.
        if (mIndexPage > 0) {
            mIndexPage--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }


    /**
     * 清空朋友圈消息列表
     */
    private void postDeleteDataFromWeb() {
        // Sends the same account fields without a page. On success the list reloads from page 0,
        // which lands in the empty-page branch and shows the blank view when the server returns no
        // notices.
        JSONObject mMapstr = new JSONObject();
        mMapstr.put("user_id", DemoCache.getAccount());//用户id
        mMapstr.put("user_srt", DemoCache.getUserSrt());//用户秘钥

        OkGo.<String>get(getClearNoticeListUrl)
                .tag(this)
                .params("mapStr", mMapstr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            mIndexPage = 0;
                            postDataFromWeb();

                        } else {
                            // A rejected clear only shows the server's message; the list and page
                            // stay as they were.
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }

                });
    }
}

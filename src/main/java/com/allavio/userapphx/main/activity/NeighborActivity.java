/*
 * Shows a paged list of nearby users fetched from the server, and sends a tap on a row either to a
 * friend's profile or to a greeting screen. Pull-to-refresh resets the page counter to 0 and
 * load-more increments it; both then call postDataFromWeb. That method sends the counter and the
 * current sex filter, then replaces or appends the adapter's rows depending on the page. The
 * filter dialog either changes sexType and triggers a fresh refresh, or, for result "3", clears
 * the user's stored location on the server and closes the screen.
 */
package com.allavio.userapphx.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.NeighborBean;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.view.DivItemDecoration;
import com.allavio.userapphx.main.view.SayHellowFliterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NeighborActivity extends BaseActivity {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private BaseRecyclerAdapter<NeighborBean.DataBean.UserListBean> mAdapter;
    /**
     * Zero-based page sent as "page". Only the refresh listener resets it to 0 and only the
     * load-more listener advances it, so a page-0 reply replaces the list and any higher page
     * appends to it.
     */
    private int mIndexPage=0;
    private String getUpdateInfoUrl;
    private String nearbyUrl;
    /**
     * Sent as "user_sex"; starts as "0" and is replaced by whatever non-"3" result the filter
     * dialog returns.
     */
    private String sexType="0";


    /**
     * Mirrors the rows handed to the adapter: cleared and refilled on page 0, and extended on
     * later pages.
     */
    private List<NeighborBean.DataBean.UserListBean> mAllList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor);
        // Both endpoints are built by inserting a path resource into the base_url format string.
        nearbyUrl = String.format(getString(R.string.base_url),getString(R.string.get_people_nearby_url));
        getUpdateInfoUrl = String.format(getString(R.string.base_url),getString(R.string.update_user_info_url));
        mAllList = new ArrayList<>();

        refreshLayout = (RefreshLayout) findViewById(R.id.toDealRefreshLayout);
        // Lets load-more fire when the list is scrolled to its end, without a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DivItemDecoration dividerItemDecoration = new DivItemDecoration(2, true);
        recyclerView.addItemDecoration(dividerItemDecoration);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Posting with a 0 ms delay runs the reset and the request after the current
                // refresh callback has returned.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            mIndexPage =0;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advanced before the request is sent, so the request asks for the next
                        // page.
                        mIndexPage++;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        // Starts the first load through the refresh listener, so page 0 is requested as soon as
        // the screen opens.
        refreshLayout.autoRefresh();

        // Each row shows the nickname, the distance formatted into the nearby_distance string, and
        // an avatar loaded by user id, with the id turned into a String by concatenation.
        mAdapter = new BaseRecyclerAdapter<NeighborBean.DataBean.UserListBean>(R.layout.nearby_friend_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final NeighborBean.DataBean.UserListBean item, int position) {
                // Built once per bind and captured by the click listener, because the greeting
                // screen receives the same text.
                final String distanceStr = String.format(getString(R.string.nearby_distance),item.getDistance()+"");
                holder.text(R.id.from_account_text, item.getUser_nickname());
                holder.text(R.id.content_text,distanceStr);
                HeadImageView headImageView = (HeadImageView) holder.itemView.findViewById(R.id.from_account_head_image);
                headImageView.loadBuddyAvatar(item.getUser_id()+"");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Friendship is checked when the row is clicked, not when it is bound, so
                        // the target screen is chosen from the friend state at that moment.
                        if (NIMClient.getService(FriendService.class).isMyFriend(item.getUser_id()+"")){//已经是好友了
                            UserProfileActivity.start(context,item.getUser_id()+"");
                        }else {//去验证
                            SayHelloActivity.start(context,item.getUser_id()+"",item.getUser_nickname(),distanceStr);
                        }

                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.right_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });



    }

    /**
     * 筛选对话框
     */
    private void showDialog() {
        // The listener is attached after show(). Result "3" clears the location; any other result
        // becomes the sex filter.
        final SayHellowFliterDialog dialog = new SayHellowFliterDialog(context);
        dialog.show();
        dialog.setOkClickListener(new SayHellowFliterDialog.OnOkClickListener() {

            @Override
            public void onItemClick(String result) {

                if (result.equals("3")){//清除地理位置


                    // Uses the same single mapStr JSON parameter as the nearby query, with
                    // user_location sent as an empty value.
                    OkGo.<String>get(getUpdateInfoUrl).params("mapStr", new JSONObject().fluentPut("user_id", DemoCache.getAccount())
                            .fluentPut("user_srt", DemoCache.getUserSrt()).fluentPut("user_location", "").toString())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // A reply whose base bean is not OK shows the server's message
                                    // and leaves the screen open.
                                    if (!CommonUtil.isBaseBeanOk(response.body())) {
                                        ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                                        return;
                                    }
                                    // Both delays are timed from this callback: the toast appears
                                    // after 300 ms and the activity finishes at 500 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastHelper.showToast(context, "地理位置已清除");
                                        }
                                    },300);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    },500);
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
                                }
                            });


                }else {
                    sexType=result;
                    // autoRefresh goes through the refresh listener, so the page resets to 0 and
                    // the list is replaced with rows for the new filter.
                    refreshLayout.autoRefresh();
                }




            }


        });
    }


    /**
     * Fetches one page for the current mIndexPage and sexType. The four values are packed into one
     * JSON object and sent as the single GET parameter mapStr, and tag(this) marks the request
     * with this activity.
     */
    private void postDataFromWeb() {
        HashMap<String,Object> maps = new HashMap<>();
        maps.put("user_id", DemoCache.getAccount());
        maps.put("user_srt", DemoCache.getUserSrt());
        maps.put("page", mIndexPage);
        maps.put("user_sex", sexType);

        JSONObject jsonObject = new JSONObject(maps);
        ((GetRequest<String>) OkGo.<String>get(nearbyUrl).tag(this))
                .params("mapStr",jsonObject.toString() )

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that does not parse, or that lacks data or userList, only stops
                        // both spinners and leaves the list as it was.
                        NeighborBean mBean = GsonUtils.fromJson(response.body(), NeighborBean.class);
                        if (mBean == null || mBean.getData() == null || mBean.getData().getUserList() == null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // Example: page 0 returned 20 rows, then a load-more sets the page to 1.
                        // If page 1 comes back empty, load-more is closed with no more data. An
                        // empty page 0 falls into the next branch instead and empties the list.
                        if (mBean.getData().getUserList().size()== 0&&mIndexPage>0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else if (mIndexPage==0){
                            mAllList.clear();
                            mAllList.addAll(mBean.getData().getUserList());
                            mAdapter.refresh(mBean.getData().getUserList());
                            refreshLayout.finishRefresh();
                            // Re-enables load-more after an earlier page ran out.
                            refreshLayout.resetNoMoreData();
                        }else {
                            mAllList.addAll(mBean.getData().getUserList());
                            mAdapter.loadMore(mBean.getData().getUserList());
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        // After a network error, load-more stays marked as having no more data
                        // until a successful page-0 load resets it.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
                    }
                });
    }

}

/*
 * Shows a team's red-packet ranking as a list of members with their count and amount, and shows
 * the current user's own rank, count and amount in fixed views above it. onCreate reads the team
 * id and the creator flag from the intent. onInit then builds three endpoint URLs, wires
 * pull-to-refresh and the adapter, and loads the list. Every request sends group_code, a user_id
 * and user_srt as one JSON string in the GET parameter mapStr. The clear-all button and the
 * per-row delete icons appear only when the creator flag is set, and a successful delete of either
 * kind reloads the whole list through postDataFromWeb instead of editing it locally.
 */
package com.allavio.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.bean.TeamRankListBean;
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.UI;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.decoration.RankDividerItemDecoration;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.nim.uikit.common.util.sys.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

/*
 * 群红包红包排行榜
 */

public class AdvancedTeamRankActivity extends UI implements View.OnClickListener {

    /**
     * Intent key for the team id; start() writes it and onCreate reads it back, so both must use
     * this constant.
     */
    public static final String EXTRA_TEAM_ID = "EXTRA_NAME";

    /**
     * Intent key for the creator flag that becomes isSelfAdmin.
     */
    public static final String EXTRA_IS_TEAM_CREATE = "IS_TEAM_CREATE";

    /**
     * 相关成员属性
     */
    private Context context;//上下文
    private RefreshLayout refreshLayout;//下拉刷新
    private RecyclerView recyclerView;//列表
    private BaseRecyclerAdapter<TeamRankListBean.DataBean.RankingListBean> mAdapter;//数据适配器
    /**
     * Endpoint URLs, filled in onInit by formatting the base_url string with each endpoint name;
     * they are null until onInit runs.
     */
    private String getRedRankList, deleteRedRankingListAll, deleteRedRankingItem;//接口
    private String teamId;
    /**
     * Copied from the creator extra in onCreate and false when that extra is absent; it gates the
     * clear-all toolbar button and the delete icon on each row.
     */
    private boolean isSelfAdmin = false;
    private ImageView civHeader;//头像
    private TextView tvMyRank, tvAllNum, tvAmount;//我的排名、总个数、总金额

    private TextView toolbarView;//右侧按钮控件

    /**
     * Opens the ranking for team contactId; isTeamCreator turns on the delete controls.
     */
    public static void start(Context context, String contactId, boolean isTeamCreator) {
        Intent intent = new Intent();
        intent.setClass(context, AdvancedTeamRankActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, contactId);
        intent.putExtra(EXTRA_IS_TEAM_CREATE, isTeamCreator);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_advanced_team_rank_activity);
        context = this;
        StatusBarUtils.translucent(this, false);

        isSelfAdmin = getIntent().getBooleanExtra(EXTRA_IS_TEAM_CREATE, false);

        teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
        // A missing extra becomes an empty string, so group_code is always a string in the request
        // maps.
        if (teamId == null) {
            teamId = "";
        }

        civHeader = (ImageView) findViewById(R.id.civ_header);
        tvMyRank = (TextView) findViewById(R.id.tv_my_rank);
        tvAllNum = (TextView) findViewById(R.id.tv_all_num);
        tvAmount = (TextView) findViewById(R.id.tv_amount);

        toolbarView = findView(R.id.right_btn);
        // Only the creator sees the clear-all button, and the click listener is attached only in
        // that branch, so onClick receives right_btn only for the creator.
        if (isSelfAdmin) {
            toolbarView.setVisibility(View.VISIBLE);
            toolbarView.setOnClickListener(this);
        } else {
            toolbarView.setVisibility(View.GONE);
        }

        // Must run after the views above are bound, because the first request's success handler
        // writes into civHeader and the rank TextViews.
        onInit();
    }

    @Override
    public void onClick(View v) {
        // right_btn clears the whole ranking at once, with no confirmation step.
        if (v.getId() == R.id.right_btn) {
            postDeleteAllRankToWeb();
        }
    }

    /**
     * ***************************************** 初始化 ******************************************
     */

    protected void onInit() {
        //初始化接口
        getRedRankList = String.format(getString(R.string.base_url), getString(R.string.get_red_rank_List));
        deleteRedRankingListAll = String.format(getString(R.string.base_url), getString(R.string.delete_red_ranking_list_all));
        deleteRedRankingItem = String.format(getString(R.string.base_url), getString(R.string.delete_red_ranking_item));

        //初始化数据适配器
        refreshLayout = (RefreshLayout) findView(R.id.toDealRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RankDividerItemDecoration dividerItemDecoration = new RankDividerItemDecoration(context, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request is posted to the layout's message queue with zero delay, so it
                // starts after this refresh callback returns rather than inside it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        // Load-more stays off because the whole ranking arrives in one response, so only pull-down
        // refresh triggers requests.
        refreshLayout.setEnableLoadMore(false);

        mAdapter = new BaseRecyclerAdapter<TeamRankListBean.DataBean.RankingListBean>(R.layout.nim_team_rank_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TeamRankListBean.DataBean.RankingListBean model, int position) {
                TextView tvPosition = (TextView) holder.itemView.findViewById(R.id.tv_rank_position);
                ImageView civHeader = (ImageView) holder.itemView.findViewById(R.id.civ_header);
                ImageView ivDelete = (ImageView) holder.itemView.findViewById(R.id.btn_delete_item);
                // Positions 1 to 3 get the medal drawables and empty text. Any other position
                // shows its number with the background removed, which also clears a medal left on
                // a recycled row. For example, position 4 shows "4".
                if (position == 1) {
                    tvPosition.setText("");
                    tvPosition.setBackground(getResources().getDrawable(R.drawable.nim_team_rank_1));
                } else if (position == 2) {
                    tvPosition.setText("");
                    tvPosition.setBackground(getResources().getDrawable(R.drawable.nim_team_rank_2));
                } else if (position == 3) {
                    tvPosition.setText("");
                    tvPosition.setBackground(getResources().getDrawable(R.drawable.nim_team_rank_3));
                } else {
                    tvPosition.setText(position + "");
                    tvPosition.setBackground(null);
                }
                Glide.with(context).load(model.getUser_img()).into(civHeader);
                holder.text(R.id.tv_name, model.getUser_nickname());
                holder.text(R.id.tv_rank_num, model.getUser_group_num() + "");
                holder.text(R.id.tv_rank_money, "¥" + model.getUser_group_money());
                // The delete controls are set on every bind, so a recycled row never keeps a stale
                // listener or visibility.
                if (isSelfAdmin) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the row index minus one and the ranked member's user_id; on
                            // success the list is reloaded from the server.
                            postDeleteItemRankToWeb(position - 1, model.getUser_id());
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

            }
        };
        recyclerView.setAdapter(mAdapter);

        // The category row is inflated without a parent and installed as the adapter's header
        // above the ranking rows.
        ViewGroup tvCategory = (ViewGroup) View.inflate(context, R.layout.nim_team_rank_category, null);
        //设置头布局
        mAdapter.setHeaderView(tvCategory);
        // The first load uses the same method as pull-to-refresh.
        postDataFromWeb();
    }

    /**
     * ***************************************** 获取数据 ******************************************
     */

    private void postDataFromWeb() {
        // The three fields are wrapped in one fastjson object and sent as the string value of
        // mapStr on a GET; here user_id is the current account.
        Map<String, Object> map = new HashMap<>();
        map.put("group_code", teamId);
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        JSONObject params = new JSONObject(map);

        GetRequest dealPostRequest = OkGo.get(getRedRankList);
        // Tagged with the activity, like the two delete requests.
        dealPostRequest.tag(this);
        dealPostRequest.params("mapStr", params.toString());
        dealPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // A screen already left loads nothing: Glide refuses a destroyed activity.
                if (isDestroyedCompatible()) {
                    return;
                }
                // A response that carries data is expected to hold both rankingList and userRank,
                // since both are read directly.
                TeamRankListBean bean = GsonUtils.fromJson(response.body(), TeamRankListBean.class);
                // A body that does not parse, or that parses without data, stops the refresh
                // spinner and shows the server's info text taken from the same body.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                    return;
                }

                //刷新列表
                mAdapter.refresh(bean.getData().getRankingList());
                refreshLayout.finishRefresh();
                // Clears the no-more-data state that onError sets, so a failed load does not leave
                // that state in place after a later success.
                refreshLayout.resetNoMoreData();

                //刷新自己的排名
                TeamRankListBean.DataBean.UserRankBean mySelf = bean.getData().getUserRank();
                Glide.with(context).load(mySelf.getUser_img()).into(civHeader);
                tvMyRank.setText("我的排名：" + mySelf.getNo());
                tvAllNum.setText("总个数：" + mySelf.getUser_group_num());
                tvAmount.setText("总金额：" + mySelf.getUser_group_money());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failure stops both the refresh and load-more indicators and leaves the
                // previous list on screen.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
            }
        });
    }

    /**
     * ***************************************** 请求删除全部数据 ******************************************
     */

    private void postDeleteAllRankToWeb() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_code", teamId);
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        JSONObject params = new JSONObject(map);

        GetRequest dealPostRequest = OkGo.get(deleteRedRankingListAll);
        dealPostRequest.tag(this);
        dealPostRequest.params("mapStr", params.toString());
        dealPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed as BaseBean. The server's info text is shown whether or not
                // the clear succeeded, and only success triggers a reload.
                BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                if (baseBean.isOK()) {
                    postDataFromWeb();
                }
                ToastHelper.showToast(context, baseBean.getInfo());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
            }
        });
    }

    /**
     * ***************************************** 请求删除某一个榜单数据 ******************************************
     */

    private void postDeleteItemRankToWeb(int position, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_code", teamId);
        // Unlike the other two requests, user_id here is the ranked member being removed, not the
        // current account.
        map.put("user_id", userId);
        map.put("user_srt", DemoCache.getUserSrt());
        JSONObject params = new JSONObject(map);

        GetRequest dealPostRequest = OkGo.get(deleteRedRankingItem);
        dealPostRequest.tag(this);
        dealPostRequest.params("mapStr", params.toString());
        dealPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Success reloads silently and failure shows the server's info text; the list is
                // never changed locally.
                if (CommonUtil.isBaseBeanOk(response.body())) {
                    postDataFromWeb();
                } else {
                    ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
            }
        });
    }
}

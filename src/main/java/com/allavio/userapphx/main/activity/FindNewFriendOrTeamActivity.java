/*
 * Searches the server for new contacts or for groups as the user types, in one of two modes chosen
 * by a boolean extra read once in onCreate. Each text change sends a GET with the trimmed keyword
 * packed into a JSON string. A response is applied only if the box still holds the keyword it was
 * sent for. A response that passes replaces the contents of a reused result list and puts the
 * matching adapter on the shared ListView. Failures and network errors are shown as toasts.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.adapter.SearchFriendAdapter;
import com.allavio.userapphx.contact.adapter.SearchTeamAdapter;
import com.allavio.userapphx.contact.bean.FindFriendBean;
import com.allavio.userapphx.contact.bean.FindTeamBean;

import java.util.ArrayList;
import java.util.List;

public class FindNewFriendOrTeamActivity extends BaseActivity {
    private ListView listView;//搜索列表
    private EditText searchEdit;
    private SearchTeamAdapter searchTeamAdapter;
    /**
     * Group search results; created on the first successful group response, then cleared and
     * refilled on each later one.
     */
    private List<FindTeamBean.DataBean.GroupListBean> groupListBeans;
    /**
     * Boxed, but set from getBooleanExtra in onCreate before initView reads it, so it is never
     * null when unboxed.
     */
    private Boolean isFromFindFriend;
    private String findNewFriendUrl;//根据关键字查询新联系人的url
    private String getUserUrl;//获取会员基本信息url
    private String findNewTeamUrl;//根据关键字查询新群的url
    /**
     * Contact search results; reused across responses in the same way as groupListBeans.
     */
    private List<FindFriendBean.DataBean.UserInfoListBean> userInfoList;
    private SearchFriendAdapter searchFriendAdapter;

    /**
     * Copies every extra of the given intent, including the FIND_NEW_FRIEND flag, onto a fresh
     * intent aimed at this activity; the passed intent's component and action are not used.
     */
    public static void start(Context context, Intent intent) {
        Intent intent1 = new Intent();
        intent1.setClass(context, FindNewFriendOrTeamActivity.class);
        // If this activity is already on top, Android reuses it and onCreate does not run again,
        // so the existing search mode is kept.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent1.putExtras(intent);
        context.startActivity(intent1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_new_friend);
        // A missing extra gives false, which selects group search.
        isFromFindFriend = getIntent().getBooleanExtra("FIND_NEW_FRIEND", false);
        //获取关键字查询新联系人的url
        findNewFriendUrl = String.format(getString(R.string.base_url),
                getString(R.string.find_new_friend_url));
        //获取关键字查询新群的url
        findNewTeamUrl = String.format(getString(R.string.base_url),
                getString(R.string.find_new_team_url));
        //获取会员基本信息url
        getUserUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_user_url));
        // Must run after isFromFindFriend is set, because initView picks the title, the hint and
        // the search branch from it.
        initView();
    }

    private void initView() {
        //标题
        TextView title = (TextView) findViewById(R.id.title_bar);
        searchEdit = (EditText) findViewById(R.id.search_friend_edit);
        // The mode sets both the title and the input hint; the same flag later routes each
        // keystroke to the friend or group request.
        if (isFromFindFriend) {
            title.setText("找朋友");
            searchEdit.setHint("手机号/信会号");
        } else {
            title.setText("找群");
            searchEdit.setHint("昵称/ID号");
        }
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        listView = (ListView) findViewById(R.id.search_friend_lv);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including one that leaves the box empty, so an empty
                // searchValue is sent too. Several requests can be in flight at once.
                String key = s.toString().trim();
                if (isFromFindFriend) {
                    findFriendFromWeb(key);
                } else {
                    findTeamFromWeb(key);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //通过关键字查询找群
    private void findTeamFromWeb(final String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("searchValue", value);
        // The whole query travels as one JSON string under the mapStr parameter. Tagging with this
        // activity lets OkGo cancel the requests by that tag.
        GetRequest<String> httpRequest = OkGo.<String>get(findNewTeamUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString(), new boolean[0]);
        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Drops stale responses: typing "ab" sends "a" then "ab", and if the reply for "a"
                // arrives after the box reads "ab", it is ignored, so the list matches the latest
                // text.
                if (!value.equals(searchEdit.getText().toString().trim())) return;
                //判断请求是否成功
                if (CommonUtil.isBaseBeanOk(response.body())) {
                    // Parsed only after the raw body passes CommonUtil.isBaseBeanOk; the group
                    // list is then read from getData().
                    FindTeamBean baseBean = GsonUtils.fromJson(response.body(), FindTeamBean.class);
                    // The same list object is cleared and refilled rather than replaced, so an
                    // adapter built on it earlier only needs notifyDataSetChanged.
                    if (groupListBeans == null) {
                        groupListBeans = new ArrayList<>();
                    } else {
                        groupListBeans.clear();
                    }
                    groupListBeans.addAll(baseBean.getData().getGroupList());
                    if (searchTeamAdapter == null) {
                        searchTeamAdapter = new SearchTeamAdapter(groupListBeans, FindNewFriendOrTeamActivity.this);
                    } else {
                        searchTeamAdapter.notifyDataSetChanged();
                    }
                    // Set on every success, which also swaps the group adapter back in if the
                    // ListView was showing something else.
                    listView.setAdapter(searchTeamAdapter);
                } else {
                    // On a failed result, the server's info text, taken from the raw body, is
                    // shown.
                    ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures show the generic network-broken string, whatever the error
                // was.
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }

    /**
     * 通过关键字查询找朋友
     *
     * @param value 搜索关键字
     */
    private void findFriendFromWeb(final String value) {
        JSONObject jsonObject = new JSONObject();
        // Unlike the group search, the friend search also sends the cached account and user_srt
        // with the keyword.
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt", DemoCache.getUserSrt());
        jsonObject.put("searchValue", value);
        GetRequest<String> httpRequest = OkGo.<String>get(findNewFriendUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString(), new boolean[0]);
        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Same stale-response check as the group search: only the reply whose keyword
                // equals the current trimmed text is applied.
                if (!value.equals(searchEdit.getText().toString().trim())) return;
                // Here the body is parsed first, and the result code is checked on the parsed
                // bean.
                FindFriendBean orderBaseBean = GsonUtils.fromJson(response.body(), FindFriendBean.class);
                if (CommonUtil.isOk(orderBaseBean.getCode())) {
                    if (userInfoList == null) {
                        userInfoList = new ArrayList<>();
                    } else {
                        userInfoList.clear();
                    }
                    userInfoList.addAll(orderBaseBean.getData().getUserInfoList());
                    if (searchFriendAdapter == null) {
                        // The member-info URL built in onCreate is handed to the adapter when it
                        // is created.
                        searchFriendAdapter = new SearchFriendAdapter(userInfoList, FindNewFriendOrTeamActivity.this, getUserUrl);
                    } else {
                        searchFriendAdapter.notifyDataSetChanged();
                    }
                    listView.setAdapter(searchFriendAdapter);
                } else {
                    // On a failed result, the parsed bean's info message is shown.
                    ToastHelper.showToast(context, orderBaseBean.getInfo());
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

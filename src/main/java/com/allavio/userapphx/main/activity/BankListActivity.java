/*
 * Shows the current user's bank cards in a one-column list, with a header inflated from the
 * add-button layout. onCreate builds the adapter, its click handlers and the request URL. Each
 * onResume then calls postDataFromWeb, which sends the account id and user_srt as one JSON string
 * in the mapStr parameter. It rebuilds the item list from the response and refreshes the adapter.
 * Tapping a card opens UnbindBankActivity with that card's details, and the foot-click listener
 * opens AddBankActivity.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.BankListBean;
import com.allavio.userapphx.bean.BankListItemBean;
import com.allavio.userapphx.main.adapter.FootBaseRecyclerAdapter;
import com.allavio.userapphx.main.listener.OnFootClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 银行卡列表
 */

public class BankListActivity extends BaseActivity {

    /**
     * Reused across every fetch. It is cleared and refilled in postDataFromWeb and then handed to
     * the adapter.
     */
    private List<BankListItemBean> bankListItemBeans;
    private FootBaseRecyclerAdapter<BankListItemBean> mAdapter;
    /**
     * Built once in onCreate, which runs before the first onResume, so the URL exists by the time
     * the first request goes out.
     */
    private String getUserMyBankUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BankListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_list_activity);
        bankListItemBeans = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bank_rv);
        recyclerView.addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(15), true));
        // A grid with a span count of 1 lays the cards out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mAdapter = new FootBaseRecyclerAdapter<BankListItemBean>(R.layout.bank_list_item) {
            @Override protected void onBindViewHolder(SmartViewHolder holder, BankListItemBean model, int position) {
                holder.text(R.id.tv_bank_name, model.getMybank_name());
                holder.text(R.id.bank_num, model.getMybank_code());
                ImageView bankLogo = (ImageView) holder.itemView.findViewById(R.id.bank_logo);
                // The row image comes from getBank_logo, while the click handler passes
                // getBank_icon on to the unbind screen.
                Glide.with(BankListActivity.this.context).load(model.getBank_logo()).into(bankLogo);
            }
        };
        recyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.bank_add_btn, recyclerView, false);
        mAdapter.setHeaderView(view);
        // base_url is a format pattern; its placeholder is filled with the endpoint path resource
        // to give the full request URL.
        getUserMyBankUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_my_bank_url));
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The model is taken from the adapter by the clicked position. A null entry ends
                // the click without opening any screen.
                BankListItemBean model = (BankListItemBean) mAdapter.get(position);

                if (model == null) {
                    return;
                }

                // The numeric id is turned into a String by concatenation with the empty string,
                // because the start method takes the id as text.
                UnbindBankActivity.start(context, "" + model.getMybank_id(), model.getMybank_name(), model.getBank_icon(), model.getMybank_code());
            }
        });

        mAdapter.setFootClickListener(new OnFootClickListener() {
            @Override public void onItemClick(View view, int position) {
                AddBankActivity.start(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so it is rebuilt after the add or unbind
        // screens close.
        postDataFromWeb();
    }

    private void postDataFromWeb() {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserMyBankUrl).tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            BankListBean bean = GsonUtils.fromJson(response.body(), BankListBean.class);
                            try {
                                // getMybankList is handed to the org.json JSONArray constructor.
                                // Each element's text, taken with optString, is then parsed again
                                // by Gson into a BankListItemBean.
                                JSONArray jsonArray = new JSONArray(bean.getData().getMybankList());
                                // The clear happens only after the array has been built. If the
                                // constructor throws, the old items stay and refresh shows them
                                // again.
                                bankListItemBeans.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BankListItemBean joinClub = GsonUtils.fromJson(jsonArray.optString(i), BankListItemBean.class);
                                    bankListItemBeans.add(joinClub);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mAdapter.refresh(bankListItemBeans);
                        } else {
                            // When the base check fails, the server's info message is shown and
                            // the list keeps its previous contents.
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

/*
 * Shows frequently asked questions fetched from a web endpoint, each row expanding to show its
 * answer. getLayoutRes supplies the layout, and init builds the endpoint URL, sets the title,
 * creates the adapter and then requests the list. A successful reply is kept in commonProblem and
 * its question list is pushed into the adapter. Each item's expanded state is stored on the item
 * bean itself, so it survives rebinding. The views come from the generated ButterKnife binding
 * class.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CommonProblem;

/**
 * 常见问题
 */
public class CommonProblemActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Full question-list URL, built in init from base_url and the endpoint path.
     */
    private String getCommonProblem;
    private BaseRecyclerAdapter<CommonProblem.DataBean.QuestionsListBean> mAdapter;
    /**
     * Holds the last successful reply; it is only replaced when the server marks a reply as OK.
     */
    CommonProblem commonProblem;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CommonProblemActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected void init() {
        getCommonProblem = String.format(getString(R.string.base_url),
                getString(R.string.publicUtil_getQuestions));
        titleBar.setText("常见问题");
        // The adapter must exist before the request, because onSuccess calls mAdapter.refresh.
        initAdapter();
        getCommonProblem();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<CommonProblem.DataBean.QuestionsListBean>(
                R.layout.item_common_problem) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CommonProblem.DataBean.QuestionsListBean item,
                    int position) {
                // An open item shows the down arrow and its answer; a closed one shows the right
                // arrow and hides the answer.
                holder.setText(R.id.tv_title, item.getQuestions())
                        .setText(R.id.tv_content, item.getFrequently())
                        .setImageResource(R.id.iv_arrow,
                                item.isOpen() ? R.drawable.ic_pyq_down_arrow : R.drawable.nim_arrow_right)
                        .setVisible(R.id.tv_content, item.isOpen())
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flips the flag stored on the bean, then asks the adapter to
                                // rebind so the arrow and the answer's visibility update.
                                item.setOpen(!item.isOpen());
                                mAdapter.notifyDataSetChanged();
                                mAdapter.notifyListDataSetChanged();
                            }
                        });
            }
        });
    }

    private void getCommonProblem() {
        JSONObject object = new JSONObject();
        // The request sends an empty JSON object as mapStr.
        OkGo.<String>get(getCommonProblem).tag(this).params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonProblem commonProblem = GsonUtils.fromJson(response.body(), CommonProblem.class);
                        // A reply that is not OK shows the server's info text and leaves the list
                        // unchanged.
                        if (commonProblem.isOK()) {
                            Logger.d();
                            CommonProblemActivity.this.commonProblem = commonProblem;
                            mAdapter.refresh(CommonProblemActivity.this.commonProblem.getData().getQuestionsList());
                        } else {
                            ToastHelper.showToast(context, commonProblem.getInfo());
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

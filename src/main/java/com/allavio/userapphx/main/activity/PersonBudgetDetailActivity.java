/*
 * Shows the details of one fund transaction. start() packs a log id, a message and a remark into
 * the Intent. onCreate reads the message and remark, binds the title/detail views of four row
 * layouts, then fetches the transaction with a GET request. The success callback fills the views
 * from the parsed BudgetDetailItem, and the caller's message and remark, when non-empty, replace
 * the server's text.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.util.MyUtils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.BudgetDetailItem;

public class PersonBudgetDetailActivity extends BaseActivity {

    private LinearLayout budgetTypeLayout,budgetTimeLayout,budgetLogNumLayout,budgetBeizhuLayout;
    private TextView mTypeTitle,mTimeTitle,mLogNumTitle,mBeiZhuTitle;
    private TextView mTypeDetail,mTimeDetail,mLogNumDetail,mBeiZhuDetail,mTvContent,mTvMoney;
    private String logMessage, getTransctionUrl, logBeiZhu;

    /**
     * The extra keys must match the ones read back in onCreate and postDataFromWeb; log_id is read
     * from the Intent only when the request is built.
     */
    public static void start(Context context, String logId, String logMessage, String logBeiZhu) {
        Intent intent = new Intent();
        intent.setClass(context, PersonBudgetDetailActivity.class);
        intent.putExtra("log_id", logId);
        intent.putExtra("log_message", logMessage);
        intent.putExtra("log_bei_zhu", logBeiZhu);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_budget_detail_activity);
        // base_url is a format string, and the transaction-detail path is put into its placeholder
        // to make the request URL.
        getTransctionUrl = String.format(getString(R.string.base_url), getString(R.string.get_transaction_detail_url));
        // The message and remark are kept in fields because the callback uses them after the
        // server values, so they win over what the server returns.
        logMessage = getIntent().getStringExtra("log_message");
        logBeiZhu = getIntent().getStringExtra("log_bei_zhu");

        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvMoney = (TextView)findViewById(R.id.tv_money);
        //标题
        budgetTypeLayout = (LinearLayout)findViewById(R.id.budget_type_layout);
        budgetTimeLayout = (LinearLayout)findViewById(R.id.budget_time_layout);
        budgetLogNumLayout = (LinearLayout)findViewById(R.id.budget_log_num_layout);
        budgetBeizhuLayout = (LinearLayout)findViewById(R.id.budget_beizhu_layout);
        //资金类型
        mTypeTitle = (TextView)budgetTypeLayout.findViewById(R.id.item_title);
        mTypeDetail = (TextView)budgetTypeLayout.findViewById(R.id.item_detail);
        mTypeTitle.setText(getString(R.string.budget_type));
        //时间
        mTimeTitle = (TextView)budgetTimeLayout.findViewById(R.id.item_title);
        mTimeDetail = (TextView)budgetTimeLayout.findViewById(R.id.item_detail);
        mTimeTitle.setText(getString(R.string.budget_time));
        //单号
        mLogNumTitle = (TextView)budgetLogNumLayout.findViewById(R.id.item_title);
        mLogNumDetail = (TextView)budgetLogNumLayout.findViewById(R.id.item_detail);
        mLogNumTitle.setText("交易单号");
        //备注
        mBeiZhuTitle = (TextView)budgetBeizhuLayout.findViewById(R.id.item_title);
        mBeiZhuDetail = (TextView)budgetBeizhuLayout.findViewById(R.id.item_detail);
        mBeiZhuTitle.setText(getString(R.string.budget_beizhu));

        // The request is sent only after every view is bound, because the callback writes into all
        // of them.
        postDataFromWeb();
    }

    private void postDataFromWeb() {
        // The account, user_srt and log_id go into one JSON object, which is sent as a single
        // query parameter named mapStr.
        JSONObject jo = new JSONObject();
        jo.put("user_id", DemoCache.getAccount());
        jo.put("user_srt", DemoCache.getUserSrt());
        jo.put("log_id",getIntent().getStringExtra("log_id"));
        // The request is tagged with this activity, which identifies it to OkGo by tag.
        GetRequest<String> request = OkGo.<String>get(getTransctionUrl).tag(this);
        request.params("mapStr",jo.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is first checked with isBaseBeanOk; on failure, the info text taken
                // from the same body is shown as a toast.
                if(CommonUtil.isBaseBeanOk(response.body())){
                    BudgetDetailItem budgetItem= GsonUtils.fromJson(response.body(),BudgetDetailItem.class);
                    mTvContent.setText(budgetItem.getData().getLog().getLog_message());
                    // Transaction type "1" is income: the amount gets a "+" and the sender's
                    // nickname is appended when present, so log_num 50 shows "+50". Any other type
                    // shows as an expense, for example "-50".
                    if(budgetItem.getData().getLog().getLog_transaction_type().equals("1")){
                        mTypeDetail.setText("收入");
                        if(budgetItem.getData().getLog().getUser_nickname()!=null&&!budgetItem.getData().getLog().getUser_nickname().isEmpty()){
                            mTvContent.setText(budgetItem.getData().getLog().getLog_message()+" - 来自"+budgetItem.getData().getLog().getUser_nickname());
                        }else{
                            mTvContent.setText(budgetItem.getData().getLog().getLog_message());
                        }
                        mTvMoney.setText("+"+budgetItem.getData().getLog().getLog_num());
                    }else{
                        mTypeDetail.setText("支出");
                        mTvMoney.setText("-"+budgetItem.getData().getLog().getLog_num());
                    }
                    // The serial-number row is hidden only when the value is null; an empty string
                    // still shows the row with blank text.
                    if(budgetItem.getData().getLog().getLog_serialnumber()!=null){
                        mLogNumDetail.setText(budgetItem.getData().getLog().getLog_serialnumber());
                    }else{
                        budgetLogNumLayout.setVisibility(View.GONE);
                    }


                    // This runs after the type branch, so a non-empty caller message replaces the
                    // server message along with any nickname suffix.
                    if (logMessage != null && !logMessage.isEmpty()) {
                        mTvContent.setText(logMessage);
                    }

                    String log_type = budgetItem.getData().getLog().getLog_type();
                    // The remark comes from mapping log_type through MyUtils.getPayRemarks; an
                    // empty result hides the remark row.
                    String remarks = MyUtils.getPayRemarks(log_type);
                    Logger.d("log_type:" + log_type + "  remarks:" + remarks);
                    if (!remarks.isEmpty()) {
                        mBeiZhuDetail.setText(remarks);
                    } else {
                        budgetBeizhuLayout.setVisibility(View.GONE);
                    }
                    // Remark order: the caller's remark replaces the mapped one, and log_type "3"
                    // then replaces both with the server's bz field. Setting text here does not
                    // make a row hidden above visible again.
                    if (logBeiZhu != null && !logBeiZhu.isEmpty()) {
                        mBeiZhuDetail.setText(logBeiZhu);
                    }
                    String typeBeiZhu = budgetItem.getData().getLog().getLog_type();
                    if (!TextUtils.isEmpty(typeBeiZhu)) {
                        if (typeBeiZhu.equals("3")) {
                            mBeiZhuDetail.setText(budgetItem.getData().getLog().getBz());
                        }
                    }

                    // The time field lrsj is shown as received, with no formatting.
                    mTimeDetail.setText(budgetItem.getData().getLog().getLrsj());
                }else{
                    ToastHelper.showToast(PersonBudgetDetailActivity.this,CommonUtil.getBaseBeanInfo(response.body()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A request or network failure shows only the generic net_broken toast.
                ToastHelper.showToast(PersonBudgetDetailActivity.this,getString(R.string.net_broken));
            }
        });
    }
}

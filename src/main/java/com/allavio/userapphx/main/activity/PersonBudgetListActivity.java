/*
 * Shows the signed-in user's transaction log for one month as a paged list with pull-to-refresh
 * and load-more. Picking a month, including the current month at start, and pulling to refresh
 * both reset the page to 0 and call postDataFromWeb; load-more increments the page first. Each
 * request captures the page and month it was sent for, and isStale drops replies once mIndexPage
 * or timeStr has moved on. mAllList is kept in step with the adapter so that a tapped row can be
 * looked up by position and opened in PersonBudgetDetailActivity.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.BudgetListItem;
import com.allavio.userapphx.select_time.BasePicker;
import com.allavio.userapphx.select_time.PickerView;
import com.allavio.userapphx.select_time.TimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonBudgetListActivity extends BaseActivity implements View.OnClickListener,TimePicker.OnTimeSelectListener {

    /**
     * Request URL, built once in onCreate by inserting the transaction-log path into the base_url
     * format string.
     */
    private String getTransctionUrl;
    private BaseRecyclerAdapter<BudgetListItem.DataBean.TransactionLogListBean> mAdapter;
    private RefreshLayout refreshLayout;
    /**
     * Zero-based page number sent to the server. The reply handler ignores a reply whose page or
     * month no longer matches the current ones. It uses the value to choose between replacing the
     * list (0) and appending to it (above 0).
     */
    private int mIndexPage;
    /**
     * Mirrors the adapter's rows in the same order: cleared and refilled on page 0 and appended on
     * later pages, so the position in onItemClick maps to the right entry.
     */
    private List<BudgetListItem.DataBean.TransactionLogListBean> mAllList;
    /**
     * Formats a picked date as year and month only ("yyyy-MM"); the result becomes timeStr.
     */
    private SimpleDateFormat dateFormat;
    private TextView tvDate;
    /**
     * Month currently shown, sent as "date" and compared by isStale; it stays null only until
     * onTimeSelect first runs at the end of onCreate.
     */
    private String timeStr;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PersonBudgetListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_budget_activity);
        mIndexPage=0;
        dateFormat = new SimpleDateFormat("yyyy-MM");
        findViewById(R.id.btn_choose_time).setOnClickListener(this);
        tvDate = (TextView) findViewById(R.id.tv_date);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.budget_rv);
        mAllList = new ArrayList<>();

        getTransctionUrl = String.format(getString(R.string.base_url),getString(R.string.get_transaction_log_url));
        rvList.addItemDecoration(new DividerItemDecoration(this, 1));
        rvList.setLayoutManager(new GridLayoutManager(this, 1));
        rvList.setAdapter(mAdapter = new BaseRecyclerAdapter<BudgetListItem.DataBean.TransactionLogListBean>(R.layout.bill_list_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BudgetListItem.DataBean.TransactionLogListBean model, int position) {
                TextView money = holder.itemView.findViewById(R.id.bill_money);
                TextView type = holder.itemView.findViewById(R.id.bill_type);
                // Type "2" is drawn as an outgoing amount, with a minus sign in dark grey; any
                // other type gets a plus sign in the app color.
                if (model.getLog_transaction_type().equals("2")){
                    holder.text(R.id.bill_type,"-");
                    money.setTextColor(getResources().getColor(R.color.color_333333));
                    type.setTextColor(getResources().getColor(R.color.color_333333));
                }else{
                    holder.text(R.id.bill_type,"+");
                    money.setTextColor(getResources().getColor(R.color.app_color));
                    type.setTextColor(getResources().getColor(R.color.app_color));
                }
                holder.text(R.id.bill_name, model.getLog_message())
                ;
                holder.text(R.id.bill_time, model.getLrsj());
                holder.text(R.id.bill_money,String.format(getString(R.string.wallet_money), model.getLog_num()));
            }
        });
        refreshLayout = (RefreshLayout) findViewById(R.id.toDealRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posted to the layout with zero delay, so the page reset and the request run on a
                // later pass of the main loop rather than inside the listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIndexPage=0;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before sending; onPageFailed steps it back if the
                        // request fails, so a retry asks for the same page.
                        mIndexPage++;
                        postDataFromWeb();

                    }
                }, 0);
            }
        });

        // autoRefresh fires the refresh listener above, which sends its own page-0 request.
        refreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the row up in mAllList rather than in the adapter; log_id is passed as a
                // string and the last two arguments as null.
                PersonBudgetDetailActivity.start(context,mAllList.get(position).getLog_id()+"",null,null);
            }
        });


        // The footer's title view is looked up only when the footer is a ClassicsFooter; tapping
        // it shows a short toast.
        if (refreshLayout.getRefreshFooter() instanceof ClassicsFooter) {
            refreshLayout.getRefreshFooter().getView().findViewById(ClassicsFooter.ID_TEXT_TITLE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(PersonBudgetListActivity.this, "加载中...", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Sets the current month, shows the date label and sends a page-0 request; the picker
        // argument is null because no picker has been created yet.
        onTimeSelect(null,new Date(System.currentTimeMillis()));

    }
    private void postDataFromWeb() {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());
        // Copies are taken at send time because the callbacks compare them with the live fields,
        // which a newer refresh, load-more or month pick may change while this request is in
        // flight.
        final int page = mIndexPage;
        final String date = timeStr;
        mapStr.put("page", page);
        if(timeStr!=null){
            mapStr.put("date", timeStr);
        }
        OkGo.<String>get(getTransctionUrl)
                .tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A stale load-more reply still closes the footer spinner; a stale page-0
                        // reply closes nothing and changes no data.
                        if (isStale(page, date)) {
                            if (page > 0) refreshLayout.finishLoadMore();
                            return;
                        }
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            BudgetListItem bean = GsonUtils.fromJson(response.body(), BudgetListItem.class);
                            // An empty page after the first means the server has no more rows: the
                            // footer switches to its no-more-data state and load-more stays off
                            // until resetNoMoreData runs on a non-empty first page. mIndexPage is
                            // left at the empty page's number.
                            if(bean.getData().getTransactionLogList().size()==0&&mIndexPage>0){
                                Toast.makeText(PersonBudgetListActivity.this, getString(R.string.all_data_loaded),
                                        Toast.LENGTH_SHORT).show();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                if(mIndexPage==0){
                                    if (bean.getData().getTransactionLogList().size()==0){
                                        // Empty first page: the blank-state view is shown and both
                                        // mAllList and the adapter are emptied, so rows from the
                                        // previous month don't linger.
                                        LinearLayout ll_view = (LinearLayout) findViewById(R.id.ll_view);
                                        TextView view = (TextView) findViewById(R.id.tv_description);
                                        view.setText(getString(R.string.blank_description));
                                        ll_view.setVisibility(View.VISIBLE);
                                        mAllList.clear();
                                        mAdapter.refresh(bean.getData().getTransactionLogList());
                                        refreshLayout.finishRefresh();
                                    } else {
                                        findViewById(R.id.ll_view).setVisibility(View.GONE);
                                        mAllList.clear();
                                        mAllList.addAll(bean.getData().getTransactionLogList());
                                        mAdapter.refresh(bean.getData().getTransactionLogList());
                                        refreshLayout.finishRefresh();
                                        // Re-enables load-more after an earlier
                                        // finishLoadMoreWithNoMoreData, for example after
                                        // switching away from a month whose pages ran out.
                                        refreshLayout.resetNoMoreData();
                                    }
                                }else{
                                    mAllList.addAll(bean.getData().getTransactionLogList());
                                    mAdapter.loadMore(bean.getData().getTransactionLogList());
                                    refreshLayout.finishLoadMore();
                                }
                            }

                        } else {
                            // A reply whose base code is not OK shows the server's info text and
                            // rolls the page back through onPageFailed.
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                            onPageFailed(page);
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error toast is shown even for a stale reply; only the list and
                        // indicator updates are skipped.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                        if (isStale(page, date)) {
                            if (page > 0) refreshLayout.finishLoadMore();
                            return;
                        }
                        onPageFailed(page);
                    }
                });

    }

    /**
     * True when the reply no longer matches the current page or month. Example: a page-2 load-more
     * is in flight and the user picks another month, so mIndexPage becomes 0 and timeStr changes;
     * the page-2 reply then fails both checks and is dropped.
     */
    private boolean isStale(int page, String date) {
        return page != mIndexPage || !TextUtils.equals(date, timeStr);
    }

    /**
     * Undoes a failed load-more: if page 3 fails, mIndexPage goes from 3 back to 2 and the next
     * load-more asks for 3 again. A failed first page only closes the refresh header.
     */
    private void onPageFailed(int page) {
        if (page > 0) {
            mIndexPage--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_choose_time:
                showTimePickerDialog();
                break;
        }
    }
    private void showTimePickerDialog() {
        // Month picker whose range runs from epoch time 0 up to now, end included, with now
        // preselected. The interceptor gives each picker column three visible rows, and choosing a
        // date calls back onTimeSelect on this activity.
        TimePicker picker = new TimePicker.Builder(context, 3, this)
                .setContainsEndDate(true)
                .setRangDate(0, System.currentTimeMillis())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                        pickerView.setVisibleItemCount(3);
                        Integer tag = (Integer) pickerView.getTag();
                        int index = tag;
                        int centerIndex = 3; // 当前的位置
                        pickerView.setCenterPosition(centerIndex);
                    }
                })
                .create();
        picker.getPickerDialog().setCanceledOnTouchOutside(true);//设置是否可以取消
        picker.setSelectedDate(System.currentTimeMillis());
        picker.show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Each month pick restarts at page 0, so isStale drops any replies still in flight for the
        // old month or page, and then fetches the new month.
        mIndexPage=0;
        timeStr = dateFormat.format(date);
        tvDate.setText("日期  "+timeStr);
        tvDate.setVisibility(View.VISIBLE);
        postDataFromWeb();
    }
}

/*
 * Shows the details of one red envelope: the sender's avatar and message, the amount the current
 * account grabbed, and a list of everyone who claimed a share. The static start method packs the
 * envelope id, type, requester id, session id and three flags into an Intent. onCreate inflates a
 * header view and calls initView, which reads those extras, wires the list adapter and its header,
 * and sends one GET request. The response callback fills the header, decides whether to show the
 * grabbed amount, sets the summary title and the isFinish flag, then refreshes the adapter, whose
 * best-luck badge reads isFinish. Two scale-and-fade animation methods work on any view they are
 * given.
 */
package com.allavio.userapphx.session.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.GrabRedEnvelopeDetail;
import com.allavio.userapphx.main.activity.PersonalWalletActivity;
import com.allavio.userapphx.view.SpringScaleInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SelfRpDetailActivity extends BaseActivity {
    /**
     * Binds each claim record to a row; the header view is attached to it, so the header scrolls
     * with the list.
     */
    private BaseRecyclerAdapter<GrabRedEnvelopeDetail.DataBean.CollarListBean> mAdapter;
    private RecyclerView recyclerView;
    /**
     * Inflated once in onCreate before initView runs, because every header lookup in initView
     * depends on it already existing.
     */
    private View header;
    private HeadImageView headImageView;
    private TextView nameTv;
    private TextView contentTv;
    private TextView moneyTv;
    private View ll_red_money;
    private View tv_no_rp;
    private TextView tv_money_descrip;
    private TextView titleTv;
    private View btnWallet;
    private String headUrl;                 //发红人头像
    private String redEnvelope;             //红包的主题
    private String numStr;
    private String moneyStr;
    private String user_id;                 //领红包人的userId
    private String sending_id;
    private String sending_type;
    /**
     * Holds a copy of the latest claim records; each successful response clears it and refills it.
     */
    private List<GrabRedEnvelopeDetail.DataBean.CollarListBean> collarListBeanList;
    private boolean is_animal=false;
    /**
     * When true, and the current account has no share of a random-amount envelope, the no-envelope
     * notice stays hidden.
     */
    private boolean isMeLookDetail=false;
    private boolean isOverdue=false;        //是否过期
    private String getGrabRedDetailUrl;     //抢红包
    private String money;
    /**
     * Only the random-amount branch of the response handler sets this; for type "2" it keeps its
     * false default, so no row ever shows the badge.
     */
    private boolean isFinish=false; //是否已经被抢光
    private String sessionId;




    //跳转到本页的方法
    public static void start(Context context, String redEnvelope, String user_id, String sending_id, String sending_type,
                             boolean is_animal,String sessionId,boolean isMeLookDetail,boolean isOverdue) {
        // Each argument is stored under its own key, and initView reads the same keys back, so a
        // key renamed here must also be renamed there. The "content" extra is not read; the title
        // shown comes from the server response.
        Intent intent = new Intent(context, SelfRpDetailActivity.class);
        intent.putExtra("content", redEnvelope);
        intent.putExtra("user_id", user_id);
        intent.putExtra("sending_id", sending_id);
        intent.putExtra("sending_type", sending_type);
        intent.putExtra("is_animal", is_animal);
        intent.putExtra("isMeLookDetail", isMeLookDetail);
        intent.putExtra("isOverdue", isOverdue);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.color_ee5050));
        }
        setContentView(R.layout.self_rp_detail_activity);
        // Inflated with no parent so that the adapter, not a layout, decides where it sits.
        header = (ViewGroup) View.inflate(context, R.layout.seft_rp_detail_head, null);
        collarListBeanList = new ArrayList<>();
        initView();
    }

    /**
     * 初始化控件和数据
     */
    public void initView() {
        // Missing boolean extras default to false.
        sessionId=getIntent().getStringExtra("sessionId");
        user_id = getIntent().getStringExtra("user_id");
        sending_id = getIntent().getStringExtra("sending_id");
        sending_type = getIntent().getStringExtra("sending_type");
        is_animal = getIntent().getBooleanExtra("is_animal", false);
        isMeLookDetail = getIntent().getBooleanExtra("isMeLookDetail", false);
        isOverdue = getIntent().getBooleanExtra("isOverdue", false);
        // Builds the endpoint by substituting get_grab_red_detail_url into the base_url format
        // string.
        getGrabRedDetailUrl = String.format(getString(R.string.base_url), getString(R.string.get_grab_red_detail_url));

        headImageView = (HeadImageView) header.findViewById(R.id.detail_red_hv);
        nameTv = (TextView) header.findViewById(R.id.detail_red_name);
        contentTv = (TextView) header.findViewById(R.id.detail_red_content);
        ll_red_money = header.findViewById(R.id.ll_red_money);
        tv_no_rp = header.findViewById(R.id.tv_no_rp);
        moneyTv = (TextView) header.findViewById(R.id.detail_red_money);
        tv_money_descrip = (TextView) header.findViewById(R.id.tv_money_descrip);

        titleTv = (TextView) header.findViewById(R.id.list_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new BaseRecyclerAdapter<GrabRedEnvelopeDetail.DataBean.CollarListBean>(R.layout.red_item_adapter) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, GrabRedEnvelopeDetail.DataBean.CollarListBean data,
                                            int position) {
                String userNameStr = data.getUser_nickname();
                String moneyStr = data.getLog_num() + "";
                String timeStr = data.getGxsj();
                String isTogood=data.getIsMax();
                HeadImageView headImageViewItem = (HeadImageView) holder.itemView.findViewById(R.id.head_image);
                headImageViewItem.loadAvatar(data.getUser_img());
                holder.text(R.id.red_item_name, userNameStr);
                // The amount gets a yuan suffix; log_num is turned into text by string
                // concatenation.
                holder.text(R.id.red_item_money, moneyStr + "元");
                holder.text(R.id.red_item_date, timeStr);
                // A null isMax hides the badge view and returns early for this item.
                if(isTogood==null){
                    holder.itemView.findViewById(R.id.red_item_good).setVisibility(View.GONE);
                    return;
                }
                // The badge shows only when isMax is "1" and the envelope has been emptied. For
                // example, a top claim on an envelope that still has shares left keeps the badge
                // hidden.
                if(isTogood.equals("1")&&isFinish){
                    holder.text(R.id.red_item_good, "手气最佳");
                    holder.itemView.findViewById(R.id.red_item_good).setVisibility(View.VISIBLE);
                }else{
                    holder.itemView.findViewById(R.id.red_item_good).setVisibility(View.GONE);

                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderView(header);

        /**
         * 监听返回事件
         */
        header.findViewById(R.id.back_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        /**
         * 跳转到自己钱包页面
         */
        btnWallet = header.findViewById(R.id.btn_wallet);
        btnWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the current account's profile from the UIKit user-info provider and
                // passes its name to the wallet page.
                NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
                PersonalWalletActivity.start(context,userInfo.getName());
            }
        });
        // Runs last in initView, because the callback writes into the views and the list set up
        // above.
        getRedPacketDetail();

    }

    private void getRedPacketDetail(){
        // The three query values are gathered in a fastjson object, serialized, and sent as a
        // single "mapStr" parameter.
        final JSONObject mapStr=new JSONObject();
        mapStr.put("user_id", user_id);//发送请求的人
        mapStr.put("user_srt", DemoCache.getUserSrt());//发送者的token
        mapStr.put("packets_id", sending_id);//红包的id

        // Tagging the request with this activity lets OkGo cancel it by that tag.
        GetRequest<String> mRequest = OkGo.<String>get(getGrabRedDetailUrl).tag(this);
        mRequest.params("mapStr", mapStr.toString());
        mRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is checked with isBaseBeanOk before it is parsed; a failing body only
                // produces a toast carrying the server's message.
                if (CommonUtil.isBaseBeanOk(response.body())) {
                    GrabRedEnvelopeDetail grabRedEnvelopeDetail = GsonUtils.fromJson(response.body(), GrabRedEnvelopeDetail.class);
                    GrabRedEnvelopeDetail.DataBean dataBean=grabRedEnvelopeDetail.getData();
                    headUrl=dataBean.getRedImg();
                    redEnvelope=dataBean.getRedEnvelope();
                    String drawMoney=dataBean.getDrawMoney();
                    String redNum=dataBean.getRedNum();
                    String collarNum=dataBean.getCollarNum()+"";
                    String redMoney=dataBean.getRedMoney();
                    // Parsed as a double, so the shared amount prints with a decimal. Example:
                    // collarNum 3, redNum "5", collarMoney "4.5", redMoney "10" give "3/5" and
                    // "4.5/10"; a collarMoney of "4" prints as "4.0". Text that is not a number
                    // throws here.
                    double  collarMoneyInt=Double.parseDouble(dataBean.getCollarMoney());

                    String collarNumStr=collarNum+"/"+redNum;
                    String moneyStr=collarMoneyInt+"/"+redMoney;
                    collarListBeanList.clear();
                    collarListBeanList.addAll(dataBean.getCollarList());
                    // True when any claim's user_id equals the current account. The loop stops at
                    // the first match, and an empty list leaves it false.
                    boolean isOwn = false;
                    if(!CommonUtil.isEmpty(dataBean.getCollarList())){
                        for (GrabRedEnvelopeDetail.DataBean.CollarListBean bean:dataBean.getCollarList()){
                            if(bean.getUser_id().equals(String.valueOf(DemoCache.getAccount()))){
                                isOwn=true;
                                break;
                            }else{
                                isOwn=false;
                            }
                        }
                    }
                    headImageView.loadAvatar(dataBean.getRedImg());
                    nameTv.setText(redEnvelope);

                    /**
                     * 设置红包的内容，如果过期显示红包已过期，没有过期则显示发包人的内容
                     */
                    if(isOverdue){
                        contentTv.setText("红包已过期");
                    }else{
                        contentTv.setText(dataBean.getPackets_msg());
                    }

                    //type=2 自己设置金额
                    if (sending_type.equals("2")) {
                        if (collarMoneyInt == 0) {
                            titleTv.setText("红包金额" + redMoney + "元，等待对方领取");
                        } else {
                            if (isOwn) {
                                setMoneyAnim(drawMoney);
                                btnWallet.setVisibility(View.VISIBLE);
                            } else {
                                // Without a share of its own, the account sees neither the amount
                                // row nor the notice.
                                ll_red_money.setVisibility(View.GONE);
                                tv_no_rp.setVisibility(View.GONE);
                            }
                            titleTv.setText("1个红包共" + redMoney + "元");
                        }
                    } else { //随机金额


                        // For random amounts the account's own share is shown; otherwise the
                        // notice appears unless isMeLookDetail is set.
                        if (isOwn) {
                            btnWallet.setVisibility(View.VISIBLE);
                            setMoneyAnim(drawMoney);
                        } else {
                            ll_red_money.setVisibility(View.GONE);
                            if (isMeLookDetail) {
                                tv_no_rp.setVisibility(View.GONE);
                            } else {
                                tv_no_rp.setVisibility(View.VISIBLE);
                            }
                        }
                        // A non-empty finish time marks the envelope as fully claimed. The title
                        // then adds that time, and isFinish turns on the best-luck badge.
                        if(!dataBean.getFinishTimeStr().isEmpty()){
                            titleTv.setText("已领取" + collarNumStr + "个,共" + moneyStr + "元，"+dataBean.getFinishTimeStr()+"被抢光");
                            isFinish=true;
                        }else{
                            titleTv.setText("已领取" + collarNumStr + "个,共" + moneyStr + "元");
                            isFinish=false;
                        }
                    }
                    // Called after isFinish is set, so the rows bound now read the current value.
                    mAdapter.refresh(dataBean.getCollarList());
                } else {
                    ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Any network failure shows the same net_broken string and leaves the views
                // unchanged.
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });

    }
    /**
     * 设置抢到红包的钱数
     *
     */
    private void  setMoneyAnim(String money) {
        // Hides the no-envelope notice and shows the amount row with the given amount and the yuan
        // unit.
        tv_no_rp.setVisibility(View.GONE);
        ll_red_money.setVisibility(View.VISIBLE);
        moneyTv.setText(money);
        tv_money_descrip.setText("元");
        if (!is_animal) {
        }
    }

    /**
     * 展示自己领取到的钱数的动画
     */
    private void startAnimal1(View btn) {
        // Clearing any running view animation first keeps it from fighting the property animators.
        btn.clearAnimation();
        // Pulses both axes from 1.0 to 1.2 and back while fading alpha in from 0.1 to 1.0. All
        // three run together over 1200 ms through SpringScaleInterpolator(1.0F).
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(btn, "scaleX", new float[]{1.0f,1.2F,1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(btn, "scaleY", new float[]{1.0F,1.2F,1.0F});
        ObjectAnimator alpha = ObjectAnimator.ofFloat(btn, "alpha", new float[]{0.1F,1.0F});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new SpringScaleInterpolator(1.0F));
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();

    }

    /**
     * 展示自己领取到的钱数的动画
     */
    private void startAnimal(View btn) {
        btn.clearAnimation();
        // A bigger pulse, up to 1.4, that settles back through 1.39, 1.38 and 1.3 to 1.0. The six
        // values split the run into five equal steps of the interpolated fraction.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(btn, "scaleX", new float[]{1.0f, 1.4f, 1.39f,1.38F,1.3F,1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(btn, "scaleY", new float[]{1.0F, 1.4f, 1.39f,1.38F,1.3F,1.0F});
        ObjectAnimator alpha = ObjectAnimator.ofFloat(btn, "alpha", new float[]{0.1F, 1.0F});

        AnimatorSet animatorSet = new AnimatorSet();
        // The duration and interpolator set on the AnimatorSet apply to all three child animators,
        // so they stay in step.
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new SpringScaleInterpolator(1.0F));
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();

    }
}

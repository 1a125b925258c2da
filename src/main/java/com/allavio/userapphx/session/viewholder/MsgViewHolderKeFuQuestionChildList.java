/*
 * Shows a customer-service message that lists child questions and lets the user tap one to ask it.
 * bindContentView parses the attachment's JSON array into KeFuQuestionListBean items and feeds
 * them to a one-column RecyclerView; the tap handler set in inflateContentView reads that same
 * list. A tap builds a P2P text message from the question title, sends it and appends it to the
 * chat adapter. It then reports the question id and account details to a web endpoint with an OkGo
 * GET.
 */
package com.allavio.userapphx.session.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.business.extension.KefuQuestionChildListAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.session.bean.KeFuQuestionListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MsgViewHolderKeFuQuestionChildList extends MsgViewHolderBase implements View.OnClickListener {
    private TextView tvTilte;
    private BaseRecyclerAdapter<KeFuQuestionListBean> mAdapAter;
    private List<KeFuQuestionListBean> keFuQuestionListBeans;
    /**
     * Full URL built once in inflateContentView from the base_url format and the report-robot path
     * resource.
     */
    private String getReportRobot;

    public MsgViewHolderKeFuQuestionChildList(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        getReportRobot = String.format(context.getString(R.string.base_url), context.getString(R.string.get_report_robot_url));
        tvTilte = findViewById(R.id.tv_tilte);
        // The title colour is set here, once per holder, by whether the message present at inflate
        // time was received.
        if (isReceivedMessage()) {
            tvTilte.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            tvTilte.setTextColor(context.getResources().getColor(R.color.white));
        }

        RecyclerView recyclerView = findViewById(R.id.question_rv);
        // Span count 1 lays the questions out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(mAdapAter = new BaseRecyclerAdapter<KeFuQuestionListBean>(R.layout.ke_fu_question_chlid_text) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, KeFuQuestionListBean model, int position) {
                holder.text(R.id.question_text, model.getQuestions_title());
                TextView question_rv = holder.itemView.findViewById(R.id.question_text);
                question_rv.setTextColor(context.getResources().getColor(R.color.color_blue_3a9efb));
            }
        });

        mAdapAter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the list last built in bindContentView, so a tap acts on the
                // currently bound message's questions. A null title stops before anything is sent.
                String questions_title = keFuQuestionListBeans.get(i).getQuestions_title();
                if (questions_title == null)
                    return;
                IMMessage imMessage;
                // The recipient is the peer: the sender of a received message, or the session id
                // of one this account sent. Either way the question goes out as a P2P text.
                if (isReceivedMessage()) {
                    imMessage = MessageBuilder.createTextMessage(message.getFromAccount(), SessionTypeEnum.P2P, questions_title);
                } else {
                    imMessage = MessageBuilder.createTextMessage(message.getSessionId(), SessionTypeEnum.P2P, questions_title);
                }
                NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
                NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                // Inserting at index size() appends the sent question at the end of the chat
                // adapter's data, so it shows without a reload.
                getMsgAdapter().add(getMsgAdapter().getData().size(), imMessage);
                // The report runs after the local send, so its outcome does not affect the
                // question already shown in the chat.
                postRobotMessageToWeb(keFuQuestionListBeans.get(i).getQuestions_id());
            }
        });
    }

    @Override
    public void bindContentView() {
        KefuQuestionChildListAttachment attachment = (KefuQuestionChildListAttachment) message.getAttachment();
        String title = attachment.getTitle();
        if (title != null) tvTilte.setText(title);


        JSONArray questionsList = attachment.getQuestionsList();
        if (questionsList == null)
            return;

        // Each bind builds a fresh list, reading every array element as a string and parsing it
        // with Gson. A null array returns earlier, leaving the previous list and rows in place.
        keFuQuestionListBeans = new ArrayList<>();
        for (int i = 0; i < questionsList.size(); i++) {
            KeFuQuestionListBean fromJson = GsonUtils.fromJson(questionsList.getString(i), KeFuQuestionListBean.class);
            keFuQuestionListBeans.add(fromJson);
        }
        mAdapAter.refresh(keFuQuestionListBeans);
    }

    @Override
    public int getContentResId() {
        return R.layout.ke_fu_question_chile_item;
    }

    @Override
    public void onItemClick() {

    }

    /**
     * 当用户点消息的时候上传webservice 生成一个消息
     */
    private void postRobotMessageToWeb(int questions_id) {

        // The map holding questions_id, user_id and user_srt becomes one JSON object, sent as the
        // single mapStr query parameter.
        Map map = new HashMap();
        map.put("questions_id", questions_id);
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        JSONObject jsonObject = new JSONObject(map);
        // Tagging the request with this holder lets OkGo cancel requests by that tag.
        OkGo.<String>get(getReportRobot).tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                            // A response code that CommonUtil.isOk rejects shows a server-error
                            // toast; parse failures are caught and only printed, and onError adds
                            // nothing beyond the default.
                            if (!CommonUtil.isOk(baseBean.getCode())) {
                                ToastHelper.showToast(context, "抱歉，服务器出错！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }


}

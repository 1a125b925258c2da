/*
 * Lists the user's saved collection items page by page from a web service, and lets the user
 * delete an item or forward it to chosen people or teams as an IM message. The refresh layout
 * drives paging: refresh sets mIndexPage to 0 and load-more increments it, then both call
 * postDataFromWeb. Its reply either replaces or appends the adapter's data, and a failure steps
 * the page back. When the activity is launched through start(context, requestCode), tapping an
 * item returns that item as the result. A long press stores the position in mCurrentPosition. The
 * contact selector's reply then reaches onActivityResult and builds one message from that item for
 * each chosen session.
 */
package com.allavio.userapphx.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.CollectionList;
import com.allavio.nim.uikit.business.bean.LocationBean;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.allavio.userapphx.R;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {
    private RefreshLayout refreshLayout;
    /**
     * Extra key under which the tapped item is returned to the caller in pick mode.
     */
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * Equals VALUE_TYPE only when launched through the requestCode overload of start, which turns
     * taps into item selection.
     */
    private String type;
    private String sessionId;
    private String sessionType;
    private String getGoCllectionListUrl;
    private RecyclerView recyclerView;
    private String getDeleteCllectionUrl;
    /**
     * Zero-based page sent to the server; 0 means the reply replaces the list, and any higher page
     * means it is appended.
     */
    private int mIndexPage = 0;
    CollectionAdapter adapter;
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String VALUE_TYPE = "VALUE_TYPE";
    private static final String INTENT_EXTRA_UID = "intent_extra_uid";
    private static final String INTENT_EXTRA_SESSION_TYPE = "intent_extra_session_type";
    /**
     * Set on long press and read later by doForwardMessage, once the contact selector returns.
     */
    private int mCurrentPosition = 0;

    /**
     * The cast means the context must be an Activity; any other context throws ClassCastException.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * The session type travels as a serializable enum and is read back in parseIntent.
     */
    public static final void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent();
        intent.setClass(context, CollectionActivity.class);
        intent.putExtra(INTENT_EXTRA_UID, sessionId);
        intent.putExtra(INTENT_EXTRA_SESSION_TYPE, sessionType);
        context.startActivity(intent);
    }

    /**
     * The caller receives the tapped item in onActivityResult under KEY_DATA; this also requires
     * an Activity context.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra(KEY_TYPE, VALUE_TYPE);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_collection);
        // Each endpoint path is substituted into the base_url format string to form a full
        // address.
        getGoCllectionListUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_go_cllection_list_url));
        getDeleteCllectionUrl = String.format(context.getString(R.string.base_url),
                context.getString(R.string.get_delete_cllection_url));
        // The order matters: findViews must set up recyclerView before initAdapter attaches the
        // adapter to it.
        parseIntent();
        findViews();
        initAdapter();
    }

    private void parseIntent() {
        type = getIntent().getStringExtra(KEY_TYPE);
        sessionId = getIntent().getStringExtra(INTENT_EXTRA_UID);
        SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) getIntent().getSerializableExtra(INTENT_EXTRA_SESSION_TYPE);
        // P2P maps to "1", and every other non-null session type maps to "2"; without the extra,
        // sessionType stays null.
        if (sessionTypeEnum != null)
            sessionType = sessionTypeEnum == SessionTypeEnum.P2P ? "1" : "2";
    }

    private void findViews() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
    }

    /**
     * Sends user_id, user_srt and page as one JSON string in the mapStr parameter, tagging the
     * request with this activity so OkGo can cancel it by tag.
     */
    private void postDataFromWeb() {
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        object.put("page", mIndexPage);
        OkGo.<String>get(getGoCllectionListUrl).tag(this).params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CollectionList collectionList = GsonUtils.fromJson(response.body(), CollectionList.class);
                        if (collectionList.isOK()) {
                            List<CollectionList.DataBean.CollectionListBean> collectionListBeans = collectionList
                                    .getData().getCollectionList();
                            // Example: after page 2, load-more asks for page 3; an empty reply
                            // ends paging with no-more-data, and only the next refresh (page 0,
                            // resetNoMoreData) enables load-more again.
                            if (collectionList.getData().getCollectionList().size() == 0 && mIndexPage > 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                if (mIndexPage == 0) {
                                    // An empty first page shows the blank-state view with its
                                    // description and clears the list.
                                    if (collectionList.getData().getCollectionList().size() == 0) {
                                        LinearLayout ll_view = findViewById(R.id.ll_view);
                                        TextView tv_description = findViewById(R.id.tv_description);
                                        tv_description.setText(getString(R.string.blank_description));
                                        ll_view.setVisibility(View.VISIBLE);
                                        adapter.setNewData(collectionListBeans);
                                        refreshLayout.finishRefresh();
                                    } else {
                                        findViewById(R.id.ll_view).setVisibility(View.GONE);
                                        adapter.setNewData(collectionListBeans);
                                        refreshLayout.finishRefresh();
                                        // A non-empty first page clears any earlier no-more-data
                                        // state, so load-more works again after a refresh.
                                        refreshLayout.resetNoMoreData();
                                    }
                                } else {
                                    // Later pages are appended to what is already shown.
                                    adapter.addData(collectionListBeans);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            // A reply the server marks as not OK shows its info text and is
                            // handled like a network failure.
                            ToastHelper.showToast(context, collectionList.getInfo());
                            finishLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        finishLoadFailed();
                    }
                });
    }

    /** A failed page: the page number steps back so the same page is asked for next time. */
    private void finishLoadFailed() {
        // Page 0 stays 0; for example, a load-more that moved 2 to 3 and then failed goes back to
        // 2, so the next load-more asks for 3 again. Both finish calls run because the failed
        // request may have come from either a refresh or a load-more.
        if (mIndexPage > 0) {
            mIndexPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initAdapter() {
        refreshLayout = findViewById(R.id.toDealRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posting with a zero delay runs the request on a later turn of the message loop,
                // after onCreate has returned and the adapter created below exists.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIndexPage = 0;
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
                        mIndexPage++;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        // Starts the first refresh, which loads page 0.
        refreshLayout.autoRefresh();
        adapter = new CollectionAdapter(recyclerView, new ArrayList<CollectionList.DataBean.CollectionListBean>());
        recyclerView.setAdapter(adapter);
        adapter.setCallBack(new CollectionAdapter.CallBack() {
            @Override
            public void onItemClick(View view, int position) {
                // Pick mode only; the item is cast to Serializable to be put in the intent, so the
                // bean type must implement it.
                if (VALUE_TYPE.equals(type)) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_DATA, (Serializable) adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Kept for doForwardMessage, which runs only after the contact selector returns.
                mCurrentPosition = position;
                onItemLongClicked(position);
            }

            @Override
            public void onItemDeteleClick(View view, int position) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selector brings no data, so nothing is forwarded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The selected account ids or team ids, depending on which selector was opened.
        ArrayList<String> sessions = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(sessions)) {
            return;
        }

        // Request codes match those passed to startContactSelector in onItemLongClicked: 1 for
        // people, 2 for teams. After sending, MainActivity is started.
        switch (requestCode) {
            case 1:
                for (String account : sessions) {
                    doForwardMessage(account, SessionTypeEnum.P2P);
                }
                MainActivity.start(context, null);
                break;
            case 2:
                for (String tid : sessions) {
                    doForwardMessage(tid, SessionTypeEnum.Team);
                }
                MainActivity.start(context, null);
                break;
        }
    }

    /**
     * Offers delete, which asks for confirmation first, and forward, which opens a second menu
     * choosing people or teams.
     */
    protected void onItemLongClicked(int position) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(context);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.addItem("删除", () -> {
            CommonToastDialog TAG_DIALOG = new CommonToastDialog(context, "确定删除");
            TAG_DIALOG.show();
            TAG_DIALOG.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {

                @Override
                public void onClick(boolean isOk) {
                    if (isOk) {
                        // The item is looked up at confirm time by the position captured at the
                        // long press.
                        postDeleteCollectionToWeb(adapter.getItem(position));
                    }
                }
            });
        });
        alertDialog.addItem("转发", () -> {
            CustomAlertDialog alertDialog1 = new CustomAlertDialog(context);
            alertDialog1.setCancelable(true);
            alertDialog1.setCanceledOnTouchOutside(true);
            alertDialog1.addItem("转发到个人", () -> {
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = true;
                // Request code 1 routes the result to the P2P branch of onActivityResult.
                NimUIKit.startContactSelector(context, option, 1);
            });

            alertDialog1.addItem("转发到群组", () -> {
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的群";
                option.type = ContactSelectActivity.ContactSelectType.TEAM;
                option.multi = true;
                option.showContactSelectArea = true;
                // Request code 2 routes the result to the Team branch of onActivityResult.
                NimUIKit.startContactSelector(context, option, 2);
            });
            alertDialog1.show();
        });
        alertDialog.show();
    }

    /**
     * 删除收藏
     */
    final void postDeleteCollectionToWeb(CollectionList.DataBean.CollectionListBean bean) {
        // On any successful HTTP reply, the bean is removed from the adapter's list and the whole
        // list is redrawn; on failure a network toast is shown. collection_id is parsed with
        // Integer.valueOf, so a non-numeric id throws.
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        object.put("collection_ids", Integer.valueOf(bean.getCollection_id()));
        OkGo.<String>get(getDeleteCllectionUrl).tag(this).params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        adapter.getData().remove(bean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * 转发逻辑
     */
    private void doForwardMessage(String sessionId, SessionTypeEnum sessionTypeEnum) {
        // Uses the long-pressed item. Collection types 1 to 7 become text, image, audio, video,
        // file, location and contact-card messages; any other type leaves message null, so nothing
        // is sent.
        CollectionList.DataBean.CollectionListBean bean = adapter.getItem(mCurrentPosition);
        IMMessage message = null;
        if ("1".equals(bean.getCollection_type())) {
            message = MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, bean.getCollection_content());
        } else if ("2".equals(bean.getCollection_type())) {
            // Media messages are built around an empty File, and the attachment URL is set to the
            // stored content, so the message points at the saved remote file.
            message = MessageBuilder.createImageMessage(sessionId, sessionTypeEnum, new File(""));
            ((ImageAttachment) message.getAttachment()).setUrl(bean.getCollection_content());
        } else if ("3".equals(bean.getCollection_type())) {
            try {
                // The audio duration is parsed from collection_local_size; if it is not numeric,
                // the catch leaves message null and the item is skipped.
                message = MessageBuilder.createAudioMessage(sessionId, sessionTypeEnum, new File(""),
                        Integer.valueOf(bean.getCollection_local_size()));
                ((FileAttachment) message.getAttachment()).setUrl(bean.getCollection_content());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if ("4".equals(bean.getCollection_type())) {
            // The video is built with zero duration, zero width and height, and an empty name;
            // only its URL is filled in.
            message = MessageBuilder.createVideoMessage(sessionId, sessionTypeEnum, new File(""), 0L, 0, 0, "");
            ((FileAttachment) message.getAttachment()).setUrl(bean.getCollection_content());
        } else if ("5".equals(bean.getCollection_type())) {
            message = (MessageBuilder.createFileMessage(sessionId, sessionTypeEnum, new File(""), ""));
            ((FileAttachment) message.getAttachment()).setUrl(bean.getCollection_content());
        } else if ("6".equals(bean.getCollection_type())) {
            //地理位置
            LocationBean locationBean = GsonUtils.fromJson(bean.getCollection_content(), LocationBean.class);
            // For type 6, the content is a JSON location that supplies the latitude, longitude and
            // title.
            message = MessageBuilder.createLocationMessage(sessionId, sessionTypeEnum, locationBean.getLatitude(),
                    locationBean.getLongitude(), locationBean.getTitle());
        } else if ("7".equals(bean.getCollection_type())) {

            //好友卡片
            CardAttachment attachment = new CardAttachment();
            // For type 7, the content is an account id; the nickname and avatar come from the UI
            // kit's user info provider.
            String account = bean.getCollection_content();
            attachment.setUserCardId(account);
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
            attachment.setUserCardNickName(userInfo.getName());
            attachment.setUserCardUrl(userInfo.getAvatar());
            message = MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum, attachment);
        }
        // 无法构建消息时不发送
        if (message == null) {
            return;
        }
        // 发送消息到服务器和更新本地消息数据库
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}

/*
 * Renders a custom red-packet chat message and runs the flow for grabbing it. bindContentView
 * picks the sent or received bubble and shows it as opened when the message's local extension
 * holds the isGetRed marker. A tap first passes a certification check and an 800 ms debounce, then
 * asks the server whether this user already grabbed the packet. deelIsGrabRedEnvelope uses the
 * answer to show a copy dialog, the open dialog or the detail screen. Tapping open posts the grab
 * request; on success it sends a hidden opened-notice message, marks the local message opened and
 * opens the details. deelIsGrabRedEnvelope fills the packet fields and dialog views that onClick,
 * the grab request and startDetailActivity read later, so it must run before them.
 */
package com.allavio.userapphx.session.viewholder;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.extension.RedPacketAttachment;
import com.allavio.nim.uikit.business.extension.RedPacketOpenedAttachment;
import com.allavio.nim.uikit.business.session.module.list.MsgAdapter;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.GrabRedEnvelopeBean;
import com.allavio.userapphx.bean.IsGrabRedEnvelopeBean;
import com.allavio.userapphx.common.dialog.CommonCopyDialog;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.main.activity.GoToCirtificationActivity;
import com.allavio.userapphx.session.activity.SelfRpDetailActivity;
import com.allavio.userapphx.view.RedRotateAnimation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 云信红包
 */
public class MsgViewHolderRedPacket extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView openIv;
    private TextView sendTitleText, sendContentText, checkTv, tv_send_rp, tv_tip_sum;
    private TextView revTitleText, revContentText, contentTv, tipExclusiveTv, exclusiveText;
    private RelativeLayout sendView;
    private RelativeLayout revView;
    private ImageView closeIv;
    private View dialogLayout;
    private String userId;
    /**
     * Packet id, join type, sender id and remark, copied from the last is-grab response and reused
     * by the grab request and by the detail screen.
     */
    private int sending_id;
    private String sending_type;
    private int user_id;
    /**
     * Full endpoint URLs, built in inflateContentView.
     */
    private String getIsGrabRedEnvelope;
    private String addGrabRedEnvelope;
    /**
     * Overdue flag from the server, where "1" means expired; it starts as "0", so
     * startDetailActivity reports not-overdue until a response arrives.
     */
    private String isOverdue = "0";
    private String content;
    private RedRotateAnimation rotateAnimation;
    /**
     * Static, so the 800 ms tap debounce is shared by every red-packet holder rather than kept per
     * message.
     */
    private static long mExitTime;
    private ClipboardManager systemService;
    private CommonCopyDialog commonCopyDialog;
    private String exclusiveName;
    private String exclusiveAccount;
    /**
     * Set to true when the server reports no packets left; the look-others action then opens the
     * details with checkPak false instead of true.
     */
    private boolean isGetDone = false;
    private AlertDialog alertDialog;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // The current account is cached here and used both as the request user and to recognise
        // the user's own packets.
        userId = DemoCache.getAccount();
        exclusiveText = findViewById(R.id.tv_exclusive);
        sendContentText = findViewById(R.id.tv_bri_mess_send);
        sendTitleText = findViewById(R.id.tv_bri_name_send);
        sendView = findViewById(R.id.bri_send);
        revContentText = findViewById(R.id.tv_bri_mess_rev);
        revTitleText = findViewById(R.id.tv_bri_name_rev);
        revView = findViewById(R.id.bri_rev);
        // base_url is a format string; each endpoint path string is substituted into it.
        getIsGrabRedEnvelope = String.format(context.getResources().getString(R.string.base_url), context.getResources().getString(R.string.is_grab_red_url));
        addGrabRedEnvelope = String.format(context.getResources().getString(R.string.base_url), context.getResources().getString(R.string.add_grab_red_url));
    }


    @Override
    public void bindContentView() {

        // The local extension is client-only state, written by updateRedPacket.
        Map<String, Object> localExtension = message.getLocalExtension();
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        if (isReceivedMessage()) { // 收到的红包消息
            // The normal background is set first so that a recycled view does not keep the opened
            // background of another message.
            revView.setBackgroundResource(R.drawable.red_packet_rev_normal2);
            if (localExtension != null) {
                String isGetRed = (String) localExtension.get("isGetRed");
                if (isGetRed != null) {
                    if (isGetRed.equals("已领取")) {
                        revView.setBackgroundResource(R.drawable.red_packet_rev_press2);
                    }
                }
            } else {
                revView.setBackgroundResource(R.drawable.red_packet_rev_normal2);
            }
            // Exactly one of the two bubbles is visible for each message.
            sendView.setVisibility(View.GONE);
            revView.setVisibility(View.VISIBLE);
            revContentText.setText(attachment.getRpContent());
        } else { // 发送的红包消息
            sendView.setBackgroundResource(R.drawable.red_packet_send_normal2);
            if (localExtension != null) {
                String isGetRed = (String) localExtension.get("isGetRed");
                if (isGetRed != null && isGetRed.equals("已领取")) {
                    sendView.setBackgroundResource(R.drawable.red_packet_send_press2);
                }
            } else {
                sendView.setBackgroundResource(R.drawable.red_packet_send_normal2);
            }
            sendView.setVisibility(View.VISIBLE);
            revView.setVisibility(View.GONE);
            sendContentText.setText(attachment.getRpContent());
        }

        // 设置专属红包的id
        exclusiveAccount = attachment.getExclusiveAccount();

        // A packet whose attachment names a non-empty exclusive account gets the exclusive title
        // on both bubbles; any other packet gets the default title.
        if (exclusiveAccount == null || TextUtils.isEmpty(exclusiveAccount)) {
            revTitleText.setText("信会红包");
            sendTitleText.setText("信会红包");
        } else {
            revTitleText.setText("专属红包");
            sendTitleText.setText("专属红包");
        }
    }

    @Override
    public void onItemClick() {
        // An uncertified user gets a dialog whose OK button opens certification, and no request is
        // sent.
        if (!Preferences.getCertification()) {
            CommonToastDialog commonToastDialog = new CommonToastDialog(context, "您还未实名认证，请先完成实名认证");
            commonToastDialog.show();
            commonToastDialog.setOkText("实名认证");
            commonToastDialog.setOnOkclickListener((b) -> {
                if (b) {
                    GoToCirtificationActivity.start(context);
                }
            });
        } else {
            RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
            // 连点
            if (System.currentTimeMillis() - mExitTime < 800) {
                return;
            }
            mExitTime = System.currentTimeMillis();
            // A packet with an empty id sends no request.
            if (attachment.getRpId().isEmpty()) return;
            postIsGrabRedEnvelope(attachment.getRpId());
        }
    }

    /**
     * The dialog only appears when the adapter is a MsgAdapter; with any other adapter nothing
     * happens.
     */
    private void openDialog() {
        if (adapter instanceof MsgAdapter) {
            ((MsgAdapter)adapter).showRedDialog(dialogLayout);
        }
    }

    private void dismissRedDialog() {
        if (adapter instanceof MsgAdapter) {
            ((MsgAdapter)adapter).dismissRedDialog();
        }
    }

    /**
     * Decides what a tap shows from the is-grab response. Packets of type "3" open a copy dialog
     * and nothing else. Expired packets open the dialog with only the look-others action. Every
     * other packet branches on isRed, which means packets remain, and on isGrab, which means this
     * user already grabbed.
     */
    public void deelIsGrabRedEnvelope(IsGrabRedEnvelopeBean redEnvelopeBean) {
        IsGrabRedEnvelopeBean.DataBean dataBean = redEnvelopeBean.getData();
        IsGrabRedEnvelopeBean.DataBean.SendingMapBean mapBean = dataBean.getSendingMap();

        // The copy dialog is created once and reused; its OK button puts the given text on the
        // clipboard.
        if (dataBean.getSendingMap().getPackets_type().equals("3")) {
            if (commonCopyDialog == null) {
                commonCopyDialog = new CommonCopyDialog(context);
                commonCopyDialog.setOnOkclickListener(new CommonCopyDialog.onOkclickListener() {
                    @Override
                    public void onClick(boolean b, String str) {
                        if (b) {
                            if (systemService == null) {
                                systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            }
                            ClipData clipData = ClipData.newPlainText("Label", str);
                            systemService.setPrimaryClip(clipData);
                        }
                    }
                });
            }
            commonCopyDialog.show();
            commonCopyDialog.setTitleStr(dataBean.getSendingMap().getPackets_msg());
            return;
        }

        String isRed = dataBean.getIsRed();
        String isGrab = dataBean.getIsGrab();
        // Kept in a field because startDetailActivity later passes whether it differs from "0".
        isOverdue = dataBean.getIs_overdue();

        sending_type = mapBean.getPackets_join_type();
        String user_nickname = mapBean.getUser_nickname();
        String user_img = mapBean.getUser_img();
        content = mapBean.getBz();
        user_id = mapBean.getUser_id();
        sending_id = mapBean.getPackets_id();

        // A fresh dialog layout is inflated on every tap and the view fields are rebound to it, so
        // onClick and the grab callbacks act on the newest dialog.
        dialogLayout = LayoutInflater.from(adapter.mContext).inflate(R.layout.jrmf_rp_activity_open_rp2, null);
        TextView nameText = (TextView) dialogLayout.findViewById(R.id.tv_name);
        HeadImageView headerView = (HeadImageView) dialogLayout.findViewById(R.id.iv_header);
        contentTv = (TextView) dialogLayout.findViewById(R.id.tv_tip);
        tipExclusiveTv = (TextView) dialogLayout.findViewById(R.id.tv_tip_exclusive);
        closeIv = (ImageView) dialogLayout.findViewById(R.id.iv_close);
        openIv = (ImageView) dialogLayout.findViewById(R.id.iv_open_rp);
        checkTv = (TextView) dialogLayout.findViewById(R.id.tv_look_others);
        tv_tip_sum = (TextView) dialogLayout.findViewById(R.id.tv_tip_sum);
        tv_send_rp = (TextView) dialogLayout.findViewById(R.id.tv_send_rp);

        nameText.setText(UserInfoHelper.getUserDisplayName(user_id + ""));
        headerView.loadAvatar(user_img);
        contentTv.setText(mapBean.getPackets_msg());
        contentTv.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the tip's space in the layout while hiding it until the packets run out.
        tv_tip_sum.setVisibility(View.INVISIBLE);
        closeIv.setOnClickListener(this);
        openIv.setOnClickListener(this);
        checkTv.setOnClickListener(this);
        // An expired packet replaces the message text, hides the open button, shows look-others
        // and opens the dialog whatever isRed and isGrab say.
        if (isOverdue.equals("1")) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText("红包已过期");
            openIv.setVisibility(View.GONE);
            checkTv.setVisibility(View.VISIBLE);
            openDialog();
        } else {
            // With join type "2", both the send-more and look-others views are hidden. The sender
            // tapping their own packet goes straight to the details. Any other user sees the open
            // button only while isRed is "1", and sees the dialog only if they have not grabbed
            // yet.
            if (sending_type.equals("2")) {
                tv_send_rp.setVisibility(View.GONE);
                checkTv.setVisibility(View.GONE);
                // The sender id is compared as a decimal string, so id 42 matches the account
                // "42".
                if (userId.equals(user_id + "")) { // 自己点自己的
                    startDetailActivity(false, false);
                } else { // 点对方的
                    if (isRed.equals("1")) { // 红包是否已被领取
                        openIv.setVisibility(View.VISIBLE);
                    } else {
                        openIv.setVisibility(View.GONE);
                    }
                    if (isGrab.equals("1")) { // 已领取，跳转详情
                        startDetailActivity(false, false);
                    } else { // 未领取，打开显示
                        openDialog();
                    }
                }
            } else {
                // For the other join types, when packets remain, look-others shows only to the
                // sender of this message. When none remain, the sold-out tip shows and the message
                // is marked opened locally.
                tv_send_rp.setVisibility(View.VISIBLE);
                if (isRed.equals("1")) { // 红包是否已被领取
                    isGetDone = false;
                    openIv.setVisibility(View.VISIBLE);
                    if (message.getFromAccount().equals(DemoCache.getAccount())) {
                        checkTv.setVisibility(View.VISIBLE);
                    } else {
                        checkTv.setVisibility(View.GONE);
                    }
                } else {
                    isGetDone = true;
                    tv_tip_sum.setVisibility(View.VISIBLE);
                    tv_tip_sum.setText("手慢了，红包已被抢完！");
                    openIv.setVisibility(View.GONE);
                    checkTv.setVisibility(View.VISIBLE);
                    updateRedPacket();
                }
                // A user who already grabbed skips the dialog and goes to the details.
                if (isGrab.equals("1")) { // 已领取，跳转详情
                    startDetailActivity(false, false);
                } else { // 未领取，打开显示
                    openDialog();
                }
            }
            // These locals shadow the fields of the same name; the exclusive tip becomes visible
            // only when the attachment's account is non-empty.
            String exclusiveName = ((RedPacketAttachment) message.getAttachment()).getExclusiveName();
            String exclusiveAccount = ((RedPacketAttachment) message.getAttachment()).getExclusiveAccount();
            tipExclusiveTv.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(exclusiveAccount)) {
                tipExclusiveTv.setText("专属红包");

                tipExclusiveTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the whole local extension with the opened marker, stores it through MsgService and
     * redraws the item, so that bindContentView picks the opened background.
     */
    private void updateRedPacket() {
        Map<String, Object> localExtension = new HashMap<>();
        localExtension.put("isGetRed", "已领取");
        message.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        refreshCurrentItem();
    }

    /**
     * The order after a successful grab is: send the opened notice, mark the message opened, close
     * the dialog, then open the details with isChecked true.
     */
    public void deelAddGrabRedEnvelope(GrabRedEnvelopeBean redEnvelopeBean) {
        sendCustomMsg(redEnvelopeBean);
        updateRedPacket();
        dismissRedDialog();

        startDetailActivity(true, false);
    }

    private void startDetailActivity(boolean isChecked, boolean checkPak) {
        Logger.d("content:" + content + ",userId:" + userId +
                ",sending_id:" + sending_id + ",sending_type:" + sending_type);
        // The last argument is true for any isOverdue other than "0", for example "1".
        SelfRpDetailActivity.start(context, content, userId + "", sending_id + "",
                sending_type, isChecked, message.getSessionId(), checkPak, !isOverdue.equals("0"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: // 关闭
                dismissRedDialog();
                break;
            case R.id.iv_open_rp: // 抢红包
                // In team sessions, a MsgAdapter can forbid grabbing; in that case a toast shows
                // and no request is sent.
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    if (adapter instanceof MsgAdapter) {
                        boolean allowRedEnvelopes = ((MsgAdapter) adapter).isAllowRedEnvelopes();
                        if (!allowRedEnvelopes) {
                            ToastHelper.showToast(context,"您不能领取该红包！ ");
                            return;
                        }
                    }
                }

                // The open button spins, repeating up to 100 times, while the grab request runs;
                // the error path and the generic failure path clear it.
                rotateAnimation = new RedRotateAnimation();
                rotateAnimation.setRepeatCount(100);
                openIv.startAnimation(rotateAnimation);
                postAddGrabRedEnvelope();
                break;
            case R.id.tv_look_others: // 看看大家的手气
                // A sold-out packet opens the details with checkPak false, and any other packet
                // opens them with checkPak true; the dialog is closed after either.
                if (isGetDone) {
                    startDetailActivity(false, false);
                } else {
                    startDetailActivity(false, true);
                }
                dismissRedDialog();
                break;
        }
    }

    /**
     * 判断用户是否领过该红包
     */
    private void postIsGrabRedEnvelope(String id) {
        // user_id, the user_srt value from DemoCache and packets_id are serialised into one JSON
        // string and sent as the single mapStr query parameter.
        HashMap<String, String> mapArgs = new HashMap<>();
        mapArgs.put("user_id", userId);
        mapArgs.put("user_srt", DemoCache.getUserSrt());
        mapArgs.put("packets_id", id + "");
        JSONObject jsonObject = new JSONObject(mapArgs);
        // Tagging the request with this holder lets OkGo requests be cancelled by tag.
        GetRequest<String> stringGetRequest = OkGo.<String>get(getIsGrabRedEnvelope).tag(this);
        stringGetRequest.params("mapStr", jsonObject.toString());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                IsGrabRedEnvelopeBean redEnvelopeBean = GsonUtils.fromJson(response.body(), IsGrabRedEnvelopeBean.class);
                // When the body parses but is not OK, the server's info text is shown as a toast.
                if (redEnvelopeBean.isOK()) {
                    deelIsGrabRedEnvelope(redEnvelopeBean);
                } else {
                    ToastHelper.showToast(context, redEnvelopeBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }

    /**
     * 抢红包
     */
    private void postAddGrabRedEnvelope() {
        HashMap<String, String> mapArgs = new HashMap<>();
        mapArgs.put("user_id", userId);
        mapArgs.put("user_srt", DemoCache.getUserSrt());
        // Uses the packet id stored by deelIsGrabRedEnvelope, not the attachment's id.
        mapArgs.put("packets_id", sending_id + "");
        JSONObject jsonObject = new JSONObject(mapArgs);
        GetRequest<String> stringGetRequest = OkGo.<String>get(addGrabRedEnvelope).tag(this);
        stringGetRequest.params("mapStr", jsonObject.toString());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GrabRedEnvelopeBean redEnvelopeBean = GsonUtils.fromJson(response.body(), GrabRedEnvelopeBean.class);
                if (redEnvelopeBean.isOK()) {
                    deelAddGrabRedEnvelope(redEnvelopeBean);
                    updateRedPacket();
                } else if (redEnvelopeBean.getCode().equals("600")) {
                    openIv.setAnimation(null);
                    openIv.setVisibility(View.GONE);
                    checkTv.setVisibility(View.VISIBLE);
                    tv_tip_sum.setText(redEnvelopeBean.getInfo());
                    tv_tip_sum.setVisibility(View.VISIBLE);
                    updateRedPacket();
                } else {
                    openIv.clearAnimation();
                    ToastHelper.showToast(context, redEnvelopeBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                openIv.clearAnimation();
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }

    /**
     * Sends a custom opened-notice message into the same session and appends it to the list.
     */
    private void sendCustomMsg(GrabRedEnvelopeBean redEnvelopeBean) {
        // 先给红包发送的人发一条消息 自定义消息
        GrabRedEnvelopeBean.DataBean dataBean = redEnvelopeBean.getData();
        int collarNum = dataBean.getCollarNum();
        int redNum = dataBean.getRedNum();

        boolean finished = false;
        // finished is true when collarNum equals redNum; for example 5 of 5 gives true and 4 of 5
        // gives false.
        if (collarNum == redNum) {
            finished = true;
        }
        NimUserInfo user = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
        // Without user info for the current account, no notice is sent, but the caller still marks
        // the message and opens the details.
        if (user == null) {
            return;
        }
        RedPacketOpenedAttachment attachment;
        if (DemoCache.getAccount().equals(user_id)) { // 自己
            attachment = RedPacketOpenedAttachment.obtain(user.getAccount(), user.getAccount(),
                    sending_id + "", finished);
        } else { // 抢别人
            // In this branch the sender id as a string comes first and the current account second,
            // followed by the packet id and the finished flag.
            attachment = RedPacketOpenedAttachment.obtain(user_id + "", user.getAccount(),
                    sending_id + "", finished);
        }

        SessionTypeEnum sessionType;
        // A session type value of 1 becomes Team, and any other value is sent as P2P.
        if (message.getSessionType().getValue() == 1) {
            sessionType = SessionTypeEnum.Team;
        } else {
            sessionType = SessionTypeEnum.P2P;
        }
        String s = attachment.getDesc(sessionType, message.getSessionId());
        // The notice is kept out of history, push and the unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enablePush = false;
        config.enableUnreadCount = false;

        IMMessage msg = MessageBuilder.createCustomMessage(message.getSessionId(),
                sessionType, s, attachment, config);
        // The false argument marks this as a first send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        NIMClient.getService(MsgService.class).updateIMMessage(msg);
        // Appended at the end of the adapter's current list so that it shows at once.
        getMsgAdapter().add(getMsgAdapter().getData().size(), msg);
    }

    @Override
    public int getContentResId() {
        return R.layout.red_packet_item;
    }

    /**
     * Both bubble backgrounds are transparent; bindContentView sets the packet images on the
     * bubble views instead.
     */
    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

}

/*
 * Exercises red packets end to end: sending from P2P and team chats through the send screens and
 * the pay-password entry, grabbing from chat messages or through the backend, and reading results
 * back with api calls for balance, transaction log, packet details and team ranking. Most tests
 * log in the receivers first and the sender last through funded, and switch to a receiver with
 * logInAgain before acting as one. Backend shortcuts such as postPacket, grab and credit set up
 * state, while screens are driven only for the step under test. Refusals are covered too: wrong
 * pay password, low balance, a second grab, a finished packet and an exclusive packet.
 */
package com.allavio.userapphx.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.business.extension.RedPacketAttachment;
import com.allavio.nim.uikit.business.session.activity.BaseMessageActivity;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.nim.uikit.business.session.activity.TeamMessageActivity;
import com.allavio.nim.uikit.business.team.activity.AdvancedTeamRankActivity;
import com.allavio.nim.uikit.common.RedPacketDialog;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.PersonalWalletActivity;
import com.allavio.userapphx.session.activity.SelfRpDetailActivity;
import com.allavio.userapphx.session.activity.SendGroupRedActivity;
import com.allavio.userapphx.session.activity.SendSingleRedActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Red packets (send single / group, grab, details, team ranking) and their rules. */
public class RedPacketTest extends AppTest {

    /**
     * The pay password that funded sets; sendSingle compares the pin it is given against it to
     * choose between a paid send and a refused one.
     */
    private static final String PAY = "123456";

    @Test
    public void singleRedPacketFromP2PChat() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        JSONObject a = funded("100");
        P2PMessageActivity chat = openChat(b);
        sendSingle(chat, "8.88", PAY);
        // bri_send appears once the sent packet's bubble is in the chat, so the send has finished
        // before balances are read.
        waitUntil(() -> find(chat, R.id.bri_send) != null);

        // 100 minus the 8.88 packet leaves 91.12, read back with two decimals.
        assertEquals("91.12", money(a));
        // The first entry of a's transaction log must have log_type 3 and carry the greeting typed
        // by sendSingle in bz.
        JSONObject log = api("get_transaction_log_url", auth(a)).getJSONObject("data").getJSONArray("transactionLogList").getJSONObject(0);
        assertEquals("3", log.getString("log_type"));
        assertEquals("恭喜发财", log.getString("bz"));
        List<IMMessage> sent = messages(b, SessionTypeEnum.P2P);
        // The packet id comes from the IM message's attachment and is used to fetch the backend
        // record, tying the chat message to the server's packet.
        String id = ((RedPacketAttachment) sent.get(0).getAttachment()).getRpId();
        JSONObject packet = api("is_grab_red_url", auth(a).fluentPut("packets_id", id)).getJSONObject("data").getJSONObject("sendingMap");
        // For a single packet, packets_join_id is the receiver b and packets_money the whole
        // amount.
        assertEquals(b, packet.getString("packets_join_id"));
        assertEquals("8.88", packet.getString("packets_money"));
    }

    @Test
    public void normalGroupRedPacketFromTeamChat() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        JSONObject a = funded("100");
        String team = newTeam("群", b);
        TeamMessageActivity chat = openTeam(team);
        clickAction(chat, "红包");
        Intent intent = expectStartIntent(SendGroupRedActivity.class);
        SendGroupRedActivity send = Robolectric.buildActivity(SendGroupRedActivity.class, intent).setup().get();
        // newTeam was given one member, b, and the screen counts two people.
        assertEquals("本群共2人", text(send, R.id.tv_team_member_num));
        click(send, R.id.ll_red_type_layout);
        // The type picker is a dialog; choosing the normal type there switches the form to a count
        // and a per-packet amount.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_normal_type).performClick();
        type(send, R.id.number_et, "2");
        type(send, R.id.money_group_et, "1.5");
        // The total is the count times the per-packet amount: 2 × 1.5 shows as 3.0.
        assertEquals("3.0", text(send, R.id.total_money_group_et));
        click(send, R.id.send_red_tv);
        // The send screen is started by hand, so payAndDeliver hands its result back to the chat.
        payAndDeliver(chat, intent, send, PAY);
        waitUntil(() -> find(chat, R.id.bri_send) != null);

        // 100 minus 2 × 1.50 leaves 97.00.
        assertEquals("97.00", money(a));
        IMMessage msg = messages(team, SessionTypeEnum.Team).get(0);
        JSONObject packet = api("is_grab_red_url", auth(a).fluentPut("packets_id", ((RedPacketAttachment) msg.getAttachment()).getRpId()))
                .getJSONObject("data").getJSONObject("sendingMap");
        assertEquals("2", packet.getString("packets_type"));
        assertEquals(2, packet.getIntValue("packets_num"));
        // The normal type is stored as packets_type 2, with the per-packet amount kept as 1.50.
        assertEquals("1.50", packet.getString("packets_one_money"));
    }

    @Test
    public void firstPayPasswordIsSetFromTheGroupSendScreen() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        String phone = newPhone();
        JSONObject a = logIn(phone, PW);
        credit(a, "10");
        TeamMessageActivity chat = openTeam(newTeam("群", b));
        clickAction(chat, "红包");
        SendGroupRedActivity send = Robolectric.buildActivity(SendGroupRedActivity.class, expectStartIntent(SendGroupRedActivity.class)).setup().get();
        type(send, R.id.number_et, "1");
        type(send, R.id.money_group_et, "1");
        click(send, R.id.send_red_tv);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sure_pwd_btn) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.code_et)).setText(requestCode(dialog.findViewById(R.id.code_tv), phone));
        ((TextView) dialog.findViewById(R.id.pwd_et)).setText("135790");
        ((TextView) dialog.findViewById(R.id.pwd_again_et)).setText("135790");
        assertNoPasswordInUrls(() -> dialog.findViewById(R.id.sure_pwd_btn).performClick());
        waitUntil(() -> !dialog.isShowing());
        // Code 200 from the verify endpoint for 135790 shows the new pay password was stored.
        assertEquals("200", api("get_verify_payment_assword_url", auth(a).fluentPut("user_pay_paw", "135790")).getString("code"));
    }

    @Test
    public void passwordPacketClaimedBySendingItInTheTeam() throws Exception {
        String phoneB = newPhone();
        JSONObject b = logIn(phoneB, PW);
        JSONObject a = funded("100");
        String team = newTeam("群", b.getString("user_id"));
        // packets_type 3 with packets_msg 芝麻开门 is created directly through the API for the team,
        // two shares worth 4; b then claims by typing in the chat.
        String id = api("add_red_packets_url", auth(a).fluentPut("packets_type", "3").fluentPut("packets_join_type", "1")
                .fluentPut("packets_join_id", team).fluentPut("packets_num", "2").fluentPut("packets_money", "4")
                .fluentPut("packets_msg", "芝麻开门").fluentPut("user_pay_paw", PAY)).getJSONObject("data").getString("packets_id");

        logInAgain(phoneB);
        TeamMessageActivity chat = openTeam(team);
        type(chat, R.id.message_edit, "芝麻关门");
        click(chat, R.id.message_send);
        // A text that differs from the packet's message leaves b's balance at 0.00.
        assertEquals("0.00", money(b));
        type(chat, R.id.message_edit, "芝麻开门");
        click(chat, R.id.message_send);
        String got = money(b);
        assertFalse("0.00".equals(got));
        type(chat, R.id.message_edit, "芝麻开门");
        click(chat, R.id.message_send);
        // Sending the matching text a second time must not change the amount, so b claims only
        // once.
        assertEquals(got, money(b));
        JSONObject detail = api("get_grab_red_detail_url", auth(b).fluentPut("packets_id", id)).getJSONObject("data");
        assertEquals(got, detail.getString("drawMoney"));
        // collarList holds one claim, b's, though the packet had two shares.
        assertEquals(1, detail.getJSONArray("collarList").size());
    }

    @Test
    public void grabFromChatMessage() throws Exception {
        String phoneB = newPhone();
        // b is certified before the packet is sent, so b can open it after logInAgain.
        JSONObject b = certified(phoneB);
        JSONObject a = funded("100");
        // a is logged in last, so the packet is sent from a's chat with b.
        sendSingle(openChat(b.getString("user_id")), "8.88", PAY);

        logInAgain(phoneB);
        P2PMessageActivity chat = openChat(a.getString("user_id"));
        tapPacket(chat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜发财", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        // Opening the packet grabs it and moves to the detail screen; the wait ends when that
        // screen shows 8.88.
        dialog.findViewById(R.id.iv_open_rp).performClick();
        SelfRpDetailActivity detail = expectStarted(SelfRpDetailActivity.class);
        waitUntil(() -> "8.88".equals(text(detail, R.id.detail_red_money)));
        assertEquals("8.88", money(b));
        assertFalse(dialog.isShowing());
        IMMessage msg = messages(a.getString("user_id"), SessionTypeEnum.P2P).get(0);
        // The claim is recorded on the local message under isGetRed.
        assertEquals("已领取", msg.getLocalExtension().get("isGetRed"));
        assertTrue(chatTexts(chat).contains("你领取了" + a.getString("user_nickname") + "的红包"));

        // Back as a, the sender's chat must show b's claim notice, and since the packet had one
        // share it also says the packet is all taken.
        logInAgain(a.getString("user_phone"));
        P2PMessageActivity sender = openChat(b.getString("user_id"));
        waitUntil(() -> chatTexts(sender).contains(b.getString("user_nickname") + "领取了你的红包，你的红包已被领完"));
    }

    @Test
    public void detailsAndWallet() throws Exception {
        String phoneB = newPhone();
        JSONObject b = certified(phoneB);
        JSONObject c = logIn(newPhone(), PW);
        JSONObject a = funded("100");
        String team = newTeam("群", b.getString("user_id"), c.getString("user_id"));
        // joinType 1 makes a team packet of 2 shares worth 10 in total; b and c take both shares
        // through the API before b opens the details.
        String id = postPacket(a, team, "1", "2", "10", null);
        grab(b, id);
        grab(c, id);

        logInAgain(phoneB);
        TeamMessageActivity chat = openTeam(team);
        tapPacket(chat);
        SelfRpDetailActivity detail = expectStarted(SelfRpDetailActivity.class);
        // 2 of 2 shares and all 10 yuan are taken; startsWith allows trailing text.
        waitUntil(() -> text(detail, R.id.list_title).startsWith("已领取2/2个,共10.0/10.00元"));
        assertEquals(money(b), text(detail, R.id.detail_red_money));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The list is awaited until three children are laid out; exactly one visible 手气最佳 mark
        // must be among them.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals(1, count(list, "手气最佳"));
        click(detail, R.id.btn_wallet);
        expectStartIntent(PersonalWalletActivity.class);
    }

    @Test
    public void teamRankingClearedByOwner() throws Exception {
        JSONObject b = logIn(newPhone(), PW);
        JSONObject c = logIn(newPhone(), PW);
        JSONObject a = funded("100");
        String team = newTeam("群", b.getString("user_id"), c.getString("user_id"));
        // a sends a team packet of 2 shares worth 5 and claims none of it; b and c take both.
        String id = postPacket(a, team, "1", "2", "5", null);
        grab(b, id);
        grab(c, id);

        clickAction(openTeam(team), "红包排行");
        AdvancedTeamRankActivity rank = expectStarted(AdvancedTeamRankActivity.class);
        RecyclerView list = rank.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 3);
        // a, the sender, claimed nothing, so its own rank reads 未上榜.
        assertEquals("我的排名：未上榜", text(rank, R.id.tv_my_rank));
        // The row at adapter position 1 is deleted; its name is kept to check that the backend
        // dropped that claimer and not the other.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        String removed = ((TextView) first.findViewById(R.id.tv_name)).getText().toString();
        first.findViewById(R.id.btn_delete_item).performClick();
        waitUntil(() -> list.getChildCount() == 2);
        List<Object> left = ranking(a, team);
        assertEquals(1, left.size());
        assertFalse(removed.equals(((JSONObject) left.get(0)).getString("user_nickname")));

        // right_btn clears the whole ranking; the list drops to one child and the backend list is
        // empty.
        click(rank, R.id.right_btn);
        waitForToast("清空成功");
        waitUntil(() -> list.getChildCount() == 1);
        assertTrue(ranking(a, team).isEmpty());
    }

    @Test
    public void openDialogShowsSenderAndTitle() {
        // Needs no backend: setViewText's third and fifth arguments land in tv_name and tv_tip.
        RedPacketDialog dialog = new RedPacketDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        dialog.setViewText("1", "1", "小红", null, "大吉大利");
        assertEquals("小红", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("大吉大利", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void rankingLeftBeforeItArrives() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        logIn(newPhone(), PW);
        clickAction(openTeam(newTeam("群", b)), "红包排行");
        Intent intent = expectStartIntent(AdvancedTeamRankActivity.class);
        // The ranking screen goes through its whole lifecycle inside whileBackendWaits, then
        // settle() runs what is left; with no assertions, the test fails only if something throws.
        whileBackendWaits(() -> Robolectric.buildActivity(AdvancedTeamRankActivity.class, intent).setup().pause().stop().destroy());
        settle();
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        JSONObject a = funded("100");
        P2PMessageActivity chat = openChat(b);
        // A pin other than PAY is only typed, without payAndDeliver, so the send screen never
        // hands a result to the chat.
        sendSingle(chat, "8.88", "654321");
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null
                && "支付密码错误".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString()));
        // After the 支付密码错误 dialog the balance is untouched and no message reached b.
        assertEquals("100.00", money(a));
        assertTrue(messages(b, SessionTypeEnum.P2P).isEmpty());
    }

    @Test
    public void amountAboveBalanceIsRefused() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        // a holds only 5, less than the 8.88 typed below.
        JSONObject a = funded("5");
        P2PMessageActivity chat = openChat(b);
        clickAction(chat, "红包");
        SendSingleRedActivity send = expectStarted(SendSingleRedActivity.class);
        type(send, R.id.money_sing_et, "8.88");
        click(send, R.id.send_red_tv);
        waitForToast("您的余额不足！");
        // The screen refuses before asking for a pin, so no pin entry appears.
        assertNull(pinView());

        // The backend refuses the same single packet when called directly, and the balance stays
        // 5.00.
        JSONObject reply = api("add_red_packets_url", auth(a).fluentPut("packets_type", "2").fluentPut("packets_join_type", "2")
                .fluentPut("packets_join_id", b).fluentPut("packets_num", "1").fluentPut("packets_money", "8.88")
                .fluentPut("packets_one_money", "8.88").fluentPut("user_pay_paw", PAY));
        assertEquals("余额不足", reply.getString("info"));
        assertEquals("5.00", money(a));
    }

    @Test
    public void packetGrabbedTwiceIsRefused() throws Exception {
        String phoneB = newPhone();
        JSONObject b = certified(phoneB);
        JSONObject a = funded("100");
        // joinType 2 makes a P2P packet to b of one share worth 6.
        String id = postPacket(a, b.getString("user_id"), "2", "1", "6", null);

        logInAgain(phoneB);
        P2PMessageActivity chat = openChat(a.getString("user_id"));
        tapPacket(chat);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_rp).performClick();
        expectStarted(SelfRpDetailActivity.class);
        // A second tap on the opened packet also leads to the detail screen.
        tapPacket(chat);
        expectStarted(SelfRpDetailActivity.class);

        JSONObject again = grab(b, id);
        // A repeat grab through the API answers code 400 with its reason, and b keeps only the
        // first 6.00.
        assertEquals("400", again.getString("code"));
        assertEquals("你已经领过这个红包了", again.getString("info"));
        assertEquals("6.00", money(b));
    }

    @Test
    public void finishedPacketAnswers600() throws Exception {
        JSONObject b = logIn(newPhone(), PW);
        String phoneC = newPhone();
        JSONObject c = certified(phoneC);
        JSONObject a = funded("100");
        String team = newTeam("群", b.getString("user_id"), c.getString("user_id"));
        String id = postPacket(a, team, "1", "1", "3", null);

        logInAgain(phoneC);
        TeamMessageActivity chat = openTeam(team);
        // c opens the dialog first; b then takes the only share through the API before c taps
        // open.
        tapPacket(chat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        grab(b, id);
        dialog.findViewById(R.id.iv_open_rp).performClick();
        waitUntil(() -> dialog.findViewById(R.id.tv_tip_sum).getVisibility() == View.VISIBLE);
        assertEquals("手慢了，红包已被抢完！", ((TextView) dialog.findViewById(R.id.tv_tip_sum)).getText().toString());
        // Once the packet is taken, c's open button shows 手慢了… and a direct grab by c answers code
        // 600; c stays at 0.00 and b holds the full 3.00.
        assertEquals("600", grab(c, id).getString("code"));
        assertEquals("0.00", money(c));
        assertEquals("3.00", money(b));
    }

    @Test
    public void exclusivePacketRefusedToOthers() throws Exception {
        JSONObject b = logIn(newPhone(), PW);
        String phoneC = newPhone();
        JSONObject c = certified(phoneC);
        JSONObject a = funded("100");
        String team = newTeam("群", b.getString("user_id"), c.getString("user_id"));
        // appointId is b, so the packet is exclusive: it is stored as packets_appoint_id and
        // copied into the attachment.
        String id = postPacket(a, team, "1", "1", "3", b.getString("user_id"));

        logInAgain(phoneC);
        TeamMessageActivity chat = openTeam(team);
        waitUntil(() -> find(chat, R.id.tv_bri_name_rev) != null);
        assertEquals("专属红包", ((TextView) find(chat, R.id.tv_bri_name_rev)).getText().toString());
        tapPacket(chat);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_rp).performClick();
        waitForToast("这是专属红包，你不能领取");
        assertEquals("0.00", money(c));
        // The refusal leaves c at 0.00, and b can still claim the whole 3.00.
        assertEquals("3.00", grab(b, id).getJSONObject("data").getString("drawMoney"));
    }

    // ---------------- helpers ----------------

    /** Logs in a new account (last, so it is the IM account) with 元 money and the pay password PAY. */
    private static JSONObject funded(String money) throws Exception {
        JSONObject me = logIn(newPhone(), PW);
        credit(me, money);
        setPayPassword(me, PAY);
        return me;
    }

    /** A new account with an ID number on the server, so that its next login counts as certified. */
    private static JSONObject certified(String phone) throws Exception {
        JSONObject me = logIn(phone, PW);
        api("update_user_info_url", auth(me).fluentPut("user_idcard", "11010519491231002X"));
        return me;
    }

    /**
     * Returns the whole reply, so callers can check code, info or data.
     */
    private static JSONObject grab(JSONObject user, String packetId) throws Exception {
        return api("add_grab_red_url", auth(user).fluentPut("packets_id", packetId));
    }

    private static List<Object> ranking(JSONObject user, String team) throws Exception {
        return api("get_red_rank_List", auth(user).fluentPut("group_code", team)).getJSONObject("data").getJSONArray("rankingList");
    }

    /** Sends a packet as the logged-in sender through the backend and posts its message, as the send screens do. */
    private static String postPacket(JSONObject sender, String to, String joinType, String num, String money, String appointId)
            throws Exception {
        // packets_one_money gets the same value as packets_money; in detailsAndWallet, 10 over 2
        // shares still totals 10.00.
        JSONObject send = auth(sender).fluentPut("packets_type", "1").fluentPut("packets_join_type", joinType)
                .fluentPut("packets_join_id", to).fluentPut("packets_num", num).fluentPut("packets_money", money)
                .fluentPut("packets_one_money", money).fluentPut("packets_msg", "大吉大利").fluentPut("user_pay_paw", PAY)
                .fluentPut("packets_appoint_id", appointId);
        String id = api("add_red_packets_url", send).getJSONObject("data").getString("packets_id");
        RedPacketAttachment attachment = new RedPacketAttachment();
        attachment.setRpId(id);
        attachment.setRpContent("大吉大利");
        attachment.setExclusiveAccount(appointId);
        // joinType "1" addresses a team; any other value sends a P2P message.
        SessionTypeEnum type = "1".equals(joinType) ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        // The message carries only the id, greeting and exclusive account; amounts stay on the
        // backend.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(to, type, attachment), false);
        return id;
    }

    /** A single red packet through the screens: the chat's 红包 button, amount, greeting, send, pay password. */
    private static void sendSingle(P2PMessageActivity chat, String money, String pin) {
        clickAction(chat, "红包");
        Intent intent = expectStartIntent(SendSingleRedActivity.class);
        SendSingleRedActivity send = Robolectric.buildActivity(SendSingleRedActivity.class, intent).setup().get();
        type(send, R.id.money_sing_et, money);
        type(send, R.id.content_sing_et, "恭喜发财");
        click(send, R.id.send_red_tv);
        // Only the correct pin goes on to payAndDeliver, which waits for the send screen to
        // finish; any other pin is just typed, and the caller checks the refusal.
        if (PAY.equals(pin)) {
            payAndDeliver(chat, intent, send, pin);
        } else {
            waitUntil(() -> pinView() != null);
            pinView().setText(pin);
        }
    }

    /** Types the pay password and hands the send screen's result back to the chat. */
    private static void payAndDeliver(Activity chat, Intent intent, Activity send, String pin) {
        waitUntil(() -> pinView() != null);
        assertNoPasswordInUrls(() -> pinView().setText(pin));
        waitUntil(send::isFinishing);
        // The send screen was built apart from the chat, so the chat is handed its result code and
        // data by hand; callers then wait for the packet bubble.
        shadowOf(chat).receiveResult(intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
    }

    private static void clickAction(BaseMessageActivity chat, String title) {
        ViewGroup actions = chat.findViewById(R.id.message_actions);
        for (int i = 0; i < actions.getChildCount(); i++) {
            // Each action child is cast to TextView and matched by exact text; a missing title
            // ends in an AssertionError.
            if (title.equals(((TextView) actions.getChildAt(i)).getText().toString())) {
                actions.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** Taps the red packet message once it shows (after the holder's 800 ms double-tap guard). */
    private static void tapPacket(Activity chat) throws InterruptedException {
        waitUntil(() -> find(chat, R.id.bri_rev) != null);
        Thread.sleep(850);
        View item = find(chat, R.id.bri_rev);
        // Walks up from the bri_rev view to its message_item_content ancestor, the view that is
        // clicked; with no such ancestor the walk ends in an exception.
        while (item.getId() != R.id.message_item_content) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Either a shown dialog or a started activity ends the wait; a second tap on a grabbed
        // packet starts the detail screen, as in packetGrabbedTwiceIsRefused.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                || shadowOf(chat.getApplication()).peekNextStartedActivity() != null);
    }

    private static int count(View view, String text) {
        if (view instanceof TextView) {
            // Only the TextView's own visibility is checked, not its parents'; a view that is
            // neither a TextView nor a ViewGroup counts 0.
            return view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        }
        int n = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }
}

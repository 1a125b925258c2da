/*
 * Drives profile, friend and contacts-tab flows with two or three accounts created in each test,
 * against the backend and the IM SDK. A test usually creates users in turn, switches between them
 * with logInAgain, and opens screens through helpers. openProfile opens a profile from
 * MainActivity, contactsTab opens the contacts tab, and answerRequest opens and answers a friend
 * request. Results are checked on screen and also through FriendService, SystemMessageService or
 * the message store. Where one screen returns a result to another, the result is handed back with
 * receiveResult, since the test builds the second activity itself. Which account acts depends on
 * the order of user and logInAgain calls, so that order must be kept.
 */
package com.allavio.userapphx.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.BlackListActivity;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.contact.activity.UserProfileEditItemActivity;
import com.allavio.userapphx.main.activity.HeaderPictureActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.MineWebViewActivity;
import com.allavio.userapphx.main.model.MainTab;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Profile, friends, friend requests and the contacts tab, with two or three accounts. */
public class ContactTest extends AppTest {

    @Test
    public void viewProfile() throws Exception {
        // b is created first and then 小明, who is the viewer of every screen that follows.
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        UserProfileActivity profile = openProfile(b);
        assertEquals("小红", text(profile, R.id.user_name));
        // The account line is a fixed prefix followed by "xh" and the user's id.
        assertEquals("信会号：xh" + b, text(profile, R.id.user_account));
        // For someone who is not a friend, the add button shows and the chat button is hidden.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.add_buddy).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.begin_chat).getVisibility());
        click(profile, R.id.user_head_image);
        expectStartIntent(HeaderPictureActivity.class);
    }

    @Test
    public void addFriendDirectly() throws Exception {
        String b = user(newPhone(), "小红");
        String a = user(newPhone(), "小明");
        UserProfileActivity profile = openProfile(b);
        click(profile, R.id.add_buddy);
        waitForToast("添加好友成功");
        // No verification is set, so the add takes effect at once with no request step.
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(b));
        waitUntil(() -> profile.findViewById(R.id.begin_chat).getVisibility() == View.VISIBLE);
        // b's session must start with a text message from a saying "添加好友".
        IMMessage notice = messages(b, SessionTypeEnum.P2P).get(0);
        assertEquals(a, notice.getFromAccount());
        assertEquals("添加好友", notice.getContent());
    }

    @Test
    public void addingSomeoneWhoRequiresVerificationSendsARequest() throws Exception {
        String phoneB = newPhone();
        JSONObject userB = logIn(phoneB, PW);
        JSONObject flags = auth(userB);
        // Sets "1" on B's own profile through the backend, so that adding B goes through a request
        // with a note.
        flags.put("is_add_need_verification", "1");
        assertEquals("200", api("update_user_info_url", flags).getString("code"));
        String a = user(newPhone(), "小明");

        UserProfileActivity profile = openProfile(userB.getString("user_id"));
        click(profile, R.id.add_buddy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.easy_alert_dialog_edit_text)).setText("我是小明");
        dialog.findViewById(R.id.easy_dialog_positive_btn).performClick();
        waitForToast("添加好友请求发送成功");
        // A request alone does not make the two of them friends.
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(userB.getString("user_id")));

        logInAgain(phoneB);
        // The newest system message on B's side must carry a's id and, inside its JSON content,
        // the note as "msg".
        SystemMessage request = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 10).get(0);
        assertEquals(a, request.getFromAccount());
        assertEquals("我是小明", JSONObject.parseObject(request.getContent()).getString("msg"));
    }

    @Test
    public void contactsTabListsAFriendAndARequest() throws Exception {
        String phoneA = newPhone();
        String a = user(phoneA, "小明");
        String b = user(newPhone(), "小红");
        // Logged in as 小红 at this point, who befriends a.
        befriend(a);
        // 小刚 logs in next and sends a request to a.
        user(newPhone(), "小刚");
        request(a, "一起打球");

        // a logs back in to see both the friend and the request.
        logInAgain(phoneA);
        MainActivity main = contactsTab();
        View requestRow = row(main.findViewById(R.id.new_friend_list), "小刚");
        assertEquals("一起打球", text(requestRow, R.id.new_friend_content));
        ListView friends = main.findViewById(R.id.contact_list);
        // A section label row ("X") comes before the friend's row, so the friend is at child 1 and
        // not child 0.
        assertEquals(List.of("X", "小红"), List.of(text(friends.getChildAt(0), R.id.contacts_label), texts(friends.getChildAt(1)).get(0)));
        row(friends, "小红").performClick();
        assertEquals(b, expectStartIntent(UserProfileActivity.class).getStringExtra("account"));
    }

    @Test
    public void requestWithANoteThatIsNotJsonShowsTheNote() throws Exception {
        String phoneA = newPhone();
        String a = user(phoneA, "小明");
        user(newPhone(), "小刚");
        // The note is sent raw, not wrapped in the JSON that request builds. The row must show the
        // text as it came.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(a, VerifyType.VERIFY_REQUEST, "{你好"));

        logInAgain(phoneA);
        View requestRow = row(contactsTab().findViewById(R.id.new_friend_list), "小刚");
        assertEquals("{你好", text(requestRow, R.id.new_friend_content));
    }

    @Test
    public void acceptFriendRequest() throws Exception {
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        String a = user(newPhone(), "小明");
        request(b, "你好");

        logInAgain(phoneB);
        // Clicking btn_confirm must close the profile and send a result back to the main screen.
        UserProfileActivity profile = answerRequest("小明", R.id.btn_confirm);
        // A profile opened from a request shows "新的朋友" as the source.
        assertEquals("新的朋友", text(profile.findViewById(R.id.come_from), R.id.value));
        waitForToast("已添加好友");
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(a));
    }

    @Test
    public void refusingARequestKeepsUsStrangers() throws Exception {
        String phoneA = newPhone();
        String a = user(phoneA, "小明");
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        // b was the last user created, so a must log in again to be the one who sends the request.
        logInAgain(phoneA);
        request(b, "你好");

        logInAgain(phoneB);
        answerRequest("小明", R.id.btn_refuse);
        waitForToast("已拒绝");
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(a));

        logInAgain(phoneA);
        MainActivity main = contactsTab();
        // a's own request list shows the refusal against 小红's row.
        assertEquals("拒绝了你的好友请求", text(row(main.findViewById(R.id.new_friend_list), "小红"), R.id.new_friend_content));
    }

    @Test
    public void aBlockedUsersRequestDoesNotArrive() throws Exception {
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        String phoneA = newPhone();
        String a = user(phoneA, "小明");
        logInAgain(phoneB);
        // B blocks a before a tries to add B.
        NIMClient.getService(FriendService.class).addToBlackList(a);

        logInAgain(phoneA);
        click(openProfile(b), R.id.add_buddy);
        // The add fails with code 7101 reported in the toast.
        waitForToast("on failed:7101");
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(b));

        logInAgain(phoneB);
        // Being blocked means no system message reaches B, and B's request list stays empty.
        assertTrue(NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 10).isEmpty());
        assertEquals(0, ((ListView) contactsTab().findViewById(R.id.new_friend_list)).getCount());
    }

    @Test
    public void deleteFriend() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        befriend(b);
        UserProfileActivity profile = openProfile(b);
        click(profile, R.id.remove_buddy);
        // Confirms through the positive button of the alert dialog shown for removal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除好友成功");
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(b));
        // The profile closes itself once the friend is removed.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void setAlias() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        befriend(b);
        UserProfileActivity profile = openProfile(b);
        click(profile, R.id.alias);
        UserProfileEditItemActivity edit = expectStarted(UserProfileEditItemActivity.class);
        type(edit, R.id.edit_item_text, "老同学");
        click(edit, R.id.edit_item_save);
        waitForToast("设置成功");
        assertEquals("老同学", NimUIKit.getContactProvider().getAlias(b));
        // A profile opened fresh shows the alias in place of the nickname.
        assertEquals("老同学", text(openProfile(b), R.id.user_name));
    }

    @Test
    public void blockAndUnblock() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        SwitchButton blackSwitch = openProfile(b).findViewById(R.id.user_profile_toggle);
        // The same switch both adds and removes. Each click flips the blacklist state and shows
        // its own toast.
        blackSwitch.performClick();
        waitForToast("加入黑名单成功");
        assertTrue(NIMClient.getService(FriendService.class).isInBlackList(b));
        blackSwitch.performClick();
        waitForToast("移除黑名单成功");
        assertFalse(NIMClient.getService(FriendService.class).isInBlackList(b));
    }

    @Test
    public void blacklistRowOpensTheProfile() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        NIMClient.getService(FriendService.class).addToBlackList(b);
        BlackListActivity screen = start(BlackListActivity.class);
        ((ListView) screen.findViewById(R.id.black_list_view)).getChildAt(0).performClick();
        assertEquals(b, expectStartIntent(UserProfileActivity.class).getStringExtra("account"));
    }

    @Test
    public void startChatFromProfile() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        befriend(b);
        click(openProfile(b), R.id.begin_chat);
        assertEquals(b, expectStartIntent(P2PMessageActivity.class).getStringExtra("account"));
    }

    @Test
    public void redPacketFromProfileOpensTheChatWithTheRedPacketFlag() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        // Works without friendship. The chat is opened with the red-packet flag set to true.
        click(openProfile(b), R.id.btn_send_red_packet);
        Intent chat = expectStartIntent(P2PMessageActivity.class);
        assertEquals(b, chat.getStringExtra("account"));
        assertTrue(chat.getBooleanExtra("send_red_packet", false));
    }

    @Test
    public void reportAndComplainOpenPagesOfThisMachine() throws Exception {
        String b = user(newPhone(), "小红");
        String a = user(newPhone(), "小明");
        UserProfileActivity profile = openProfile(b);
        click(profile, R.id.btn_report);
        Intent report = expectStartIntent(MineWebViewActivity.class);
        String url = report.getStringExtra("EXTRA_URL");
        // The viewer a goes in as user_id and the viewed b as report_join_id, with report_type 2,
        // all on the local server on port 18080.
        assertEquals("http://127.0.0.1:18080/index_toUtilReportList.do?user_id=" + a + "&report_type=2&report_join_id=" + b, url);
        // Fetches the URL for real to prove the server serves the report page.
        assertTrue(page(url).contains("举报 用户"));
        click(profile, R.id.complaint_layout);
        // Only the served page is checked for the complaint button, not the exact URL.
        assertTrue(page(expectStartIntent(MineWebViewActivity.class).getStringExtra("EXTRA_URL")).contains("投诉 用户"));
    }

    @Test
    public void cardMessageOpensTheProfile() throws Exception {
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        String c = user(newPhone(), "小刚");
        String a = user(newPhone(), "小明");
        CardAttachment card = new CardAttachment();
        card.setUserCardId(c);
        card.setUserCardNickName("小刚");
        // a, the last user created, sends b a card message naming c, with "[名片]" as its text.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(b, SessionTypeEnum.P2P, "[名片]", card), false);

        logInAgain(phoneB);
        P2PMessageActivity chat = openChat(a);
        waitUntil(() -> chat.findViewById(R.id.card_name_tv) != null);
        View item = chat.findViewById(R.id.card_name_tv);
        // Walks up from the card's name view to the message bubble that carries
        // message_item_content, which is the view that gets clicked. The loop assumes such an
        // ancestor exists.
        while (item.getId() != R.id.message_item_content) {
            item = (View) item.getParent();
        }
        item.performClick();
        assertEquals(c, expectStartIntent(UserProfileActivity.class).getStringExtra("account"));
    }

    @Test
    public void recommendToFriendSendsTheCard() throws Exception {
        String b = user(newPhone(), "小红");
        String c = user(newPhone(), "小刚");
        user(newPhone(), "小明");
        befriend(b);
        befriend(c);
        UserProfileActivity profile = openProfile(b);
        click(profile, R.id.btn_recommend);
        Intent pick = expectStartIntent(ContactSelectActivity.class);
        ContactSelectActivity selector = Robolectric.buildActivity(ContactSelectActivity.class, pick).setup().get();
        // Picks 小刚 by text, since both friends are offered in the selector.
        click(findText(selector.findViewById(R.id.contact_select_list), "小刚"));
        click(selector, R.id.contact_select_ok);
        // The selector's result goes back to the profile, which sends the card and then opens the
        // chat with c.
        shadowOf(profile).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals(c, expectStartIntent(P2PMessageActivity.class).getStringExtra("account"));
        // c's first message must be a card carrying b's id, the person being recommended.
        assertEquals(b, ((CardAttachment) messages(c, SessionTypeEnum.P2P).get(0).getAttachment()).getUserCardId());
    }

    @Test
    public void clearHistoryWithOneFriendEmptiesTheOpenChat() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        befriend(b);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(b, SessionTypeEnum.P2P, "你好"), false);
        P2PMessageActivity chat = openChat(b);
        // Waits until the view is there and shows the one message, so the emptying checked later
        // is a real change.
        waitUntil(() -> chat.findViewById(R.id.message_list) instanceof ViewGroup && ((ViewGroup) chat.findViewById(R.id.message_list)).getChildCount() == 1);

        click(openProfile(b), R.id.clear_chat);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("清空成功");
        assertTrue(messages(b, SessionTypeEnum.P2P).isEmpty());
        // The chat that is already open must drop its rows without being reopened.
        waitUntil(() -> ((ViewGroup) chat.findViewById(R.id.message_list)).getChildCount() == 0);
    }

    // ---------------- helpers ----------------

    /** The logged-in user asks account to be friends with a note, as the profile's dialog sends it. */
    private static void request(String account, String note) {
        // The note is placed inside the JSON text without escaping, so it must hold no double
        // quote or backslash.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.VERIFY_REQUEST,
                "{\"type\":\"addFriend\",\"msg\":\"" + note + "\"}"));
    }

    /** Opens the request of name in the contacts tab, answers it with button and hands the result back. */
    private static UserProfileActivity answerRequest(String name, int button) {
        MainActivity main = contactsTab();
        ListView requests = main.findViewById(R.id.new_friend_list);
        View row = row(requests, name);
        // Goes through the list's item-click path with the row's position and id, rather than the
        // row's own click, so the list's item listener handles it.
        int position = requests.getPositionForView(row);
        requests.performItemClick(row, position, requests.getItemIdAtPosition(position));
        Intent intent = expectStartIntent(UserProfileActivity.class);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        // The accept and refuse buttons sit in this layout, which must be visible for a profile
        // opened from a request.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.vertify_layout).getVisibility());
        click(profile, button);
        // Answering closes the profile. Its result is then passed back to main by hand.
        assertTrue(profile.isFinishing());
        shadowOf(main).receiveResult(intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        return profile;
    }

    private static UserProfileActivity openProfile(String account) {
        UserProfileActivity.start(start(MainActivity.class), account);
        UserProfileActivity profile = expectStarted(UserProfileActivity.class);
        // The account line only gets its prefix once the profile has loaded, so this waits for the
        // load.
        waitUntil(() -> text(profile, R.id.user_account).startsWith("信会号"));
        return profile;
    }

    private static MainActivity contactsTab() {
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(MainTab.CONTACT.ordinal()).performClick();
        waitUntil(() -> main.findViewById(R.id.contact_list) != null);
        return main;
    }

    /** The row of list that shows text. */
    private static View row(ListView list, String text) {
        // Rebuilt on every check so rows from an earlier layout pass don't build up. The first
        // visible row that matches is returned.
        List<View> rows = new ArrayList<>();
        waitUntil(() -> {
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matches any text in the row, not just the name field, so a name that also
                // appears in another row's note can match too.
                if (texts(list.getChildAt(i)).contains(text)) {
                    rows.add(list.getChildAt(i));
                }
            }
            return !rows.isEmpty();
        });
        return rows.get(0);
    }

    /** The page the backend serves at url. */
    private static String page(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The page must be served as HTML. The body is then read as UTF-8 whatever charset the
        // header names.
        assertTrue(connection.getContentType().startsWith("text/html"));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

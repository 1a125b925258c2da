/*
 * Checks messaging between two accounts, the recent-sessions list, the custom attachment parser
 * and notice rendering. The two-account tests log in B first only to learn its user_id, then log
 * in A, act as A, and switch back to B with logInAgain to see what arrived. sendText opens a chat
 * with the target from the logged-in account and sends through the input box. The parser test
 * needs no login: it round-trips each stored JSON string through CustomAttachParser.
 */
package com.allavio.userapphx.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.allavio.nim.uikit.business.extension.AddFriendAttachment;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.extension.CustomAttachParser;
import com.allavio.nim.uikit.business.extension.EmotionAttachment;
import com.allavio.nim.uikit.business.extension.InviteSureAttachment;
import com.allavio.nim.uikit.business.extension.KefuQuestionChildListAttachment;
import com.allavio.nim.uikit.business.extension.RedPacketAttachment;
import com.allavio.nim.uikit.business.extension.RedPacketOpenedAttachment;
import com.allavio.nim.uikit.business.extension.RevocationAttachment;
import com.allavio.nim.uikit.business.extension.ScreenAttachment;
import com.allavio.nim.uikit.business.extension.SnapChatAttachment;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** Text chat between two accounts, the sessions tab, custom attachments and the notices. */
public class ChatTest extends AppTest {

    @Test
    public void textMessageReachesTheOtherAccount() throws Exception {
        String phoneB = newPhone();
        // B is logged in first only to learn its user_id; A stays logged in and does the sending.
        String b = logIn(phoneB, PW).getString("user_id");
        String a = logIn(newPhone(), PW).getString("user_id");

        sendText(b, "你好，晚上见");

        // Back on B, the chat opened with A must come to contain the text A sent.
        logInAgain(phoneB);
        P2PMessageActivity chat = openChat(a);
        waitUntil(() -> chatTexts(chat).contains("你好，晚上见"));
    }

    @Test
    public void sessionsTabShowsUnreadAndOpensTheChat() throws Exception {
        String phoneB = newPhone();
        String b = logIn(phoneB, PW).getString("user_id");
        String a = logIn(newPhone(), PW).getString("user_id");
        sendText(b, "第一条");
        sendText(b, "第二条");

        logInAgain(phoneB);
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recent_contacts_list);
        // Exactly one row is expected, because A is B's only peer.
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The row shows the latest message and an unread count of 2 for the two sends.
        assertEquals("第二条", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());

        row.performClick();
        P2PMessageActivity chat = expectStarted(P2PMessageActivity.class);
        waitUntil(() -> chatTexts(chat).contains("第二条"));
        // Opening the chat clears the unread count of A's session.
        assertEquals(0, NIMClient.getService(MsgService.class).queryRecentContact(a, SessionTypeEnum.P2P).getUnreadCount());
    }

    @Test
    public void everyCustomAttachmentSurvivesTheParser() {
        // Each entry is a type number plus its data and lines up by index with classes, so type 6
        // at index 3 must parse to RedPacketAttachment.
        String[] stored = {
                "{\"type\":1,\"data\":{\"userCardId\":\"10001\",\"userCardNickName\":\"小明\",\"userCardUrl\":\"http://127.0.0.1/a.png\"}}",
                "{\"type\":2,\"data\":{\"path\":\"/tmp/s.jpg\",\"md5\":\"abc\",\"url\":\"http://127.0.0.1/s.jpg\",\"size\":12}}",
                "{\"type\":5,\"data\":{\"stickerUrl\":\"http://127.0.0.1/e.gif\"}}",
                "{\"type\":6,\"data\":{\"redPacketId\":\"7\",\"content\":\"恭喜发财\",\"exclusiveAccount\":\"10002\",\"exclusiveName\":\"小红\"}}",
                "{\"type\":7,\"data\":{\"sendAccount\":\"10001\",\"openAccount\":\"10002\",\"redPacketId\":\"7\",\"isFinished\":true}}",
                "{\"type\":8,\"data\":{\"invitationer\":\"10001\",\"userAmount\":2,\"usersArrayString\":\"10002,10003\",\"introducingDiscription\":\"一起聊\"}}",
                "{\"type\":9,\"data\":{\"ScreenShotUserID\":\"10001\"}}",
                "{\"type\":10,\"data\":{\"userId\":\"10001\"}}",
                "{\"type\":11,\"data\":{\"title\":\"常见问题\",\"questionsList\":[{\"questions_id\":3,\"questions_title\":\"怎么提现\"}]}}",
                "{\"type\":17,\"data\":{\"revokeAccount\":\"10001\"}}"};
        Class<?>[] classes = {CardAttachment.class, SnapChatAttachment.class, EmotionAttachment.class,
                RedPacketAttachment.class, RedPacketOpenedAttachment.class, InviteSureAttachment.class,
                ScreenAttachment.class, AddFriendAttachment.class, KefuQuestionChildListAttachment.class,
                RevocationAttachment.class};
        CustomAttachParser parser = new CustomAttachParser();
        for (int i = 0; i < stored.length; i++) {
            MsgAttachment attachment = parser.parse(stored[i]);
            assertEquals(classes[i], attachment.getClass());
            // Comparing parsed JSON objects rather than strings makes key order irrelevant to the
            // round trip.
            assertEquals(JSON.parseObject(stored[i]), JSON.parseObject(attachment.toJson(false)));
        }
        // Index 3 is the type 6 red packet, whose content field is exposed through getRpContent.
        assertEquals("恭喜发财", ((RedPacketAttachment) parser.parse(stored[3])).getRpContent());
    }

    @Test
    public void noticesAreShownInTheChat() throws Exception {
        String phoneB = newPhone();
        String b = logIn(phoneB, PW).getString("user_id");
        String a = logIn(newPhone(), PW).getString("user_id");
        // A's display name is set so the notices can name the sender.
        NIMClient.getService(UserService.class).updateUserInfo(Collections.singletonMap(UserInfoFieldEnum.Name, "小明"));
        ScreenAttachment screen = new ScreenAttachment();
        screen.setScreenId(a);
        AddFriendAttachment addFriend = new AddFriendAttachment();
        addFriend.setUserId(a);
        // A sends B three custom notices in order, screenshot, revocation and add-friend, each
        // carrying A's account.
        for (MsgAttachment attachment : new MsgAttachment[]{screen, RevocationAttachment.obtain(a), addFriend}) {
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(b, SessionTypeEnum.P2P, attachment), false);
        }

        logInAgain(phoneB);
        P2PMessageActivity chat = openChat(a);
        waitUntil(() -> chatTexts(chat).size() == 3);
        // The rendered texts come in the sending order, and the revocation notice puts the name in
        // quotes.
        assertEquals(List.of("小明已截屏", "\"小明\"撤回了一条消息", "已加为好友"), chatTexts(chat));
    }

    private static void sendText(String to, String text) {
        P2PMessageActivity chat = openChat(to);
        type(chat, R.id.message_edit, text);
        click(chat, R.id.message_send);
        // The sender's own chat must show the text, and the input box must be empty after sending.
        assertTrue(chatTexts(chat).contains(text));
        assertEquals("", ((TextView) chat.findViewById(R.id.message_edit)).getText().toString());
    }
}

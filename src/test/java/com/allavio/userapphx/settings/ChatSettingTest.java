/*
 * Robolectric tests for the common settings screen and the screens it opens: clearing chat
 * records, chat background, font size, the add-verification and friend-circle switches, and the
 * blacklist. Each test logs in a new account, so no state carries over from another test. Screens
 * are driven by clicks and dialog buttons. When a screen starts another one, the test builds that
 * activity from the captured intent and passes its result back with receiveResult. Results are
 * checked against IM SDK services, stored preferences or the server's record of the user, which
 * the two private helpers at the end read.
 */
package com.allavio.userapphx.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.business.preference.UserPreferences;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.BlackListActivity;
import com.allavio.userapphx.main.activity.ChatBackgroundActivity;
import com.allavio.userapphx.main.activity.CommonUseActivity;
import com.allavio.userapphx.main.activity.FontSizeActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

/** 通用 settings and the blacklist. */
public class ChatSettingTest extends AppTest {

    @Test
    public void clearAllChatRecords() throws Exception {
        logIn(newPhone(), "pw123456");
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Sending one text to account "10001" gives the recent-contact list an entry, and the
        // assertFalse below confirms it. Without that entry, the final empty check would pass even
        // if clearing did nothing.
        msgService.sendMessage(MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "你好"), false);
        assertFalse(msgService.queryRecentContactsBlock().isEmpty());
        CommonUseActivity screen = start(CommonUseActivity.class);
        click(screen, R.id.clear_lly);
        // Nothing is cleared until the confirmation dialog's OK button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_ok).performClick();
        waitForToast("聊天记录已清空");
        assertTrue(msgService.queryRecentContactsBlock().isEmpty());
    }

    @Test
    public void chatBackgroundFromPresetAndCamera() throws Exception {
        logIn(newPhone(), "pw123456");
        click(start(CommonUseActivity.class), R.id.message_bg_lly);
        ChatBackgroundActivity screen = expectStarted(ChatBackgroundActivity.class);
        RecyclerView grid = screen.findViewById(R.id.pay_way_list);
        // Adapter positions start at 0 and preset names start at 1. Tapping position 2 (the third
        // tile) is therefore expected to store "message_bg3".
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("message_bg3", UserPreferences.getChatBg());

        click(screen, R.id.select_photo_lly);
        // The first child of the item list is the camera entry, and the next line checks its label
        // before tapping it.
        TextView take = (TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.nim_alert_items)).getChildAt(0);
        assertEquals("拍照", take.getText().toString());
        take.performClick();
        Intent takeIntent = expectStartIntent(ImageTakeActivity.class);
        // The camera screen is not run automatically. It is built from the captured intent, its
        // shutter is pressed, and its result is fed back to the background screen by hand.
        ImageTakeActivity camera = Robolectric.buildActivity(ImageTakeActivity.class, takeIntent).setup().get();
        click(camera, R.id.nim_take_shutter);
        shadowOf(screen).receiveResult(takeIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitForToast("设置成功");
        // After a photo, the preference holds a file path instead of a preset name. A non-zero
        // length shows the picture was actually written.
        assertTrue(new File(UserPreferences.getChatBg()).length() > 0);
    }

    @Test
    public void chatFontSize() throws Exception {
        logIn(newPhone(), "pw123456");
        click(start(CommonUseActivity.class), R.id.font_size_lly);
        FontSizeActivity screen = expectStarted(FontSizeActivity.class);
        View slider = screen.findViewById(R.id.fsv_font_size);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at x = slider width (the right edge) and y = 1 is expected to pick
        // the last stop. That stop is stored as position "5" with size "22.5".
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth(), 1, 0));
        assertEquals("5", UserPreferences.getFontSizePoi());
        assertEquals("22.5", UserPreferences.getFontSize());
        float scaled = screen.getResources().getDisplayMetrics().scaledDensity;
        // The preview text size is read in pixels, so the expected 22 sp is multiplied by
        // scaledDensity. The comparison allows a 0.5 px tolerance.
        assertEquals(22 * scaled, ((TextView) screen.findViewById(R.id.tv01)).getTextSize(), 0.5f);
    }

    @Test
    public void requireVerificationWhenAdded() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        SwitchButton verify = verifySwitch(start(CommonUseActivity.class));
        assertFalse(verify.isChoose());
        // Clicking sends the update. The poll below reads the server record until the flag becomes
        // "1", because the request completes asynchronously.
        verify.performClick();
        waitUntil(() -> "1".equals(serverFlag(user)));
        // A new screen instance reads the state back, which proves the value persisted and is not
        // just left on the old switch.
        assertTrue(verifySwitch(start(CommonUseActivity.class)).isChoose());
    }

    @Test
    public void friendCircleReminder() throws Exception {
        String me = logIn(newPhone(), "pw123456").getString("user_id");
        // This switch starts on for a new account.
        SwitchButton remind = toggle(start(CommonUseActivity.class), R.id.friend_circle_remind_rly);
        assertTrue(remind.isChoose());
        remind.performClick();
        // The extension map is read from the IM user info, not from the screen. After one click,
        // isFriendCircleRemind is "0" while isMessageRemind keeps "1".
        Map<String, Object> extension = NIMClient.getService(UserService.class).getUserInfo(me).getExtensionMap();
        assertEquals("0", extension.get("isFriendCircleRemind"));
        assertEquals("1", extension.get("isMessageRemind"));
        assertFalse(toggle(start(CommonUseActivity.class), R.id.friend_circle_remind_rly).isChoose());
    }

    @Test
    public void blacklistShowsBlockedUserAndUnblocks() throws Exception {
        JSONObject otherUser = registerUser(newPhone(), "pw123456");
        String other = otherUser.getString("user_id");
        // The other account is logged into the IM SDK before the test account logs in. The later
        // login replaces that session, so the blacklist entry is made by the test account.
        NIMClient.getService(AuthService.class).login(new LoginInfo(other, "token"));
        logIn(newPhone(), "pw123456");
        NIMClient.getService(FriendService.class).addToBlackList(other);
        click(start(CommonUseActivity.class), R.id.blacklist_lly);
        BlackListActivity screen = expectStarted(BlackListActivity.class);
        ListView list = screen.findViewById(R.id.black_list_view);
        // Only one user is blocked, so that user's row is the list's first child.
        View row = list.getChildAt(0);
        assertEquals(otherUser.getString("user_nickname"), ((TextView) row.findViewById(R.id.black_list_name)).getText().toString());
        row.findViewById(R.id.black_list_remove).performClick();
        waitForToast("已移出黑名单");
        // Unblocking must empty both the screen's adapter and the SDK blacklist.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(NIMClient.getService(FriendService.class).getBlackList().isEmpty());
    }

    @Test
    public void refusedVerificationUpdateTurnsSwitchBack() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        SwitchButton verify = verifySwitch(start(CommonUseActivity.class));
        // Replacing the stored session string makes the server reject the next update.
        DemoCache.setUserSrt("invalid");
        verify.performClick();
        // The switch flips at once on click, before the server answers. It only turns back after
        // the refusal toast, and the server flag stays "0".
        assertTrue(verify.isChoose());
        waitForToast("登录已失效，请重新登录");
        assertFalse(verify.isChoose());
        assertEquals("0", serverFlag(user));
    }

    /** The switch takes its state and listener once get_user_url has answered. */
    private static SwitchButton verifySwitch(Activity screen) {
        // A non-null tag is used as the signal that the switch is ready. Clicking before that
        // point would not reach the server.
        SwitchButton button = toggle(screen, R.id.add_verify_rly);
        waitUntil(() -> button.getTag() != null);
        return button;
    }

    private static String serverFlag(JSONObject user) {
        // Each call fetches the server's current user record, so the value reflects server state,
        // not what the screen shows.
        return userInfo(user).getString("is_add_need_verification");
    }
}

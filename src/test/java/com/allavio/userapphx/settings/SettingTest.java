package com.allavio.userapphx.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.AddMeWayActivity;
import com.allavio.userapphx.main.activity.NewMsgSettingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.impl.MixPushServiceImpl;
import com.netease.nimlib.sdk.impl.NimStore;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import org.junit.Test;

/** J94 add-me ways, J97 message notifications. */
public class SettingTest extends AppTest {

    private static JSONObject user;

    private static SwitchButton toggle(Activity a, int row) {
        return a.findViewById(row).findViewById(R.id.user_profile_toggle);
    }

    private static String myField(String key) throws Exception {
        JSONObject req = new JSONObject();
        req.put("user_id", user.getString("user_id"));
        req.put("user_srt", user.getString("user_srt"));
        return api("get_user_url", req).getJSONObject("data").getJSONObject("userInfo").getString(key);
    }

    @Test
    public void addMeWaySwitchIsSavedAndReadBack() throws Exception {
        user = logIn(newPhone(), "pw123456");
        AddMeWayActivity a = start(AddMeWayActivity.class);
        waitUntil(() -> toggle(a, R.id.add_way_team_rly).isChoose());
        toggle(a, R.id.add_way_team_rly).performClick();
        waitUntil(() -> {
            try {
                return "0".equals(myField("is_add_method_group"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        AddMeWayActivity again = start(AddMeWayActivity.class);
        waitUntil(() -> toggle(again, R.id.add_way_phone_rly).isChoose());
        assertFalse(toggle(again, R.id.add_way_team_rly).isChoose());
        assertEquals("1", myField("is_add_method_qrcode"));
    }

    @Test
    public void refusedSwitchUpdateFlipsBack() throws Exception {
        user = logIn(newPhone(), "pw123456");
        AddMeWayActivity a = start(AddMeWayActivity.class);
        SwitchButton qr = toggle(a, R.id.add_way_code_rly);
        waitUntil(qr::isChoose);
        DemoCache.setUserSrt("expired");
        qr.performClick();
        waitForToast("登录已失效，请重新登录");
        assertTrue(qr.isChoose());
        assertEquals("1", myField("is_add_method_qrcode"));
    }

    @Test
    public void newMessageSwitchesReachImAndPreferences() throws Exception {
        logIn(newPhone(), "pw123456");
        NewMsgSettingActivity a = start(NewMsgSettingActivity.class);
        toggle(a, R.id.layout_voice).performClick();
        toggle(a, R.id.layout_vibration).performClick();
        assertTrue(UserPreferences.getRingToggle() && NimStore.statusBarConfig.ring);
        assertTrue(UserPreferences.getVibrateToggle() && NimStore.statusBarConfig.vibrate);

        toggle(a, R.id.layout_notification).performClick();
        waitForToast("设置成功");
        assertFalse(UserPreferences.getNotificationToggle() || NimStore.notificationOn);
        assertFalse(((MixPushServiceImpl) NIMClient.getService(MixPushService.class)).enabled);
        assertEquals(View.GONE, a.findViewById(R.id.layout_notification_more).getVisibility());
    }
}

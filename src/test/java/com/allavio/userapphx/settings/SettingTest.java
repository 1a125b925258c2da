/*
 * Robolectric tests for the personal settings screen and the screens it leads to: log out,
 * customer-service call, about, version, add-me ways and new-message notifications. settings()
 * logs in a new account and stores it in the static user field, which myField then uses to read
 * that account's server record. Tests that open a screen without settings() assign user themselves
 * before calling myField. Expected values are taken from the server api where possible. Outcomes
 * are checked against IM SDK store fields (NimStore), the mix-push service and local preferences.
 */
package com.allavio.userapphx.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.login.LoginByCodeActivity;
import com.allavio.userapphx.main.activity.AddMeWayActivity;
import com.allavio.userapphx.main.activity.MineWebViewActivity;
import com.allavio.userapphx.main.activity.NewMsgSettingActivity;
import com.allavio.userapphx.main.activity.PersonalSettingActivity;
import com.allavio.userapphx.main.activity.VersionActvivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.impl.MixPushServiceImpl;
import com.netease.nimlib.sdk.impl.NimStore;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log out, add-me ways, message notifications, call service, about, version. */
public class SettingTest extends AppTest {

    /**
     * Shared between settings(), myField and the tests; each login overwrites it. It must point at
     * the current account before myField is used.
     */
    private static JSONObject user;

    private static PersonalSettingActivity settings() throws Exception {
        // Side effect: the new account becomes the one myField reads.
        user = logIn(newPhone(), "pw123456");
        return start(PersonalSettingActivity.class);
    }

    private static String myField(String key) throws Exception {
        // Fetches the record again on every call, so polling on it sees server changes.
        return userInfo(user).getString(key);
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        PersonalSettingActivity a = settings();
        click(a, R.id.tv_exitlogin);
        confirmDialog();
        // Logging out after the confirmation must start the login-by-code screen. It must also
        // clear both the SDK's current account and the cached account.
        expectStartIntent(LoginByCodeActivity.class);
        assertNull(NimStore.currentAccount);
        assertNull(DemoCache.getAccount());
    }

    @Test
    public void callServiceDialsServerNumber() throws Exception {
        PersonalSettingActivity a = settings();
        // The number is fetched straight from the server endpoint, so the test does not hard-code
        // it. The screen loads it asynchronously, hence the wait below.
        String number = api("get_customer_service_url", new JSONObject()).getJSONObject("data").getString("service_phone");
        TextView shown = a.findViewById(R.id.tv_service_phone);
        waitUntil(() -> number.equals(shown.getText().toString()));
        click(a, R.id.service_lly);
        confirmDialog();
        // The dial intent is read as the next activity started anywhere in the application. Its
        // data must be "tel:" followed by the number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getData().toString());
    }

    @Test
    public void aboutShowsServerText() throws Exception {
        // The about text is fetched before the screen opens, so the expected value is known in
        // advance.
        String text = api("publicUtil_getAboutUs", new JSONObject()).getJSONObject("data").getString("text");
        click(settings(), R.id.about_lly);
        MineWebViewActivity web = expectStarted(MineWebViewActivity.class);
        assertEquals("关于信会", ((TextView) web.findViewById(R.id.title_bar)).getText().toString());
        // The text must reach the WebView as data passed to loadDataWithBaseURL, not as a URL to
        // load.
        assertEquals(text, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void versionShowsVersionNumber() throws Exception {
        click(settings(), R.id.version_lly);
        VersionActvivity v = expectStarted(VersionActvivity.class);
        assertEquals("版本号：1.0.0", ((TextView) v.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void addMeWaySwitchIsSavedAndReadBack() throws Exception {
        // user is set directly here because settings() is not used.
        user = logIn(newPhone(), "pw123456");
        AddMeWayActivity a = start(AddMeWayActivity.class);
        // The team switch reads as on once the screen has loaded. Waiting first ensures the click
        // toggles that loaded state.
        waitUntil(() -> toggle(a, R.id.add_way_team_rly).isChoose());
        toggle(a, R.id.add_way_team_rly).performClick();
        waitUntil(() -> {
            try {
                // myField throws a checked exception, which the lambda cannot throw. It is
                // rethrown as an AssertionError, so a failure ends the test.
                return "0".equals(myField("is_add_method_group"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        AddMeWayActivity again = start(AddMeWayActivity.class);
        // The phone switch turning on marks that the new screen has loaded. Only the team switch
        // is expected off, and the QR-code flag is still "1" on the server.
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
        // An expired session string makes the server refuse the update.
        DemoCache.setUserSrt("expired");
        qr.performClick();
        waitForToast("登录已失效，请重新登录");
        // After the refusal, this switch is on again and the server flag is unchanged.
        assertTrue(qr.isChoose());
        assertEquals("1", myField("is_add_method_qrcode"));
    }

    @Test
    public void newMessageSwitchesReachImAndPreferences() throws Exception {
        logIn(newPhone(), "pw123456");
        NewMsgSettingActivity a = start(NewMsgSettingActivity.class);
        // Both switches start off. One click each must update the local preference and the SDK's
        // status-bar config together.
        toggle(a, R.id.layout_voice).performClick();
        toggle(a, R.id.layout_vibration).performClick();
        assertTrue(UserPreferences.getRingToggle() && NimStore.statusBarConfig.ring);
        assertTrue(UserPreferences.getVibrateToggle() && NimStore.statusBarConfig.vibrate);

        toggle(a, R.id.layout_notification).performClick();
        waitForToast("设置成功");
        // assertFalse on an OR requires both the preference and the SDK flag to be false.
        assertFalse(UserPreferences.getNotificationToggle() || NimStore.notificationOn);
        assertFalse(((MixPushServiceImpl) NIMClient.getService(MixPushService.class)).enabled);
        // With notifications off, the extra notification options are hidden.
        assertEquals(View.GONE, a.findViewById(R.id.layout_notification_more).getVisibility());
    }
}

/*
 * Drives the Me tab of MainActivity for a freshly registered account, checking the profile summary
 * it shows and which activity each row starts. Every test logs in first, either plainly or through
 * logInCertified, which changes the account on the server and then logs in again. It then calls
 * meTab to switch tabs and wait for the profile to load. Finally it clicks rows and matches the
 * started intent with opens or expectStartIntent. Where the wallet row leads depends on
 * certification and on the is_securityverification value sent to the server.
 */
package com.allavio.userapphx.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileSettingActivity;
import com.allavio.userapphx.main.activity.CertificationAlreadyActivity;
import com.allavio.userapphx.main.activity.EnterWalletPatternActivity;
import com.allavio.userapphx.main.activity.GoToCirtificationActivity;
import com.allavio.userapphx.main.activity.HeaderPictureActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.MineCircleActivity;
import com.allavio.userapphx.main.activity.PersonalSettingActivity;
import com.allavio.userapphx.main.activity.PersonalWalletActivity;
import com.allavio.userapphx.main.activity.SettingAccountSecurity;
import com.allavio.userapphx.main.activity.StickPacketListActivity;
import com.allavio.userapphx.main.model.MainTab;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** My profile summary on the Me tab; every row of the tab opens its screen; the wallet gate. */
public class MeTabTest extends AppTest {

    @Test
    public void summaryShowsMeAndOpensMyAvatar() throws Exception {
        // The user_id in the returned login object is the base of the expected 信会号 line below.
        JSONObject user = logIn(newPhone(), "pw123456");
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(UserInfoFieldEnum.Name, "小明");
        fields.put(UserInfoFieldEnum.SIGNATURE, "早睡早起");
        // Name and signature are set through the IM user service before the main screen starts, so
        // the summary has them to show.
        NIMClient.getService(UserService.class).updateUserInfo(fields);
        MainActivity main = meTab();
        assertEquals("小明", text(main, R.id.tv_userName_mine));
        // The shown number is "xh" followed by user_id, so user_id 10001 would read 信会号：xh10001.
        assertEquals("信会号：xh" + user.getString("user_id"), text(main, R.id.tv_user_id));
        assertEquals("个性签名：早睡早起", text(main, R.id.tv_signature));
        click(main, R.id.rv_headImage_mine);
        // Tapping the avatar passes the current account, not an image URL, as INTENT_EXTRA_IMAGE.
        assertEquals(DemoCache.getAccount(), expectStartIntent(HeaderPictureActivity.class).getStringExtra("INTENT_EXTRA_IMAGE"));
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        logIn(newPhone(), "pw123456");
        MainActivity main = meTab();
        // All rows are clicked on the same activity one after another, and each opens call checks
        // the start made by its own click.
        opens(main, R.id.ll_account_security, SettingAccountSecurity.class);
        opens(main, R.id.ll_setting, PersonalSettingActivity.class);
        opens(main, R.id.ll_personal, UserProfileSettingActivity.class);
        // The album row hands the current account to MineCircleActivity under the "data" extra.
        assertEquals(DemoCache.getAccount(), opens(main, R.id.ll_gallery, MineCircleActivity.class).getStringExtra("data"));
        opens(main, R.id.ll_emoji, StickPacketListActivity.class);
        // An uncertified account's certification row leads to the form;
        // certifiedWalletOpensDirectly checks the certified counterpart.
        opens(main, R.id.ll_auth, GoToCirtificationActivity.class);
    }

    @Test
    public void walletAsksForCertificationFirst() throws Exception {
        logIn(newPhone(), "pw123456");
        MainActivity main = meTab();
        // For an uncertified account the wallet row first shows a dialog, and only its OK button
        // leads to the certification form.
        click(main, R.id.ll_money);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_ok).performClick();
        expectStartIntent(GoToCirtificationActivity.class);
    }

    @Test
    public void certifiedWalletOpensDirectly() throws Exception {
        // "0" leaves the gesture lock off, so the wallet opens without a pattern and the
        // certification row shows the existing certification.
        logInCertified("0");
        MainActivity main = meTab();
        opens(main, R.id.ll_auth, CertificationAlreadyActivity.class);
        opens(main, R.id.ll_money, PersonalWalletActivity.class);
    }

    @Test
    public void certifiedWalletWithGestureLockAsksForTheGesture() throws Exception {
        // With the lock on ("1") and a gesture stored, the wallet row goes to pattern entry
        // instead of the wallet.
        logInCertified("1");
        opens(meTab(), R.id.ll_money, EnterWalletPatternActivity.class);
    }

    // ---------------- helpers ----------------

    /** The main screen after login, switched to the Me tab by its tab, once my profile shows. */
    private static MainActivity meTab() {
        // The tab is chosen by clicking the bar's child at MainTab.PERSONALITY's ordinal, so this
        // relies on the bar's children being in enum order.
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(MainTab.PERSONALITY.ordinal()).performClick();
        // The profile fills in asynchronously; waiting for the name view and a non-empty signature
        // keeps assertions from reading empty fields.
        waitUntil(() -> main.findViewById(R.id.tv_userName_mine) != null && text(main, R.id.tv_signature).length() > 0);
        return main;
    }

    /**
     * Clicks one row and returns the intent that was expected to start screen, so callers can also
     * check its extras.
     */
    private static Intent opens(Activity activity, int row, Class<? extends Activity> screen) {
        click(activity, row);
        return expectStartIntent(screen);
    }

    /** A user certified on the server, with the gesture lock on or off ("1"/"0") and a gesture set, logs in. */
    private static void logInCertified(String gestureLock) throws Exception {
        String phone = newPhone();
        JSONObject user = registerUser(phone, "pw123456");
        // auth(user) gives the request body that both server updates below extend.
        JSONObject update = auth(user);
        update.put("user_hand_paw", "01258");
        // The gesture is stored first, through its own endpoint, and must answer code "200" before
        // the certification fields are sent.
        assertEquals("200", api("update_set_hand_paw_url", update).getString("code"));
        update.put("user_idcard", "110101199001011234");
        update.put("is_securityverification", gestureLock);
        assertEquals("200", api("update_user_info_url", update).getString("code"));
        // The login happens only after both updates have succeeded.
        logInAgain(phone, "pw123456");
    }
}

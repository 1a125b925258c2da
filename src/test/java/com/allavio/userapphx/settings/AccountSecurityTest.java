/*
 * Checks account-security flows that rely on SMS codes: cancelling the account, changing the login
 * password and changing the bound phone. It also checks that a missing or wrong code and
 * mismatched new passwords are refused. Each flow is driven through its screens. Results are
 * checked by trying password logins against the backend with the login helper, which returns the
 * reply code: 200 where a login must succeed, 400 where it must fail.
 */
package com.allavio.userapphx.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.backend.BackendServer;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.login.LoginByCodeActivity;
import com.allavio.userapphx.main.activity.ChangeUserPswActivity;
import com.allavio.userapphx.main.activity.GetCodeChangePhoneActivity;
import com.allavio.userapphx.main.activity.GetCodeChangeUserPswActivity;
import com.allavio.userapphx.main.activity.GetIsCodeRightPhoneActivity;
import com.allavio.userapphx.main.activity.MyPhoneActivity;
import com.allavio.userapphx.main.activity.PersonalCancellationActivity;
import com.allavio.userapphx.main.activity.SettingAccountSecurity;
import com.netease.nimlib.sdk.impl.NimStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Cancel the account, change the login password, change the bound phone. */
public class AccountSecurityTest extends AppTest {

    @Test
    public void cancelAccountBySmsCode() throws Exception {
        String phone = newPhone();
        logIn(phone, "pw123456");
        click(start(PersonalCancellationActivity.class), R.id.tv_cancellation);
        GetCodeChangeUserPswActivity verify = expectStarted(GetCodeChangeUserPswActivity.class);
        enter(verify, R.id.phone_layout, code(verify, R.id.phone_layout, phone));
        click(verify, R.id.btn_next);
        waitForToast("账号已注销");
        // After cancelling, the login screen is started, the IM has no current account and the old
        // credentials are refused.
        expectStartIntent(LoginByCodeActivity.class);
        assertNull(NimStore.currentAccount);
        assertEquals("400", login(phone, "pw123456"));
    }

    @Test
    public void changeLoginPasswordBySmsCode() throws Exception {
        String phone = newPhone();
        logIn(phone, "pw123456");
        click(security(phone), R.id.account_psw_lly);
        GetCodeChangeUserPswActivity verify = expectStarted(GetCodeChangeUserPswActivity.class);
        enter(verify, R.id.phone_layout, code(verify, R.id.phone_layout, phone));
        click(verify, R.id.btn_next);
        ChangeUserPswActivity change = expectStarted(ChangeUserPswActivity.class);
        enter(change, R.id.first_layout, "newpw888");
        enter(change, R.id.second_layout, "newpw888");
        assertNoPasswordInUrls(() -> click(change, R.id.btn_next));
        waitUntil(change::isFinishing);
        // The old password is refused and the new one accepted.
        assertEquals("400", login(phone, "pw123456"));
        assertEquals("200", login(phone, "newpw888"));
    }

    @Test
    public void changeBoundPhone() throws Exception {
        String phone = newPhone();
        String newPhone = newPhone();
        logIn(phone, "pw123456");
        click(security(phone), R.id.phone_lly);
        MyPhoneActivity mine = expectStarted(MyPhoneActivity.class);
        assertEquals(phone, ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());
        click(mine, R.id.btn_change_phone);
        GetIsCodeRightPhoneActivity old = expectStarted(GetIsCodeRightPhoneActivity.class);
        enter(old, R.id.phone_layout, code(old, R.id.phone_layout, phone));
        click(old, R.id.btn_next);
        GetCodeChangePhoneActivity change = expectStarted(GetCodeChangePhoneActivity.class);
        enter(change, R.id.phone_layout, newPhone);
        enter(change, R.id.code_layout, code(change, R.id.code_layout, newPhone));
        click(change, R.id.btn_next);
        waitForToast("手机号更换成功");
        // Advances the main looper by 500 ms so work posted with a delay after the toast can run
        // before isFinishing is polled.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(change::isFinishing);
        // The password is unchanged, but only the new phone can log in with it.
        assertEquals("400", login(phone, "pw123456"));
        assertEquals("200", login(newPhone, "pw123456"));
    }

    @Test
    public void missingOrWrongCodeIsRefused() throws Exception {
        String phone = newPhone();
        logIn(phone, "pw123456");
        // The verify screen is built directly with its data and type extras instead of being
        // reached from settings.
        GetCodeChangeUserPswActivity verify = Robolectric.buildActivity(GetCodeChangeUserPswActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetCodeChangeUserPswActivity.class)
                        .putExtra("data", phone).putExtra("type", true)).setup().get();
        // Tapping next with nothing entered is refused with 请完善信息.
        click(verify, R.id.btn_next);
        waitForToast("请完善信息");
        String right = code(verify, R.id.phone_layout, phone);
        // Builds a wrong code by changing only the first character: a leading 1 becomes 2 and
        // anything else becomes 1, so 482913 becomes 182913 and 182913 becomes 282913.
        enter(verify, R.id.phone_layout, right.startsWith("1") ? "2" + right.substring(1) : "1" + right.substring(1));
        click(verify, R.id.btn_next);
        waitForToast("验证码错误");
        // After the refusal the latest dialog is closed, and the password still works.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("200", login(phone, "pw123456"));
    }

    @Test
    public void newPasswordsMustMatch() throws Exception {
        String phone = newPhone();
        logIn(phone, "pw123456");
        JSONObject send = new JSONObject();
        send.put("user_phone", phone);
        // The code is sent through the API and passed to the change screen as data, with the phone
        // as amount, skipping the verify screen.
        api("send_code_url", send);
        ChangeUserPswActivity change = Robolectric.buildActivity(ChangeUserPswActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeUserPswActivity.class)
                        .putExtra("amount", phone).putExtra("data", BackendServer.lastCode(phone))).setup().get();
        enter(change, R.id.first_layout, "newpw888");
        enter(change, R.id.second_layout, "newpw889");
        click(change, R.id.btn_next);
        // Mismatched entries are refused before anything changes, so the old password still logs
        // in.
        waitForToast("两次密码不一致");
        assertEquals("200", login(phone, "pw123456"));
    }

    /** Opens account security and waits until it shows the phone from the server. */
    private static SettingAccountSecurity security(String phone) {
        SettingAccountSecurity security = start(SettingAccountSecurity.class);
        waitUntil(() -> phone.equals(((TextView) security.findViewById(R.id.tv_phone)).getText().toString()));
        return security;
    }

    /** Types into the field of one labelled row (the rows share their view ids). */
    private static void enter(Activity activity, int row, String text) {
        ((TextView) activity.findViewById(row).findViewById(R.id.item_detail)).setText(text);
    }

    /** Waits until the row's get-code button is live, taps it and returns the code sent to phone. */
    private static String code(Activity activity, int row, String phone) {
        // Advances the main looper by 600 ms before tapping the get-code button.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        return requestCode(activity.findViewById(row).findViewById(R.id.get_code), phone);
    }

    private static String login(String phone, String password) throws Exception {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_phone", phone);
        mapStr.put("user_paw", password);
        // Only the reply code is returned; the tests compare it with 200 or 400.
        return api("login_by_password_url", mapStr).getString("code");
    }
}

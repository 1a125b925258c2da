/*
 * Covers the ways an account is created or recovered. It walks phone registration into the
 * name-and-avatar step, binds a WeChat profile to a phone, resets a forgotten password by SMS
 * code, and checks the password confirmation and agreement checks and the bundled agreement pages.
 * Screens are driven with the shared type and click helpers. End states are checked on the server
 * through getUser, which queries get_user_url with the account id and user_srt that DemoCache
 * holds after login. The WeChat test cannot run the real authorisation, so it builds the bind
 * screen directly from an intent carrying the profile that authorisation would return.
 */
package com.allavio.userapphx.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.WXUserBean;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.MineWebViewActivity;
import com.allavio.userapphx.main.model.MainTab;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Register, name and avatar, WeChat user, forgotten password, agreements. */
public class RegisterTest extends AppTest {

    @Test
    public void registerThenFillNameAndAvatarOpensMainScreen() throws Exception {
        LoginByCodeActivity login = start(LoginByCodeActivity.class);
        click(login, R.id.login_register);
        RegisterActivity register = expectStarted(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.register_account_et, phone);
        // The real SMS code is requested and typed so the server accepts the registration.
        type(register, R.id.register_code, requestCode(register, R.id.get_code_register, phone));
        type(register, R.id.register_password, "pw123456");
        type(register, R.id.register_sure_pwd, "pw123456");
        ((CheckBox) register.findViewById(R.id.checkbox_register)).setChecked(true);
        // The password check applies only to the requests sent by the register click.
        assertNoPasswordInUrls(() -> click(register, R.id.register_commit_btn));

        FillUserNameAndImageActivity fill = expectStarted(FillUserNameAndImageActivity.class);
        // Storage permissions are granted before the avatar tap, which is then expected to launch
        // the image picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(fill, R.id.iv_header);
        Intent picker = expectStartIntent(ImageGridActivity.class);
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(imageFile()));
        shadowOf(fill).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked));
        // The success toast text comes from the string resource, so it matches the app's current
        // wording.
        waitForToast(fill.getString(R.string.head_update_success));
        type(fill, R.id.item_detail, "小明");
        click(fill, R.id.btn_enter_main);
        MainActivity main = expectStarted(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(MainTab.PERSONALITY.ordinal()).performClick();
        // The view is null-checked because the tab's content may not be inflated yet when polling
        // starts.
        waitUntil(() -> main.findViewById(R.id.tv_userName_mine) != null && "小明".equals(text(main, R.id.tv_userName_mine)));

        JSONObject user = getUser();
        assertEquals(phone, user.getString("user_phone"));
        assertEquals("小明", user.getString("user_nickname"));
        // The uploaded avatar is stored as a file: URI pointing at the picked local image.
        assertTrue(user.getString("user_img").startsWith("file:"));
    }

    @Test
    public void registerAndResetRefuseBadConfirmation() {
        // No code is requested here; the fixed 123456 is enough because these refusals are
        // expected before the code matters.
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_account_et, newPhone());
        type(register, R.id.register_code, "123456");
        type(register, R.id.register_password, "pw123456");
        type(register, R.id.register_sure_pwd, "pw654321");
        click(register, R.id.register_commit_btn);
        // The confirmation mismatch is reported first; the agreement toast appears only once the
        // two passwords match and the checkbox is still unchecked.
        waitForToast("两次输入密码不一致");
        type(register, R.id.register_sure_pwd, "pw123456");
        click(register, R.id.register_commit_btn);
        waitForToast("同意信会协议之后才能进行注册");

        // The reset screen reuses the register screen's field ids and applies the same
        // confirmation check.
        ForgetPswActivity reset = start(ForgetPswActivity.class);
        type(reset, R.id.register_account_et, newPhone());
        type(reset, R.id.register_code, "123456");
        type(reset, R.id.register_password, "pw123456");
        type(reset, R.id.register_sure_pwd, "pw654321");
        click(reset, R.id.register_commit_btn);
        waitForToast("两次输入密码不一致");
    }

    @Test
    public void weChatUserBindsPhoneAndEntersMain() throws Exception {
        LoginByCodeActivity login = start(LoginByCodeActivity.class);
        click(login, R.id.login_by_wechat);
        // No WeChat client is installed under Robolectric, so the button only shows this toast and
        // the bind screen is built by hand below.
        waitForToast("您还未安装微信客户端");

        // What the WeChat authorisation would hand over.
        WXUserBean weChatUser = GsonUtils.fromJson(
                "{\"openid\":\"o-" + newPhone() + "\",\"unionid\":\"u-1\",\"nickname\":\"微信用户\",\"headimgurl\":\"\"}", WXUserBean.class);
        Intent intent = new Intent(login, RegisterActivity.class)
                .putExtra("type", RegisterActivity.TYPE_BINGD_WECHAT).putExtra("data", weChatUser);
        // setup() takes the activity through create, start and resume, without going through
        // startActivity.
        RegisterActivity bind = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        String phone = newPhone();
        type(bind, R.id.register_account_et, phone);
        type(bind, R.id.register_code, requestCode(bind, R.id.get_code_register, phone));
        ((CheckBox) bind.findViewById(R.id.checkbox_register)).setChecked(true);
        click(bind, R.id.register_commit_btn);

        expectStarted(MainActivity.class);
        JSONObject user = getUser();
        assertEquals(phone, user.getString("user_phone"));
        // The nickname comes from the WeChat profile, not from anything typed on the bind screen.
        assertEquals("微信用户", user.getString("user_nickname"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        String phone = newPhone();
        // The account starts with an old password so the reset can be checked by logging in with
        // the new one.
        registerUser(phone, "old123456");
        LoginByPasswordActivity login = start(LoginByPasswordActivity.class);
        click(login, R.id.login_forget_password);

        ForgetPswActivity reset = expectStarted(ForgetPswActivity.class);
        type(reset, R.id.register_account_et, phone);
        type(reset, R.id.register_code, requestCode(reset, R.id.get_code_register, phone));
        type(reset, R.id.register_password, "new123456");
        type(reset, R.id.register_sure_pwd, "new123456");
        assertNoPasswordInUrls(() -> click(reset, R.id.register_commit_btn));
        // The reset screen finishes itself on success.
        waitUntil(reset::isFinishing);

        JSONObject byPassword = new JSONObject();
        byPassword.put("user_phone", phone);
        byPassword.put("user_paw", "new123456");
        // The new password must log in through the API, which shows the server stored it.
        assertEquals("200", api("login_by_password_url", byPassword).getString("code"));
    }

    @Test
    public void registerLinksOpenBundledAgreements() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.user_service_tv);
        MineWebViewActivity agreement = expectStarted(MineWebViewActivity.class);
        assertEquals("用户协议", ((android.widget.TextView) agreement.findViewById(R.id.title_bar)).getText().toString());
        assertEquals("file:///android_asset/html/user_agreement.html",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(register, R.id.privite_service_tv);
        expectStarted(MineWebViewActivity.class);
        // For the privacy link, only the screen start and a non-empty bundled HTML asset are
        // checked, not the URL loaded.
        assertTrue(register.getAssets().open("html/privite_agreement.html").available() > 0);
    }

    private static JSONObject getUser() throws Exception {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());
        // The profile sits under data.userInfo in the response.
        return api("get_user_url", mapStr).getJSONObject("data").getJSONObject("userInfo");
    }
}

/*
 * Exercises password login, SMS-code login and the appeal flow for a restricted account, each test
 * starting from a freshly registered phone. Successful logins are checked by the next started
 * activity and by the account stored in DemoCache and Preferences. Refusals are checked by toast
 * text and by no further activity being started. The appeal test follows the refusal dialog into a
 * two-step form: first it verifies a new phone by SMS code, then it attaches front and back ID
 * photos through the picker result and writes a description. It ends by expecting a return to
 * password login.
 */
package com.allavio.userapphx.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.allavio.backend.BackendServer;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.main.activity.AccountApplyActivity;
import com.allavio.userapphx.main.activity.GetCodeAccountApplyActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Password login, SMS-code login, and the appeal of a restricted account. */
public class LoginTest extends AppTest {

    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        String phone = newPhone();
        // The returned user JSON supplies the user_id that the session is later compared with.
        JSONObject user = registerUser(phone, "pw123456");

        LoginByPasswordActivity login = start(LoginByPasswordActivity.class);
        type(login, R.id.edit_login_account, phone);
        type(login, R.id.edit_login_password, "pw123456");
        // Only the click runs inside assertNoPasswordInUrls, so its check covers the requests sent
        // by this login.
        assertNoPasswordInUrls(() -> click(login, R.id.login_commit_btn));

        expectStarted(MainActivity.class);
        // After login, the cached account must equal the registered user_id and the stored phone
        // must equal the typed one.
        assertEquals(user.getString("user_id"), DemoCache.getAccount());
        assertEquals(phone, Preferences.getUserPhone());
    }

    @Test
    public void codeLoginOpensMainScreen() throws Exception {
        String phone = newPhone();
        JSONObject user = registerUser(phone, "pw123456");

        LoginByCodeActivity login = start(LoginByCodeActivity.class);
        type(login, R.id.edit_login_account, phone);
        // requestCode taps the get-code button for this phone and returns the code to type.
        String code = requestCode(login, R.id.login_get_code, phone);
        type(login, R.id.edit_login_code, code);
        click(login, R.id.login_commit_btn);

        expectStarted(MainActivity.class);
        assertEquals(user.getString("user_id"), DemoCache.getAccount());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginByPasswordActivity byPassword = start(LoginByPasswordActivity.class);
        // Validation order is phone first, then password; the second toast shows the phone check
        // passed.
        click(byPassword, R.id.login_commit_btn);
        waitForToast("请输入您的手机号码");
        type(byPassword, R.id.edit_login_account, newPhone());
        click(byPassword, R.id.login_commit_btn);
        waitForToast("请输入密码");

        LoginByCodeActivity byCode = start(LoginByCodeActivity.class);
        type(byCode, R.id.edit_login_account, newPhone());
        // A phone without a code is refused before any request, with the code prompt.
        click(byCode, R.id.login_commit_btn);
        waitForToast("请输入验证码");
        // None of the three refused submissions may have started another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void wrongPasswordOrCodeIsRefusedByTheServer() throws Exception {
        String phone = newPhone();
        registerUser(phone, "pw123456");

        LoginByPasswordActivity byPassword = start(LoginByPasswordActivity.class);
        type(byPassword, R.id.edit_login_account, phone);
        type(byPassword, R.id.edit_login_password, "wrong");
        click(byPassword, R.id.login_commit_btn);
        waitForToast("账号或密码错误");

        LoginByCodeActivity byCode = start(LoginByCodeActivity.class);
        type(byCode, R.id.edit_login_account, phone);
        String code = requestCode(byCode, R.id.login_get_code, phone);
        // Picks a code certain to differ from the real one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        type(byCode, R.id.edit_login_code, code.equals("000000") ? "111111" : "000000");
        click(byCode, R.id.login_commit_btn);
        waitForToast("验证码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void restrictedAccountAppealsWithNewPhoneAndIdPhotos() throws Exception {
        String phone = newPhone();
        registerUser(phone, "pw123456");
        // The account is restricted on the test backend, so its correct password now leads to the
        // appeal dialog instead of the main screen.
        BackendServer.restrictUser(phone);

        LoginByPasswordActivity login = start(LoginByPasswordActivity.class);
        type(login, R.id.edit_login_account, phone);
        type(login, R.id.edit_login_password, "pw123456");
        click(login, R.id.login_commit_btn);
        // A restricted login is reported in a CommonToastDialog, not a toast; pressing its OK
        // button opens the appeal.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonToastDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_ok).performClick();

        GetCodeAccountApplyActivity step1 = expectStarted(GetCodeAccountApplyActivity.class);
        String newPhone = newPhone();
        // The phone and code rows share a layout with an item_detail field, so each field is found
        // through its row first.
        TextView phoneEdit = step1.findViewById(R.id.phone_layout).findViewById(R.id.item_detail);
        View codeRow = step1.findViewById(R.id.code_layout);
        phoneEdit.setText(newPhone);
        ((TextView) codeRow.findViewById(R.id.item_detail)).setText(requestCode(codeRow.findViewById(R.id.get_code), newPhone));
        click(step1, R.id.btn_next);

        AccountApplyActivity step2 = expectStarted(AccountApplyActivity.class);
        // Commit checks run in order (front ID, back ID, then description length), and each toast
        // shows the earlier checks passed.
        click(step2, R.id.btn_commit);
        waitForToast("请上传身份证正面！");
        pick(step2, R.id.btn_document_positive);
        click(step2, R.id.btn_commit);
        waitForToast("请上传身份证反面！");
        pick(step2, R.id.btn_document_negative);
        // At three characters this is under the 10-character minimum. The later text is 14
        // characters, so the next commit goes through.
        type(step2, R.id.feedback_content, "太短了");
        click(step2, R.id.btn_commit);
        waitForToast("请输入不少与10个字的描述...");
        type(step2, R.id.feedback_content, "我没有发布过垃圾信息，请核实");
        click(step2, R.id.btn_commit);

        // A successful appeal returns to password login rather than the main screen.
        expectStarted(LoginByPasswordActivity.class);
        waitForToast("申诉已提交");
    }

    private static void pick(Activity activity, int button) throws Exception {
        // Clicks one of the ID-photo buttons and answers the picker it launches with RESULT_OK and
        // a single image from imageFile, as the picker would.
        click(activity, button);
        Intent picker = expectStartIntent(ImageGridActivity.class);
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(imageFile()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked));
    }
}

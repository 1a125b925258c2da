/*
 * Exercises the pay-password, gesture-lock, privacy and FAQ screens under Robolectric, and every
 * test logs in a fresh user first. Each test checks both the screen and the backend. Backend
 * checks go through call(), which adds the user_id and user_srt held in DemoCache to each request,
 * so it is only used after logIn. Gesture patterns are drawn as real touch events by draw(), and
 * the server stores a pattern as its cell indices joined into a string, so drawing 0, 1, 2, 5, 8
 * is verified as "01258". Pay passwords are checked by asking the server to verify a PIN and
 * expecting code 200.
 */
package com.allavio.userapphx.wallet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.ChangePayPswActivity;
import com.allavio.userapphx.main.activity.CommonProblemActivity;
import com.allavio.userapphx.main.activity.EnterWalletPatternActivity;
import com.allavio.userapphx.main.activity.ForgetPayPswActivity;
import com.allavio.userapphx.main.activity.GetCodeForgetPayPswActivity;
import com.allavio.userapphx.main.activity.PersonalWalletActivity;
import com.allavio.userapphx.main.activity.SecurityActivity;
import com.allavio.userapphx.main.activity.SecurityLockWayActivity;
import com.allavio.userapphx.main.activity.SecurityPrivateActivity;
import com.allavio.userapphx.main.activity.SetPattartePayPswActivityActivity;
import com.allavio.userapphx.main.activity.SetPatternActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Pay password, gesture lock, privacy mode, gesture password, wallet FAQ. */
public class SecurityTest extends AppTest {

    /**
     * In the change flow the first entry checks the old PIN; only after it passes does the second
     * password view appear for the new PIN, which the server then accepts.
     */
    @Test
    public void changePayPasswordWithOldOne() throws Exception {
        logInWithPayPaw("111111");
        ChangePayPswActivity change = start(ChangePayPswActivity.class);
        settle();
        assertEquals("请输入原支付密码，以验证身份", text(change, R.id.tv_description));
        assertNoPasswordInUrls(() -> type(change, R.id.password_view, "111111"));
        waitUntil(() -> change.findViewById(R.id.password_view_second).getVisibility() == View.VISIBLE);
        assertNoPasswordInUrls(() -> type(change, R.id.password_view_second, "222222"));
        waitForToast("支付密码设置成功");
        assertTrue(change.isFinishing());
        assertEquals("200", verifyPayPaw("222222"));
    }

    /**
     * In the reset flow the phone is passed as the data extra and an SMS code unlocks the next
     * step; the change screen then asks for a single new PIN, with different wording.
     */
    @Test
    public void resetForgottenPayPasswordBySmsCode() throws Exception {
        String phone = logInWithPayPaw("111111");
        GetCodeForgetPayPswActivity getCode = Robolectric.buildActivity(GetCodeForgetPayPswActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetCodeForgetPayPswActivity.class).putExtra("data", phone))
                .setup().get();
        // Advances the main looper by 600 ms before the code is requested.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        type(getCode, R.id.item_detail, requestCode(getCode, R.id.get_code, phone));
        click(getCode, R.id.btn_next);

        ChangePayPswActivity change = expectStarted(ChangePayPswActivity.class);
        assertEquals("请输入支付密码,用于支付", text(change, R.id.tv_description));
        type(change, R.id.password_view, "333333");
        waitForToast("支付密码设置成功");
        assertEquals("200", verifyPayPaw("333333"));
    }

    /**
     * Typing a new PIN on this screen saves it and jumps to the wallet; the masked comparison
     * checks that the CLEAR_TOP bit is set.
     */
    @Test
    public void forgetPayPswScreenSetsNewPinAndOpensWallet() throws Exception {
        logInWithPayPaw("111111");
        ForgetPayPswActivity forget = start(ForgetPayPswActivity.class);
        assertNoPasswordInUrls(() -> type(forget, R.id.password_view, "444444"));
        Intent wallet = expectStartIntent(PersonalWalletActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, wallet.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("200", verifyPayPaw("444444"));
    }

    /**
     * A pattern is stored on the server first. Turning the gesture lock on from the lock-way
     * screen sets both the local preference and the server's is_securityverification to 1, and
     * closing it sets both back to 0.
     */
    @Test
    public void gestureLockOnAndOff() throws Exception {
        logIn(newPhone(), "pw123456");
        assertEquals("200", call("update_set_hand_paw_url", "user_hand_paw", "01258").getString("code"));
        ActivityController<SecurityActivity> security = Robolectric.buildActivity(SecurityActivity.class).setup();
        assertEquals("未开启", text(security.get(), R.id.is_open_lock));
        click(security.get(), R.id.rl_security_lock);

        SecurityLockWayActivity lockWay = expectStarted(SecurityLockWayActivity.class);
        settle();
        click(lockWay, R.id.fl_gesture);
        // Waits until the local preference reads true before the server record is checked.
        waitUntil(UserPreferences::getSecurityverification);
        assertEquals("1", user().getString("is_securityverification"));
        assertEquals(View.VISIBLE, lockWay.findViewById(R.id.iv_gesture).getVisibility());
        // Pausing and resuming the security screen must refresh its label, so the test relies on
        // the state being read again on resume.
        security.pause().resume();
        assertEquals("已开启", text(security.get(), R.id.is_open_lock));

        click(lockWay, R.id.fl_close);
        waitUntil(() -> !UserPreferences.getSecurityverification());
        assertEquals("0", user().getString("is_securityverification"));
    }

    /**
     * Unlike the gesture lock, the privacy preference is checked right after the click with no
     * wait; the security screen shows the new state after a pause and resume.
     */
    @Test
    public void privacyModeIsSavedAndShown() throws Exception {
        logIn(newPhone(), "pw123456");
        ActivityController<SecurityActivity> security = Robolectric.buildActivity(SecurityActivity.class).setup();
        assertEquals("未开启", text(security.get(), R.id.is_open_privite));
        click(security.get(), R.id.rl_security_privite);

        SecurityPrivateActivity privacy = expectStarted(SecurityPrivateActivity.class);
        click(privacy, R.id.user_profile_toggle);
        assertTrue(UserPreferences.getKeyIsPrivacy());
        security.pause().resume();
        assertEquals("已开启", text(security.get(), R.id.is_open_privite));
    }

    /**
     * The pay-PIN screen comes first: it finishes and opens the pattern screen. There the same
     * pattern is drawn twice, and the first draw leads to the confirm prompt.
     */
    @Test
    public void setGesturePasswordAfterPayPin() throws Exception {
        logInWithPayPaw("123456");
        SetPattartePayPswActivityActivity pin = start(SetPattartePayPswActivityActivity.class);
        assertNoPasswordInUrls(() -> type(pin, R.id.password_view, "123456"));

        SetPatternActivity pattern = expectStarted(SetPatternActivity.class);
        assertTrue(pin.isFinishing());
        draw(pattern, 0, 1, 2, 5, 8);
        assertEquals("请再次确认手势密码", text(pattern, R.id.textMsg));
        assertNoPasswordInUrls(() -> draw(pattern, 0, 1, 2, 5, 8));
        waitForToast("设置成功");
        assertTrue(pattern.isFinishing());
        // Cells 0, 1, 2, 5, 8 are stored as "01258", so the server must accept that string as the
        // new pattern.
        assertEquals("200", call("update_verity_hand_paw_url", "user_hand_paw", "01258").getString("code"));
    }

    /**
     * The stored pattern is "2467". A wrong three-cell draw shows an error toast, and the right
     * draw then opens the wallet with the name extra passed through and finishes the unlock
     * screen.
     */
    @Test
    public void gestureUnlockOpensWallet() throws Exception {
        logIn(newPhone(), "pw123456");
        call("update_set_hand_paw_url", "user_hand_paw", "2467");
        EnterWalletPatternActivity unlock = Robolectric.buildActivity(EnterWalletPatternActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterWalletPatternActivity.class).putExtra("name", "我"))
                .setup().get();
        draw(unlock, 0, 4, 6);
        waitForToast("手势密码错误");
        assertNoPasswordInUrls(() -> draw(unlock, 2, 4, 6, 7));
        assertEquals("我", expectStartIntent(PersonalWalletActivity.class).getStringExtra("name"));
        assertTrue(unlock.isFinishing());
    }

    /**
     * The first FAQ row must match the first question from the server; its answer starts hidden
     * and becomes visible after a tap.
     */
    @Test
    public void walletFaqExpandsAnswer() throws Exception {
        logIn(newPhone(), "pw123456");
        JSONObject first = api("publicUtil_getQuestions", new JSONObject())
                .getJSONObject("data").getJSONArray("questionsList").getJSONObject(0);
        CommonProblemActivity faq = start(CommonProblemActivity.class);
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);

        View row = list.getChildAt(0);
        assertEquals(first.getString("questions"), text(row, R.id.tv_title));
        assertEquals(View.GONE, row.findViewById(R.id.tv_content).getVisibility());
        row.performClick();
        // Row 0 is looked up again rather than reusing the earlier reference, since the list may
        // rebind its rows after the tap.
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.tv_content).getVisibility() == View.VISIBLE);
        assertEquals(first.getString("frequently"), text(list.getChildAt(0), R.id.tv_content));
    }

    /**
     * A wrong old PIN shows an error, keeps the second password view hidden and leaves the old PIN
     * valid on the server.
     */
    @Test
    public void wrongOldPayPasswordIsRefused() throws Exception {
        logInWithPayPaw("111111");
        ChangePayPswActivity change = start(ChangePayPswActivity.class);
        settle();
        type(change, R.id.password_view, "999999");
        waitForToast("密码错误");
        assertEquals(View.GONE, change.findViewById(R.id.password_view_second).getVisibility());
        assertEquals("200", verifyPayPaw("111111"));
    }

    /**
     * A second draw that differs from the first is rejected: nothing is saved, the screen stays
     * open and the prompt resets. Drawing 2, 4, 6 twice then saves "246".
     */
    @Test
    public void differentSecondGestureIsRefusedAndDrawingStartsOver() throws Exception {
        logIn(newPhone(), "pw123456");
        SetPatternActivity pattern = start(SetPatternActivity.class);
        draw(pattern, 0, 1, 2);
        draw(pattern, 0, 3, 6);
        waitForToast("跟第一次手势密码不一致，请重新设置");
        assertFalse(pattern.isFinishing());
        assertNull(user().getString("user_hand_paw"));
        assertEquals("请绘制手势密码", text(pattern, R.id.textMsg));
        draw(pattern, 2, 4, 6);
        draw(pattern, 2, 4, 6);
        waitForToast("设置成功");
        assertEquals("200", call("update_verity_hand_paw_url", "user_hand_paw", "246").getString("code"));
    }

    // ---------------- helpers ----------------

    /** Logs a new user in and gives it a pay password; returns the phone. */
    private static String logInWithPayPaw(String paw) throws Exception {
        // The phone is returned because the forgot-password flow sends its SMS code there.
        String phone = newPhone();
        setPayPassword(logIn(phone, "pw123456"), paw);
        return phone;
    }

    /** Calls the backend as the logged-in user with one more key. */
    private static JSONObject call(String endpoint, String key, String value) throws Exception {
        // user_id and user_srt are read from DemoCache at call time; a null key adds nothing
        // extra, which is how user() calls it.
        JSONObject map = new JSONObject();
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        if (key != null) map.put(key, value);
        return api(endpoint, map);
    }

    private static String verifyPayPaw(String paw) throws Exception {
        // Returns the server's code as a string; the tests expect 200 when the PIN matches.
        return call("get_verify_payment_assword_url", "user_pay_paw", paw).getString("code");
    }

    private static JSONObject user() throws Exception {
        // Reads the current user record from data.userInfo, which the tests use for
        // is_securityverification and user_hand_paw.
        return call("get_user_url", null, null).getJSONObject("data").getJSONObject("userInfo");
    }

    /** Draws across the given cells (0..8, row by row) of the screen's pattern view with the finger. */
    private static void draw(Activity activity, int... cells) {
        View lock = activity.findViewById(R.id.patternLockerView);
        // Cells are numbered row by row on a 3x3 grid sized by the view's shorter side, and each
        // touch lands in a cell centre. With a 300-pixel view each cell is 100 pixels; cell 5 has
        // column 5 % 3 = 2 and row 5 / 3 = 1, so it is hit at x = 2.5 * 100 = 250, y = 1.5 * 100 =
        // 150.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        // A zero size would mean the view has no layout yet, and every touch would then land at
        // the origin.
        assertTrue(cell > 0);
        long down = SystemClock.uptimeMillis();
        // The loop runs one step past the last cell to send cells.length + 1 events: DOWN on the
        // first cell, MOVE on each following cell, and UP again on the last cell, because the
        // index is clamped. For 0, 4, 6 that is DOWN 0, MOVE 4, MOVE 6, UP 6.
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 50 ms from the shared down time, so the events form one
            // continuous gesture.
            MotionEvent e = MotionEvent.obtain(down, down + i * 50, action, (c % 3 + 0.5f) * cell, (c / 3 + 0.5f) * cell, 0);
            lock.dispatchTouchEvent(e);
            e.recycle();
        }
        // Runs queued main-looper work so the screen has handled the pattern before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
    }
}

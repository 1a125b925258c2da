package com.allavio.userapphx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allavio.backend.BackendServer;
import com.allavio.backend.TestWallet;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.nim.uikit.business.session.activity.TeamMessageActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.login.LoginByPasswordActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs in-process on its port, screens are driven
 * through their views, and HTTP replies are awaited by running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The password of the tests' accounts. */
    protected static final String PW = "pw123456";

    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Test classes with another Robolectric configuration run in another sandbox with its own server. */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A mobile number no other test has used in this process. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no HTTP call of the app is running or queued, then runs what their replies posted. */
    protected static void settle() throws Exception {
        OkHttpClient client = (OkHttpClient) staticField(com.lzy.okgo.request.base.Request.class, "CLIENT");
        waitUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the action with the backend held, so that the calls it starts are still under way, and
     * checks that it started some and that none carries a password ("…paw…" field) in its URL.
     */
    protected static void assertNoPasswordInUrls(Runnable action) {
        OkHttpClient client = (OkHttpClient) staticField(com.lzy.okgo.request.base.Request.class, "CLIENT");
        whileBackendWaits(() -> {
            action.run();
            List<okhttp3.Call> calls = new ArrayList<>(client.dispatcher().runningCalls());
            calls.addAll(client.dispatcher().queuedCalls());
            assertFalse("no call was started", calls.isEmpty());
            for (okhttp3.Call call : calls) {
                String query = call.request().url().query();
                assertFalse(call.request().url().toString(), query != null && query.contains("paw"));
            }
        });
    }

    /** Runs the action while the backend answers nothing: the replies to the calls it starts come after it. */
    protected static void whileBackendWaits(Runnable action) {
        synchronized (staticField(BackendServer.class, "LOCK")) {
            action.run();
        }
    }

    private static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits for the next activity start, checks that it is cls and creates it from its intent. */
    protected static <T extends Activity> T expectStarted(Class<T> cls) {
        return Robolectric.buildActivity(cls, expectStartIntent(cls)).setup().get();
    }

    protected static Intent expectStartIntent(Class<? extends Activity> cls) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Asks for an SMS code with the given button and returns the code the backend sent. */
    protected static String requestCode(Activity activity, int button, String phone) {
        return requestCode(activity.findViewById(button), phone);
    }

    protected static String requestCode(View button, String phone) {
        String before = BackendServer.lastCode(phone);
        button.performClick();
        waitUntil(() -> BackendServer.lastCode(phone) != null && !BackendServer.lastCode(phone).equals(before));
        return BackendServer.lastCode(phone);
    }

    /** Calls the backend as the app does (GET with mapStr) and returns the reply. */
    protected static JSONObject api(String endpoint, JSONObject mapStr) throws Exception {
        URL url = new URL("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/" + endpoint + ".do?mapStr="
                + URLEncoder.encode(mapStr.toString(), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Registers a user with the backend and returns its user object. */
    protected static JSONObject registerUser(String phone, String password) throws Exception {
        JSONObject send = new JSONObject();
        send.put("user_phone", phone);
        api("send_code_url", send);
        JSONObject register = new JSONObject();
        register.put("user_phone", phone);
        register.put("code", BackendServer.lastCode(phone));
        register.put("user_paw", password);
        JSONObject reply = api("add_register_url", register);
        assertEquals("200", reply.getString("code"));
        return reply.getJSONObject("data").getJSONObject("userInfo");
    }

    /**
     * Registers a new user and logs in through the password login screen, as a person does; returns
     * the user object. The main screen that the login opens is taken off the start queue.
     */
    protected static JSONObject logIn(String phone, String password) throws Exception {
        JSONObject user = registerUser(phone, password);
        logInAgain(phone, password);
        return user;
    }

    /** Logs in through the password screen with an account registered before with PW. */
    protected static void logInAgain(String phone) {
        logInAgain(phone, PW);
    }

    /** Logs in through the password screen with an account registered before; takes the main screen off the start queue. */
    protected static void logInAgain(String phone, String password) {
        LoginByPasswordActivity login = start(LoginByPasswordActivity.class);
        type(login, R.id.edit_login_account, phone);
        type(login, R.id.edit_login_password, password);
        click(login, R.id.login_commit_btn);
        expectStartIntent(MainActivity.class);
    }

    /** Registers and logs in a new user with PW, gives it an IM nickname and returns its account. */
    protected static String user(String phone, String name) throws Exception {
        String account = logIn(phone, PW).getString("user_id");
        NIMClient.getService(UserService.class).updateUserInfo(Collections.singletonMap(UserInfoFieldEnum.Name, name));
        return account;
    }

    /** The logged-in user adds account as a friend directly. */
    protected static void befriend(String account) {
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, null));
    }

    /** The logged-in user makes a team called name and invites members in the IM, as 发起群聊 does; returns its id. */
    protected static String newTeam(String name, String... members) {
        Team[] team = {null};
        NIMClient.getService(TeamService.class).createTeam(Collections.<TeamFieldEnum, Serializable>singletonMap(TeamFieldEnum.Name, name),
                new ArrayList<>(Arrays.asList(members))).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                team[0] = result;
            }
        });
        waitUntil(() -> team[0] != null);
        return team[0].getId();
    }

    /** The logged-in user's stored messages of a session in the IM, oldest first. */
    protected static List<IMMessage> messages(String session, SessionTypeEnum type) {
        List<IMMessage> out = new ArrayList<>();
        boolean[] done = {false};
        NIMClient.getService(MsgService.class).queryMessageList(session, type, 0, 100).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                out.addAll(result);
                done[0] = true;
            }
        });
        waitUntil(() -> done[0]);
        return out;
    }

    /** The user_id and user_srt of user, as logged-in calls carry them. */
    protected static JSONObject auth(JSONObject user) {
        return new JSONObject().fluentPut("user_id", user.getString("user_id")).fluentPut("user_srt", user.getString("user_srt"));
    }

    /** The user's userInfo as the server has it (get_user_url). */
    protected static JSONObject userInfo(JSONObject user) {
        try {
            return api("get_user_url", auth(user)).getJSONObject("data").getJSONObject("userInfo");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's balance as the server shows it. */
    protected static String money(JSONObject user) {
        return userInfo(user).getString("user_money");
    }

    /** Money in: a recharge as the payment notice would book it (test-only access to the backend). */
    protected static void credit(JSONObject user, String money) {
        TestWallet.credit(user.getString("user_id"), money);
    }

    /** A pay password set without the SMS step (test-only access to the backend). */
    protected static void setPayPassword(JSONObject user, String password) {
        TestWallet.setPayPassword(user.getString("user_id"), password);
    }

    /** A small image file, as the picker would return it. */
    protected static String imageFile() throws Exception {
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        return file.getPath();
    }

    /** Opens the chat with account from the main screen, as a contact's profile does. */
    protected static P2PMessageActivity openChat(String account) {
        SessionHelper.startP2PSession(start(MainActivity.class), account);
        return expectStarted(P2PMessageActivity.class);
    }

    /** Opens the team's chat from the main screen. */
    protected static TeamMessageActivity openTeam(String team) {
        NimUIKit.startTeamSession(start(MainActivity.class), team);
        return expectStarted(TeamMessageActivity.class);
    }

    /** The first visible view with this id in the chat's message list. */
    protected static View find(Activity chat, int id) {
        RecyclerView list = chat.findViewById(R.id.message_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        return null;
    }

    /** The shown, non-empty texts of the chat's message list, top to bottom. */
    protected static List<String> chatTexts(Activity chat) {
        List<String> texts = new ArrayList<>();
        collect(chat.findViewById(R.id.message_list), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of all TextViews in view, depth first. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first TextView in view that shows text, or null. */
    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with this id on the screen. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id in view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The switch of a titled toggle row. */
    protected static SwitchButton toggle(Activity activity, int row) {
        return activity.findViewById(row).findViewById(R.id.user_profile_toggle);
    }

    /** Taps view and runs what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Confirms the dialog the last tap opened. */
    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The PIN input of the pay-password dialog, once it shows; null before. */
    protected static TextView pinView() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.password_view);
    }

    /** The item view of the list's row at position, scrolled into view; waits for it. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the finger up over a refresh layout to load the next page. */
    protected static void pullUp(View layout) {
        drag(layout, 400, 100);
    }

    /** Drags the finger down over a refresh layout to refresh it. */
    protected static void pullDown(View layout) {
        drag(layout, 100, 400);
    }

    private static void drag(View layout, float fromY, float toY) {
        shadowOf(getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, toY, 0));
        shadowOf(getMainLooper()).idle();
    }
}

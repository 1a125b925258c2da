package com.allavio.userapphx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allavio.backend.BackendServer;
import com.allavio.userapphx.login.LoginByPasswordActivity;
import com.allavio.userapphx.main.activity.MainActivity;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs in-process on its port, screens are driven
 * through their views, and HTTP replies are awaited by running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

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
        Field f = com.lzy.okgo.request.base.Request.class.getDeclaredField("CLIENT");
        f.setAccessible(true);
        OkHttpClient client = (OkHttpClient) f.get(null);
        waitUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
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
        LoginByPasswordActivity login = start(LoginByPasswordActivity.class);
        type(login, R.id.edit_login_account, phone);
        type(login, R.id.edit_login_password, password);
        click(login, R.id.login_commit_btn);
        expectStartIntent(MainActivity.class);
        return user;
    }

    /** A small image file, as the picker would return it. */
    protected static String imageFile() throws Exception {
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        return file.getPath();
    }
}

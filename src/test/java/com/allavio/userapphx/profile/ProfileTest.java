/*
 * Exercises the user's own profile screens and identity certification against the IM user service
 * and the server. Most tests log in a fresh account, open UserProfileSettingActivity through
 * profile(), tap a row and then check up to three places: the toast, the IM record from me(), and
 * the server record from userInfo. Region picking is chained by hand: pick taps a row and returns
 * the next level's start-for-result, level builds that RegionActivity, and returnResult hands each
 * finishing child's result back to its parent, innermost first. WeChat binding is simulated by
 * sending a SendAuth response to this package. Native graphics mode lets the bitmap tests read
 * real pixels.
 */
package com.allavio.userapphx.profile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.PersonIDEditActivity;
import com.allavio.userapphx.contact.activity.PersonNameEditActivity;
import com.allavio.userapphx.contact.activity.RegionActivity;
import com.allavio.userapphx.contact.activity.SignatureEditActivity;
import com.allavio.userapphx.contact.activity.UserProfileEditItemActivity;
import com.allavio.userapphx.contact.activity.UserProfileSettingActivity;
import com.allavio.userapphx.main.activity.CertificationAlreadyActivity;
import com.allavio.userapphx.main.activity.GoToCirtificationActivity;
import com.allavio.userapphx.main.activity.HeaderPictureActivity;
import com.allavio.userapphx.main.activity.MyQrCodeActivity;
import com.allavio.userapphx.main.activity.SuccessCirtificationActivity;
import com.allavio.userapphx.wxapi.WXEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Own profile (avatar, nickname, 信会号, signature, gender, region, QR, WeChat) and certification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {

    @Test
    public void avatarOpensFullScreenAndClosesOnTap() throws Exception {
        logIn(newPhone(), "pw123456");
        File red = File.createTempFile("avatar", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NIMClient.getService(UserService.class).updateUserInfo(
                Collections.singletonMap(UserInfoFieldEnum.AVATAR, "file://" + red.getPath()));

        // The extras match what the Me tab sends: the account as INTENT_EXTRA_IMAGE, with
        // INTENT_IS_URL false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeaderPictureActivity.class)
                .putExtra("INTENT_EXTRA_IMAGE", DemoCache.getAccount()).putExtra("INTENT_IS_URL", false);
        HeaderPictureActivity picture = Robolectric.buildActivity(HeaderPictureActivity.class, intent).setup().get();
        ImageView image = picture.findViewById(R.id.head_image);
        // The check waits for a BitmapDrawable whose pixel (0,0) is red, so an image that is not
        // red at that pixel does not pass it.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        // A single tap on the full-screen image finishes the activity.
        image.performClick();
        assertTrue(picture.isFinishing());
    }

    @Test
    public void changeAvatar() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        UserProfileSettingActivity profile = profile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.head_layout);
        Intent picker = expectStartIntent(ImageGridActivity.class);
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(imageFile()));
        // The picker's answer is faked as RESULT_OK carrying one picked image, as
        // ImageGridActivity would return it.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked));
        waitForToast(profile.getString(R.string.head_update_success));
        // The IM avatar becomes a file: URI at once; the server's user_img is polled until it
        // holds the same string.
        String avatar = me().getAvatar();
        assertTrue(avatar.startsWith("file:"));
        waitUntil(() -> avatar.equals(userInfo(user).getString("user_img")));
    }

    @Test
    public void editNickname() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        click(profile(), R.id.nick_layout);
        PersonNameEditActivity edit = expectStarted(PersonNameEditActivity.class);
        type(edit, R.id.discussion_name, "小红");
        click(edit, R.id.btn_save);
        waitForToast(edit.getString(R.string.user_info_update_success));
        assertEquals("小红", me().getName());
        // A saved nickname must reach both the IM record and the server's user_nickname.
        assertEquals("小红", userInfo(user).getString("user_nickname"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        click(profile(), R.id.nick_layout);
        PersonNameEditActivity edit = expectStarted(PersonNameEditActivity.class);
        // A nickname of only spaces counts as empty: the edit screen stays open and the server
        // nickname stays non-blank.
        type(edit, R.id.discussion_name, "   ");
        click(edit, R.id.btn_save);
        waitForToast(edit.getString(R.string.nickname_empty));
        assertFalse(edit.isFinishing());
        assertFalse(userInfo(user).getString("user_nickname").trim().isEmpty());
    }

    @Test
    public void changeIdNumberOnce() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        // Putting letters in front of the user_id gives a code with both letters and digits, as
        // the form requires, and a different code for each account.
        String code = changeIdNumber(profile(), "abc" + user.getString("user_id"));
        assertEquals(code, userInfo(user).getString("user_code"));
        // After a change, the new code is both on the server and in DemoCache.
        assertEquals(code, DemoCache.getUserCode());
    }

    @Test
    public void secondIdNumberChangeIsRefused() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        UserProfileSettingActivity profile = profile();
        String code = changeIdNumber(profile, "abc" + user.getString("user_id"));
        // After one change the row refuses locally with a toast and starts no edit screen.
        click(profile, R.id.own_id_number_layout);
        waitForToast("您已经修改过信会号，不能再修改");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        // The server refuses too when the edit screen is reached anyway.
        PersonIDEditActivity edit = start(PersonIDEditActivity.class);
        type(edit, R.id.discussion_ID, "xyz" + user.getString("user_id"));
        click(edit, R.id.btn_save);
        waitForToast("信会号只能修改一次");
        assertEquals(code, userInfo(user).getString("user_code"));
    }

    @Test
    public void idNumberOfWrongFormIsRefused() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        click(profile(), R.id.own_id_number_layout);
        PersonIDEditActivity edit = expectStarted(PersonIDEditActivity.class);
        type(edit, R.id.discussion_ID, "ab12");
        click(edit, R.id.btn_save);
        // Both format checks are read straight after the click without waiting: "ab12" is under 8
        // characters, and "12345678" has no letters.
        assertEquals("信会号不得少于8个字", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.discussion_ID, "12345678");
        click(edit, R.id.btn_save);
        assertEquals("信会号必须同时包含字母跟数字", ShadowToast.getTextOfLatestToast());
        // The server still holds the default code, "xh" plus user_id.
        assertEquals("xh" + user.getString("user_id"), userInfo(user).getString("user_code"));
    }

    @Test
    public void copyIdNumber() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        UserProfileSettingActivity profile = profile();
        // A long press on the value text, not the row, copies the code to the clipboard.
        value(profile, R.id.own_id_number_layout).performLongClick();
        assertEquals("复制信会号成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xh" + user.getString("user_id"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editSignature() throws Exception {
        logIn(newPhone(), "pw123456");
        click(profile(), R.id.signature_layout);
        SignatureEditActivity edit = expectStarted(SignatureEditActivity.class);
        // The surrounding spaces are trimmed before saving, as the next assertion shows.
        type(edit, R.id.signature_et, " 今天也要开心 ");
        click(edit, R.id.btn_save);
        waitForToast(edit.getString(R.string.user_info_update_success));
        assertEquals("今天也要开心", me().getSignature());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void changeGender() throws Exception {
        logIn(newPhone(), "pw123456");
        click(profile(), R.id.sex_layout);
        UserProfileEditItemActivity edit = expectStarted(UserProfileEditItemActivity.class);
        // Picking the radio button saves at once with no save button, then the screen finishes.
        click(edit, R.id.rb_female);
        waitForToast(edit.getString(R.string.user_info_update_success));
        assertEquals(GenderEnum.FEMALE, me().getGenderEnum());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void pickRegionInThreeLevels() throws Exception {
        logIn(newPhone(), "pw123456");
        UserProfileSettingActivity profile = profile();
        click(profile, R.id.address_layout);
        // The first level is started for result by the profile screen itself.
        IntentForResult countryIntent = shadowOf(profile).getNextStartedActivityForResult();
        RegionActivity country = level(countryIntent);
        IntentForResult stateIntent = pick(country, "中国");
        RegionActivity state = level(stateIntent);
        IntentForResult cityIntent = pick(state, "广东");
        RegionActivity city = level(cityIntent);
        // A city has no further level, so pick returns null there.
        assertEquals(null, pick(city, "深圳"));
        // Results go back innermost first, city to state, state to country, country to profile,
        // and the profile then saves the three names joined by spaces.
        returnResult(city, state, cityIntent);
        returnResult(state, country, stateIntent);
        returnResult(country, profile, countryIntent);
        waitForToast(profile.getString(R.string.user_info_update_success));
        assertEquals("中国 广东 深圳", me().getExtensionMap().get("region"));
        assertEquals("中国 广东 深圳", value(profile, R.id.address_layout).getText().toString());
    }

    @Test
    public void regionWithoutNamedStatesGoesStraightToCities() throws Exception {
        logIn(newPhone(), "pw123456");
        UserProfileSettingActivity profile = profile();
        click(profile, R.id.address_layout);
        IntentForResult countryIntent = shadowOf(profile).getNextStartedActivityForResult();
        RegionActivity country = level(countryIntent);
        IntentForResult cityIntent = pick(country, "日本");
        // For a country without named states, the city level is started straight from the country
        // level with REQUEST_CODE + 2.
        assertEquals(RegionActivity.REQUEST_CODE + 2, cityIntent.requestCode);
        RegionActivity city = level(cityIntent);
        assertEquals(null, pick(city, "京都"));
        returnResult(city, country, cityIntent);
        returnResult(country, profile, countryIntent);
        waitForToast(profile.getString(R.string.user_info_update_success));
        assertEquals("日本 京都", me().getExtensionMap().get("region"));
    }

    @Test
    public void showMyQrCode() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        click(profile(), R.id.my_code_layout);
        MyQrCodeActivity code = expectStarted(MyQrCodeActivity.class);
        assertEquals("xh" + user.getString("user_id"),
                ((TextView) code.findViewById(R.id.my_code_account_tv)).getText().toString());
        // The QR bitmap's pixels are copied into an ARGB array and decoded with ZXing; the text
        // view shows the xh code, but the QR holds JSON whose user_id is checked.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.my_code_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(user.getString("user_id"), JSONObject.parseObject(text).getString("user_id"));
    }

    @Test
    public void bindWeChatRowWithoutWeChat() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        UserProfileSettingActivity profile = profile();
        // Before binding, the row's attribute text reads "绑定微信".
        assertEquals("绑定微信", text(profile.findViewById(R.id.wechat_layout), R.id.attribute));
        click(profile, R.id.wechat_layout);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // settle runs before the server is read, so any pending work has a chance to finish before
        // user_openid is checked for absence.
        settle();
        assertFalse(userInfo(user).containsKey("user_openid"));
    }

    @Test
    public void bindWeChat() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        profile();
        // The code is made unique per account; the assertions expect the server to derive nickname
        // "微信" + code and openid "o_" + code from it.
        String code = "c" + user.getString("user_id");
        weChatAuthorises(code);
        waitUntil(() -> ("微信" + code).equals(userInfo(user).getString("user_nickname")));
        assertEquals("o_" + code, userInfo(user).getString("user_openid"));

        // The same WeChat cannot be bound to a second account.
        JSONObject other = logIn(newPhone(), "pw123456");
        profile();
        weChatAuthorises(code);
        waitForToast("该微信已绑定其他账号");
        assertFalse(userInfo(other).containsKey("user_openid"));
    }

    @Test
    public void submitCertification() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        GoToCirtificationActivity form = start(GoToCirtificationActivity.class);
        ((TextView) form.findViewById(R.id.name_layout).findViewById(R.id.item_detail)).setText("张三");
        ((TextView) form.findViewById(R.id.document_num_layout).findViewById(R.id.item_detail)).setText("110101199001011234");
        click(form, R.id.btn_next);
        expectStarted(SuccessCirtificationActivity.class);
        assertEquals("张三", userInfo(user).getString("user_name"));
        assertEquals("110101199001011234", userInfo(user).getString("user_idcard"));
        // A successful submission also sets the local is_certification flag.
        assertTrue(certified());
    }

    @Test
    public void viewAndRemoveCertification() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        // The certification is written straight to the server so the view screen has data to load.
        JSONObject certify = auth(user);
        certify.put("user_name", "李四");
        certify.put("user_idcard", "110101199001015678");
        api("update_user_info_url", certify);
        CertificationAlreadyActivity view = start(CertificationAlreadyActivity.class);
        TextView number = view.findViewById(R.id.document_num_layout).findViewById(R.id.item_detail);
        // The ID number arrives asynchronously, so it is polled before the name is read.
        waitUntil(() -> "110101199001015678".equals(number.getText().toString()));
        assertEquals("李四", ((TextView) view.findViewById(R.id.name_layout).findViewById(R.id.item_detail)).getText().toString());

        // Removing takes two steps: the more button, then OK in the dialog; afterwards the server
        // keeps an empty user_idcard rather than dropping the key.
        click(view, R.id.btn_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_ok).performClick();
        waitUntil(view::isFinishing);
        assertEquals("", userInfo(user).getString("user_idcard"));
        assertFalse(certified());
    }

    // ---------------- helpers ----------------

    /** The profile screen that the Me tab opens, once the server's reply has filled in the 信会号. */
    private static UserProfileSettingActivity profile() {
        // The screen is ready once the server's reply has filled in the 信会号 value.
        UserProfileSettingActivity profile = start(UserProfileSettingActivity.class);
        TextView code = value(profile, R.id.own_id_number_layout);
        waitUntil(() -> code.getText().length() > 0);
        // Forget the starts made before (the login's main screen), so each start below is the screen's own.
        while (shadowOf(profile).getNextStartedActivityForResult() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return profile;
    }

    /** WeChat answers the authorisation with code, as it does, through WXEntryActivity. */
    private static void weChatAuthorises(String code) {
        // The response is packed into a bundle the way the WeChat SDK sends it and addressed to
        // this app's own package, so WXEntryActivity receives it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        expectStarted(WXEntryActivity.class);
    }

    private static String changeIdNumber(UserProfileSettingActivity profile, String code) {
        click(profile, R.id.own_id_number_layout);
        PersonIDEditActivity edit = expectStarted(PersonIDEditActivity.class);
        type(edit, R.id.discussion_ID, code);
        click(edit, R.id.btn_save);
        waitForToast("信会号修改成功");
        return code;
    }

    private static TextView value(Activity activity, int row) {
        // Each profile row keeps its displayed value in a child view with id R.id.value.
        return activity.findViewById(row).findViewById(R.id.value);
    }

    private static NimUserInfo me() {
        return NIMClient.getService(UserService.class).getUserInfo(DemoCache.getAccount());
    }

    private static boolean certified() {
        // Certification state is read from the "Preferences" shared preferences, and is false when
        // the key is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getBoolean("is_certification", false);
    }

    private static RegionActivity level(IntentForResult started) {
        // The started intent must target RegionActivity; building from that same intent keeps the
        // extras the previous level set.
        assertEquals(RegionActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegionActivity.class, started.intent).setup().get();
    }

    /** Taps the row with this name; returns the next level's start, or null when the pick ends here. */
    private static IntentForResult pick(RegionActivity level, String name) {
        RecyclerView list = level.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080×20000 lets the RecyclerView create child views for its
        // rows, because only laid-out children are searched below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.performClick();
                // Idling the main looper lets the click's work run before the next
                // start-for-result is read.
                shadowOf(getMainLooper()).idle();
                return shadowOf(level).getNextStartedActivityForResult();
            }
        }
        // Fails when no row has that name; the null return after it is never reached.
        fail("no region row " + name);
        return null;
    }

    /** Hands the result that child set on finishing back to parent, as the system does. */
    private static void returnResult(Activity child, Activity parent, IntentForResult started) {
        // The child must already be finishing, so its result code and intent are final when they
        // are passed to the parent.
        assertTrue(child.isFinishing());
        shadowOf(parent).callOnActivityResult(started.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idling lets the parent's result handling run before the next level is returned.
        shadowOf(getMainLooper()).idle();
    }
}

/*
 * Drives the find-friend, find-team and scan screens under Robolectric with two accounts: the
 * first creates a user or a team, and the second searches for it or scans its code. Search tests
 * type into the shared search box, then use row to poll the result list until a row with the
 * wanted name appears. Scan tests encode a QR image, write it to a temporary PNG and hand it to
 * the scanner as a gallery pick. Assertions check which screen starts, whether the scanner
 * finishes, and the friend or team state reported by the NIM SDK. Native graphics mode gives the
 * bitmaps real pixels, so codes can be encoded and read back.
 */
package com.allavio.userapphx.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.activity.FindNewFriendOrTeamActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.ScanQRActivity;
import com.allavio.userapphx.main.activity.ScanTeamResultActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** Find a user or a team and scan a user or team QR code, with two accounts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchAndScanTest extends AppTest {

    @Test
    public void findUserByCodeAndAdd() throws Exception {
        String phoneB = newPhone();
        // Account B is created first; its user_id and nickname are what the second account later
        // searches for.
        JSONObject userB = logIn(phoneB, PW);
        String b = userB.getString("user_id");
        // B's is_add_method_mobile flag is set to "0" and the update must return code 200. The
        // assertions below then expect a phone search to find nothing, while the "xh" plus id
        // search still finds B.
        JSONObject flags = auth(userB);
        flags.put("is_add_method_mobile", "0");
        assertEquals("200", api("update_user_info_url", flags).getString("code"));
        // A second login makes a new account the acting user; B stays registered on the server.
        logIn(newPhone(), PW);

        FindNewFriendOrTeamActivity find = find(R.id.main_find_friend);
        assertEquals("找朋友", ((TextView) find.findViewById(R.id.title_bar)).getText().toString());
        type(find, R.id.search_friend_edit, phoneB);
        // Pending work is allowed to finish before the count is read, so an empty list is not just
        // a search that has not answered yet.
        settle();
        assertEquals(0, ((ListView) find.findViewById(R.id.search_friend_lv)).getAdapter().getCount());
        // The id is prefixed with "xh"; a user_id of 1024 would be typed as xh1024.
        type(find, R.id.search_friend_edit, "xh" + b);
        View row = row(find, userB.getString("user_nickname"));
        row.findViewById(R.id.tv_add_friend_search).performClick();
        waitForToast("添加好友请求发送成功");
        // The friend check runs right after the request toast, so the add is expected to take
        // effect without B accepting it.
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(b));
        // The row is looked up again on every poll instead of reusing row, so a list child rebuilt
        // after the add is still found.
        waitUntil(() -> "已加好友".equals(((TextView) row(find, userB.getString("user_nickname"))
                .findViewById(R.id.tv_add_friend_search)).getText().toString()));
    }

    @Test
    public void findTeamByNameAndJoin() throws Exception {
        logIn(newPhone(), PW);
        String team = newTeam("篮球群");
        logIn(newPhone(), PW);

        FindNewFriendOrTeamActivity find = find(R.id.main_find_team);
        // Only part of the team name is typed, yet the row is matched on the full name 篮球群.
        type(find, R.id.search_friend_edit, "篮球");
        TextView apply = row(find, "篮球群").findViewById(R.id.tv_add_friend_search);
        assertEquals("申请入群", apply.getText().toString());
        apply.performClick();
        waitForToast("已加入群 篮球群");
        // Joining is expected to complete at once, with no owner approval step.
        assertTrue(NIMClient.getService(TeamService.class).queryTeamBlock(team).isMyTeam());
    }

    @Test
    public void scanUserCodeOpensProfile() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        logIn(newPhone(), PW);
        JSONObject code = new JSONObject();
        // A user code is the JSON object {"user_id": b}.
        code.put("user_id", b);
        ScanQRActivity scan = scanPicture(qrFile(code.toJSONString()));
        // The profile screen must receive B's id under the "account" extra, and the scanner closes
        // itself.
        assertEquals(b, expectStartIntent(UserProfileActivity.class).getStringExtra("account"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void scanTeamCodeAndApplyToJoin() throws Exception {
        logIn(newPhone(), PW);
        String team = newTeam("读书会");
        logIn(newPhone(), PW);
        JSONObject code = new JSONObject();
        // A team code carries the team id from newTeam as group_code, with group_id set to 0. The
        // result screen is still expected to show the real team name.
        code.put("group_code", team);
        code.put("group_id", 0);
        ScanQRActivity scan = scanPicture(qrFile(code.toJSONString()));
        ScanTeamResultActivity result = expectStarted(ScanTeamResultActivity.class);
        assertTrue(scan.isFinishing());
        // The team name is loaded asynchronously, so it is polled rather than read once.
        waitUntil(() -> "读书会".equals(((TextView) result.findViewById(R.id.team_name)).getText().toString()));
        click(result, R.id.register_commit_btn);
        waitForToast("已加入群 读书会");
        assertTrue(NIMClient.getService(TeamService.class).queryTeamBlock(team).isMyTeam());
    }

    @Test
    public void searchingAnUnknownPhoneFindsNobody() throws Exception {
        logIn(newPhone(), PW);
        FindNewFriendOrTeamActivity find = find(R.id.main_find_friend);
        // A freshly generated phone that no account has registered.
        type(find, R.id.search_friend_edit, newPhone());
        settle();
        assertEquals(0, ((ListView) find.findViewById(R.id.search_friend_lv)).getAdapter().getCount());
    }

    @Test
    public void pictureWithoutCodeIsInvalid() throws Exception {
        logIn(newPhone(), PW);
        // A plain picture with no code keeps the scanner open and shows the invalid-code toast.
        ScanQRActivity scan = scanPicture(imageFile());
        waitForToast("无效二维码");
        assertFalse(scan.isFinishing());
    }

    @Test
    public void webLinkCodeIsInvalid() throws Exception {
        logIn(newPhone(), PW);
        // This is a readable QR code, but a web link is still rejected as invalid, like a picture
        // with no code.
        ScanQRActivity scan = scanPicture(qrFile("https://www.example.com/"));
        waitForToast("无效二维码");
        assertFalse(scan.isFinishing());
    }

    // ---------------- helpers ----------------

    /** Opens 找朋友 or 找群 from the main screen. */
    private static FindNewFriendOrTeamActivity find(int entry) {
        // A new MainActivity is started on each call. The entry id picks the tab (main_find_friend
        // or main_find_team), and both open the same search activity.
        click(start(MainActivity.class), entry);
        return expectStarted(FindNewFriendOrTeamActivity.class);
    }

    /** The result row whose name is name. */
    private static View row(Activity find, String name) {
        ListView list = find.findViewById(R.id.search_friend_lv);
        // A one-element array lets the lambda store the match, because it can only capture
        // effectively final locals.
        View[] found = {null};
        waitUntil(() -> {
            // Only the visible children of the ListView are checked. If several rows match, the
            // last one wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_nick_friend_search)).getText().toString())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens 扫一扫 from the main screen and picks the picture from the gallery. */
    private static ScanQRActivity scanPicture(String path) {
        click(start(MainActivity.class), R.id.main_scan_qr);
        ScanQRActivity scan = expectStarted(ScanQRActivity.class);
        click(scan, R.id.btn_gallery);
        // The gallery button must launch the image picker; its intent is needed so the result can
        // be delivered against it.
        Intent picker = expectStartIntent(ImageGridActivity.class);
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(path));
        // This plays back what the picker returns: RESULT_OK with a list of one GLImage under
        // EXTRA_RESULT_ITEMS.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked));
        return scan;
    }

    /** A PNG of the QR code of text, made as the app makes its codes. */
    private static String qrFile(String text) throws Exception {
        // A 300 px code in black, with no logo bitmap.
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(text, 300, Color.BLACK, null);
        File file = File.createTempFile("qrcode", ".png");
        // The PNG quality argument has no effect on lossless PNG. try-with-resources closes the
        // stream, so the file is fully written before its path is returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}

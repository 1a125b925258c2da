/*
 * Robolectric tests for teams: creating and naming a team, invitation confirmation cards, removing
 * and muting members, management switches, ownership and managers, and the team QR code. NATIVE
 * graphics mode gives bitmaps real pixels, which qrPayload needs in order to decode the QR image
 * with ZXing. Each test registers its accounts with user() and treats the last one registered as
 * the acting owner; logInAgain switches to another member when a test acts as that member. State
 * is checked with blocking TeamService queries, the team's extension JSON parsed by extension(),
 * and server api calls. The helpers at the end navigate the chat, team info and management
 * screens, and find rows by their shown text.
 */
package com.allavio.userapphx.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.extension.CustomAttachParser;
import com.allavio.nim.uikit.business.session.activity.TeamMessageActivity;
import com.allavio.nim.uikit.business.team.activity.GroupQRCodeActivity;
import com.allavio.nim.uikit.business.team.activity.TeamManageActivity;
import com.allavio.nim.uikit.business.team.activity.TeamManagerListActivity;
import com.allavio.nim.uikit.business.team.activity.TeamMuteListActivity;
import com.allavio.nim.uikit.common.activity.NewTeamNameActivity;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.team.activity.TeamInfoActivity;
import com.allavio.userapphx.team.activity.TeamInviteSureDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Teams: creation and naming, invitation card, member removal and mute, team management, team QR. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamTest extends AppTest {

    @Test
    public void createAndNameTeamFromMainScreen() throws Exception {
        String b = user(newPhone(), "小红");
        String c = user(newPhone(), "小刚");
        // The account registered last creates the team and becomes its owner. The first two
        // accounts are befriended so that they appear in the selector.
        String a = user(newPhone(), "小明");
        befriend(b);
        befriend(c);
        String team = createFromMain("周末爬山", 2);
        Team created = NIMClient.getService(TeamService.class).queryTeamBlock(team);
        assertEquals("周末爬山", created.getName());
        // Three members are expected: the owner plus the two ticked friends. The owner is also
        // recorded as the inviter of a friend.
        assertEquals(3, created.getMemberCount());
        assertEquals(TeamMemberType.Owner, member(team, a).getType());
        assertEquals(TeamMemberType.Normal, member(team, b).getType());
        assertEquals(a, member(team, c).getInvitorAccid());
    }

    @Test
    public void confirmInvitationCard() throws Exception {
        String c = user(newPhone(), "小刚");
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        String phoneA = newPhone();
        user(phoneA, "小明");
        // The team is created by the owner with one member. That member then logs in to send the
        // card.
        String team = newTeam("群", b);
        logInAgain(phoneB);
        // 小红的客户端在群里发出邀请小刚的确认卡片
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(team, SessionTypeEnum.Team,
                new CustomAttachParser().parse("{\"type\":8,\"data\":{\"invitationer\":\"" + b + "\",\"userAmount\":1,\"usersArrayString\":\""
                        + c + "\",\"introducingDiscription\":\"我的同事\"}}")), false);

        // The owner logs back in to confirm the card.
        logInAgain(phoneA);
        TeamMessageActivity chat = openTeam(team);
        waitUntil(() -> find(chat, R.id.invite_message) != null);
        TextView link = (TextView) find(chat, R.id.invite_message);
        assertTrue(link.getText().toString().endsWith("去确认"));
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        TeamInviteSureDetailActivity detail = expectStarted(TeamInviteSureDetailActivity.class);
        assertEquals("小红", text(detail, R.id.tv_invitor_name));
        click(detail, R.id.bottom_invite);
        waitForToast("添加群成员成功");
        // Confirming changes the button label, adds the invited account, and posts a text notice
        // in the team. It also records the inviter in the server's group ext as a JSON map from
        // invitee id to inviter id.
        assertEquals("已确认", text(detail, R.id.invite_btn));
        assertNotNull(member(team, c));
        waitUntil(() -> teamTexts(team).contains("小红邀请小刚加入群聊"));
        String ext = api("get_group_ext_url", new JSONObject().fluentPut("group_code", team))
                .getJSONObject("data").getJSONObject("extMap").getString("group_ext");
        assertEquals(b, JSON.parseObject(ext).getString(c));
    }

    @Test
    public void ownerRemovesMemberFromProfile() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b);
        UserProfileActivity profile = memberProfile(teamInfo(team), "小红");
        // The remove button becomes visible only after the profile has loaded the viewer's role.
        waitUntil(() -> profile.findViewById(R.id.remove_group).getVisibility() == View.VISIBLE);
        click(profile, R.id.remove_group);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast(profile.getString(R.string.update_success));
        assertNull(member(team, b));
        // The profile closes once the removal succeeds.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void ownerMutesAndUnmutesOneMember() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b);
        UserProfileActivity profile = memberProfile(teamInfo(team), "小红");
        View root = profile.getWindow().getDecorView();
        // The mute control is found by its "set_mute" tag on the window's decor view. The same
        // control is clicked again to unmute.
        waitUntil(() -> root.findViewWithTag("set_mute") != null);
        root.findViewWithTag("set_mute").performClick();
        waitUntil(() -> member(team, b).isMute());
        root.findViewWithTag("set_mute").performClick();
        waitUntil(() -> !member(team, b).isMute());
    }

    @Test
    public void managementSwitchesSavedAndReadBack() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b);
        TeamManageActivity manage = manage(team);
        toggle(manage, R.id.screen_notice_rly).performClick();
        toggle(manage, R.id.sure_invite_rly).performClick();
        toggle(manage, R.id.admit_all_invite_rly).performClick();
        // The test waits on the last switch's key. The other two switches are then expected to
        // have taken effect too.
        waitUntil(() -> "1".equals(extension(team).getString("invitationNeedOwnerConfirm")));
        assertEquals("1", extension(team).getString("isScreen"));
        waitUntil(() -> team(team).getTeamInviteMode() == TeamInviteModeEnum.All);

        // A second screen is built from the same intent so that all switch states are read back.
        // The announcement-on-top switch was never touched and must stay off.
        TeamManageActivity again = Robolectric.buildActivity(TeamManageActivity.class, manage.getIntent()).setup().get();
        assertTrue(toggle(again, R.id.screen_notice_rly).isChoose());
        assertTrue(toggle(again, R.id.sure_invite_rly).isChoose());
        assertTrue(toggle(again, R.id.admit_all_invite_rly).isChoose());
        assertFalse(toggle(again, R.id.set_announce_top).isChoose());
    }

    @Test
    public void switchesKeepRedPacketBlockList() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b);
        // The extension is seeded with a red-packet block list before any switch changes it.
        NIMClient.getService(TeamService.class).updateTeam(team, TeamFieldEnum.Extension, "{\"notAllowOpenRedPacket\":[\"" + b + "\"]}");
        waitUntil(() -> extension(team).containsKey("notAllowOpenRedPacket"));
        TeamManageActivity manage = manage(team);
        toggle(manage, R.id.screen_notice_rly).performClick();
        click(manage, R.id.all_mute_rly);
        // The mute list's right button mutes everyone.
        click(expectStarted(TeamMuteListActivity.class), R.id.right_btn);
        waitUntil(() -> "1".equals(extension(team).getString("muteAll")));
        assertEquals("1", extension(team).getString("isScreen"));
        // fastjson parses the JSON array as a List, so equality with a one-element list works. The
        // block list must survive the other extension writes.
        assertEquals(Collections.singletonList(b), extension(team).get("notAllowOpenRedPacket"));
    }

    @Test
    public void transferOwnership() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b);
        TeamManageActivity manage = manage(team);
        click(manage, R.id.change_own_lly);
        Intent pick = expectStartIntent(ContactSelectActivity.class);
        // The selector is built from the captured intent, and its result is passed back to the
        // manage screen below.
        ContactSelectActivity selector = Robolectric.buildActivity(ContactSelectActivity.class, pick).setup().get();
        ViewGroup list = selector.findViewById(R.id.contact_select_list);
        // Two rows are expected, the owner and the other member. The owner's checkbox is disabled.
        waitUntil(() -> list.getChildCount() == 2);
        assertFalse(checkBox(list, "小明").isEnabled());
        checkBox(list, "小红").performClick();
        click(selector, R.id.contact_select_ok);
        shadowOf(manage).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        waitForToast("群转让成功！");
        assertEquals(TeamMemberType.Owner, member(team, b).getType());
        // The manage screen closes after the transfer.
        assertTrue(manage.isFinishing());
    }

    @Test
    public void setAndUnsetManager() throws Exception {
        String b = user(newPhone(), "小红");
        String c = user(newPhone(), "小刚");
        user(newPhone(), "小明");
        String team = newTeam("群", b, c);
        click(manage(team), R.id.set_manager_lly);
        TeamManagerListActivity managers = expectStarted(TeamManagerListActivity.class);
        ViewGroup rows = managers.findViewById(R.id.manager_list);
        // Two rows are expected, one for each non-owner member.
        assertEquals(2, rows.getChildCount());
        View toggle = rowWith(rows, "小红").findViewById(R.id.user_profile_toggle);
        toggle.performClick();
        waitForToast("已设为管理员");
        assertEquals(TeamMemberType.Manager, member(team, b).getType());
        // The same toggle view is clicked again to revoke the role.
        toggle.performClick();
        waitForToast("已取消管理员");
        assertEquals(TeamMemberType.Normal, member(team, b).getType());
    }

    @Test
    public void muteSelectedUnmuteAndMuteEveryone() throws Exception {
        String b = user(newPhone(), "小红");
        String c = user(newPhone(), "小刚");
        user(newPhone(), "小明");
        String team = newTeam("群", b, c);
        click(manage(team), R.id.all_mute_rly);
        TeamMuteListActivity mute = expectStarted(TeamMuteListActivity.class);
        ListView all = mute.findViewById(R.id.all_listview);
        ListView muted = mute.findViewById(R.id.mute_listview);
        assertEquals(2, all.getAdapter().getCount());
        // row() returns a newly made view whose click listener comes from the adapter. Clicking it
        // selects that member for the mute button.
        row(all, "小红").performClick();
        click(mute, R.id.mute_btn);
        waitUntil(() -> member(team, b).isMute());
        assertFalse(member(team, c).isMute());
        assertEquals(1, muted.getAdapter().getCount());

        // The remove button in the muted row unmutes that member.
        row(muted, "小红").findViewById(R.id.remove_mute).performClick();
        waitUntil(() -> !member(team, b).isMute());
        click(mute, R.id.right_btn);
        // Mute-all must mute both members and write muteAll = "1". It must also leave the
        // available list empty.
        waitUntil(() -> member(team, b).isMute() && member(team, c).isMute());
        waitUntil(() -> "1".equals(extension(team).getString("muteAll")));
        assertEquals(0, all.getAdapter().getCount());
    }

    @Test
    public void teamQrCodeCarriesTeamId() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        // The account gets an avatar before the team is created through the main screen.
        // teamWithoutIconShowsQrCode covers a team made with newTeam and no such step.
        NIMClient.getService(UserService.class).updateUserInfo(Collections.singletonMap(UserInfoFieldEnum.AVATAR, imageFile()));
        befriend(b);
        String team = createFromMain("读书会", 1);
        click(teamInfo(team), R.id.team_qr_code);
        GroupQRCodeActivity code = expectStarted(GroupQRCodeActivity.class);
        assertEquals("读书会", text(code, R.id.my_code_nick_tv));
        assertEquals(team, text(code, R.id.my_code_account_tv));
        JSONObject payload = qrPayload(code);
        assertEquals(team, payload.getString("group_code"));
        // The QR payload carries the team id as group_code and group_id 0.
        assertEquals(0, payload.getIntValue("group_id"));
    }

    @Test
    public void teamWithoutIconShowsQrCode() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        String team = newTeam("读书会", b);
        click(teamInfo(team), R.id.team_qr_code);
        assertEquals(team, qrPayload(expectStarted(GroupQRCodeActivity.class)).getString("group_code"));
    }

    @Test
    public void newTeamStartsWithItsSettingsWritten() throws Exception {
        String b = user(newPhone(), "小红");
        user(newPhone(), "小明");
        befriend(b);
        String team = createFromMain("群", 1);
        // A team created from the main screen has isQRCodeOn = "1" written at once. The manage
        // screen reflects this, with the invite-confirmation switch off.
        assertEquals("1", extension(team).getString("isQRCodeOn"));
        TeamManageActivity manage = manage(team);
        assertTrue(toggle(manage, R.id.code_rly).isChoose());
        assertFalse(toggle(manage, R.id.sure_invite_rly).isChoose());
    }

    @Test
    public void creatingTeamWithNoMemberSelectedIsRefused() throws Exception {
        user(newPhone(), "小明");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_create_team);
        ContactSelectActivity selector = expectStarted(ContactSelectActivity.class);
        // Confirming with nothing ticked shows a toast and keeps the selector open. No team is
        // created.
        click(selector, R.id.contact_select_ok);
        waitForToast("请至少选择一个");
        assertFalse(selector.isFinishing());
        assertTrue(NIMClient.getService(TeamService.class).queryTeamListBlock().isEmpty());
    }

    @Test
    public void normalMemberMayNotRemoveOthers() throws Exception {
        String c = user(newPhone(), "小刚");
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b, c);
        // The test acts as the ordinary member: the manage entry and the remove button are both
        // hidden.
        logInAgain(phoneB);
        TeamInfoActivity info = teamInfo(team);
        assertEquals(View.GONE, info.findViewById(R.id.team_manage).getVisibility());
        UserProfileActivity profile = memberProfile(info, "小刚");
        assertEquals(View.GONE, profile.findViewById(R.id.remove_group).getVisibility());
        // A one-element array carries the result code out of the anonymous callback. The code is
        // expected to stay 0 until a result arrives.
        int[] code = {0};
        NIMClient.getService(TeamService.class).removeMember(team, c).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int result, Void v, Throwable exception) {
                code[0] = result;
            }
        });
        waitUntil(() -> code[0] != 0);
        // The SDK call returns 802, and the member is still present afterwards.
        assertEquals(802, code[0]);
        assertNotNull(member(team, c));
    }

    @Test
    public void mutingEveryoneBlocksNormalMembersMessages() throws Exception {
        String phoneB = newPhone();
        String b = user(phoneB, "小红");
        user(newPhone(), "小明");
        String team = newTeam("群", b);
        click(manage(team), R.id.all_mute_rly);
        click(expectStarted(TeamMuteListActivity.class), R.id.right_btn);
        waitUntil(() -> member(team, b).isMute());

        // The muted member logs in and tries to send a message.
        logInAgain(phoneB);
        TeamMessageActivity chat = openTeam(team);
        type(chat, R.id.message_edit, "大家好");
        click(chat, R.id.message_send);
        waitForToast("您已被禁言，消息未发出");
        // The message is not stored, and its item shows the alert marker.
        assertTrue(teamTexts(team).isEmpty());
        assertNotNull(find(chat, R.id.message_item_alert));
    }

    @Test
    public void transferMakesOldOwnerNormalMember() throws Exception {
        String b = user(newPhone(), "小红");
        String a = user(newPhone(), "小明");
        String team = newTeam("群", b);
        int[] code = {0};
        // false is passed as transferTeam's quit flag, so the old owner stays in the team. The
        // code must reach 200 before the checks run.
        NIMClient.getService(TeamService.class).transferTeam(team, b, false).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int result, List<TeamMember> members, Throwable exception) {
                code[0] = result;
            }
        });
        waitUntil(() -> code[0] == 200);
        assertEquals(TeamMemberType.Normal, member(team, a).getType());
        assertEquals(b, team(team).getCreator());
        // After the transfer, the old owner no longer sees the manage entry.
        assertEquals(View.GONE, teamInfo(team).findViewById(R.id.team_manage).getVisibility());
    }

    // ---------------- helpers ----------------

    /** 发起群聊 on the main screen: ticks all count friends, names the team, and returns the opened team chat's id. */
    private static String createFromMain(String name, int count) {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_create_team);
        // Started activities are not run automatically. Each one is built from its captured
        // intent, and its result is fed back to the main screen.
        Intent pick = expectStartIntent(ContactSelectActivity.class);
        ContactSelectActivity selector = Robolectric.buildActivity(ContactSelectActivity.class, pick).setup().get();
        ViewGroup list = selector.findViewById(R.id.contact_select_list);
        // The selector must list exactly count friends, and every one is ticked. For example,
        // count 2 means two rows and the label "2个群成员".
        assertEquals(count, list.getChildCount());
        for (int i = 0; i < count; i++) {
            list.getChildAt(i).performClick();
        }
        click(selector, R.id.contact_select_ok);
        shadowOf(main).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Intent naming = expectStartIntent(NewTeamNameActivity.class);
        NewTeamNameActivity nameScreen = Robolectric.buildActivity(NewTeamNameActivity.class, naming).setup().get();
        assertEquals(count + "个群成员", text(nameScreen, R.id.num_new_team_tv));
        type(nameScreen, R.id.search_contact_et, name);
        click(nameScreen, R.id.right_bar);
        shadowOf(main).receiveResult(naming, shadowOf(nameScreen).getResultCode(), shadowOf(nameScreen).getResultIntent());
        // The returned value is the session id of the team chat that opens after naming.
        return expectStarted(TeamMessageActivity.class).getSessionId();
    }

    /** The payload of the QR code the screen draws, once drawn. */
    private static JSONObject qrPayload(GroupQRCodeActivity code) throws Exception {
        ImageView image = code.findViewById(R.id.my_code_iv);
        // The image is drawn asynchronously. Its ARGB pixels are copied and binarized, then
        // decoded by QRCodeReader, and the decoded text is parsed as JSON.
        waitUntil(() -> image.getDrawable() != null);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return JSON.parseObject(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /** The team chat's 群信息 button, with the member grid loaded. */
    private static TeamInfoActivity teamInfo(String team) {
        // The chat is opened, and the action whose row shows "群信息" is tapped.
        ViewGroup actions = openTeam(team).findViewById(R.id.message_actions);
        rowWith(actions, "群信息").performClick();
        TeamInfoActivity info = expectStarted(TeamInfoActivity.class);
        GridView grid = info.findViewById(R.id.team_member_grid);
        // The test waits until the member grid has at least one entry, so callers can search it.
        waitUntil(() -> grid.getAdapter().getCount() > 0);
        return info;
    }

    private static TeamManageActivity manage(String team) {
        // The management screen is reached only through the team info screen.
        click(teamInfo(team), R.id.team_manage);
        return expectStarted(TeamManageActivity.class);
    }

    /** Taps the member called name in the team info grid and opens the profile it starts. */
    private static UserProfileActivity memberProfile(TeamInfoActivity info, String name) {
        GridView grid = info.findViewById(R.id.team_member_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A match requires the adapter's item to equal the name string. The item is clicked
            // with a null view, using the position as the id.
            if (name.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                return expectStarted(UserProfileActivity.class);
            }
        }
        // If no item matches, the test fails.
        throw new AssertionError("no member " + name);
    }

    /** A row of the list adapter that shows text (made fresh by the adapter). */
    private static View row(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter makes a fresh row, so off-screen rows are searched too. A row matches
            // when any text in it equals the given text.
            View row = adapter.getView(i, null, list);
            if (!texts(row).isEmpty() && texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The child of group that shows text. */
    private static View rowWith(ViewGroup group, String text) {
        // Only direct children are searched, and the first match wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text);
    }

    private static CheckBox checkBox(ViewGroup list, String text) {
        // In the selector list, each row is itself the CheckBox.
        return (CheckBox) rowWith(list, text);
    }

    private static Team team(String team) {
        // The team is queried from the SDK each time, so callers polling on it see updates.
        return NIMClient.getService(TeamService.class).queryTeamBlock(team);
    }

    private static TeamMember member(String team, String account) {
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(team, account);
    }

    private static JSONObject extension(String team) {
        String ext = team(team).getExtension();
        // A missing extension yields an empty object, so getString returns null instead of parsing
        // null.
        return ext == null ? new JSONObject() : JSON.parseObject(ext);
    }

    /** Contents of the logged-in user's messages in the team, oldest first. */
    private static List<String> teamTexts(String team) {
        List<String> texts = new ArrayList<>();
        for (IMMessage message : messages(team, SessionTypeEnum.Team)) {
            // Messages with null content are skipped, so the list holds only text contents.
            if (message.getContent() != null) {
                texts.add(message.getContent());
            }
        }
        return texts;
    }
}

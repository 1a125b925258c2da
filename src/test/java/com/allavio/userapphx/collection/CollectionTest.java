/*
 * Drives the collection screens end to end under Robolectric, with a live backend and the IM SDK
 * behind the app. Most tests first put items on the server with add, open CollectionActivity from
 * the main screen and act on RecyclerView rows by position. They then check the result both on
 * screen and through the server or the IM message store, using contents and sentTo. The field me
 * holds the current user's login reply and is shared with the helpers, so each test sets it before
 * it calls add or contents. Tests that open one activity from another build the second one with
 * Robolectric and pass its result back by hand.
 */
package com.allavio.userapphx.collection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.map.MapActivity;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.nim.uikit.business.session.activity.WatchVideoActivity;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.activity.BigPictureActivity;
import com.allavio.userapphx.main.activity.CollectionActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.session.activity.FileDownloadActivity;
import com.allavio.userapphx.utils.UploadUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** My collection (browse, delete, forward), picking an item in a chat, opening items. */
public class CollectionTest extends AppTest {

    /**
     * Login reply of the acting user. add and contents read its user_id and auth data from it, so
     * it must be set before either of them runs.
     */
    private JSONObject me;

    @Test
    public void browseDeleteAndForward() throws Exception {
        // Only b's id is kept from this login. me logs in after b.
        String b = logIn(newPhone(), PW).getString("user_id");
        me = logIn(newPhone(), PW);
        P2PMessageActivity chat = openChat(b);
        type(chat, R.id.message_edit, "晚上一起吃饭");
        click(chat, R.id.message_send);
        RecyclerView messages = chat.findViewById(R.id.message_list);
        // The list starts empty, so its one child is the message just sent.
        waitUntil(() -> messages.getChildCount() == 1);
        messages.getChildAt(0).findViewById(R.id.message_item_content).performLongClick();
        clickDialogItem("收藏");
        waitForToast("收藏成功");
        // Together with the chat message this makes 12 items, which is more than one page.
        for (int i = 1; i <= 11; i++) {
            add("1", "第" + i + "条");
        }

        CollectionActivity collection = openCollection();
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        // The first page holds 10 of the 12 items, so a pull-up is needed to see the rest.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolls to the last loaded row so the pull-up below asks for the next page.
        list.scrollToPosition(9);
        pullUp(collection.findViewById(R.id.toDealRefreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // The list runs newest first, so the chat message collected before the eleven adds is at
        // the last index, 11.
        assertEquals("晚上一起吃饭", text(row(list, 11), R.id.tv_collect_content));

        // Row 0 is the newest item, "第11条". It is deleted through the long-press menu and the
        // confirm button of the dialog that follows.
        longPress(row(list, 0), "删除");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_ok));
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Checks the server, not just the adapter, so a deletion that only changed the screen
        // would fail here.
        assertFalse(contents().contains("第11条"));

        // After the deletion 11 rows remain, and index 10 is the oldest, which is the chat
        // message.
        forward(collection, row(list, 10), b);
        // b's session already holds the original message, so the forwarded copy makes two and
        // comes last.
        waitUntil(() -> sentTo(b).size() == 2);
        assertEquals("晚上一起吃饭", sentTo(b).get(1));
    }

    @Test
    public void pickCollectedItemInChat() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        me = logIn(newPhone(), PW);
        add("1", "收藏里的一句话");
        P2PMessageActivity chat = openChat(b);
        click(findText(chat.findViewById(R.id.message_actions), "收藏"));
        // The 收藏 action in the chat must have started CollectionActivity. Its intent is built into
        // a real picker so the request code and extras match what the chat expects back.
        Intent request = expectStartIntent(CollectionActivity.class);
        CollectionActivity picker = Robolectric.buildActivity(CollectionActivity.class, request).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // In picker mode a tap on a row ends the picker instead of opening the item.
        click(row(list, 0));
        assertTrue(picker.isFinishing());

        // Hands the picker's result back to the chat by hand, so the chat sends the picked text as
        // a new message.
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitUntil(() -> sentTo(b).contains("收藏里的一句话"));
        assertNotNull(findText(chat.findViewById(R.id.message_list), "收藏里的一句话"));
    }

    @Test
    public void longPressInPickerPicksNothing() throws Exception {
        me = logIn(newPhone(), PW);
        add("1", "只想删掉它");
        // Starts the collection with the argument 1 from MainActivity, so the picker path is
        // exercised without opening a chat.
        CollectionActivity.start(start(MainActivity.class), 1);
        CollectionActivity picker = Robolectric.buildActivity(CollectionActivity.class, expectStartIntent(CollectionActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        long now = SystemClock.uptimeMillis();
        // Down and up are sent as separate events with a one-second gap. The looper idle between
        // them lets the long-press timeout fire, so this is a real long press and not a tap.
        row(list, 0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, 0).dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(getMainLooper()).idle();
        // A long press in the picker must still show the menu with 删除 and must leave the picker
        // open.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertFalse(picker.isFinishing());
    }

    @Test
    public void openEachKind() throws Exception {
        String friend = logIn(newPhone(), PW).getString("user_id");
        me = logIn(newPhone(), PW);
        // Items are added in the order 2, 4, 5, 7, 6. The list runs newest first, so the rows are
        // clicked in reverse: row 0 is the location and row 4 is the picture.
        add("2", "http://127.0.0.1/p.png");
        add("4", "http://127.0.0.1/v.mp4");
        add("5", "http://127.0.0.1/f.pdf");
        add("7", friend);
        add("6", "{\"latitude\":30.25,\"longitude\":120.17,\"title\":\"西湖\"}");
        CollectionActivity collection = openCollection();
        RecyclerView list = collection.findViewById(R.id.recycler_view);

        click(row(list, 0));
        MapActivity map = expectStarted(MapActivity.class);
        // The map screen's root view is a TextView. It shows the title, then the latitude and
        // longitude from the location JSON on separate lines.
        assertEquals("西湖\n纬度：30.25\n经度：120.17", text(map));
        click(row(list, 1));
        assertEquals(friend, expectStartIntent(UserProfileActivity.class).getStringExtra("account"));
        click(row(list, 2));
        expectStartIntent(FileDownloadActivity.class);
        click(row(list, 3));
        // The video row does not pass a URL. It wraps the URL in an IMMessage with a
        // VideoAttachment, so the test unpacks it.
        IMMessage video = (IMMessage) expectStartIntent(WatchVideoActivity.class).getSerializableExtra(WatchVideoActivity.INTENT_EXTRA_DATA);
        assertEquals("http://127.0.0.1/v.mp4", ((VideoAttachment) video.getAttachment()).getUrl());
        click(row(list, 4));
        assertEquals("http://127.0.0.1/p.png", expectStartIntent(BigPictureActivity.class).getStringExtra("INTENT_EXTRA_IMAGE"));
    }

    @Test
    public void forwardedImageShowsItsPictureAndOpensBig() throws Exception {
        String phoneB = newPhone();
        String b = logIn(phoneB, PW).getString("user_id");
        me = logIn(newPhone(), PW);
        befriend(b);
        // A real upload, so the forwarded URL points at an image that can be downloaded and
        // decoded.
        String url = new UploadUtil().uploadPicToWebServer(imageFile());
        add("2", url);
        CollectionActivity collection = openCollection();
        forward(collection, row(collection.findViewById(R.id.recycler_view), 0), b);

        // b logs back in to read what me forwarded.
        logInAgain(phoneB);
        P2PMessageActivity chat = openChat(me.getString("user_id"));
        // Waits until the thumbnail exists and its image has loaded as a bitmap, not just a
        // placeholder.
        waitUntil(() -> find(chat, R.id.message_item_thumb_thumbnail) != null
                && ((ImageView) find(chat, R.id.message_item_thumb_thumbnail)).getDrawable() instanceof BitmapDrawable);
        // The click is sent to the thumbnail's parent view, not to the thumbnail itself.
        click((View) find(chat, R.id.message_item_thumb_thumbnail).getParent());
        assertEquals(url, expectStartIntent(BigPictureActivity.class).getStringExtra("INTENT_EXTRA_IMAGE"));
    }

    @Test
    public void deleteSeveralAtOnce() throws Exception {
        me = logIn(newPhone(), PW);
        String first = add("1", "一");
        String second = add("1", "二");
        add("1", "三");
        JSONObject delete = auth(me);
        // Several ids go in one call, joined by commas, for example "12,13".
        delete.put("collection_ids", first + "," + second);
        assertEquals("200", api("get_delete_cllection_url", delete).getString("code"));

        CollectionActivity collection = openCollection();
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        // Only the third item is left. The server did the deletion before the screen was opened,
        // so this checks that the list loads fresh.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("三", text(row(list, 0), R.id.tv_collect_content));
    }

    @Test
    public void forwardToATeam() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        me = logIn(newPhone(), PW);
        // The team includes b, so it is the one team offered in the selector.
        String team = newTeam("同事群", b);
        add("1", "开会了");

        CollectionActivity collection = openCollection();
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        longPress(row(list, 0), "转发");
        clickDialogItem("转发到群组");
        Intent request = expectStartIntent(ContactSelectActivity.class);
        ContactSelectActivity selector = Robolectric.buildActivity(ContactSelectActivity.class, request).setup().get();
        ViewGroup candidates = selector.findViewById(R.id.contact_select_list);
        // The selector must offer exactly one team, the one just created.
        assertEquals(1, candidates.getChildCount());
        click(candidates.getChildAt(0));
        click(selector, R.id.contact_select_ok);
        // The selector's result is handed back to the collection screen, which sends the item to
        // the team.
        shadowOf(collection).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        waitUntil(() -> messages(team, SessionTypeEnum.Team).stream().anyMatch(message -> "开会了".equals(message.getContent())));
    }

    @Test
    public void emptyCollectionShowsBlankPage() throws Exception {
        me = logIn(newPhone(), PW);
        MainActivity main = start(MainActivity.class);
        // Opened by hand rather than through openCollection, which would wait forever for a first
        // item that never comes.
        click(main, R.id.main_collection);
        CollectionActivity collection = expectStarted(CollectionActivity.class);
        View blank = collection.findViewById(R.id.ll_view);
        // The blank view only shows once the first load has come back empty.
        waitUntil(() -> blank.getVisibility() == View.VISIBLE);
        assertEquals("暂无记录", text(collection.findViewById(R.id.tv_description)));
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        // the refresh has ended: a new pull-down loads again
        add("1", "后来收藏的");
        // A pull-down reloads the list and picks up the item added after the screen opened.
        pullDown(collection.findViewById(R.id.toDealRefreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    // ---------------- helpers ----------------

    /** Adds an item to my collection on the server, as the chat's 收藏 does; returns its id. */
    private String add(String type, String content) throws Exception {
        // Each call needs me to be set. The from fields name me as the source, with source type
        // "1".
        JSONObject json = auth(me);
        json.put("collection_type", type);
        json.put("collection_content", content);
        json.put("collection_from_id", me.getString("user_id"));
        json.put("collection_from_type", "1");
        JSONObject reply = api("add_cllection_url", json);
        // Any code other than "200" fails the test here, before the reply's data is read.
        assertEquals("200", reply.getString("code"));
        return reply.getJSONObject("data").getString("collection_id");
    }

    /** The contents of my collection's first page on the server. */
    private List<String> contents() throws Exception {
        JSONObject json = auth(me);
        // Page 0 is the first page, so items past the first page never appear in this list.
        json.put("page", 0);
        List<String> contents = new ArrayList<>();
        for (Object item : api("get_go_cllection_list_url", json).getJSONObject("data").getJSONArray("collectionList")) {
            contents.add(((JSONObject) item).getString("collection_content"));
        }
        return contents;
    }

    private static CollectionActivity openCollection() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_collection);
        CollectionActivity collection = expectStarted(CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        // Waits for at least one row, so the caller must have added an item first. With an empty
        // collection this wait never succeeds.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return collection;
    }

    /** Long-press an item, 转发, 转发到个人, tick the friend in the selector and confirm. */
    private static void forward(CollectionActivity collection, View row, String friend) {
        longPress(row, "转发");
        clickDialogItem("转发到个人");
        Intent request = expectStartIntent(ContactSelectActivity.class);
        ContactSelectActivity selector = Robolectric.buildActivity(ContactSelectActivity.class, request).setup().get();
        ViewGroup candidates = selector.findViewById(R.id.contact_select_list);
        // Exactly one candidate must be offered, and it is the row that gets ticked.
        assertEquals(1, candidates.getChildCount());
        click(candidates.getChildAt(0));
        click(selector, R.id.contact_select_ok);
        // The selector's result is passed back by hand to the collection screen, which does the
        // forwarding.
        shadowOf(collection).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The first account in RESULT_DATA must be the intended friend, which checks that the one
        // candidate was the right person.
        assertEquals(friend, shadowOf(selector).getResultIntent().getStringArrayListExtra("RESULT_DATA").get(0));
        // Forwarding ends by opening MainActivity. Taking that intent here keeps it from confusing
        // the next expectStartIntent.
        expectStartIntent(MainActivity.class);
    }

    /** Texts and titles of the messages I sent to account, oldest first (IM stand-in). */
    private static List<String> sentTo(String account) {
        List<String> texts = new ArrayList<>();
        // The order comes from messages and is kept as returned.
        messages(account, SessionTypeEnum.P2P).forEach(message -> texts.add(message.getContent()));
        return texts;
    }

    private static void longPress(View row, String item) {
        row.performLongClick();
        // Lets the long-click handler show its dialog before clickDialogItem looks for the latest
        // one.
        shadowOf(getMainLooper()).idle();
        clickDialogItem(item);
    }

    private static void clickDialogItem(String label) {
        // Acts on the most recently shown dialog, so any dialog opened later takes its place.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(findText(dialog.getWindow().getDecorView(), label));
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity) {
        // Reads the first child of the content frame, which is the screen's root view as set by
        // setContentView.
        return text(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}

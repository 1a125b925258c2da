/*
 * Runs the friend-circle screens end to end against the backend reached through api(). Each test
 * logs in fresh accounts from newPhone(), seeds posts, comments and likes with direct api() calls,
 * then opens screens through Robolectric and checks both what the lists show and what the server
 * reports. Accounts log in one after another, and the screens act for the last one logged in;
 * logInAgain switches back to an earlier phone. Screens opened by a tap are caught with
 * expectStarted or expectStartIntent, and a child screen's answer is fed back through
 * receiveResult together with the original request intent. Replies arrive asynchronously, so
 * server-backed state is polled with waitUntil.
 */
package com.allavio.userapphx.circle;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.AddCircleActivity;
import com.allavio.userapphx.main.activity.BigPictureActivity;
import com.allavio.userapphx.main.activity.CircleDetailActivity;
import com.allavio.userapphx.main.activity.CircleNewsActivity;
import com.allavio.userapphx.main.activity.CircleTagActivity;
import com.allavio.userapphx.main.activity.CircleTagListActivity;
import com.allavio.userapphx.main.activity.CircleVideoActivity;
import com.allavio.userapphx.main.activity.FriendCircleActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.MineCircleActivity;
import com.allavio.userapphx.main.adapter.CircleAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Friend circle with two accounts, and its rules. */
public class CircleTest extends AppTest {

    @Test
    public void feedPagesAndRefreshes() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        // Eleven posts are more than the feed's first page holds: the newest one shows at once but
        // the oldest one does not. That gap is what the pull-up below has to close.
        for (int i = 1; i <= 11; i++) post(a, "第" + i + "条");
        FriendCircleActivity feed = openFeed();
        waitUntil(() -> texts(feed).contains("第11条"));
        assertFalse(texts(feed).contains("第1条"));
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        // Scrolls the last adapter position into view, so the pull-up that follows reaches the end
        // of the list as a user would.
        row(list, list.getAdapter().getItemCount() - 1);
        pullUp(feed.findViewById(R.id.toDealRefreshLayout));
        waitUntil(() -> texts(feed).contains("第1条"));

        post(a, "刚刚发的");
        // Back at the top before pulling down, so the refresh gesture starts from position 0.
        row(list, 0);
        pullDown(feed.findViewById(R.id.toDealRefreshLayout));
        // texts() reads the adapter's data, not the views, so index 0 is the newest post in the
        // list even if a header row sits above it.
        waitUntil(() -> texts(feed).get(0).equals("刚刚发的"));
    }

    @Test
    public void feedHoldsMyPostsAndMyFriendsOnly() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        // Account a is still a stranger here, because befriend runs only after the second account
        // has logged in.
        post(a, "陌生人的动态");
        post(logIn(newPhone(), PW), "我自己的");
        FriendCircleActivity feed = openFeed();
        // The stranger's post must be absent until the friendship exists. The second check expects
        // own post first, since it was posted later.
        waitUntil(() -> texts(feed).equals(List.of("我自己的")));
        befriend(a.getString("user_id"));
        pullDown(feed.findViewById(R.id.toDealRefreshLayout));
        waitUntil(() -> texts(feed).equals(List.of("我自己的", "陌生人的动态")));
    }

    @Test
    public void feedAndAlbumLeftBeforeTheirCoversArrive() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        click(start(MainActivity.class), R.id.main_friend_circle);
        Intent feed = expectStartIntent(FriendCircleActivity.class);
        // The screen goes all the way to destroy while the backend is held back, then settle()
        // lets the delayed replies land on the dead screen. There is no assertion: the test fails
        // only if a step throws.
        whileBackendWaits(() -> Robolectric.buildActivity(FriendCircleActivity.class, feed).setup().pause().stop().destroy());
        settle();
        MineCircleActivity.start(start(MainActivity.class), a.getString("user_id"));
        Intent album = expectStartIntent(MineCircleActivity.class);
        whileBackendWaits(() -> Robolectric.buildActivity(MineCircleActivity.class, album).setup().pause().stop().destroy());
        settle();
    }

    @Test
    public void postTextWithImage() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        FriendCircleActivity feed = openFeed();
        click(feed, R.id.btn_add_circe);
        Intent request = expectStartIntent(AddCircleActivity.class);
        AddCircleActivity add = Robolectric.buildActivity(AddCircleActivity.class, request).setup().get();
        type(add, R.id.idea_content, "今天天气不错");
        String image = imageFile();
        // One PNG is picked through the editor's picture selector, and its bytes are later
        // compared with what the server stored.
        pickMedia(add, image, "image/png");
        click(add, R.id.btn_confirm);
        waitForToast("发表成功");
        assertEquals(RESULT_OK, shadowOf(add).getResultCode());

        // The feed reloads only when told the editor finished with RESULT_OK, so the result is
        // handed back with the same request intent.
        shadowOf(feed).receiveResult(request, RESULT_OK, null);
        View row = waitRow(feed, "今天天气不错");
        // Exactly one thumbnail view appears for the single picked image.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.item_images)).getChildCount());
        JSONObject item = detail(a, latestId(a));
        assertEquals("今天天气不错", item.getString("dynamict_content"));
        // Compares the stored photo's downloaded bytes with the local file, proving the upload was
        // not altered.
        assertSameBytes(image, item.getJSONArray("photos").getJSONObject(0).getString("url"));
        ((ViewGroup) row.findViewById(R.id.item_images)).getChildAt(0).performClick();
        // Tapping the thumbnail must open the full-size viewer with the same URL the server
        // returned.
        assertEquals(item.getJSONArray("photos").getJSONObject(0).getString("url"),
                expectStartIntent(BigPictureActivity.class).getStringExtra("INTENT_EXTRA_IMAGE"));
    }

    @Test
    public void commentAndReply() throws Exception {
        String phoneA = newPhone();
        JSONObject a = logIn(phoneA, PW);
        String id = post(a, "周末去爬山");
        JSONObject b = logIn(newPhone(), PW);
        befriend(a.getString("user_id"));
        FriendCircleActivity feed = openFeed();
        // The comment button opens the input bar, so editTextBodyLl must become visible before
        // typing.
        waitRow(feed, "周末去爬山").findViewById(R.id.commentBtn).performClick();
        assertEquals(View.VISIBLE, feed.findViewById(R.id.editTextBodyLl).getVisibility());
        type(feed, R.id.circleEt, "算我一个");
        click(feed, R.id.sendIv);
        // A plain comment renders as the author's nickname, a full-width colon, then the text.
        waitUntil(() -> comments(waitRow(feed, "周末去爬山")).equals(List.of(nick(b) + "：算我一个")));

        // Switches back to the poster, who then replies to b's comment by tapping it.
        logInAgain(phoneA);
        FriendCircleActivity mine = openFeed();
        ((ViewGroup) waitRow(mine, "周末去爬山").findViewById(R.id.commentList)).getChildAt(0).performClick();
        type(mine, R.id.circleEt, "好的");
        click(mine, R.id.sendIv);
        waitUntil(() -> comments(waitRow(mine, "周末去爬山")).size() == 2);
        // A reply renders as the replier's nickname, the reply marker, the original author's
        // nickname, a colon, then the text.
        assertEquals(nick(a) + "回复" + nick(b) + "：好的", comments(waitRow(mine, "周末去爬山")).get(1));
        assertEquals(2, detail(a, id).getJSONArray("comments").size());
    }

    @Test
    public void like() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        String id = post(a, "新买的相机");
        JSONObject b = logIn(newPhone(), PW);
        befriend(a.getString("user_id"));
        FriendCircleActivity feed = openFeed();
        waitRow(feed, "新买的相机").findViewById(R.id.digBtn).performClick();
        // The like is checked on the server first; the row's favortTv line shows a heart, a space
        // and the liker's nickname.
        waitUntil(() -> detail(a, id).getJSONArray("favorters").size() == 1);
        waitUntil(() -> ("♥ " + nick(b)).equals(text(waitRow(feed, "新买的相机"), R.id.favortTv)));
        // After liking, the same button offers to cancel the like.
        assertEquals("取消赞", text(waitRow(feed, "新买的相机"), R.id.digBtn));
    }

    @Test
    public void deleteMyCommentAndMyPost() throws Exception {
        String phoneA = newPhone();
        JSONObject a = logIn(phoneA, PW);
        String id = post(a, "马上删掉");
        JSONObject b = logIn(newPhone(), PW);
        befriend(a.getString("user_id"));
        // The comment is seeded straight through the API as b, so b (still logged in) sees it as
        // their own and can delete it.
        comment(b, id, "我的评论");
        FriendCircleActivity feed = openFeed();
        ((ViewGroup) waitRow(feed, "马上删掉").findViewById(R.id.commentList)).getChildAt(0).performClick();
        confirmDialog();
        waitUntil(() -> detail(a, id).getJSONArray("comments").isEmpty());

        logInAgain(phoneA);
        FriendCircleActivity mine = openFeed();
        // deleteBtn shows on the poster's own row; the stranger case is covered by
        // deletingSomeoneElsesPostIsRefused.
        waitRow(mine, "马上删掉").findViewById(R.id.deleteBtn).performClick();
        confirmDialog();
        waitUntil(() -> !texts(mine).contains("马上删掉"));
        // detail() turns any non-"200" reply into null, which is how a deleted post shows up.
        waitUntil(() -> detail(a, id) == null);
    }

    @Test
    public void changeCover() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        FriendCircleActivity feed = openFeed();
        feed.findViewById(R.id.circle_top_bg).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.nim_alert_items);
        // The cover dialog's second item is the album choice; the label check guards against
        // tapping the wrong row.
        assertEquals("从相册选择", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        Intent picker = expectStartIntent(ImageGridActivity.class);
        String image = imageFile();
        ArrayList<GLImage> picked = new ArrayList<>(List.of(new GLImage(image)));
        // The cover picker answers with a list of GLImage under EXTRA_RESULT_ITEMS; a single item
        // is sent here.
        shadowOf(feed).receiveResult(picker, RESULT_OK, new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked));
        // The cover upload is asynchronous, so the profile field is polled until it is set.
        waitUntil(() -> userInfo(a).getString("user_dynamic_img") != null);
        assertSameBytes(image, userInfo(a).getString("user_dynamic_img"));
    }

    @Test
    public void albumGroupedByDay() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        post(a, "早上好");
        String id = post(a, "晚上好");
        MineCircleActivity album = openAlbum(a);
        RecyclerView list = album.findViewById(R.id.recyclerView);
        // Three items: one header row plus the two posts of today.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // With "ddMM月", 5 March renders as "0503月".
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("ddMM月"));
        assertEquals(today, text(row(list, 1), R.id.tv_today));
        assertEquals("晚上好", text(row(list, 1), R.id.item_content));
        // Only the first post of a day carries the date; later posts of the same day show three
        // spaces instead.
        assertEquals("   ", text(row(list, 2), R.id.tv_today));
        assertEquals("早上好", text(row(list, 2), R.id.item_content));
        row(list, 1).performClick();
        // The detail screen is opened with the post id as an int extra named "data".
        assertEquals(Integer.parseInt(id), expectStartIntent(CircleDetailActivity.class).getIntExtra("data", 0));
    }

    @Test
    public void noticesShownAndOpenThePost() throws Exception {
        String phoneA = newPhone();
        JSONObject a = logIn(phoneA, PW);
        String id = post(a, "求点赞");
        JSONObject b = logIn(newPhone(), PW);
        comment(b, id, "拍得真好");
        // A like of type "1" added through the API, so a has two unread notices: one comment and
        // one like.
        api("add_like_url", params(b, "dynamict_id", id, "like_type", "1"));
        logInAgain(phoneA);
        FriendCircleActivity feed = openFeed();
        View banner = feed.findViewById(R.id.friend_circle_news_layout);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        // news_num sits inside the list's header row, which is why it is looked up under
        // recyclerView.
        assertEquals("2条新消息", text(feed.findViewById(R.id.recyclerView), R.id.news_num));
        banner.performClick();
        CircleNewsActivity news = expectStarted(CircleNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.budget_rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the like, added last and shown first with the praise icon; row 1 is the earlier
        // comment.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.icon_praise).getVisibility());
        assertEquals(nick(b), text(row(list, 1), R.id.tv_name));
        assertEquals("拍得真好", text(row(list, 1), R.id.tv_content));
        row(list, 1).performClick();
        assertEquals(Integer.parseInt(id), expectStartIntent(CircleDetailActivity.class).getIntExtra("data", 0));
    }

    @Test
    public void detailCommentAndDelete() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        String id = post(a, "看详情");
        RecyclerView albumList = openAlbum(a).findViewById(R.id.recyclerView);
        // Two items: the header row plus the single post.
        waitUntil(() -> albumList.getAdapter().getItemCount() == 2);
        row(albumList, 1).performClick();
        CircleDetailActivity detail = expectStarted(CircleDetailActivity.class);
        waitRow(detail, "看详情").findViewById(R.id.commentBtn).performClick();
        type(detail, R.id.circleEt, "补充一句");
        click(detail, R.id.sendIv);
        waitUntil(() -> comments(waitRow(detail, "看详情")).equals(List.of(nick(a) + "：补充一句")));
        assertEquals(1, detail(a, id).getJSONArray("comments").size());

        waitRow(detail, "看详情").findViewById(R.id.deleteBtn).performClick();
        confirmDialog();
        // Deleting from the detail screen closes that screen once the server confirms.
        waitUntil(detail::isFinishing);
        waitUntil(() -> detail(a, id) == null);
    }

    @Test
    public void postAndPlayVideo() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        FriendCircleActivity feed = openFeed();
        click(feed, R.id.btn_add_circe);
        Intent request = expectStartIntent(AddCircleActivity.class);
        AddCircleActivity add = Robolectric.buildActivity(AddCircleActivity.class, request).setup().get();
        type(add, R.id.idea_content, "看我的视频");
        File video = File.createTempFile("clip", ".mp4");
        // A small fixed byte sequence written into a temp .mp4 file, so the upload has real
        // content to compare.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        pickMedia(add, video.getPath(), "video/mp4");
        click(add, R.id.btn_confirm);
        waitForToast("发表成功");

        // Tells the feed the editor succeeded so it reloads and the new video row appears.
        shadowOf(feed).receiveResult(request, RESULT_OK, null);
        waitRow(feed, "看我的视频").findViewById(R.id.videoBody).performClick();
        Intent play = expectStartIntent(CircleVideoActivity.class);
        JSONObject item = detail(a, latestId(a));
        // The player gets the video URL under "data" and the cover URL under "orig_image_list",
        // both as the server stored them.
        assertEquals(item.getString("dynamict_video"), play.getStringExtra("data"));
        assertEquals(item.getString("dynamict_cover"), play.getStringExtra("orig_image_list"));
        // The downloaded video must equal the temp file byte for byte.
        assertSameBytes(video.getPath(), play.getStringExtra("data"));
        CircleVideoActivity player = Robolectric.buildActivity(CircleVideoActivity.class, play).setup().get();
        click(player, R.id.btn_back);
        assertTrue(player.isFinishing());
    }

    @Test
    public void createTagFromTheTagsEntry() throws Exception {
        String b = logIn(newPhone(), PW).getString("user_id");
        logIn(newPhone(), PW);
        befriend(b);
        click(start(MainActivity.class), R.id.main_circle_tags);
        CircleTagListActivity tags = expectStarted(CircleTagListActivity.class);
        click(tags, R.id.btn_add_tag);
        Intent request = expectStartIntent(CircleTagActivity.class);
        CircleTagActivity tag = Robolectric.buildActivity(CircleTagActivity.class, request).setup().get();
        type(tag, R.id.et_name, "同事");
        ViewGroup grid = tag.findViewById(R.id.team_member_grid_view);
        // The first cell of the member grid opens the contact selector for adding members.
        grid.getChildAt(0).findViewById(R.id.imageViewHeader).performClick();
        Intent selectRequest = expectStartIntent(ContactSelectActivity.class);
        ContactSelectActivity select = Robolectric.buildActivity(ContactSelectActivity.class, selectRequest).setup().get();
        ViewGroup friends = select.findViewById(R.id.contact_select_list);
        // The selector lists only friends, and this account has exactly one: b.
        assertEquals(1, friends.getChildCount());
        friends.getChildAt(0).performClick();
        click(select, R.id.contact_select_ok);
        // The selector's own result intent is passed to the tag editor, as the framework would.
        shadowOf(tag).receiveResult(selectRequest, RESULT_OK, shadowOf(select).getResultIntent());
        click(tag, R.id.btn_confirm);
        assertEquals(RESULT_OK, shadowOf(tag).getResultCode());
        // The tag editor returns the chosen account ids under KEY_ACCOUNTS.
        assertEquals(List.of(b), shadowOf(tag).getResultIntent().getStringArrayListExtra(CircleTagActivity.KEY_ACCOUNTS));

        // The list screen receives the new tag and shows it with its member count.
        shadowOf(tags).receiveResult(request, RESULT_OK, shadowOf(tag).getResultIntent());
        ListView list = tags.findViewById(R.id.tag_list);
        assertEquals("同事（1人）", list.getAdapter().getItem(0));
        // A fresh instance must still show the tag, so it is persisted and not only held in the
        // first screen's adapter.
        assertEquals("同事（1人）", ((ListView) expectStartedAgain(tags).findViewById(R.id.tag_list)).getAdapter().getItem(0));
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        click(openFeed(), R.id.btn_add_circe);
        AddCircleActivity add = expectStarted(AddCircleActivity.class);
        // Content of spaces only counts as empty.
        type(add, R.id.idea_content, "   ");
        click(add, R.id.btn_confirm);
        waitForToast("发表内容不能为空");
        assertFalse(add.isFinishing());
        // The server's album for this account must still be empty, proving no request was sent.
        assertTrue(api("mine_circle_url", params(a, "from_user_id", a.getString("user_id"))).getJSONObject("data").getJSONArray("dynamictList").isEmpty());
    }

    @Test
    public void deletingSomeoneElsesPostIsRefused() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        String id = post(a, "别人的动态");
        JSONObject b = logIn(newPhone(), PW);
        befriend(a.getString("user_id"));
        // The delete button is hidden on rows from other accounts.
        assertEquals(View.GONE, waitRow(openFeed(), "别人的动态").findViewById(R.id.deleteBtn).getVisibility());
        JSONObject reply = api("delete_dynamict_url", params(b, "dynamict_id", id));
        // Even a direct API call is refused with code "400" and an explanatory message, and the
        // post survives.
        assertEquals("400", reply.getString("code"));
        assertEquals("只能删除自己的动态", reply.getString("info"));
        assertEquals("别人的动态", detail(a, id).getString("dynamict_content"));
    }

    @Test
    public void unlikeAfterLike() throws Exception {
        JSONObject a = logIn(newPhone(), PW);
        String id = post(a, "点了又取消");
        logIn(newPhone(), PW);
        befriend(a.getString("user_id"));
        FriendCircleActivity feed = openFeed();
        waitRow(feed, "点了又取消").findViewById(R.id.digBtn).performClick();
        // Each tap toggles the like; the label changes only once the server reply arrives, so both
        // states are awaited.
        waitUntil(() -> "取消赞".equals(text(waitRow(feed, "点了又取消"), R.id.digBtn)));
        waitRow(feed, "点了又取消").findViewById(R.id.digBtn).performClick();
        waitUntil(() -> "赞".equals(text(waitRow(feed, "点了又取消"), R.id.digBtn)));
        assertTrue(detail(a, id).getJSONArray("favorters").isEmpty());
        // With no likers left, the liker line is hidden rather than shown empty.
        assertEquals(View.GONE, waitRow(feed, "点了又取消").findViewById(R.id.favortTv).getVisibility());
    }

    @Test
    public void clearingNoticesResetsTheCount() throws Exception {
        String phoneA = newPhone();
        JSONObject a = logIn(phoneA, PW);
        String id = post(a, "清空消息");
        JSONObject b = logIn(newPhone(), PW);
        comment(b, id, "第一条评论");
        logInAgain(phoneA);
        openFeed();
        // Opening the feed as a stores the unread notice count in UserPreferences.
        waitUntil(() -> UserPreferences.getuser_circle_num() == 1);

        click(openAlbum(a), R.id.btn_news);
        // The album's news button opens a dialog; btn_see_news in it opens the notice list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_see_news).performClick();
        CircleNewsActivity news = expectStarted(CircleNewsActivity.class);
        // Opening the notice list resets the stored count to zero at once, before the list loads.
        assertEquals(0, UserPreferences.getuser_circle_num());
        RecyclerView list = news.findViewById(R.id.budget_rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(news, R.id.btm_clear);
        // ll_view is the empty-state view shown after clearing.
        waitUntil(() -> news.findViewById(R.id.ll_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(api("get_dynamict_notice_list_url", params(a, "page", 0)).getJSONObject("data").getJSONArray("dynamictNoticeList").isEmpty());
        // Clearing also resets the server's notice count, not only the local list.
        assertEquals(0, api("get_dynamict_list_url", params(a, "page", 0)).getJSONObject("data").getIntValue("notice_num"));
    }

    // ---------------- helpers ----------------

    /** Opens the friend circle from the main screen's entry. */
    private static FriendCircleActivity openFeed() {
        click(start(MainActivity.class), R.id.main_friend_circle);
        return expectStarted(FriendCircleActivity.class);
    }

    /** The Me tab's album row is not in the build yet: the album is started as that row does. */
    private static MineCircleActivity openAlbum(JSONObject user) {
        // MineCircleActivity.start needs a launching activity, so a main screen is started only to
        // host the call.
        MineCircleActivity.start(start(MainActivity.class), user.getString("user_id"));
        return expectStarted(MineCircleActivity.class);
    }

    /** Creates the screen again from its own intent (its saved state). */
    private static Activity expectStartedAgain(Activity screen) {
        // Builds a new instance of the same screen class with the same intent, so anything shown
        // must come from storage or the server.
        return Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
    }

    /** Answers the post editor's picker with one picked file. */
    private static void pickMedia(AddCircleActivity add, String path, String mimeType) {
        RecyclerView grid = add.findViewById(R.id.ImgList);
        // The first cell of the editor's image grid opens the media picker.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent picker = expectStartIntent(PictureSelectorActivity.class);
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setCompressPath(path);
        media.setMimeType(mimeType);
        // Path, real path and compress path are all the given file, so whichever path the editor
        // uploads, the bytes match.
        shadowOf(add).receiveResult(picker, RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        // Reads the adapter's data list, so posts are found even when their rows are not laid out;
        // the cast assumes a CircleAdapter.
        CircleAdapter adapter = (CircleAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        adapter.getDatas().forEach(item -> texts.add(item.getDynamict_content()));
        return texts;
    }

    /** The list row of the post with this text (scrolled into view); waits for it. */
    private static View waitRow(Activity screen, String text) {
        waitUntil(() -> texts(screen).contains(text));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter may hold header rows before the posts: with 3 items and 2 posts, head is 1
        // and the first post sits at position 1.
        int head = list.getAdapter().getItemCount() - texts(screen).size();
        return row(list, texts(screen).indexOf(text) + head);
    }

    private static List<String> comments(View row) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = row.findViewById(R.id.commentList);
        // Each child of commentList is taken to be one TextView holding one rendered comment line.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    private static JSONObject params(JSONObject user, Object... kv) {
        JSONObject p = auth(user);
        // Arguments alternate key then value; an odd count throws ArrayIndexOutOfBoundsException,
        // and a non-String key throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) p.put((String) kv[i], kv[i + 1]);
        return p;
    }

    private static String post(JSONObject user, String text) throws Exception {
        // dynamict_type and dynamict_open_type are both sent as "1"; the new post's id comes back
        // in data.
        return api("add_dynamict_url", params(user, "dynamict_type", "1", "dynamict_content", text, "dynamict_open_type", "1"))
                .getJSONObject("data").getString("dynamict_id");
    }

    private static void comment(JSONObject user, String id, String text) throws Exception {
        api("add_comment_url", params(user, "dynamict_id", id, "comment_content", text));
    }

    /** The post as the server has it; null once it is deleted. */
    private static JSONObject detail(JSONObject user, String id) {
        try {
            JSONObject reply = api("get_dynamict_detail_url", params(user, "dynamict_id", id));
            // Any code other than "200", such as for a deleted post, yields null instead of an
            // error.
            return "200".equals(reply.getString("code")) ? reply.getJSONObject("data") : null;
        } catch (Exception e) {
            // Wrapped so detail() declares no checked exception and can be called inside waitUntil
            // lambdas.
            throw new AssertionError(e);
        }
    }

    private static String latestId(JSONObject user) throws Exception {
        JSONArray days = api("mine_circle_url", params(user, "from_user_id", user.getString("user_id"))).getJSONObject("data").getJSONArray("dynamictList");
        // The first entry of the first day group; the album test shows the newest post in that
        // place.
        return days.getJSONObject(0).getJSONArray("dynamictSubList").getJSONObject(0).getString("dynamict_id");
    }

    private static String nick(JSONObject user) {
        return user.getString("user_nickname");
    }

    private static void assertSameBytes(String path, String url) throws Exception {
        // try-with-resources closes the download stream, and readAllBytes reads it fully before
        // comparing.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
        }
    }
}

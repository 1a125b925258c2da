/*
 * Robolectric tests for the feedback screen and the sticker-pack list. Feedback is checked on the
 * server through SupportApis.opinions: trimmed text, phone number, and the uploaded image compared
 * byte for byte with the local file. The sticker test watches two lists, available packs and
 * downloaded packs, along with the files under the app's files directory. The row helper builds
 * each adapter row afresh, so a pack is found whether or not its row is on screen.
 */
package com.allavio.userapphx.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.backend.SupportApis;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.FeedBackActivity;
import com.allavio.userapphx.main.activity.StickPacketListActivity;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Feedback with an image, sticker packs downloaded and removed. */
public class SupportTest extends AppTest {

    @Test
    public void feedbackWithImageIsStoredByServer() throws Exception {
        String userId = logIn(newPhone(), "pw123456").getString("user_id");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // Leading and trailing spaces are typed on purpose, because the server copy is expected
        // without them.
        type(feedback, R.id.feedback_content, "  聊天记录加载有点慢，希望优化  ");
        type(feedback, R.id.phone_et, "13800001111");
        click(feedback, R.id.add_image_iv);
        Intent picker = expectStartIntent(ImageGridActivity.class);
        String image = imageFile();
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(image));
        // The image picker's result is faked with a list holding one GLImage for a local file.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked));
        assertEquals("1/4", ((TextView) feedback.findViewById(R.id.nume_pic_tv)).getText().toString());
        // The submit button uses the id change_pw_commit.
        click(feedback, R.id.change_pw_commit);

        waitForToast("提交成功，感谢您反馈意见");
        List<Map<String, Object>> opinions = SupportApis.opinions(userId);
        assertEquals(1, opinions.size());
        assertEquals("聊天记录加载有点慢，希望优化", opinions.get(0).get("opinion_content"));
        assertEquals("13800001111", opinions.get(0).get("opinion_phone"));
        List<?> imgs = (List<?>) opinions.get(0).get("opinion_img");
        assertEquals(1, imgs.size());
        // The stored image URL is downloaded and its bytes are compared with the file that was
        // picked, showing the upload arrived unchanged.
        try (InputStream in = new URL((String) imgs.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(image).toPath()), in.readAllBytes());
        }
        // The main looper is advanced by 500 ms before checking isFinishing, because the screen is
        // expected to finish only after a delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        String userId = logIn(newPhone(), "pw123456").getString("user_id");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // Text made only of spaces counts as empty. Nothing reaches the server, and the screen
        // stays open.
        type(feedback, R.id.feedback_content, "   ");
        click(feedback, R.id.change_pw_commit);

        waitForToast("请填写反馈内容!");
        assertTrue(SupportApis.opinions(userId).isEmpty());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void stickerPackIsDownloadedAndRemoved() throws Exception {
        logIn(newPhone(), "pw123456");
        StickPacketListActivity packs = start(StickPacketListActivity.class);
        ListView all = packs.findViewById(R.id.all_listview);
        ListView mine = packs.findViewById(R.id.mute_listview);
        File dir = new File(packs.getFilesDir(), "sticker");
        // The available packs load asynchronously, so the test waits for the pack's row to appear.
        waitUntil(() -> row(all, "tuzi") != null);

        row(all, "tuzi").findViewById(R.id.download_btn).performClick();
        waitForToast("下载成功");
        // A downloaded pack moves from the available list to the downloaded list.
        waitUntil(() -> row(mine, "tuzi") != null && row(all, "tuzi") == null);
        // The archive unpacks to sticker/tuzi/tuzi with three files, plus a cover file
        // sticker/tuzi.png. The other pack remains available.
        assertTrue(new File(dir, "tuzi/tuzi/01.png").isFile());
        assertEquals(3, new File(dir, "tuzi/tuzi").list().length);
        assertTrue(new File(dir, "tuzi.png").isFile());
        assertTrue(row(all, "xiongmao") != null);

        // In the downloaded list, the same button id removes the pack.
        row(mine, "tuzi").findViewById(R.id.download_btn).performClick();
        waitUntil(() -> row(all, "tuzi") != null && row(mine, "tuzi") == null);
        // Removal deletes the unpacked folder, the cover and the archive kept under sticker_zip.
        assertFalse(new File(dir, "tuzi").exists());
        assertFalse(new File(dir, "tuzi.png").exists());
        assertFalse(new File(packs.getFilesDir(), "sticker_zip/tuzi.zip").exists());
    }

    /** The row of the list that shows this pack, as the list's adapter makes it; null if none. */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a new row each time. The returned view
            // is not attached to the list.
            View row = list.getAdapter().getView(i, null, list);
            // The pack name in name_tv must match exactly.
            if (name.equals(((TextView) row.findViewById(R.id.name_tv)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}

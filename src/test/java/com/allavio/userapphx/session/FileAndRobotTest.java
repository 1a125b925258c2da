/*
 * Drives the chat screens under Robolectric to check two flows against the backend and the IM
 * service. In the first flow, a file message is listed with its byte size and download state,
 * downloaded through FileDownloadActivity and handed on as a content URI. In the second, a
 * question card from the robot account is tapped, the chosen question is sent and the robot's
 * answer arrives. The @Before and @After pair points java.io.tmpdir at the app cache folder for
 * each test and then restores it, so temp files made in a test land in that folder. A third test
 * covers a download whose URL does not hold the file.
 */
package com.allavio.userapphx.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allavio.nim.uikit.business.extension.CustomAttachParser;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.session.activity.FileDownloadActivity;
import com.allavio.userapphx.utils.UploadUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.impl.NimServerApi;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** File messages (download and open) and the customer-service robot's questions. */
public class FileAndRobotTest extends AppTest {

    /** The backend stand-in's robot account and its answer to question 2. */
    private static final String ROBOT = "10000";
    private static final String ANSWER = "在 我的->钱包->提现 中选择银行卡，输入金额和支付密码。";

    private final String tmpdir = System.getProperty("java.io.tmpdir");

    /** As on a device, java.io.tmpdir is the app's cache folder, where the IM keeps its downloads. */
    @Before
    public void tmpdirIsTheCacheFolder() {
        System.setProperty("java.io.tmpdir", RuntimeEnvironment.getApplication().getCacheDir().getPath());
    }

    @After
    public void restoreTmpdir() {
        System.setProperty("java.io.tmpdir", tmpdir);
    }

    @Test
    public void fileMessageIsDownloadedAndOpened() throws Exception {
        String phoneA = newPhone();
        String a = logIn(phoneA, PW).getString("user_id");
        String b = logIn(newPhone(), PW).getString("user_id");
        // The expected row text is built from bytes.length, the UTF-8 byte count, not the
        // character count, since the row is checked for a size in bytes.
        byte[] bytes = "第一季度报告：收入增长。".getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("report", ".txt");
        Files.write(file.toPath(), bytes);
        // The file is uploaded first, so the attachment URL points at a copy the download screen
        // can fetch; failedDownloadSaysSoAndOpensNothing skips this step.
        sendFile(a, file, new UploadUtil().uploadPicToWebServer(file.getPath()));

        // Switches back to A, the addressee of the message, so the chat with b is read from the
        // receiving side before anything is downloaded.
        logInAgain(phoneA);
        P2PMessageActivity chat = openChat(b);
        // The row text is the size, " B", two spaces, then 未下载 before the download; the same row
        // must read 已下载 at the end.
        waitUntil(() -> chatTexts(chat).contains(bytes.length + " B  未下载"));
        assertTrue(chatTexts(chat).contains(file.getName()));
        fileRow(chat).performClick();
        FileDownloadActivity download = expectStarted(FileDownloadActivity.class);
        click(download, R.id.download_btn);
        // Peeking waits without consuming the started intent; the next line then takes it, so it
        // is not left over for later checks.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // Masking with the flag checks only that read permission is granted, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading through the content resolver proves the URI resolves, and the bytes are compared
        // one by one with what was written to the temp file.
        try (InputStream in = download.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // A fresh chat screen must also show the message as downloaded, not only the screen that
        // started the download.
        P2PMessageActivity again = openChat(b);
        waitUntil(() -> chatTexts(again).contains(bytes.length + " B  已下载"));
    }

    @Test
    public void tappedQuestionIsSentAndTheRobotAnswers() throws Exception {
        String a = logIn(newPhone(), PW).getString("user_id");
        // The robot account sends a custom message whose JSON, type 11, is parsed by
        // CustomAttachParser into a card titled 猜你想问 with two questions.
        NimServerApi.sendMessage(ROBOT, MessageBuilder.createCustomMessage(a, SessionTypeEnum.P2P, new CustomAttachParser().parse(
                "{\"type\":11,\"data\":{\"title\":\"猜你想问\",\"questionsList\":[{\"questions_id\":1,\"questions_title\":\"怎么发红包？\"},"
                        + "{\"questions_id\":2,\"questions_title\":\"怎么提现？\"}]}}")));

        P2PMessageActivity chat = openChat(ROBOT);
        waitUntil(() -> chatTexts(chat).contains("怎么提现？"));
        findText(chat.findViewById(R.id.message_list), "怎么提现？").performClick();
        // The exact list is the card's title and its two questions, then the tapped question again
        // as the sent message, so 怎么提现？ appears twice.
        waitUntil(() -> chatTexts(chat).equals(List.of("猜你想问", "怎么发红包？", "怎么提现？", "怎么提现？")));
        // The answer is first awaited through the recent-contact entry for the robot, whose
        // content is the latest message, before any screen is asked to show it.
        waitUntil(() -> {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(ROBOT, SessionTypeEnum.P2P);
            return ANSWER.equals(recent.getContent());
        });

        P2PMessageActivity again = openChat(ROBOT);
        waitUntil(() -> chatTexts(again).contains(ANSWER));
        // The full list proves the answer came after the sent question and that nothing else was
        // added.
        assertEquals(List.of("猜你想问", "怎么发红包？", "怎么提现？", "怎么提现？", ANSWER), chatTexts(again));
    }

    @Test
    public void failedDownloadSaysSoAndOpensNothing() throws Exception {
        String b = registerUser(newPhone(), PW).getString("user_id");
        logIn(newPhone(), PW);
        // The temp file is left empty and never uploaded; the URL only names it, and the test
        // expects fetching it to fail.
        File file = File.createTempFile("missing", ".txt");
        sendFile(b, file, "http://127.0.0.1:18080/files/" + file.getName());

        P2PMessageActivity chat = openChat(b);
        waitUntil(() -> fileRow(chat) != null);
        fileRow(chat).performClick();
        FileDownloadActivity download = expectStarted(FileDownloadActivity.class);
        click(download, R.id.download_btn);
        waitForToast("下载失败");
        // After the failure the button reads 下载 again, and no viewer intent has been started.
        assertEquals("下载", ((TextView) download.findViewById(R.id.download_btn)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Sends a file message whose attachment lives at url, as the code builds one (createFileMessage, setUrl). */
    private static void sendFile(String to, File file, String url) {
        // The attachment is built from the local file; the URL set next is where the receiving
        // side downloads from.
        IMMessage message = MessageBuilder.createFileMessage(to, SessionTypeEnum.P2P, file, file.getName());
        ((FileAttachment) message.getAttachment()).setUrl(url);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** The bubble of the first file message in the chat, or null. */
    private static View fileRow(Activity chat) {
        ViewGroup list = chat.findViewById(R.id.message_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts as a file message when it has the file-name label; the returned view is
            // its content bubble, the view the tests click.
            if (list.getChildAt(i).findViewById(R.id.message_item_file_name_label) != null) {
                return list.getChildAt(i).findViewById(R.id.message_item_content);
            }
        }
        // Null means no file row is laid out yet; failedDownloadSaysSoAndOpensNothing polls on
        // this.
        return null;
    }
}

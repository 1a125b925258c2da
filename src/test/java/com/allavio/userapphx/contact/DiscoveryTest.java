/*
 * Tests finding people: address-book matching, SMS invites, people nearby with its filter, and
 * saying hello. The phone's address book is faked by PhoneBook, a content provider registered
 * under the contacts authority. It reads the static PHONE_BOOK list, which each test fills before
 * opening a screen and phoneBook clears before every test. Nearby tests make other users show up
 * by calling the nearby endpoint for them with reportLocation, then open NeighborActivity and read
 * its RecyclerView rows. Outcomes are checked on screen, through the IM SDK's friend and
 * system-message services, the shadow SMS manager, or a fresh query to the backend.
 */
package com.allavio.userapphx.contact;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.activity.AddressBookMatchingActivity;
import com.allavio.userapphx.main.activity.InvitationMobileContactActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.NeighborActivity;
import com.allavio.userapphx.main.activity.SayHelloActivity;
import com.allavio.userapphx.main.activity.SayHelloEditActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Discovery: address-book matching, SMS invites, people nearby and saying hello. */
public class DiscoveryTest extends AppTest {

    /** The phone's address book: name and number per row. */
    private static final List<String[]> PHONE_BOOK = new ArrayList<>();

    @Before
    public void phoneBook() {
        // Clears entries left by an earlier test before the provider is registered again.
        PHONE_BOOK.clear();
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Grants the contact and SMS permissions in advance, so the screens don't stop to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.SEND_SMS);
    }

    @Test
    public void matchAddressBookAndAdd() throws Exception {
        String phoneB = newPhone();
        JSONObject b = logIn(phoneB, PW);
        String phoneA = newPhone();
        logIn(phoneA, PW);
        // B's number is stored with a space after the third digit, for example "13812345678"
        // becomes "138 12345678". This checks that matching copes with spaced numbers.
        PHONE_BOOK.add(new String[]{"小红", phoneB.substring(0, 3) + " " + phoneB.substring(3)});
        PHONE_BOOK.add(new String[]{"路人", newPhone()});
        PHONE_BOOK.add(new String[]{"我", phoneA});

        ListView list = openMatching().findViewById(R.id.contact_list_view);
        View row = row(list, b.getString("user_nickname"));
        // Three entries go in and two rows come out, once B's row has appeared.
        assertEquals(2, list.getChildCount());
        assertEquals("信会号：" + b.getString("user_code"), text(row, R.id.contacts_item_desc));
        assertEquals("添加", text(row, R.id.btn_add));

        row.performClick();
        UserProfileActivity profile = expectStarted(UserProfileActivity.class);
        assertEquals(b.getString("user_id"), profile.getIntent().getStringExtra("account"));
        waitUntil(() -> text(profile, R.id.user_account).startsWith("信会号"));
        click(profile, R.id.add_buddy);
        waitForToast("添加好友成功");
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(b.getString("user_id")));
        // Opening matching again after the add shows the button as already added.
        assertEquals("已添加", text(row(openMatching().findViewById(R.id.contact_list_view), b.getString("user_nickname")), R.id.btn_add));
    }

    @Test
    public void inviteContactsBySms() throws Exception {
        logIn(newPhone(), PW);
        PHONE_BOOK.add(new String[]{"Bob", "13100000002"});
        // Alice's number has spaces, and Bob is never selected.
        PHONE_BOOK.add(new String[]{"Alice", "131 0000 0001"});
        PHONE_BOOK.add(new String[]{"Carol", "13100000003"});
        click(start(MainActivity.class), R.id.main_invite_mobile_contact);
        InvitationMobileContactActivity invite = expectStarted(InvitationMobileContactActivity.class);
        ListView list = invite.findViewById(R.id.contact_list_view);

        click(invite, R.id.btn_confirm);
        // Confirming with nothing selected only shows a warning.
        waitForToast("请选择联系人");
        row(list, "Alice").performClick();
        row(list, "Carol").performClick();
        assertEquals("2", text(invite, R.id.tv_selected_count));
        click(invite, R.id.btn_confirm);
        waitForToast("短信发送成功");
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // Only the last SMS is checked. Carol was selected after Alice, so hers is sent last.
        assertEquals("13100000003", sms.getDestinationAddress());
        assertEquals("快来使用信会", sms.getText());
    }

    @Test
    public void browseNearbyPageByPageAndClearLocation() throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Eleven users report their location, one more than the first page holds.
            names.add(reportLocation(registerUser(newPhone(), PW)));
        }
        String me = logIn(newPhone(), PW).getString("user_id");
        NeighborActivity nearby = openNearby();
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        // The first page shows 10 of the 11.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Pulling up from the last row loads the next page.
        pullUp(nearby.findViewById(R.id.toDealRefreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(text(row(list, i), R.id.from_account_text));
        }
        // The user list also holds earlier users, so the test checks it contains the eleven names
        // rather than matching them exactly.
        assertTrue(shown.containsAll(names));
        assertEquals("距离0米", text(row(list, 0), R.id.content_text));

        click(nearby, R.id.right_bar);
        // The clear-location choice in the filter dialog removes the user's location from the
        // server and closes the screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fliter_clear_location));
        settle();
        // Idles past delayed main-looper work so the toast is shown before it is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForToast("地理位置已清除");
        assertTrue(nearby.isFinishing());
        settle();
        JSONObject other = auth(registerUser(newPhone(), PW)).fluentPut("page", 0);
        // A new user asks for nearby people, and the cleared user must not be in the reply.
        assertFalse(api("get_people_nearby_url", other).getJSONObject("data").getJSONArray("userList")
                .stream().anyMatch(u -> me.equals(((JSONObject) u).getString("user_id"))));
    }

    @Test
    public void sayHelloToSomeoneNearby() throws Exception {
        String phoneB = newPhone();
        JSONObject b = logIn(phoneB, PW);
        // b reports a location before a logs in, so b is already nearby when a looks.
        reportLocation(b);
        JSONObject a = logIn(newPhone(), PW);
        NeighborActivity nearby = openNearby();
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = row(list, 0);
        assertEquals(b.getString("user_nickname"), text(row, R.id.from_account_text));

        row.performClick();
        SayHelloActivity card = expectStarted(SayHelloActivity.class);
        assertEquals(b.getString("user_nickname"), text(card, R.id.user_name));
        click(card, R.id.begin_chat);
        SayHelloEditActivity edit = expectStarted(SayHelloEditActivity.class);
        type(edit, R.id.edit_hello, "你好，交个朋友");
        click(edit, R.id.btn_save);
        waitForToast("打招呼发送成功");
        // Saying hello only sends a request. It does not make the two of them friends.
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(b.getString("user_id")));

        logInAgain(phoneB);
        SystemMessage request = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 10).get(0);
        assertEquals(a.getString("user_id"), request.getFromAccount());
        JSONObject content = JSONObject.parseObject(request.getContent());
        // The request content is JSON with type "sayHello" and the typed text as msg.
        assertEquals("sayHello", content.getString("type"));
        assertEquals("你好，交个朋友", content.getString("msg"));
    }

    @Test
    public void addressBookWithNoRegisteredNumbersListsNobody() throws Exception {
        logIn(newPhone(), PW);
        PHONE_BOOK.add(new String[]{"路人甲", newPhone()});
        PHONE_BOOK.add(new String[]{"路人乙", newPhone()});
        click(start(MainActivity.class), R.id.main_address_book_matching);
        ListView list = expectStarted(AddressBookMatchingActivity.class).findViewById(R.id.contact_list_view);
        boolean[] loaded = {false};
        // Notes the first data change, so the assert below runs after the list has loaded. Before
        // the load, a count of 0 would be true anyway.
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        waitUntil(() -> loaded[0]);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void sexFilterShowsOnlyThatSex() throws Exception {
        String female = nearbyWithGender(GenderEnum.FEMALE);
        nearbyWithGender(GenderEnum.MALE);
        logIn(newPhone(), PW);
        NeighborActivity nearby = openNearby();
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);

        click(nearby, R.id.right_bar);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fliter_female));
        // After the female filter only one of the two users remains.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(female, text(row(list, 0), R.id.from_account_text));
    }

    // ---------------- helpers ----------------

    /** The phone's contacts provider, answering the phone-number query with PHONE_BOOK. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the uri, selection, arguments and sort order, and answers every query with
            // all of PHONE_BOOK.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PHONE_BOOK.size(); i++) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case ContactsContract.CommonDataKinds.Phone.NUMBER: values[c] = PHONE_BOOK.get(i)[1]; break;
                        // Ids start at 1. Any column other than number or id gets the name, so a
                        // projection of {CONTACT_ID, DISPLAY_NAME, NUMBER} on the row {"Bob",
                        // "13100000002"} gives {1, "Bob", "13100000002"}.
                        case ContactsContract.CommonDataKinds.Phone.CONTACT_ID: values[c] = i + 1; break;
                        default: values[c] = PHONE_BOOK.get(i)[0];
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user opens people nearby (which reports being here); returns its nickname. */
    private static String reportLocation(JSONObject user) throws Exception {
        JSONObject send = auth(user);
        send.put("page", 0);
        // Asks for page 0 with user_sex "0". Only the reply code is checked, and it must be "200".
        send.put("user_sex", "0");
        assertEquals("200", api("get_people_nearby_url", send).getString("code"));
        return user.getString("user_nickname");
    }

    /** A new user with this gender in its IM profile who is nearby; returns its nickname. */
    private static String nearbyWithGender(GenderEnum gender) throws Exception {
        JSONObject user = logIn(newPhone(), PW);
        // Sets the gender on the user's IM profile while that user is logged in, then has it
        // report its location.
        NIMClient.getService(UserService.class).updateUserInfo(Collections.singletonMap(UserInfoFieldEnum.GENDER, gender));
        waitUntil(() -> true);
        return reportLocation(user);
    }

    private static AddressBookMatchingActivity openMatching() {
        click(start(MainActivity.class), R.id.main_address_book_matching);
        return expectStarted(AddressBookMatchingActivity.class);
    }

    private static NeighborActivity openNearby() {
        click(start(MainActivity.class), R.id.main_people_nearby);
        return expectStarted(NeighborActivity.class);
    }

    /** The row of list whose name is name, once the list shows it. */
    private static View row(ListView list, String name) {
        View[] found = {null};
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(R.id.contacts_item_name);
                if (view != null && name.equals(view.getText().toString())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

/*
 * Shows the phone's contacts in a lettered, searchable list and sends an invitation SMS to each
 * contact the user has ticked. init sets up the adapter, letter index, search box and click
 * listeners, then calls initData. initData asks for SMS and contacts permissions, and only on
 * grant does getConnectList read phone rows on a background thread. The rows come back on the UI
 * thread and are stored in MobileContactDataProvider, and reload(false) makes the adapter load
 * them. ReloadFrequencyControl lets one load run at a time, and the adapter's item callback keeps
 * slectConnect current for the confirm button.
 */
package com.allavio.userapphx.main.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.netease.nimlib.sdk.RequestCallback;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ItemTypes;
import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.model.ConnectBean;
import com.allavio.nim.uikit.business.contact.core.model.ConnectContact;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.allavio.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.allavio.nim.uikit.business.contact.core.model.IContact;
import com.allavio.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.allavio.nim.uikit.business.contact.core.provider.MobileContactDataProvider;
import com.allavio.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.allavio.nim.uikit.business.contact.core.viewholder.MobileContactHolder;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.liv.LetterIndexView;
import com.allavio.nim.uikit.common.ui.liv.LivIndex;
import com.allavio.nim.uikit.common.util.log.LogUtil;
import com.allavio.nim.uikit.impl.NimUIKitImpl;
import com.allavio.userapphx.NimApplication;
import com.allavio.userapphx.R;

import java.util.ArrayList;
import java.util.List;

public class InvitationMobileContactActivity extends BaseActivity{

    /**
     * Passed as one set to TedPermission in initData; contact loading starts only from its granted
     * callback, and a denial just shows a toast.
     */
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.SEND_SMS,//短信
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS};
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.search_friend_edit)
    EditText searchFriendEdit;
    @BindView(R.id.contact_list_view)
    ListView listView;
    @BindView(R.id.img_hit_letter)
    ImageView imgHitLetter;
    @BindView(R.id.tv_hit_letter)
    TextView tvHitLetter;
    @BindView(R.id.liv_index)
    LetterIndexView livIndex;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;

    /**
     * The Intent carries no extras, and nothing in this class reads any.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InvitationMobileContactActivity.class);
        context.startActivity(intent);
    }

    private ContactDataAdapter adapter;
    private LivIndex litterIdx;
    /**
     * Rebuilt from scratch after every row click by the adapter callback; stays empty until the
     * first click, which is what the confirm guard checks.
     */
    private List<ConnectContact> slectConnect = new ArrayList<>();
    protected int getLayoutRes() {
        return R.layout.activity_invitation_mobile_contact;
    }

    /**
     * Order matters: initAdapter must run before setAdapter and buildLitterIdx, which both
     * dereference adapter, and initData runs last so its asynchronous reload finds the adapter
     * ready.
     */
    @Override
    protected void init() {
        titleBar.setText("邀请手机联系人");
        initAdapter();
        listView.setAdapter(adapter);
        // Both callbacks are empty, so scrolling does no extra work.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // 联系人列表项点击事件监听
        ContactItemClickListener clickListener = new ContactItemClickListener();
        // One listener instance serves both taps and long presses.
        listView.setOnItemClickListener(clickListener);
        listView.setOnItemLongClickListener(clickListener);

        // 空心字母导航
        livIndex.setLetters(getResources().getStringArray(R.array.letter_list3));
        // buildLitterIdx looks its views up again under layout_list rather than using the bound
        // fields.
        buildLitterIdx(findViewById(R.id.layout_list));

        //查找框
        searchFriendEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String str = charSequence.toString();
                Logger.d(str);
                // Each change sends the whole current text to the adapter, so deleting back to an
                // empty box filters with an empty string.
                adapter.query(str);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initData();
    }

    /**
     * When the first visible row is at least one screen's span from the top, the list first jumps
     * to row bias so the smooth scroll covers at most about one screen; e.g. rows 40 to 49 visible
     * gives bias 9, and since 40 >= 9 it jumps to row 9, then glides to 0.
     */
    public void scrollToTop() {
        if (listView != null) {
            int low = listView.getFirstVisiblePosition();
            int high = listView.getLastVisiblePosition();
            int bias = high - low;

            if (low >= bias) {
                listView.setSelection(bias);
                listView.smoothScrollToPosition(0);
            } else {
                listView.smoothScrollToPosition(0);
            }
        }
    }

    //构建字母索引
    private void buildLitterIdx(View rootView) {
        // This local shadows the bound livIndex field but resolves to the same id inside rootView.
        LetterIndexView livIndex = (LetterIndexView) rootView.findViewById(R.id.liv_index);
        livIndex.setNormalColor(getResources().getColor(R.color.contacts_letters_color));
        ImageView indexHit = (ImageView) rootView.findViewById(R.id.img_hit_letter);
        TextView indexHitTv = (TextView) rootView.findViewById(R.id.tv_hit_letter);
        // Ties letter taps to list positions and the hit-letter views; needs adapter already
        // built, so initAdapter must come first.
        litterIdx = adapter.createLivIndex(listView, livIndex, indexHitTv, indexHit);
        litterIdx.show();
    }

    private ReloadFrequencyControl reloadControl = new ReloadFrequencyControl();

    /**
     * Keeps contact loads from overlapping: canDoReload either claims the running slot or records
     * a pending request, and onReloadCompleted replays the pending one. All state is plain
     * booleans used on the main thread.
     */
    public static class ReloadFrequencyControl {
        boolean isReloading = false;
        boolean needReload = false;
        boolean reloadParam = false;

        /**
         * A request made during a load only marks it pending, and a full request makes the pending
         * replay full; e.g. calls with false and then true during one load both return false and
         * leave needReload and reloadParam true.
         */
        boolean canDoReload(boolean full) {
            if (isReloading) {
                needReload = true;
                if (full) {
                    reloadParam = true;
                }
                LogUtil.i("CONTACT", "pending reload task");
                return false;
            } else {
                isReloading = true;
                return true;
            }
        }

        boolean continueDoReloadWhenCompleted() {
            return needReload;
        }

        /**
         * Clears all three flags; onReloadCompleted calls this before replaying, so the replay's
         * canDoReload can claim the slot again.
         */
        void resetStatus() {
            isReloading = false;
            needReload = false;
            reloadParam = false;
        }

        boolean getReloadParam() {
            return reloadParam;
        }
    }

    private void initAdapter() {
        // The value 5 matches the view type given to MobileContactHolder below.
        ContactDataProvider provider = new ContactDataProvider(5);
        adapter = new ContactDataAdapter(context, new ContactsGroupStrategy(), provider) {
            @Override
            protected List<AbsContactItem> onNonDataItems() {
                // No extra header rows; the list holds only loaded data and group labels.
                return new ArrayList<>();
            }

            @Override
            protected void onPostLoad(boolean empty, String queryText, boolean all) {
                NimUIKit.getContactProvider().getMyFriendsCount();
                // Every finished load, empty or not, goes through onReloadCompleted so the reload
                // guard is released.
                onReloadCompleted();
            }

            @Override
            protected void onPreReady() {
            }
        };

        // Rows of type -1 are drawn with LabelHolder and rows of type 5 with MobileContactHolder.
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(5, MobileContactHolder.class);
        // After any row click, rescans every adapter item and recollects the ticked contacts, so
        // the shown count always equals slectConnect's size.
        adapter.setCallBack(new ContactDataAdapter.CallBack() {
            @Override
            public void onItemClick(View view, int position, IContact contact) {
                // 重新统计已选中的联系人
                slectConnect.clear();
                int count=0;
                for (int i = 0;i<adapter.getCount(); i++){
                    AbsContactItem item = (AbsContactItem) adapter.getItem(i);
                    if (item instanceof ContactItem){
                        ContactItem contactItem = (ContactItem) item;
                        // Assumes each ContactItem here wraps a ConnectContact; any other contact
                        // type would throw ClassCastException.
                        ConnectContact connectContact = (ConnectContact)contactItem.getContact();
                        if (connectContact.isSelect()){
                            count++;
                            slectConnect.add(connectContact);
                        }
                    }
                }
                tvSelectedCount.setText(String.valueOf(count));
            }
        });
    }

    /**
     * If a request arrived during the load, it is replayed after 50 ms on the activity handler;
     * otherwise the guard is simply cleared.
     */
    private void onReloadCompleted() {
        Logger.d();
        if (reloadControl.continueDoReloadWhenCompleted()) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The full flag must be read before resetStatus, which clears it.
                    boolean reload = reloadControl.getReloadParam();
                    Log.i("CONTACT", "continue reload " + reload);
                    reloadControl.resetStatus();
                    reload(reload);
                }
            }, 50);
        } else {
            reloadControl.resetStatus();
        }
        LogUtil.i("CONTACT", "contact load completed");
    }


    private static final class ContactsGroupStrategy extends ContactGroupStrategy {
        public ContactsGroupStrategy() {
            addStarABC(0);
        }
    }


    /**
     * Returns at once while a load is running, leaving the request queued in reloadControl.
     */
    private void reload(final boolean full) {
        if (!reloadControl.canDoReload(full)) {
            return;
        }

        if (adapter == null) {
            initAdapter();
        }

        // When the adapter starts no load, completion is signalled directly so the guard is not
        // left stuck in its reloading state.
        if (!adapter.load(full)) {
            onReloadCompleted();
        }
    }

    /**
     * 权限校验
     * @param context
     * @param permissions
     * @return
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // Stops at the first denied permission; an empty array returns true.
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();

        for (String permission : permissions) {
            int state = pm.checkPermission(permission, packageName);
            if (state == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        //请求获取读取和写入通讯录的权限
        new TedPermission(context).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                //获取联系人信息
                Logger.d("权限通过");

                // getConnectList only ever calls onSuccess, so the empty failure handlers are not
                // reached from it.
                getConnectList(new RequestCallback<ArrayList<ConnectBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ConnectBean> param) {
                        // The list is stored in the provider before reload(false) so that the
                        // adapter's load can read it.
                        MobileContactDataProvider.setMobileContactList(param);
                        reload(false);

                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Logger.d("权限不通过");
                // The list stays empty after a denial; nothing retries the request.
                ToastHelper.showToast(context, getResources().getString(R.string.authorized_failed_all));

            }
        })
        .setPermissions(BASIC_PERMISSIONS)
        .check();

    }

    /**
     * 1.首先得到联系人， 将姓名和电话号码保存到一个Bean中，然后存放至一个ArrayList中去
     * 2.在主线程回调当前的联系人列表
     *
     */
    private void getConnectList(RequestCallback<ArrayList<ConnectBean>> callback){
        // The contacts query runs off the UI thread, and the result is posted back with
        // runOnUIThread so the callback can touch views and the adapter.
        NimApplication.runAsyncThread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ConnectBean> connectList= new ArrayList<>();
                java.lang.String[] PHONES_PROJECTION = new java.lang.String[] { Phone.DISPLAY_NAME,
                        Phone.SORT_KEY_PRIMARY,
                        Phone.CONTACT_ID,
                        Phone.NUMBER};
                //通过这个Uri路径可以得到所有的联系人信息
                Cursor phoneCursor = getContentResolver().query(Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
                // A null cursor still delivers an empty list to the callback.
                if (phoneCursor != null) {
                    try {
                        Logger.d("cursor connect count:"+phoneCursor.getCount());
                        // Phone.CONTENT_URI returns one row per phone number, so a contact with
                        // two numbers becomes two entries.
                        while (phoneCursor.moveToNext()) {
                            java.lang.String displayName = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME));
                            java.lang.String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER));
                            // Rows without a number are skipped; a null display name is kept.
                            if (phoneNumber == null) {
                                continue;
                            }
                            // Only spaces are removed, e.g. "123 456 7890" becomes "1234567890";
                            // dashes and other characters stay.
                            phoneNumber = phoneNumber.replaceAll(" ", "");
                            Logger.d("获取的通讯录是： "+ displayName + " number : " + phoneNumber);
                            ConnectBean connect = new ConnectBean(displayName, phoneNumber);
                            connectList.add(connect);

                        }
                    } finally {
                        // Closed in finally so the cursor is released even if reading a row
                        // throws.
                        phoneCursor.close();
                    }
                }
                NimApplication.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(connectList);
                    }
                });

            }
        });
    }

    /**
     * A tap is passed on only for FRIEND contact rows, and only when a global contact listener is
     * set. A long press is reported as handled for any non-null row.
     */
    private final class ContactItemClickListener implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AbsContactItem item = (AbsContactItem) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only FRIEND contact rows are passed on to the listener.
            if (item.getItemType() == ItemTypes.FRIEND && item instanceof ContactItem
                    && NimUIKitImpl.getContactEventListener() != null) {
                NimUIKitImpl.getContactEventListener().onItemClick(context, ((ContactItem) item).getContact().getContactId());
            }

        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            AbsContactItem item = (AbsContactItem) adapter.getItem(position);
            if (item == null) {
                return false;
            }
            // Both branches return true, so a long press is consumed whether or not a listener
            // exists.
            if (item instanceof ContactItem) {
                if (NimUIKitImpl.getContactEventListener() != null) {
                    NimUIKitImpl.getContactEventListener().onItemLongClick(context, ((ContactItem) item).getContact().getContactId());
                }
                return true;
            }

            return true;
        }
    }

    // 向选中的联系人发送邀请短信
    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        // slectConnect is filled only by row clicks, so pressing confirm before any selection
        // lands here.
        if (slectConnect.isEmpty()){
            ToastHelper.showToast(context,"请选择联系人");
            return;
        }
        // The button is disabled for the length of the send loop and re-enabled within the same
        // click.
        btnConfirm.setEnabled(false);
        SmsManager smsManager = SmsManager.getDefault();
        for (ConnectContact connectContact : slectConnect){
            // A fresh PendingIntent with request code 0 and an empty Intent is passed as the sent
            // intent for each message.
            PendingIntent mPI = PendingIntent.getActivity(context, 0, new Intent(), 0);
            // The destination is the contact's getContactId() value and the text is fixed; no
            // delivery intent is given.
            smsManager.sendTextMessage(connectContact.getContactId(), null, "快来使用信会", mPI, null);
        }
        ToastHelper.showToast(context,"短信发送成功");
        btnConfirm.setEnabled(true);
    }
}

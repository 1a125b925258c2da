/*
 * Reads phone numbers from the device contacts once both contact permissions are granted. It sends
 * them to the server to find registered users, then shows those matches in a lettered, searchable
 * list with their friend status. Control runs from init to initData (permission check), then
 * getConnectList (background cursor read). From there getUserPhoneList posts the numbers and
 * stores the matches in MobileContactMatchingDataProvider, and reload starts an adapter load. That
 * load ends in onReloadCompleted, which replays a reload requested in the meantime. Item type 6
 * ties together ConnectContact, ContactDataProvider and MobileContactMatchingHolder, so all three
 * must use the same value.
 */
package com.allavio.userapphx.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ItemTypes;
import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.model.ConnectBean;
import com.allavio.nim.uikit.business.contact.core.model.ConnectContact;
import com.allavio.nim.uikit.business.contact.core.model.ConnectJsonBean;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.allavio.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.allavio.nim.uikit.business.contact.core.model.IContact;
import com.allavio.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.allavio.nim.uikit.business.contact.core.provider.MobileContactMatchingDataProvider;
import com.allavio.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.allavio.nim.uikit.business.contact.core.viewholder.MobileContactMatchingHolder;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.liv.LetterIndexView;
import com.allavio.nim.uikit.common.ui.liv.LivIndex;
import com.allavio.nim.uikit.common.util.log.LogUtil;
import com.allavio.nim.uikit.impl.NimUIKitImpl;
import com.allavio.userapphx.NimApplication;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.UserPhoneListBean;
import com.allavio.userapphx.contact.activity.UserProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBookMatchingActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context,AddressBookMatchingActivity.class));
    }

    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.search_friend_edit)
    EditText searchFriendEdit;
    @BindView(R.id.liv_index)
    LetterIndexView livIndex;
    @BindView(R.id.tv_hit_letter)
    TextView tvHitLetter;
    @BindView(R.id.img_hit_letter)
    ImageView imgHitLetter;
    @BindView(R.id.contact_list_view)
    ListView listView;

    private String getUserPhoneListUrl;
    /**
     * Gates reloads: reload asks canDoReload before starting, and onReloadCompleted asks
     * continueDoReloadWhenCompleted and getReloadParam to replay a request that came in while a
     * load was running.
     */
    private InvitationMobileContactActivity.ReloadFrequencyControl reloadControl = new InvitationMobileContactActivity.ReloadFrequencyControl();
    private ContactDataAdapter adapter;
    private LivIndex litterIdx;

    /**
     * Both permissions are requested together; TedPermission reports denial if any one is refused,
     * so matching needs both.
     */
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Order matters here: the adapter must exist before setAdapter and before buildLitterIdx,
     * which calls adapter.createLivIndex. initData runs last, so loaded data arrives into a fully
     * wired list.
     */
    @Override
    protected void init() {
        super.init();
        getUserPhoneListUrl = String.format(getString(R.string.base_url), getString(R.string.user_chat_getUserPhoneList));

        titleBar.setText("手机通讯录匹配");

        initAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        ContactItemClickListener listener = new ContactItemClickListener();
        listView.setOnItemClickListener(listener);
        listView.setOnItemLongClickListener(listener);

        // The letter array is set on the index view before buildLitterIdx binds that view to the
        // list.
        livIndex.setLetters(this.getResources().getStringArray(R.array.letter_list3));
        buildLitterIdx(findViewById(R.id.layout_list));

        searchFriendEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke re-queries the adapter with the whole current text, including the
                // empty string after clearing the box.
                String key = charSequence.toString();
                Logger.d(key);
                adapter.query(key);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initData();
    }

    /**
     * The permission check is asynchronous: on grant the contacts are read and then matched, and
     * on denial only a toast is shown and the list stays empty.
     */
    public void initData() {
        TedPermission tedPermission = new TedPermission(context);
        tedPermission.setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Logger.d("权限通过");

                getConnectList(new RequestCallback<ArrayList<ConnectBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ConnectBean> param) {
                        getUserPhoneList(param);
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
                ToastHelper.showToast(context, getResources().getString(R.string.authorized_failed_all));
            }
        }).setPermissions(BASIC_PERMISSIONS).check();
    }

    //根据通讯录号码获取已注册的用户列表
    private void getUserPhoneList(ArrayList<ConnectBean> connectBeans) {
        // Only phone numbers leave the device; contact names stay local. An empty contact list
        // still posts an empty phoneList.
        ArrayList<ConnectJsonBean> jsonBeans = new ArrayList<>();

        if(!connectBeans.isEmpty()){
            for(ConnectBean cb :connectBeans){
                jsonBeans.add(new ConnectJsonBean(cb.getUser_phone()));
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        // phoneList is itself a JSON string placed inside the outer JSON, so it is encoded twice
        // inside mapStr.
        map.put("phoneList", GsonUtils.toJson(jsonBeans));

        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(getUserPhoneListUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString(), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserPhoneListBean userPhoneListBean;
                        // A body that cannot be parsed is logged and dropped, leaving the list as
                        // it was.
                        try {
                            userPhoneListBean = GsonUtils.fromJson(response.body(), UserPhoneListBean.class);

                        }catch (Exception e){
                            Logger.e(e);
                            return;
                        }

                        if (userPhoneListBean.isOK()) {
                            ArrayList<ConnectContact> connectContacts = new ArrayList<>();
                            List<UserPhoneListBean.DataBean.UserListBean> userLists = userPhoneListBean.getData().getUserList();
                            // Each returned user except the current account becomes a row; for
                            // example, with account "1001" and users 1001 and 1002 returned, only
                            // 1002 is listed. user_id is appended to "" so it compares as a
                            // String, and user_code is stored in the phone slot.
                            for(UserPhoneListBean.DataBean.UserListBean ub :userLists){
                                Logger.d("a:"+NimUIKit.getAccount()+"  u:"+ub.getUser_id());
                                if(!NimUIKit.getAccount().equals(ub.getUser_id()+"")){
                                    ConnectBean connectBean = new ConnectBean();
                                    connectBean.setUser_name(ub.getUser_nickname());
                                    connectBean.setUser_phone(ub.getUser_code()+"");
                                    connectBean.setUser_avatar(ub.getUser_img());
                                    connectBean.setAccount(ub.getUser_id()+"");

                                    // Type 6 must match ContactDataProvider(6) and
                                    // addViewHolder(6, ...). The select flag records whether the
                                    // NIM FriendService already counts this account as a friend.
                                    ConnectContact cc = new ConnectContact(6,connectBean);
                                    cc.setSelect(NIMClient.getService(FriendService.class).isMyFriend(ub.getUser_id()+""));
                                    connectContacts.add(cc);
                                }
                            }
                            //设置通讯录匹配数据源
                            MobileContactMatchingDataProvider.setConnectContacts(connectContacts);

                            reload(false);
                        }else {
                            ToastHelper.showToast(context ,userPhoneListBean.getInfo() );
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * Reads the contacts on a background thread and hands the list back on the UI thread, so the
     * callback may touch views and start network calls. Columns are named by their raw
     * ContactsContract names, where data1 holds the phone number.
     */
    private void getConnectList(final RequestCallback<ArrayList<ConnectBean>> callback) {
        //开启子线程进行查询
        NimApplication.runAsyncThread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ConnectBean> uiConnects = new ArrayList<>();
                String[] arr = {"display_name", "sort_key", "contact_id", "data1"};
                //获取当前的客户联系人信息
                Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arr, null, null, null);
                Logger.d("cursor connect count:"+cursor.getCount());
                try {
                while (cursor.moveToNext()) {
                    //获取联系人姓名
                    String contactName = cursor.getString(cursor.getColumnIndex("display_name"));
                    //获取联系人手机号码
                    String contactNumber = cursor.getString(cursor.getColumnIndex("data1"));
                    // Rows without a number are skipped. Each phone row gives one bean, so a
                    // contact with two numbers appears twice.
                    if (contactNumber == null) {
                        continue;
                    }
                    // Only spaces are removed; for example, "138 0000 0000" becomes "13800000000",
                    // while dashes or a leading "+" stay.
                    contactNumber = contactNumber.replaceAll(" ","");

                    Logger.d("获取的通讯录是： " + contactName + " number : " + contactNumber);
                    ConnectBean connectBean = new ConnectBean(contactName, contactNumber);
                    uiConnects.add(connectBean);
                }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws.
                    cursor.close();
                }

                NimApplication.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(uiConnects);
                    }
                });
            }
        });
    }

    /**
     * Runs when a load finishes (onPostLoad) or when load returns false. If a reload was requested
     * meanwhile, the status is reset and that reload runs 50 ms later with its saved refresh flag.
     * Otherwise the status is only reset, so the next reload is allowed.
     */
    private void onReloadCompleted() {
        Logger.d();

        if (reloadControl.continueDoReloadWhenCompleted()) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean reloadFullList = reloadControl.getReloadParam();
                    Log.i("CONTACT", "continue reload " + reloadFullList);
                    reloadControl.resetStatus();
                    reload(reloadFullList);
                }
            }, 50);
        } else {
            reloadControl.resetStatus();
        }

        LogUtil.i("CONTACT", "contact load completed");
    }

    /**
     * If a load is already running, reload returns at once. The adapter is created lazily, and a
     * load that does not start (load returns false) is treated as completed so the control is
     * reset.
     */
    private void reload(boolean refresh) {
        if (!reloadControl.canDoReload(refresh)) {
            return;
        }

        if (adapter == null) {
            initAdapter();
        }

        if (!adapter.load(refresh)) {
            onReloadCompleted();
        }
    }

    /**
     * Builds the adapter from the grouping strategy and a type-6 provider. It adds no extra header
     * items and routes load completion to onReloadCompleted.
     */
    private void initAdapter() {
        ContactDataProvider contactDataProvider = new ContactDataProvider(6);
        adapter = new ContactDataAdapter(context, new ContactsGroupStrategy(), contactDataProvider) {
            @Override
            protected List<AbsContactItem> onNonDataItems() {
                List<AbsContactItem> items = new ArrayList<>();

                return items;
            }

            @Override
            protected void onPostLoad(boolean empty, String queryText, boolean all) {
                NimUIKit.getContactProvider().getMyFriendsCount();

                onReloadCompleted();
            }

            @Override
            protected void onPreReady() {

            }
        };

        // Label rows use view type -1 and matched contacts use type 6; a row type with no holder
        // registered here cannot be shown.
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(6, MobileContactMatchingHolder.class);

        // A tap on a matched contact opens its profile by account; the cast needs context to be an
        // Activity.
        adapter.setCallBack(new ContactDataAdapter.CallBack() {
            @Override
            public void onItemClick(View v, int pos,  IContact contact) {
                ConnectBean connectBean = ((ConnectContact)contact).getConnectBean();
                UserProfileActivity.start((Activity) context, connectBean.getAccount(),23, null);
            }
        });
    }

    /**
     * Colors the letter bar and links it, with its hint text and image, to the list through the
     * adapter; the result is kept in litterIdx.
     */
    private void buildLitterIdx(View v) {
        LetterIndexView imgIndex = (LetterIndexView) v.findViewById(R.id.liv_index);
        imgIndex.setNormalColor(getResources().getColor(R.color.contacts_letters_color));
        ImageView hintImg = (ImageView) v.findViewById(R.id.img_hit_letter);
        TextView hintTv = (TextView) v.findViewById(R.id.tv_hit_letter);
        litterIdx = adapter.createLivIndex(listView, imgIndex, hintTv, hintImg);
        litterIdx.show();
    }


    /**
     * Acts only on non-null items of the adapter. A tap forwards the contact id to the global
     * contact listener only for FRIEND-type ContactItem rows, and only if such a listener is
     * registered.
     */
    private final class ContactItemClickListener implements AdapterView.OnItemClickListener,
            AdapterView.OnItemLongClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
            AbsContactItem item = (AbsContactItem) AddressBookMatchingActivity.this.adapter.getItem(position);
            if (item == null) {
                return;
            }

            if (item.getItemType() == ItemTypes.FRIEND && item instanceof ContactItem) {
                if (NimUIKitImpl.getContactEventListener() != null) {
                    NimUIKitImpl.getContactEventListener().onItemClick(context, ((ContactItem) item).getContact().getContactId());
                }
            }
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
            AbsContactItem item = (AbsContactItem) AddressBookMatchingActivity.this.adapter.getItem(position);
            if (item == null) {
                return false;
            }

            if (item instanceof ContactItem) {
                if (NimUIKitImpl.getContactEventListener() != null) {
                    NimUIKitImpl.getContactEventListener().onItemLongClick(context, ((ContactItem) item).getContact().getContactId());
                }
            }
            // A long press on any non-null item returns true, consuming it whether or not a
            // listener ran.
            return true;
        }

    }

    /**
     * Grouping used by the adapter; its only setup is addStarABC(0) from the base strategy.
     */
    private static final class ContactsGroupStrategy extends ContactGroupStrategy {
        public ContactsGroupStrategy() {
            addStarABC(0);
        }
    }

    /**
     * Layout that the base activity inflates for this screen.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.actiivty_address_book_matching;
    }
}

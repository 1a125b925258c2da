/*
 * Fills three ListViews in the contacts tab, all refilled by reload on first init and on each
 * later resume: friend-related system messages from the IM SDK, the user's teams, and the friend
 * list loaded by ContactDataAdapter. Tapping a pending verification request opens the profile page
 * for a result; onActivityResult then acknowledges the request with the SDK, marks the system
 * message passed or declined, and reloads. The blocking SDK queries in reload run on the calling
 * thread.
 */
package com.allavio.userapphx.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ItemTypes;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.allavio.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.allavio.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.allavio.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.allavio.nim.uikit.business.contact.core.viewholder.OnlineStateContactHolder;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.model.MainTab;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录标签：新的朋友（好友系统消息）、我的群（点开群聊）和好友列表，点一个打开资料页
 */
public class ContactListFragment extends MainTabFragment {

    /**
     * 资料页的“从新的朋友进入”（UserProfileActivity 的 reqFrom 21：显示通过/拒绝）
     */
    private static final int REQUEST_NEW_FRIEND = 21;

    /**
     * Upper bound on system messages read from offset 0; friend entries are filtered out of this
     * window, so fewer than 100 may be shown.
     */
    private static final int MAX_SYSTEM_MESSAGES = 100;

    /**
     * Backs RequestAdapter; its indices match the list positions that the item click relies on.
     */
    private final List<SystemMessage> requests = new ArrayList<>();

    private BaseAdapter requestAdapter;

    private ContactDataAdapter contactAdapter;

    /**
     * Parallel to teamAdapter's labels: the labels show names, this list keeps the ids opened on
     * tap, and both are filled in the same loop so index i matches.
     */
    private final List<String> teamIds = new ArrayList<>();

    private ArrayAdapter<String> teamAdapter;

    public ContactListFragment() {
        // The container id selects the MainTab whose layout MainTabFragment inflates.
        setContainerId(MainTab.CONTACT.fragmentId);
    }

    @Override
    protected void onInit() {
        requestAdapter = new RequestAdapter();
        ListView requestList = findView(R.id.new_friend_list);
        requestList.setAdapter(requestAdapter);
        // The message object itself is passed so openRequest can check its event and status.
        requestList.setOnItemClickListener((parent, view, position, id) -> openRequest(requests.get(position)));

        // Starts empty; reload clears and refills it with one label per team.
        teamAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView teamList = findView(R.id.team_list);
        teamList.setAdapter(teamAdapter);
        teamList.setOnItemClickListener((parent, view, position, id) -> NimUIKit.startTeamSession(getActivity(), teamIds.get(position)));

        // Friends are grouped by ContactsGroupStrategy and each friend row uses the online-state
        // holder; a tap opens the plain profile page.
        contactAdapter = new ContactDataAdapter(getActivity(), new ContactsGroupStrategy(), new ContactDataProvider(ItemTypes.FRIEND));
        contactAdapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        contactAdapter.addViewHolder(ItemTypes.FRIEND, OnlineStateContactHolder.class);
        contactAdapter.setCallBack((v, position, contact) -> UserProfileActivity.start(getActivity(), contact.getContactId()));
        ((ListView) findView(R.id.contact_list)).setAdapter(contactAdapter);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reload until onInit has built the adapters.
        if (contactAdapter != null) {
            reload();
        }
    }

    private void reload() {
        requests.clear();
        // Other system message types in the same window are dropped.
        for (SystemMessage message : NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, MAX_SYSTEM_MESSAGES)) {
            if (message.getType() == SystemMessageType.AddFriend) {
                requests.add(message);
            }
        }
        requestAdapter.notifyDataSetChanged();
        teamIds.clear();
        // Both team lists are cleared together so their indices stay aligned.
        teamAdapter.clear();
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            teamIds.add(team.getId());
            teamAdapter.add(TextUtils.isEmpty(team.getName()) ? team.getId() : team.getName());
        }
        contactAdapter.load(true);
    }

    /**
     * 未处理的好友请求打开资料页让人通过或拒绝，其他的只看资料
     */
    private void openRequest(SystemMessage message) {
        // Pending means a received verification request still in init status; anything else,
        // including handled requests and direct adds, opens the profile without the accept or
        // decline mode.
        if (isPendingRequest(message)) {
            UserProfileActivity.start(getActivity(), message.getFromAccount(), REQUEST_NEW_FRIEND, message);
        } else {
            UserProfileActivity.start(getActivity(), message.getFromAccount());
        }
    }

    /**
     * 资料页返回：is_ok 为 true 通过，false 拒绝（由 MainActivity 转来）
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the new-friend request code with RESULT_OK and data are used; cancelled
        // or unrelated results are ignored.
        if (requestCode != REQUEST_NEW_FRIEND || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The message is expected back as a Serializable extra under "message", together with the
        // is_ok flag.
        final SystemMessage message = (SystemMessage) data.getSerializableExtra("message");
        final boolean agree = data.getBooleanExtra("is_ok", false);
        NIMClient.getService(FriendService.class).ackAddFriendRequest(message.getFromAccount(), agree).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The local message status changes only after the server accepts the ack, so a
                // failed call leaves the request pending and it can be tried again.
                if (code == ResponseCode.RES_SUCCESS) {
                    NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(),
                            agree ? SystemMessageStatus.passed : SystemMessageStatus.declined);
                    ToastHelper.showToast(getActivity(), agree ? "已添加好友" : "已拒绝");
                    // Reloading moves the state column from 查看 to 已添加 or 已拒绝.
                    reload();
                } else {
                    ToastHelper.showToast(getActivity(), "操作失败：" + code);
                }
            }
        });
    }

    private static boolean isPendingRequest(SystemMessage message) {
        // Both checks are needed: handled requests keep their event type and differ only in
        // status.
        return event(message) == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST && message.getStatus() == SystemMessageStatus.init;
    }

    private static AddFriendNotify.Event event(SystemMessage message) {
        // Casts without a check, relying on reload having kept only AddFriend messages, whose
        // attachment is read as an AddFriendNotify.
        return ((AddFriendNotify) message.getAttachObject()).getEvent();
    }

    /**
     * 一条好友消息的说明：请求时为对方的验证附言（{"type":..,"msg":..} 里的 msg）
     */
    private static String describe(SystemMessage message) {
        // Direct adds, agreements and rejections get fixed text; anything else, including
        // verification requests, falls to the default branch.
        switch (event(message)) {
            case RECV_ADD_FRIEND_DIRECT:
                return "已添加你为好友";
            case RECV_AGREE_ADD_FRIEND:
                return "通过了你的好友请求";
            case RECV_REJECT_ADD_FRIEND:
                return "拒绝了你的好友请求";
            default:
                String content = message.getContent();
                String note = content;
                // Only content starting with { is parsed as JSON; plain text content is shown as
                // is.
                if (content != null && content.startsWith("{")) {
                    try {
                        note = JSON.parseObject(content).getString("msg");
                    } catch (RuntimeException e) {
                        // Malformed JSON falls back to the raw content rather than failing the
                        // row.
                        note = content;
                    }
                }
                // E.g. {"msg":"hi"} shows hi, while {"type":1} or empty content shows the default
                // request text.
                return note == null || note.isEmpty() ? "请求添加你为好友" : note;
        }
    }

    private static String state(SystemMessage message) {
        // Only verification requests show a state; other events leave the column blank.
        if (event(message) != AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
            return "";
        }
        switch (message.getStatus()) {
            case passed:
                return "已添加";
            case declined:
                return "已拒绝";
            default:
                // Any status other than passed or declined, such as init, shows 查看 as an
                // invitation to open the request.
                return "查看";
        }
    }

    private final class RequestAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return requests.size();
        }

        @Override
        public Object getItem(int position) {
            return requests.get(position);
        }

        @Override
        public long getItemId(int position) {
            return requests.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when the ListView offers one, and every field is rebound, so
            // nothing from a previous row remains.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.new_friend_item, parent, false);
            SystemMessage message = requests.get(position);
            ((HeadImageView) view.findViewById(R.id.new_friend_head)).loadBuddyAvatar(message.getFromAccount());
            ((TextView) view.findViewById(R.id.new_friend_name)).setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()));
            ((TextView) view.findViewById(R.id.new_friend_content)).setText(describe(message));
            ((TextView) view.findViewById(R.id.new_friend_state)).setText(state(message));
            return view;
        }
    }

    private static final class ContactsGroupStrategy extends ContactGroupStrategy {
        ContactsGroupStrategy() {
            addStarABC(0);
        }
    }
}

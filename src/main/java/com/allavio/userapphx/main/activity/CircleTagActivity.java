/*
 * Edits a friend tag. The caller passes a tag name and member accounts, the user changes the name
 * and members, and confirm returns both with RESULT_OK under the same extra keys. managerList
 * holds the tag's members and allMemberAccounts the friends outside it; updateTeamMemberDataSource
 * rebuilds the grid from managerList plus trailing add and delete cells. Tapping those cells calls
 * onAddMember or onRemoveMember, which open the contact selector, and onActivityResult applies the
 * returned accounts through addMembers or removeMember.
 */
package com.allavio.userapphx.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jrmf360.normallib.base.utils.KeyboardUtil;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.allavio.nim.uikit.business.team.ui.TeamInfoGridView;
import com.allavio.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.adapter.TAdapterDelegate;
import com.allavio.nim.uikit.common.adapter.TViewHolder;
import com.allavio.userapphx.R;

import java.util.ArrayList;
import java.util.List;

public class CircleTagActivity extends BaseActivity implements TeamMemberAdapter.AddMemberCallback
        , TeamMemberAdapter.RemoveMemberCallback
        , TAdapterDelegate
        , TeamMemberHolder.TeamMemberHolderEventListener {
    /**
     * These view fields are assigned by CircleTagActivity_ViewBinding; teamMemberGridView is the
     * same view that init also looks up into gridView.
     */
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.btn_confirm)
    ImageView btnConfirm;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.team_member_grid_view)
    TeamInfoGridView teamMemberGridView;
    private TeamInfoGridView gridView;
    /**
     * Rows for TeamMemberAdapter, cleared and rebuilt on every membership change.
     */
    private List<TeamMemberAdapter.TeamMemberItem> dataSource; // 列表数据
    private TeamMemberAdapter adapter;

    // ID
    public final static String KEY_ACCOUNTS = "accounts"; //标签内成员
    /**
     * Both keys are read from the incoming extras and written again into the result intent, so
     * callers read the result with the keys they sent.
     */
    public static final String KEY_TAG = "tag"; //编辑时，传入标签名称

    // 请求码
    private final static int REQUEST_CODE_CONTACT_SELECT_NO_COMFIRM = 103;
    /**
     * The two request codes tell the add and delete selector results apart in onActivityResult.
     */
    private final static int REQUEST_CODE_CONTACT_DELETE_SELECT = 106;

    /**
     * Friends outside the tag. It is filled from the contact provider in init, then shifts as
     * accounts move in and out of managerList.
     */
    private ArrayList<String> allMemberAccounts = new ArrayList<>(); //全部好友
    private ArrayList<String> managerList; //标签内好友

    /**
     * The context must be an Activity, because it is cast for startActivityForResult; the result
     * comes back under requestCode.
     */
    public static final void start(Context context, String title, ArrayList<String> accounts, int requestCode) {
        Intent intent = new Intent(context, CircleTagActivity.class);
        intent.putExtra(CircleTagActivity.KEY_TAG, title);
        intent.putExtra(CircleTagActivity.KEY_ACCOUNTS, accounts);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_circle_tag;
    }

    @Override
    protected void init() {
        // A missing accounts extra starts the tag with an empty member list, and a missing or
        // empty tag name leaves the name field as it is.
        ArrayList<String> accouts = getIntent().getStringArrayListExtra(KEY_ACCOUNTS);
        String tag = getIntent().getStringExtra(KEY_TAG);

        // The provider's friend list is cast to ArrayList to fit the field type used by addMembers
        // and removeMember.
        allMemberAccounts = (ArrayList<String>) NimUIKit.getContactProvider().getUserInfoOfMyFriends();
        managerList = new ArrayList<>();
        if (accouts != null)
            managerList.addAll(accouts);
        dataSource = new ArrayList<>();
        gridView = (TeamInfoGridView) findViewById(R.id.team_member_grid_view);
        // The activity serves as the add callback, the remove callback and the view-type delegate
        // of the adapter, and is set as holder event listener next.
        adapter = new TeamMemberAdapter(this, dataSource, this, this, this);
        gridView.setSelector(R.color.transparent); // GridView隐藏点击选中效果
        adapter.setEventListener(this); // holder事件监听
        // Each time scrolling stops, the adapter is notified, so the cells then visible are bound
        // again.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        gridView.setAdapter(adapter);
        updateTeamMemberDataSource(); // 更新数据源
        if (!TextUtils.isEmpty(tag))
            etName.setText(tag);
    }

    /**
     * 更新列表数据源，更新完后刷新列表
     */
    private void updateTeamMemberDataSource() {
        // 刷新
        dataSource.clear();
        for (String account : managerList) {
            // Member cells carry only the account, and the ADD and DELETE cells always come last,
            // so n members give n + 2 cells; for example, 3 members show 5.
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, null, account, null));
        }
        dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null));
        dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.DELETE, null, null, null));
        for (TeamMemberAdapter.TeamMemberItem teamMemberItem : dataSource)
            Logger.d(teamMemberItem.getTag() + ":" + teamMemberItem.getAccount());
        adapter.notifyDataSetChanged();
        // Besides the immediate notify, a second one is posted to the grid's message queue and
        // runs after the current pass.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Avatar taps do nothing on this screen.
     */
    @Override
    public void onHeadImageViewClick(String account) {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // Confirm needs a non-blank trimmed name and at least one member, and otherwise
                // toasts and stays open; on success the trimmed name and managerList go back to
                // the caller.
                String tag = etName.getText().toString().trim();
                if (TextUtils.isEmpty(tag)) {
                    ToastHelper.showToast(context, "请输入标签名字");
                    return;
                }
                if (managerList.isEmpty()) {
                    ToastHelper.showToast(context, "请选择成员");
                    return;
                }
                Intent data = new Intent();
                data.putExtra(CircleTagActivity.KEY_TAG, tag);
                data.putExtra(CircleTagActivity.KEY_ACCOUNTS, managerList);
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    /**
     * 从标签中删除成员
     */
    private void removeMember(ArrayList<String> accounts) {
        // Removed accounts go back into the non-member pool, and removeAll drops every matching
        // entry from managerList before the grid is rebuilt.
        allMemberAccounts.addAll(accounts);
        managerList.removeAll(accounts); // 每次按照选择结果更新数据源manager
        updateTeamMemberDataSource();
    }

    /**
     * 添加标签成员
     */
    private void addMembers(ArrayList<String> accounts) {
        // Added accounts join managerList and leave the non-member pool, then the grid is rebuilt.
        managerList.addAll(accounts);
        allMemberAccounts.removeAll(accounts);
        updateTeamMemberDataSource();
    }

    @Override
    public void onRemoveMember() {
        // The delete selector's filter is built from the current members minus the user's own
        // account; allowSelectEmpty lets the user confirm nothing, which onActivityResult then
        // ignores.
        ArrayList<String> myFriends = managerList;
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "删除成员";
        if (myFriends != null) {
            ArrayList<String> owner = new ArrayList<>();
            owner.addAll(myFriends);
            // 不能选择自己
            owner.remove(DemoCache.getAccount());
            option.allowSelectEmpty = true;
            option.type = ContactSelectActivity.ContactSelectType.BUDDY;

            option.itemFilter = new ContactIdFilter(owner, false);
        }
        NimUIKit.startContactSelector(CircleTagActivity.this.context, option, REQUEST_CODE_CONTACT_DELETE_SELECT);
    }

    @Override
    public void onAddMember() {
        // The add selector's filter is built from the non-member pool minus the user's own account
        // and minus anything already in managerList.
        ArrayList<String> myFriends = allMemberAccounts;
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "添加成员";
        if (myFriends != null) {
            ArrayList<String> owner = new ArrayList<>();
            owner.addAll(myFriends);
            // 不能选择自己
            owner.remove(DemoCache.getAccount());
            owner.removeAll(managerList);
            option.allowSelectEmpty = true;
            option.type = ContactSelectActivity.ContactSelectType.BUDDY;

            option.itemFilter = new ContactIdFilter(owner, false);
        }
        NimUIKit.startContactSelector(CircleTagActivity.this.context, option, REQUEST_CODE_CONTACT_SELECT_NO_COMFIRM);
    }

    @Override
    public boolean enabled(int i) {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int i) {
        return TeamMemberHolder.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections return early; both cases read the accounts from the RESULT_DATA
        // extra and skip null or empty lists.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CONTACT_SELECT_NO_COMFIRM: {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                if (selected != null && !selected.isEmpty()) {
                    addMembers(selected);
                }
            }
            break;
            case REQUEST_CODE_CONTACT_DELETE_SELECT: {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                if (selected != null && !selected.isEmpty()) {
                    removeMember(selected);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard on each call to finish, including the confirm path, before the
        // activity closes.
        KeyboardUtil.hideKeyboard(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

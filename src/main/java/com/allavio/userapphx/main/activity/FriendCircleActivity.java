/*
 * Shows the user's circle feed in a RecyclerView whose header row holds the user's name, avatar, a
 * changeable background image and a new-message notice. Pull-to-refresh and load-more ask the
 * CirclePresenter for page mIndexPage, and the presenter answers through the CircleContract.View
 * callbacks, which edit the adapter's list in place and then redraw it. A comment is typed in a
 * bottom input bar opened by updateEditTextBodyVisible; the CommentConfig it stores tells the send
 * button which post to use. A new background goes from the picker to onPicked, then to an upload
 * on a worker thread, then through the handler to postUpdateInfoToWeb. The requests sent from this
 * class are GETs whose URL comes from formatting the base_url resource with an endpoint resource,
 * and whose parameters travel as one JSON string named mapStr.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePicker;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.nim.uikit.common.util.sys.StatusBarUtils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.CircleItem;
import com.allavio.userapphx.bean.CommentItem;
import com.allavio.userapphx.bean.FavortItem;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.adapter.CircleAdapter;
import com.allavio.userapphx.main.helper.CircleContract;
import com.allavio.userapphx.main.helper.CommentConfig;
import com.allavio.userapphx.main.helper.CommonUtils;
import com.allavio.userapphx.main.helper.ViewUtils;
import com.allavio.userapphx.main.presenter.CirclePresenter;
import com.allavio.userapphx.main.view.DivItemDecoration;
import com.allavio.userapphx.utils.UploadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view side of CircleContract: the presenter is created in onCreate, shared with the
 * adapter, and released in onDestroy.
 */
public class FriendCircleActivity extends YWActivity implements CircleContract.View, View.OnClickListener {
    private static final String TAG = "ChatSampleActivity";
    private static final int TYPE_PULLREFRESH = 0x01;
    private static final int TYPE_UPLOADREFRESH = 0x02;
    /**
     * Request code for AddCircleActivity; a RESULT_OK return reloads page 0 so a new post shows up
     * at once.
     */
    private static final int ADD_CIRCLE_REQUEST = 200;

    private RecyclerView recyclerView;
    private CircleAdapter circleAdapter;
    private LinearLayoutManager layoutManager;
    private EditText editText;
    private ImageView sendIv;

    private RelativeLayout rlCircleList;
    /**
     * 评论或回复框外层的父布局
     */
    private LinearLayout edittextbody;
    private TextView emptyView;
    /**
     * These pixel heights feed getListviewOffset, which combines them into the offset for the post
     * that is being commented on.
     */
    private int screenHeight;
    private int editTextBodyHeight;
    private int currentKeyboardH;
    private int selectCircleItemH;
    private int selectCommentItemOffset;

    /**
     * Replaced on every updateEditTextBodyVisible call, and set to null when the bar is hidden;
     * the send button reads circlePosition from it.
     */
    private CommentConfig commentConfig;
    private CirclePresenter presenter;

    private CustomAlertDialog customAlertDialog;
    /**
     * Shared by the album picker and the camera screen, so onActivityResult sends both results to
     * onPicked.
     */
    private static final int PICK_AVATAR_REQUEST = 14;
    private TextView tvUserNameMine;
    private HeadImageView hvUser;
    private NimUserInfo userInfo;
    private Context context;
    private ImageView btnChangeBg;
    private ImageView circleTopBg;
    /**
     * Page index for the feed: set to 0 by refresh and after a post is added, and raised by one
     * before each load-more request.
     */
    private int mIndexPage = 0;
    private String getCircleListUrl;
    private String addCommentUrl;
    private String updateInfoUrl;
    private String deleteCircleUrl;//delete_dynamict_url
    private String addLikeUrl;
    private RefreshLayout refreshLayout;
    private View layout_title_bg;
    private String getUserUrl;
    private View friendCircleNewsLayout;
    /**
     * Header height in pixels, read from resources after initView has run.
     */
    private float mTotal;
    /**
     * Filled in initData and used there as the top margin of the title row.
     */
    private int mStatusbarHeight;
    private View mRlTitle;

    // 上传图片并上传到web服务器后获取返回的图片url并存入本地新建的向web服务器提交的更新动态的postUpdateInfoToWeb方法
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The Bundle is the only payload; whatever uploadPicToWebServer returned is passed on
            // to postUpdateInfoToWeb unchecked.
            Bundle data=msg.getData();
            String imgUrl=data.getString("img_url");
            postUpdateInfoToWeb(imgUrl);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent so the header image can reach the top edge; initView
        // and initData then push the title content below the status bar.
        StatusBarUtils.translucent(this, false);
        setContentView(R.layout.activity_friend_circle);
        // The presenter has to exist before initView, which gives it to the adapter and starts a
        // refresh whose callback calls presenter.loadData.
        presenter = new CirclePresenter(this);
        // Assigned before initView because initView passes context to
        // ScreenUtil.getStatusBarHeight.
        context=this;
        // base_url acts as a format string, and the endpoint resource is its argument.
        updateInfoUrl =String.format(getString(R.string.base_url), getString(R.string.update_user_info_url));
        deleteCircleUrl =String.format(getString(R.string.base_url), getString(R.string.delete_dynamict_url));

        // initView runs first because initData uses mRlTitle, which initView looks up.
        initView();
        mTotal=getResources().getDimension(R.dimen.header_height);
        initData();
    }

    /**
     * Tries the cached user info first; on a miss it fetches it asynchronously and calls updateUI
     * only on success, so after a failure the header keeps its layout defaults.
     */
    private void getUserInfo(){
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(), new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo result, int code) {
                    if (success) {
                        userInfo = result;
                        updateUI();
                    }
                }
            });
        } else {
            updateUI();
        }
    }

    /**
     * Fills the header views and then rebinds adapter position 0, the header row set by
     * setHeaderView in initView.
     */
    private void updateUI() {
        if (userInfo == null) {
            return;
        }

        if(userInfo.getName()!=null)tvUserNameMine.setText(userInfo.getName());
        hvUser.loadBuddyAvatar(DemoCache.getAccount());

        circleAdapter.notifyItemChanged(0);
    }

    private void initView() {
        // The URLs are built here because the refresh listeners and postTopBgFromWeb, which are
        // set up or called later in this method, need them.
        getCircleListUrl = String.format(getString(R.string.base_url),getString(R.string.get_dynamict_list_url));
        addCommentUrl = String.format(getString(R.string.base_url), getString(R.string.add_comment_url));
        addLikeUrl = String.format(getString(R.string.base_url), getString(R.string.add_like_url));
        getUserUrl = String.format(getString(R.string.base_url),getString(R.string.get_user_url));
        // Title bar height is the 50dp dimension plus the status bar height, so its 50dp of
        // content sits under the translucent status bar.
        findViewById(R.id.layout_title).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dp_size_50)+ScreenUtil.getStatusBarHeight(context)));
        layout_title_bg= findViewById(R.id.layout_title_bg);
        emptyView = (TextView)findViewById(R.id.tv_description);
        rlCircleList =(RelativeLayout)findViewById(R.id.rl_circle_list);
        refreshLayout = (RefreshLayout) findViewById(R.id.toDealRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        layoutManager =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));

        // While the comment bar is open, a touch on the list closes it and is consumed, so that
        // tap neither scrolls nor clicks an item; otherwise the list handles the touch as usual.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //更新背景透明度
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 0 is the header; once it has scrolled away (position > 0) the title
                // background is fully opaque.
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                Logger.d(firstVisiblePosition);
                if (firstVisiblePosition > 0) {
                    setTitleBgAlpha(1f);
                } else {
                    View child = layoutManager.findViewByPosition(firstVisiblePosition);
                    int top = child.getTop();
                    int bgHeight = layout_title_bg.getHeight();
                    int totalHeight = child.getHeight();
                    // The fade runs over the header height minus the title bar height. For
                    // example, with a 600px header, a 150px title bar and top = -225, the alpha is
                    // 225 / 450 = 0.5; at top = 0 it is 0, and from top = -450 onward Math.min
                    // holds it at 1.
                    float alpha = Math.min(1f, -top / (float) (totalHeight - bgHeight));
                    setTitleBgAlpha(alpha);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A zero delay posts the load to the next pass of the main message loop instead of
                // running it inside the refresh callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mIndexPage = 0;
                        presenter.loadData(mIndexPage, getCircleListUrl);    // 这里的在刷新时获取列表数据的方法
                    }
                }, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mIndexPage += 1;
                        presenter.loadData(mIndexPage, getCircleListUrl);    // 这里的在加载更多时获取列表数据的方法
                    }
                }, 0);

            }
        });
        // Fires the refresh listener set above, so the feed starts loading page 0 as soon as the
        // screen opens.
        refreshLayout.autoRefresh();

        circleAdapter = new CircleAdapter(this);
        // The adapter gets the same presenter, so actions started from a post come back here
        // through the update2* callbacks.
        circleAdapter .setCirclePresenter(presenter);
        recyclerView.setAdapter(circleAdapter);

        edittextbody = (LinearLayout)findViewById(R.id.editTextBodyLl);
        editText = (EditText)findViewById(R.id.circleEt);
        sendIv = (ImageView)findViewById(R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    // Empty or blank text shows a toast and returns before the bar is hidden, so
                    // the user can go on typing.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(FriendCircleActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Needs a non-null commentConfig, which means the bar was opened with one; the
                    // post is looked up by its adapter position.
                    CircleItem circleItem = (CircleItem) circleAdapter.getDatas().get(commentConfig.circlePosition);
                    presenter.addComment(content, commentConfig, circleItem.getId(),addCommentUrl);
                }
                // The bar closes as soon as the text is sent; the field is cleared later, in
                // update2AddComment, when the presenter answers.
                updateEditTextBodyVisible(View.GONE, null);
            }
        });
        // Inflated with the RecyclerView as parent only to get the right layout params;
        // attachToRoot is false because the adapter places the header itself.
        View headerview = LayoutInflater.from(this).inflate(R.layout.head_circle, recyclerView, false);
        circleAdapter.setHeaderView(headerview);
        mRlTitle = findViewById(R.id.rl_title);
        btnChangeBg = (ImageView) findViewById(R.id.btn_add_circe);
        btnChangeBg.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        circleTopBg = (ImageView) headerview.findViewById(R.id.circle_top_bg);
        circleTopBg.setOnClickListener(this);

        tvUserNameMine = (TextView) headerview.findViewById(R.id.tv_name);
        hvUser = (HeadImageView) headerview.findViewById(R.id.hv_user);

        friendCircleNewsLayout=headerview.findViewById(R.id.friend_circle_news_layout);
        HeadImageView friendCircleNewUserHead=(HeadImageView) headerview.findViewById(R.id.news_head);
        TextView friendCircleNum=(TextView) headerview.findViewById(R.id.news_num);
        // The notice appears only when the stored count is above zero; the avatar loads only when
        // a stored account is present.
        if(UserPreferences.getuser_circle_num()>0){
            friendCircleNewsLayout.setVisibility(View.VISIBLE);
            if (UserPreferences.getuser_circle_head()!=null)
            friendCircleNewUserHead.loadBuddyAvatar(UserPreferences.getuser_circle_head());
            friendCircleNum.setText(UserPreferences.getuser_circle_num()+"条新消息");
        }else {
            friendCircleNewsLayout.setVisibility(View.GONE);
        }

        friendCircleNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the notice here and then opens CircleNewsActivity; the stored count is not
                // changed in this handler.
                friendCircleNewsLayout.setVisibility(View.GONE);
                CircleNewsActivity.start(context);
            }
        });

        // Loads the header's name and avatar and fetches the background; the saved flag is then
        // set to false to mark that the circle was opened.
        getUserInfo();
        postTopBgFromWeb();
        UserPreferences.saveUserCircleUpdate(false);
    }

    private void setTitleBgAlpha(float alpha) {
        layout_title_bg.setAlpha(alpha);
    }

    @Override
    public void update2DeleteCircle(final String circleId) {
        // Nothing is deleted until the user confirms; a callback with clickOk false does nothing.
        final CommonToastDialog deleteDialog=new CommonToastDialog(context,"确认删除吗?");
        deleteDialog.show();
        deleteDialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
            @Override
            public void onClick(boolean clickOk) {
                if (clickOk){
                    postDeleteIdealDataToWeb(circleId);
                }
            }
        });

    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        if (addItem != null) {
            List<CircleItem> circleItems = circleAdapter.getDatas();
            circleItems.get(circlePosition).getFavorters().add(addItem);
            circleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
        List<CircleItem> circleItems = circleAdapter.getDatas();
        List<FavortItem> items = circleItems.get(circlePosition).getFavorters();
        // Removes only the first like whose id equals favortId and then stops; favortId must be
        // non-null because equals is called on it.
        for(int i = 0;i<items.size();i++) {
            if(favortId.equals(items.get(i).getId())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {
        if (addItem != null) {
            List<CircleItem> circleItems = circleAdapter.getDatas();
            circleItems.get(circlePosition).getComments().add(addItem);
            circleAdapter.notifyDataSetChanged();
        }
        // The input is cleared even when addItem is null.
        editText.setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        List<CircleItem> circleItems = circleAdapter.getDatas();
        List<CommentItem> items = circleItems.get(circlePosition).getComments();
        // Removes only the first comment whose id equals commentId; commentId must be non-null, as
        // with likes.
        for(int i = 0;i<items.size();i++) {
            if(commentId.equals(items.get(i).getId())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);

        if(View.VISIBLE==visibility){
            editText.requestFocus();

        }else if(View.GONE==visibility){
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {
        if(datas == null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            ToastHelper.showToast(context,getString(R.string.net_broken));
        }

        // Type 0 replaces the whole list; the empty-state text is shown for a null or empty
        // result, and the list container is made visible either way.
        if(loadType == 0) {
            if (datas == null || datas.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            rlCircleList.setVisibility(View.VISIBLE);
            circleAdapter.setDatas(datas);
            // The first page brings the new-message count, so notices from before this visit show now.
            if(UserPreferences.getuser_circle_num()>0){
                friendCircleNewsLayout.setVisibility(View.VISIBLE);
                ((HeadImageView) friendCircleNewsLayout.findViewById(R.id.news_head)).loadBuddyAvatar(UserPreferences.getuser_circle_head());
                ((TextView) friendCircleNewsLayout.findViewById(R.id.news_num)).setText(UserPreferences.getuser_circle_num()+"条新消息");
            }

            refreshLayout.finishRefresh();
            // Clears a previous "no more data" state so load-more works again after a refresh.
            refreshLayout.resetNoMoreData();
        }else if (datas != null) {
            if(datas.size() == 0) {
                Toast.makeText(context,context.getString(R.string.all_data_loaded),Toast.LENGTH_SHORT).show();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // New items go into the list returned by getDatas, and the notifyDataSetChanged at
                // the end redraws it.
                List<CircleItem> aaAddAfter = circleAdapter.getDatas();
                aaAddAfter.addAll(datas );
                refreshLayout.finishLoadMore();
            }
        }

        circleAdapter.notifyDataSetChanged();
    }


    @Override
    public void showError(String errormsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Returns 0 when no comment is in progress. For example, a 1920px screen, a 300px post, a
     * 700px keyboard and a 120px input bar, with dip2px(55) at 165px, give 1920 - 300 - 700 - 120
     * - 165 = 635; for a REPLY the reply's own offset is added to that.
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) {
            return 0;
        }
        int offset = screenHeight-selectCircleItemH-currentKeyboardH-editTextBodyHeight-ScreenUtil.dip2px(55);
        if (commentConfig.commentType== CommentConfig.Type.REPLY) {
            offset+= selectCommentItemOffset;
        }
        Log.i(TAG, "listviewOffset : "+ offset);
        return offset;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
     * found, and the result stays 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Makes the title row transparent, leaving its visible background to layout_title_bg, whose
     * alpha follows the scroll.
     */
    private void initData() {
        mStatusbarHeight=StatusBarUtils.getStatusbarHeight(this);


        mRlTitle.setBackgroundColor(0x00000000);


        // A top margin equal to the status bar height keeps the title row's content below the
        // translucent status bar.
        ViewUtils.setViewMargin(mRlTitle, new Rect(0, mStatusbarHeight, 0, 0));


    }

    @Override
    public void onClick(View v) {
        // The three clickable ids are the add-post button, back, and the header background image.
        switch (v.getId()) {
            case R.id.btn_add_circe:

                Intent intent = new Intent(context, AddCircleActivity.class);
                startActivityForResult(intent, ADD_CIRCLE_REQUEST);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.circle_top_bg:
                // Kept in a field so that takePhoto and selectImageFromAlbum can dismiss the
                // dialog after starting their picker.
                customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setTitle(R.string.set_friend_circle_bg);
                customAlertDialog.addItem(getString(R.string.input_panel_take), () -> takePhoto());
                customAlertDialog.addItem(getString(R.string.choose_from_photo_album), () -> selectImageFromAlbum());
                customAlertDialog.show();
                break;
        }
    }

    private void selectImageFromAlbum() {
        // Crops a single image to a frame as wide as the screen and 240dp high, with the camera
        // entry hidden; the options come from the shared DefaultImagePickerOption instance.
        ImagePickerOption albumOption = DefaultImagePickerOption.getInstance()
                .setCrop(true)
                .setFocusWidth(ScreenUtil.screenWidth)
                .setFocusHeight(ScreenUtil.dip2px(240));
        albumOption.setPickType(ImagePickerOption.PickType.Image).setMultiMode(false).setSelectMax(1).setShowCamera(false);
        ImagePickerLauncher.selectImage(FriendCircleActivity.this, PICK_AVATAR_REQUEST, albumOption);
        customAlertDialog.dismiss();
    }

    private void takePhoto() {
        ImagePickerOption pickerOption = DefaultImagePickerOption.getInstance();
        pickerOption.setPickType(ImagePickerOption.PickType.Image).setShowCamera(true).setMultiMode(false).setSelectMax(1).setCrop(true)
                .setFocusWidth(ScreenUtil.screenWidth)
                .setFocusHeight(ScreenUtil.dip2px(240));
        // ImageTakeActivity is started with a plain Intent, so the crop and size options reach it
        // only through the ImagePicker singleton set here.
        ImagePicker.getInstance().setOption(pickerOption);
        Intent takeImageIntent = new Intent(this, ImageTakeActivity.class);
        startActivityForResult(takeImageIntent, PICK_AVATAR_REQUEST);
        customAlertDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for both request codes, so nothing on screen
        // changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_AVATAR_REQUEST) {
            onPicked(data);
        }else if (requestCode == ADD_CIRCLE_REQUEST){
            // Reloads the first page directly through the presenter, without the pull-to-refresh
            // animation.
            mIndexPage = 0;
            presenter.loadData(mIndexPage,getCircleListUrl);
        }
    }

    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }
        // The picker returns its choices under this key; since selectMax is 1, only the first
        // image is used.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
            return;
        }
        String imagePath = images.get(0).getPath();

        // Shows the local file right away; the server is told about the new background only after
        // the upload on the worker thread finishes.
        Glide.with(context).load(imagePath).into(circleTopBg);


        //将图片上传到web服务器
        uploadImgsToWeb(imagePath);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter is released when the screen goes away.
        presenter.recycle();
    }

    /**
     * 通知web服务器删除circle动态内容
     */
    private void postDeleteIdealDataToWeb(String id){

        // The server expects the post id under dynamict_id inside the JSON mapStr parameter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("dynamict_id",id);

        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>get(deleteCircleUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A business failure and a network error (onError) both give the same
                        // toast, and the list is left unchanged.
                        if (!CommonUtil.isBaseBeanOk(response.body())) {
                            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<CircleItem> circleItems = circleAdapter.getDatas();
                        // Removes only the first post with that id from the adapter list, then
                        // redraws it.
                        for(int i = 0;i<circleItems.size();i++) {
                            if (id.equals(circleItems.get(i).getId())) {
                                circleItems.remove(i);
                                circleAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 新建的上传照片到web服务器的方法
     *
     * @param pathStr
     */
    private void uploadImgsToWeb(String pathStr){
        // The upload blocks, so it runs on its own new thread; the result goes back through the
        // handler so that postUpdateInfoToWeb and its request are started on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UploadUtil uploadUtil=new UploadUtil();
                String imgUrl=uploadUtil.uploadPicToWebServer(pathStr);

                Message message=new Message();
                Bundle data=new Bundle();
                data.putString("img_url",imgUrl);
                message.setData(data);
                handler.sendMessage(message);

            }
        }).start();
    }

    /*
        将更新的顶部照片信息通知web服务器
     */
    private void postUpdateInfoToWeb(String imgUrl){

        // Sends the account, its user_srt value and the new image URL as user_dynamic_img; the
        // header already shows the local file from onPicked.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt",DemoCache.getUserSrt());
        map.put("user_dynamic_img",imgUrl);


        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>get(updateInfoUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into BaseBean and its code is checked.
                        BaseBean bk = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if (CommonUtil.isOk(bk.getCode())) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * 从web上获取顶部背景图片
     */
    private void postTopBgFromWeb(){
        // Asks for the current user's data with the same user_id and user_srt pair used in
        // postUpdateInfoToWeb.
        JSONObject params = new JSONObject();
        params.put("user_id", DemoCache.getAccount());
        params.put("user_srt",DemoCache.getUserSrt());
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr",params.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The body is parsed only after the base check passes. The default
                        // background is used when there is no user info or no image URL. A
                        // screen already left loads nothing: Glide refuses a destroyed activity.
                        if (!isDestroyed() && CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean bk = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            // The background URL is read from data.userInfo.user_dynamic_img in
                            // the parsed response.
                            PersenUserInfoBean.DataBean.UserInfoBean data = bk.getData().getUserInfo();
                            if(data != null && data.getUser_dynamic_img()!=null){
                                Glide.with(context).load(data.getUser_dynamic_img())
                                        .into(circleTopBg);
                            }else {
                                Glide.with(context).load(R.drawable.head_circle_default_bg)
                                        .into(circleTopBg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure shows the net_broken toast and leaves the header image
                        // as it is.
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                    }
                });
    }

}

/*
 * Shows one account's circle feed as a paged, pull-to-refresh list under a profile header, and
 * lets the owner change the header background or add a post. Each page comes from a GET to the
 * circle-list URL whose "mapStr" parameter is JSON holding the account and the page index. The
 * response's date groups are flattened into single rows, and only the first row of each group
 * keeps its date so the row binder prints a date only where a group starts. The shared counter
 * mIndexPage must be set before postDataFromWeb runs: 0 replaces the list and higher pages append
 * to it. A new background goes picker, onPicked, a worker-thread upload, the main-thread handler,
 * the update-info request, and then a page-0 reload.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePicker;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.nim.uikit.common.util.sys.StatusBarUtils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.MineCircleBean;
import com.allavio.userapphx.main.adapter.NineGridImageViewAdapter;
import com.allavio.userapphx.main.view.DivItemDecoration;
import com.allavio.userapphx.main.view.NineGroupImageView;
import com.allavio.userapphx.main.view.SeeNewsDialog;
import com.allavio.userapphx.select_time.DateUtil;
import com.allavio.userapphx.utils.UploadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class MineCircleActivity extends YWActivity implements View.OnClickListener{


    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Scratch list rebuilt from each response; it holds only the rows of the latest page, which
     * are handed to the adapter's refresh or loadMore.
     */
    private List<MineCircleBean.DataBean.DynamictListBean.DynamictSubListBean> pageDatas;
    private BaseRecyclerAdapter<MineCircleBean.DataBean.DynamictListBean.DynamictSubListBean> mAdapter;
    /**
     * Zero-based page index: reset to 0 by pull-to-refresh, onResume, a returned add-post result
     * and a successful background update, and incremented by load-more.
     */
    private int mIndexPage = 0;
    /**
     * Account whose feed is shown, taken from the "data" extra; comparing it with
     * DemoCache.getAccount() decides whether the owner-only controls appear.
     */
    private String account;
    private NimUserInfo userInfo;
    private View headView;
    private HeadImageView hvUser;
    private TextView tvUserNameMine;
    private TextView tvSignature;
    /**
     * Request code used by both the camera path and the album path, so both results end in
     * onPicked.
     */
    private static final int PICK_AVATAR_REQUEST = 14;
    private View mRlTitle;
    private LinearLayoutManager layoutManager;
    private View layout_title_bg;
    private RelativeLayout rlCircleList;
    private ImageView circleTopBg;
    private CustomAlertDialog customAlertDialog;
    private Context context;
    private String getCircleListUrl;
    private String updateInfoUrl;
    private ImageView btn_add_circe;
    /**
     * Collects the rows of every loaded page: it is cleared on a page-0 response and extended on
     * later pages.
     */
    private List<MineCircleBean.DataBean.DynamictListBean.DynamictSubListBean> mAllList;
    private static final int ADD_CIRCLE_REQUEST = 200;

    /**
     * Puts the account under the "data" key that onCreate reads back.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, MineCircleActivity.class);
        intent.putExtra("data", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucent(this,false);
        setContentView(R.layout.activity_mine_friend_circle);
        account = getIntent().getStringExtra("data");
        context = this;
        // Both endpoint URLs are built the same way, by inserting a path string into the base_url
        // format string.
        updateInfoUrl = String.format(getString(R.string.base_url),getString(R.string.update_user_info_url));
        getCircleListUrl = String.format(getString(R.string.base_url),getString(R.string.mine_circle_url));
        mAllList = new ArrayList<>();
        pageDatas = new ArrayList<>();
        // The title bar's height is the 50dp dimension plus the status bar height, because the
        // translucent status bar set above lets content draw beneath it; for example, 150px plus a
        // 72px status bar gives 222px.
        findViewById(R.id.layout_title).setLayoutParams(
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.dp_size_50) + ScreenUtil.getStatusBarHeight(context)));
        layout_title_bg = findViewById(R.id.layout_title_bg);
        rlCircleList = findViewById(R.id.rl_circle_list);
        refreshLayout = findViewById(R.id.toDealRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));
        // Fades the title background in as the list scrolls, and stays fully opaque once the first
        // item has scrolled out of view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                Logger.d(firstVisibleItemPosition);
                //title动态背景渐变
                if(firstVisibleItemPosition>0){
                    setTitleBgAlpha(1);
                }else {
                    View firstChildView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    int childViewTopOffset = firstChildView.getTop();
                    int distanceFromToTop = -childViewTopOffset;
                    int titleBgHeight = layout_title_bg.getHeight();
                    int firstChildViewHeight = firstChildView.getHeight();
                    // Opacity is the distance the first item has scrolled up, divided by that
                    // item's height minus the title background height, capped at 1. For example, a
                    // 600px first item, a 150px title background and 225px of scrolling give
                    // 225/450 = 0.5, and 0 at the top leaves the title transparent.
                    float alpha = Math.min(1, (float)distanceFromToTop / (float)(firstChildViewHeight - titleBgHeight));
                    setTitleBgAlpha(alpha);
                }
            }
        });
        // Binds one flattened post row: a date label, the text, and then an image grid, a video
        // cover or nothing.
        mAdapter = new BaseRecyclerAdapter<MineCircleBean.DataBean.DynamictListBean.DynamictSubListBean>(R.layout.item_demo_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final MineCircleBean.DataBean.DynamictListBean.DynamictSubListBean item, int position) {
                // An empty date marks a row that is not the first of its date group, as set in
                // postDataFromWeb, so it shows the three_empty string in place of a date.
                if(item.getDate().isEmpty()){
                    holder.text(R.id.tv_today,getString(R.string.three_empty));
                }else {
                    // The date goes from "yyyy-MM-dd" to "ddMM月"; the first two characters, the
                    // day, stay full size, and the month part with its suffix is wrapped in two
                    // small tags to shrink it.
                    String date = DateUtil.getStringToChangeFormat(item.getDate(),"yyyy-MM-dd", "ddMM月");
                    holder.text(R.id.tv_today,Html.fromHtml(date.substring(0,2)+"<font><small><small>"+date.substring(2,date.length())+"</small></small></font>"));
                }
                holder.text(R.id.item_content,item.getDynamict_content());
                View group = holder.itemView.findViewById(R.id.item_group);
                ImageView video = holder.itemView.findViewById(R.id.item_video);
                ImageView videoIcon = holder.itemView.findViewById(R.id.video_view_icon);
                NineGroupImageView picture = holder.itemView.findViewById(R.id.item_images);
                // Images win over a video cover. The image field is a JSON array of objects, and
                // each object's "img" string becomes one entry of the nine-grid. The image count
                // label is filled through the ciecle_image_num format.
                if(item.getDynamict_imgs()!=null&&!item.getDynamict_imgs().isEmpty()){
                    group.setVisibility(View.VISIBLE);
                    video.setVisibility(View.GONE);
                    videoIcon.setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.image_num).setVisibility(View.VISIBLE);
                    picture.setVisibility(View.VISIBLE);
                    JSONArray imgs = null;
                    try {
                        imgs = new JSONArray(item.getDynamict_imgs());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    final List<String> images = new ArrayList<>();
                    for (int i = 0; i < imgs.length(); i++) {
                        images.add(imgs.optJSONObject(i).optString("img"));
                    }
                    picture.setAdapter(new NineGridImageViewAdapter<String>() {
                        @Override
                        public void onDisplayImage(Context context, ImageView imageView, String s) {
                            Glide.with(context)
                                    .load(s)
                                    .placeholder(new ColorDrawable(Color.parseColor("#f5f5f5")))
                                    .into(imageView);
                        }

                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {

                        }
                    });
                    picture.setImagesData(images);
                    holder.text(R.id.image_num,String.format(getString(R.string.ciecle_image_num),images.size()));
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                }else if(item.getDynamict_cover()!=null&&!item.getDynamict_cover().isEmpty()){
                    //有视频
                    holder.itemView.findViewById(R.id.image_num).setVisibility(View.GONE);
                    group.setVisibility(View.VISIBLE);
                    picture.setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.image_num).setVisibility(View.GONE);
                    video.setVisibility(View.VISIBLE);
                    videoIcon.setVisibility(View.VISIBLE);
                    Glide.with(MineCircleActivity.this.context).load(item.getDynamict_cover()).into(video);
                }else {
                    holder.itemView.findViewById(R.id.image_num).setVisibility(View.GONE);
                    group.setVisibility(View.GONE);
                }
                // Tapping any row opens its detail screen by dynamict_id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CircleDetailActivity.start(MineCircleActivity.this.context, item.getDynamict_id());
                    }
                });
            }
        };
        // Pull-to-refresh restarts at page 0. The zero-delay post runs the request on a later turn
        // of the layout's message queue, not inside the listener callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIndexPage = 0;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        // Load-more asks for the next page, and the response appends it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIndexPage++;
                        postDataFromWeb();
                    }
                }, 0);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The header is inflated against the list as parent but not attached, so its layout params
        // suit the list before the adapter takes it as header view.
        headView = LayoutInflater.from(this).inflate(R.layout.mine_head_circle, recyclerView, false);
        mAdapter.setHeaderView(headView);
        mRlTitle = findViewById(R.id.rl_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        btn_add_circe = headView.findViewById(R.id.btn_add_circe);
        circleTopBg = headView.findViewById(R.id.circle_top_bg);
        // Only the owner gets the news button, the header's today label, the add-post button and a
        // clickable background. Other viewers see none of these, and their background does not
        // respond to taps.
        if(DemoCache.getAccount().equals(account)){
            findViewById(R.id.btn_news).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.tv_today).setVisibility(View.VISIBLE);
            btn_add_circe.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_news).setOnClickListener(this);
            circleTopBg.setOnClickListener(this);
            btn_add_circe.setOnClickListener(this);
            circleTopBg.setClickable(true);
        }else {
            headView.findViewById(R.id.tv_today).setVisibility(View.GONE);
            findViewById(R.id.btn_news).setVisibility(View.GONE);
            btn_add_circe.setVisibility(View.GONE);
            circleTopBg.setClickable(false);
        }
        tvUserNameMine = headView.findViewById(R.id.tv_name);
        tvSignature = headView.findViewById(R.id.tv_signature);
        hvUser = headView.findViewById(R.id.hv_user);
        getUserInfo();
    }

    /**
     * 设置标题栏的背景透明度
     */
    private void setTitleBgAlpha(float alpha) {
        layout_title_bg.setAlpha(alpha);
    }

    /**
     * Reloads page 0 every time the screen comes to the front, first launch included, which is
     * where the first page is fetched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIndexPage = 0;
        postDataFromWeb();
    }

    /**
     * Cancelled results are ignored. A picked image goes to onPicked, and a finished add-post
     * reloads page 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if(requestCode==PICK_AVATAR_REQUEST) {
            onPicked(data);
        }else if(requestCode==ADD_CIRCLE_REQUEST){
            mIndexPage = 0;
            postDataFromWeb();
        }
    }

    /**
     * Reads the picker's "extra_result_items" list and uses only its first image, since both
     * pickers are limited to one. The local file is shown at once, before the upload finishes.
     */
    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
            return;
        }
        final String path = images.get(0).getPath();
        Glide.with(context)
                .load(path)
                .into(circleTopBg);
        uploadImgsToWeb(path);
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it is bound
     * to the main thread. This is how the upload thread's result URL gets back to the main thread
     * before the update request is sent.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String imgUrl = msg.getData().getString("img_url");
            //更新背景地址到后台
            postUpdateInfoToWeb(imgUrl);
        }
    };
    /**
     * Tries the provider's cached user info first and falls back to an async fetch. Only a
     * successful fetch updates the header; on failure the header keeps whatever it already shows.
     */
    private void getUserInfo() {
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo result, int code) {
                    if (success) {
                        userInfo = result;
                        updateUI();
                    }
                }
            });
        }else {
            updateUI();
        }
    }

    /**
     * A null name leaves the name text unchanged, while a null signature, or one equal to the
     * literal "无", shows as blank. notifyItemChanged(0) rebinds the first adapter position so the
     * header changes appear.
     */
    private void updateUI() {
        if (userInfo.getName() != null){
            tvUserNameMine.setText(userInfo.getName());
        }
        if(userInfo.getSignature() != null){
            tvSignature.setText(userInfo.getSignature().equals("无")?"":userInfo.getSignature());
        }else {
            tvSignature.setText("");
        }
        hvUser.loadBuddyAvatar(account);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * Fetches one page of the feed for the account at the current mIndexPage.
     */
    private void postDataFromWeb() {
        Map<String,Object> map = new HashMap<>();
        map.put("from_user_id",account);
        // The page is captured in a final local because mIndexPage can change before the response
        // arrives, and the response must be judged by the page it asked for.
        final int page = mIndexPage;
        map.put("page",page);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>get(getCircleListUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A screen already left loads nothing: Glide refuses a destroyed activity.
                        if(!isDestroyed() && CommonUtil.isBaseBeanOk(response.body())){
                            MineCircleBean mineCircleBean = GsonUtils.fromJson(response.body(), MineCircleBean.class);
                            // The branch follows the requested page and the list size. An empty
                            // list on page 2 marks no more data, while an empty list on page 0
                            // falls through to clear the list. Any non-empty page above 0 is
                            // appended.
                            if(mineCircleBean.getData().getDynamictList().size()==0&&page>0){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else if(page==0){
                                // Page 0 also sets the header background, either the server's
                                // user_dynamic_img or the default drawable when that field is
                                // null.
                                if(mineCircleBean.getData().getUserInfo().getUser_dynamic_img()!=null){
                                    Glide.with(context).load(mineCircleBean.getData().getUserInfo().getUser_dynamic_img()).into(circleTopBg);
                                }else {
                                    Glide.with(context).load(R.drawable.head_circle_default_bg).into(circleTopBg);
                                }
                                if(mineCircleBean.getData().getDynamictList().size()==0){
                                    pageDatas.clear();
                                    mAllList.clear();
                                    mAdapter.refresh(pageDatas);
                                }else {
                                    pageDatas.clear();
                                    mAllList.clear();
                                    // Flattening example: date groups of 3 posts and 1 post give 4
                                    // rows. Rows 1 and 4 carry their group's date and rows 2 and 3
                                    // get "", which is what the binder checks.
                                    for (MineCircleBean.DataBean.DynamictListBean listBean:mineCircleBean.getData().getDynamictList()){
                                        for (int i = 0; i < listBean.getDynamictSubList().size(); i++) {
                                            if(i==0){
                                                listBean.getDynamictSubList().get(i).setDate(listBean.getDate());
                                            }else {
                                                listBean.getDynamictSubList().get(i).setDate("");
                                            }
                                            pageDatas.add(listBean.getDynamictSubList().get(i));
                                        }
                                    }
                                    mAllList.addAll(pageDatas);
                                    mAdapter.refresh(pageDatas);
                                }
                                // resetNoMoreData lets load-more work again after an earlier page
                                // had set the no-more-data state.
                                refreshLayout.finishRefresh();
                                refreshLayout.resetNoMoreData();
                            }else {
                                // Only the new page's rows are passed to loadMore to be appended,
                                // while mAllList keeps the running total.
                                pageDatas.clear();
                                for (MineCircleBean.DataBean.DynamictListBean listBean:mineCircleBean.getData().getDynamictList()){
                                    for (int i = 0; i < listBean.getDynamictSubList().size(); i++) {
                                        if(i==0){
                                            listBean.getDynamictSubList().get(i).setDate(listBean.getDate());
                                        }else {
                                            listBean.getDynamictSubList().get(i).setDate("");
                                        }
                                        pageDatas.add(listBean.getDynamictSubList().get(i));
                                    }
                                }
                                mAllList.addAll(pageDatas);
                                mAdapter.loadMore(pageDatas);
                                refreshLayout.finishLoadMore();
                            }
                        }else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    // A network error stops the refresh and blocks further load-more until a
                    // page-0 response resets it.
                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        super.onError(response);
                    }
                });

    }

    /**
     * Dispatches clicks by view id. Tapping the background opens a two-choice dialog, camera or
     * album, and the chosen method dismisses it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_news:
                showDialog();
                break;
            case R.id.circle_top_bg:
                customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setTitle(R.string.set_friend_circle_bg);
                customAlertDialog.addItem(getString(R.string.input_panel_take), () -> takePhoto());
                customAlertDialog.addItem(getString(R.string.choose_from_photo_album), () -> selectImageFromAlbum());
                customAlertDialog.show();
                break;
            case R.id.btn_add_circe:
                startActivityForResult(new Intent(context, AddCircleActivity.class), ADD_CIRCLE_REQUEST);
                break;
        }
    }

    /**
     * The dialog's OK action opens the circle news screen.
     */
    private void showDialog(){
        SeeNewsDialog dialog = new SeeNewsDialog(context);
        dialog.show();
        dialog.setOkClickListener(new SeeNewsDialog.OnOkClickListener() {
            @Override
            public void onItemClick() {
                CircleNewsActivity.start(MineCircleActivity.this.context);
            }
        });
    }

    /**
     * Album choice of a single image with no camera tile, cropped to screen width by 240dp to
     * match the header background. Its result returns under PICK_AVATAR_REQUEST.
     */
    private void selectImageFromAlbum(){
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setCrop(true)
                .setFocusWidth(ScreenUtil.screenWidth)
                .setFocusHeight(ScreenUtil.dip2px(240));
        option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1).setShowCamera(false);
        ImagePickerLauncher.selectImage(MineCircleActivity.this, PICK_AVATAR_REQUEST, option);
        customAlertDialog.dismiss();
    }

    /**
     * Camera path: sets the same single-image, cropped option on ImagePicker's instance, then
     * starts ImageTakeActivity directly. It uses the same request code as the album path, so
     * onPicked handles both.
     */
    private void takePhoto(){
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true).setMultiMode(false).setSelectMax(1)
                .setCrop(true).setFocusWidth(ScreenUtil.screenWidth)
                .setFocusHeight(ScreenUtil.dip2px(240));
        ImagePicker.getInstance().setOption(option);
        startActivityForResult(new Intent(MineCircleActivity.this, ImageTakeActivity.class), PICK_AVATAR_REQUEST);
        customAlertDialog.dismiss();
    }

    /**
     * 上传图片，再把背景地址更新到后台
     */
    private void uploadImgsToWeb(final String pathStr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UploadUtil upload = new UploadUtil();
                String imgUrl = upload.uploadPicToWebServer(pathStr);
                Message message = new Message();
                Bundle b = new Bundle();
                b.putString("img_url",imgUrl);
                message.setData(b);
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Saves the uploaded URL as user_dynamic_img, sending the account and DemoCache's user_srt
     * with it. An OK code reloads page 0, which sets the header background again from the server's
     * value. On failure nothing more happens, and the locally shown image stays.
     */
    private void postUpdateInfoToWeb(String imgUrl) {
        Map<String,Object> map = new HashMap<>();
        map.put("user_id",account);
        map.put("user_srt", DemoCache.getUserSrt());
        map.put("user_dynamic_img",imgUrl);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>get(updateInfoUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if(CommonUtil.isOk(baseBean.getCode()).booleanValue()){
                            mIndexPage = 0;
                            postDataFromWeb();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

}

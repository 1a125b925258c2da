/*
 * Lets the user choose a chat background, either one of six built-in images or their own photo,
 * and stores the choice in UserPreferences. When started with a session id and type, the choice is
 * saved for that session; otherwise, as after the no-argument start, it is saved as the general
 * background, and every save point branches on whether sessionId is empty. The grid marks the
 * currently stored built-in name. The photo option opens a dialog leading to the album picker or
 * the camera, and both return through onActivityResult with the same request code into onPicked.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.allavio.nim.uikit.business.preference.UserPreferences;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePicker;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.adapter.BgListAdapter;

import java.util.ArrayList;

public class ChatBackgroundActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private String mPoisition;
    private static final int PICK_IMAGE_COUNT = 4;
    private CustomAlertDialog customAlertDialog;
    /**
     * Shared by the album and camera paths so one result check in onActivityResult covers both.
     */
    private int REQUEST_CHAT_BG = 1003;
    private ArrayList<String> mList;
    private String sessionId;
    /**
     * Crop height for picked photos; the crop width is the screen width.
     */
    private int bgHeight;
    private boolean multiSelect = false;
    private SessionTypeEnum sessionType;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChatBackgroundActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, SessionTypeEnum type, String sessionId) {
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.putExtra("type", type);
        intent.setClass(context, ChatBackgroundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_background_activity);
        // Real screen height minus the dp_size_50 dimension in pixels; for example, a 2340 px
        // screen where that dimension resolves to 150 px gives bgHeight 2190.
        bgHeight = (int) (ScreenUtil.getRealSizeHeight(getApplicationContext()) - getResources().getDimension(R.dimen.dp_size_50));
        mContext = this;
        sessionId =  getIntent().getStringExtra("account");
        sessionType =  (SessionTypeEnum) getIntent().getSerializableExtra("type");
        initView();
    }

    public void initView() {
        findViewById(R.id.select_photo_lly).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.pay_way_list);
        bindBgList(recyclerView);
    }

    private void bindBgList(RecyclerView recyclerView) {
        // These entries are the exact names stored in preferences, so an adapter position maps
        // directly to a stored value.
        mList = new ArrayList<>();
        mList.add("message_bg1");
        mList.add("message_bg2");
        mList.add("message_bg3");
        mList.add("message_bg4");
        mList.add("message_bg5");
        mList.add("message_bg6");
        final BgListAdapter adapter = new BgListAdapter(mContext, mList);
        String bgName = UserPreferences.getChatBg(sessionType, sessionId);
        // A stored value not in the list, such as a picked file path, gives indexOf -1, which is
        // passed to selectItem as is; with nothing stored the first image is marked.
        if(!TextUtils.isEmpty(bgName)){
            adapter.selectItem(mList.indexOf(bgName));
        }else{
            adapter.selectItem(0);
        }
        // Tapping an item marks it and saves its name at once, per session when a session id was
        // given and globally otherwise.
        adapter.setRechargeListener(new BgListAdapter.OnBgClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.selectItem(position);
                if(TextUtils.isEmpty(sessionId)){
                    UserPreferences.saveChatBg(mList.get(position));
                }else{
                    UserPreferences.saveChatBg(sessionType, sessionId, mList.get(position));
                }
                mPoisition = position + "";
            }
        });
        recyclerView.setHasFixedSize(true);
        // Three columns, so the six images fill two rows, with 8 dp spacing from the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(8), ScreenUtil.dip2px(8), true));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_photo_lly) {
            customAlertDialog = new CustomAlertDialog(context);
            customAlertDialog.setTitle(R.string.feedback_choose_image);
            // Each handler calls dismiss itself after launching its picker.
            customAlertDialog.addItem(getString(R.string.input_panel_take), () -> takePhoto());
            customAlertDialog.addItem(getString(R.string.choose_from_photo_album), () -> selectImageFromAlbum());
            customAlertDialog.show();
        }
    }

    /**
     * Opens the album through the launcher in single-select mode, cropping to a screen-width by
     * bgHeight area, with the camera tile hidden.
     */
    private void selectImageFromAlbum() {
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setCrop(true).setFocusWidth(ScreenUtil.screenWidth).setFocusHeight(bgHeight);
        option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1)    //single  select  mode
                .setShowCamera(false);
        ImagePickerLauncher.selectImage(this, REQUEST_CHAT_BG, option);
        customAlertDialog.dismiss();
    }

    /**
     * Puts the same crop and single-select settings on the instance from ImagePicker.getInstance()
     * before starting ImageTakeActivity directly rather than through the launcher.
     */
    private void takePhoto() {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image).setShowCamera(true).setMultiMode(false)
                .setSelectMax(1).setCrop(true).setFocusWidth(ScreenUtil.screenWidth).setFocusHeight(bgHeight);
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(this, ImageTakeActivity.class);
        startActivityForResult(intent, REQUEST_CHAT_BG);
        customAlertDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code is ignored.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CHAT_BG){
            onPicked(data);
        }
    }

    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }

        // The picker returns its selection as a GLImage list under extra_result_items; only the
        // first entry is used, which fits the single-select settings.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty() || 0 == images.size()) {
            return;
        }

        String filePath = images.get(0).getPath();
        // Same session-or-global rule as the grid click, but the stored value is a file path
        // instead of a built-in name.
        if(TextUtils.isEmpty(sessionId)){
            UserPreferences.saveChatBg(filePath);
        }else{
            UserPreferences.saveChatBg(sessionType, sessionId, filePath);
        }
        ToastHelper.showToast(context, "设置成功");
    }
}

/*
 * Lets a user set a nickname and an avatar and then enter the main screen. Tapping the avatar asks
 * for storage permissions and opens the image picker. The chosen image comes back through
 * onActivityResult and onPicked to updateAvatar, which uploads it with NosService, stores the
 * returned URL in imagePath and writes it to the IM user profile. A Handler timeout and a
 * cancelable progress dialog both lead to cancelUpload, and onUpdateDone clears the shared upload
 * state. The enter button sends the nickname and any uploaded URL to the web service, and only a
 * success code opens MainActivity.
 */
package com.allavio.userapphx.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;
import com.allavio.userapphx.main.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FillUserNameAndImageActivity extends BaseActivity {

	/**
	 * Upload timeout in milliseconds (30 × 1000 = 30000); outimeTask runs after this delay unless
	 * onUpdateDone removes it first.
	 */
	private static final int AVATAR_TIME_OUT = 30 * 1000;

	private HeadImageView ivHeader;

	private EditText mNickNameEdit;

	private String updateInfoUrl;

	private Map<Integer, UserInfoFieldEnum> fieldMap;

	public static void start(Context context) {
		Intent intent = new Intent(context, FillUserNameAndImageActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_name_and_head);
		// base_url is a format pattern whose placeholder takes the path resource, so updateInfoUrl
		// is ready before any click can reach setNameAndAvatar.
		updateInfoUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_info_url));
		initView();
	}

	private void initView(){
		ivHeader = (HeadImageView) findViewById(R.id.iv_header);
		mNickNameEdit = (EditText) findViewById(R.id.item_detail);
		// Nicknames are capped at 13 characters while typing, so the payload never carries a
		// longer name from this field.
		mNickNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

		//头像点击，获取用户自己的头像
		ivHeader.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The picker opens only after both storage permissions are granted; a denial shows
				// a toast and leaves the avatar unchanged.
				PermissionListener permissionlistener = new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						Logger.d("权限通过");
						// The picker's result comes back to onActivityResult under
						// PICK_AVATAR_REQUEST.
						ImagePickerLauncher.pickImage(FillUserNameAndImageActivity.this, PICK_AVATAR_REQUEST,R.string.set_head_image);
					}

					@Override
					public void onPermissionDenied(ArrayList<String> deniedPermissions) {
						Logger.d("权限不通过");
						ToastHelper.showToast(context,getResources().getString(R.string.authorized_failed_all));
					}
				};

				new TedPermission(context)
						.setPermissionListener(permissionlistener)
						.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
						.check();
			}
		});

		findViewById(R.id.btn_enter_main).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				postUpdateInfoToWeb();
			}
		});

		//头像初始化
		ivHeader.loadBuddyAvatar(DemoCache.getAccount());
	}


	/**
	 * Reads the nickname at click time and pairs it with imagePath, which stays "" until an upload
	 * succeeds.
	 */
	private void postUpdateInfoToWeb(){
		setNameAndAvatar(mNickNameEdit.getText().toString(),imagePath);
	}

	/**
	 * user_id and user_srt are always sent; the nickname and image are added only when non-empty.
	 * For example, an empty name and no upload send just the two identity fields. The checks read
	 * the edit text and imagePath, which are the same values the only caller passes.
	 */
	private void setNameAndAvatar(String name, String url){
		HashMap<String,Object> dataMap = new HashMap<>();
		dataMap.put("user_id", DemoCache.getAccount());
		dataMap.put("user_srt", DemoCache.getUserSrt());
		if (!mNickNameEdit.getText().toString().isEmpty()){
			dataMap.put("user_nickname",name);
		}

		if (!imagePath.isEmpty()){
			dataMap.put("user_img",url);
		}
		// The whole payload travels as one JSON string in the mapStr query parameter of a GET,
		// tagged with this activity.
		JSONObject object = new JSONObject(dataMap);
		OkGo.<String>get(updateInfoUrl)
				.tag(this)
				.params("mapStr",object.toString())
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
						// Only a code accepted by CommonUtil.isOk opens MainActivity; any other
						// code leaves the user on this screen with no message.
						if (CommonUtil.isOk(baseBean.getCode())){
							MainActivity.start(FillUserNameAndImageActivity.this,null);
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						ToastHelper.showToast(FillUserNameAndImageActivity.this, R.string.user_info_update_failed);
					}
				});
	}
	// 待上传文件
	private File file;

	// 选择照片
	private static final int PICK_AVATAR_REQUEST = 14;
	/**
	 * URL of the last successful avatar upload; "" means none, and setNameAndAvatar calls isEmpty
	 * on it, so it must not become null.
	 */
	private String imagePath = "";

	// 头像上传任务
	AbortableFuture<String> uploadAvatarFuture;
	/**
	 * Created on the activity's thread, so outimeTask runs on the UI thread and can touch the
	 * dialog and views.
	 */
	private final Handler handler = new Handler();
	private Runnable outimeTask = new Runnable() {
		@Override
		public void run() {
			cancelUpload(R.string.user_info_update_failed);
		}
	};

	/**
	 * An empty path returns before any dialog or timer starts; otherwise the dialog, the timeout
	 * and the upload begin together.
	 */
	private void updateAvatar(final String filepath) {
		if (TextUtils.isEmpty(filepath)) {
			return;
		}
		file = new File(filepath);
		if (file == null) {
			return;
		}

		// Back or a touch outside cancels the dialog, which aborts the upload through cancelUpload
		// with the cancel message.
		DialogMaker.showProgressDialog(this, null, null, true, new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				cancelUpload(R.string.user_info_update_cancel);
			}
		}).setCanceledOnTouchOutside(true);

		// 上传
		handler.postDelayed(outimeTask,AVATAR_TIME_OUT);
		// The timeout is posted before the upload starts, so a hung upload is still aborted after
		// 30 s.
		uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file,"image/jpeg");
		uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
			@Override
			public void onResult(int code, String url, Throwable exception) {
				// Success needs both the success code and a non-empty URL; anything else ends with
				// the failure toast.
				if (code == ResponseCode.RES_SUCCESS && !TextUtils.isEmpty(url)) {
					Logger.d("upload avatar success" + ", url =" + url);
					// The URL is kept before the profile update, so the later web submission
					// includes it even if the profile update fails.
					imagePath = url;
					// 更新资料
					UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
						@Override
						public void onResult(int code, Void result, Throwable e) {
							if (code == ResponseCode.RES_SUCCESS) {
								ToastHelper.showToast(FillUserNameAndImageActivity.this, R.string.head_update_success);
								// Both outcomes go through onUpdateDone, so the timer and dialog
								// are cleared either way.
								onUpdateDone();
							} else {
								ToastHelper.showToast(FillUserNameAndImageActivity.this, R.string.head_update_failed);
								onUpdateDone();
							}
						}
					});
				} else {
					ToastHelper.showToast(FillUserNameAndImageActivity.this, R.string.user_info_update_failed);
					onUpdateDone();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled picks and other request codes are ignored.
		if (resultCode == RESULT_OK && requestCode == PICK_AVATAR_REQUEST) {
			onPicked(data);
		}
	}

	private void onPicked(Intent data) {
		if (data == null) {
			return;
		}
		// Only the first selected image is used; a missing or empty list does nothing.
		ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
		if (images != null && !images.isEmpty()) {
			updateAvatar(images.get(0).getPath());
		}
	}

	/**
	 * Does nothing once onUpdateDone has nulled the future, so a late cancel shows no toast.
	 */
	private void cancelUpload(int resId) {
		if (uploadAvatarFuture != null) {
			uploadAvatarFuture.abort();
			ToastHelper.showToast(this, resId);
			onUpdateDone();
		}
	}

	private void onUpdateDone() {
		// Removing the timer first keeps a pending timeout from aborting or toasting after the
		// upload has already finished.
		handler.removeCallbacks(outimeTask);
		uploadAvatarFuture = null;
		DialogMaker.dismissProgressDialog();
		ivHeader.loadBuddyAvatar(DemoCache.getAccount());
	}

	@Override
	protected void onDestroy() {
		// Drops a pending timeout so it cannot fire after the activity is destroyed.
		handler.removeCallbacks(outimeTask);
		super.onDestroy();
	}
}

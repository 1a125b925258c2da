/*
 * Lets the user write a text post, attach up to nine pictures or one video from the picture
 * selector, and publish it to the server. Pressing confirm disables the button, then branches on
 * the first selected item's MIME type. Images upload one by one on a worker thread and their
 * returned paths go back to the main thread through a Handler. A video uploads as an Rx multipart
 * request that the user can interrupt. Text-only posts skip uploading. Every path ends in
 * postIdealDataToWeb, which sends the post and either finishes the activity or re-enables the
 * button.
 */
package com.allavio.userapphx.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.util.file.FileUtil;
import com.allavio.nim.uikit.common.util.storage.StorageUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.UploadVideoBean;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.main.adapter.GridImageAdapter;
import com.allavio.userapphx.main.helper.FullyGridLayoutManager;
import com.allavio.userapphx.main.helper.GlideEngine;
import com.allavio.userapphx.main.helper.MySubscriber;
import com.allavio.userapphx.main.helper.SubscriberListener;
import com.allavio.userapphx.main.view.GridItemDecoration;
import com.allavio.userapphx.utils.JsonCallBack;
import com.allavio.userapphx.utils.LoadingDialogUtil;
import com.allavio.userapphx.utils.UploadUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表动态页面
 */

public class AddCircleActivity extends BaseActivity implements View.OnClickListener {
    private PictureParameterStyle mPictureParameterStyle;//图片选择器风格属性
    private RecyclerView mRecyclerView;
    private GridImageAdapter adapter;
    /**
     * Shared by the adapter, the preview, the delete receiver and both upload paths.
     * onActivityResult replaces the instance, so the adapter must be handed the new list each
     * time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Context mContext;
    private EditText mEditText;
    private String addCircleUrl;
    private String uploadVideoUrl;
    private String uploadImgUrl;
    private CommonToastDialog cancelUploadDialog; // 取消上传提示框
    /**
     * Set when the video upload subscribes. The interrupt dialog disposes it to cancel the request
     * in flight.
     */
    private Disposable uploadDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.release_social_idea_layout);
        mContext = this;
        // base_url is a format pattern and each endpoint path is inserted into it with
        // String.format.
        String baseUrl = getString(R.string.base_url);
        addCircleUrl = String.format(baseUrl,getString(R.string.add_dynamict_url));
        uploadVideoUrl = String.format(baseUrl,getString(R.string.upload_video_url));
        uploadImgUrl = String.format(baseUrl,getString(R.string.upload_img_url));
        mRecyclerView = findViewById(R.id.ImgList);
        mEditText = (EditText)findViewById(R.id.idea_content);


        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        // Three columns per row, matching the three-per-row span used in the selector itself.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AddCircleActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(new GridItemDecoration(3,10));
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(AddCircleActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // Caps the grid at nine items, the same limit passed to maxSelectNum in the selector.
        adapter.setSelectMax(9);
        mRecyclerView.setAdapter(adapter);
        // Previews the tapped item according to its media type. Video and audio open the
        // selector's external player, and anything else opens the image pager over the whole list
        // at that position.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(AddCircleActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(AddCircleActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(AddCircleActivity.this)
                                .setPictureStyle(mPictureParameterStyle)// 设置相册Activity风格样式
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // 动态权限申请
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
        // Registers for the delete action sent by the external image preview; onDestroy
        // unregisters it with the same action string.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Receives the index deleted in the external preview and removes the same entry from
     * selectList, so the grid and the list stay aligned.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // 外部预览删除按钮回调
                    Bundle extras = intent.getExtras();
                    int position = extras.getInt("position");
                    ToastUtils.s(context, "delete image index:" + position);
                    // Ignores an index at or beyond the adapter's item count so that remove never
                    // throws.
                    if (position < adapter.getItemCount()) {
                        selectList.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    break;
            }
        }
    };


    /**
     * Opened from the grid's add tile. Passing the current selectList as selectionMedia preselects
     * items already chosen, so the returned result is the full new selection, not an addition.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddCircleActivity.this)
                    .openGallery(PictureMimeType.ofImage() & PictureMimeType.ofVideo())
                    .videoMaxSecond(15)//视频最大时长15秒
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .setLanguage(0)// 语言 LanguageConfig
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .isAndroidQTransform(false)//是否需要处理Android Q 拷贝至应用沙盒的操作
                    .imageSpanCount(3)// 每行显示个数
                    .cameraFileName("")// 重命名拍照文件名
                    .selectionMode(PictureConfig.MULTIPLE) // 多选
                    .isSingleDirectReturn(false)//单选模式下是否直接返回
                    .previewImage(true)//预览图片
                    .previewVideo(true)//预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)//是否裁剪
                    .compress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//设置是否使用同步压缩 或异步压缩
                    .isGif(false)// 是否显示gif图片
                    .selectionMedia(selectList)// 传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult requestCode
        }
    };


    /**
     * Only a RESULT_OK for CHOOSE_REQUEST changes anything; a cancelled picker leaves the current
     * selection untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:// 选择成功结果回调 onResult
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // onResult Callback
                        selectList = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    /**
     * Joins the strings with the separator between items and none at the end, e.g. ["a","b","c"]
     * with "," gives "a,b,c"; an empty list gives "".
     */
    private String listToString(List<String> list, String separator) {
        StringBuffer sb = new StringBuffer();
        for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    /**
     * Cancel just closes the page; confirm validates and starts the upload-then-post sequence.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                // A post needs text that is non-blank after trimming, or at least one media item;
                // whitespace alone with no media is rejected.
                if (mEditText.getText().toString().trim().isEmpty() && selectList.size() == 0) {
                    ToastHelper.showToast(mContext, "发表内容不能为空");
                    return;
                }
                // Blocks repeated submits while work runs. Each failure branch below sets it
                // clickable again.
                findViewById(R.id.btn_confirm).setClickable(false);
                // Media must be uploaded first to get server URLs. Without media, the post goes
                // out directly as type "1" with no image or video fields.
                if (selectList.size() > 0) {
                    transResoureToUrl();
                } else {
                    postIdealDataToWeb(null, null,"1");
                }

                break;
        }
    }

    /**
     * Created lazily and reused across attempts, so a listener attached on first creation stays
     * for later shows.
     */
    private Dialog loadingDialog;

    /**
     * Created on the main thread, so handleMessage runs there and can touch views after the worker
     * thread finishes uploading images.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Turns the server paths into a JSON array of one object per image. For example, paths
            // p1 and p2 give [{"img":"p1"},{"img":"p2"}].
            ArrayList<String> objImgPaths = msg.getData().getStringArrayList("img_list");
            JSONArray array = new JSONArray();
            for (String path : objImgPaths) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("img", path);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Images post as type "1", the same type as a text-only post; only the dynamict_imgs
            // field differs.
            String idealImgs = array.toString();
            postIdealDataToWeb(idealImgs, null, "1");
        }
    };

    /**
     * Chooses the upload route from the first selected item alone; any MIME type outside the six
     * listed image types takes the video route.
     */
    private void transResoureToUrl() {
        if (selectList.get(0).getMimeType().equals("image/png") || selectList.get(0).getMimeType().equals("image/jpeg") ||
                selectList.get(0).getMimeType().equals("image/jpg") || selectList.get(0).getMimeType().equals("image/bmp") ||
                selectList.get(0).getMimeType().equals("image/gif") || selectList.get(0).getMimeType().equals("image/webp")) {

            // Only this route shows the dialog without a cancel listener, since the image thread
            // cannot be interrupted.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogUtil.getInstance(AddCircleActivity.this, "上传中...");
            }
            loadingDialog.show();
            uploadImgsToWeb();
        } else {
            //上传视频

            if (loadingDialog == null) {
                loadingDialog = LoadingDialogUtil.getInstance(AddCircleActivity.this, "上传中...");
                // The cancel listener is attached only if the dialog is first created here.
                // Cancelling it asks for confirmation instead of silently leaving the upload
                // running.
                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                        showCancelUploadDialog();
                    }
                });
            }
            loadingDialog.show();

            //判断视频支持的格式
            if (SdkVersionUtils.isQ()) {
                // On Android Q and later the real path is checked and uploaded, because the plain
                // path may not be a direct file path there.
                boolean invalidVideoFile = StorageUtil.isInvalidVideoFile(selectList.get(0).getRealPath());
                // A true result here leads to upload; false dismisses the dialog and reports the
                // extension as unsupported. The confirm button stays unclickable in that case.
                if (invalidVideoFile) {
                    uploadVideoToWeb(new File(selectList.get(0).getRealPath()));
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // The extension is taken from getPath even on Q, where the check above used
                    // getRealPath.
                    String extensionName = FileUtil.getExtensionName(selectList.get(0).getPath());
                    ToastHelper.showToast(context, String.format(getString(R.string.no_support_format), extensionName));
                }
            } else {
                // Below Q the plain path is used both for the check and for the upload.
                boolean invalidVideoFile = StorageUtil.isInvalidVideoFile(selectList.get(0).getPath());
                if (invalidVideoFile) {
                    uploadVideoToWeb(new File(selectList.get(0).getPath()));
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    String extensionName = FileUtil.getExtensionName(selectList.get(0).getPath());
                    ToastHelper.showToast(context, String.format(getString(R.string.no_support_format), extensionName));
                }
            }
        }
    }

    /**
     * Reuses one confirm dialog. Choosing yes disposes the video request and closes the page;
     * choosing no shows the loading dialog again, since cancelling had dismissed it.
     */
    private void showCancelUploadDialog() {
        if (cancelUploadDialog == null) {
            cancelUploadDialog = new CommonToastDialog(this, "确定中断上传？");
            cancelUploadDialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
                @Override
                public void onClick(boolean isSure) {
                    if (isSure) {
                        if (uploadDisposable != null) {
                            uploadDisposable.dispose();
                        }
                        finish();
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                }
            });
            cancelUploadDialog.show();
        } else {
            cancelUploadDialog.show();
        }
    }

    /**
     * The work runs on the io scheduler and results arrive on the main thread, so the callbacks
     * can update views directly.
     */
    private void uploadVideoToWeb(File file) {

        Observable observable = uploadVideo(file);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber(new SubscriberListener<UploadVideoBean>() {

            // On a network or parse failure, the dialog is dismissed and the button re-enabled so
            // the user can retry.
            @Override
            public void onError(Throwable ex) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                findViewById(R.id.btn_confirm).setClickable(true);
                ToastHelper.showToast(mContext, getResources().getString(R.string.net_broken));
            }

            // Posts as type "2" with the returned video URL and poster. The post is only sent
            // while loadingDialog is non-null.
            @Override
            public void onNext(UploadVideoBean bean) {
                //上传成功视频
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    postIdealDataToWeb(null, bean,"2");
                }
            }

            @Override
            public void onDialog(Dialog dialog) {
            }

            // Keeps the disposable so showCancelUploadDialog can abort the request.
            @Override
            public void onSubscribe(Disposable disposable) {
                uploadDisposable = disposable;
            }
        }, true, this));
    }

    /**
     * Builds a multipart POST sending the file under "file". JsonCallBack acts only as the
     * converter that parses the body into UploadVideoBean, so its onSuccess is empty;
     * ObservableBody emits that parsed body to the subscriber.
     */
    public Observable<UploadVideoBean> uploadVideo(File file) {
        Observable observable = OkGo
                .<UploadVideoBean>post(uploadVideoUrl)
                .params("file", file)
                .isMultipart(true)
                .converter(new JsonCallBack<UploadVideoBean>() {
                    @Override
                    public void onSuccess(Response<UploadVideoBean> response) {
                    }
                })
                // 转为rx格式
                .adapt(new ObservableBody<UploadVideoBean>());
        return observable;
    }

    /**
     * 上传多张照片/图片 到服务器
     */
    private void uploadImgsToWeb() {

        // Runs the blocking per-image uploads off the main thread, one image after another, then
        // hands the results to the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> objImgPaths = new ArrayList<>();
                // Reads selectList from the worker thread, so the selection should not change
                // while this loop runs.
                for (int i = 0; i < selectList.size(); i++) {
                    UploadUtil mUploadUtil = new UploadUtil();
                    Logger.d(SdkVersionUtils.isQ() + "  CompressPath:" + selectList.get(i).getCompressPath() + "  Path:" + selectList.get(i).getPath());
                    String path = null;
                    // On Q and later the compressed copy is uploaded, otherwise the original path.
                    if (SdkVersionUtils.isQ()) {
                        path = mUploadUtil.uploadPicToWebServer(selectList.get(i).getCompressPath());
                    } else {
                        path = mUploadUtil.uploadPicToWebServer(selectList.get(i).getPath());
                    }

                    //服务器返回路径
                    if (!TextUtils.isEmpty(path)) {
                        // Images whose upload returns an empty path are dropped silently. For
                        // example, if one of three fails, the post goes out with two images; if
                        // all fail, an empty array "[]" is posted.
                        objImgPaths.add(path);
                    }
                }
                // Always sends a message, even with an empty list, so the post is still made and
                // the dialog dismissed.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("img_list", objImgPaths);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Posts as type "1" for text or images and "2" for video. idealImgs and bean are each
     * optional, and a field is only added when its argument is non-null.
     */
    private void postIdealDataToWeb(String idealImgs, UploadVideoBean bean, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", DemoCache.getAccount());
        params.put("user_srt", DemoCache.getUserSrt());
        params.put("dynamict_type",type);
        params.put("dynamict_content",mEditText.getText().toString());
        if (idealImgs != null) {
            params.put("dynamict_imgs", idealImgs);
        }

        if (bean != null) {
            // bean.getData() is dereferenced without a check, so a video response must carry data.
            params.put("dynamict_video", bean.getData().getUrl());
            params.put("dynamict_cover", bean.getData().getPoster());
        }
        // Visibility is fixed at "1" for every post from this page.
        params.put("dynamict_open_type", "1");
        // The whole map is serialized to one JSON string and sent as the single query parameter
        // mapStr of a GET request.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject(params);

        // Tagged with this activity so OkGo can identify its requests by tag.
        GetRequest request = OkGo.<String>get(addCircleUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString());
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // The loading dialog is dismissed before the response is parsed, so it closes
                // whether or not the server accepts the post.
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                // When CommonUtil.isOk accepts the code, the server message is toasted and
                // RESULT_OK is returned so the caller can refresh. Otherwise only the button is
                // re-enabled, with no message.
                if (CommonUtil.isOk(baseBean.getCode())) {
                    ToastHelper.showToast(mContext, baseBean.getInfo());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    findViewById(R.id.btn_confirm).setClickable(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show the generic network error, re-enable confirm, and close
                // the dialog, leaving the text and selection in place for a retry.
                super.onError(response);
                ToastHelper.showToast(mContext, getResources().getString(R.string.net_broken));
                findViewById(R.id.btn_confirm).setClickable(true);
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
            }
        });
    }
}

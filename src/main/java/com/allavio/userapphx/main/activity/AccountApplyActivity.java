/*
 * Lets a user submit an account appeal made of front and back ID photos and a written explanation.
 * Each image button records which side was tapped in mCurrentClicked and opens a single-image
 * picker. The picker result is stored in the matching slot and previewed at reduced size. Commit
 * checks all three inputs, disables itself, uploads both images on a worker thread and hands the
 * URLs to the main-thread handler, which posts the appeal with the phone, code and user ID given
 * to start. On success it returns to password login; a rejected response, a network error or a
 * missing image URL re-enables commit.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.R;
import com.allavio.userapphx.login.LoginByPasswordActivity;
import com.allavio.userapphx.utils.UploadUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApplyActivity extends BaseActivity implements View.OnClickListener {
    private static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_CODE = "EXTRA_CODE";

    private ImageView mBtnDocumentPositive;
    private ImageView mBtnDocumentNegative;
    private EditText mFeedbackContent;
    private Button mBtnCommit;

    /**
     * Both pickers use this one request code, so the result alone cannot say which side was
     * picked; mCurrentClicked does that.
     */
    private int ACCOUNT_APPLY_REQUESTCODE = 102;
    /**
     * Written just before a picker opens and read when its result arrives; any value other than 0
     * is treated as the back side.
     */
    private int mCurrentClicked = 0; // 0:证件正面 , 1:证件反面
    private String addOpinionUrl;
    /**
     * Null until a picture is picked for that side; commit refuses to proceed while either is
     * null.
     */
    private GLImage mGlImagePositive;
    private GLImage mGlImageNegative;
    /**
     * These three come from the launching intent and are only echoed back in the appeal request.
     */
    private String getExtraUserId;
    private String extraPhone;
    private String extraCode;

    public static void start(Context context,String phone,String code,String userId) {
        Intent intent = new Intent();
        intent.setClass(context, AccountApplyActivity.class);
        intent.putExtra(EXTRA_USER_ID,userId);
        intent.putExtra(EXTRA_PHONE,phone);
        intent.putExtra(EXTRA_CODE,code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_apply_activity);
        getExtraUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        extraPhone = getIntent().getStringExtra(EXTRA_PHONE);
        extraCode = getIntent().getStringExtra(EXTRA_CODE);
        initView();
    }


    private void initView() {
        // Builds the endpoint by substituting the appeal path into the base_url format string.
        addOpinionUrl = String.format(getString(R.string.base_url), getString(R.string.add_user_apply_url));
        mBtnDocumentPositive = (ImageView) findViewById(R.id.btn_document_positive);
        mBtnDocumentNegative = (ImageView) findViewById(R.id.btn_document_negative);
        mFeedbackContent = (EditText) findViewById(R.id.feedback_content);
        mBtnCommit = (Button) findViewById(R.id.btn_commit);
        mBtnDocumentPositive.setOnClickListener(this);
        mBtnDocumentNegative.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnDocumentPositive){
            mCurrentClicked = 0;
            ImagePickerOption option = DefaultImagePickerOption.getInstance()
                    .setShowCamera(true)
                    .setPickType(ImagePickerOption.PickType.Image)      // 设置选取类型(拍照、视频、其他)
                    .setMultiMode(false)                                 // 多选
                    .setSelectMax(1);                                   // 最多选择照片数量
            ImagePickerLauncher.selectImage(this, ACCOUNT_APPLY_REQUESTCODE, option, R.string.feedback_choose_image);
        }else if(v == mBtnDocumentNegative){
            mCurrentClicked = 1;
            ImagePickerOption option = DefaultImagePickerOption.getInstance()
                    .setShowCamera(true)
                    .setPickType(ImagePickerOption.PickType.Image)      // 设置选取类型(拍照、视频、其他)
                    .setMultiMode(false)                                 // 多选
                    .setSelectMax(1);                                   // 最多选择照片数量
            ImagePickerLauncher.selectImage(this, ACCOUNT_APPLY_REQUESTCODE, option, R.string.feedback_choose_image);
        }else if(v == mBtnCommit){
            // Checks run in order and stop at the first failure, so only one toast is shown per
            // tap.
            if (mGlImagePositive == null){
                ToastHelper.showToast(context,"请上传身份证正面！");
                return;
            }
            if (mGlImageNegative == null){
                ToastHelper.showToast(context,"请上传身份证反面！");
                return;
            }
            if (mFeedbackContent.getText().toString().isEmpty()){
                ToastHelper.showToast(context,"请输入申诉说明！");
                return;
            }
            // Counts characters after the empty check above, so 9 characters gets this message
            // while 10 passes; empty text gets the earlier message instead.
            if (mFeedbackContent.getText().toString().length() < 10){
                ToastHelper.showToast(context,"请输入不少与10个字的描述...");
                return;
            }
            // Disabling blocks a second submission while the uploads and request run; the failure
            // paths below turn it back on.
            mBtnCommit.setEnabled(false);
            uploadImgsToWeb();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns a non-OK result, which is ignored, so any previously chosen
        // image is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACCOUNT_APPLY_REQUESTCODE) {
                onPicked(data);
            }
        }
    }

    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }
        // Only the first item is used, since the picker was limited to one selection.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()){
            return;
        }
        if (mCurrentClicked == 0){
            mGlImagePositive = null;
            mGlImagePositive = images.get(0);
            String path = mGlImagePositive.getPath();
            File file = new File(path);
            // The image is kept even when its file is missing; only the preview is skipped, and
            // the upload still uses that path.
            if (file.exists()){
                Bitmap bitmap = decodePreview(path, mBtnDocumentPositive);
                mBtnDocumentPositive.setImageBitmap(bitmap);
            }
        }else {
            mGlImageNegative = null;
            mGlImageNegative = images.get(0);
            String path = mGlImageNegative.getPath();
            File file = new File(path);
            if (file.exists()){
                Bitmap bitmap = decodePreview(path, mBtnDocumentNegative);
                mBtnDocumentNegative.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Picks the largest power-of-two sample size that keeps both decoded sides at least as large
     * as the view. Example: a 4000x3000 file into a 400x300 view doubles the sample size to 8
     * (500x375); 16 would give 250, below 400. A view that is not laid out yet counts as 1x1.
     */
    private Bitmap decodePreview(String path, ImageView target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int reqWidth = Math.max(1, target.getWidth());
        int reqHeight = Math.max(1, target.getHeight());
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private void uploadImgsToWeb() {
        // The uploads block on network I/O, so they run off the main thread and report back only
        // through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> img_list = new ArrayList<>();
                UploadUtil uploadUtil = new UploadUtil();
                // Uploads run one after the other; an empty result is not added, so the list size
                // shows how many succeeded and the front URL comes first when both do.
                String url1 = uploadUtil.uploadPicToWebServer(mGlImagePositive.getPath());
                if (!TextUtils.isEmpty(url1)){
                    img_list.add(url1);
                }
                String url2 = uploadUtil.uploadPicToWebServer(mGlImageNegative.getPath());
                if (!TextUtils.isEmpty(url2)){
                    img_list.add(url2);
                }

                Message msg=new Message();
                Bundle data=new Bundle();
                data.putStringArrayList("img_list",img_list);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created with no looper argument while the activity is constructed, so handleMessage runs on
     * the main thread and may touch views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            ArrayList<String> stringArrayList = data.getStringArrayList("img_list");
            postDateToWeb(stringArrayList);
        }
    };

    /**
     * Sends the appeal as a GET request whose single mapStr parameter holds the whole JSON object
     * as text.
     */
    private void postDateToWeb(ArrayList<String> img_list) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code",extraCode);
            jsonObject.put("user_phone",extraPhone);
            jsonObject.put("user_id",getExtraUserId);
            // The stored user_srt value is sent alongside the intent values.
            jsonObject.put("user_srt", DemoCache.getUserSrt());
            jsonObject.put("appeal_content",mFeedbackContent.getText().toString());  // 申诉说明
            // Images are sent only when both uploads returned a URL. With 0 or 1 URL, nothing is
            // sent and the user is told.
            if(img_list.size() != 2){
                ToastHelper.showToast(context,"图片上传失败，请重试！");
                mBtnCommit.setEnabled(true);
                return;
            }
            jsonObject.put("appeal_img",img_list.get(0));
            jsonObject.put("appeal_img2",img_list.get(1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>get(addOpinionUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        // On success the login screen is brought forward with CLEAR_TOP, which
                        // finishes any activities above an existing instance; either way the
                        // server's info text is shown.
                        if (CommonUtil.isOk(baseBean.getCode())){
                            Intent intent = new Intent(context, LoginByPasswordActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            mBtnCommit.setEnabled(true);
                        }
                        ToastHelper.showToast(context, baseBean.getInfo());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mBtnCommit.setEnabled(true);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}

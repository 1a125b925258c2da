/*
 * Collects a feedback text, an optional contact phone and up to four picked images, then submits
 * them to the add-opinion endpoint. The add-image view opens the image picker. onActivityResult
 * passes matching results to onPicked, which replaces imagePickList and rebuilds the grid adapter.
 * On commit, text that is long enough is either sent at once through postDateToWeb(null) or, when
 * images are selected, handed to uploadImgsToWeb. That method uploads the images on a worker
 * thread and passes the resulting URLs to the main-thread handler, which builds the image array
 * and calls postDateToWeb. A successful submit closes the screen after a short delay.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.main.view.MyGridView;
import com.allavio.userapphx.utils.UploadUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener{

    private EditText content;
    private EditText phone;
    private TextView numTv;

    private TextView numPicTv;
    private MyGridView gridView;
    private ImageView addIv;
    private String addOpinionUrl;
    /**
     * Must match the request code checked in onActivityResult, or picked images are ignored.
     */
    private int FEEDBACK_REQUESTCODE = 1002;
    /**
     * Used both as the picker's selection cap and as the denominator of the picture counter label.
     */
    private static final int PICK_IMAGE_COUNT = 4;
    private boolean multiSelect = true;
    /**
     * Holds the local file paths of the latest pick. Whether it is empty decides between uploading
     * first and submitting directly.
     */
    ArrayList<String> imagePickList = new ArrayList<>();

    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context,FeedBackActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_activity);
        initView();
    }

    public void initView(){
        // base_url is a format string, and the endpoint path from add_opinion_url fills its
        // placeholder.
        addOpinionUrl = String.format(getString(R.string.base_url),getString(R.string.add_opinion_url));
        numPicTv = (TextView)findViewById(R.id.nume_pic_tv);
        numTv = (TextView)findViewById(R.id.num_tv);
        gridView = (MyGridView)findViewById(R.id.gv_feedback);
        addIv = (ImageView)findViewById(R.id.add_image_iv);
        Button mBtnCommit = (Button)findViewById(R.id.change_pw_commit);
        content =  (EditText)findViewById(R.id.feedback_content);
        phone =  (EditText)findViewById(R.id.phone_et);

        addIv.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counts the raw text, including any leading or trailing spaces that commit later
                // trims. For example, 12 typed characters show "12/240".
                numTv.setText(charSequence.length()+"/240");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_image_iv://添加图片
                ImagePickerOption option = DefaultImagePickerOption.getInstance()
                        .setShowCamera(true)
                        .setPickType(ImagePickerOption.PickType.Image)
                        .setMultiMode(multiSelect)
                        .setSelectMax(PICK_IMAGE_COUNT);
                ImagePickerLauncher.selectImage(FeedBackActivity.this,
                        FEEDBACK_REQUESTCODE,option,R.string.feedback_choose_image);
                break;
            case R.id.change_pw_commit://提交数据
                String opinion = content.getText().toString().trim();
                String userId = DemoCache.getAccount();
                if(TextUtils.isEmpty(opinion)){
                    ToastHelper.showToast(context,"请填写反馈内容!");
                }else if(opinion.length()<10){
                    ToastHelper.showToast(context,"反馈内容不得小于10个字");
                }else if(imagePickList.size()>0){//有图片，需要先上传图片服务器，然后再提交数据
                    uploadImgsToWeb();
                }else {//无图片直接提交
                    postDateToWeb(null);
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    private void postDateToWeb(String jsonArray){
        // Builds the single JSON payload that is sent as the mapStr parameter.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("opinion_user_id",DemoCache.getAccount());
            jsonObject.put("opinion_phone",phone.getText().toString().trim());
            jsonObject.put("opinion_content",content.getText().toString().trim());
            // opinion_img is added only after an upload. Its value is the array serialized to a
            // string, so it is nested as a string, not as a JSON array.
            if(jsonArray != null)
                jsonObject.put("opinion_img",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole payload travels as one GET query parameter. tag(this) lets OkGo requests be
        // cancelled by this activity's tag.
        OkGo.<String>get(addOpinionUrl).tag(this).
                params("mapStr", jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                // Only a code accepted by CommonUtil.isOk counts as success; otherwise the
                // server's info text is shown.
                if(CommonUtil.isOk(baseBean.getCode())){
                    ToastHelper.showToast(context,"提交成功，感谢您反馈意见");
                    //结束界面
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },500);
                }else {
                    ToastHelper.showToast(context,baseBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are dropped without touching the
        // current selection.
        if (resultCode != RESULT_OK || (requestCode != FEEDBACK_REQUESTCODE)) {
            return;
        }
        onPicked(data);
    }

    /**
     * 处理选中的图片并显示
     */
    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }
        // The picker returns its selection under "extra_result_items". A missing or empty list
        // leaves the previous selection and grid unchanged.
        ArrayList<GLImage> pickedPhotos = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (pickedPhotos == null || pickedPhotos.isEmpty()) {
            return;
        }
        // For example, picking 3 images shows "3/4".
        numPicTv.setText(pickedPhotos.size()+"/"+PICK_IMAGE_COUNT);
        // Clearing first makes each pick replace the earlier selection instead of appending to it.
        imagePickList.clear();
        for (int i = 0;i<pickedPhotos.size();i++){
            Object object = pickedPhotos.get(i);
            GLImage image = (GLImage)object;
            String path = image.getPath();
            imagePickList.add(path);
        }

        // A fresh adapter is built on each pick, backed by the picked GLImage list rather than by
        // imagePickList.
        FeedBackAdapter adapter = new FeedBackAdapter(pickedPhotos);
        gridView.setAdapter(adapter);
    }

    /**
     * 图片adapter
     */
    private class FeedBackAdapter extends BaseAdapter{
        private ArrayList<GLImage> imagesList;
        public FeedBackAdapter(ArrayList<GLImage> imagesList){
            this.imagesList =imagesList;
        }
        @Override
        public int getCount() {
            return imagesList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates a row only when no recycled view is given, and caches its ImageView in the
            // tag so later calls skip findViewById.
            if (view ==null){
                view = LayoutInflater.from(context).inflate(R.layout.feed_back_item,viewGroup,false);
                viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.item_image_iv);
                view.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)view.getTag();
            }

            String picPath = imagesList.get(i).getPath();
            // The full file is decoded only when it exists on disk; otherwise the image view is
            // left as it is.
            if(new File(picPath).exists()){
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                viewHolder.imageView.setImageBitmap(bitmap);
            }

            return view;
        }
    }

    /**
     * Holder stored as the row view's tag by FeedBackAdapter.getView.
     */
    public final class ViewHolder{
        public ImageView imageView;
    }

    /**
     * Created as a field while the activity is being constructed, so handleMessage runs on the
     * main thread and can update views and start the submit request.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArrayList<String> uploadImg = msg.getData().getStringArrayList("img_list");
            JSONArray jsonArray = new JSONArray();
            // Wraps each uploaded URL in its own object, so ["a","b"] becomes
            // [{"img":"a"},{"img":"b"}].
            for(String img:uploadImg){
                JSONObject object = new JSONObject();
                try {
                    object.put("img",img);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            postDateToWeb(jsonArray.toString());
        }
    };

    /**
     * 有图片才调用
     */
    private void uploadImgsToWeb(){
        // A snapshot copy, so a new pick during the upload cannot change the list the worker
        // thread iterates.
        final ArrayList<String> pickList = new ArrayList<>(imagePickList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> imagList = new ArrayList<>();
                // Uploads run one after another on this thread. An empty returned path is dropped,
                // so the submitted array can hold fewer entries than were picked.
                for(int i=0;i<pickList.size();i++){
                    UploadUtil uploadUtil = new UploadUtil();
                    String path = "";
                    if(SdkVersionUtils.isQ()){
                        path = uploadUtil.uploadPicToWebServer(pickList.get(i));
                    }else {
                        path = uploadUtil.uploadPicToWebServer(pickList.get(i));
                    }

                    if(!TextUtils.isEmpty(path))
                        imagList.add(path);
                }

                // Sends the collected URLs to the main-thread handler under "img_list", the key
                // handleMessage reads.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("img_list",imagList);
                message.setData(bundle);
                handler.sendMessage(message);

            }
        }).start();

    }
}

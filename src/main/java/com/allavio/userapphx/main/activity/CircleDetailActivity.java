/*
 * Shows a single circle post with its likes and comments and lets the user comment on it or delete
 * it. The activity is the view side of CircleContract: it creates a CirclePresenter with itself
 * and asks it to load the post whose id came in the intent. The presenter then calls back the
 * update2 methods, which edit the adapter's list in place and refresh it. Comments are typed in a
 * bottom input bar that the presenter shows with a CommentConfig; the bar is hidden on send or
 * when the list is touched. Deleting is confirmed in a dialog, requested over HTTP here, and
 * finishes the activity on success.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CircleItem;
import com.allavio.userapphx.bean.CommentItem;
import com.allavio.userapphx.bean.FavortItem;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.main.adapter.CircleAdapter;
import com.allavio.userapphx.main.helper.CircleContract;
import com.allavio.userapphx.main.helper.CommentConfig;
import com.allavio.userapphx.main.helper.CommonUtils;
import com.allavio.userapphx.main.presenter.CirclePresenter;
import com.allavio.userapphx.main.view.DivItemDecoration;

import java.util.HashMap;
import java.util.List;

public class CircleDetailActivity extends BaseActivity implements CircleContract.View, View.OnClickListener {
    private  Context context;
    private RelativeLayout rlCircleList;
    private RecyclerView recyclerView;

    private CircleAdapter circleAdapter;
    private CirclePresenter presenter;
    private LinearLayoutManager layoutManager;

    private LinearLayout edittextbody;
    private EditText editText;
    private ImageView sendIv;
    private CommentConfig commentConfig;
    /**
     * Id of the post to show; 0 when the intent has no data extra.
     */
    private int circleId;
    /**
     * Endpoint URLs built in initView from the base_url format string.
     */
    private String getCircleDetailUrl,addCommentUrl,deleteCircleUrl,addLikeUrl;

    public static void start(Context context,int circleId) {
        Intent intent = new Intent();
        intent.setClass(context, CircleDetailActivity.class);
        intent.putExtra("data", circleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        circleId = getIntent().getIntExtra("data", 0);
        presenter = new CirclePresenter(this);
        context = this;
        initView();
    }

    private void initView() {
        getCircleDetailUrl = String.format(getString(R.string.base_url), getString(R.string.get_dynamict_detail_url));
        addCommentUrl = String.format(getString(R.string.base_url), getString(R.string.add_comment_url));
        deleteCircleUrl = String.format(getString(R.string.base_url), getString(R.string.delete_dynamict_url));
        addLikeUrl = String.format(getString(R.string.base_url), getString(R.string.add_like_url));

        rlCircleList = (RelativeLayout) findViewById(R.id.rl_circle_list);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));
        // While the comment bar is open, the first touch on the list only closes it and hides the
        // keyboard, and returning true stops that touch from also reaching the list.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {//when scroll listView,The software keyboard dismiss
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
        circleAdapter = new CircleAdapter(this);
        circleAdapter.setCirclePresenter(presenter);
        recyclerView.setAdapter(circleAdapter);

        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        editText = (EditText) findViewById(R.id.circleEt);
        sendIv = (ImageView) findViewById(R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentConfig must have been set by updateEditTextBodyVisible when the bar was
                // shown, because its circlePosition picks the post whose id is sent with the
                // comment.
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    // Whitespace-only input trims to empty and is rejected, and the bar stays open
                    // because the method returns before hiding it.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(CircleDetailActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    CircleItem circleItem = circleAdapter.getDatas().get(commentConfig.circlePosition);

                    presenter.addComment(content, commentConfig,circleItem.getId(),addCommentUrl);
                }
                // After a send the bar is hidden and commentConfig is reset to null; the text
                // itself is cleared later in update2AddComment.
                updateEditTextBodyVisible(View.GONE, null);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(this);
        // Runs after the adapter is attached, so update2loadData can fill it when the presenter
        // replies.
        presenter.loadDataDetail(circleId,getCircleDetailUrl);
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        CommonToastDialog commonToastDialog = new CommonToastDialog(context,"确认删除吗?");
        commonToastDialog.show();
        commonToastDialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
            @Override
            public void onClick(boolean isOk) {
                if(!isOk)
                    return;
                List<CircleItem> circleItems = circleAdapter.getDatas();
                for (int i = 0; i < circleItems.size(); i++) {
                    if (circleId.equals(circleItems.get(i).getId())) {
                        postDeleteIdealDataToWeb(circleItems.get(i).getId());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem item) {
        if (item != null) {
            circleAdapter.getDatas().get(circlePosition).getFavorters().add(item);
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String deleteItemId) {
        List<FavortItem> items = circleAdapter.getDatas().get(circlePosition).getFavorters();
        for (int i = 0; i < items.size(); i++) {
            if (deleteItemId.equals(items.get(i).getId())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {
        if (addItem != null) {
            circleAdapter.getDatas().get(circlePosition).getComments().add(addItem);
            circleAdapter.notifyDataSetChanged();
        }
        editText.setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        List<CommentItem> items = circleAdapter.getDatas().get(circlePosition).getComments();
        for (int i = 0; i < items.size(); i++) {
            if (commentId.equals(items.get(i).getId())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {
        if (datas != null) {
            circleAdapter.setDatas(datas);
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.recycle();
    }

    /**
     * Sends the id as JSON in the mapStr parameter of a GET to the delete endpoint. On a success
     * status the matching post is removed from the adapter and the activity finishes; a failure
     * status or a network error shows a toast and keeps the screen open.
     */
    private void postDeleteIdealDataToWeb(String dynamict_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dynamict_id", dynamict_id);
        JSONObject jsonObject = new JSONObject(map);
        GetRequest<String> getRequest = (GetRequest) OkGo.<String>get(deleteCircleUrl).tag(this);
        getRequest.params("mapStr", jsonObject.toString());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!CommonUtil.isBaseBeanOk(response.body())) {
                    Toast.makeText(CircleDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<CircleItem> circleItems = circleAdapter.getDatas();
                for (int i = 0; i < circleItems.size(); i++) {
                    if (dynamict_id.equals(circleItems.get(i).getId())) {
                        circleItems.remove(i);
                        circleAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(CircleDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

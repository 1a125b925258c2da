/*
 * Shows the current account's real-name certification: the name, a fixed document type and the
 * id-card number. These are fetched once in onCreate from the user-info endpoint. The more button
 * opens UnBindtDialog. Confirming it sends an update with blank user_name and user_idcard. On a
 * successful reply, the local certification flag in Preferences is set false and the screen
 * closes. Both requests send the account id and user_srt as a JSON string in the mapStr parameter.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.main.view.UnBindtDialog;

/**
 * 认证成功后的界面
 */

public class CertificationAlreadyActivity extends BaseActivity {

    /**
     * Value cells of the three rows, filled by the user-info response callback.
     */
    private TextView nameDetail, documentTypeDetail, documentNumDetail;
    private String getUserUrl;
    private String getUpdateInfoUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CertificationAlreadyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_already_cirtification);

        // Both URLs are base_url with its placeholder filled by an endpoint path resource.
        getUpdateInfoUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_info_url));
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));

        View nameLayout = findViewById(R.id.name_layout);
        View documentTypeLayout = findViewById(R.id.document_type_layout);
        View documentNumLayout = findViewById(R.id.document_num_layout);
        // The three rows reuse one item layout. Title and detail are therefore looked up inside
        // each row's root with the same ids.
        TextView nameTitle = (TextView) nameLayout.findViewById(R.id.item_title);
        TextView documentTypeTitle = (TextView) documentTypeLayout.findViewById(R.id.item_title);
        TextView documentNumTitle = (TextView) documentNumLayout.findViewById(R.id.item_title);
        nameDetail = (TextView) nameLayout.findViewById(R.id.item_detail);
        documentTypeDetail = (TextView) documentTypeLayout.findViewById(R.id.item_detail);
        documentNumDetail = (TextView) documentNumLayout.findViewById(R.id.item_detail);
        nameTitle.setText(getString(R.string.id_card_name_two_blank));
        documentTypeTitle.setText(getString(R.string.id_card_type));

        documentNumTitle.setText(getString(R.string.id_card_num_one_blank));

        // Started only after the detail views are assigned, because the callback writes into them.
        postDocumentFromWeb();

        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

    }

    private void showDialog() {
        UnBindtDialog dialog = new UnBindtDialog(context);
        dialog.show();
        // The OK listener, attached right after the dialog is shown, is the only path to the
        // clearing request.
        dialog.setOkClickListener(new UnBindtDialog.OnOkClickListener()
        {
            @Override
            public void onItemClick() {
                updateInfoToWeb();
            }
        });
    }

    private void postDocumentFromWeb() {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl).tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            // Walks getData().getUserInfo() straight from the parsed body. When
                            // the base check fails there is no else branch, so the rows stay blank
                            // and no message is shown.
                            PersenUserInfoBean.DataBean.UserInfoBean bean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class).getData().getUserInfo();
                            nameDetail.setText(bean.getUser_name());
                            // The document type is always the fixed text for an ID card and is not
                            // read from the response.
                            documentTypeDetail.setText("身份证");
                            documentNumDetail.setText(bean.getUser_idcard());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    //清除实名认证信息
    private void updateInfoToWeb() {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());
        // Both identity fields are sent as empty strings; this request is what clears the
        // certification.
        mapStr.put("user_name", "");
        mapStr.put("user_idcard", "");
        OkGo.<String>get(getUpdateInfoUrl).tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parses the reply straight into BaseBean and checks isOK, unlike the
                        // fetch, which uses CommonUtil.isBaseBeanOk.
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if (baseBean.isOK()) {
                            // The local flag is reset before the screen closes, so later reads of
                            // Preferences see the account as uncertified.
                            Preferences.setIsCertification(false);
                            finish();
                        } else {
                            ToastHelper.showToast(context, baseBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
                    }
                });
    }

}

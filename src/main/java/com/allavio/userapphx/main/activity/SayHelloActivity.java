/*
 * Shows another user's card before sending them a hello. The account, display name and a distance
 * string arrive as intent extras and are shown as they are. The region row is filled from the
 * account's user-info extension map, either straight away or after an async fetch. The start
 * button passes the account on to SayHelloEditActivity.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;

import java.util.Map;

public class SayHelloActivity extends BaseActivity {


    private View addressLayout;
    private TextView addressVText;
    private TextView distanceTv;
    private HeadImageView headImageView;
    private TextView nameTv;
    private RelativeLayout signatureLayout;
    private TextView signatureText;
    private String account;
    private String accountName;
    private String distance;

    /**
     * Stores the three values under the keys that onCreate reads back. The data argument goes
     * straight into the distance label, so it must already be display text.
     */
    public static void start(Context context, String account, String name, String data) {
        Intent intent = new Intent();
        intent.setClass(context, SayHelloActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("name", name);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.say_hello_activity);


        account = getIntent().getStringExtra("account");
        accountName = getIntent().getStringExtra("name");
        distance = getIntent().getStringExtra("data");

        headImageView = (HeadImageView) findViewById(R.id.user_head_image);
        nameTv = (TextView) findViewById(R.id.user_name);
        distanceTv = (TextView) findViewById(R.id.user_distance);

        signatureLayout = (RelativeLayout) findViewById(R.id.signature);
        TextView signatureTitle = (TextView) signatureLayout.findViewById(R.id.attribute);
        signatureText = (TextView) signatureLayout.findViewById(R.id.value);
        signatureTitle.setText("个性签名");


        // The address row reuses the same attribute/value row layout as the signature row. Its
        // value keeps the placeholder unless the extension map holds a non-empty region.
        addressLayout = findViewById(R.id.address);
        TextView addressKeyText = (TextView) addressLayout.findViewById(R.id.attribute);
        addressVText = (TextView) addressLayout.findViewById(R.id.value);
        addressKeyText.setText("地区");
        addressVText.setText("未知");
        updateUserInfo();

        findViewById(R.id.begin_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SayHelloEditActivity.start(context, account);
            }
        });
    }


    /**
     * If the provider already holds info for the account, the view is filled at once. Otherwise it
     * is filled in the async callback whatever the success flag is, because updateUserInfoView
     * copes with missing info.
     */
    private void updateUserInfo() {
        if (NimUIKit.getUserInfoProvider().getUserInfo(account) != null) {
            updateUserInfoView();
        } else {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(account, (success, result, code) -> updateUserInfoView());
        }
    }

    private void updateUserInfoView() {

        // Name, distance and avatar are set before the null checks, so they show even when there
        // is no profile or extension map.
        nameTv.setText(accountName);
        distanceTv.setText(distance);

        headImageView.loadBuddyAvatar(account);
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo == null) {
            return;
        }
        Map<String, Object> map = userInfo.getExtensionMap();
        if (map == null || map.isEmpty()) {
            return;
        }

        // The value is cast to String, so the map must hold text under this key. An empty or
        // absent region keeps the placeholder.
        String region = (String) map.get("region");
        if (!TextUtils.isEmpty(region)) {
            addressVText.setText(region);
        }


    }


}

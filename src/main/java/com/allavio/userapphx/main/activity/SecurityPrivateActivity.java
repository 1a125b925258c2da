/*
 * Shows a single switch bound to the privacy flag in UserPreferences: onCreate sets the switch
 * from the stored value, and each change the switch reports is written straight back, with no
 * server request.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;

public class SecurityPrivateActivity extends BaseActivity implements SwitchButton.OnChangedListener {
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SecurityPrivateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_private);
        SwitchButton mToggleButton = (SwitchButton) findViewById(R.id.user_profile_toggle);
        // The switch is only set when the flag is true, and the listener is attached afterwards,
        // so this initial setCheck is never written back through OnChanged.
        if (UserPreferences.getKeyIsPrivacy()) {
            mToggleButton.setCheck(true);
        }
        mToggleButton.setOnChangedListener(this);
    }

    @Override
    public void OnChanged(View v, boolean checkState) {
        UserPreferences.setKeyIsPrivacy(checkState);
    }
}

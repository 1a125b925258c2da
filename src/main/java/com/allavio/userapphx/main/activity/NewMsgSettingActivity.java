/*
 * Settings screen with three switches for new-message alerts: overall notification, sound and
 * vibration. Sound and vibration are written to UserPreferences and copied into the stored
 * StatusBarNotificationConfig, which is then passed to NIMClient. The overall switch is saved and
 * applied locally first, then sent to the push service, and the reply can keep or revert it.
 * updateMore shows the extra-options block only while that switch is on.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;

public class NewMsgSettingActivity extends BaseActivity {


    /**
     * These fields are assigned by id in NewMsgSettingActivity_ViewBinding.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.layout_notification)
    RelativeLayout layoutNotification;
    @BindView(R.id.layout_voice)
    RelativeLayout layoutVoice;
    @BindView(R.id.layout_vibration)
    RelativeLayout layoutVibration;

    /**
     * Holds further settings; its visibility follows sbNotification through updateMore.
     */
    private  View layout_notification_more;
    private SwitchButton sbNotification;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewMsgSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_new_msg_setting;
    }

    /**
     * All three rows use the same inner ids, so each title and switch is looked up inside its own
     * row container.
     */
    @Override
    protected void init() {
        titleBar.setText("新消息通知");

        ((TextView) layoutNotification.findViewById(R.id.user_profile_title)).setText("新消息通知");
        sbNotification = (SwitchButton) layoutNotification.findViewById(R.id.user_profile_toggle);
        sbNotification.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                setMessageNotify(checkState);
            }
        });

        ((TextView) layoutVoice.findViewById(R.id.user_profile_title)).setText("声音");
        SwitchButton sbNewVoice = (SwitchButton) layoutVoice.findViewById(R.id.user_profile_toggle);
        sbNewVoice.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                UserPreferences.setRingToggle(checkState);
                // The stored config is read, changed in one field and saved again before NIMClient
                // receives it, so its other settings carry over unchanged.
                StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
                config.ring = checkState;
                UserPreferences.setStatusConfig(config);
                // 更新配置
                NIMClient.updateStatusBarNotificationConfig(config);
            }
        });

        ((TextView) layoutVibration.findViewById(R.id.user_profile_title)).setText("振动");
        SwitchButton sbNewVibration = (SwitchButton) layoutVibration.findViewById(R.id.user_profile_toggle);
        sbNewVibration.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                UserPreferences.setVibrateToggle(checkState);
                StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
                config.vibrate = checkState;
                UserPreferences.setStatusConfig(config);
                // 更新配置
                NIMClient.updateStatusBarNotificationConfig(config);
            }
        });


        // Initial switch states come from UserPreferences once all listeners are attached, and
        // updateMore then matches the extra block to the notification switch.
        layout_notification_more = findViewById(R.id.layout_notification_more);
        boolean notificationToggle = UserPreferences.getNotificationToggle();
        sbNotification.setCheck(notificationToggle);
        boolean ringToggle = UserPreferences.getRingToggle();
        sbNewVoice.setCheck(ringToggle);
        boolean vibrateToggle = UserPreferences.getVibrateToggle();
        sbNewVibration.setCheck(vibrateToggle);
        updateMore();
    }


    /**
     * 消息提醒设置
     */
    private void setMessageNotify(final boolean checkState) {
        // 保存到本地
        setToggleNotification(checkState);
        // Local state changes before the server is asked, so the screen already reflects the
        // choice while the request is pending.
        updateMore();

        Logger.d(checkState);
        // 通知服务器
        NIMClient.getService(MixPushService.class).enable(checkState).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // On success, the switch, the preference and the notification state are set to the
                // choice once more.
                Logger.d();

                ToastHelper.showToast(context, R.string.user_info_update_success);
                sbNotification.setCheck(checkState);

                setToggleNotification(checkState);

                updateMore();
            }

            @Override
            public void onFailed(int code) {
                Logger.d(code);

                // The switch and the stored preference are first reverted, and only code 2 puts
                // them back to the choice.
                sbNotification.setCheck(!checkState);
                setToggleNotification(!checkState);

                // Code 2 restores the user's choice. Code 416 and every other code keep the
                // reverted state and differ only in the toast shown.
                if (code == 2) {
                    sbNotification.setCheck(checkState);

                    setToggleNotification(checkState);
                }else if (code == 416) {
                    ToastHelper.showToast(context, R.string.operation_too_frequent);
                } else {
                    ToastHelper.showToast(context, R.string.user_info_update_failed);
                }

                updateMore();
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is only logged; the locally saved choice stays as it is.
                Logger.e(exception);

                updateMore();
            }
        });
    }

    /**
     * 同步提醒组件状态
     */
    private void updateMore() {
        // Reads the switch's current state, so it must run after any setCheck on sbNotification to
        // stay in step.
        layout_notification_more.setVisibility(sbNotification.isChoose() ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置消息提醒开关状态
     */
    private void setToggleNotification(boolean checkState) {
        // Saves the preference before toggling the SDK. An exception from either call is printed
        // and not rethrown; if the save throws, the toggle is skipped.
        try {
            setNotificationToggle(checkState);

            NIMClient.toggleNotification(checkState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setNotificationToggle(boolean on) {
        UserPreferences.setNotificationToggle(on);
    }
}

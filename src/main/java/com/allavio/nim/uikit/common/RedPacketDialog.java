/*
 * A red-packet opening dialog built on ProgressDialog: onCreate inflates either a caller-supplied
 * layout or the default one, sizes the window to wrap its content and makes this dialog the click
 * handler for the close, open and look-others views. setViewText fills in the sender, avatar and
 * title and picks which action views show. onClick passes each click to the listener set through
 * setRechargeListener, and spins the open view when that listener exists. The view fields stay
 * null until onCreate runs, so setViewText has to wait until the dialog has been created.
 */
package com.allavio.nim.uikit.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jrmf360.normallib.rp.utils.RotateAnimation;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.util.OnClickRedDailogListener;

public class RedPacketDialog extends ProgressDialog implements View.OnClickListener {

    /**
     * Layout resource to inflate; -1 means none was given, and the default red-packet layout is
     * used.
     */
    private int mLayoutId;

    private TextView nameTv;
    private HeadImageView headTv;
    private TextView contentTv;
    private ImageView closeIv;
    private ImageView openIv;
    private TextView checkTv;
    private RotateAnimation rotateAnimation;
    private OnClickRedDailogListener onClickRedDailogListener;


    public RedPacketDialog(Context context) {
        super(context);
        mLayoutId = -1;
    }

    public RedPacketDialog(Context context, int theme) {
        super(context, theme);
        mLayoutId = -1;
    }

    /**
     * Only this constructor supplies a layout; the other two leave the -1 sentinel in place.
     */
    public RedPacketDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        mLayoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        if (mLayoutId != -1) {
            setContentView(mLayoutId);
        } else {
            setContentView(R.layout.jrmf_rp_activity_open_rp);
        }
        // The window attributes are edited and written back so the dialog takes the size of its
        // content rather than the theme's width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
        // One animation instance is created on each onCreate and reused for every open click.
        rotateAnimation = new RotateAnimation();
        nameTv = findViewById(R.id.tv_name);
        headTv = findViewById(R.id.iv_header);
        contentTv = findViewById(R.id.tv_tip);
        closeIv = findViewById(R.id.iv_close);
        openIv = findViewById(R.id.iv_open_rp);
        checkTv = findViewById(R.id.tv_look_others);
        closeIv.setOnClickListener(this);
        openIv.setOnClickListener(this);
        checkTv.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Shows the sender's name and avatar and the title. When isGrab is "2", look-others is always
     * hidden and open shows only if isColect is "1".
     * Otherwise exactly one of open and look-others is visible, chosen by isColect "1". Both flags
     * must be non-null.
     */
    public void setViewText(String isColect, String isGrab, String sender, String senderImg, String title) {
        nameTv.setText(sender);
        headTv.loadAvatar(senderImg);
        contentTv.setText(title);
        if (isGrab.equals("2")) {
            checkTv.setVisibility(View.GONE);
            if (isColect.equals("1")) {
                openIv.setVisibility(View.VISIBLE);
            } else {
                openIv.setVisibility(View.GONE);
            }
        } else {
            if (isColect.equals("1")) {
                openIv.setVisibility(View.VISIBLE);
                checkTv.setVisibility(View.GONE);
            } else {
                openIv.setVisibility(View.GONE);
                checkTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置Gravity对其方式
     *
     * @param gravity
     */
    public void setGravity(int gravity) {
        // Gravity is written into the window's attributes object only when a window exists; no
        // other layout field is touched.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = gravity;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (onClickRedDailogListener != null) {
                onClickRedDailogListener.colose();
            }
        } else if (id == R.id.iv_open_rp) {
            // The spin starts only after a listener has received openRed; without a listener the
            // tap does nothing.
            if (onClickRedDailogListener != null) {
                onClickRedDailogListener.openRed();
                openIv.clearAnimation();
                openIv.startAnimation(rotateAnimation);
            }
        } else if (id == R.id.tv_look_others) {
            if (onClickRedDailogListener != null) {
                onClickRedDailogListener.seeother();
            }
        }
    }

    /**
     * Stores the one listener for all three clickable views; a later call replaces it, and null
     * silences the clicks.
     */
    public void setRechargeListener(OnClickRedDailogListener onClickRedDailogListener) {
        this.onClickRedDailogListener = onClickRedDailogListener;
    }

}

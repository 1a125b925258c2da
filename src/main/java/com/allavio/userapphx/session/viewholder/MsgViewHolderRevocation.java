/*
 * Renders a revoke notice as a centred row with no bubble and no avatar. inflateContentView
 * records the layout's original width and height. bindContentView shows the text from
 * MessageRevokeTip and restores those sizes when the attachment has a non-empty revoke account;
 * otherwise it collapses the row to 0 by 0.
 */
package com.allavio.userapphx.session.viewholder;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allavio.nim.uikit.api.wrapper.MessageRevokeTip;
import com.allavio.nim.uikit.business.extension.RevocationAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;

public class MsgViewHolderRevocation extends MsgViewHolderBase {

    private LinearLayout linearLayout;
    private TextView revocationMessageText;
    private RevocationAttachment attachment;
    private int originalWidth;
    private int originalHeight;

    public MsgViewHolderRevocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        linearLayout = findViewById(R.id.revocation_ll);
        revocationMessageText = findViewById(R.id.revocation_message);
        // The original sizes are saved once, so that a recycled holder collapsed to zero can be
        // restored.
        originalWidth = linearLayout.getLayoutParams().width;
        originalHeight = linearLayout.getLayoutParams().height;
    }

    @Override
    public void bindContentView() {
        attachment = (RevocationAttachment)message.getAttachment();
        // A null attachment or one with an empty revoke account leads to the collapsed branch.
        if (attachment != null && validAttachment(attachment)) {
            String revokedAccount = attachment.getRevokeAccount();
            String tipContent = MessageRevokeTip.getRevokeTipContent(message, revokedAccount);
            revocationMessageText.setText(tipContent);
            setLayoutParams(originalWidth, originalHeight, linearLayout);
        }else{
            // A zero size hides the row instead of showing an empty tip.
            setLayoutParams(0, 0, linearLayout);
        }
    }

    private boolean validAttachment(RevocationAttachment attachment){
        if(TextUtils.isEmpty(attachment.getRevokeAccount())){
            return false;
        }
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.revocation_item;
    }

    /**
     * Clicking a revoke notice does nothing.
     */
    @Override
    public void onItemClick() {

    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}

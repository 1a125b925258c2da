/*
 * Renders a centred invitation confirmation line from an InviteSureAttachment, with no avatar,
 * bubble or receipt. When the current account sent the message, the text is a plain count of
 * invited users. For other senders the text carries the inviter's display name and the count, and
 * its last three characters become a clickable link. A "hasInvited" marker in the message's local
 * extension picks the link colour and the hasInvite flag passed to TeamInviteSureDetailActivity.
 * onItemLongClick returns true and onItemClick does nothing.
 */
package com.allavio.userapphx.session.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allavio.nim.uikit.business.extension.InviteSureAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;
import com.allavio.userapphx.team.activity.TeamInviteSureDetailActivity;

import java.util.Map;

/**
 * 邀请人
 */

public class MsgViewHolderInviteSure extends MsgViewHolderBase {
    private LinearLayout linearLayout;
    private TextView inviteMessageText;
    /**
     * Stored in a field because both clickable spans read it on tap, after bindContentView has
     * returned.
     */
    private InviteSureAttachment attachment;

    public MsgViewHolderInviteSure(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.invite_sure_item;
    }

    @Override
    public void inflateContentView() {
        linearLayout = findViewById(R.id.invite_ll);
        inviteMessageText = findViewById(R.id.invite_message);
    }

    @Override
    public void bindContentView() {
        attachment = (InviteSureAttachment) message.getAttachment();
        if (attachment == null) {
            // With no attachment the container is sized 0 by 0, which collapses the row.
            setLayoutParams(0, 0, linearLayout);
            return;
        }

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            // For this account's own invitation, clicking is turned off and the text is the
            // me_invite_friends format filled with the user amount.
            inviteMessageText.setClickable(false);
            inviteMessageText.setText(String.format(context.getResources().getString(R.string.me_invite_friends), attachment.getUserAmount()));
        } else {
            Map<String, Object> localExtension = message.getLocalExtension();
            if (localExtension != null) {
                // Only the exact value "hasInvited" under the key "hasInvited" selects the
                // already-invited text with the blue span. Any other value, or no local extension
                // at all, gives the enter text with the red span.
                if ("hasInvited".equals(localExtension.get("hasInvited"))) {
                    String format = String.format(context.getResources().getString(R.string.invite_sure_friends_already), UserInfoHelper.getUserDisplayName(attachment.getInvitationer()), attachment.getUserAmount());
                    // The span covers the last three characters: for a 20-character result it runs
                    // from index 17 to 20. Being exclusive at both ends, it does not grow to cover
                    // text inserted at its edges.
                    setSpannableText(format, format.length() - 3, format.length(), false);
                } else {
                    String format = String.format(context.getResources().getString(R.string.invite_sure_friends_enter), UserInfoHelper.getUserDisplayName(attachment.getInvitationer()), attachment.getUserAmount());
                    setSpannableText(format, format.length() - 3, format.length(), true);
                }
            } else {
                String format = String.format(context.getResources().getString(R.string.invite_sure_friends_enter), UserInfoHelper.getUserDisplayName(attachment.getInvitationer()), attachment.getUserAmount());
                setSpannableText(format, format.length() - 3, format.length(), true);
            }
        }
    }


    /**
     * isIn picks the span: true gives the red one, which sends hasInvite false, and false gives
     * the blue one, which sends true. LinkMovementMethod is needed for a ClickableSpan to receive
     * taps.
     */
    private void setSpannableText(String format, int first, int end, Boolean isIn) {
        SpannableString disalesAndDesText = new SpannableString(format);
        disalesAndDesText.setSpan(isIn ? new inviteDetailClickableSpanRed() : new inviteDetailClickableSpanBlue(), first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inviteMessageText.setMovementMethod(LinkMovementMethod.getInstance());
        inviteMessageText.setText(disalesAndDesText);
    }

    /**
     * Both span classes start TeamInviteSureDetailActivity with the attachment, the message and a
     * hasInvite flag, for request code 208 on the hosting Activity. They differ only in that flag
     * and in the link colour.
     */
    private class inviteDetailClickableSpanBlue extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            if (attachment != null) {
                Intent intent = new Intent(context, TeamInviteSureDetailActivity.class);
                intent.putExtra("dataJson", attachment);
                intent.putExtra("immessage", message);
                intent.putExtra("hasInvite", true);
                ((Activity) context).startActivityForResult(intent, 208);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Calling super first keeps the default link styling; the colour is then overridden
            // and the underline removed.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_238fea));
            ds.setUnderlineText(false);
        }
    }

    private class inviteDetailClickableSpanRed extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            if (attachment != null) {
                Intent intent = new Intent(context, TeamInviteSureDetailActivity.class);
                intent.putExtra("dataJson", attachment);
                intent.putExtra("immessage", message);
                intent.putExtra("hasInvite", false);
                ((Activity) context).startActivityForResult(intent, 208);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_red_ccfa3c55));
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }


    /**
     * These overrides tell the base holder to hide the avatar, the bubble and the read receipt,
     * and to place the row in the middle.
     */
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }


    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public void onItemClick() {

    }


}

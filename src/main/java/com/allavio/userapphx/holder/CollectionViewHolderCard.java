/*
 * Shows a saved contact card whose account comes from the collection content. Clicking it opens
 * that account's profile, choosing how to start the profile screen from the item's source type.
 */
package com.allavio.userapphx.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 我的收藏Holder-个人名片
 */
public class CollectionViewHolderCard extends CollectionViewHolderBase {
    private HeadImageView cardIcon;
    private TextView cardNameLabel;
    /**
     * Filled in refresh from collection_content. If it is empty, a click shows an "unknown card"
     * toast instead of navigating.
     */
    private String account;

    public CollectionViewHolderCard(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToast(cardIcon.getContext(), "未知名片");
            return;
        }

        String fromType = data.getCollection_from_type();
        // Only the source type "1" starts the profile normally. Any other value, including null,
        // starts it for a result and passes collection_from_id, and that path requires the view's
        // context to be an Activity.
        if (fromType != null && fromType.equals("1")) {
            UserProfileActivity.start(cardIcon.getContext(), account);
        } else {
            UserProfileActivity.startActivityForResult((Activity) cardIcon.getContext(), account, String.valueOf(data.getCollection_from_id()));
        }
    }

    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    @Override
    protected void refresh() {
        super.refresh();
        // The views are looked up again on every bind, after the header is filled by
        // super.refresh.
        cardIcon = (HeadImageView) view.findViewById(R.id.head_image);
        cardNameLabel = (TextView) view.findViewById(R.id.message_item_card_name_label);
        this.account = data.getCollection_content();
        cardIcon.loadBuddyAvatar(account);
        // The card label uses getUserName, while the header above it uses getUserDisplayName.
        String name = UserInfoHelper.getUserName(account);
        cardNameLabel.setText(name);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_item_collection_card;
    }
}

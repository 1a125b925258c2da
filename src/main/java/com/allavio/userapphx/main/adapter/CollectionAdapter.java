/*
 * Shows saved collection entries in a RecyclerView, each drawn by a view holder that fits its
 * content kind. Each entry's collection_type code ("1" to "7") is mapped to a MsgTypeEnum value,
 * and that value picks one of seven holder classes. All seven share the same base item layout. A
 * host may register a CallBack for item click, long-click and delete events.
 */
package com.allavio.userapphx.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.allavio.nim.uikit.business.bean.CollectionList;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.holder.CollectionViewHolderAudio;
import com.allavio.userapphx.holder.CollectionViewHolderCard;
import com.allavio.userapphx.holder.CollectionViewHolderFile;
import com.allavio.userapphx.holder.CollectionViewHolderImage;
import com.allavio.userapphx.holder.CollectionViewHolderLocation;
import com.allavio.userapphx.holder.CollectionViewHolderText;
import com.allavio.userapphx.holder.CollectionViewHolderVideo;

import java.util.List;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<CollectionList.DataBean.CollectionListBean, BaseViewHolder> {

    public static final int TYPE_ITEM_TEXT=0;
   public static final int TYPE_ITEM_IMG=0;
    CallBack callBack;
    /**
     * Registers seven view types, each with the shared item_collection_base layout and its own
     * holder class. getViewType returns only these seven values, so every item gets a registered
     * holder.
     */
    public CollectionAdapter(RecyclerView recyclerView, List<CollectionList.DataBean.CollectionListBean> data) {
        super(recyclerView, data);
        addItemType(MsgTypeEnum.text.getValue(), R.layout.item_collection_base, CollectionViewHolderText.class);
        addItemType(MsgTypeEnum.image.getValue(), R.layout.item_collection_base, CollectionViewHolderImage.class);
        addItemType(MsgTypeEnum.audio.getValue(), R.layout.item_collection_base, CollectionViewHolderAudio.class);
        addItemType(MsgTypeEnum.video.getValue(), R.layout.item_collection_base, CollectionViewHolderVideo.class);
        addItemType(MsgTypeEnum.file.getValue(), R.layout.item_collection_base, CollectionViewHolderFile.class);
        addItemType(MsgTypeEnum.location.getValue(), R.layout.item_collection_base, CollectionViewHolderLocation.class);
        addItemType(MsgTypeEnum.custom.getValue(), R.layout.item_collection_base, CollectionViewHolderCard.class);
    }


    /**
     * The adapter only stores and returns this listener; the shown code never calls it itself.
     */
    public interface  CallBack{

      void onItemDeteleClick(View v, int position);
      void onItemClick(View v, int position);
      void onItemLongClick(View v, int position);
    }

    public CallBack getCallBack() {
        return callBack;
    }

    /**
     * Until a host calls this, callBack stays null and getCallBack returns null.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getViewType(CollectionList.DataBean.CollectionListBean item) {
        // The string literal is the receiver of each equals call, so a null type causes no
        // exception. For example, "3" maps to audio, while null or "9" falls through to text.
        if ("1".equals(item.getCollection_type()))
            return MsgTypeEnum.text.getValue();
        else if ("2".equals(item.getCollection_type()))
            return MsgTypeEnum.image.getValue();
        else if ("3".equals(item.getCollection_type()))
            return MsgTypeEnum.audio.getValue();
        else if ("4".equals(item.getCollection_type()))
            return MsgTypeEnum.video.getValue();
        else if ("5".equals(item.getCollection_type()))
            return MsgTypeEnum.file.getValue();
        else if ("6".equals(item.getCollection_type()))
            return MsgTypeEnum.location.getValue();
        else if ("7".equals(item.getCollection_type()))
            return MsgTypeEnum.custom.getValue();
        else
            return MsgTypeEnum.text.getValue();
    }

    @Override
    protected String getItemKey(CollectionList.DataBean.CollectionListBean item) {
        // Each item's key is taken from getBz, not from its position in the list.
        return item.getBz();
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionList.DataBean.CollectionListBean item, int position, boolean payload) {
        // Adds nothing to the base binding, so each row is filled by its holder class.
        super.convert(holder, item, position, payload);
    }
}

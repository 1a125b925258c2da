/*
 * Maps attachment classes to the view holder classes that render them and turns each holder class
 * into a RecyclerView item type. register fills the static viewHolders map. getViewType resolves a
 * message's holder class and gives it an index in types the first time it is seen. create reads
 * that same index back to build the holder by reflection, so any viewType passed to create must
 * first have come from getViewType.
 */
package com.allavio.nim.uikit.business.session.viewholder;

import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附件类型 -> 显示它的 MsgViewHolder；列表的条目种类就是 MsgViewHolder 在 types 里的下标
 */
public class MsgViewHolderFactory {

    /**
     * Keyed by the exact attachment class. Registering the same class again replaces the earlier
     * holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private static final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> clazz = getViewHolderClass(message);
        // Indexes are handed out in the order messages are met. For example, if the first message
        // is text it gets 0, and a later image holder gets 1.
        if (!types.contains(clazz)) {
            types.add(clazz);
        }
        return types.indexOf(clazz);
    }

    public static MsgViewHolderBase create(int viewType, BaseMultiItemFetchLoadAdapter adapter) {
        try {
            // Each holder class needs a public constructor taking BaseMultiItemFetchLoadAdapter.
            // If it is absent or throws, the reflective error is rethrown as
            // IllegalStateException.
            return types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 按附件的类（及其父类）找注册的 MsgViewHolder，找不到时按文本显示
     */
    private static Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        // Walks up the superclass chain, so a subclass of a registered attachment reuses its
        // parent's holder. A null attachment skips the loop.
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> clazz = viewHolders.get(c);
            if (clazz != null) {
                return clazz;
            }
        }
        return MsgViewHolderText.class;
    }
}

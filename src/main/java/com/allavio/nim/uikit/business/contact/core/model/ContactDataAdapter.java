/*
 * ListView adapter for the contact list. query asks the data provider for rows matching a text,
 * puts any fixed rows from a subclass first, groups the rest under header rows, records each
 * header's position for the letter index and refreshes the list. load runs query(null) only once
 * unless a reload is requested. Each row is drawn by a view holder class registered per item type,
 * instantiated by reflection and reused through the row view's tag.
 */
package com.allavio.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.item.LabelItem;
import com.allavio.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.allavio.nim.uikit.business.contact.core.query.TextQuery;
import com.allavio.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.allavio.nim.uikit.common.ui.liv.LetterIndexView;
import com.allavio.nim.uikit.common.ui.liv.LivIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录列表的 Adapter：从数据提供者取条目，按分组规则分组（每组前加一行标题），
 * 每种条目类型用 addViewHolder 登记的 ViewHolder 显示
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ContactDataAdapter extends BaseAdapter {

    private final Context context;

    private final ContactGroupStrategy groupStrategy;

    private final IContactDataProvider dataProvider;

    // Keyed by item type. A key's position in this sorted array becomes the ListView view type,
    // and the view type count should not change once the adapter is set, so register every holder
    // first.
    private final SparseArray<Class<? extends AbsContactViewHolder>> viewHolders = new SparseArray<>();

    private final List<AbsContactItem> items = new ArrayList<>();

    // Set by every query, including direct calls to query, so a later load(false) skips loading.
    private boolean loaded;

    /**
     * 分组标题 -> 在列表中的位置（字母索引用）
     */
    private final Map<String, Integer> indexes = new HashMap<>();

    private CallBack callBack;

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
    }

    /**
     * 点击一行时的回调（由各 ViewHolder 调用）
     */
    public interface CallBack {
        void onItemClick(View v, int position, IContact contact);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder> viewHolder) {
        viewHolders.put(itemType, viewHolder);
    }

    /**
     * 加载全部数据；已加载过且 reload 为 false 时不加载，返回 false（这时不会回调 onPostLoad）
     */
    public boolean load(boolean reload) {
        if (loaded && !reload) {
            return false;
        }
        query(null);
        return true;
    }

    /**
     * 按文字查询（null 为全部），完成后回调 onPostLoad
     */
    public void query(String text) {
        onPreReady();
        List<AbsContactItem> data = dataProvider.provide(new TextQuery(text));
        items.clear();
        // Fixed rows go first, so every header position recorded below is shifted by their count.
        List<AbsContactItem> nonData = onNonDataItems();
        if (nonData != null) {
            items.addAll(nonData);
        }
        items.addAll(group(data));
        indexes.clear();
        // Example: two fixed rows, then group A with three contacts and group B with one, put
        // header A at 2 and header B at 6.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LabelItem) {
                indexes.put(((LabelItem) items.get(i)).getText(), i);
            }
        }
        loaded = true;
        notifyDataSetChanged();
        // empty reflects only the provider's rows, not the fixed rows, and all is true exactly
        // when text is null.
        onPostLoad(data.isEmpty(), text, text == null);
    }

    /**
     * 按分组规则的顺序排列，组内按显示名排序，每组前加标题行；没有分组规则时保持原顺序
     */
    private List<AbsContactItem> group(List<AbsContactItem> data) {
        if (groupStrategy == null) {
            // Without a strategy no header rows are added, so indexes stays empty and the letter
            // index has nothing to jump to.
            return data;
        }
        // The LinkedHashMap keeps the strategy's group order; a group that ends up empty gets no
        // header.
        Map<String, List<AbsContactItem>> groups = new LinkedHashMap<>();
        for (String group : groupStrategy.getGroups()) {
            groups.put(group, new ArrayList<>());
        }
        for (AbsContactItem item : data) {
            List<AbsContactItem> list = groups.get(groupStrategy.belongs(item));
            // An item whose group key is not among getGroups is dropped from the list.
            if (list != null) {
                list.add(item);
            }
        }
        List<AbsContactItem> result = new ArrayList<>();
        for (Map.Entry<String, List<AbsContactItem>> e : groups.entrySet()) {
            if (!e.getValue().isEmpty()) {
                // Compares String.valueOf of the display names by char value. Uppercase names
                // therefore sort before lowercase ones, and a null name sorts as the text null.
                Collections.sort(e.getValue(), (a, b) -> String.valueOf(name(a)).compareTo(String.valueOf(name(b))));
                result.add(new LabelItem(e.getKey()));
                result.addAll(e.getValue());
            }
        }
        return result;
    }

    private static String name(AbsContactItem item) {
        return item instanceof ContactItem
                ? ((ContactItem) item).getContact().getDisplayName() : null;
    }

    /**
     * 字母索引条连到 listView（本 adapter 的列表）
     */
    public LivIndex createLivIndex(ListView listView, LetterIndexView livIndex, TextView tvHit, ImageView imgHit) {
        // Hands over the adapter's own indexes map, which each query clears and refills in place
        // instead of replacing.
        return new LivIndex(listView, livIndex, tvHit, imgHit, indexes);
    }

    /**
     * 列表最前面的固定条目，子类可覆盖
     */
    protected List<AbsContactItem> onNonDataItems() {
        return null;
    }

    /**
     * 开始取数据前
     */
    protected void onPreReady() {
    }

    /**
     * 数据已显示
     *
     * @param empty     没有查到数据
     * @param queryText 查询文字，全部时为 null
     * @param all       是否为全部数据
     */
    protected void onPostLoad(boolean empty, String queryText, boolean all) {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null here, while getItemViewType and getView assume a valid
        // position.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, viewHolders.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Converts an item type to its index among the registered types. With LABEL and FRIEND
        // registered, LABEL gives 0 and FRIEND gives 1; the negative index of an unregistered type
        // is clamped to 0.
        return Math.max(0, viewHolders.indexOfKey(items.get(position).getItemType()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        AbsContactViewHolder holder = convertView == null ? null : (AbsContactViewHolder) convertView.getTag();
        if (holder == null) {
            try {
                // Needs a public no-argument constructor. For an unregistered type, get returns
                // null and the resulting exception is rethrown as IllegalStateException.
                holder = viewHolders.get(item.getItemType()).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no view holder for item type " + item.getItemType(), e);
            }
            holder.create(context);
            holder.getView().setTag(holder);
        }
        // refresh runs for new and reused holders alike, so it has to reset all the row content.
        holder.refresh(this, position, item);
        return holder.getView();
    }
}

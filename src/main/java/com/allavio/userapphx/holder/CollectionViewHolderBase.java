/*
 * Binds one row of a saved-items list and supplies the shared behaviour for every item type.
 * convert stores the holder, bean, context and position in fields, builds the delete endpoint, and
 * inflates the subclass's content layout into the row's container the first time that container is
 * empty. It then wires row clicks and long presses to the adapter callback and ends with refresh,
 * which each shown subclass extends, after calling it, to fill its own views. onItemLongClick
 * offers delete or forward. Delete asks for confirmation and then sends a request that removes the
 * bean from the adapter on success.
 */
package com.allavio.userapphx.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.CollectionList;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.allavio.userapphx.R;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 我的收藏ViewHolder基类
 */
public abstract class CollectionViewHolderBase extends RecyclerViewHolder<CollectionAdapter, BaseViewHolder, CollectionList.DataBean.CollectionListBean> {

    /**
     * Per-bind state. convert overwrites these fields before refresh runs, and subclasses read
     * them in refresh and in onItemClick.
     */
    protected View view;
    protected BaseViewHolder holder;
    protected CollectionList.DataBean.CollectionListBean data;
    protected int layoutPosition;
    /**
     * Endpoint for deleting a saved item. It is rebuilt on every bind because it needs a Context.
     */
    private String getDeleteCllectionUrl;
    protected CollectionAdapter adapter;
    protected Context context;

    protected LinearLayout contentContainer;

    /**
     * Empty default hook that subclasses override to open the item. The click listener calls it
     * only while the hosting activity is not finishing.
     */
    protected void onItemClick() {
    }

    public CollectionViewHolderBase(CollectionAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder holder, CollectionList.DataBean.CollectionListBean data, int position, boolean isScrolling) {
        this.holder = holder;
        this.view = holder.getConvertView();
        this.context = holder.getContext();
        // The base_url string resource is used as a format pattern, and the endpoint path resource
        // is its argument.
        this.getDeleteCllectionUrl = String.format(context.getString(R.string.base_url), context.getString(R.string.get_delete_cllection_url));
        this.data = data;
        // Taken at bind time. Both listeners report this stored value rather than querying the
        // holder again when clicked.
        this.layoutPosition = holder.getLayoutPosition();
        // content parent view
        contentContainer = (LinearLayout) view.findViewById(R.id.message_item_content);
        // A recycled holder keeps the views it inflated. Inflating only into an empty container
        // adds the content layout and background once, and a second inflate would stack a
        // duplicate copy.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), getContentResId(), contentContainer);
            // A zero resource id means the container's background is left untouched.
            if (getItemBgRes() != 0) {
                contentContainer.setBackgroundResource(getItemBgRes());
            }
        }
        // The listeners are replaced on each bind. Clicks go to the adapter callback with the row
        // view, then open the item unless the callback closed the page (picker mode).
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.getCallBack() != null) {
                    adapter.getCallBack().onItemClick(CollectionViewHolderBase.this.view, layoutPosition);
                }
                // The cast requires the holder's context to be an Activity. Otherwise the click
                // throws ClassCastException.
                if (!((Activity) context).isFinishing()) {
                    onItemClick();
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (adapter.getCallBack() != null) {
                    adapter.getCallBack().onItemLongClick(CollectionViewHolderBase.this.view, layoutPosition);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        // 刷新
        refresh();
    }

    /**
     * -------------------- 子类实现 ---------------------
     */

    /**
     * 内容区域布局资源id
     *
     * @return
     */
    public abstract int getContentResId();

    /**
     * 长按弹出删除、转发菜单
     */
    protected boolean onItemLongClick() {
        // Builds a cancellable two-item menu and returns false. The long-press listener in convert
        // does not call this method; it only notifies the adapter callback.
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The delete request is sent only when the confirmation dialog reports confirm as true.
        dialog.addItem("删除", () -> {
            CommonToastDialog dialog1 = new CommonToastDialog(context, "确定删除");
            dialog1.show();
            dialog1.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        postDeleteCollectionToWeb();
                    }
                }
            });
        });
        dialog.addItem("转发", () -> {
            CustomAlertDialog dialog1 = new CustomAlertDialog(context);
            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(true);
            dialog1.addItem("转发到个人", () -> {
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = true;
                // Request code 1 starts the multi-select buddy picker, and code 2 starts the
                // multi-select team picker.
                NimUIKit.startContactSelector(context, option, 1);
            });
            dialog1.addItem("转发到群组", () -> {
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的群";
                option.type = ContactSelectActivity.ContactSelectType.TEAM;
                option.multi = true;
                NimUIKit.startContactSelector(context, option, 2);
            });
            dialog1.show();

        });
        dialog.show();
        return false;
    }

    /**
     * 刷新条目内容
     */
    protected void refresh() {
        // collection_from_id is turned into an account string, which is used for both the avatar
        // and the display name in the row header.
        String collectionFromId = String.valueOf(data.getCollection_from_id());
        HeadImageView iconView = (HeadImageView) holder.getView(R.id.icon);
        iconView.loadBuddyAvatar(collectionFromId);
        String name = UserInfoHelper.getUserDisplayName(collectionFromId);
        holder.setText(R.id.tv_name, name)
                .setText(R.id.tv_time, data.getLrsj());
    }

    // 背景资源id
    protected int getItemBgRes() {
        return R.drawable.shap_bg_collection;
    }

    // ----------- 辅助工具方法

    /**
     * 设置View的布局参数大小
     *
     * @param w
     * @param h
     * @param views
     */
    protected void setLayoutParams(int w, int h, View... views) {
        // Each view's existing LayoutParams object is mutated and set back. Every view must
        // already have params, for example by being inflated into a parent, or getLayoutParams
        // returns null.
        for (View view : views) {
            ViewGroup.LayoutParams maskParams = view.getLayoutParams();
            maskParams.width = w;
            maskParams.height = h;
            view.setLayoutParams(maskParams);
        }
    }

    /**
     * 发起删除我的收藏网络请求
     */
    final void postDeleteCollectionToWeb() {
        // The user id, the user token and the single collection id go into one JSON object, which
        // is sent as the "mapStr" query parameter of a GET request.
        JSONObject json = new JSONObject();
        json.put("user_id", DemoCache.getAccount());
        json.put("user_srt", DemoCache.getUserSrt());
        json.put("collection_ids", Integer.valueOf(data.getCollection_id()));
        // Tagged with this holder, so OkGo can cancel the request by tag.
        OkGo.<String>get(getDeleteCllectionUrl).tag(this)
                .params("mapStr", json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response body is not read, so any successful response drops the row.
                        // The whole list is then redrawn.
                        adapter.getData().remove(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the list is left unchanged and a network-error toast is
                        // shown.
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));

                    }
                });
    }
}

/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served): the members the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** 关掉后不再加载更多 */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** 刷新控件本身 */
    ViewGroup getLayout();

    /** 稍后（下一轮消息）开始一次刷新 */
    boolean autoRefresh();

    RefreshFooter getRefreshFooter();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** 结束加载并标记没有更多数据，之后不再加载更多 */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();
}

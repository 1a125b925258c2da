/* Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served): the footer shown under the content. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** 显示 / 取消“没有更多数据” */
    boolean setNoMoreData(boolean noMoreData);
}

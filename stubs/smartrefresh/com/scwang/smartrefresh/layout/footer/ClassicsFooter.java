/* Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served): one line of text under the list. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Unlike the library's footer, which has an arrow, a progress icon and texts for each loading
 * state, this stub shows one title with only two texts.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    /** 标题文字的 id */
    public static final int ID_TEXT_TITLE = android.R.id.title;

    private final TextView title;

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setId(ID_TEXT_TITLE);
        title.setPadding(0, 24, 0, 24);
        addView(title);
        setNoMoreData(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        title.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}

/*
 * Grid view that measures the full height of all its rows, so every item is laid out and the grid
 * can sit inside a scrolling parent.
 */
package com.allavio.nim.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class TeamInfoGridView extends GridView {
  public TeamInfoGridView(Context context) {
    super(context);
  }

  public TeamInfoGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TeamInfoGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // 展开全部内容，不在内部滚动
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to fit.
    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}

/*
 * Links a LetterIndexView to a ListView. When a letter is hit, the letter overlay is shown and the
 * list jumps to that letter's group position, taken from the shared indexes map. The overlay is
 * hidden again on release. Nothing is wired until show() is called.
 */
package com.allavio.nim.uikit.common.ui.liv;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

/**
 * 把字母索引条和列表连起来：按到字母时列表跳到该字母分组，中间显示这个字母
 */
public class LivIndex {

    private final ListView listView;

    private final LetterIndexView letterIndexView;

    private final TextView lblLetterHit;

    private final ImageView imgBackLetter;

    /**
     * 字母 -> 分组标题在列表中的位置（由列表的 adapter 维护）
     */
    private final Map<String, Integer> indexes;

    public LivIndex(ListView listView, LetterIndexView letterIndexView, TextView lblLetterHit, ImageView imgBackLetter,
                    Map<String, Integer> indexes) {
        this.listView = listView;
        this.letterIndexView = letterIndexView;
        this.lblLetterHit = lblLetterHit;
        this.imgBackLetter = imgBackLetter;
        this.indexes = indexes;
    }

    public void show() {
        letterIndexView.setVisibility(View.VISIBLE);
        // Setting the listener here makes the index bar respond to touches; before show() its
        // onTouchEvent ignores them.
        letterIndexView.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                lblLetterHit.setText(letter);
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                Integer position = indexes.get(letter);
                // A letter with no group in the list still shows the overlay but leaves the list
                // where it is.
                if (position != null) {
                    listView.setSelection(position);
                }
            }

            @Override
            public void onCancel() {
                lblLetterHit.setVisibility(View.GONE);
                imgBackLetter.setVisibility(View.GONE);
            }
        });
    }
}

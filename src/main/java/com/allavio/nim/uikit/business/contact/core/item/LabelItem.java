/*
 * Group header row of type LABEL; ContactDataAdapter maps its text to its list position for the
 * letter index.
 */
package com.allavio.nim.uikit.business.contact.core.item;

/**
 * 分组标题行（字母、星标）
 */
public class LabelItem extends AbsContactItem {

    private final String text;

    public LabelItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemType() {
        return ItemTypes.LABEL;
    }
}

/*
 * Adapts a ConnectBean to the IContact interface used by the contact list, and adds a mutable
 * select flag.
 */
package com.allavio.nim.uikit.business.contact.core.model;

/**
 * 通讯录列表里的一个手机联系人：id 为号码（匹配列表里是信会号），名字为联系人姓名；
 * select 为是否选中（邀请时勾选，匹配时表示已是好友）
 */
public class ConnectContact implements IContact {

    /**
     * 条目类型（5 手机联系人，6 通讯录匹配）
     */
    private final int itemType;

    private final ConnectBean connectBean;

    private boolean select;

    public ConnectContact(int itemType, ConnectBean connectBean) {
        this.itemType = itemType;
        this.connectBean = connectBean;
    }

    public ConnectBean getConnectBean() {
        return connectBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String getContactId() {
        // The phone number serves as the contact id, so a ContactIdFilter built for these rows
        // must list phone numbers.
        return connectBean.getUser_phone();
    }

    @Override
    public String getDisplayName() {
        return connectBean.getUser_name();
    }

    @Override
    public boolean isStarUser() {
        // Always false, so these rows never count as starred.
        return false;
    }
}

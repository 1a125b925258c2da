package com.allavio.nim.uikit.business.contact.core.item;

/**
 * 通讯录列表的条目类型：ContactDataAdapter.addViewHolder 和 ContactDataProvider 用同一个值
 */
public interface ItemTypes {

    /**
     * 字母分组的标题
     */
    int LABEL = -1;

    /**
     * 好友
     */
    int FRIEND = 1;

    /**
     * 手机通讯录联系人（邀请）
     */
    int MOBILE_CONTACT = 5;

    /**
     * 通讯录匹配到的用户
     */
    int MOBILE_CONTACT_MATCHING = 6;
}

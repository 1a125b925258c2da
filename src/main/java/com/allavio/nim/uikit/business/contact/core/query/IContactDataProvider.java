package com.allavio.nim.uikit.business.contact.core.query;

import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.List;

/**
 * 通讯录数据提供者接口
 */

public interface IContactDataProvider {

    /**
     *
     * @param constraint 要查询的字符
     * @return 匹配的通讯录条目
     */
    List<AbsContactItem> provide(TextQuery constraint);
}

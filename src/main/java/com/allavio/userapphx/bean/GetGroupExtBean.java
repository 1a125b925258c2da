/*
 * Wraps the group-invite response. The member-to-inviter mapping stays as raw JSON text in
 * group_ext, so callers must parse it a second time and handle null when there is no record.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 群成员邀请关系返回：data.extMap.group_ext 为 JSON 文本 {成员帐号: 邀请人帐号}，没有记录时为 null
 */
public class GetGroupExtBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ExtMapBean extMap;

        public ExtMapBean getExtMap() {
            return extMap;
        }

        public static class ExtMapBean {
            private String group_ext;

            public String getGroup_ext() {
                return group_ext;
            }
        }
    }
}

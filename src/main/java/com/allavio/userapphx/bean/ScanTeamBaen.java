package com.allavio.userapphx.bean;

/**
 * 扫到的群二维码内容 {"group_code": 群 id, "group_id": 0}
 */
public class ScanTeamBaen {

    private String group_code;

    public String getGroup_code() {
        return group_code;
    }
}

/*
 * One row of the region picker. It is Serializable so it can travel in an Intent extra to the next
 * level's screen.
 */
package com.allavio.userapphx.bean;

import java.io.Serializable;

/**
 * 地区选择列表的一行（国家、省/州或城市），随 Intent 传给下一级
 */
public class RegionBean implements Serializable {

    private String code;
    private String name;
    /**
     * 还有下一级
     */
    private boolean more;

    /**
     * All three values are fixed when the row is built; the class has no setters.
     */
    public RegionBean(String code, String name, boolean more) {
        this.code = code;
        this.name = name;
        this.more = more;
    }

    public String getName() {
        return name;
    }

    public boolean isMore() {
        return more;
    }
}

/*
 * Mutable holder for one address search result, with a display name and a detail line; both stay
 * null until set.
 */
package com.allavio.userapphx.bean;

/**
 * 地址搜索列表的一行：名称和详细地址
 */
public class AddressItemBean {

    private String addressName;
    private String addressDetail;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}

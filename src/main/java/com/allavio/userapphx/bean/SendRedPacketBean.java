/*
 * Holds the send-red-packet response. Its only payload is the new packet's id, as a string.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 发红包的返回：红包 id
 */
public class SendRedPacketBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String packets_id;

        public String getPackets_id() {
            return packets_id;
        }
    }
}

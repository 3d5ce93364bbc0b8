/*
 * Wraps a list of DataEntity entries, each holding an address, an info string and a createTime,
 * all Strings with getters and setters.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 物流信息
 */
public class TransInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * createTime is raw text, and the entries keep whatever order the list was given in; nothing
     * here sorts them.
     */
    public static class DataEntity {
        private String address;
        private String info;
        private String createTime;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

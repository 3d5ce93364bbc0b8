/*
 * Wraps a list of DataEntity entries whose createTime, fee and type are all Strings. fee needs
 * parsing before any sum, and type can only be compared as text.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 收支记录
 */
public class PayRecord {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * All three fields stay null until set; nothing here checks or formats them.
     */
    public static class DataEntity {
        private String createTime;
        private String fee;
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

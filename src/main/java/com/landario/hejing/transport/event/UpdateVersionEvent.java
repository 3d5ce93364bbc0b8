/*
 * Reply holding msg text and one DataEntity whose only field is url. getData returns null until
 * setData is called, so getData().getUrl() needs a null check first.
 */
package com.landario.hejing.transport.event;

/**
 * 版本更新
 */
public class UpdateVersionEvent {
    private String msg;
    private DataEntity data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

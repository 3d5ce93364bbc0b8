/*
 * Plain holder for two strings, ico and url, each read and written only through its getter and
 * setter.
 */
package com.landario.hejing.transport.event;

/**
 * 首页轮播图
 */
public class Banner {
    private String ico;
    private String url;

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

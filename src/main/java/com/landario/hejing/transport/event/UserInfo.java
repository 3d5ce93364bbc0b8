/*
 * Account record with two access styles: token and userId are private with accessors, while every
 * other field is public and read or written directly.
 */
package com.landario.hejing.transport.event;

/**
 * 用户信息
 */
public class UserInfo {
    private String token;
    private int userId;
    public String name;
    public String phone;
    public String idCard;
    public String licence;
    public String insurance;
    /** 头像、驾驶证、行驶证、营运证 */
    public String ico;
    public String driverIco;
    public String runIco;
    public String operateIco;
    /** 审核状态：0 未认证，1 审核中，2 已通过，-1 被拒绝 */
    public String checkState;
    /**
     * checkState above is a String, so callers must compare text such as "2", not the int 2.
     */
    public String money;
    public String score;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

/*
 * Public-field wrapper whose data holds one UserInfo, null until assigned.
 */
package com.landario.hejing.transport.event;

/**
 * 用户信息返回
 */
public class UserInfoEvent {
    public UserInfo data;
}

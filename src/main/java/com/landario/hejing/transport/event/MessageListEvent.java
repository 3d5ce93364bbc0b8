/*
 * Public-field wrapper: data is a list of MessageEvent, each holding an int id plus content and
 * createTime strings.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListEvent {
    public List<MessageEvent> data;

    public static class MessageEvent {
        public int id;
        public String content;
        public String createTime;
    }
}

/*
 * Subclass of fastjson's TypeReference fixed to BusinessRangeEvent, so parsing calls can obtain
 * that full type from this class.
 */
package com.landario.hejing.transport.ui;

import com.alibaba.fastjson.TypeReference;
import com.landario.hejing.transport.event.BusinessRangeEvent;

/**
 * 解析 BusinessRangeEvent 用的类型引用
 */
class BusinessRangeTypeReference extends TypeReference<BusinessRangeEvent> {
    /**
     * Stored but not read here. The generic type argument is what fastjson uses to parse
     * BusinessRangeEvent.
     */
    final BusinessRangeActivity activity;

    BusinessRangeTypeReference(BusinessRangeActivity activity) {
        this.activity = activity;
    }
}

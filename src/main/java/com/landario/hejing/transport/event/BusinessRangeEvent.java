package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 经营范围
 */

public class BusinessRangeEvent {
    public String code;
    public String msg;

    public List<BusinessRange> data;

    public static class BusinessRange {
        public int id;
        public String capital;
        public String city;

    }
}

/*
 * Wraps a list of DataEntity items that each hold one length; the list stays null until setData is
 * called.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 车长列表
 */
public class CarLengthEvent {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * length is a double, so a whole value such as 4 reads back as 4.0 when printed.
         */
        private double length;

        public double getLength() {
            return length;
        }

        public void setLength(double length) {
            this.length = length;
        }
    }
}

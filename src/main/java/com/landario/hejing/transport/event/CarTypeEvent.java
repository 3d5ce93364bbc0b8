/*
 * Wraps a list of DataEntity items, each carrying one carType string; the list and each carType
 * are null until set.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 车型列表
 */
public class CarTypeEvent {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String carType;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }
    }
}

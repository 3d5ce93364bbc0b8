/*
 * Wraps a single DataEntity, not a list, whose fields are plain values with matching getters and
 * setters; no method checks or converts anything. Numbers come in mixed forms: fee is a double,
 * while beforePayFee, hireFee, length, goodsWeight and goodsBulk are Strings, and the flags are
 * ints. Until set, int fields read 0, the double reads 0.0, and Strings and lists read null, so a
 * received 0 cannot be told apart from a value that was never given.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 订单详情
 */
public class OrderInfo {
    /**
     * Holds one DataEntity, where most wrappers in this package hold a list.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * indentNo and indentTime are kept as the text they were set to; nothing here parses the
         * time.
         */
        private String indentNo;
        private String indentTime;
        private int indentId;
        private String goodsName;
        private String goodsWeight;
        private String goodsBulk;
        private String carType;
        private String length;
        /**
         * Only fee is numeric. beforePayFee and hireFee must be parsed before any sum:
         * Double.parseDouble("12.5") gives 12.5, while null throws NullPointerException and
         * non-numeric text throws NumberFormatException.
         */
        private double fee;
        private String beforePayFee;
        private String hireFee;
        /**
         * payType, isBeforePay, isComment, starLevel and isUserPhoneView have no constants or
         * range checks here, and their setters store any int, negative ones included.
         */
        private int payType;
        private int isBeforePay;
        private int isComment;
        private int starLevel;
        private int isUserPhoneView;
        /**
         * Sender, receiver and driver each have a name and phone pair stored as text. driverId is
         * also a String, unlike the int userId in UserInfo.
         */
        private String sendName;
        private String sendPhone;
        private String reciveName;
        private String recivePhone;
        private String driverId;
        private String driverName;
        private String driverPhone;
        /**
         * takeTime and arriveTime are unparsed strings, like indentTime.
         */
        private String takeTime;
        private String arriveTime;
        private String note;
        /**
         * start and end sit beside startAddress and endAddress as separate strings; no method
         * joins or compares them.
         */
        private String start;
        private String startAddress;
        private String end;
        private String endAddress;
        /**
         * getGoodsIco and getReciveIco return the stored list itself, so changes made through the
         * returned list alter this object.
         */
        private List<String> goodsIco;
        private List<String> reciveIco;

        public String getIndentNo() {
            return indentNo;
        }

        public void setIndentNo(String indentNo) {
            this.indentNo = indentNo;
        }

        public String getIndentTime() {
            return indentTime;
        }

        public void setIndentTime(String indentTime) {
            this.indentTime = indentTime;
        }

        public int getIndentId() {
            return indentId;
        }

        public void setIndentId(int indentId) {
            this.indentId = indentId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getGoodsBulk() {
            return goodsBulk;
        }

        public void setGoodsBulk(String goodsBulk) {
            this.goodsBulk = goodsBulk;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public String getBeforePayFee() {
            return beforePayFee;
        }

        public void setBeforePayFee(String beforePayFee) {
            this.beforePayFee = beforePayFee;
        }

        public String getHireFee() {
            return hireFee;
        }

        public void setHireFee(String hireFee) {
            this.hireFee = hireFee;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getIsBeforePay() {
            return isBeforePay;
        }

        public void setIsBeforePay(int isBeforePay) {
            this.isBeforePay = isBeforePay;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }

        public int getIsUserPhoneView() {
            return isUserPhoneView;
        }

        public void setIsUserPhoneView(int isUserPhoneView) {
            this.isUserPhoneView = isUserPhoneView;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getSendPhone() {
            return sendPhone;
        }

        public void setSendPhone(String sendPhone) {
            this.sendPhone = sendPhone;
        }

        public String getReciveName() {
            return reciveName;
        }

        public void setReciveName(String reciveName) {
            this.reciveName = reciveName;
        }

        public String getRecivePhone() {
            return recivePhone;
        }

        public void setRecivePhone(String recivePhone) {
            this.recivePhone = recivePhone;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public List<String> getGoodsIco() {
            return goodsIco;
        }

        /**
         * The setter keeps the caller's list reference, so later edits to that list show through
         * here.
         */
        public void setGoodsIco(List<String> goodsIco) {
            this.goodsIco = goodsIco;
        }

        public List<String> getReciveIco() {
            return reciveIco;
        }

        public void setReciveIco(List<String> reciveIco) {
            this.reciveIco = reciveIco;
        }
    }
}

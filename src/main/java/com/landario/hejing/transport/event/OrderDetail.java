/*
 * Bean for one order's details, with private fields reached only through getters and setters.
 * These include order times, two order identifiers (a string number and an int id), sender and
 * receiver names and phones, goods name, weight and bulk, payment type, fees, note, arrival time,
 * car information, and the start and end of the route. The accessors only store and return values:
 * nothing is checked or converted. Any field may therefore be null, or 0 for the numeric ones,
 * until it is set.
 */
package com.landario.hejing.transport.event;

public class OrderDetail {
    /**
     * The order and take times are stored as given strings; no date parsing happens in this class.
     */
    private String indentTime;
    private String takeTime;
    /**
     * Holds two separate identifiers: indentNo as a string and indentId as an int. Each has its
     * own setter, so setting one leaves the other unchanged.
     */
    private String indentNo;
    private int indentId;
    /**
     * 发货人
     */
    private String sendName;
    /**
     * 发货人手机
     */
    private String sendPhone;
    /**
     * 收货人
     */
    private String reciveName;
    /**
     * 收货人手机
     */
    private String recivePhone;
    /**
     * 货品名称
     */
    private String goodsName;
    /**
     * 货品重量
     */
    private String goodsWeight;
    /**
     * 货品体积
     */
    private String goodsBulk;
    /**
     * 前期费用
     */
    private String beforePayFee;
    /**
     * 支付类型
     */
    private int payType;
    /**
     * 备注
     */
    private String note;
    /**
     * 费用
     */
    private double fee;
    /**
     * 到达时间
     */
    private String arriveTime;
    /**
     * 车辆信息
     */
    private String carInformation;
    /**
     * Start and end of the route, kept as plain strings.
     */
    private String start;
    private String end;

    /**
     * Setters return void, so calls cannot be chained.
     */
    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    /**
     * The up-front fee is a string, while fee is a double. Callers must convert between the two
     * themselves.
     */
    public void setBeforePayFee(String beforePayFee) {
        this.beforePayFee = beforePayFee;
    }

    public String getBeforePayFee() {
        return beforePayFee;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setReciveName(String reciveName) {
        this.reciveName = reciveName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setIndentNo(String indentNo) {
        this.indentNo = indentNo;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setIndentTime(String indentTime) {
        this.indentTime = indentTime;
    }

    /**
     * Stored as a double as given; no rounding or sign check is applied.
     */
    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setGoodsBulk(String goodsBulk) {
        this.goodsBulk = goodsBulk;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setIndentId(int indentId) {
        this.indentId = indentId;
    }

    public void setRecivePhone(String recivePhone) {
        this.recivePhone = recivePhone;
    }

    /**
     * Payment type is an int code; this class gives no meaning to its values.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setCarInformation(String carInformation) {
        this.carInformation = carInformation;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getReciveName() {
        return reciveName;
    }

    public String getSendName() {
        return sendName;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getIndentTime() {
        return indentTime;
    }

    public double getFee() {
        return fee;
    }

    public String getGoodsBulk() {
        return goodsBulk;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public int getIndentId() {
        return indentId;
    }

    public String getRecivePhone() {
        return recivePhone;
    }

    public int getPayType() {
        return payType;
    }

    public String getCarInformation() {
        return carInformation;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getNote() {
        return note;
    }

    public String getGoodsName() {
        return goodsName;
    }
}

/*
 * Holder for one order in a list: route, length, fees, payment data, identifiers, goods data and
 * order time. The is* fields are kept as ints.
 */
package com.landario.hejing.transport.event;

public class SendOrder {
	public double length;
	public double fee;
	public int payType;
	public String carType;
	public String start;
	public String end;
	/**
	 * The hire fee and up-front fee are strings, while fee is a double.
	 */
	public String hireFee;
	public String beforePayFee;
	public String indentNo;
	public int indentId;
	public int isHireFee;
	public int isBeforePay;
	public int isComment;
	public String goodsName;
	public String goodsWeight;
	public String indentTime;

}

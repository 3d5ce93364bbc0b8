/*
 * Holder for one consult entry: route endpoints, fee, length, weight and car type, all kept as
 * strings.
 */
package com.landario.hejing.transport.event;

public class ConsultList {
	public String end;
	public String fee;
	public String length;
	public String start;
	public String weight;
	public String carType;
}

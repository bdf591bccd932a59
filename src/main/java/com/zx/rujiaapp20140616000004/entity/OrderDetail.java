/*
 * Jackson bean for one room type within an order: its name, its price as text and how many rooms.
 * num is 0 when absent.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 订单中的一种房型
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetail {

	private String name;
	private String price;
	private int num;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}

/*
 * Jackson bean for a room type offered for booking, holding its price as text and an image path.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 房型，orderNum为预订数量
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomType {

	private String id;
	private String name;
	private String price;
	private String url;
	/**
	 * Number of rooms of this type chosen for booking. It is an int that starts at 0 when the JSON
	 * lacks it, so types left unchosen carry 0.
	 */
	private int orderNum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
}

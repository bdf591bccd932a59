/*
 * Jackson bean for a member's order summary. It is Serializable so it can be passed between
 * screens, and unknown keys are skipped.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 会员订单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String orderNum;
	private String status;
	/**
	 * status and totalPrice are kept as the server's text; nothing here parses or checks them.
	 */
	private String totalPrice;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
}

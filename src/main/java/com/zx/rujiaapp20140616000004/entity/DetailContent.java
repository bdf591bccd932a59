/*
 * Jackson bean for the detail of one bookable room type. Unknown JSON keys are ignored, and every
 * field, price included, is kept as text, so any arithmetic must parse it first.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 服务详情内容（可预订的房型）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailContent {

	private String id;
	private String name;
	/**
	 * price and pricing are separate strings, and nothing here relates or validates them.
	 */
	private String price;
	private String pricing;
	private String textDescription;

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

	public String getPricing() {
		return pricing;
	}

	public void setPricing(String pricing) {
		this.pricing = pricing;
	}

	public String getTextDescription() {
		return textDescription;
	}

	public void setTextDescription(String textDescription) {
		this.textDescription = textDescription;
	}
}

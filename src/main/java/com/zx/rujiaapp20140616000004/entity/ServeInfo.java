/*
 * Jackson bean for one service category: its name, the items under it and its images.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 一类服务设施
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServeInfo {

	private String name;
	/**
	 * Both lists stay null when their keys are missing, so code iterating them needs a null check.
	 */
	private List<ServeInfoItem> items;
	private List<ImgUrl> imgUrls;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ServeInfoItem> getItems() {
		return items;
	}

	public void setItems(List<ServeInfoItem> items) {
		this.items = items;
	}

	public List<ImgUrl> getImgUrls() {
		return imgUrls;
	}

	public void setImgUrls(List<ImgUrl> imgUrls) {
		this.imgUrls = imgUrls;
	}
}

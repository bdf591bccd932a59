/*
 * Jackson bean pairing an image id with its path. The no-argument constructor lets Jackson build
 * it, and the two-argument one lets code build it directly.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 图片地址（相对baseUrl的路径）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImgUrl {

	public ImgUrl() {
	}

	public ImgUrl(String id, String url) {
		this.id = id;
		this.url = url;
	}

	private String id;
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

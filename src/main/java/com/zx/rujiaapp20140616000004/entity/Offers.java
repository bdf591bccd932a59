/*
 * Jackson bean for one special offer. It is also Serializable, so it can travel in an Intent or a
 * Bundle; unknown JSON keys are skipped.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 特惠活动
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Offers implements Serializable {

	/**
	 * Fixed at 1, so serialized copies stay readable across field changes that remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String description;
	/**
	 * imgPath holds a single path string.
	 */
	private String imgPath;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
}

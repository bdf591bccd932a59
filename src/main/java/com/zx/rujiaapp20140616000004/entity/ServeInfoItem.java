/*
 * Jackson bean for a single service item: just an id and a display name, with unknown JSON keys
 * skipped.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 服务设施项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServeInfoItem {

	private String id;
	private String name;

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
}

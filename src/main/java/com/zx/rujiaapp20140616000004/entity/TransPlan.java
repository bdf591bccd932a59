/*
 * Jackson bean for one route plan: a title and its text content. Unknown JSON keys are skipped,
 * and each field is null when absent.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 一条线路规划
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransPlan {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

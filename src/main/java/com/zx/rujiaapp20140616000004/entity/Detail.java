/*
 * Jackson-mapped service detail: a list of images beside one content record. Either stays null
 * when the JSON lacks that key, and unknown keys are skipped.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 服务详情：图片和内容
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Detail {

	private List<ImgUrl> imgUrls;
	private DetailContent serviceDetail;

	public List<ImgUrl> getImgUrls() {
		return imgUrls;
	}

	public void setImgUrls(List<ImgUrl> imgUrls) {
		this.imgUrls = imgUrls;
	}

	public DetailContent getServiceDetail() {
		return serviceDetail;
	}

	public void setServiceDetail(DetailContent serviceDetail) {
		this.serviceDetail = serviceDetail;
	}
}

/*
 * Jackson bean wrapping the array of service categories. The array is null, not empty, when the
 * key is absent.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 服务设施配置
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServeConfig {

	private ServeInfo[] serveInfos;

	public ServeInfo[] getServeInfos() {
		return serveInfos;
	}

	public void setServeInfos(ServeInfo[] serveInfos) {
		this.serveInfos = serveInfos;
	}
}

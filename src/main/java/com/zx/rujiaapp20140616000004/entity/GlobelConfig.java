/*
 * Jackson bean for the global config read from init.json; a switch key missing from the JSON
 * leaves its boolean false.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 全局配置（assets/init.json）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobelConfig {

	private boolean pushSwitch;
	private boolean weatherSwitch;
	/**
	 * StartActivity copies this into AppContext.subsiteCode just before it calls program init.
	 */
	private String subsiteCode;

	public boolean isPushSwitch() {
		return pushSwitch;
	}

	public void setPushSwitch(boolean pushSwitch) {
		this.pushSwitch = pushSwitch;
	}

	public boolean isWeatherSwitch() {
		return weatherSwitch;
	}

	public void setWeatherSwitch(boolean weatherSwitch) {
		this.weatherSwitch = weatherSwitch;
	}

	public String getSubsiteCode() {
		return subsiteCode;
	}

	public void setSubsiteCode(String subsiteCode) {
		this.subsiteCode = subsiteCode;
	}
}

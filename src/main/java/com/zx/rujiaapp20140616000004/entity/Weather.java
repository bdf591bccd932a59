/*
 * Jackson bean for a single day's forecast. Date, conditions, temperature and wind all arrive as
 * text, and unknown keys are skipped.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 一天的天气
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Weather {

	private String date;
	private String weather;
	/**
	 * temp stays a string; nothing here parses it into a number.
	 */
	private String temp;
	private String wind;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWeather() {
		return weather;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getWind() {
		return wind;
	}

	public void setWind(String wind) {
		this.wind = wind;
	}
}

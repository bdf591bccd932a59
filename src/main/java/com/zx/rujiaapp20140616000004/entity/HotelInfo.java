/*
 * Jackson beans for the home configuration: the hotel's record and its image list, held in
 * AppContext.hotelInfo and read by the home page slider. Unknown JSON keys are ignored at both
 * levels. A missing key leaves its field null, or 0.0 for the two coordinates.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 首页配置：酒店信息和图片
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelInfo {

	/**
	 * Null when the response lacks it, so code reading the hotel's name or address needs a null
	 * check first.
	 */
	private Hotel enterpriseInfo;
	/**
	 * The home slider hands this list straight to its adapter, so a null or empty list reaches the
	 * adapter as it is.
	 */
	private List<ImgUrl> enterpriseImgList;

	public Hotel getEnterpriseInfo() {
		return enterpriseInfo;
	}

	public void setEnterpriseInfo(Hotel enterpriseInfo) {
		this.enterpriseInfo = enterpriseInfo;
	}

	public List<ImgUrl> getEnterpriseImgList() {
		return enterpriseImgList;
	}

	public void setEnterpriseImgList(List<ImgUrl> enterpriseImgList) {
		this.enterpriseImgList = enterpriseImgList;
	}

	/**
	 * 酒店
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Hotel {

		private String code;
		private String name;
		private String address;
		private String phone;
		private String fax;
		private String email;
		private String website;
		private String overallDescription;
		/**
		 * Each *Img field is a single image string paired with the text field named just before
		 * it, not a list.
		 */
		private String overallDescriptionImg;
		private String flatMapImg;
		private String locationDescription;
		private String locationDescriptionImg;
		private String privacyPolicy;
		/**
		 * mapx and mapy are read as numbers, and absent keys leave 0.0. Since 0.0 is also a real
		 * coordinate, a zero pair cannot be told apart from a missing location.
		 */
		private double mapx;
		private double mapy;
		/**
		 * cityCn is free text kept apart from the coordinates; nothing here ties the two together.
		 */
		private String cityCn;

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getFax() {
			return fax;
		}

		public void setFax(String fax) {
			this.fax = fax;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getWebsite() {
			return website;
		}

		public void setWebsite(String website) {
			this.website = website;
		}

		public String getOverallDescription() {
			return overallDescription;
		}

		public void setOverallDescription(String overallDescription) {
			this.overallDescription = overallDescription;
		}

		public String getOverallDescriptionImg() {
			return overallDescriptionImg;
		}

		public void setOverallDescriptionImg(String overallDescriptionImg) {
			this.overallDescriptionImg = overallDescriptionImg;
		}

		public String getFlatMapImg() {
			return flatMapImg;
		}

		public void setFlatMapImg(String flatMapImg) {
			this.flatMapImg = flatMapImg;
		}

		public String getLocationDescription() {
			return locationDescription;
		}

		public void setLocationDescription(String locationDescription) {
			this.locationDescription = locationDescription;
		}

		public String getLocationDescriptionImg() {
			return locationDescriptionImg;
		}

		public void setLocationDescriptionImg(String locationDescriptionImg) {
			this.locationDescriptionImg = locationDescriptionImg;
		}

		public String getPrivacyPolicy() {
			return privacyPolicy;
		}

		public void setPrivacyPolicy(String privacyPolicy) {
			this.privacyPolicy = privacyPolicy;
		}

		public double getMapx() {
			return mapx;
		}

		public void setMapx(double mapx) {
			this.mapx = mapx;
		}

		public double getMapy() {
			return mapy;
		}

		public void setMapy(double mapy) {
			this.mapy = mapy;
		}

		public String getCityCn() {
			return cityCn;
		}

		public void setCityCn(String cityCn) {
			this.cityCn = cityCn;
		}
	}
}

/*
 * Jackson beans for the program-init result: the logged-in member and the newest app version.
 * Unknown JSON keys are skipped at every level.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 程序初始化返回的信息：登录的用户和最新版本
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitEntity {

	/**
	 * Either field may be null. StartActivity stores a bare InitEntity when init yields none,
	 * which leaves nobody logged in and no upgrade known.
	 */
	private User user;
	private Upgrade upgrade;

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Upgrade getUpgrade() {
		return upgrade;
	}

	public void setUpgrade(Upgrade upgrade) {
		this.upgrade = upgrade;
	}

	/**
	 * 会员
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class User {

		private String id;
		private String name;
		/**
		 * Phone and card number are kept as plain text.
		 */
		private String mobilephone;
		private String card;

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

		public String getMobilephone() {
			return mobilephone;
		}

		public void setMobilephone(String mobilephone) {
			this.mobilephone = mobilephone;
		}

		public String getCard() {
			return card;
		}

		public void setCard(String card) {
			this.card = card;
		}
	}

	/**
	 * 最新版本
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Upgrade {

		/**
		 * Version, download path and notes are all strings, so comparing with the installed
		 * version means parsing apkversion first.
		 */
		private String apkversion;
		private String apkurl;
		private String apkremark;

		public String getApkversion() {
			return apkversion;
		}

		public void setApkversion(String apkversion) {
			this.apkversion = apkversion;
		}

		public String getApkurl() {
			return apkurl;
		}

		public void setApkurl(String apkurl) {
			this.apkurl = apkurl;
		}

		public String getApkremark() {
			return apkremark;
		}

		public void setApkremark(String apkremark) {
			this.apkremark = apkremark;
		}
	}
}

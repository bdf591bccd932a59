/*
 * Jackson bean for a hotel booking: the chosen room types plus guest contact, stay dates and head
 * counts. Unknown JSON keys are skipped.
 */
package com.zx.rujiaapp20140616000004.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 酒店预订单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelBookOrder {

	/**
	 * Each RoomType carries its own orderNum, so the count booked for each type lives in this list
	 * rather than in a field here.
	 */
	private List<RoomType> roomTypes;
	private String pName;
	private String phone;
	private String email;
	private String vipNum;
	/**
	 * Check-in and check-out stay as strings; no format and no order between them is enforced
	 * here.
	 */
	private String checkInTime;
	private String checkOutTime;
	/**
	 * Head counts default to 0 when absent, and no range is checked here.
	 */
	private int adultNum;
	private int childNum;

	public List<RoomType> getRoomTypes() {
		return roomTypes;
	}

	public void setRoomTypes(List<RoomType> roomTypes) {
		this.roomTypes = roomTypes;
	}

	public String getpName() {
		return pName;
	}

	public void setpName(String pName) {
		this.pName = pName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getVipNum() {
		return vipNum;
	}

	public void setVipNum(String vipNum) {
		this.vipNum = vipNum;
	}

	public String getCheckInTime() {
		return checkInTime;
	}

	public void setCheckInTime(String checkInTime) {
		this.checkInTime = checkInTime;
	}

	public String getCheckOutTime() {
		return checkOutTime;
	}

	public void setCheckOutTime(String checkOutTime) {
		this.checkOutTime = checkOutTime;
	}

	public int getAdultNum() {
		return adultNum;
	}

	public void setAdultNum(int adultNum) {
		this.adultNum = adultNum;
	}

	public int getChildNum() {
		return childNum;
	}

	public void setChildNum(int childNum) {
		this.childNum = childNum;
	}
}

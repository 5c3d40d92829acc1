/*
 * Collects everything submitted for a lost-card registration: card number, student name, school
 * name, district and type, identity number, two picture URLs, user id and attach. Each field is a
 * String tagged with the @PostParam key it goes out under. The class only stores and returns
 * values and runs no checks, so empty or null fields pass through unchanged.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardLostRegisterSubmitReq extends BasePostEntity{
	
	@PostParam("card_num")
	private String card_num;
	
	@PostParam("student_name")
	private String student_name;
	
	/**
	 * These three school keys are camelCase (schoolName, schoolDistrict, schoolType) while the
	 * other keys use underscores; the annotated string, not the field name, is the key, so keep it
	 * exact when renaming fields.
	 */
	@PostParam("schoolName")
	private String schoolName;
	
	@PostParam("schoolDistrict")
	private String schoolDistrict;
	
	@PostParam("schoolType")
	private String schoolType;
	
	@PostParam("id_num")
	private String id_num;
	
	/**
	 * id_pic_url and hold_id_pic_url hold URLs as strings, not image data.
	 */
	@PostParam("id_pic_url")
	private String id_pic_url;
	
	@PostParam("hold_id_pic_url")
	private String hold_id_pic_url;
	
	@PostParam("user_id")
	private String user_id;
	
	@PostParam("attach")
	private String attach;

	@Override
	public String getAttach() {
		return attach;
	}

	public String getCard_num() {
		return card_num;
	}

	public String getHold_id_pic_url() {
		return hold_id_pic_url;
	}

	public String getId_num() {
		return id_num;
	}

	public String getId_pic_url() {
		return id_pic_url;
	}

	public String getSchoolDistrict() {
		return schoolDistrict;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public String getSchoolType() {
		return schoolType;
	}

	public String getStudent_name() {
		return student_name;
	}

	public String getUser_id() {
		return user_id;
	}

	@Override
	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	public void setHold_id_pic_url(String hold_id_pic_url) {
		this.hold_id_pic_url = hold_id_pic_url;
	}

	public void setId_num(String id_num) {
		this.id_num = id_num;
	}

	public void setId_pic_url(String id_pic_url) {
		this.id_pic_url = id_pic_url;
	}

	public void setSchoolDistrict(String schoolDistrict) {
		this.schoolDistrict = schoolDistrict;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setSchoolType(String schoolType) {
		this.schoolType = schoolType;
	}

	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}

/*
 * Collects the inputs submitted for a lost-card reissue: card number, student name, school,
 * identity number, two picture URLs, user id and attach, each a String under its @PostParam key.
 * The class only stores and returns values and does no validation.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardLostReissueSubmitReq extends BasePostEntity{
	
	@PostParam("card_num")
	private String card_num;
	
	@PostParam("student_name")
	private String student_name;
	
	/**
	 * A single school key here, unlike the separate schoolName, schoolDistrict and schoolType keys
	 * of the registration submit request.
	 */
	@PostParam("school")
	private String school;
	
	/**
	 * The key is idnum without an underscore, while the registration submit request sends id_num.
	 */
	@PostParam("idnum")
	private String idnum;
	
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

	public String getId_pic_url() {
		return id_pic_url;
	}

	public String getIdnum() {
		return idnum;
	}

	public String getSchool() {
		return school;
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

	public void setId_pic_url(String id_pic_url) {
		this.id_pic_url = id_pic_url;
	}

	public void setIdnum(String idnum) {
		this.idnum = idnum;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
}

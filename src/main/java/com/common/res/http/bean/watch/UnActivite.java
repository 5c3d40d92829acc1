/*
 * Plain holder of eleven string fields, among them grade, schoolName, phone, idnum, serial and
 * source. None is parsed or checked, and each stays null until its setter runs.
 */
package com.common.res.http.bean.watch;

public class UnActivite {

	private String grade;

	private String graduate;

	/**
	 * The field is spelled Id with a capital letter, while its accessors are getId and setId, so
	 * the field name and the property name differ in case.
	 */
	private String Id;

	/**
	 * Held as free text; no length or format is checked here.
	 */
	private String idnum;

	private String name;

	private String phone;

	private String schoolDistrict;

	private String schoolName;

	private String schoolType;

	private String serial;

	private String source;

	public String getGrade() {
		return grade;
	}

	public String getGraduate() {
		return graduate;
	}

	public String getId() {
		return Id;
	}

	public String getIdnum() {
		return idnum;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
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

	public String getSerial() {
		return serial;
	}

	public String getSource() {
		return source;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setGraduate(String graduate) {
		this.graduate = graduate;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public void setIdnum(String idnum) {
		this.idnum = idnum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public void setSource(String source) {
		this.source = source;
	}

}

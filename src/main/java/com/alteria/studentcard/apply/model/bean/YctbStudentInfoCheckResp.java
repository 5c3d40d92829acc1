/*
 * Response adding eleven strings to BaseResponseEntity: the allowTime and notAllowTimeTip pair, an
 * attach value, and a set of personal and student fields. Each has only a plain getter and setter,
 * so all stay null until set and none is derived from another.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentInfoCheckResp extends BaseResponseEntity {

    //  allowTime   String  允许申请时间
// notAllowTimeTip String  非允许申请时间提示

    private String allowTime;

    private String notAllowTimeTip;

    private String attach;

    private String gender;

    private String grade;

    private String graduate;

    private String idNum;

    private String name;

    /**
     * stage, graduate and grade are three separate strings; setting one does not change the
     * others.
     */
    private String stage;

    /**
     * studentId and studentIf are two distinct fields with their own accessors, and getStudentIf
     * reads only studentIf.
     */
    private String studentId;

    private String studentIf;


    /**
     * Getters and setters run in alphabetical order of their fields and do no checks.
     */
    public String getAllowTime() {
        return allowTime;
    }

    public String getAttach() {
        return attach;
    }

    public String getGender() {
        return gender;
    }

    public String getGrade() {
        return grade;
    }

    public String getGraduate() {
        return graduate;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getName() {
        return name;
    }

    public String getNotAllowTimeTip() {
        return notAllowTimeTip;
    }

    public String getStage() {
        return stage;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentIf() {
        return studentIf;
    }

    public void setAllowTime(String allowTime) {
        this.allowTime = allowTime;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotAllowTimeTip(String notAllowTimeTip) {
        this.notAllowTimeTip = notAllowTimeTip;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentIf(String studentIf) {
        this.studentIf = studentIf;
    }
}

/*
 * Holds a student's name and ID number for the check made before a student card application, each
 * with a plain getter and setter.
 */
package com.alteria.studentcard.apply.model.bean;

/**
 * 学生卡申请前核验的学生信息
 */
public class StCheckBean {
    private String name;
    private String idNum;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }
}

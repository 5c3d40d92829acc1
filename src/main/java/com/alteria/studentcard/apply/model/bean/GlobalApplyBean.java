/*
 * Keeps the in-progress application form in static fields shared across the whole process; reset
 * sets the numeric fields back to -1 and the text fields to empty strings.
 */
package com.alteria.studentcard.apply.model.bean;

public class GlobalApplyBean {

    //区域code
    public static  long schoolDesctrict;
    //学校
    public static String school;
    //学校类型
    public static  int schoolType;
    //区域
    public static String area;
    //年级
    public static String grade;
    //身份证号
    public static String idNumber;
    //性别
    public static String gender;
    //姓名
    public static String name;
    //学校类型描述
    public static String schoolTypeDesc;


    public static String address;

    /**
     * reset leaves ossUrl alone, so it keeps its last value.
     */
    public static String ossUrl;

    /**
     * Before the first reset, the text fields are null and the numeric fields are 0.
     */
    public static void reset(){
        schoolDesctrict = -1;
        school = "";
        schoolType = -1;
        area = "";
        grade = "";
        idNumber = "";
        gender = "";
        name = "";
        schoolTypeDesc = "";
        address= "";
    }
}

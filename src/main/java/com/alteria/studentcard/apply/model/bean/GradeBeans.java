/*
 * Builds a fixed table of seven school type names and the grade names each offers. The constructor
 * runs init, which fills gradeInfo keyed by type name and appends the names to school in the order
 * getSchoolType uses. So school.get(code - 1) equals getSchoolType(code): for example, code 2
 * gives index 1, 市教育局属普通初中.
 */
package com.alteria.studentcard.apply.model.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GradeBeans {
    /*
          Map集合,根据键找值
    */
    public Map<String, List<String>> gradeInfo = new HashMap<String, List<String>>();

    //根据学校类型找年级
    private List<String> grade = new ArrayList<>();

    private List<String> school = new ArrayList<>();


    public GradeBeans() {
        this.init();
    }

    public Map<String, List<String>> getGradeInfo() {
        return gradeInfo;
    }

    public List<String> getSchool() {
        return school;
    }

    /**
     * Calling init again appends the seven names to school a second time, giving 14 entries, and
     * clears and refills the shared grade list.
     */
    public void init() {

        //小学
        {
            List<String> grade = new ArrayList<>();
            grade.clear();
            grade.add("一年级");
            grade.add("二年级");
            grade.add("三年级");
            grade.add("四年级");
            grade.add("五年级");
            grade.add("六年级");
            gradeInfo.put("市教育局属普通小学", grade);
        }

        //初中
        {
            List<String> grade = new ArrayList<>();
            grade.clear();
            grade.clear();
            grade.add("七年级 (初一)");
            grade.add("八年级 (初二)");
            grade.add("九年级 (初三)");
            gradeInfo.put("市教育局属普通初中", grade);
        }
        //职业高中,技工学校
        {
            // This block uses the grade field rather than a new list, so all five types share one
            // list instance, and a change made through any of their keys shows under all five.
            grade.clear();
            grade.add("一年级");
            grade.add("二年级");
            grade.add("三年级");
            gradeInfo.put("市教育局属职业中学", grade);
            gradeInfo.put("市劳保局属技术学校", grade);
            gradeInfo.put("省教育厅职业中学", grade);
            gradeInfo.put("市教育局属普通高中", grade);
            gradeInfo.put("省人保厅属技术学校", grade);


        }

        school.add("市教育局属普通小学");
        school.add("市教育局属普通初中");
        school.add("市教育局属职业中学");
        school.add("市劳保局属技术学校");
        school.add("省教育厅职业中学");
        school.add("市教育局属普通高中");
        school.add("省人保厅属技术学校");
    }


    public static String getSchoolType(int schoolType) {
        switch (schoolType) {
            case 1:
                return "市教育局属普通小学";
            case 2:
                return "市教育局属普通初中";
            case 3:
                return "市教育局属职业中学";
            case 4:
                return "市劳保局属技术学校";
            case 5:
                return "省教育厅职业中学";
            case 6:
                return "市教育局属普通高中";
            case 7:
                return "省人保厅属技术学校";

        }
        // Any code outside 1 to 7, such as -1 after GlobalApplyBean.reset, yields an empty string.
        return "";
    }

}

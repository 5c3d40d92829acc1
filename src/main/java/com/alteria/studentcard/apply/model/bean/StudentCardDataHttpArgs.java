/*
 * String constants whose values equal their names; being compile-time constants lets
 * SchoolSelectReq use them as @PostParam values.
 */
package com.alteria.studentcard.apply.model.bean;

import unnamed.BaseConstants;

public class StudentCardDataHttpArgs extends BaseConstants {

    public static final String type = "type";

    public static final String search_text = "search_text";

    public static final String districtNo = "districtNo";


}

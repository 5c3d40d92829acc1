/*
 * Adds no fields or keys to BasePostEntity; only its type is new.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;

public class YctbStudentAreaListReq extends BasePostEntity {


}

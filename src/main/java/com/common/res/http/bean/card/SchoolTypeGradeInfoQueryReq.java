package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 学校类别下的年级
 */
public class SchoolTypeGradeInfoQueryReq extends BasePostEntity {
}

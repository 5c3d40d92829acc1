package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 学生卡挂失回查结果回调 Response
 */

public class YctbStudentCardLostCheckNotifyResp extends BaseResponseEntity {
}

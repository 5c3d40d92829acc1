package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 删除学生卡挂失 Response
 */

public class YctbStudentCardLostDeleteResp extends BaseResponseEntity {
}

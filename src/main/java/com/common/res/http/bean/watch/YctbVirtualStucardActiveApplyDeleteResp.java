package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 删除手表学生卡激活申请返回
 */
public class YctbVirtualStucardActiveApplyDeleteResp extends BaseResponseEntity {
}

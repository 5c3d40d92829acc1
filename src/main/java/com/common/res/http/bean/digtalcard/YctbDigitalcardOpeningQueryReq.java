package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 开卡状态查询
 */
public class YctbDigitalcardOpeningQueryReq extends BasePostEntity {

}

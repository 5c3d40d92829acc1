package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 电子账本详情
 */
public class YctbDigitalcardDetailedReq extends BasePostEntity {

}

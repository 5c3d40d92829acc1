package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 自动转储值
 */
public class DigitalCardChangeAmountResp extends BaseResponseEntity {
}

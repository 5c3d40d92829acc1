package com.alteria.pay.ypay.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 账户支付的应答：结果码与信息都在 BaseResponseEntity 里。
 */
public class YPayResp extends BaseResponseEntity {
}

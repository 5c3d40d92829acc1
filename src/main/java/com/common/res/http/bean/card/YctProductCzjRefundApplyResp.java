/*
 * Response for the refund application call; it adds no fields to BaseResponseEntity.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctProductCzjRefundApplyResp extends BaseResponseEntity {
}

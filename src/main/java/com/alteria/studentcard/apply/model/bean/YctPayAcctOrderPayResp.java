/*
 * Adds no fields or methods to BaseResponseEntity; only its type differs.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctPayAcctOrderPayResp extends BaseResponseEntity {

}

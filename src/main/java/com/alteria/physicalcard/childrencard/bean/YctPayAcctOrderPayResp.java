/*
 * Adds no fields or methods of its own to BaseResponseEntity.
 */
package com.alteria.physicalcard.childrencard.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctPayAcctOrderPayResp extends BaseResponseEntity {

}

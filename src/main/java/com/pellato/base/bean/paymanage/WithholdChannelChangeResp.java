/*
 * Channel change response adding nothing to BaseResponseEntity.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BaseResponseEntity;

public class WithholdChannelChangeResp extends BaseResponseEntity {
}

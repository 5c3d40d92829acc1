/*
 * Carries the account register reply, with no fields beyond those inherited from
 * BaseResponseEntity.
 */
package com.common.res.http.bean.suckcard;

import com.pellato.base.bean.base.BaseResponseEntity;

public class SuckCardAccountRegisterResp extends BaseResponseEntity {

}

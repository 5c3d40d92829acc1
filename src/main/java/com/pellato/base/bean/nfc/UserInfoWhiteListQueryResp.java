/*
 * Adds no fields, so all reply data comes from BaseResponseEntity.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

public class UserInfoWhiteListQueryResp extends BaseResponseEntity {

}

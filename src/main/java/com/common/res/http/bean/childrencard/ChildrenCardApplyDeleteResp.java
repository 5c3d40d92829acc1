/*
 * Response for the application delete call, adding no fields to BaseResponseEntity.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BaseResponseEntity;

public class ChildrenCardApplyDeleteResp extends BaseResponseEntity {
}

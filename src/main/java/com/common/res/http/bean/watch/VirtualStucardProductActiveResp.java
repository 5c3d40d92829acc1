/*
 * Acknowledges product activation, with no fields beyond those of BaseResponseEntity.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

public class VirtualStucardProductActiveResp extends BaseResponseEntity  {
}

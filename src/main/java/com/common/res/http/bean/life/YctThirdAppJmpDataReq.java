/*
 * Request body with no fields of its own; everything it sends comes from BasePostEntity.
 */
package com.common.res.http.bean.life;

import com.pellato.base.bean.base.BasePostEntity;

public class YctThirdAppJmpDataReq extends BasePostEntity {

}

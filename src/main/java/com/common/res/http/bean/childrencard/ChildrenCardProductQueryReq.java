/*
 * Product query request with no fields beyond those of BasePostEntity.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BasePostEntity;

public class ChildrenCardProductQueryReq extends BasePostEntity {
}

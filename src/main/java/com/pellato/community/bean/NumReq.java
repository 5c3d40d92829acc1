/*
 * Request body with no fields of its own; everything comes from BasePostEntity.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;

public class NumReq extends BasePostEntity {

}

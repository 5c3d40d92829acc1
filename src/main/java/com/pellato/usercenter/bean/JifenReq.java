/*
 * Request entity that adds no fields to its base post entity.
 */
package com.pellato.usercenter.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class JifenReq extends NoBase64BasePostEntity {
}

package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * Carries only the base fields, so the user id, token and session are the ones stored when the
 * object was built.
 */
public class PostUserLogoutReq extends BasePostEntity {
}

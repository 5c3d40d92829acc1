/*
 * Declares no members; it carries only what BaseResponseEntity provides.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class JalveLioUnbindResp extends BaseResponseEntity {
}

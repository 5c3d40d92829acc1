/*
 * Empty reply type, so only the fields inherited from NoBase64BaseResponseEntity apply.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbMrtTransUpResp extends NoBase64BaseResponseEntity {
}

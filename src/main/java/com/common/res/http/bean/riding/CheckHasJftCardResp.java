/*
 * Response entity wrapping one JftCardInfo; getJftCardInfo returns null until setJftCardInfo has
 * stored a value.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class CheckHasJftCardResp extends BaseResponseEntity {

    private JftCardInfo jftCardInfo;

    public JftCardInfo getJftCardInfo() {
        return jftCardInfo;
    }

    public void setJftCardInfo(JftCardInfo jftCardInfo) {
        this.jftCardInfo = jftCardInfo;
    }
}

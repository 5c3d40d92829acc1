/*
 * Response that adds one long lost_register_id to BaseResponseEntity.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 挂失转入金额
 */

public class YctbStudentCardLostRegisterAmountTransferResp extends BaseResponseEntity {
    /**
     * Held as a long here but as a string in the request bean; String.valueOf turns 42L into "42"
     * for reuse.
     */
    private long lost_register_id;

    public long getLost_register_id() {
        return lost_register_id;
    }

    public void setLost_register_id(long lost_register_id) {
        this.lost_register_id = lost_register_id;
    }
}

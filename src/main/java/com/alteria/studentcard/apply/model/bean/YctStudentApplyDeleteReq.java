/*
 * Request to delete one student card application record by item id; itemId is a primitive int, so
 * an id never set goes out as 0.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除学生卡申请记录
 */
public class YctStudentApplyDeleteReq extends BasePostEntity {
    @PostParam("item_id")
    private int itemId;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}

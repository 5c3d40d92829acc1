/*
 * Response carrying a list of Areas entries on top of BaseResponseEntity; getAreas returns null
 * until the list is set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;
import java.util.List;

/**
 * 学生卡申请区域列表
 */
public class YctbStudentAreaListResp extends BaseResponseEntity {
    private List<Areas> areas;

    public List<Areas> getAreas() {
        return areas;
    }

    public void setAreas(List<Areas> areas) {
        this.areas = areas;
    }
}

/*
 * Response for the application query: BaseResponseEntity plus one list of ChildrenCardApplys
 * entries.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class ChildrenCardApplyQueryResp extends BaseResponseEntity {

    /**
     * Null until the setter runs; nothing here replaces it with an empty list.
     */
    private List<ChildrenCardApplys> childrenCardApplys;

    public List<ChildrenCardApplys> getChildrenCardApplys() {
        return childrenCardApplys;
    }

    public void setChildrenCardApplys(List<ChildrenCardApplys> childrenCardApplys) {
        this.childrenCardApplys = childrenCardApplys;
    }
}

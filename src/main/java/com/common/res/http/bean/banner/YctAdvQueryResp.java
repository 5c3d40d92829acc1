/*
 * Reply to the advert query holding AdvertBean entries; getAdverts never returns null.
 */
package com.common.res.http.bean.banner;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class YctAdvQueryResp extends BaseResponseEntity {
    private List<AdvertBean> adverts;

    public List<AdvertBean> getAdverts() {
        // A missing or null list is replaced by an empty ArrayList kept in the field.
        if (adverts == null) {
            adverts = new ArrayList<>();
        }
        return adverts;
    }

    public void setAdverts(List<AdvertBean> adverts) {
        this.adverts = adverts;
    }
}

/*
 * Response mapping string keys to lists of ItemSummarize. The map is returned exactly as stored
 * and may be null, because no empty default is substituted.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;
import java.util.Map;

public class NaviHomeItemListResp extends NoBase64BaseResponseEntity {

    private Map<String, List<ItemSummarize>> items;

    public Map<String, List<ItemSummarize>> getItems() {
        return items;
    }

    public void setItems(Map<String, List<ItemSummarize>> items) {
        this.items = items;
    }
}

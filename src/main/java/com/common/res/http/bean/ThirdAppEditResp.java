/*
 * Reply body extending NoBase64BaseResponseEntity that carries three groups of UserApps. None of
 * the getters fills in a default, so each one returns null when its field was never set.
 */
package com.common.res.http.bean;

import com.common.res.http.bean.app.UserApps;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;
import java.util.Map;

public class ThirdAppEditResp extends NoBase64BaseResponseEntity {
    /**
     * Each key maps to its own list, and nothing here stops the same entry from appearing under
     * several keys.
     */
    private Map<String, List<UserApps>> editApps;
    private List<UserApps> recommendList;
    private List<UserApps> userAppList;

    public ThirdAppEditResp() {
    }

    public Map<String, List<UserApps>> getEditApps() {
        return this.editApps;
    }

    public List<UserApps> getRecommendList() {
        return this.recommendList;
    }

    public List<UserApps> getUserAppList() {
        return this.userAppList;
    }

    public void setEditApps(Map<String, List<UserApps>> editApps) {
        this.editApps = editApps;
    }

    public void setRecommendList(List<UserApps> recommendList) {
        this.recommendList = recommendList;
    }

    public void setUserAppList(List<UserApps> userAppList) {
        this.userAppList = userAppList;
    }
}

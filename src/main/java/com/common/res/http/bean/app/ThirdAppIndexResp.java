/*
 * Reply listing UserApps. getUserApps returns the stored list, which is null when it was never
 * set.
 */
package com.common.res.http.bean.app;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;

public class ThirdAppIndexResp extends NoBase64BaseResponseEntity {
    private List<UserApps> userApps;

    public ThirdAppIndexResp() {
    }

    public List<UserApps> getUserApps() {
        return this.userApps;
    }

    public void setUserApps(List<UserApps> userApps) {
        this.userApps = userApps;
    }
}

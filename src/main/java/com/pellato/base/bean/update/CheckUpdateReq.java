/*
 * Update-check request that sends the app's version code and version name as form keys.
 */
package com.pellato.base.bean.update;

import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class CheckUpdateReq extends NoBase64BasePostEntity {
    @PostParam("versionCode")
    private String versionCode;
    @PostParam("versionName")
    private String versionName;

    private String service = "yctb.app.update";

    public String getService() {
        return service;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}

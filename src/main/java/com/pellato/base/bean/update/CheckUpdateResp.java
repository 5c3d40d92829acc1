/*
 * Update-check response giving the newest version's name, code, download path, size, remark and
 * force flag. isForceUpdate and isNotForceUpdate turn the numeric flag into the decisions callers
 * need.
 */
package com.pellato.base.bean.update;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class CheckUpdateResp extends NoBase64BaseResponseEntity {
    //isforce 1不强制更新 3强制更新

    private String versionName;
    private String downloadPath;
    private String pkSize;
    /**
     * A primitive int, so it reads 0 when unset; with 0, isForceUpdate and isNotForceUpdate both
     * return false.
     */
    private int isForce;
    private String versionCode;
    private String remark;

    public String getDownloadPath() {
        return downloadPath;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getPkSize() {
        return pkSize;
    }

    public String getRemark() {
        return remark;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Only a value of 3 counts as a forced update.
     */
    public boolean isForceUpdate() {
        return getIsForce() == 3;
    }

    /**
     * Only a value of 1 counts as an optional update; values such as 0 or 2 match neither check.
     */
    public boolean isNotForceUpdate() {
        return getIsForce() == 1;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setPkSize(String pkSize) {
        this.pkSize = pkSize;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

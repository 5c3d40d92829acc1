/*
 * Wraps the liveness control's licence text returned by getlicense, along with a message.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * getlicense 的应答：活体控件的授权文件内容。
 */
public class LicenseResp {

    /**
     * Null when the server returns no licence object. Check it before calling getLicenseStr.
     */
    private License license;
    private String retMessage;

    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    /**
     * 授权文件
     */
    public static class License {
        /**
         * The licence text, exactly as delivered.
         */
        private String licenseStr;

        public String getLicenseStr() {
            return licenseStr;
        }

        public void setLicenseStr(String licenseStr) {
            this.licenseStr = licenseStr;
        }

    }
}

/*
 * Holds the portrait comparison request body, which bundles three parts. The first is the ID
 * details together with the live portrait and the card image as Base64 strings. The second is the
 * authorisation pair from the earlier application reply. The third is capture metadata with an
 * optional location, plus a client snapshot.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * idauthbadge（人像比对）请求：证件信息、现场人像、读卡图像与采集信息。
 */
public class IDAuthBageDataBean {

    /**
     * Holds the person's data: who, their face, and the card image.
     */
    private AuthData authData;
    /**
     * Reused from the application reply so the server can tie this call to that session.
     */
    private AuthorizInfoBean authorizInfo;
    /**
     * Describes when and on which device the capture happened.
     */
    private CollectionInfo collectionInfo;
    private SdkVerifyInfoBean sdkVerifInfo;

    public AuthData getAuthData() {
        return authData;
    }

    public void setAuthData(AuthData authData) {
        this.authData = authData;
    }

    public AuthorizInfoBean getAuthorizInfo() {
        return authorizInfo;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }

    public CollectionInfo getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public SdkVerifyInfoBean getSdkVerifInfo() {
        return sdkVerifInfo;
    }

    public void setSdkVerifInfo(SdkVerifyInfoBean sdkVerifInfo) {
        this.sdkVerifInfo = sdkVerifInfo;
    }

    /**
     * 认证数据：证件信息、人像（Base64）、读卡图像（Base64）。
     */
    public static class AuthData {
        /**
         * Identity the portrait is compared against.
         */
        private IdInfoEntity idInfo;
        /**
         * Base64 text of the captured face image, not raw bytes.
         */
        private String portrait;
        /**
         * Base64 card image. IdInfoEntity also has a readImg, so set whichever one the server
         * reads.
         */
        private String readImg;

        public IdInfoEntity getIdInfo() {
            return idInfo;
        }

        public void setIdInfo(IdInfoEntity idInfo) {
            this.idInfo = idInfo;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getReadImg() {
            return readImg;
        }

        public void setReadImg(String readImg) {
            this.readImg = readImg;
        }

    }

    /**
     * 采集信息：采集时间、设备与（有定位时的）位置。
     */
    public static class CollectionInfo {
        /**
         * A free-form string, because no format is applied here.
         */
        private String collectTime;
        private String deviceModel;
        /**
         * Boxed Double so it stays null when no location fix exists. A primitive would default to
         * 0.0, which is a real coordinate.
         */
        private Double latitude;
        private Double longitude;

        public String getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

    }
}

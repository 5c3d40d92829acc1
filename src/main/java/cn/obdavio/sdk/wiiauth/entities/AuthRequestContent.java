/*
 * Holds the auth request a client passes to the service. It moves between processes as a Parcel
 * inside the service's Stub and Proxy. writeToParcel and the Parcel constructor write and read the
 * ten fields by position in the same order, so adding, removing or reordering a field means
 * changing both in step. Apart from that, the type is plain getters and setters with no checks.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接入方交给 SDK 的认证请求（经 WiiAuthService.launchAuth / launchDecode 传入 AuthEntryActivity）：
 * 后台签发的 certToken 及其签名、认证模式（64 证件照、66 人像比对、16/18 读卡、NIA 各模式）、
 * 证件信息（姓名、证件号、有效期），解码模式下的 businessToken 与操作场景。
 */
public class AuthRequestContent implements Parcelable {

    private String certToken;
    private String certTokenSignature;
    /**
     * Plain int with no range check here; the receiving flow decides what each mode value means.
     */
    private int mode;
    private String fullName;
    private String idNum;
    private String idStartDate;
    private String idEndDate;
    private String businessToken;
    private String operationType;
    private boolean decodeModeEnable;

    public AuthRequestContent() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the parcel has no field names,
     * so any mismatch shifts every later value.
     */
    protected AuthRequestContent(Parcel in) {
        certToken = in.readString();
        certTokenSignature = in.readString();
        mode = in.readInt();
        fullName = in.readString();
        idNum = in.readString();
        idStartDate = in.readString();
        idEndDate = in.readString();
        businessToken = in.readString();
        operationType = in.readString();
        // The boolean travels as one byte; any non-zero byte reads as true.
        decodeModeEnable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certToken);
        dest.writeString(certTokenSignature);
        dest.writeInt(mode);
        dest.writeString(fullName);
        dest.writeString(idNum);
        dest.writeString(idStartDate);
        dest.writeString(idEndDate);
        dest.writeString(businessToken);
        dest.writeString(operationType);
        // Written as 1 or 0 to match the byte read in the constructor.
        dest.writeByte((byte) (decodeModeEnable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Used by the service's Stub.onTransact to rebuild a request after reading a non-zero presence
     * flag.
     */
    public static final Creator<AuthRequestContent> CREATOR = new Creator<AuthRequestContent>() {
        @Override
        public AuthRequestContent createFromParcel(Parcel in) {
            return new AuthRequestContent(in);
        }

        @Override
        public AuthRequestContent[] newArray(int size) {
            return new AuthRequestContent[size];
        }
    };

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public String getCertTokenSignature() {
        return certTokenSignature;
    }

    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdStartDate() {
        return idStartDate;
    }

    public void setIdStartDate(String idStartDate) {
        this.idStartDate = idStartDate;
    }

    public String getIdEndDate() {
        return idEndDate;
    }

    public void setIdEndDate(String idEndDate) {
        this.idEndDate = idEndDate;
    }

    public String getBusinessToken() {
        return businessToken;
    }

    public void setBusinessToken(String businessToken) {
        this.businessToken = businessToken;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public boolean isDecodeModeEnable() {
        return decodeModeEnable;
    }

    public void setDecodeModeEnable(boolean decodeModeEnable) {
        this.decodeModeEnable = decodeModeEnable;
    }
}

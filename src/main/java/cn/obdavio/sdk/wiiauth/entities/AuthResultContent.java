/*
 * Holds the outcome of one authentication for the integrating app: the request's certToken, a
 * result code and a message. Implements Parcelable so the result can be passed between Android
 * components, and it is read back through CREATOR.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SDK 交回接入方的认证结果：对应请求的 certToken、结果码（10000 成功；10001 起为各类失败，
 * 如 10004 网络异常、10005 用户取消）与说明。
 */
public class AuthResultContent implements Parcelable {

    /**
     * The only code that isSuccess treats as success.
     */
    public static final int RESULT_SUCCESS = 10000;

    private String certToken;
    private int resultCode;
    private String resultMessage;

    public AuthResultContent() {
    }

    public AuthResultContent(String certToken, int resultCode, String resultMessage) {
        this.certToken = certToken;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, string. Changing one side
     * without the other shifts every later field.
     */
    protected AuthResultContent(Parcel in) {
        certToken = in.readString();
        resultCode = in.readInt();
        resultMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certToken);
        dest.writeInt(resultCode);
        dest.writeString(resultMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthResultContent> CREATOR = new Creator<AuthResultContent>() {
        @Override
        public AuthResultContent createFromParcel(Parcel in) {
            return new AuthResultContent(in);
        }

        @Override
        public AuthResultContent[] newArray(int size) {
            return new AuthResultContent[size];
        }
    };

    public String getCertToken() {
        return certToken;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * Compares only against 10000, so the no-arg constructor's default code of 0 counts as a
     * failure.
     */
    public boolean isSuccess() {
        return resultCode == RESULT_SUCCESS;
    }
}

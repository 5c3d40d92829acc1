/*
 * Holds the decode-mode result for the integrating app: the businessToken, a result code, a
 * message and the decoded card data as JSON text. Implements Parcelable so it can be passed
 * between Android components, and is rebuilt through CREATOR.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 解码模式的结果：对应的 businessToken、结果码（10000 成功）、说明与解出的证件数据（JSON 文本）。
 */
public class DecodeResultContent implements Parcelable {

    private String businessToken;
    private int resultCode;
    private String resultMessage;
    /**
     * Raw JSON text, kept as an unparsed String. Callers parse it themselves, and it can be null
     * when a failure produced no data.
     */
    private String data;

    public DecodeResultContent() {
    }

    public DecodeResultContent(String businessToken, int resultCode, String resultMessage, String data) {
        this.businessToken = businessToken;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.data = data;
    }

    /**
     * The field order must match writeToParcel exactly: token, code, message, data. A mismatch
     * here would put the message into data, for example.
     */
    protected DecodeResultContent(Parcel in) {
        businessToken = in.readString();
        resultCode = in.readInt();
        resultMessage = in.readString();
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessToken);
        dest.writeInt(resultCode);
        dest.writeString(resultMessage);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DecodeResultContent> CREATOR = new Creator<DecodeResultContent>() {
        @Override
        public DecodeResultContent createFromParcel(Parcel in) {
            return new DecodeResultContent(in);
        }

        @Override
        public DecodeResultContent[] newArray(int size) {
            return new DecodeResultContent[size];
        }
    };

    public String getBusinessToken() {
        return businessToken;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getData() {
        return data;
    }
}

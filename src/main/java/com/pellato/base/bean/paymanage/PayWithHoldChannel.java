/*
 * Describes one withholding pay channel as server strings and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the eleven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both lists
 * must change together. hasOpen and isDefault turn the status and isDefault codes into booleans.
 */
package com.pellato.base.bean.paymanage;

import android.os.Parcel;
import android.os.Parcelable;

public class PayWithHoldChannel implements Parcelable {
    private String isDefault;
    private String logo;
    private String name;
    private String payChannelCode;
    private String signNo;
    private String signTime;
    private String status;
    private String thirdSignNo;
    private String thirdUserId;
    private String userId;
    private String validTime;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; Parcel strings carry no
     * names, so adding or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    public PayWithHoldChannel(Parcel in) {
        userId = in.readString();
        payChannelCode = in.readString();
        logo = in.readString();
        thirdUserId = in.readString();
        signNo = in.readString();
        thirdSignNo = in.readString();
        signTime = in.readString();
        validTime = in.readString();
        status = in.readString();
        isDefault = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<PayWithHoldChannel> CREATOR = new Creator<PayWithHoldChannel>() {
        @Override
        public PayWithHoldChannel createFromParcel(Parcel in) {
            return new PayWithHoldChannel(in);
        }

        @Override
        public PayWithHoldChannel[] newArray(int size) {
            return new PayWithHoldChannel[size];
        }
    };

    public String getIsDefault() {
        return isDefault;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Concatenating with an empty string turns a null name into the text "null" instead of
     * returning null; any other value comes back unchanged.
     */
    public String getName() {
        return ""+name;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getSignNo() {
        return signNo;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getStatus() {
        return status;
    }

    public String getThirdSignNo() {
        return thirdSignNo;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidTime() {
        return validTime;
    }

    /**
     * A channel counts as open when status is "1" or "2"; any other value, including null, gives
     * false. PayWithHoldChannelResp.sort relies on this to put open channels first.
     */
    public boolean hasOpen(){
        return "1".equals(getStatus())||"2".equals(getStatus());
    }

    /**
     * Only the exact string "1" marks the default channel; null or any other code gives false.
     */
    public boolean isDefault(){
        return "1".equals(getIsDefault());
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThirdSignNo(String thirdSignNo) {
        this.thirdSignNo = thirdSignNo;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; each field is written as a possibly null string, in the order the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(payChannelCode);
        dest.writeString(logo);
        dest.writeString(thirdUserId);
        dest.writeString(signNo);
        dest.writeString(thirdSignNo);
        dest.writeString(signTime);
        dest.writeString(validTime);
        dest.writeString(status);
        dest.writeString(isDefault);
        dest.writeString(name);
    }
}

/*
 * Describes one card: id number, card number, tag, name, status, face and account balances, a
 * monthly transaction count and the owner relationship. It is Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor work as a pair, walking the fields
 * in one fixed order with matching types (String, int, long). That order differs from the
 * declaration order. CREATOR rebuilds instances through that constructor, and the no-arg
 * constructor leaves Strings null and numbers zero for setters to fill.
 */
package com.common.res.http.bean.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡片的详细信息
 */
public class CardInfo implements Parcelable {
    /**
     * Declared first but written fifth. The Parcel order, not the declaration order, decides where
     * each value goes.
     */
    private long cardFaceBalance;
    /**
     * 实体卡 卡绑定账号
     */
    private String id_num;
    /**
     * 卡号
     */
    private String card_num;
    /**
     * 标签
     */
    private String card_tag;
    /**
     * 卡名
     */
    private String card_name;
    /**
     * 卡状态
     */
    private int status;
    /**
     * 卡片余额
     */
    private long cardAcctBalance;
    /**
     * 卡月交易次数
     */
    private long card_month_count;
    /**
     * 卡所有者关系
     */
    private String cardOwnerRelationship;

    public long getCardAcctBalance() {
        return cardAcctBalance;
    }

    public long getCardFaceBalance() {
        return cardFaceBalance;
    }

    public String getCardOwnerRelationship() {
        return cardOwnerRelationship;
    }

    public long getCard_month_count() {
        return card_month_count;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCard_tag() {
        return card_tag;
    }

    public String getId_num() {
        return id_num;
    }

    public int getStatus() {
        return status;
    }

    public void setCardAcctBalance(long cardAcctBalance) {
        this.cardAcctBalance = cardAcctBalance;
    }

    public void setCardFaceBalance(long cardFaceBalance) {
        this.cardFaceBalance = cardFaceBalance;
    }

    public void setCardOwnerRelationship(String cardOwnerRelationship) {
        this.cardOwnerRelationship = cardOwnerRelationship;
    }

    public void setCard_month_count(long card_month_count) {
        this.card_month_count = card_month_count;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCard_tag(String card_tag) {
        this.card_tag = card_tag;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id_num, card_num, card_tag, card_name, status, cardFaceBalance, cardAcctBalance,
     * card_month_count, then cardOwnerRelationship. A Parcel keeps values by position only, so the
     * reading constructor must follow this exact sequence and use the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id_num);
        dest.writeString(this.card_num);
        dest.writeString(this.card_tag);
        dest.writeString(this.card_name);
        dest.writeInt(this.status);
        dest.writeLong(this.cardFaceBalance);
        dest.writeLong(this.cardAcctBalance);
        dest.writeLong(this.card_month_count);
        dest.writeString(this.cardOwnerRelationship);
    }

    public CardInfo() {
    }

    /**
     * Mirrors writeToParcel. Reading cardAcctBalance before cardFaceBalance would silently swap
     * the two balances, because both are longs and nothing would fail.
     */
    public CardInfo(Parcel in) {
        this.id_num = in.readString();
        this.card_num = in.readString();
        this.card_tag = in.readString();
        this.card_name = in.readString();
        this.status = in.readInt();
        this.cardFaceBalance = in.readLong();
        this.cardAcctBalance = in.readLong();
        this.card_month_count = in.readLong();
        this.cardOwnerRelationship = in.readString();
    }

    /**
     * Android calls newArray to size arrays and createFromParcel for each element.
     */
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };
}

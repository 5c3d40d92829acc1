/*
 * Builds one display bean for usable tickets from three source types: TicketStockInfo,
 * QrTicketInfo and TicketFaceInfo_N. Each static transform overload creates a fresh instance and
 * sets type to TYPE_BUY or TYPE_RECEIVED. It then turns the source's integer face_fee into a yuan
 * string and fills the time label, owner text and avatar from the source or from UserManager. The
 * result is Parcelable, and writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pellato.base.baseview.BaseActivity;

import java.text.DecimalFormat;

import unnamed.DateFormatter;
import unnamed.UserManager;

/**
 * 统一的可用数据Bean
 */
public class TicketUseInfo implements Parcelable {

    /**
     * These are the values stored in type: TYPE_BUY marks entries built from TicketStockInfo, and
     * TYPE_RECEIVED marks entries built from either of the other two sources.
     */
    public static final int TYPE_BUY = 1;//从购买/好友转增获取的
    public static final int TYPE_RECEIVED = 2;
    private int type;//1：自己买得 2：别人赠送
    /**
     * Holds the stock id for TYPE_BUY entries and the ticket id for TYPE_RECEIVED entries, so its
     * meaning depends on type.
     */
    private long id;
    private String ticket_number;//票code
    private String face_url;
    private int face_fee;
    /**
     * The fee already converted to yuan text for display; face_fee keeps the raw integer amount.
     */
    private String faceFeeStr;
    private String words;
    private String avatar;//	string	买家头像
    private String ownerName;//	string	买家名称
    private String timeStr;
    private int aval_quantity;//数量
    private String tiketName;//票名
    /**
     * Stored as text, built by concatenating the source's face id with an empty string.
     */
    private String face_id;//	integer	票样id

    /**
     * Maps a stock entry. Avatar and owner name come from UserManager rather than from the stock
     * object, and the available quantity is copied from the stock. The time label is 购于 plus the
     * formatted in_time, or empty when in_time is null or empty.
     */
    public static TicketUseInfo transform(TicketStockInfo ticketStockInfo, BaseActivity activity) {
        TicketUseInfo ret = new TicketUseInfo();
        ret.setType(TYPE_BUY);
        ret.setId(ticketStockInfo.getStock_id());
        ret.setFace_url(ticketStockInfo.getFace_url());

        // 分转元，有小数时保留一位
        double price = ticketStockInfo.getFace_fee() * 0.01;
        DecimalFormat decimalFormat;
        // A non-zero fractional part selects pattern 0.0, otherwise pattern 0. For example,
        // face_fee 250 gives price 2.5 and the text 2.5, while 300 gives 3 with no decimal.
        // DecimalFormat rounds any digits beyond the first decimal.
        if (price - Math.floor(price) > 0) {
            decimalFormat = new DecimalFormat("0.0");
        } else {
            decimalFormat = new DecimalFormat("0");
        }
        ret.setFaceFeeStr(decimalFormat.format(price));

        ret.setFace_fee(ticketStockInfo.getFace_fee());
        ret.setAval_quantity(ticketStockInfo.getAval_quantity());
        ret.setAvatar(UserManager.Companion.getInstance(activity).getAvatar(activity));
        ret.setOwnerName(UserManager.Companion.getInstance(activity).getNickname());
        ret.setTiketName(ticketStockInfo.getFace_name());
        ret.setFace_id("" + ticketStockInfo.getFace_id());
        // A null or empty message becomes a single space, so words is never empty after this
        // transform.
        ret.setWords(TextUtils.isEmpty(ticketStockInfo.getWords()) ? " " : ticketStockInfo.getWords());

        if (!TextUtils.isEmpty(ticketStockInfo.getIn_time())) {
            String dating = "购于" + DateFormatter.formatDate(ticketStockInfo.getIn_time());
            ret.setTimeStr("" + dating);
        } else {
            ret.setTimeStr("");
        }

        return ret;
    }

    /**
     * Maps a QrTicketInfo. Quantity is fixed at 1, ownerName names the buyer as the giver, and
     * avatar is not set here, so it stays null.
     */
    public static TicketUseInfo transform(QrTicketInfo qrTicketInfo, BaseActivity activity) {
        TicketUseInfo ret = new TicketUseInfo();
        ret.setType(TYPE_RECEIVED);
        ret.setId(qrTicketInfo.getTicket_id());
        ret.setFace_url(qrTicketInfo.getFace_url());

        double price = qrTicketInfo.getFace_fee() * 0.01;
        // Unlike the other two overloads, this one uses pattern 0 for every amount and formats the
        // value as a float, so no decimal digit is shown.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        ret.setFaceFeeStr(decimalFormat.format((float) price));
        ret.setFace_fee(qrTicketInfo.getFace_fee());
        ret.setAval_quantity(1);
        ret.setOwnerName("来自" + qrTicketInfo.getBuyer_name() + "的赠送");
        ret.setTiketName(qrTicketInfo.getFace_name());
        ret.setFace_id("" + qrTicketInfo.getFace_id());
        ret.setWords(TextUtils.isEmpty(qrTicketInfo.getWords()) ? " " : qrTicketInfo.getWords());

        // DateFormatter.daysBetween returns a day count from now to expire_time. A positive count
        // such as 3 yields 剩余3天有效, while 0 or any negative count yields 即将过期.
        int timeleft = DateFormatter.daysBetween(DateFormatter.getNowTime(), qrTicketInfo.getExpire_time());
        ret.setTicket_number(qrTicketInfo.getTicket_number());
        if (timeleft > 0) {
            String dating = "剩余" + timeleft + "天有效";
            ret.setTimeStr("" + dating);
        } else {
            ret.setTimeStr("即将过期");
        }

        return ret;
    }

    /**
     * Follows the same flow as the QrTicketInfo overload, but keeps one decimal for fractional
     * fees as the stock overload does. It also resolves the giver's avatar through
     * UserManager.resolveAvatarUrl.
     */
    public static TicketUseInfo transform(TicketFaceInfo_N ticketFaceInfoN, BaseActivity activity) {
        TicketUseInfo ret = new TicketUseInfo();
        ret.setType(TYPE_RECEIVED);
        ret.setId(ticketFaceInfoN.getTicket_id());
        ret.setFace_url(ticketFaceInfoN.getFace_url());

        // 分转元，有小数时保留一位
        double price = ticketFaceInfoN.getFace_fee() * 0.01;
        DecimalFormat decimalFormat;
        if (price - Math.floor(price) > 0) {
            decimalFormat = new DecimalFormat("0.0");
        } else {
            decimalFormat = new DecimalFormat("0");
        }
        ret.setFaceFeeStr(decimalFormat.format(price));

        ret.setFace_fee(ticketFaceInfoN.getFace_fee());
        ret.setAvatar(UserManager.Companion.getInstance(activity).resolveAvatarUrl(activity, ticketFaceInfoN.getAvatar()));
        ret.setAval_quantity(1);
        ret.setOwnerName("来自" + ticketFaceInfoN.getBuyer_name() + "的赠送");
        ret.setTiketName(ticketFaceInfoN.getFace_name());
        ret.setFace_id("" + ticketFaceInfoN.getFace_id());
        ret.setWords(TextUtils.isEmpty(ticketFaceInfoN.getWords()) ? " " : ticketFaceInfoN.getWords());

        int timeleft = DateFormatter.daysBetween(DateFormatter.getNowTime(), ticketFaceInfoN.getExpire_time());
        ret.setTicket_number(ticketFaceInfoN.getTicket_number());
        if (timeleft > 0) {
            String dating = "剩余" + timeleft + "天有效";
            ret.setTimeStr("" + dating);
        } else {
            ret.setTimeStr("即将过期");
        }

        return ret;
    }

    /**
     * The empty constructor each transform overload calls before setting fields one by one.
     */
    public TicketUseInfo() {

    }

    public int getAval_quantity() {
        return aval_quantity;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFaceFeeStr() {
        return faceFeeStr;
    }

    public int getFace_fee() {
        return face_fee;
    }

    public String getFace_id() {
        return face_id;
    }

    public String getFace_url() {
        return face_url;
    }

    public long getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getTiketName() {
        return tiketName;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getType() {
        return type;
    }

    public String getWords() {
        return words;
    }

    public void setAval_quantity(int aval_quantity) {
        this.aval_quantity = aval_quantity;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFaceFeeStr(String faceFeeStr) {
        this.faceFeeStr = faceFeeStr;
    }

    public void setFace_fee(int face_fee) {
        this.face_fee = face_fee;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    public void setTiketName(String tiketName) {
        this.tiketName = tiketName;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.id);
        dest.writeString(this.ticket_number);
        dest.writeString(this.face_url);
        dest.writeInt(this.face_fee);
        dest.writeString(this.faceFeeStr);
        dest.writeString(this.words);
        dest.writeString(this.avatar);
        dest.writeString(this.ownerName);
        dest.writeString(this.timeStr);
        dest.writeInt(this.aval_quantity);
        dest.writeString(this.tiketName);
        dest.writeString(this.face_id);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them.
     */
    public TicketUseInfo(Parcel in) {
        this.type = in.readInt();
        this.id = in.readLong();
        this.ticket_number = in.readString();
        this.face_url = in.readString();
        this.face_fee = in.readInt();
        this.faceFeeStr = in.readString();
        this.words = in.readString();
        this.avatar = in.readString();
        this.ownerName = in.readString();
        this.timeStr = in.readString();
        this.aval_quantity = in.readInt();
        this.tiketName = in.readString();
        this.face_id = in.readString();
    }

    /**
     * The static CREATOR Android needs to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TicketUseInfo> CREATOR = new Parcelable.Creator<TicketUseInfo>() {
        @Override
        public TicketUseInfo createFromParcel(Parcel source) {
            return new TicketUseInfo(source);
        }

        @Override
        public TicketUseInfo[] newArray(int size) {
            return new TicketUseInfo[size];
        }
    };
}

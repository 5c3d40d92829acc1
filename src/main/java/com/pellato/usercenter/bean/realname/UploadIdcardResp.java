/*
 * Response carrying a person's name and ID card number, which can also be passed along as a
 * Parcelable. The parcel constructor and writeToParcel form a pair that must read and write the
 * same fields in the same order, user_name first and then idcard_no.
 */
package com.pellato.usercenter.bean.realname;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BaseResponseEntity;

public class UploadIdcardResp extends BaseResponseEntity implements Parcelable {

    private String user_name; //姓名
    private String idcard_no; //身份证号码

    public UploadIdcardResp(Parcel in) {
        user_name = in.readString();
        idcard_no = in.readString();
    }

    public static final Creator<UploadIdcardResp> CREATOR = new Creator<UploadIdcardResp>() {
        @Override
        public UploadIdcardResp createFromParcel(Parcel in) {
            return new UploadIdcardResp(in);
        }

        @Override
        public UploadIdcardResp[] newArray(int size) {
            return new UploadIdcardResp[size];
        }
    };

    public String getIdcard_no() {
        return idcard_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Writes only the two fields declared here; anything inherited from BaseResponseEntity is not
     * written, so it is lost after a round trip through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_name);
        dest.writeString(idcard_no);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

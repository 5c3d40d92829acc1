/*
 * Carries the server's answer to a real-name query and can be passed between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the fields in exactly the
 * same order, because a Parcel holds no field names, only values in sequence. RealNameHttp hands
 * instances of this class to its callback.
 */
package com.pellato.base.bean.realname;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * @see RealNameHttp#getRealName(unnamed.RealNameCallback)
 */
public class QueryRealNameResp extends BaseResponseEntity implements Parcelable {

    /**
     * Boxed Integer so an absent flag can stay null; the parcel code keeps that null by writing a
     * marker byte first.
     */
    private Integer real_name_flag;

    private String idname;//姓名

    private String idnum;//身份证号码

    private String idurl_front;//身份证正面

    private String idurl_back;//身份证反面

    private String jmk_num;

    private String user_status;//用户审核的状态
    private String community_status;
    private String check_time;

    private String protoco;//协议地址


    public String getCheck_time() {
        return check_time;
    }

    public String getCommunity_status() {
        return community_status;
    }

    public String getIdname() {
        return idname;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getIdurl_back() {
        return idurl_back;
    }

    public String getIdurl_front() {
        return idurl_front;
    }

    public String getJmk_num() {
        return jmk_num;
    }

    public String getProtoco() {
        return protoco;
    }

    public Integer getReal_name_flag() {
        return real_name_flag;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setCommunity_status(String community_status) {
        this.community_status = community_status;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setIdurl_back(String idurl_back) {
        this.idurl_back = idurl_back;
    }

    public void setIdurl_front(String idurl_front) {
        this.idurl_front = idurl_front;
    }

    public void setJmk_num(String jmk_num) {
        this.jmk_num = jmk_num;
    }

    public void setProtoco(String protoco) {
        this.protoco = protoco;
    }

    public void setReal_name_flag(Integer real_name_flag) {
        this.real_name_flag = real_name_flag;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong value.
     */
    public QueryRealNameResp(Parcel in) {
        // Marker byte 0 means the flag was null and no int follows it; any other value means an
        // int comes next.
        if (in.readByte() == 0) {
            real_name_flag = null;
        } else {
            real_name_flag = in.readInt();
        }
        idname = in.readString();
        idnum = in.readString();
        idurl_front = in.readString();
        idurl_back = in.readString();
        jmk_num = in.readString();
        user_status = in.readString();
        community_status = in.readString();
        check_time = in.readString();
        protoco = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild instances and arrays from a Parcel;
     * without it, unparcelling fails at runtime.
     */
    public static final Creator<QueryRealNameResp> CREATOR = new Creator<QueryRealNameResp>() {
        @Override
        public QueryRealNameResp createFromParcel(Parcel in) {
            return new QueryRealNameResp(in);
        }

        @Override
        public QueryRealNameResp[] newArray(int size) {
            return new QueryRealNameResp[size];
        }
    };

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for a null flag, or 1 followed by the int, which is the layout the constructor
        // reads back.
        if (real_name_flag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(real_name_flag);
        }
        // The nine strings follow in the same order the constructor reads them.
        dest.writeString(idname);
        dest.writeString(idnum);
        dest.writeString(idurl_front);
        dest.writeString(idurl_back);
        dest.writeString(jmk_num);
        dest.writeString(user_status);
        dest.writeString(community_status);
        dest.writeString(check_time);
        dest.writeString(protoco);
    }
}

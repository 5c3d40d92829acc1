/*
 * User profile returned inside login responses, with snake_case fields and flags stored as ints.
 * isWrong is the only logic and looks at the user id alone, which AccountLogResp relies on when it
 * validates a login reply.
 */
package com.pellato.base.bean.login;

import android.text.TextUtils;

import com.pellato.base.bean.base.CheckInterface;

public class UserInfo implements CheckInterface{

    private String user_id;
    private String phone;
    private String username;
    /**
     * Primitive int, so a missing gender reads as 0 rather than null; the flag fields below behave
     * the same way.
     */
    private int gender;
    private String email;

    private String avatar;
    private String birthday;
    private int pay_flag; // pay_flag	标记是支付密码	0-未设置1-已设置
    private int real_name_flag; //多证件状态	0-未实名1-已好友认证2-已实名

    @Override
    public boolean isWrong() {
        // TextUtils.isEmpty treats null and "" alike, so a profile with no user_id or with user_id
        // "" is wrong, while "1001" passes whatever the other fields hold.
        if (TextUtils.isEmpty(getUser_id())){
         return true;
        }
        return false;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public int getPay_flag() {
        return pay_flag;
    }

    public String getPhone() {
        return phone;
    }

    public int getReal_name_flag() {
        return real_name_flag;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {

    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {

    }

    public void setGender(int gender) {

    }

    public void setPay_flag(int pay_flag) {
        this.pay_flag = pay_flag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReal_name_flag(int real_name_flag) {
        this.real_name_flag = real_name_flag;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}

/*
 * Login response adding user info, session id, token and attach to the common response envelope;
 * isWrong reports it unusable when the user info is absent or fails its own check.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

public class AccountLogResp extends BaseResponseEntity implements CheckInterface{
    private UserInfo user_info;
    private String session_id;
    private String token;
    private String attach;

    @Override
    public boolean isWrong() {
        // The null test comes first, so the short-circuit || never calls isWrong on a null
        // UserInfo.
        return getUser_info()==null||getUser_info().isWrong();
    }

    public String getAttach() {
        return attach;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }
}

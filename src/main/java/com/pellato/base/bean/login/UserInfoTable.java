/*
 * Response carrying user info, session id and token on the common envelope, with camelCase
 * accessors over snake_case fields.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

public class UserInfoTable extends BaseResponseEntity implements CheckInterface {

    private UserInfo user_info;
    private String session_id;
    private String token;

    @Override
    public boolean isWrong() {
        // Checks presence only; unlike AccountLogResp it does not call UserInfo.isWrong, so a
        // user_info with an empty user_id passes.
        return user_info == null;
    }

    public String getSessionId() {
        return session_id;
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return user_info;
    }

    public void setSessionId(String sessionId) {
        this.session_id = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.user_info = userInfo;
    }
}

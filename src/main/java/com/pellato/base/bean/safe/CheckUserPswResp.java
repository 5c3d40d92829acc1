package com.pellato.base.bean.safe;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * Response telling whether the user has set a login password.
 */
public class CheckUserPswResp extends BaseResponseEntity {

    private String login_pwd_check;//是否设置用户登录密码。1：已设置

    public String getLoginPwdCheck() {
        return login_pwd_check;
    }

    /**
     * Only the exact string "1" gives true; null, empty or any other value gives false.
     */
    public boolean hasSetUserPsw(){
        String hasSetPsw = getLoginPwdCheck();
        if("1".equals(hasSetPsw)){
            return true;
        }else{
            return false;
        }
    }

    public void setLoginPwdCheck(String login_pwd_check) {
        this.login_pwd_check = login_pwd_check;
    }
}

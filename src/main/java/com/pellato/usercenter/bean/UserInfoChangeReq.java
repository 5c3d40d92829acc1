/*
 * Post entity carrying a list of PropsBean pairs under @PostParam. The getter creates an empty
 * list when none is set, so callers can add pairs without setting a list first.
 */
package com.pellato.usercenter.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

import java.util.ArrayList;

public class UserInfoChangeReq extends BasePostEntity {

    @PostParam
    private ArrayList<PropsBean> props;

    public ArrayList<PropsBean> getProps() {
        if (props == null) {
            props = new ArrayList<>();
        }
        return props;
    }

    public void setProps(ArrayList<PropsBean> props) {
        this.props = props;
    }
}

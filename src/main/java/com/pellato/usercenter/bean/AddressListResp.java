/*
 * Response entity holding an address list. Its getter creates and stores an empty list when none
 * is set, so it never returns null.
 */
package com.pellato.usercenter.bean;

import com.common.res.http.bean.adress.Address;
import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class AddressListResp extends BaseResponseEntity {
    private ArrayList<Address> addrs;

    public ArrayList<Address> getAddrInfoList() {
        if (addrs == null) {
            addrs = new ArrayList<>();
        }
        return addrs;
    }

    public void setAddrInfoList(ArrayList<Address> addrInfo) {
        this.addrs = addrInfo;
    }

}

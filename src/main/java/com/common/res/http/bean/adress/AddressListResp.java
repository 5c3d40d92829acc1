/*
 * Reply holding a list of Address entries whose getter never returns null.
 */
package com.common.res.http.bean.adress;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class AddressListResp extends BaseResponseEntity {
    private ArrayList<Address> addrs;

    public AddressListResp() {
    }

    public ArrayList<Address> getAddrInfoList() {
        // A null list, whether absent or set through the setter, is replaced by an empty ArrayList
        // kept in the field, so items added to the returned list are kept.
        if(this.addrs == null) {
            this.addrs = new ArrayList<>();
        }

        return this.addrs;
    }

    public void setAddrInfoList(ArrayList<Address> addrInfo) {
        this.addrs = addrInfo;
    }
}

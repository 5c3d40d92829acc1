/*
 * Pairs one Address with a source string. Both fields start null, and nothing here ties the source
 * value to the address.
 */
package com.common.res.http.bean.adress;

public class CacheData {
    private Address address;
    private String source;//来自地址类型

    public Address getAddress() {
        return address;
    }

    public String getSource() {
        return source;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

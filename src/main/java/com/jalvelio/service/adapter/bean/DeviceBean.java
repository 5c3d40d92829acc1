/*
 * Holds one device entry: a display name and an array of strings, both stored by reference.
 * DeviceAdapter shows only the name.
 */
package com.jalvelio.service.adapter.bean;

public class DeviceBean {
    private String name;
    private String[] devices;

    public DeviceBean(String name, String[] devices){
        this.name = name;
        this.devices = devices;
    }

    public String[] getDevices() {
        return devices;
    }

    public String getName() {
        return name;
    }

    public void setDevices(String[] devices) {
        this.devices = devices;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * A titled group of apps that forms one row of the all-apps lists: the name becomes the row title
 * and the app list fills that row's grid.
 */
package com.alteria.manage.bean;

import com.common.res.http.bean.app.UserApps;

import java.util.List;

public class ItemUserApps {

    private List<UserApps> mUserApps;
    private String name;


    public String getName() {
        return name;
    }

    public List<UserApps> getUserApps() {
        return mUserApps;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserApps(List<UserApps> userApps) {
        this.mUserApps = userApps;
    }
}

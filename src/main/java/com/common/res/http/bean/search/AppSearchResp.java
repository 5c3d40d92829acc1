/*
 * Holds a search result split into three groups: activities, news, and user apps grouped in a map
 * from a String key to a list. None of the getters substitutes an empty collection, so each may
 * return null when that group was never set. Callers should check before iterating.
 */
package com.common.res.http.bean.search;

import com.common.res.http.bean.activities.AppNews;
import com.common.res.http.bean.app.UserApps;
import com.common.res.http.bean.local.ActivitiesBean;
import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;
import java.util.Map;

public class AppSearchResp extends BaseResponseEntity {
    private List<ActivitiesBean> activitys;
    private List<AppNews> news;
    /**
     * Each key maps to its own list of UserApps, and this class does not define what the keys
     * mean.
     */
    private Map<String,List<UserApps>> userApps;

    public List<ActivitiesBean> getActivitys() {
        return activitys;
    }

    public List<AppNews> getNews() {
        return news;
    }

    public Map<String, List<UserApps>> getUserApps() {
        return userApps;
    }

    public void setActivitys(List<ActivitiesBean> activitys) {
        this.activitys = activitys;
    }

    public void setNews(List<AppNews> news) {
        this.news = news;
    }

    public void setUserApps(Map<String, List<UserApps>> userApps) {
        this.userApps = userApps;
    }
}

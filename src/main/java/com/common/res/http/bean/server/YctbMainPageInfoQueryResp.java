/*
 * Holds the home page response: activities, news, weather, a mall URL string and card records.
 * Unlike the list getters in the bind and sync responses, these return the stored field unchanged.
 * Any list, or the weather, may be null when the response left it out, so callers check before
 * use.
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

/**
 * 首页数据请求返回
 */

public class YctbMainPageInfoQueryResp extends BaseResponseEntity {
    private List<Activities> activities;
    private List<News> news;
    private Weather weather;
    private String yctMallUrl;
    /**
     * Uses the same List<CardRecords> type as ServePageData, so a list from here can be passed to
     * setRecords there directly.
     */
    private List<CardRecords> records;

    public List<Activities> getActivities() {
        return activities;
    }

    public List<News> getNews() {
        return news;
    }

    public List<CardRecords> getRecords() {
        return records;
    }

    public Weather getWeather() {
        return weather;
    }

    public String getYctMallUrl() {
        return yctMallUrl;
    }

    public void setActivities(List<Activities> activities) {
        this.activities = activities;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public void setRecords(List<CardRecords> records) {
        this.records = records;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    public void setYctMallUrl(String yctMallUrl) {
        this.yctMallUrl = yctMallUrl;
    }
}

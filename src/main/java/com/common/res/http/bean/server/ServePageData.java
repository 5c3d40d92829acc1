/*
 * Gathers the data the serve page needs: weather, news, card records and adverts. The three lists
 * start as empty ArrayLists, so their getters return non-null lists unless a setter is given null.
 * setNews differs from the other setters: it appends the given items to the existing list instead
 * of replacing it.
 */
package com.common.res.http.bean.server;

import com.common.res.http.bean.banner.AdvertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类用于存储ServePage所需数据
 *
 */

public class ServePageData {
    private Weather weather;//天气信息
    /**
     * List<Object> accepts items of any type, so readers must cast each element.
     */
    private List<Object> news = new ArrayList<>();//新闻报道
    private List<com.common.res.http.bean.server.CardRecords> records = new ArrayList<>();//卡信息记录
    private List<AdvertBean> advertBean = new ArrayList<>();//广告

    public List<AdvertBean> getAdvertBean() {
        return advertBean;
    }

    public List<Object> getNews() {
        return news;
    }


    public List<CardRecords> getRecords() {
        return records;
    }


    public Weather getWeather() {
        return weather;
    }


    public void setAdvertBean(List<AdvertBean> advertBean) {
        this.advertBean = advertBean;
    }

    /**
     * Appends rather than replaces, so calling it twice keeps both batches. To start over, clear
     * getNews() first. Passing null makes ArrayList.addAll throw NullPointerException.
     */
    public void setNews(List<Object> news) {
        this.news.addAll(news);
    }

    /**
     * Replaces the list outright, unlike setNews, and null here makes getRecords return null.
     */
    public void setRecords(List<CardRecords> records) {
        this.records = records;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

}

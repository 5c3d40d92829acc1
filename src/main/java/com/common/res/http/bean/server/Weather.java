/*
 * Holds weather details as Strings: temperature, a description, an id, a dressing index with
 * advice, a UV index and wind. Every value is kept exactly as set, including the ones that look
 * numeric, so callers convert or compare them as text. Any field can be null when it was absent.
 */
package com.common.res.http.bean.server;

/**
 * 天气信息
 *
 */

public class Weather {
    private String temp;
    private String weather;
    /**
     * Kept separate from the weather text, and this class does not map one to the other.
     */
    private String weather_id;
    private String dressing_index;
    private String dressing_advice;
    private String uv_index;
    private String wind;


    public String getDressing_advice() {
        return dressing_advice;
    }

    public String getDressing_index() {
        return dressing_index;
    }

    public String getTemp() {
        return temp;
    }

    public String getUv_index() {
        return uv_index;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeather_id() {
        return weather_id;
    }

    public String getWind() {
        return wind;
    }


    public void setDressing_advice(String dressing_advice) {
        this.dressing_advice = dressing_advice;
    }

    public void setDressing_index(String dressing_index) {
        this.dressing_index = dressing_index;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setUv_index(String uv_index) {
        this.uv_index = uv_index;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeather_id(String weather_id) {
        this.weather_id = weather_id;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

}

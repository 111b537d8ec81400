/*
 * Holds the current weather as plain values and turns them into display text. getWeatherList
 * builds three tiles in a fixed order: temperature, humidity, then air quality. The third tile's
 * value comes from getQuality(Context), which rates the stored aqi through getQuality(int,
 * Context). The Context is used only to look up string resources.
 */
package com.fenberen.smart.http.old.req;

import android.content.Context;

import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.TempWeather;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The current weather at a place: its condition text and icon, temperature, humidity, air quality
 * index and where the temperature came from.
 */
public class WeatherBean implements Serializable {

    private String condition;
    private String condition_url;
    /**
     * Temperature and humidity are shown as given, with no parsing or units added, and stay null
     * until set.
     */
    private String temp;
    private String humidity;
    /**
     * An int, so it reads 0 until set, and 0 rates as the good level.
     */
    private int aqi;
    private String tempSource;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCondition_url() {
        return condition_url;
    }

    public void setCondition_url(String condition_url) {
        this.condition_url = condition_url;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public String getTempSource() {
        return tempSource;
    }

    public void setTempSource(String tempSource) {
        this.tempSource = tempSource;
    }

    /**
     * Rates the stored aqi field by handing it to the two-argument overload.
     */
    public String getQuality(Context context) {
        return getQuality(aqi, context);
    }

    /**
     * The air-quality level of an index: up to 50 good, 100 moderate, 200 unhealthy, above that
     * hazardous.
     */
    public String getQuality(int aqi, Context context) {
        // The parameter hides the field, so this overload rates any index it is given. Each bound
        // is inclusive: 50 is good, 100 is moderate, 101 is unhealthy and 201 is hazardous. A
        // negative index falls into good.
        int level = aqi <= 50 ? R.string.weather_quality_good : aqi <= 100 ? R.string.weather_quality_moderate
                : aqi <= 200 ? R.string.weather_quality_unhealthy : R.string.weather_quality_hazardous;
        return context.getString(level);
    }

    /**
     * The tiles of the weather screen: temperature, humidity and air quality.
     */
    public List<TempWeather> getWeatherList(Context context) {
        List<TempWeather> list = new ArrayList<>();
        // The tile labels come from string resources, and each tile's value is the matching field.
        list.add(new TempWeather(R.drawable.weather_temperature, context.getString(R.string.c0338), temp));
        list.add(new TempWeather(R.drawable.weather_humidity, context.getString(R.string.c0339), humidity));
        // The quality text is worked out once, when the list is built, so changing aqi later does
        // not change an existing list.
        list.add(new TempWeather(R.drawable.weather_air_quality, context.getString(R.string.c0340), getQuality(context)));
        return list;
    }
}

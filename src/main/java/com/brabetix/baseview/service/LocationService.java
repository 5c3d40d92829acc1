/*
 * Fills in the stored city code and name from an IP-based location lookup when none is saved yet.
 * Each start checks preferences, and only an empty city code triggers an asynchronous HTTP request
 * through OkHttp. That request's callbacks parse the JSON, store the code and name, start
 * TimedSocketService and stop this service. When a city code is already stored, the start does
 * nothing more.
 */
package com.brabetix.baseview.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.module.LocationIpAdInfo;
import com.brabetix.baseview.module.LocationIpInfo;
import com.brabetix.baseview.module.LocationIpResultInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.HceConstants;
import unnamed.LogChunker;

public class LocationService extends Service {

    private String tag = this.getClass().getSimpleName();

    private SPrefUtil prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are set here, before any start command reads them.
        prefs = SPrefUtil.getInstance(LocationService.this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        requestLocationIfNeeded();
        return super.onStartCommand(intent, flags, startId);
    }

    private void requestLocationIfNeeded() {
        String cityCode = prefs.getValue(HceConstants.LOCATION_CITYCODE_KEY, "");
        // The lookup runs only while no city code is stored. InitService writes this same key when
        // its start intent carries a code, which makes later starts skip the request.
        if (TextUtils.isEmpty(cityCode)) {
            requestIpLocation();
        }
    }

    private void requestIpLocation() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://apis.map.qq.com/ws/location/v1/ip?key=YOUR_MAP_API_KEY&output=JSON")
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure stops the service without storing anything.
                finishService();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    boolean ok=response.isSuccessful();
                    LogChunker.logDebug(tag, "ok=" + ok);
                    if (ok) {
                        String jsonData = response.body().string();
                        parseIpLocation(jsonData);
                    } else {
                        // A non-successful response is closed here; a successful one is consumed
                        // by reading its body as a string.
                        response.close();
                        finishService();
                    }
                } catch (Exception e) {
                    // An exception while reading the body is only printed and not passed on.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The response nests result and then ad_info as untyped objects. Each level is turned back
     * into a string with toString and parsed again into its own class. A missing level leaves the
     * stored values unchanged.
     */
    private void parseIpLocation(String jsonData) {
        try {
            Gson gson = new Gson();
            LocationIpInfo locationInfo = gson.fromJson(jsonData, LocationIpInfo.class);
            if (locationInfo != null) {
                Object result = locationInfo.getResult();
                if (result != null) {
                    String jsonResult = result.toString();
                    if (!TextUtils.isEmpty(jsonResult)) {
                        LocationIpResultInfo locationIpResultInfo = gson.fromJson(jsonResult, LocationIpResultInfo.class);
                        if (locationIpResultInfo != null) {
                            Object adInfo = locationIpResultInfo.getAd_info();
                            if (adInfo != null) {
                                LocationIpAdInfo adIpInfo = gson.fromJson(adInfo.toString(), LocationIpAdInfo.class);
                                String cityCode = adIpInfo.getAdcode();
                                if (!TextUtils.isEmpty(cityCode)) {
                                    // The adcode is parsed as a double and truncated to an int, so
                                    // a value such as "110000.0" is stored as "110000".
                                    double i = Double.parseDouble(cityCode);
                                    int d = new Double(i).intValue();
                                    prefs.setValue(HceConstants.LOCATION_CITYCODE_KEY, d + "");
                                }
                                // The city name is stored under the same condition as the code: a
                                // non-empty adcode.
                                if (!TextUtils.isEmpty(adIpInfo.getAdcode())) {
                                    prefs.setValue(HceConstants.LOCATION_CITYNAME_KEY, adIpInfo.getCity());
                                }
                                // TimedSocketService starts whenever ad_info was present, even if
                                // its adcode was empty.
                                launchTimedSocket();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after success, after a missing level or after a caught exception, so every parse
        // ends by stopping the service.
        finishService();
    }

    private void launchTimedSocket() {
        Intent download = new Intent(LocationService.this, TimedSocketService.class);
        startService(download);
    }

    private void finishService() {
        LocationService.this.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

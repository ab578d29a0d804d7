/*
 * Builds the app's one ApiService lazily on the first getInstance call and hands it out through
 * getHomeData. The base URL is read only when the client is built, so setting muma.baseurl after
 * that first call changes nothing. Gson converts the bodies, and callbacks are posted to the main
 * looper.
 */
package com.dradarix.muma.utils;

import android.os.Handler;
import android.os.Looper;

import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.manage.Contacts;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's API. The system property "muma.baseurl" replaces
 * Contacts.BASEURL; callbacks run on the main thread.
 */
public class Retrofit2Utils {

    private static Retrofit2Utils instance;
    private final ApiService homeData;

    private Retrofit2Utils() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        homeData = new Retrofit.Builder()
                .baseUrl(System.getProperty("muma.baseurl", Contacts.BASEURL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * It is synchronized so that two threads racing on first use build only one client.
     */
    public static synchronized Retrofit2Utils getInstance() {
        if (instance == null) {
            instance = new Retrofit2Utils();
        }
        return instance;
    }

    public ApiService getHomeData() {
        return homeData;
    }
}

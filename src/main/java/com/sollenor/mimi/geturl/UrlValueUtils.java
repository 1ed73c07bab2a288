/*
 * Stores and reads one API address string in the application's private shared preferences.
 * getApiUrl returns an empty string when nothing is saved, and setApiUrl writes asynchronously
 * through apply.
 */
package com.sollenor.mimi.geturl;

import android.content.Context;

import com.sollenor.mimi.MyApplication;

public class UrlValueUtils {
    private static final String API_URL = "API_URL";
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static String getApiUrl() {
        return MyApplication.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String apiUrl) {
        MyApplication.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit().putString(API_URL, apiUrl).apply();
    }
}

/*
 * onCreate runs before any activity is created, so the static context and Realm are ready for
 * every later screen; getContext returns null if it is read before that point.
 */
package com.sollenor.mimi;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

/**
 * The application: keeps its context for the helpers and opens the local database.
 */
public class MyApplication extends Application {

    /**
     * Holds the application context, not an activity, so it stays valid for the whole process.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Realm.init(this);
    }
}

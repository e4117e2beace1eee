package com.almerel.passenger.Activity;

import android.app.Application;
import android.content.Context;

import com.android.comet.I.library.Constant;

import io.branch.referral.Branch;

/**
 * Holds the application context for code that has no activity at hand, and opens the app's
 * preferences before any screen starts.
 */
public class MyApplication extends Application {

    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Constant.sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        Constant.sharedPreferencesEditor = Constant.sharedPreferences.edit();
        // ActivitySplash's Branch session needs the instance that is created here.
        Branch.getAutoInstance(this);
    }
}

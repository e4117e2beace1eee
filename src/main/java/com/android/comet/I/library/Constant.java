package com.android.comet.I.library;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared state of the helper library: a main-thread handler and the app's preferences, which
 * Utility reads and writes.
 */
public class Constant {

    public static Handler handler = new Handler(Looper.getMainLooper());

    public static SharedPreferences sharedPreferences;

    public static SharedPreferences.Editor sharedPreferencesEditor;
}

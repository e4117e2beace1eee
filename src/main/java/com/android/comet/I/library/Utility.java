package com.android.comet.I.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

/**
 * Helpers that act on the current screen (activity) and on the app's preferences
 * (Constant.sharedPreferences).
 */
public class Utility {

    /**
     * The screen in the foreground, set by BaseActivity.
     */
    public static Activity activity;

    /**
     * Opens the preferences (named after the package) on first use, unless the application has
     * already done so.
     */
    private static SharedPreferences preferences() {
        if (Constant.sharedPreferences == null) {
            Context context = activity.getApplicationContext();
            Constant.sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        if (Constant.sharedPreferencesEditor == null) {
            Constant.sharedPreferencesEditor = Constant.sharedPreferences.edit();
        }
        return Constant.sharedPreferences;
    }

    public static void SavePreference(String key, String value) {
        preferences();
        Constant.sharedPreferencesEditor.putString(key, value).apply();
    }

    public static void SavePreference(String key, boolean value) {
        preferences();
        Constant.sharedPreferencesEditor.putBoolean(key, value).apply();
    }

    public static void SavePreference(String key, int value) {
        preferences();
        Constant.sharedPreferencesEditor.putInt(key, value).apply();
    }

    /**
     * Returns "" for a key that was never saved.
     */
    public static String GetPreferenceS(String key) {
        return preferences().getString(key, "");
    }

    public static boolean GetPreferenceB(String key) {
        return preferences().getBoolean(key, false);
    }

    public void ClearPreference() {
        preferences();
        Constant.sharedPreferencesEditor.clear().apply();
    }

    /**
     * Callers include network threads, so the toast is shown on the UI thread.
     */
    public static void Toast(String message) {
        Toast(message, android.widget.Toast.LENGTH_SHORT);
    }

    public static void Toast(final String message, final int duration) {
        activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, message, duration).show());
    }

    public static void StartActivity(Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void StartActivity(Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * keys[i] is sent with values[i].
     */
    public static void StartActivity(Class<?> cls, String[] keys, Object[] values) {
        Intent intent = new Intent(activity, cls);
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], (Serializable) values[i]);
        }
        activity.startActivity(intent);
    }

    /**
     * Views a URI, such as a web address or a tel: number.
     */
    public static void StartActivity(String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Starts the screen as the only one in a new task.
     */
    public static void StartActivityWithClearAll(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Finds the list viewId in the current screen and gives it a vertical layout.
     */
    public static RecyclerView RecyclerViewVertical(RecyclerView recyclerView, int viewId) {
        recyclerView = activity.findViewById(viewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        return recyclerView;
    }

    public static boolean InternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

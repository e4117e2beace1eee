package com.android.comet.I.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Before the subclass's own onCreate code runs, activity holds the
 * screen given by SetActivity, and Utility.activity points at it again on every resume.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity activity;

    protected abstract Activity SetActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = SetActivity();
        Utility.activity = activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utility.activity = activity;
    }
}

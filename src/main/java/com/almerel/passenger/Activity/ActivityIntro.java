package com.almerel.passenger.Activity;

import android.app.Activity;
import android.view.View;

public class ActivityIntro extends NewBaseActivity {

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
    }
}

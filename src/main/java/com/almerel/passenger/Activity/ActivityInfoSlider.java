package com.almerel.passenger.Activity;

import android.app.Activity;
import android.view.View;

import java.io.Serializable;

public class ActivityInfoSlider extends NewBaseActivity {

    public static class SliderItem implements Serializable {
        private final int resId;
        private final int subTitle;

        public SliderItem(int resId, int subTitle) {
            this.resId = resId;
            this.subTitle = subTitle;
        }

        public int getResId() {
            return resId;
        }

        public int getSubTitle() {
            return subTitle;
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
    }
}

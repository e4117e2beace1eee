/*
 * Shows the app tour as swipeable pages in a ViewPager. Each page is a fragment built from one
 * entry of a fixed, static list of drawable and text resource pairs.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.almerel.passenger.R;
import com.almerel.passenger.fragment.FragmentItemInfoSlider;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The app tour: one FragmentItemInfoSlider page per SliderItem, swiped in a ViewPager.
 */
public class ActivityInfoSlider extends NewBaseActivity {

    /**
     * One tour page: both values are resource ids, a drawable and a string, not the content
     * itself.
     */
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

    /**
     * Fixed at three pages in this order. Arrays.asList makes the list fixed-size, so pages cannot
     * be added at run time.
     */
    static final List<SliderItem> sliderItems = Arrays.asList(
            new SliderItem(R.drawable.img_pickup_address, R.string.InfoSliderWhereTo),
            new SliderItem(R.drawable.icon_city_ride, R.string.InfoSliderRideOption),
            new SliderItem(R.drawable.img_address_drop_pin, R.string.InfoSliderFollowDriver));

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_slider);
        findViewById(R.id.Image_Toolbar_Back).setOnClickListener(this);
        ViewPager viewPager = findViewById(R.id.viewPagerInfoSlider);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; neighbouring pages stay started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FragmentItemInfoSlider.newInstance(sliderItems.get(position));
            }

            @Override
            public int getCount() {
                return sliderItems.size();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Image_Toolbar_Back) {
            // The toolbar back button finishes directly instead of going through onBackPressed.
            finish();
        }
    }
}

/*
 * Runs the first-start intro: four fixed slide layouts in a ViewPager, with one button that
 * advances through them. The page count and the index of the last page, 3, are written separately
 * in the adapter, the page listener and onClick, so they must change together. Leaving through
 * Skip or the final button records that the intro was shown, starts login and finishes this
 * screen.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.almerel.passenger.R;
import com.almerel.passenger.databinding.AppIntro1Binding;
import com.almerel.passenger.databinding.AppIntro2Binding;
import com.almerel.passenger.databinding.AppIntro3Binding;
import com.almerel.passenger.databinding.AppIntro4Binding;
import com.android.comet.I.library.Utility;

/**
 * Intro slides shown on the first run. Skip, or Next on the last slide, saves IsNeedIntro=true
 * (the splash then opens login directly) and opens the login screen.
 */
public class ActivityIntro extends NewBaseActivity {

    ViewPager introViewPager;
    Button btnIntroNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        introViewPager = findViewById(R.id.introViewPager);
        btnIntroNext = findViewById(R.id.btnIntroNext);
        findViewById(R.id.tvIntroSkip).setOnClickListener(this);
        btnIntroNext.setOnClickListener(this);

        introViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Must match the four layouts below and the last index, 3, checked in the page
                // listener and in onClick.
                return 4;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                LayoutInflater inflater = getLayoutInflater();
                View page;
                // Position picks the slide layout; every position from 3 up falls to the fourth
                // layout.
                if (position == 0) {
                    page = AppIntro1Binding.inflate(inflater, container, false).getRoot();
                } else if (position == 1) {
                    page = AppIntro2Binding.inflate(inflater, container, false).getRoot();
                } else if (position == 2) {
                    page = AppIntro3Binding.inflate(inflater, container, false).getRoot();
                } else {
                    page = AppIntro4Binding.inflate(inflater, container, false).getRoot();
                }
                // A PagerAdapter must add the page to the container itself. destroyItem removes
                // the same view, and isViewFromObject compares by identity because the view is the
                // key returned here.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // The last slide's button reads "Get started".
        introViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of the four pages.
                btnIntroNext.setText(position == 3 ? getString(R.string.intro_get_started) : getString(R.string.intro_next));
            }
        });
    }

    private void openLogin() {
        // The flag is saved before login starts, and finish removes the intro from the back stack
        // so Back cannot return to it.
        Utility.SavePreference("IsNeedIntro", true);
        Utility.StartActivity(ActivityLogin.class);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvIntroSkip) {
            openLogin();
        } else if (v.getId() == R.id.btnIntroNext) {
            // For example, Next on page 1 moves to page 2, while on page 3 it opens login.
            if (introViewPager.getCurrentItem() < 3) {
                introViewPager.setCurrentItem(introViewPager.getCurrentItem() + 1);
            } else {
                openLogin();
            }
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}

/*
 * Shows a looping progress indicator in a given ImageView. On Android M and later, the view's
 * background is taken as an AnimatedVectorDrawable and restarted on a timer. Older versions clear
 * the background and let Glide play a GIF, which leaves avd null, so stopping there only changes
 * visibility and isProgressRunning reports false.
 */
package com.almerel.passenger.Uitility;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.almerel.passenger.R;

public class ProgressBarLikeUber {


    private ImageView imageView;
    private AnimatedVectorDrawable avd;
    /**
     * Each run starts the drawable and reposts itself. stopProgressCall removes this same
     * instance, which is what ends the loop.
     */
    Runnable action = new Runnable() {
        @Override
        public void run() {
            repeatAnimation();
        }
    };


    public ProgressBarLikeUber(ImageView imageView) {
        this.imageView = imageView;
    }

    public void startProgress() {
        imageView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The ImageView's background must be an AnimatedVectorDrawable here, or the cast
            // throws.
            avd = (AnimatedVectorDrawable) imageView.getBackground();
            repeatAnimation();

        } else {
            imageView.setBackground(null);
                Glide.with(imageView.getContext()).asGif().load(R.drawable.progress_gif).into(imageView);
        }
    }


    // Restarts the vector animation every 850 ms so it loops.
    private void repeatAnimation() {
        avd.start();
        imageView.postDelayed(action, 850);
    }

    public void stopProgress(boolean bo) {
        if (!bo)
            imageView.setVisibility(View.GONE);// :: this will remove the imageview from the layout
        else {
            imageView.setVisibility(View.INVISIBLE);// :: this will hide the imageview
        }

        stopProgressCall();
    }

    private void stopProgressCall() {
        imageView.removeCallbacks(action);
        if (avd != null && avd.isRunning())
            avd.stop();
    }

    public boolean isProgressRunning() {
        return (avd != null && avd.isRunning());
    }
}

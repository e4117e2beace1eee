/*
 * Plays a raw video resource in a looping VideoView; the resource is picked by the "bannerVideo"
 * intent extra. init builds an android.resource URI for that id and starts looping playback once
 * the player is prepared. If loading fails, it shows a toast and closes the screen. The back icon
 * calls onBackPressed.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.R;

public class ActivityViewHomeBannerVideo extends NewBaseActivity implements View.OnClickListener {

    ImageView Image_Toolbar_Back;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_home_banner_video);
        init();
        Utility.SavePreference("IsActivityChooseTrip",false);
    }

    private Uri getUriFromRawFile(int resourceId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(getPackageName())
                .path(String.valueOf(resourceId))
                .build();
    }


    private void init() {
        videoView = findViewById(R.id.videoView);
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        // A missing extra gives 0, which is not a valid resource id.
        Uri uri = getUriFromRawFile(getIntent().getIntExtra("bannerVideo", 0));
        videoView.setVideoURI(uri);

        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // before finish() closes the screen.
        videoView.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(activity, "Error while loading video", Toast.LENGTH_SHORT).show();
            finish();
            return true;
        });
        Image_Toolbar_Back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
            onBackPressed();
                break;
        }
    }


    @Override
    protected Activity SetActivity() {
        return ActivityViewHomeBannerVideo.this;
    }
}

/*
 * Shows a web page inside the app, by default the privacy policy address from Constants, with a
 * back icon that calls onBackPressed. init starts the loader before loading, and a WebViewClient
 * restarts it when a page begins and stops it when one finishes. Intent extras can replace both
 * the page address and the title.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.ProgressBarLikeUber;

public class ActivityPrivacyPolicy extends NewBaseActivity implements View.OnClickListener {


    ImageView Image_Toolbar_Back, Progress_Bar_Loader;
    WebView webViewPrivacyPolicy;
    ProgressBarLikeUber progressBarLikeUber;
    /**
     * Default address, replaced only when the launching intent supplies both extras checked in
     * init.
     */
    String webPageUrl = Constants.PrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        init();
        Utility.SavePreference("IsActivityChooseTrip", false);

    }

    private void init() {


        webViewPrivacyPolicy = findViewById(R.id.webViewPrivacyPolicy);
        Progress_Bar_Loader = findViewById(com.gogreencabspassenger.R.id.Progress_Bar_Loader);
        TextView tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        progressBarLikeUber = new ProgressBarLikeUber(Progress_Bar_Loader);
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Toolbar_Back.setOnClickListener(this);
        // The loader starts before the first page request, so it is visible from the moment the
        // screen opens.
        progressBarLikeUber.startProgress();

        // Both "title" and "url" must be present; if either is missing, the layout's title and the
        // default address are kept.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("title") && getIntent().getExtras().containsKey("url")){
            tvTitle.setText(getIntent().getExtras().getString("title"));
            webPageUrl =  getIntent().getExtras().getString("url");
        }

        webViewPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The first load already started the loader in init, so this check keeps it from
                // starting twice; later link navigations restart it after onPageFinished has
                // stopped it.
                if (!progressBarLikeUber.isProgressRunning()) {
                    progressBarLikeUber.startProgress();
                }
            }

            //This method is called when page loading finished
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarLikeUber.stopProgress(false);

            }
        });
        // loadUrl is called after the client is attached, so the start and finish callbacks fire
        // for this first page too.
        webViewPrivacyPolicy.loadUrl(webPageUrl);

        WebSettings webSettings = webViewPrivacyPolicy.getSettings();
        webSettings.setJavaScriptEnabled(true);


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed();
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}

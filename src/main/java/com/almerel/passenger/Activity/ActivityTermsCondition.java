/*
 * Shows a web page in a WebView under a toolbar with a back button and a loading animation. The
 * page is the terms and conditions URL by default. An intent that carries both "title" and "url"
 * extras sets the toolbar title and the page instead.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.ProgressBarLikeUber;

public class ActivityTermsCondition extends NewBaseActivity implements View.OnClickListener {
    WebView webViewTermsCondition;

    ImageView Progress_Bar_Loader;
    ImageView Image_Toolbar_Back;

    ProgressBarLikeUber progressBarLikeUber;

    String webPageUrl = Constants.TermsCondition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        init();
        // The trip-choice preference is reset each time this screen opens.
        Utility.SavePreference("IsActivityChooseTrip", false);
    }


    private void init() {
        webViewTermsCondition = findViewById(R.id.webViewTermsCondition);
        Progress_Bar_Loader = findViewById(com.gogreencabspassenger.R.id.Progress_Bar_Loader);
        TextView tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        progressBarLikeUber = new ProgressBarLikeUber(Progress_Bar_Loader);
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Toolbar_Back.setOnClickListener(this);

        progressBarLikeUber.startProgress();

        // Both extras are required; with only one, the default URL and the layout's title stay.
        if(getIntent()!= null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("title")
                && getIntent().getExtras().containsKey("url")){
            tvTitle.setText(getIntent().getExtras().getString("title"));
            webPageUrl = getIntent().getExtras().getString("url");
        }

        webViewTermsCondition.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loader starts again for each new page, such as a followed link, unless it is
                // already running.
                if (!progressBarLikeUber.isProgressRunning()) {
                    progressBarLikeUber.startProgress();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Stopped when the page finishes loading, so the animation lasts only for the
                // load.
                progressBarLikeUber.stopProgress(false);
            }
        });

        webViewTermsCondition.loadUrl(webPageUrl);
        webViewTermsCondition.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed();
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}

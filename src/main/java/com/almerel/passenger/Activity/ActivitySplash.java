/*
 * Plays a full-screen splash video from the app's raw resources and, at the same time, loads the
 * user dashboard if a saved token and user id exist. When the video ends or fails, changeActivity
 * picks the next screen: intro, login, main or verification. isSplashVideoFinished and
 * CallUserDashBoard let the video callbacks and the dashboard response meet. Whichever of the two
 * finishes second moves on to the main screen. A Firebase dynamic link can also set the static
 * referralCode while the splash is showing.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelUserDashBoard;

import io.branch.referral.Branch;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zendesk.android.Zendesk;

public class ActivitySplash extends NewBaseActivity {

    /**
     * Set by the video's completion or error listener so a dashboard response arriving afterwards
     * knows it may navigate on its own.
     */
    boolean isSplashVideoFinished = false;

    VideoView videoView;

    /**
     * Kept so openMainActivity can check that the dashboard request was actually started before
     * trusting CommonUtils.modelUserDashBoard.
     */
    Call<ModelUserDashBoard> CallUserDashBoard;

    ImageView splashImage;

    /**
     * Filled from a dynamic link's "referralCode=" part; stays empty when no such link opened the
     * app.
     */
    public static String referralCode = "";

    @Override
    protected synchronized void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        firebaseDynamicLinkHandle();
        Window fg = getWindow();
        // On Lollipop and later the status bar is made transparent but still drawn; on KitKat only
        // the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fg.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            fg.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            fg.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fg.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View decorView = getWindow().getDecorView();
        // The layout flags let content run under the status bar, and the light flag draws dark
        // status icons over the splash.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(uiOptions);

        videoView = findViewById(R.id.videoView);
        splashImage = findViewById(R.id.splashImage);
        Util.getPreferenceData();

        CommonUtils.JwtToken = Utility.GetPreferenceS("JwtToken");

        splashImage.setVisibility(View.GONE);

        videoView.setVisibility(View.VISIBLE);

        Uri videoUri = getUriFromRawFile(activity, R.raw.splash_video);
        videoView.setVideoURI(videoUri);

        // The dashboard is fetched only for a signed-in user, meaning a non-empty token and user
        // id; otherwise the video's end alone decides the next screen.
        if (!CommonUtils.JwtToken.equalsIgnoreCase("") && !CommonUtils.UserId.isEmpty()) {
            UserDashBoardApiCall(true);
        }

        // On a playback error the static image replaces the video for 500 ms before navigating.
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not also fire the completion listener.
        videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            isSplashVideoFinished = true;
            splashImage.setVisibility(View.VISIBLE);
            Constant.handler.postDelayed(() -> {
                changeActivity();
            }, 500);
            return true;
        });

        // Navigation after normal playback; if the dashboard has not arrived yet, openMainActivity
        // does nothing and the response handler navigates instead.
        videoView.setOnCompletionListener(mediaPlayer -> {
            isSplashVideoFinished = true;
            changeActivity();
        });

        // Playback starts only once the media is prepared, because setVideoURI loads it
        // asynchronously.
        videoView.setOnPreparedListener(mediaPlayer -> videoView.start());

    }

    /**
     * The flag is passed through to the response handler, which navigates only if it is true and
     * the video has already finished. Success stores the dashboard in shared CommonUtils fields
     * for later screens; failures offer a retry except on a 403 or a connectivity error.
     */
    public void UserDashBoardApiCall(boolean isNeedToOpenMainActivity) {

        // Cached favourite places are read first; when none are cached, the request adds
        // isFavouritePlace = 1.
        CommonUtils.jsonArrayFov = new Gson().fromJson(Utility.GetPreferenceS("FovPlaceArray"), JsonArray.class);

        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        // If no FCM token is cached yet, a new one is generated for this request.
        object.addProperty("fcm", CommonUtils.FirebaseToken == null ? Util.newFireBaseTokenGenerate() : CommonUtils.FirebaseToken);
        object.addProperty("version", Util.GetVersionName());
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("userVerificationProof", false);
        if (CommonUtils.jsonArrayFov == null || CommonUtils.jsonArrayFov.isJsonNull())
            object.addProperty("isFavouritePlace", 1);

        CallUserDashBoard = Api.CreateNodeApiCommand(false).UserDashboard(CommonUtils.JwtToken, object);

        CallUserDashBoard.enqueue(new Callback<ModelUserDashBoard>() {
            @Override
            public void onResponse(Call<ModelUserDashBoard> call, final Response<ModelUserDashBoard> response) {

                if (response.isSuccessful() && response.body() != null) {

                    Utility.SavePreference("IsActivityChooseTrip", false);
                    ActivityMain.isLocationChange = true;
                    CommonUtils.modelUserDashBoard = null;
                    CommonUtils.modelUserDashBoard = response.body();
                    Utility.SavePreference("isOnlyOneTimer", true);
                    if (Utility.GetPreferenceB("RiderCancelTime")) {
                        Utility.SavePreference("RiderCancelTime", true);

                    } else {
                        Utility.SavePreference("RiderCancelTime", false);
                    }
                    // getStatus() may be null, so it is checked before unboxing.
                    if (response.body().getStatus() != null && response.body().getStatus()) {
                        CommonUtils.dashboardCurrency = response.body().getCurrencySymbol();
                        // The drop address is the last entry of the booking's locations, and is
                        // kept only when the booking has an id and driver data; with three
                        // locations it is the one at index 2.
                        if (CommonUtils.modelUserDashBoard.getBooking() != null &&
                                CommonUtils.modelUserDashBoard.getBooking().getBookingId() != null &&
                                CommonUtils.modelUserDashBoard.getBooking().getDriverData() != null) {
                            ActivityMain.bookingCreateDropAddress = response.body().getBooking().getLocations()
                                    .get(response.body().getBooking().getLocations().size() - 1).getAddress();
                        }

                        ActivityMain.geoMetryKey = "";

                        Log.d("No Zendesk", "true");
                        // Coupon, payment and time-zone data are applied only when both the
                        // profile and the document approval values equal 2. The coupon check is
                        // delayed 2000 ms and goes through ActivityMain.getInstance(); only scheme
                        // codes 195 and 194 show a message.
                        if (CommonUtils.modelUserDashBoard.getIsProfileApproved() == 2 && CommonUtils.modelUserDashBoard.getIsDocumentApproved() == 2) {
                            Constant.handler.postDelayed(() -> {
                                if (response.body().getCoupon_Scheme().getScheme_Stutus_Code() == 195) {
                                    ActivityMain.getInstance().getSchameMessage(195, response.body().getCoupon_Scheme().getScheme_Coupon_Title(), response.body().getCoupon_Scheme().getScheme_Coupon_Description());
                                } else if (response.body().getCoupon_Scheme().getScheme_Stutus_Code() == 194) {
                                    ActivityMain.getInstance().getSchameMessage(194, response.body().getCoupon_Scheme().getScheme_Coupon_Title(), response.body().getCoupon_Scheme().getScheme_Coupon_Description());
                                }
                            }, 2000);

                            if (response.body().getPaymentCred() != null ) {
                                CommonUtils.paymentCredentials = response.body().getPaymentCred().getCredential();
                            }

                            if (CommonUtils.modelUserDashBoard.getTimeZone() != null && !CommonUtils.modelUserDashBoard.getTimeZone().trim().isEmpty()) {
                                // TimeZone.setDefault changes the default for the whole process,
                                // so all later date formatting uses the account's zone; Java falls
                                // back to GMT for an id it does not know.
                                TimeZone.setDefault(TimeZone.getTimeZone(CommonUtils.modelUserDashBoard.getTimeZone()));
                            }
                        }
                    }
                    // Covers the case where the video ended first: its listener found no
                    // dashboard, so navigation happens here.
                    if(isNeedToOpenMainActivity && isSplashVideoFinished){
                        changeActivity();
                    }
                } else if (response.code() != 403) {
                    // A 403 has the sign-in dialog; any other unusable answer offers a retry.
                    showDashboardRetry();
                }
            }


            private static void onZendeskInitialized(Response<ModelUserDashBoard> response, Zendesk zendesk) {
                Log.d("Zendesk Initilize", "Zendesk Initilize Successfully");
                Zendesk.getInstance().loginUser(response.body().getZendeskToken(),
                        zendeskUser -> Log.d("Zendesk Login", "Login SuccessFully"),
                        throwable -> Log.d("Zendesk Login", throwable.getMessage()));
            }


            private static void onZendeskInitFailed(Throwable throwable) {
                Log.d("Zendesk Initilize", "Zendesk Initilize Fail");
            }

            @Override
            public void onFailure(Call<ModelUserDashBoard> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                // Without a connection the exception's own snackbar offers the retry.
                if (!(t instanceof Api.NoConnectivityException)) {
                    showDashboardRetry();
                }
            }
        });
    }

    /** The dashboard could not be read: says so, with the same retry as the no-internet snackbar. */
    private void showDashboardRetry() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.SomeThingWentWrong, Snackbar.LENGTH_INDEFINITE);
        // The retry passes true so a successful second attempt can still open the next screen.
        snackbar.setAction(R.string.RETRY, v -> UserDashBoardApiCall(true));
        snackbar.show();
    }


    public static Uri getUriFromRawFile(Context context, int fileId) {
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .path(String.valueOf(fileId))
                .build();
        return uri;
    }

    /**
     * A null token sends the user to login without finishing the splash. An empty token goes to
     * the intro when the IsNeedIntro preference is false and to login otherwise, then finishes.
     * Any other token goes to openMainActivity.
     */
    private void changeActivity() {
        if (CommonUtils.JwtToken != null) {
            if (CommonUtils.JwtToken.trim().equalsIgnoreCase("")) {
                if (!Utility.GetPreferenceB("IsNeedIntro")) {
                    Utility.StartActivity(ActivityIntro.class);
                } else {
                    Utility.StartActivity(ActivityLogin.class);
                }
                finish();
            } else {
              openMainActivity();
            }
        } else {
            Utility.StartActivity(ActivityLogin.class);
        }

    }

    private void openMainActivity() {
        // Runs only once a dashboard model is stored and the request has been started; otherwise
        // it waits for the response handler to call changeActivity again.
        if (CommonUtils.modelUserDashBoard != null && CallUserDashBoard != null && CallUserDashBoard.isExecuted()) {
            // Any existing MQTT connection is closed and cleared before the next screen opens.
            if (CommonUtils.mqttClient != null) {
                CommonUtils.hiveMqttClient.disconnect(CommonUtils.mqttClient);
                CommonUtils.mqttClient = null;
            }
            // While the 403 sign-in dialog is on screen, the splash stays so the dialog keeps
            // control.
            if (CommonUtils.alertDialogAuth403 != null && CommonUtils.alertDialogAuth403.isShowing()) {
                return;
            }

            // A false status only logs and leaves the user on the splash; both approval values
            // equal to 2 lead to the main screen, anything else to verification.
            if (CommonUtils.modelUserDashBoard.getStatus()) {
                if (CommonUtils.modelUserDashBoard.getIsProfileApproved() == 2 && CommonUtils.modelUserDashBoard.getIsDocumentApproved() == 2) {
                    Utility.StartActivityWithClearAll(ActivityMain.class);
                    // Animations are turned off so the splash switches to the next screen without
                    // a transition.
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    Utility.StartActivityWithClearAll(UserVerificationProofActivity.class);
                    overridePendingTransition(0, 0);
                    finish();
                }
            } else {
                Log.d("alertDialogNotAuth403", "1");
            }
        }
    }

    private void firebaseDynamicLinkHandle() {
        // Firebase must be initialised before FirebaseDynamicLinks.getInstance() is used.
        FirebaseApp.initializeApp(this);
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if(getIntent() != null) {
                        if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            // Everything after the first "referralCode=" is taken, so
                            // ".../invite?referralCode=AB12" gives "AB12". Any parameters that
                            // follow stay in it, so "referralCode=AB12&x=1" gives "AB12&x=1".
                            String[] linkParts = deepLink.toString().split("referralCode=");
                            // links without a referral code carry nothing to extract
                            if (linkParts.length > 1) {
                                referralCode = linkParts[1];
                                // Single quotes around the code are removed, so "'AB12'" becomes
                                // "AB12".
                                if (referralCode.contains("'")) {
                                    referralCode = referralCode.replaceAll("'", "");
                                }
                            }
                            System.out.println("DeepLink: " + referralCode);
                            System.out.println("DeepLink: " + pendingDynamicLinkData.getLink());
                        }
                    }
                })
                .addOnCompleteListener(
                        this,
                        task -> {
                            Log.d("FirebaseRemote Data - ", "Success");
                        })
                .addOnFailureListener(
                        this,
                        exception -> System.out.println("onFailure: " + exception.getMessage()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets the Branch session and later getIntent() calls read the link
        // that re-opened this activity.
        this.setIntent(intent);
        // reInit is used here because the Branch session was already started in onStart.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    /**
     * Only logs the Branch referral parameters; nothing in this activity reads them.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
        String contextString = activity.getClass().getName();
        Log.d(contextString, "onInitFinished: " + String.valueOf(referringParams));
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The intent's data URI, if any, is passed to Branch so a link that launched the app is
        // handled.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected Activity SetActivity() {
        return this;
    }
}

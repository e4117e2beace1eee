/*
 * Runs the passenger verification screen, where the user supplies a profile photo and an identity
 * proof image, uploads each to an S3 bucket and submits the pair for approval. onCreate reads the
 * shared dashboard model and the stored image URIs to decide what each tile shows and which state
 * the submit button takes. A tap on either tile checks permissions and opens a camera or gallery
 * chooser. The result goes through onActivityResult into CreateUserProfileImage, which resizes,
 * rotates and saves a copy and hands it to uploadProfileToAwsBucket; the "profileImage" preference
 * records which tile started the pick, and the isNewProfileUpdate and isNewDocumentUpdate fields
 * feed the submit request. onResume starts the background service and polls approval, and a poll
 * result or broadcast with both slots approved replaces this screen with ActivityMain, while
 * location permission, GPS settings and location updates into CommonUtils are also started here.
 */
package com.almerel.passenger.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Services.EndlessService;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.Uitility.Validation;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelGetUnReadCount;
import com.almerel.passenger.model.UserDocumentVerifyData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserVerificationProofActivity extends NewBaseActivity {

    /**
     * Request codes for the camera and gallery launches in getLatestImagePick; onActivityResult
     * tells the two results apart by these values.
     */
    public static final int PICK_IMAGE_CAMERA = 3;
    public static final int PICK_IMAGE_GALLERY = 4;
    //permissions string
    String[] permissionsStorage = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Permissions checked before picking on API 33 and above, where READ_MEDIA_IMAGES takes the
     * place of the two external storage permissions listed in permissionsStorage.
     */
    String[] latestPermissionsStorage = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Request code for the location permission request; onClick reuses it for the CALL_PHONE
     * request, so onRequestPermissionsResult treats both answers the same way and calls
     * changeLocation while no listener is registered.
     */
    public static final int PERMISSION_LOCATION = 1;
    /**
     * Request code for the camera and media permission requests started from the two image tiles.
     */
    public static final int MY_PERMISSIONS_CAMERA = 10;
    //Image Variable
    Uri mCapturedImageURI; //save clicked image url value in this Uri variable
    /**
     * Resized and rotated copy written by CreateUserProfileImage; this is the file
     * uploadProfileToAwsBucket sends, not the picked original.
     */
    File Destination1;
    String destination1;
    //View Bindings
    LinearLayout llUserProfilePicture, llUserProof;
    /**
     * Built in onCreate with a single transfer thread, so a profile upload and a proof upload
     * started close together run one after the other.
     */
    TransferUtility transferUtility;
    CircleImageView civUserProfilePicture;
    LinearLayout linearProfileErrorDialog;
    TextView tvProfileErrorMessage;
    LinearLayout linearDriverCall;
    ImageView ivAdminSosMessage;
    private final IntentFilter intentFilterTracking = new IntentFilter(CommonUtils.IntentFilterTracking);
    private final IntentFilter IntentFilterGetDriverLatLng = new IntentFilter(CommonUtils.IntentFilterGetDriverLatLng);
    ImageView ivUserProof;
    TextView tvSubmit;
    /**
     * Bitmap returned by the resize step, before rotation is applied.
     */
    Bitmap userChooseBitMap;
    /**
     * Object name for the upload, formed from UserId, an underscore, the slot name and the saved
     * file's extension; for UserId 57 and a saved file ending in .jpg the profile slot gives
     * 57_profile.jpg, uploaded under VerificationIDs/57_profile.jpg.
     */
    String imageFinalPath;
    boolean isAppIsGoInBackground = false;
    /**
     * Set once a new image has been prepared and cleared when its upload completes.
     */
    private boolean isProfileChanged = false;
    /**
     * Sent as isProfileApproved by btnSubmitApiCall: 0 after a new profile picture is chosen or a
     * rejection is shown, 1 when a stored image is displayed, approval arrives or a submit
     * succeeds.
     */
    int isNewProfileUpdate;
    //Image Resize
    int imagesize = 600;
    /**
     * Set to 1 when a new profile picture or proof image is chosen in CreateUserProfileImage.
     */
    int newProfilePicture = 0, newProof = 0;
    private AmazonS3Client s3Client;
    /**
     * Set in onDestroy; network and broadcast callbacks check it before starting Glide loads into
     * this activity's views.
     */
    boolean appDestroy = false;
    /**
     * Created at the end of onCreate by BroadcastReceivers, registered in onResume and
     * unregistered in onPause.
     */
    private BroadcastReceiver ReceiverAcceptBooking;
    private BroadcastReceiver ReceiverChangeLocation;
    boolean isActivityMessageScreen;
    private BroadcastReceiver ReceiverMqttTracking;
    private BroadcastReceiver ReceiverMqttGetDriverLatLng;
    /**
     * Same 0 or 1 meaning as isNewProfileUpdate, for the proof image; sent as isDocumentApproved.
     */
    int isNewDocumentUpdate;
    /**
     * Unread chat count kept in a static field: reset to 0 when the chat is opened, replaced by
     * the server value in getUnReadCount and raised by one per chat broadcast in
     * ReceiverAcceptBooking.
     */
    public static int count;
    /**
     * Approval values and reason copied from the latest broadcast whose statusFlag is 196.
     */
    int isProfileApproved;
    int isDocumentApproved;
    boolean isAppSideSubmited;
    String reason;
    /**
     * Static flags written when the chat icon is tapped: IsDispatcherChat becomes true and
     * IsBookNow false before ActivityMessage starts.
     */
    public static boolean IsBookNow = false;
    public static boolean IsDispatcherChat = false;
    /**
     * Created lazily by EnableGPSAutomatically and used there to build the location settings
     * check.
     */
    public LocationRequest locationRequest;
    boolean isNotification;
    TextView tvChatCount;
    /**
     * A non-null locationListener means changeLocation has registered updates;
     * onRequestPermissionsResult and onDestroy both test it.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_verification_proof);
        // Restores the camera output URI saved in onSaveInstanceState, so a camera result that
        // arrives after the activity was recreated can still find the file it wrote.
        if (savedInstanceState != null) {
            mCapturedImageURI = savedInstanceState.getParcelable("capturedImageUri");
        }

        // Clears the IsActivityChooseTrip flag in preferences when this screen opens.
        Utility.SavePreference("IsActivityChooseTrip", false);

        // Registers location updates now if permission is already granted; otherwise
        // changeLocation returns, and the request raised by CheckAndEnableGPSAutomatically leads
        // to a retry in onRequestPermissionsResult.
        changeLocation();
        CheckAndEnableGPSAutomatically();

        // Views must be bound before the listeners below and the restore logic touch them.
        findViewById();

        // This activity handles all five clicks itself; onClick dispatches on the view id.
        llUserProfilePicture.setOnClickListener(this);
        llUserProof.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivAdminSosMessage.setOnClickListener(this);
        linearDriverCall.setOnClickListener(this);

        // A pool size of one makes queued uploads run one at a time.
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        transferUtilityOptions.setTransferThreadPoolSize(1);
        // Credentials come from the Cognito identity pool in Constants and the S3 client is pinned
        // to the same region; TransferUtility uses this client with the default bucket, so keys
        // passed to upload are relative to that bucket.
        CognitoCachingCredentialsProvider provider = new CognitoCachingCredentialsProvider(activity,
                Constants.poolId, Constants.AWS_REGION);
        s3Client = new AmazonS3Client(provider);
        s3Client.setRegion(Region.getRegion(Constants.AWS_REGION));

        transferUtility = TransferUtility.builder()
                .context(this)
                .defaultBucket(Constants.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();

        // URIs of the last prepared images, stored by CreateUserProfileImage and reset to an empty
        // string when preparing or uploading fails; null and empty both mean no image for that
        // slot.
        String profileImagePath = Utility.GetPreferenceS("userProfileImage");
        String documentImagePath = Utility.GetPreferenceS("userDocumentImage");

        // The restore runs only when the dashboard model is non-null, and its blocks run in order
        // so later ones can overwrite earlier ones: with a non-empty reason, isProfileApproved 0,
        // isAppSideSubmited true and a stored profile URI, the first block shows the placeholder
        // and sets isNewProfileUpdate to 0, then the submitted block further down reloads the
        // stored picture and sets it back to 1.
        if (CommonUtils.modelUserDashBoard != null) {
            // A non-empty reason together with a 0 approval value is shown as a rejection:
            // placeholder icon, rejection background and the reason text in the error panel.
            if (!CommonUtils.modelUserDashBoard.getReason().trim().equalsIgnoreCase("")) {
                if (CommonUtils.modelUserDashBoard.getIsProfileApproved() == 0) {
                    civUserProfilePicture.setAlpha(1f);
                    civUserProfilePicture.setImageResource(R.drawable.icon_user);
                    llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_document_not_approve_background));
                    linearProfileErrorDialog.setVisibility(View.VISIBLE);
                    tvProfileErrorMessage.setText(CommonUtils.modelUserDashBoard.getReason());
                    isNewProfileUpdate = 0;
                }
            }

            if (!CommonUtils.modelUserDashBoard.getReason().trim().equalsIgnoreCase("")) {
                if (CommonUtils.modelUserDashBoard.getIsDocumentApproved() == 0) {
                    // The proof image is hidden with alpha 0 rather than cleared; alpha 1 on both
                    // views is what later steps test before enabling submit.
                    ivUserProof.setAlpha(0f);
                    llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_document_not_approve_background));
                    linearProfileErrorDialog.setVisibility(View.VISIBLE);
                    tvProfileErrorMessage.setText(CommonUtils.modelUserDashBoard.getReason());
                    isNewDocumentUpdate = 0;
                }
            }

            // Submitted but not yet approved: shows the locally stored image again and marks the
            // slot as 1 for the next submit.
            if (CommonUtils.modelUserDashBoard.isAppSideSubmited()) {
                if (CommonUtils.modelUserDashBoard.getIsProfileApproved() == 0) {
                    if (profileImagePath != null && !profileImagePath.isEmpty()) {
                        civUserProfilePicture.setAlpha(1f);
                        llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        Glide
                                .with(activity)
                                .load(profileImagePath)
                                .error(R.drawable.icon_user)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(civUserProfilePicture);
                        isNewProfileUpdate = 1;
                    }
                }
            }

            if (CommonUtils.modelUserDashBoard.isAppSideSubmited()) {
                if (CommonUtils.modelUserDashBoard.getIsDocumentApproved() == 0) {
                    if (documentImagePath != null && !documentImagePath.isEmpty()) {
                        ivUserProof.setAlpha(1f);
                        llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        Glide
                                .with(activity)
                                .load(documentImagePath)
                                .error("")
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(ivUserProof);
                        isNewDocumentUpdate = 1;
                    }
                }
            }


            // An approved slot shows its stored image when one exists, without changing the tile
            // background.
            if (CommonUtils.modelUserDashBoard.getIsProfileApproved() == 1) {
                if (profileImagePath != null && !profileImagePath.isEmpty()) {
                    civUserProfilePicture.setAlpha(1f);

                    Glide
                            .with(activity)
                            .load(profileImagePath)
                            .error(R.drawable.icon_user)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(civUserProfilePicture);

                    isNewProfileUpdate = 1;
                }
            }

            // Approved proof: shows the stored proof image and marks the slot as 1.
            if (CommonUtils.modelUserDashBoard.getIsDocumentApproved() == 1) {
                if (documentImagePath != null && !documentImagePath.isEmpty()) {
                    ivUserProof.setAlpha(1f);

                    Glide
                            .with(activity)
                            .load(documentImagePath)
                            .error("")
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(ivUserProof);

                    isNewDocumentUpdate = 1;
                }
            }


            // With both slots approved and both images stored, the error panel is hidden and the
            // button goes to the validation state if a submit already succeeded, or is enabled
            // otherwise.
            if (CommonUtils.modelUserDashBoard.getIsProfileApproved() == 1 && CommonUtils.modelUserDashBoard.getIsDocumentApproved() == 1) {
                civUserProfilePicture.setAlpha(1f);
                ivUserProof.setAlpha(1f);
                if (profileImagePath != null && !profileImagePath.isEmpty()) {
                    if (documentImagePath != null && !documentImagePath.isEmpty()) {
                        Glide
                                .with(activity)
                                .load(profileImagePath)
                                .error(R.drawable.icon_user)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(civUserProfilePicture);

                        Glide
                                .with(activity)
                                .load(documentImagePath)
                                .error("")
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(ivUserProof);
                        linearProfileErrorDialog.setVisibility(View.GONE);
                        // profileValidation is stored as true by a successful btnSubmitApiCall, so
                        // returning to this screen keeps the button locked with the progress text.
                        if (Utility.GetPreferenceB("profileValidation")) {
                            profileValidation();
                        } else {
                            if (civUserProfilePicture.getAlpha() == 1f && ivUserProof.getAlpha() == 1f) {
                                btnSubmit();
                            }
                        }
                    }
                }
            }

            // Same outcome as the approved block, reached from the submitted state; these loads
            // let Glide use its disk and memory caches, unlike the loads above.
            if (CommonUtils.modelUserDashBoard.isAppSideSubmited()) {
                if (profileImagePath != null && !profileImagePath.isEmpty()) {
                    if (documentImagePath != null && !documentImagePath.isEmpty()) {
                        civUserProfilePicture.setAlpha(1f);
                        ivUserProof.setAlpha(1f);

                        Glide
                                .with(activity)
                                .load(profileImagePath)
                                .error(R.drawable.icon_user)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(civUserProfilePicture);

                        Glide
                                .with(activity)
                                .load(documentImagePath)
                                .error("")
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivUserProof);

                        linearProfileErrorDialog.setVisibility(View.GONE);
                        if (Utility.GetPreferenceB("profileValidation")) {
                            profileValidation();
                        } else {
                            if (civUserProfilePicture.getAlpha() == 1f && ivUserProof.getAlpha() == 1f) {
                                btnSubmit();
                            }
                        }
                    }
                }
            }
        }

        // Receivers are created here and registered in onResume, which runs after onCreate, so
        // they exist before registration.
        BroadcastReceivers();
    }

    /**
     * Shows the turn-on sheet when the GPS provider is off and, separately, asks for fine and
     * coarse location when neither is granted; the permission answer comes back through
     * onRequestPermissionsResult with PERMISSION_LOCATION.
     */
    @SuppressLint("ServiceCast")
    private void CheckAndEnableGPSAutomatically() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!statusOfGPS) {
            Location_turnOn();
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_LOCATION);
        }
    }

    /**
     * Bottom sheet that can't be dragged or cancelled, so its button is the way out; the button
     * closes it and starts the Play services settings check in EnableGPSAutomatically.
     */
    private void Location_turnOn() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setDraggable(false);
        bottomSheetDialog.setCancelable(false);
        @SuppressLint("InflateParams") View bottomSheet = getLayoutInflater().inflate(R.layout.dialog_location_turn_on, null);
        bottomSheetDialog.setContentView(bottomSheet);

        // Skipped while the activity is finishing, when attaching a dialog window can fail.
        if (!activity.isFinishing()) {
            bottomSheetDialog.show();
        }
        Button btnLocationTurnOn = bottomSheet.findViewById(R.id.btn_location_turnOn);

        btnLocationTurnOn.setOnClickListener(view -> {
            bottomSheetDialog.cancel();
            EnableGPSAutomatically();
        });
    }

    /**
     * Registers a listener that copies each fix into the static CommonUtils.CurrentLat and
     * CurrentLng; the criteria ask for a fine, high-power provider that reports speed and bearing.
     */
    @SuppressLint("MissingPermission")
    private void changeLocation() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(false);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);
        criteria.setBearingRequired(true);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
        // Without either location permission it returns before creating the listener, leaving
        // locationListener null as the retry signal.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                CommonUtils.CurrentLat = location.getLatitude();
                CommonUtils.CurrentLng = location.getLongitude();
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // Updates are asked for no more often than about once per second and after about 100
        // metres of movement; the null looper delivers callbacks on the calling thread, the main
        // thread here.
        locationManager.requestLocationUpdates(1000, 100, criteria, locationListener, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries registration after a PERMISSION_LOCATION answer while no listener exists; when
        // permission is still missing, changeLocation just returns early again.
        if (requestCode == PERMISSION_LOCATION && locationListener == null) {
            changeLocation();
        }
    }


    /**
     * Asks Play services whether current settings satisfy a high-accuracy request with a 30 second
     * interval and a 5 second fastest interval; the request is created once and reused.
     */
    private void EnableGPSAutomatically() {
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000 * 30);
            locationRequest.setFastestInterval(1000 * 5);
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow makes the resolution dialog appear without the option to suppress future
        // prompts.
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        // Only a resolvable failure opens the system dialog, with request code 1000; other
        // failures are ignored, and a failure to send the intent is just printed.
        result.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(UserVerificationProofActivity.this, 1000);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds the views used by this screen; must run before onCreate sets listeners or restores
     * images.
     */
    private void findViewById() {
        ivAdminSosMessage = (ImageView) findViewById(R.id.ivAdminSosMessage);
        linearDriverCall = (LinearLayout) findViewById(R.id.linearDriverCall);
        llUserProfilePicture = (LinearLayout) findViewById(R.id.llUserProfilePicture);
        llUserProof = (LinearLayout) findViewById(R.id.llUserProof);
        ivUserProof = (ImageView) findViewById(R.id.ivUserProof);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        civUserProfilePicture = (CircleImageView) findViewById(R.id.civUserProfilePicture);
        linearProfileErrorDialog = findViewById(R.id.linearProfileErrorDialog);
        tvProfileErrorMessage = findViewById(R.id.tvProfileErrorMessage);
        tvChatCount = findViewById(R.id.tvChatCount);
    }

    //Click Event Listener
    @Override
    public void onClick(View v) {
        // Both image tiles share the same permission flow and differ in the profileImage
        // preference written after selectImage; the preference is saved while the chooser is still
        // open, so it is set before CreateUserProfileImage reads it to pick the slot.
        switch (v.getId()) {
            case R.id.llUserProfilePicture:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The request is made only when camera and media permissions are both denied;
                    // if either is granted, selectImage rechecks the full set, so camera granted
                    // and media denied skips the request and goes straight to selectImage.
                    if ((ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
                        // When a rationale is due for both permissions, the user gets a toast and
                        // the settings page instead of another request.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.CAMERA) &&
                                ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                            Utility.Toast(getString(R.string.provide_camera_files_permissions));
                            Util.openPermissionPage();
                        } else {
                            ActivityCompat.requestPermissions(UserVerificationProofActivity.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES
                            }, MY_PERMISSIONS_CAMERA);
                        }
                    } else {
                        selectImage();
                        Utility.SavePreference("profileImage", true);
                    }
                } else {
                    // Below API 33 the same flow uses camera plus read and write external storage,
                    // asking only when all three are denied.
                    if ((ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.CAMERA) &&
                                ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                && ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Utility.Toast(getString(R.string.provide_camera_files_permissions));
                            Util.openPermissionPage();
                        } else {
                            ActivityCompat.requestPermissions(UserVerificationProofActivity.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, MY_PERMISSIONS_CAMERA);
                        }
                    } else {
                        selectImage();
                        Utility.SavePreference("profileImage", true);
                    }
                }
                break;
            // Proof tile: identical checks, but profileImage is stored as false so the picked
            // image goes to the proof slot.
            case R.id.llUserProof:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if ((ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.CAMERA) &&
                                ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                            Utility.Toast(getString(R.string.provide_camera_files_permissions));
                            Util.openPermissionPage();
                        } else {
                            ActivityCompat.requestPermissions(UserVerificationProofActivity.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES
                            }, MY_PERMISSIONS_CAMERA);
                        }
                    } else {
                        selectImage();
                        Utility.SavePreference("profileImage", false);
                    }
                } else {
                    if ((ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(UserVerificationProofActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.CAMERA) &&
                                ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                && ActivityCompat.shouldShowRequestPermissionRationale(UserVerificationProofActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Utility.Toast(getString(R.string.provide_camera_files_permissions));
                            Util.openPermissionPage();
                        } else {
                            ActivityCompat.requestPermissions(UserVerificationProofActivity.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, MY_PERMISSIONS_CAMERA);
                        }
                    } else {
                        selectImage();
                        Utility.SavePreference("profileImage", false);
                    }
                }
                break;
            case R.id.tvSubmit:
                // Sends the current isNewProfileUpdate and isNewDocumentUpdate values.
                btnSubmitApiCall();
                break;
            case R.id.ivAdminSosMessage:
                // Opening the chat resets the shared unread count and hides the badge before
                // ActivityMessage starts.
                IsDispatcherChat = true;
                IsBookNow = false;
                count = 0;
                tvChatCount.setVisibility(View.GONE);
                Intent i9 = new Intent(this, ActivityMessage.class);
                startActivity(i9);
                break;
            case R.id.linearDriverCall:
                // Asks for CALL_PHONE when missing, using the PERMISSION_LOCATION code, so its
                // answer also reaches the location retry in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(Utility.activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Utility.activity, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_LOCATION);
                }
                break;
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    //Check Permissions
    private void selectImage() {

        // Chooses the permission set by API level and opens the chooser when
        // Validation.CheckPermissions passes with the CommonUtils.StoragePermission code; on API
        // 33 and above a failed check does nothing more here, below it a toast and the settings
        // page follow, and an exception shows the PermissionError toast.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (Validation.CheckPermissions(latestPermissionsStorage, CommonUtils.StoragePermission)) {
                    getLatestImagePick();
                }
            } else {
                if (Validation.CheckPermissions(permissionsStorage, CommonUtils.StoragePermission)) {
                    getLatestImagePick();
                } else {
                    Utility.Toast(getString(R.string.provide_camera_files_permissions));
                    Util.openPermissionPage();
                }
            }
        } catch (Exception e) {
            Toast.makeText(activity, getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Offers Camera, Gallery and Cancel, matching the tapped entry by its label string.
     */
    public void getLatestImagePick() {
        @SuppressLint("ResourceType") final CharSequence[] options = {getResources().getString(R.string.Camera),
                getResources().getString(R.string.Gallery),
                getResources().getString(R.string.Cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output URI is kept in mCapturedImageURI before launch because the camera
                // writes to EXTRA_OUTPUT and onActivityResult reads the field, not the returned
                // intent.
                mCapturedImageURI = Util.getImageUri();
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityIfNeeded(takePicture, PICK_IMAGE_CAMERA);

            } else if (options[item].equals(getResources().getString(R.string.Gallery))) {
                dialog.dismiss();
                // The gallery result carries the picked image's URI in its data, which
                // onActivityResult turns into a file path.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityIfNeeded(intent, PICK_IMAGE_GALLERY);

            } else if (options[item].equals(getResources().getString(R.string.Cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for CommonUtils.StoragePermission rechecks the same permission set as
        // selectImage: still missing opens the settings page again, granted opens the chooser.
        if (requestCode == CommonUtils.StoragePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!Validation.CheckPermissions(latestPermissionsStorage, CommonUtils.StoragePermission)) {
                    Util.openPermissionPage();
                } else {
                    selectImage();
                }
            } else {
                if (!Validation.CheckPermissions(permissionsStorage, CommonUtils.StoragePermission)) {
                    Util.openPermissionPage();
                } else {
                    selectImage();
                }
            }
        }
        /**
         * Select Camera
         */
        if (requestCode == PICK_IMAGE_CAMERA) {
            // Only RESULT_OK processes the camera file; both tiles are re-enabled whether or not a
            // photo was taken.
            if (resultCode == RESULT_OK) {
                CreateUserProfileImage(mCapturedImageURI);
            }
            llUserProfilePicture.setEnabled(true);
            llUserProof.setEnabled(true);
        }
        /**
         * Select from Gallery
         */
        else if (requestCode == PICK_IMAGE_GALLERY) {
            // The gallery branch doesn't test resultCode, so a cancel with null data is skipped
            // here; Util.getPath turns the content URI into a file path, which is parsed back into
            // a URI so CreateUserProfileImage can read it with getPath, and
            // /storage/emulated/0/DCIM/a.jpg comes back unchanged.
            if (data != null) {

                String selectedImagePath = Util.getPath(data.getData());
                if (selectedImagePath != null) {

                    mCapturedImageURI = Uri.parse(selectedImagePath);
                    //CreateUserProfile_DocumentImage
                    CreateUserProfileImage(mCapturedImageURI);
                }
            }
        }
    }

    //Crete and Resize Profile Image
    @SuppressLint("SimpleDateFormat")
    public void CreateUserProfileImage(Uri uri) {
        // Shows the picked image in its slot and stores its URI, then builds the upload copy:
        // reads the Exif orientation, resizes, rotates, saves to internal storage and starts the
        // upload, with the profileImage preference choosing the slot throughout.
        try {
            String path;
            path = uri.getPath();

            // Above API 23 a path containing /external_files/ is mapped onto the external storage
            // root: /external_files/Pictures/x.jpg loses its /external_files prefix and becomes
            // the root followed by /Pictures/x.jpg.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                imagesize = 600;
                if (path.contains("/external_files/")) {
                    path = Environment.getExternalStorageDirectory() + path.replace("/external_files", "");
                }
            }

            //Set Profile Image in ImageView
            File file = new File(path);
            // The preview and the stored preference use the original file; if a later step throws,
            // the catch resets that preference to an empty string.
            Uri imageUri = Uri.fromFile(file);
            if (Utility.GetPreferenceB("profileImage")) {
                Utility.SavePreference("userProfileImage", String.valueOf(imageUri));
                civUserProfilePicture.setAlpha(1f);
                newProfilePicture = 1;

                Glide
                        .with(activity)
                        .load(imageUri)
                        .error(R.drawable.icon_user)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(civUserProfilePicture);
                llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
            } else {
                ivUserProof.setAlpha(1f);
                Utility.SavePreference("userDocumentImage", String.valueOf(imageUri));
                newProof = 1;
                Glide
                        .with(activity)
                        .load(imageUri)
                        .error("")
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivUserProof);
                llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
            }

            // Maps the Exif orientation tag to degrees; a missing tag counts as normal and gives
            // 0, as do flip and transpose values, which no case matches.
            ExifInterface ei = new ExifInterface(file.getPath());
            String tag = ei.getAttribute(ExifInterface.TAG_ORIENTATION);

            int orientation = tag != null ? Integer.parseInt(tag) : ExifInterface.ORIENTATION_NORMAL;
            int rotate = 0;

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            // The resize helper receives imagesize for both dimensions, 600 by 600 with the value
            // set above, and the rotation is applied to its result.
            userChooseBitMap = Util.resizeBitMapImage1(path, imagesize, imagesize);

            Bitmap decodeBitmap = Util.RotateBitmap(userChooseBitMap, rotate);
            // The timestamp plus Util.GenerateUniqueName keeps local file names distinct between
            // picks.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());//get current date and time in Unique DB Value
            String destinationPath = Util.saveToInternalSorage(decodeBitmap,
                    "user_" + timeStamp + "_" + Util.GenerateUniqueName());
            Destination1 = new File(destinationPath);
            destination1 = Destination1.getAbsolutePath();
            isProfileChanged = true;
            // The S3 name is fixed per user and slot, so a new pick for the same slot goes to the
            // same key, with just the extension taken from the saved file; the slot's update flag
            // goes to 0 so the next submit reports it as new.
            if (Utility.GetPreferenceB("profileImage")) {
                imageFinalPath = CommonUtils.UserId + "_profile." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
                isNewProfileUpdate = 0;
            } else {
                imageFinalPath = CommonUtils.UserId + "_proof." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
                isNewDocumentUpdate = 0;
            }
            // The upload runs asynchronously, and its listener decides the button state.
            uploadProfileToAwsBucket(imageFinalPath);
        } catch (Exception e) {
            // A failure in path mapping, Exif reading, resizing or saving clears the slot's stored
            // URI, disables submit and shows the exception text.
            e.printStackTrace();
            Utility.SavePreference(Utility.GetPreferenceB("profileImage") ? "userProfileImage" : "userDocumentImage", "");
            btnNotSubmit();
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    //upload Image in AwsBucket
    private void uploadProfileToAwsBucket(String sCompanyLogo) {

        // The slot is read once at upload start because the preference changes when the other tile
        // is tapped; onError clears the slot that was actually uploaded.
        final boolean isProfileSlot = Utility.GetPreferenceB("profileImage");
        // Uploads Destination1 to the default bucket under VerificationIDs/ with a private ACL,
        // using the imageFinalPath field set just before the call.
        TransferObserver uploadObserver = transferUtility.upload("VerificationIDs/" + imageFinalPath, Destination1, CannedAccessControlList.Private);

        uploadObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // On completion submit is enabled only when both slots have a stored URI and both
                // views are at alpha 1, and disabled otherwise; if the profile upload finishes
                // before any proof was picked, userDocumentImage is empty and the button is
                // disabled. Other states are just logged.
                if (TransferState.COMPLETED == state) {

                    isProfileChanged = false;

                    if ((Utility.GetPreferenceS("userProfileImage") != null) && !(Utility.GetPreferenceS("userProfileImage").isEmpty())
                            && (Utility.GetPreferenceS("userDocumentImage") != null) && !(Utility.GetPreferenceS("userDocumentImage").isEmpty())) {
                        if (civUserProfilePicture.getAlpha() == 1f && ivUserProof.getAlpha() == 1f) {
                            linearProfileErrorDialog.setVisibility(View.GONE);
                            btnSubmit();
                        }
                    } else {
                        btnNotSubmit();
                    }
                } else {
                    Log.d("ActivityProfile", "onStateChanged: " + state.name());
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                Log.d("ActivityProfile", "onStateChanged: ");
            }

            @Override
            public void onError(int id, Exception ex) {
                // A failed upload clears the stored URI of the uploaded slot and disables submit,
                // so that tile has to be picked again before the button can be enabled.
                ex.printStackTrace();
                Utility.SavePreference(isProfileSlot ? "userProfileImage" : "userDocumentImage", "");
                btnNotSubmit();
                Toast.makeText(activity, ex.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the two update flags with the JWT token; success sets both flags to 1, stores
     * profileValidation as true and locks the button in its progress state, an unsuccessful
     * response shows the error panel and disables submit, and a network failure just disables it.
     * Moving on to ActivityMain is left to userSubmitGetDocument or the approval broadcast.
     */
    public void btnSubmitApiCall() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("companyId", 4);
        object.addProperty("isProfileApproved", isNewProfileUpdate);
        object.addProperty("isDocumentApproved", isNewDocumentUpdate);
        Api.CreateNodeApiCommand(false).userSubmitDocument(CommonUtils.JwtToken, object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    isNewProfileUpdate = 1;
                    isNewDocumentUpdate = 1;
                    Utility.SavePreference("profileValidation", true);
                    linearProfileErrorDialog.setVisibility(View.GONE);
                    profileValidation();
                } else {
                    linearProfileErrorDialog.setVisibility(View.VISIBLE);
                    btnNotSubmit();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                btnNotSubmit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the receivers for four filters as not exported, starts EndlessService if it
        // isn't running, as a foreground service from API 26, then rechecks approval and the
        // unread count on every resume.
        ContextCompat.registerReceiver(this, ReceiverAcceptBooking, new IntentFilter(CommonUtils.IntentFilterBooking), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, ReceiverChangeLocation, new IntentFilter(CommonUtils.IntentFilterChangeLocation), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, ReceiverMqttTracking, intentFilterTracking, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, ReceiverMqttGetDriverLatLng, IntentFilterGetDriverLatLng, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (!Util.isMyServiceRunning(EndlessService.class)) {
            Intent serviceIntent = new Intent(this, EndlessService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
        userSubmitGetDocument();
        getUnReadCount();
    }

    /**
     * Asks the server for the approval state; only when both values are 1 does it show the stored
     * images, set both backgrounds and replace this screen with ActivityMain, while other answers
     * and failures leave the screen as it is.
     */
    public void userSubmitGetDocument() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("companyId", 4);
        Api.CreateNodeApiCommand(false).userSubmitGetDocument(CommonUtils.JwtToken, object).enqueue(new Callback<UserDocumentVerifyData>() {
            @Override
            public void onResponse(Call<UserDocumentVerifyData> call, Response<UserDocumentVerifyData> response) {

                if (response.isSuccessful()) {
                    if ((response.body().getIsProfileApproved() == 1) && (response.body().getIsDocumentApproved() == 1)) {
                        civUserProfilePicture.setAlpha(1f);
                        ivUserProof.setAlpha(1f);
                        // Glide loads are skipped once onDestroy has run, since this callback can
                        // arrive after the activity is gone.
                        if (!appDestroy) {
                            Glide
                                    .with(activity)
                                    .load(Utility.GetPreferenceS("userProfileImage"))
                                    .error(R.drawable.icon_user)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(civUserProfilePicture);

                            Glide
                                    .with(activity)
                                    .load(Utility.GetPreferenceS("userDocumentImage"))
                                    .error("")
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(ivUserProof);
                        }
                        llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        Intent intent = new Intent(UserVerificationProofActivity.this, ActivityMain.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserDocumentVerifyData> call, Throwable t) {
                Log.d("failure-->", t.toString());
            }
        });

    }

    /**
     * Fetches the unread count for this user; a positive value replaces the shared count and shows
     * it on the badge, while zero hides the badge and leaves count unchanged.
     */
    public void getUnReadCount() {
        JsonObject Object = new JsonObject();
        Object.addProperty("companyId", 4);
        Object.addProperty("userId", CommonUtils.UserId);
        Object.addProperty("role", 1);
        Api.CreateNodeApiCommand(false).unReadCount(CommonUtils.JwtToken, Object).enqueue(new Callback<ModelGetUnReadCount>() {
            @Override
            public void onResponse(Call<ModelGetUnReadCount> call, Response<ModelGetUnReadCount> response) {
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().getData().getUnreadCount() > 0) {
                        count = response.body().getData().getUnreadCount();
                        tvChatCount.setVisibility(View.VISIBLE);
                        tvChatCount.setText(String.valueOf(response.body().getData().getUnreadCount()));
                    } else {
                        tvChatCount.setVisibility(View.GONE);
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(Call<ModelGetUnReadCount> call, Throwable t) {
                Log.d("failure-->", t.toString());
            }
        });
    }

    @Override
    protected void onPause() {
        // Unregisters the booking receiver that onResume registered.
        isAppIsGoInBackground = true;
        if (ReceiverAcceptBooking != null) {
            unregisterReceiver(ReceiverAcceptBooking);
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // appDestroy is set first so callbacks still in flight skip their Glide loads; location
        // updates are removed only when changeLocation registered a listener.
        appDestroy = true;
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera URI, read back in onCreate.
        outState.putParcelable("capturedImageUri", mCapturedImageURI);
    }

    private void BroadcastReceivers() {

        // Handles two statusFlag values: for 196 it applies the profile and document approval
        // values slot by slot and, when both are 1, opens ActivityMain and finishes; for 300 it
        // raises the unread badge unless the message screen sent it. With isProfileApproved 1 and
        // isDocumentApproved 0, the stored profile picture is shown, the proof is hidden with
        // alpha 0, the reason appears and submit is disabled, with no navigation.
        ReceiverAcceptBooking = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("statusFlag").equals("196")) {
                    reason = intent.getStringExtra("reason");
                    // Missing extras default to 0 and false, so an incomplete message is handled
                    // as not approved.
                    isProfileApproved = intent.getIntExtra("isProfileApproved", 0);
                    isDocumentApproved = intent.getIntExtra("isDocumentApproved", 0);
                    isAppSideSubmited = intent.getBooleanExtra("isAppSideSubmited", false);
                    isNotification = intent.getBooleanExtra("isNotification", false);

                    // A rejected profile resets its slot flag to 0 so the next submit reports a
                    // replacement.
                    if (isProfileApproved == 0) {
                        civUserProfilePicture.setAlpha(1f);
                        civUserProfilePicture.setImageResource(R.drawable.icon_user);
                        llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_document_not_approve_background));
                        linearProfileErrorDialog.setVisibility(View.VISIBLE);
                        tvProfileErrorMessage.setText(reason);
                        btnNotSubmit();
                        isNewProfileUpdate = 0;
                    } else if (isProfileApproved == 1) {
                        civUserProfilePicture.setAlpha(1f);
                        if (!appDestroy) {
                            Glide
                                    .with(activity)
                                    .load(Utility.GetPreferenceS("userProfileImage"))
                                    .error(R.drawable.icon_user)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(civUserProfilePicture);
                        }
                        llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        isNewProfileUpdate = 1;
                    }

                    // A rejected proof is hidden with alpha 0, which keeps the upload listener
                    // from enabling submit until a new proof is shown.
                    if (isDocumentApproved == 0) {
                        ivUserProof.setAlpha(0f);
                        llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_document_not_approve_background));
                        linearProfileErrorDialog.setVisibility(View.VISIBLE);
                        tvProfileErrorMessage.setText(reason);
                        btnNotSubmit();
                        isNewDocumentUpdate = 0;
                    } else if (isDocumentApproved == 1) {
                        ivUserProof.setAlpha(1f);
                        if (!appDestroy) {
                            Glide
                                    .with(activity)
                                    .load(Utility.GetPreferenceS("userDocumentImage"))
                                    .error("")
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(ivUserProof);
                        }
                        llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        isNewDocumentUpdate = 1;
                    }

                    // Both approved: images reloaded and the screen replaced by ActivityMain, as
                    // in userSubmitGetDocument.
                    if ((isProfileApproved == 1) && (isDocumentApproved == 1)) {
                        civUserProfilePicture.setAlpha(1f);
                        ivUserProof.setAlpha(1f);
                        if (!appDestroy) {
                            Glide
                                    .with(activity)
                                    .load(Utility.GetPreferenceS("userProfileImage"))
                                    .error(R.drawable.icon_user)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(civUserProfilePicture);

                            Glide
                                    .with(activity)
                                    .load(Utility.GetPreferenceS("userDocumentImage"))
                                    .error("")
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(ivUserProof);
                        }
                        llUserProfilePicture.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        llUserProof.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_profile_picture_corner));
                        Intent mainIntent = new Intent(UserVerificationProofActivity.this, ActivityMain.class);
                        startActivity(mainIntent);
                        finish();
                    }
                } else if (intent.getStringExtra("statusFlag").equals("300")) {
                    // The count is raised only when the message did not come from the chat screen;
                    // each such broadcast adds one to the shared count shown on the badge.
                    isActivityMessageScreen = intent.getBooleanExtra("ActivityMessageScreen", false);
                    if (!isActivityMessageScreen) {
                        count++;
                        if (count > 0) {
                            tvChatCount.setVisibility(View.VISIBLE);
                            tvChatCount.setText(String.valueOf(count));
                        } else {
                            tvChatCount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
    }

    /**
     * Enabled state: clickable, blue background and the upload label; btnNotSubmit and
     * profileValidation are the disabled counterparts.
     */
    public void btnSubmit() {
        tvSubmit.setEnabled(true);
        tvSubmit.setClickable(true);
        tvSubmit.setText(getString(R.string.upload_document));
        tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
    }

    /**
     * Disabled state with the same upload label, used after rejections and failed uploads or
     * submits.
     */
    public void btnNotSubmit() {
        tvSubmit.setText(getString(R.string.upload_document));
        tvSubmit.setEnabled(false);
        tvSubmit.setClickable(false);
        tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient_button_disbale));
    }

    //submit btn not responsible
    public void profileValidation() {
        // Locked state used after a successful submit: disabled like btnNotSubmit but with the
        // validation progress label.
        tvSubmit.setEnabled(false);
        tvSubmit.setClickable(false);
        tvSubmit.setText(getString(R.string.profile_validation_progress));
        tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient_button_disbale));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

/*
 * Screen for viewing and editing the current user's profile: name, email, phone, gender, birth
 * date and picture. init loads the values from stored preferences. Text fields are changed through
 * a separate edit screen that returns under request code 108, while gender and birth date come
 * from pickers; any change enables the update button. userProfileApiCall posts every field and, on
 * success, writes them back to preferences. A new picture is prepared locally by CreateUserImage,
 * and only after the profile call succeeds is the old bucket object deleted and the new file sent
 * by uploadProfileToAwsBucket, whose completion stores the new picture name.
 */
package com.almerel.passenger.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.amazonaws.AmazonServiceException;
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
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.ProgressBarLikeUber;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.Uitility.Validation;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.fragment.DatePickerFragment;
import com.almerel.passenger.model.ModelCommon;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the birth-date picker callback, so DatePickerFragment reports the chosen date back
 * through onDOBSetDate.
 */
public class ActivityEditProfile extends NewBaseActivity implements DatePickerFragment.onDOBSetDateListener {

    CollapsingToolbarLayout collapsing_toolbar_layout;
    RelativeLayout Rl_Collapse_Toolbar;
    ImageView Progress_Bar_Loader;
    TextView tvTitle;
    Button btnDOB, btnGender;
    /**
     * Built in init from Cognito credentials. It is used directly to delete the previous picture
     * and is also handed to transferUtility for uploads.
     */
    private AmazonS3Client s3Client;
    /*for android versions less than 13*/
    String[] permissionsStorage = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /*for android version 13 and above*/
    String[] latestPermissionsStorage = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES
    };
    ProgressBarLikeUber progressBarLikeUber;
    /**
     * Static flags shared beyond this instance. IsVerify is set from the resend-verification reply
     * and decides, after a save, whether the verified row stays visible; when IsOtherName is true
     * the save leaves the verification rows untouched.
     */
    public static boolean IsOtherName, IsVerify;

    ImageView Image_Toolbar_Back;
    CircleImageView Image_Settings_User_Image;
    TextView Text_Settings_User_Image1, Text_Edit_Profile_Password, Text_Edit_Profile_Phone_Number, Text_Edit_Profile_First_Name, Text_Edit_Profile_Email, Text_Edit_Profile_Country, Text_Edit_Profile_Country_Code;
    Button btn_Setting_Update_Profile;
    FrameLayout Frame_Edit_Profile_Picture;
    /**
     * A single Intent to the change-value screen, created in init and reused for every field.
     * Extras are overwritten on each launch, so a CountyCode extra added for the phone field stays
     * on the Intent for later launches.
     */
    Intent intent;
    LinearLayout Linear_Edit_Profile_Email, Linear_Edit_Profile_Password, Linear_Edit_Profile_First_Name, Linear_Edit_Profile_PhoneNo;
    /**
     * Static rows for the unverified and verified email states; every branch that changes them
     * shows one and hides the other.
     */
    public static LinearLayout linearVerifyEmail, linearEmailVerified;
    String CountyCode, Email, destination1, PhoneNo;
    /**
     * Picture name set by CreateUserImage. It is sent as userImage and uploaded under the User/
     * prefix.
     */
    String imageFinalPath;
    TransferUtility transferUtility;
    /**
     * Local file holding the resized, rotated picture that uploadProfileToAwsBucket sends.
     */
    File Destination1;
    /**
     * Pixel bound passed as both width and height when the chosen picture is scaled down.
     */
    int imagesize = 600;
    /**
     * Target the camera writes its photo to, also reused to hold the gallery path. It is kept
     * across recreation by onSaveInstanceState.
     */
    Uri mCapturedImageURI;
    /**
     * Set only once CreateUserImage has saved a new local picture. It makes the save send the new
     * name and start the delete-and-upload step, and it is cleared when the upload completes.
     */
    private boolean isProfileChanged = false;
    /**
     * Gender stored as picker index plus one. init treats 0 like the first entry, so 0 and 1 both
     * show genderArray[0].
     */
    int genderInt = 0;
    /**
     * Birth date as sent to the server; init parses it with the yyyy-MM-dd pattern.
     */
    String DOBStr = "";

    /**
     * Returns this instance to the base class.
     */
    @Override
    protected Activity SetActivity() {
        return ActivityEditProfile.this;
    }

    /**
     * Request codes for the camera and gallery launches, matched in onActivityResult.
     */
    public static final int PICK_IMAGE_CAMERA = 3;
    public static final int PICK_IMAGE_GALLERY = 4;
    /**
     * Scaled copy of the chosen picture before rotation, kept after CreateUserImage returns.
     */
    Bitmap userChooseBitMap;

    @Override
    public void onClick(View view) {
        // Every action runs only when Util.preventMultipleClicks returns true.
        if (Util.preventMultipleClicks()) {
            switch (view.getId()) {
                case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                    onBackPressed();
                    break;
                case R.id.Image_Settings_User_Image1:
                case R.id.Text_Settings_User_Image1:
                    selectImage();
                    break;
                case R.id.linearVerifyEmail:
                    userResendEmailVerificationCall();
                    break;
                case R.id.Linear_Edit_Profile_Email:
                    // All field launches share request code 108; onActivityResult tells them apart
                    // by the EditFieldName extra that comes back.
                    intent.putExtra("EditFieldName", getResources().getString(R.string.ActivityEditProfileEmail));
                    intent.putExtra("Value", Text_Edit_Profile_Email.getText().toString());
                    startActivityForResult(intent, 108);
                    break;
                case R.id.Linear_Edit_Profile_First_Name:
                    intent.putExtra("EditFieldName", getResources().getString(R.string.ActivityOTPEditFullName));
                    intent.putExtra("Value", Text_Edit_Profile_First_Name.getText().toString());
                    startActivityForResult(intent, 108);
                    break;
                case R.id.Linear_Edit_Profile_Password:
                    intent.putExtra("EditFieldName", getResources().getString(R.string.ActivityEditProfilePassword));
                    intent.putExtra("Value", Text_Edit_Profile_Password.getText().toString());
                    startActivityForResult(intent, 108);
                    break;
                case R.id.Linear_Edit_Profile_PhoneNo:
                    intent.putExtra("EditFieldName", getResources().getString(R.string.ActivityEditProfilePhoneNo));
                    intent.putExtra("CountyCode", Utility.GetPreferenceS("CountryNameCode"));
                    intent.putExtra("Value", Text_Edit_Profile_Phone_Number.getText().toString());
                    startActivityForResult(intent, 108);
                    break;

                case R.id.btn_Setting_Update_Profile:
                    // The loader starts here and is stopped in both callbacks of
                    // userProfileApiCall.
                    progressBarLikeUber.startProgress();
                    userProfileApiCall();
                    break;

            }
        }
    }

    /**
     * Asks the server to resend the verification email and maps the reply code to UI state. Code
     * 200 shows the unverified row with a sent-email sheet, 2 marks the user verified in IsVerify
     * and in the dashboard model, and 4 shows the too-many-attempts sheet. Other codes, empty
     * bodies and failures show nothing.
     */
    private void userResendEmailVerificationCall() {
        JsonObject param = new JsonObject();
        param.addProperty("userId", CommonUtils.UserId);
        param.addProperty("companyId", 4);

        // The JWT from CommonUtils goes as the auth argument; the body carries the user id.
        Call<ModelCommon> call = Api.CreateNodeApiCommand(false).userResendEmailVerify(CommonUtils.JwtToken, param);
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            linearVerifyEmail.setVisibility(View.VISIBLE);
                            linearEmailVerified.setVisibility(View.GONE);
                            IsVerify = false;

                            // Each of the three branches builds the same sheet from
                            // dialog_verify_email, hiding everything except the header, the first
                            // message and Done; only the texts and the state changes differ.
                            BottomSheetDialog dialog = new BottomSheetDialog(ActivityEditProfile.this, R.style.BottomSheetDialogTheme);
                            @SuppressLint("InflateParams") View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_verify_email, findViewById(R.id.bottomSheetDialogVerifyEmail));
                            // Not cancelable, so Done is the only way to close the sheet.
                            dialog.setCancelable(false);

                            TextView header = bottomSheetView.findViewById(R.id.tvHeader);
                            header.setText(activity.getString(R.string.verification_email_sent));
                            bottomSheetView.findViewById(R.id.tvOutStandingBalance).setVisibility(View.GONE);

                            TextView tvFirstMessage = bottomSheetView.findViewById(R.id.tvFirstMessage);
                            tvFirstMessage.setText(activity.getString(R.string.help_us_keep_your_account_secure_check_your_email_inbox_to_complete_the_verification_process));

                            bottomSheetView.findViewById(R.id.linearTwoButtons).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvEditEmail).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvSendVerificationEmail).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvDoLater).setVisibility(View.GONE);
                            Button btnDone = bottomSheetView.findViewById(R.id.btnDone);
                            btnDone.setVisibility(View.VISIBLE);

                            btnDone.setOnClickListener(v -> dialog.dismiss());

                            dialog.setContentView(bottomSheetView);
                            dialog.show();
                        } else if (response.body().getStatusCode() == 2) {
                            linearVerifyEmail.setVisibility(View.GONE);
                            linearEmailVerified.setVisibility(View.VISIBLE);
                            IsVerify = true;
                            // Also updates the shared dashboard model, so init shows the verified
                            // row the next time this screen opens.
                            CommonUtils.modelUserDashBoard.setIs_user_verified(1);

                            BottomSheetDialog dialog = new BottomSheetDialog(ActivityEditProfile.this, R.style.BottomSheetDialogTheme);
                            @SuppressLint("InflateParams") View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_verify_email, findViewById(R.id.bottomSheetDialogVerifyEmail));
                            dialog.setCancelable(false);

                            TextView header = bottomSheetView.findViewById(R.id.tvHeader);
                            header.setText(activity.getString(R.string.email_verified));
                            bottomSheetView.findViewById(R.id.tvOutStandingBalance).setVisibility(View.GONE);

                            TextView tvFirstMessage = bottomSheetView.findViewById(R.id.tvFirstMessage);
                            tvFirstMessage.setText(activity.getString(R.string.email_verified_message_sent));

                            bottomSheetView.findViewById(R.id.linearTwoButtons).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvEditEmail).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvSendVerificationEmail).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvDoLater).setVisibility(View.GONE);
                            Button btnDone = bottomSheetView.findViewById(R.id.btnDone);
                            btnDone.setVisibility(View.VISIBLE);

                            btnDone.setOnClickListener(v -> dialog.dismiss());
                            dialog.setContentView(bottomSheetView);
                            dialog.show();
                        } else if (response.body().getStatusCode() == 4) {
                            BottomSheetDialog dialog = new BottomSheetDialog(ActivityEditProfile.this, R.style.BottomSheetDialogTheme);
                            @SuppressLint("InflateParams") View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_verify_email, findViewById(R.id.bottomSheetDialogVerifyEmail));
                            dialog.setCancelable(false);
                            IsVerify = false;

                            TextView header = bottomSheetView.findViewById(R.id.tvHeader);
                            header.setText(activity.getString(R.string.too_many_attempts));
                            bottomSheetView.findViewById(R.id.tvOutStandingBalance).setVisibility(View.GONE);

                            TextView tvFirstMessage = bottomSheetView.findViewById(R.id.tvFirstMessage);
                            tvFirstMessage.setText(activity.getString(R.string.many_attempts_message));

                            bottomSheetView.findViewById(R.id.linearTwoButtons).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvEditEmail).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvSendVerificationEmail).setVisibility(View.GONE);
                            bottomSheetView.findViewById(R.id.tvDoLater).setVisibility(View.GONE);
                            Button btnDone = bottomSheetView.findViewById(R.id.btnDone);
                            btnDone.setVisibility(View.VISIBLE);

                            btnDone.setOnClickListener(v -> dialog.dismiss());

                            dialog.setContentView(bottomSheetView);
                            dialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // Network errors are only logged; the user sees no message.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Builds the full profile body from the on-screen values and the stored picture name, then
     * posts it. On success it writes the same values back to preferences and starts the picture
     * swap if one is pending.
     */
    private void userProfileApiCall() {
        JsonObject param = new JsonObject();
        param.addProperty("companyId", 4);
        param.addProperty("userId", CommonUtils.UserId);
        param.addProperty("userEmail", Text_Edit_Profile_Email.getText().toString().trim());

        // The server gets the code without a plus, then a space, then the number. For example,
        // code +91 and number 9876543210 are sent as 91 9876543210, while preferences keep +91
        // 9876543210.
        if (Text_Edit_Profile_Country_Code.getText().toString().startsWith("+")) {
            param.addProperty("mobileNumber", Text_Edit_Profile_Country_Code.getText().toString().replace("+", "").trim() + " " + Text_Edit_Profile_Phone_Number.getText().toString());
        } else {
            param.addProperty("mobileNumber", Text_Edit_Profile_Country_Code.getText().toString().trim() + " " + Text_Edit_Profile_Phone_Number.getText().toString());
        }
        param.addProperty("userName", Text_Edit_Profile_First_Name.getText().toString().trim());
        // Without a new picture, the current stored name is resent, or an empty string if there is
        // none.
        if (Utility.GetPreferenceS("userImage") != null && !Utility.GetPreferenceS("userImage").isEmpty()) {
            param.addProperty("userImage", Utility.GetPreferenceS("userImage"));
        } else {
            param.addProperty("userImage", "");
        }
        param.addProperty("userGender", genderInt);
        param.addProperty("userDob", DOBStr);
        // Added after the default, so it replaces the userImage member with the new name, because
        // JsonObject keeps one value per key.
        if (isProfileChanged) {
            param.addProperty("userImage", imageFinalPath);
        }
        Call<JsonObject> call = Api.CreateNodeApiCommand(false).userEditProfile(CommonUtils.JwtToken, param);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Stopped before the body is checked, so the loader ends on every reply,
                // successful or not.
                progressBarLikeUber.stopProgress(true);
                if (response.isSuccessful()) {
                    if (response.body().get("status").getAsBoolean()) {
                        // The email comparison runs before userEmail is saved below, so it is made
                        // against the previous email. The verified row stays only if the email is
                        // unchanged and IsVerify is true; otherwise the dashboard model is reset
                        // to unverified with a request count of 1.
                        if (!IsOtherName) {
                            if (Utility.GetPreferenceS("userEmail").equals(Text_Edit_Profile_Email.getText().toString()) && IsVerify) {
                                linearVerifyEmail.setVisibility(View.GONE);
                                linearEmailVerified.setVisibility(View.VISIBLE);
                                CommonUtils.modelUserDashBoard.setIs_user_verified(1);
                            } else {
                                linearVerifyEmail.setVisibility(View.VISIBLE);
                                linearEmailVerified.setVisibility(View.GONE);
                                CommonUtils.modelUserDashBoard.setIs_user_verified(0);
                                CommonUtils.modelUserDashBoard.setUser_verify_req_count(1);
                            }
                        }
                        // Disabled again until another edit re-enables it.
                        btn_Setting_Update_Profile.setEnabled(false);
                        btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient_button_disbale));
                        // The old object is removed from the bucket before the new one goes up.
                        // The stored userImage still holds the old name at this point, because it
                        // changes only when the upload completes.
                        if (isProfileChanged) {
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    if (!Utility.GetPreferenceS("userImage").isEmpty()) {
                                        // The delete runs on a separate thread that is not waited
                                        // for, so doInBackground returns at once.
                                        Thread thread = new Thread(() -> {
                                            try {
                                                s3Client.deleteObject(new DeleteObjectRequest(Constants.AmazonS3Name, "User/" + Utility.GetPreferenceS("userImage")));
                                            } catch (AmazonServiceException e) {
                                                e.printStackTrace();
                                            }
                                        });
                                        thread.start();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // The upload uses the name CreateUserImage set, which was also
                                    // just sent to the server.
                                    if (isProfileChanged) {
                                        uploadProfileToAwsBucket(imageFinalPath);
                                    }
                                }
                            }.execute();
                        }
                        // Preferences receive the values just sent, so init shows them next time;
                        // the mobile is stored with its plus sign.
                        CommonUtils.UserName = Text_Edit_Profile_First_Name.getText().toString().trim();
                        Utility.SavePreference("userEmail", Text_Edit_Profile_Email.getText().toString().trim());
                        Utility.SavePreference("userMobile", Text_Edit_Profile_Country_Code.getText().toString().trim() + " " + Text_Edit_Profile_Phone_Number.getText().toString());
                        Utility.SavePreference("userName", CommonUtils.UserName);
                        Utility.SavePreference("userGender", genderInt);
                        Utility.SavePreference("userDob", DOBStr);

                        Utility.Toast(getResources().getString(R.string.ProfileUpdated));
                    } else if (!response.body().get("status").getAsBoolean() && response.body().get("statusCode").getAsInt() == 1) {
                        Utility.Toast(getResources().getString(R.string.NumberIsExiest));
                    } else if (!response.body().get("status").getAsBoolean() && response.body().get("statusCode").getAsInt() == 2) {
                        Utility.Toast(getResources().getString(R.string.EmailIsExist));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBarLikeUber.stopProgress(true);
            }
        });
    }

    /**
     * Checks the permission set for the running Android version: camera plus READ_MEDIA_IMAGES
     * from API 33, and camera plus external storage read and write below that. When
     * Validation.CheckPermissions returns false it stops here, and onActivityResult retries once
     * the StoragePermission code comes back.
     */
    private void selectImage() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!Validation.CheckPermissions(latestPermissionsStorage, CommonUtils.StoragePermission)) {
                    return;
                }
                getLatestImagePick();
            } else {
                if (!Validation.CheckPermissions(permissionsStorage, CommonUtils.StoragePermission)) {
                    return;
                }
                getLatestImagePick();
            }

        } catch (Exception e) {
            // Any exception from the check or the dialog becomes a short PermissionError toast.
            Toast.makeText(activity, getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Offers Camera, Gallery or Cancel; the choice is matched by comparing the tapped label with
     * the same string resources.
     */
    public void getLatestImagePick() {
        final CharSequence[] options = {
                getResources().getString(R.string.Camera),
                getResources().getString(R.string.Gallery),
                getResources().getString(R.string.Cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the photo to this URI, so onActivityResult
                // reads it from the field rather than from the result Intent.
                mCapturedImageURI = Util.getImageUri();
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityIfNeeded(captureIntent, PICK_IMAGE_CAMERA);
            } else if (options[item].equals(getResources().getString(R.string.Gallery))) {
                dialog.dismiss();
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityIfNeeded(pickPhoto, PICK_IMAGE_GALLERY);
            } else if (options[item].equals(getResources().getString(R.string.Cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target before init, so a photo taken while the activity was
        // recreated can still be read in onActivityResult.
        if (savedInstanceState != null)
            mCapturedImageURI = savedInstanceState.getParcelable("capturedImageUri");
        setContentView(R.layout.activity_edit_profile);
        init();
        //Reset the Screens
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    /**
     * Binds views and loads current values from preferences. It then chooses between the avatar
     * and initials, fills gender and birth date, and builds the S3 client and transfer utility
     * used later.
     */
    private void init() {
        //Initialize toolbar
        Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        // Installs the toolbar only when no action bar is already set.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());
        intent = new Intent(activity, ActivityEditProfileChangeValue.class);
        //ToolBar Initialization
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Settings_User_Image = findViewById(R.id.Image_Settings_User_Image1);
        Text_Settings_User_Image1 = findViewById(R.id.Text_Settings_User_Image1);
        Image_Toolbar_Back.setOnClickListener(this);
        Image_Settings_User_Image.setOnClickListener(this);

        Frame_Edit_Profile_Picture = findViewById(R.id.Frame_Edit_Profile_Picture);
        Linear_Edit_Profile_Email = findViewById(R.id.Linear_Edit_Profile_Email);
        Linear_Edit_Profile_First_Name = findViewById(R.id.Linear_Edit_Profile_First_Name);
        Linear_Edit_Profile_Password = findViewById(R.id.Linear_Edit_Profile_Password);
        Linear_Edit_Profile_PhoneNo = findViewById(R.id.Linear_Edit_Profile_PhoneNo);

        Progress_Bar_Loader = findViewById(com.gogreencabspassenger.R.id.Progress_Bar_Loader);
        progressBarLikeUber = new ProgressBarLikeUber(Progress_Bar_Loader);

        //Email Verification
        linearVerifyEmail = findViewById(R.id.linearVerifyEmail);
        linearEmailVerified = findViewById(R.id.linearEmailVerified);
        //TextView Initialization
        Text_Edit_Profile_Email = findViewById(R.id.Text_Edit_Profile_Email);
        Text_Edit_Profile_First_Name = findViewById(R.id.Text_Edit_Profile_First_Name);
        Text_Edit_Profile_Password = findViewById(R.id.Text_Edit_Profile_Password);
        Text_Edit_Profile_Phone_Number = findViewById(R.id.Text_Edit_Profile_Phone_Number);
        Text_Edit_Profile_Country = findViewById(R.id.Text_Edit_Profile_Country);
        Text_Edit_Profile_Country_Code = findViewById(R.id.Text_Edit_Profile_Country_Code);
        btn_Setting_Update_Profile = findViewById(R.id.btn_Setting_Update_Profile);
        btnGender = findViewById(R.id.btnGender);
        btnDOB = findViewById(R.id.btnDOB);

        // The initial verification row comes from the shared dashboard model, where 0 means
        // unverified.
        if (CommonUtils.modelUserDashBoard.getIs_user_verified() == 0) {
            linearVerifyEmail.setVisibility(View.VISIBLE);
            linearEmailVerified.setVisibility(View.GONE);
        } else {
            linearVerifyEmail.setVisibility(View.GONE);
            linearEmailVerified.setVisibility(View.VISIBLE);
        }

        // The verified row only logs a tap.
        linearEmailVerified.setOnClickListener(v -> Log.d("verifiedEmail", "Yes"));

        //Click Event Listener
        Linear_Edit_Profile_Email.setOnClickListener(this);
        Frame_Edit_Profile_Picture.setOnClickListener(this);
        Linear_Edit_Profile_First_Name.setOnClickListener(this);
        Linear_Edit_Profile_Password.setOnClickListener(this);
        Log.d("Not Change Mobile", "true");
        btn_Setting_Update_Profile.setOnClickListener(this);
        Text_Settings_User_Image1.setOnClickListener(this);
        linearVerifyEmail.setOnClickListener(this);
        // When opened with mainActivity set, the passed email is shown instead of the stored one
        // and Update is enabled at once. The caller must supply EditFieldName; any value other
        // than the email label leaves Email unset.
        if (getIntent().getBooleanExtra("mainActivity", false)) {
            String EditFieldName = getIntent().getStringExtra("EditFieldName");
            String Value = getIntent().getStringExtra("Value");
            if (EditFieldName.equals(getString(R.string.ActivityEditProfileEmail))) {
                Email = Value;
                Text_Edit_Profile_Email.setText(Value);
                btn_Setting_Update_Profile.setEnabled(true);
                btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
            }
        } else {
            Email = Utility.GetPreferenceS("userEmail");
            Text_Edit_Profile_Email.setText(Email);
        }
        String imageFromPref, nameUser;
        imageFromPref = Utility.GetPreferenceS("userImage");
        nameUser = Utility.GetPreferenceS("userName");
        PhoneNo = Utility.GetPreferenceS("userMobile");
        // A stored picture name is loaded from the remote User folder with disk caching off and
        // the user icon on error. Otherwise the name's initials are shown on an opaque tint that
        // is drawn at random on each open.
        if (imageFromPref != null && !imageFromPref.isEmpty()) {
            Text_Settings_User_Image1.setVisibility(View.GONE);

            Image_Settings_User_Image.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .asBitmap()
                    .load("https://media.example/media/img/fetch/User/" + imageFromPref)
                    .error(R.drawable.icon_user)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(Image_Settings_User_Image);


        } else if (nameUser != null && !nameUser.isEmpty()) {
            Random rnd = new Random();
            Image_Settings_User_Image.setVisibility(View.GONE);
            Text_Settings_User_Image1.setVisibility(View.VISIBLE);
            Text_Settings_User_Image1.setText(Util.GetFirstCharacters(nameUser));
            Text_Settings_User_Image1.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))));
        }
        // Expects userMobile as code, space, number, the form userProfileApiCall saves. For
        // example, +91 9876543210 splits into +91 and 9876543210; a code without a plus gets one
        // prefixed for display.
        String[] parts = PhoneNo.split(" ");
        CountyCode = parts[0];
        String phoneNo = parts[1];
        if (CountyCode.startsWith("+")) {
            Text_Edit_Profile_Country_Code.setText(CountyCode);
        } else {
            Text_Edit_Profile_Country_Code.setText("+" + CountyCode);
        }
        Text_Edit_Profile_First_Name.setText(nameUser);
        Text_Edit_Profile_Phone_Number.setText(phoneNo);
        // For example, a stored 2 shows genderArray[1] and 0 shows genderArray[0]; a negative
        // value leaves the button text unchanged.
        genderInt = Util.GetPreferenceInt("userGender");
        DOBStr = Utility.GetPreferenceS("userDob");
        if (genderInt > 0) {
            btnGender.setText(CommonUtils.genderArray[genderInt - 1]);
        } else if (genderInt == 0) {
            btnGender.setText(CommonUtils.genderArray[genderInt]);
        }
        // The stored yyyy-MM-dd date is reformatted with Constants.UserDOBDateFormat for display.
        // An unparsable value is printed, and the button keeps its layout text.
        if (!DOBStr.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = sdf.parse(DOBStr);
                String dateOutput = Constants.UserDOBDateFormat.format(date);
                btnDOB.setText(dateOutput);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //s3Client Initialization
        TransferUtilityOptions options = new TransferUtilityOptions();
        // One transfer thread, so uploads run one at a time.
        options.setTransferThreadPoolSize(1);
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                activity,
                Constants.poolId,
                Constants.AWS_REGION);
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Constants.AWS_REGION));

        // The transfer utility shares s3Client and defaults to the configured bucket;
        // uploadProfileToAwsBucket relies on it being built here.
        transferUtility = TransferUtility.builder().context(this).defaultBucket(Constants.AmazonS3Name).awsConfiguration(AWSMobileClient.getInstance().getConfiguration()).s3Client(s3Client).transferUtilityOptions(options).build();

    }

    /**
     * Handles four request codes. The permission return re-checks, then opens settings or retries
     * selectImage; the others are the camera, the gallery and 108 from the field editor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        if (requestCode == PICK_IMAGE_CAMERA) {
            // Result code 0 is RESULT_CANCELED; any other code is taken as a photo written to
            // mCapturedImageURI.
            if (resultCode == 0) {
                Log.d("image", String.valueOf(resultCode));
            } else {
                CreateUserImage(mCapturedImageURI);
                btn_Setting_Update_Profile.setEnabled(true);
                btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
            }

        } else if (requestCode == PICK_IMAGE_GALLERY) {
            Uri selectedImage = null;
            if (data != null) {
                // Util.getPath turns the gallery URI into a file path, which is kept as a Uri so
                // that CreateUserImage can read it back with getPath. A null path leaves
                // everything unchanged.
                String selectedPath = Util.getPath(data.getData());
                if (selectedPath != null) {
                    selectedImage = Uri.parse(selectedPath);
                    mCapturedImageURI = selectedImage;
                    CreateUserImage(mCapturedImageURI);
                    btn_Setting_Update_Profile.setEnabled(true);
                    btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
                }
            }

        }
        //Read from Edit Profile and set it to Text View
        if (requestCode == 108 && resultCode == RESULT_OK) {
            // With RESULT_OK the editor must return an Intent; its EditFieldName decides which
            // field is updated.
            String EditFieldName = data.getStringExtra("EditFieldName");
            String Value = data.getStringExtra("Value");
            if (!TextUtils.isEmpty(EditFieldName)) {
                if (EditFieldName.equalsIgnoreCase(getString(R.string.ActivityEditProfilePhoneNo))) {
                    // For the phone field the editor also returns CountyCode. The flag view gets
                    // Util.FindEmoji of the digits without the plus, and the code view always
                    // shows a leading plus, so 44 and +44 both display as +44.
                    CountyCode = data.getStringExtra("CountyCode");
                    if (CountyCode.contains("+")) {
                        String countryCodeWithout = CountyCode.replace("+", "").trim();
                        Text_Edit_Profile_Country.setText(Util.FindEmoji(countryCodeWithout));
                    } else {
                        Text_Edit_Profile_Country.setText(Util.FindEmoji(CountyCode));
                    }
                    if (CountyCode.startsWith("+")) {
                        Text_Edit_Profile_Country_Code.setText(CountyCode);
                    } else {
                        Text_Edit_Profile_Country_Code.setText("+" + CountyCode);
                    }
                    PhoneNo = Value;
                    Text_Edit_Profile_Phone_Number.setText(Value);
                } else if (EditFieldName.equalsIgnoreCase(getString(R.string.ActivityOTPEditFullName))) {
                    CommonUtils.UserName = Value;
                    Text_Edit_Profile_First_Name.setText(CommonUtils.UserName);
                } else if (EditFieldName.equals(getString(R.string.ActivityEditProfileEmail))) {
                    Email = Value;
                    Text_Edit_Profile_Email.setText(Value);
                } else if (EditFieldName.equals(getString(R.string.ActivityEditProfilePassword))) {
                }
            }
            // Update is enabled for every OK result, including the password entry, which changes
            // nothing on screen.
            btn_Setting_Update_Profile.setEnabled(true);
            btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
        }
    }

    /**
     * Turns a picked image into a local upload file. It resolves a file path, previews it, reads
     * the EXIF orientation, scales the image within imagesize pixels, rotates it upright, saves it
     * internally and derives imageFinalPath. Any exception is printed and leaves isProfileChanged
     * as it was.
     */
    public void CreateUserImage(Uri image) {
        try {
            Uri Source1;
            ExifInterface ei = null;
            int orientation;
            String Destination = null;
            Source1 = image;
            Destination = Source1.getPath();
            // Above API 23, a path with the /external_files/ segment is mapped under external
            // storage; /external_files/DCIM/a.jpg becomes the external storage directory plus
            // /DCIM/a.jpg.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                imagesize = 600;
                if (Destination.contains("/external_files/")) {
                    Destination = Environment.getExternalStorageDirectory() + Destination.replace("/external_files", "");
                }
            }
            File file = new File(Destination);
            Source1 = Uri.fromFile(file);
            Log.d("image", String.valueOf(Source1));

            // The preview loads straight from the file with both the memory and disk caches off,
            // before the resize step runs.
            Glide.with(activity)
                    .load(Source1)
                    .error(R.drawable.icon_user)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(Image_Settings_User_Image);
            ei = new ExifInterface(file.getPath());
            String orientationString = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation counts as normal. Only the three rotation tags give a nonzero
            // angle (90, 180 or 270), so flipped or transposed orientations get 0.
            orientation = orientationString != null ? Integer.parseInt(orientationString) : ExifInterface.ORIENTATION_NORMAL;
            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotationAngle = 270;
            userChooseBitMap = Util.resizeBitMapImage1(Destination, imagesize, imagesize);
            Bitmap rotatedBitmap = Util.RotateBitmap(userChooseBitMap, rotationAngle);
            // The timestamp uses the device's default locale and time zone, and it names both the
            // local file and the upload key.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date date = new Date();
            String timeStamp = dateFormat.format(date);
            String photopath = Util.saveToInternalSorage(rotatedBitmap, "user_" + timeStamp + "_" + Util.GenerateUniqueName());
            Destination1 = new File(photopath);
            destination1 = Destination1.getAbsolutePath();
            // Set only after the file is saved, so a failure above never leads to an upload.
            isProfileChanged = true;
            Text_Settings_User_Image1.setVisibility(View.GONE);
            Image_Settings_User_Image.setVisibility(View.VISIBLE);
            // The key is User_ plus the timestamp plus the saved file's extension; a saved path
            // ending in .jpg gives User_yyyyMMdd_HHmmss.jpg filled with the real timestamp.
            imageFinalPath = "User_" + timeStamp + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Uploads Destination1 as a private object under User/ plus imageFinalPath. body is the name
     * written to userImage when the transfer reports COMPLETED, which also clears
     * isProfileChanged.
     */
    private void uploadProfileToAwsBucket(final String body) {

        TransferObserver uploadObserver =
                transferUtility.upload("User/" + imageFinalPath, Destination1, CannedAccessControlList.Private);

        // Attach a listener to the observer
        uploadObserver.setTransferListener(new TransferListener() {
            public void onStateChanged(int id, TransferState state) {
                // Other states are only logged. Because userImage changes only on completion, the
                // stored name keeps pointing to the previous picture until then.
                if (TransferState.COMPLETED == state) {
                    if (isProfileChanged)
                        Utility.SavePreference("userImage", body);
                    isProfileChanged = false;
                } else {
                    Log.d("ActivityProfile", "onStateChanged: " + state.name());
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            // Upload errors are printed and shown as a generic toast, and isProfileChanged stays
            // true.
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                Utility.Toast(getString(R.string.SomeThingWentWrong));
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capturedImageUri", mCapturedImageURI);
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK to the caller, whether or not anything was saved.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Opens DatePickerFragment; the chosen date arrives in onDOBSetDate.
     */
    public void showTimePickerDialog(View v) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * The button text always takes the picked label. A picker value that differs from the stored
     * index is saved as value plus one, both in genderInt and straight to preferences, before any
     * server save; value 1 becomes 2 and enables Update.
     */
    public void showGenderDialog(View v) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.getGenderPickerDialog(new DialogUtils.CallbackOutstationDate() {
            @Override
            public void onConfirm(Dialog dialog, String genderValue, String genderDisplay) {
                btnGender.setText(genderDisplay);
                if (Integer.parseInt(genderValue) + 1 != genderInt) {
                    genderInt = Integer.parseInt(genderValue);
                    genderInt = genderInt + 1;
                    Utility.SavePreference("userGender", genderInt);
                    btn_Setting_Update_Profile.setEnabled(true);
                    btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDOBSetDate(String dateValue, String displayDate) {
        // A null or empty value is ignored. Only the first ten characters are compared with the
        // start of DOBStr, so picking 1990-05-14 over a stored 1990-05-14 does nothing, while a
        // different date updates the button, enables Update and replaces DOBStr.
        if (dateValue != null && !dateValue.isEmpty()) {
            if (!DOBStr.startsWith(dateValue.substring(0, 10))) {
                btnDOB.setText(displayDate);
                btn_Setting_Update_Profile.setEnabled(true);
                btn_Setting_Update_Profile.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_gradient));
                DOBStr = dateValue;
            }
        }
    }
}

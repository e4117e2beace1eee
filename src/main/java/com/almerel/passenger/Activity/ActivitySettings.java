/*
 * Shows the passenger's settings screen: the name, phone and picture read from stored preferences,
 * the saved home and work places, and entries that open other screens. init binds the views, sends
 * all their clicks to onClick, then fills them through setData and GetAndShowFovData. The
 * saved-place list is parsed from a JSON preference into jsonArrayFov, which deleteFavourite later
 * edits and writes back once the server confirms a deletion. Results from the profile editor and
 * the add-place screen re-run the matching loader, and leaving always hands RESULT_OK back to the
 * caller. Account deactivation goes through a bottom sheet that posts to the server.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.Networking.CommandApiInterface;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySettings extends NewBaseActivity {

    ImageView Image_Toolbar_Back;
    ImageView Image_Settings_Delete_Home;
    ImageView Image_Settings_Delete_Work;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    RelativeLayout Rl_Collapse_Toolbar;
    TextView tvTitle, TextSettingsName, TextSettingsMobileNo,
            Text_Settings_Add_Home, Text_Settings_Add_Work, Text_Settings_Add_Work_Address, Text_Settings_Add_Home_Address;
    LinearLayout Linear_Settings_Delete_Account, Linear_Settings_Privacy, Linear_Settings_Profile, Linear_Settings_Add_Home,
            Linear_Settings_Add_Work, Linear_Settings_SignOut, Linear_Settings_Trust_Contacts, Linear_Settings_More_Saved_Places;
    CircleImageView Image_Settings_User_Image;
    TextView Text_Settings_User_Image;
    /**
     * Kept as a field so the sheet's button lambdas and the deactivation callback can dismiss the
     * same dialog instance.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * The parsed saved-place list, shared between GetAndShowFovData, which replaces it on each
     * load, and deleteFavourite, which removes entries from it.
     */
    private JsonArray jsonArrayFov;
    /**
     * Ids of the home and work places currently shown, or null when none is shown; the delete
     * icons use them to tell the server which place to remove.
     */
    private String favHomeId, favWorkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        init();
        // This runs after init, so the flag is cleared each time the screen is created.
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    private void init() {
        // The collapsing toolbar views come from the base app module's resources
        Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        // setSupportActionBar throws if the window already has an action bar from its theme, so
        // the toolbar is installed only when none is present.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // The collapsing layout takes over the title text, so the plain title view is hidden
        // first.
        collapsing_toolbar_layout.setTitle(tvTitle.getText());
        TextSettingsName = findViewById(R.id.Text_Settings_Name);
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Settings_Delete_Home = findViewById(R.id.Image_Settings_Delete_Home);
        Image_Settings_Delete_Work = findViewById(R.id.Image_Settings_Delete_Work);
        TextSettingsMobileNo = findViewById(R.id.Text_Settings_MobileNo);
        Linear_Settings_Delete_Account = findViewById(R.id.Linear_Settings_Delete_Account);
        Linear_Settings_Privacy = findViewById(R.id.Linear_Settings_Privacy);
        Linear_Settings_Profile = findViewById(R.id.Linear_Settings_Profile);
        Linear_Settings_SignOut = findViewById(R.id.Linear_Settings_SignOut);
        Linear_Settings_Add_Home = findViewById(R.id.Linear_Settings_Add_Home);
        Linear_Settings_Add_Work = findViewById(R.id.Linear_Settings_Add_Work);
        Linear_Settings_Trust_Contacts = findViewById(R.id.Linear_Settings_Trust_Contacts);
        Linear_Settings_More_Saved_Places = findViewById(R.id.Linear_Settings_More_Saved_Places);
        Image_Settings_User_Image = findViewById(R.id.Image_Settings_User_Image);
        Text_Settings_User_Image = findViewById(R.id.Text_Settings_User_Image);
        Text_Settings_Add_Work = findViewById(R.id.Text_Settings_Add_Work);
        Text_Settings_Add_Home = findViewById(R.id.Text_Settings_Add_Home);
        Text_Settings_Add_Work_Address = findViewById(R.id.Text_Settings_Add_Work_Address);
        Text_Settings_Add_Home_Address = findViewById(R.id.Text_Settings_Add_Home_Address);

        // Every listener is this activity, so all taps arrive in onClick below.
        Image_Toolbar_Back.setOnClickListener(this);
        Linear_Settings_Add_Home.setOnClickListener(this);
        Linear_Settings_Add_Work.setOnClickListener(this);
        Linear_Settings_Privacy.setOnClickListener(this);
        Linear_Settings_Delete_Account.setOnClickListener(this);
        Linear_Settings_Profile.setOnClickListener(this);
        Linear_Settings_SignOut.setOnClickListener(this);
        Linear_Settings_Trust_Contacts.setOnClickListener(this);
        Linear_Settings_More_Saved_Places.setOnClickListener(this);
        Image_Settings_Delete_Home.setOnClickListener(this);
        Image_Settings_Delete_Work.setOnClickListener(this);
        // Profile fields load first, then the saved places; both read only local preferences.
        setData();
        GetAndShowFovData();
    }

    private void setData() {
        String name = Utility.GetPreferenceS("userName");
        String imageUrl = Utility.GetPreferenceS("userImage");
        String mobile = Utility.GetPreferenceS("userMobile");
        TextSettingsName.setText(name);
        // Split the stored number after the first nine characters (or fewer) for display
        String mobilePrefix = mobile.substring(0, Math.min(9, mobile.length()));
        // For example "+911234567890" gives "+91123456" and "7890", shown as "+91123456 7890";
        // "911234567890" gives "911234567" and "890", shown as "+911234567 890". A number of nine
        // characters or fewer leaves the rest empty, so the text ends in a space.
        String mobileRest = mobile.substring(mobilePrefix.length());
        if (mobilePrefix.startsWith("+")) {
            TextSettingsMobileNo.setText(mobilePrefix + " " + mobileRest);
        } else {
            TextSettingsMobileNo.setText("+" + mobilePrefix + " " + mobileRest);
        }
        // A stored image name wins over initials; when both the image name and the name are empty,
        // neither view's visibility is changed.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Text_Settings_User_Image.setVisibility(View.GONE);
            Image_Settings_User_Image.setVisibility(View.VISIBLE);
            // Both Glide caches are skipped, so each call fetches again and a picture replaced
            // under the same name shows after the profile is edited.
            Glide.with(activity)
                    .load("https://images.example/media/img/fetch/User/" + imageUrl)
                    .error(R.drawable.icon_user)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(Image_Settings_User_Image);
        } else if (name != null && !name.isEmpty()) {
            // No profile picture: show initials on a random background colour
            Random rnd = new Random();
            Image_Settings_User_Image.setVisibility(View.GONE);
            Text_Settings_User_Image.setVisibility(View.VISIBLE);
            Text_Settings_User_Image.setText(Util.GetFirstCharacters(name));
            // Each channel is 0 to 255 at full opacity, so the colour can change every time
            // setData runs, such as after returning from the profile editor.
            Text_Settings_User_Image.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))));
        }

    }

    private void GetAndShowFovData() {
        try {
            // Parses the stored JSON text; the result is kept in jsonArrayFov even when it is null
            // or empty, so a later deletion sees the same state the screen shows.
            JsonArray jsonArray = new Gson().fromJson(Utility.GetPreferenceS("FovPlaceArray"), JsonArray.class);
            jsonArrayFov = jsonArray;
            if (jsonArray != null && !jsonArray.isJsonNull() && jsonArray.size() > 0) {
                boolean isHomeAvail = false, isWorkAvail = false;
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    // Entries lacking a type or an address are skipped; a matching entry must also
                    // carry favId, which is read without a check.
                    if (jsonObject.has("favType") && jsonObject.has("favAddress")) {
                        // Types are matched against the localized home and work strings, so
                        // entries of any other type stay out of these two rows. If two entries
                        // share a type, the later one overwrites the row and the stored id.
                        if (jsonObject.get("favType").getAsString().equals(getString(R.string.FavouriteHome))) {
                            // The label now holds the type instead of the "add home" text, which
                            // is what keeps onClick from opening the add screen again.
                            Text_Settings_Add_Home.setText(jsonObject.get("favType").getAsString());
                            Text_Settings_Add_Home_Address.setText(jsonObject.get("favAddress").getAsString());
                            favHomeId = jsonObject.get("favId").getAsString();
                            Text_Settings_Add_Home_Address.setVisibility(View.VISIBLE);
                            Image_Settings_Delete_Home.setVisibility(View.VISIBLE);
                            isHomeAvail = true;
                        } else if (jsonObject.get("favType").getAsString().equals(getString(R.string.FavouriteWork))) {
                            Text_Settings_Add_Work.setText(jsonObject.get("favType").getAsString());
                            Text_Settings_Add_Work_Address.setText(jsonObject.get("favAddress").getAsString());
                            favWorkId = jsonObject.get("favId").getAsString();
                            Text_Settings_Add_Work_Address.setVisibility(View.VISIBLE);
                            Image_Settings_Delete_Work.setVisibility(View.VISIBLE);
                            isWorkAvail = true;
                        }
                    }
                }
                // Rows are hidden only for types not found, so a row filled by an earlier load
                // keeps its text until it is deleted.
                if (!isHomeAvail) {
                    Text_Settings_Add_Home_Address.setVisibility(View.GONE);
                    Image_Settings_Delete_Home.setVisibility(View.GONE);
                }
                if (!isWorkAvail) {
                    Text_Settings_Add_Work_Address.setVisibility(View.GONE);
                    Image_Settings_Delete_Work.setVisibility(View.GONE);
                }
            } else {
                Text_Settings_Add_Home_Address.setVisibility(View.GONE);
                Image_Settings_Delete_Home.setVisibility(View.GONE);
                Text_Settings_Add_Work_Address.setVisibility(View.GONE);
                Image_Settings_Delete_Work.setVisibility(View.GONE);
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when this check returns true.
        if (Util.preventMultipleClicks()) {
            int id = v.getId();
            // The back icon's id comes from the other module's resources and is checked with an if
            // before the switch, which covers only this module's ids.
            if (id == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
                onBackPressed();
                return;
            }
            switch (id) {
                case R.id.Linear_Settings_Add_Work:
                    // The add screen opens only while the label still reads the localized "add
                    // work" text, compared without case; once a saved work place fills the label,
                    // tapping the row does nothing.
                    if (Text_Settings_Add_Work.getText().toString().toLowerCase().equals(getResources().getString(R.string.ActivitySettingsAddWork).toLowerCase())) {
                        Intent intent = new Intent(this, ActivityAddSavedPlace.class);
                        Bundle bnd = new Bundle();
                        bnd.putString("addFav", "addWork");
                        intent.putExtras(bnd);
                        // The result comes back to onActivityResult under this request code, which
                        // reloads the saved places.
                        startActivityForResult(intent, CommonUtils.ActivityAddSavedPlaceConstant);
                    }
                    break;
                case R.id.Linear_Settings_Add_Home:
                    if (Text_Settings_Add_Home.getText().toString().toLowerCase().equals(getResources().getString(R.string.ActivitySettingsAddHome).toLowerCase())) {
                        Intent intent = new Intent(this, ActivityAddSavedPlace.class);
                        Bundle bnd = new Bundle();
                        bnd.putString("addFav", "addHome");
                        intent.putExtras(bnd);
                        startActivityForResult(intent, CommonUtils.ActivityAddSavedPlaceConstant);
                    }
                    break;
                case R.id.Linear_Settings_SignOut:
                    Util.SignOutDialog();
                    break;
                case R.id.Linear_Settings_Privacy:
                    // Opens the policy screen only when a policy value is configured; otherwise
                    // the tap is ignored.
                    if (!Constants.PrivacyPolicy.isEmpty())
                        Utility.StartActivity(ActivityPrivacyPolicy.class);
                    break;
                case R.id.Linear_Settings_Trust_Contacts:
                    Utility.StartActivity(ActivityTrustedContactsPolicy.class);
                    break;
                case R.id.Linear_Settings_Profile:
                    // 101 is the request code onActivityResult checks before reloading the profile
                    // fields.
                    Utility.StartActivity(ActivityEditProfile.class, 101);
                    break;
                case R.id.Linear_Settings_Delete_Account:
                    bottomSheetDialog = new BottomSheetDialog(ActivitySettings.this, R.style.BottomSheetDialogTheme);
                    View deleteAccountView = LayoutInflater.from(getApplicationContext()).inflate(
                            R.layout.dialog_delete_account,
                            (ViewGroup) findViewById(R.id.bottomSheetDialogDelete)
                    );
                    // Deactivation posts to the server; the sheet stays open until that request
                    // gets a response.
                    deleteAccountView.findViewById(R.id.btnDeactivateAccount).setOnClickListener(v1 -> {
                        getDeActiveAccountApi();
                    });
                    deleteAccountView.findViewById(R.id.btnProceedChat).setOnClickListener(v1 -> {
                        // The chat link is opened only when the help phone resource is not blank;
                        // otherwise the tap leaves the sheet open.
                        if (!activity.getResources().getString(R.string.dialog_need_help_phoneNo).trim().isEmpty()) {
                            Utility.StartActivity("https://api.whatsapp.com/send/?phone=" + activity.getResources().getString(R.string.dialog_need_help_phoneNo) + "&text=");
                            bottomSheetDialog.dismiss();
                        }
                    });
                    deleteAccountView.findViewById(R.id.tvCancel).setOnClickListener(v1 -> {
                        bottomSheetDialog.dismiss();
                    });
                    bottomSheetDialog.setContentView(deleteAccountView);
                    bottomSheetDialog.show();
                    break;
                case R.id.Image_Settings_Delete_Home:
                    // The server call runs only when an id is known, but the row is reset straight
                    // away, before any response arrives. The label goes back to the "add home"
                    // text, which lets the row open the add screen again.
                    if (favHomeId != null) {
                        deleteFavourite(favHomeId);
                    }
                    favHomeId = null;
                    Text_Settings_Add_Home.setText(getResources().getString(R.string.ActivitySettingsAddHome));
                    Text_Settings_Add_Home_Address.setVisibility(View.GONE);
                    Image_Settings_Delete_Home.setVisibility(View.GONE);
                    break;
                case R.id.Image_Settings_Delete_Work:
                    // Same flow as the home row: reset the UI now, and let the callback update the
                    // cached list if the server confirms.
                    if (favWorkId != null) {
                        deleteFavourite(favWorkId);
                    }
                    favWorkId = null;
                    Text_Settings_Add_Work.setText(getResources().getString(R.string.ActivitySettingsAddWork));
                    Text_Settings_Add_Work_Address.setVisibility(View.GONE);
                    Image_Settings_Delete_Work.setVisibility(View.GONE);
                    break;
                case R.id.Linear_Settings_More_Saved_Places:
                    Utility.StartActivity(ActivityChoosePlace.class);
                    break;
            }
        }
    }

    public void getDeActiveAccountApi() {
        // A fresh value from the helper is sent with each request along with the user id and
        // session token kept in CommonUtils.
        String salt = Util.GetRandomNumber(4);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("salt", salt);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("deviceType", 1);

        Call<JsonObject> call = Api.CreateNodeApiCommand(true).userDeActiveAccount(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Any HTTP response, successful or not, closes the sheet and shows the
                // deactivation message; a network failure is only logged and leaves the sheet
                // open.
                bottomSheetDialog.dismiss();
                Toast.makeText(ActivitySettings.this, getString(R.string.deactive_account), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", "" + t.toString());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches the request code used when opening the profile editor; an OK result re-reads
        // the name, phone and picture.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            setData();
        } else if (requestCode == CommonUtils.ActivityAddSavedPlaceConstant && resultCode == Activity.RESULT_OK) {
            // The add-place screen's OK result re-parses the stored list, so it must have saved
            // the new place to the preference first.
            GetAndShowFovData();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving this screen always reports RESULT_OK with an empty intent, whether or not
        // anything changed.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void deleteFavourite(String favId) {
        CommandApiInterface commandApi = Api.CreateNodeApiCommand(false);
        JsonObject jsonObject = new JsonObject();
        // The server expects the key "favoriteId", while the cached entries use "favId".
        jsonObject.addProperty("favoriteId", favId);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        commandApi.deleteFavouritePlace(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-successful HTTP status shows nothing; only a body whose "status" is true
                // counts as a deletion, and a missing or false status shows the generic error.
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null && jsonObject.has("status") && jsonObject.get("status").getAsBoolean()) {
                        Utility.Toast(getResources().getString(R.string.FavouriteDeletedSuccessfully));
                        // Remove the deleted place from the cached list as well
                        if (jsonArrayFov != null && !jsonArrayFov.isJsonNull() && jsonArrayFov.size() > 0) {
                            for (int i = 0; i < jsonArrayFov.size(); i++) {
                                JsonObject jsonObject1 = jsonArrayFov.get(i).getAsJsonObject();
                                // Only the first entry with that id is removed, and the loop stops
                                // at once, so the index shift caused by remove never skips an
                                // element. The shorter list is written back to the same preference
                                // GetAndShowFovData reads.
                                if (jsonObject1.has("favId") && jsonObject1.get("favId").getAsString().equals(favId)) {
                                    jsonArrayFov.remove(i);
                                    Utility.SavePreference("FovPlaceArray", jsonArrayFov.toString());
                                    break;
                                }
                            }
                        }
                    } else
                        Utility.Toast(getString(R.string.SomeThingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures show the exception text; the row the user deleted stays
                // hidden even though the server did not remove it.
                Utility.Toast(t.toString());
            }
        });
    }

}

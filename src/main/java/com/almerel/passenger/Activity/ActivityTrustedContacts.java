/*
 * Shows the user's trusted contacts from the server and lets the user add one from the phone's
 * contacts, or remove or toggle existing ones. init binds the views and the adapter, then
 * getContactsApiCall loads the list. The adapter reads modelAddContactsList, whose first element
 * holds the contact rows, so each callback changes that list and then notifies the adapter. Adding
 * a contact runs from onClick, through the permission callback if needed, to the contact picker,
 * then onActivityResult and addContactsApiCall; the picked name and number travel between them in
 * the name and no fields. Row events from the adapter arrive through deleteContactClick and
 * switchClick.
 */
package com.almerel.passenger.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterContactDetail;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelAddContacts;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTrustedContacts extends NewBaseActivity implements AdapterContactDetail.DeleteContact, AdapterContactDetail.SwitchClick {

    TextView tvTitle;
    AdapterContactDetail adapter;
    private ImageView Image_Toolbar_Back;
    RelativeLayout Rl_Collapse_Toolbar;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    private RecyclerView recyclerView;
    public static Button btn_add_contact;
    private LinearLayout nodataImg;
    private CardView contactsCard;
    ModelAddContacts modelAddContacts;
    private final String TAG = "EmergencyContact";
    /**
     * The adapter is built on this same list instance, so changes made here show after
     * notifyDataSetChanged. All code reads only element 0, whose getData() list holds the contact
     * rows.
     */
    List<ModelAddContacts> modelAddContactsList = new ArrayList<>();
    /**
     * The picked contact's name and number. onActivityResult writes them and addContactsApiCall
     * reads them when it builds its request body.
     */
    String name, no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusted_contacts);
        init();
        Utility.SavePreference("IsActivityChooseTrip",false);
    }

    private void init() {
        @SuppressLint("WrongViewCast") Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        // Installs the collapsing toolbar as the action bar only when no action bar is set yet.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }


        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // The title text comes from the hidden tvTitle view and is shown by the collapsing layout
        // instead.
        collapsing_toolbar_layout.setTitle(tvTitle.getText());
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Toolbar_Back.setOnClickListener(this);

        recyclerView = findViewById(com.gogreencabspassenger.R.id.recyclerView);
        btn_add_contact = findViewById(R.id.btn_add_contact);
        nodataImg = findViewById(R.id.nodataImg);
        contactsCard = findViewById(R.id.CardView);
        btn_add_contact.setOnClickListener(this);

        // The adapter must exist before getContactsApiCall runs, because the response callback
        // notifies it.
        adapter = new AdapterContactDetail(modelAddContactsList, this, this);
        Utility.RecyclerViewVertical(recyclerView, com.gogreencabspassenger.R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        getContactsApiCall();


    }

    @Override
    public void onClick(View v) {
        if (Util.preventMultipleClicks()) {
            switch (v.getId()) {
                case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                    onBackPressed();
                    break;
                case R.id.btn_add_contact:
                    // If READ_CONTACTS is already granted, the picker opens at once with request
                    // code 1. Otherwise the permission request goes out, and
                    // onRequestPermissionsResult opens the picker if the user grants it.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                            == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                                1);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_CONTACTS}, CommonUtils.ContactPermission);
                    }
                    break;
            }
        }


    }

    /**
     * Loads the stored contacts. A successful response body is appended to modelAddContactsList
     * and decides whether the card or the no-data view is shown. An HTTP error shows the no-data
     * view, and a network failure is only logged, so the views stay as laid out.
     */
    private void getContactsApiCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        // companyId is sent as the fixed value 4 in every request on this screen.
        jsonObject.addProperty("companyId", 4);

        Call<ModelAddContacts> call = Api.CreateNodeApiCommand(true).getContacts(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<ModelAddContacts>() {
            @Override
            public void onResponse(@NonNull Call<ModelAddContacts> call, @NonNull Response<ModelAddContacts> response) {
                if (response.isSuccessful()) {
                    modelAddContacts = response.body();
                    modelAddContactsList.add(modelAddContacts);
                    adapter.notifyDataSetChanged();
                    if (modelAddContactsList.get(0).getData().size() > 0) {
                        contactsCard.setVisibility(View.VISIBLE);
                        for (int i = 0; i < modelAddContactsList.get(0).getData().size(); i++) {
                            ModelAddContacts.Datum item = modelAddContactsList.get(0).getData().get(i);
                        }
                    } else {
                        nodataImg.setVisibility(View.VISIBLE);
                        contactsCard.setVisibility(View.GONE);
                    }
                } else {
                    nodataImg.setVisibility(View.VISIBLE);
                    contactsCard.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelAddContacts> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Deletes contact id on the server. The row at pos is removed from the local list only after
     * the response reports status true.
     */
    private void deleteContactApiCall(String id, int pos) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("id", id);

        // The row object is captured before the request is sent. The later remove(deleted)
        // therefore targets that object, not an index that may have shifted while the call was in
        // flight.
        ModelAddContacts.Datum deleted = modelAddContactsList.get(0).getData().get(pos);
        Call<JsonObject> call = Api.CreateNodeApiCommand(true).deleteContacts(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Both the HTTP result and the body's status flag must be true. Anything else
                // leaves the list untouched and shows a toast.
                if (response.isSuccessful() && response.body().get("status").getAsBoolean()) {
                    modelAddContactsList.get(0).getData().remove(deleted);
                    adapter.notifyDataSetChanged();
                    // When the last row is removed, the no-data view is shown.
                    if (modelAddContactsList.get(0).getData().size() <= 0) {
                        nodataImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utility.Toast(getResources().getString(R.string.SomeThingWentWrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Sends the switch state for contact id as flag 1 (on) or 0 (off). The local list is not
     * changed here, and only a network failure is logged.
     */
    private void makeActiveInactiveApiCall(String id, boolean isActive) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("flag", isActive ? 1 : 0);

        Call<JsonObject> call = Api.CreateNodeApiCommand(false).makeActiveInactive(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    return;
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Any request code is handled as a contact pick, as long as the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {

            try {
                Uri uri = data.getData();
                Cursor phoneCursor = null;
                // The picked contact URI gives the contact's _ID, which then selects that
                // contact's rows in the phone data table.
                Cursor cursor = managedQuery(uri, null, null, null, null);
                ContentResolver cr = getContentResolver();

                if (cursor.moveToFirst()) {
                    String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                    // Both values are reset, so a contact with no phone row leaves them as empty
                    // strings instead of keeping the previous pick.
                    name = "";
                    no = "";

                    phoneCursor = cr
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = ?",
                                    new String[]{
                                            contactId
                                    }, null
                            );

                    // Only the first phone row is used, so a contact with several numbers
                    // contributes just one of them.
                    if (phoneCursor.moveToFirst()) {
                        name = phoneCursor.getString(phoneCursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                        no = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    phoneCursor.close();
                    // Duplicate check. The picked number is compared with each stored
                    // contactNumber by exact string equality, so "+1 555 0100" and "5550100" count
                    // as different numbers. A match shows a toast and returns before any request
                    // is sent.
                    if(modelAddContactsList != null && !modelAddContactsList.isEmpty()) {
                        if (modelAddContactsList.get(0).getData() != null && modelAddContactsList.get(0).getData().size() > 0) {
                            for (int i = 0; i < modelAddContactsList.get(0).getData().size(); i++) {
                                ModelAddContacts.Datum datum = modelAddContactsList.get(0).getData().get(i);
                                if (datum.getContactNumber().equals(no)) {
                                    Utility.Toast(getString(R.string.record_already_exists), 500);
                                    return;
                                }
                            }
                        }
                    }
                    // addContactsApiCall reads name and no while it builds its body, before the
                    // call is enqueued, so clearing them afterwards does not change the request.
                    addContactsApiCall();
                    name = null;
                    no = null;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
              catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the picked name and number. If the response is successful and its status is true, the
     * response model replaces the whole list content and the card becomes visible. Otherwise
     * nothing changes on screen.
     */
    private void addContactsApiCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("number", no);
        jsonObject.addProperty("name", name);

        Call<ModelAddContacts> call = Api.CreateNodeApiCommand(true).addContacts(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<ModelAddContacts>() {
            @Override
            public void onResponse(@NonNull Call<ModelAddContacts> call, @NonNull Response<ModelAddContacts> response) {
                if (response.isSuccessful()) {
                    modelAddContacts = response.body();
                    if (modelAddContacts.getStatus()) {
                        modelAddContactsList.clear();
                        modelAddContactsList.add(modelAddContacts);
                        adapter.notifyDataSetChanged();
                        nodataImg.setVisibility(View.GONE);
                        contactsCard.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelAddContacts> call, @NonNull Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CommonUtils.ContactPermission:
                // An empty grantResults array, which means the request was interrupted, falls to
                // the else branch and calls Util.openPermissionPage, the same as a denial.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                            1);
                else
                    Util.openPermissionPage();
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Adapter callback for a row's delete action. The view argument is not used.
     */
    @Override
    public void deleteContactClick(int pos, String id, View view) {
        deleteContactApiCall(id, pos);
    }

    /**
     * Adapter callback for a row's switch. The position is not used, only the contact id and the
     * new state.
     */
    @Override
    public void switchClick(int pos, String id, boolean isSwitch) {
        makeActiveInactiveApiCall(id, isSwitch);
    }

    /**
     * Returns this instance for NewBaseActivity to use.
     */
    @Override
    protected Activity SetActivity() {
        return ActivityTrustedContacts.this;
    }
}

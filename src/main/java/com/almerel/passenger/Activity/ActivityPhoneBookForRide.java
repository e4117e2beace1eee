/*
 * Lets the user pick a phone contact for a ride and hands the chosen name and number back to the
 * calling activity as its result. onCreate defers all view setup to init by 1.5 seconds. init asks
 * for contact permission, fills the shared contact list through getListOfContactNames, then wraps
 * that list in the adapter. Typing in the search view and a granted permission result both clear
 * the list, query the contacts provider again and tell the adapter to redraw. A tap on a row sets
 * RESULT_OK with "name" and "phoneNo" extras and finishes.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.passenger.R;
import com.almerel.passenger.adapter.AdapterContacts;
import com.almerel.passenger.model.ModelContacts;

import java.util.ArrayList;

public class ActivityPhoneBookForRide extends NewBaseActivity {

    private RecyclerView rvPhoneBookForRide;

    SearchView svPhoneBookForRide;
    /**
     * Refilled in place by every query and cleared before each reload, so rows never pile up
     * across searches.
     */
    ArrayList<ModelContacts> modelContactsArrayList = new ArrayList<>();
    AdapterContacts adapterContacts;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    ImageView Image_Toolbar_Back;
    TextView tvTitle;
    RelativeLayout Rl_Collapse_Toolbar;

    ProgressBar progressBarPhoneBook;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_book_for_ride);

        // Passes false for the IsActivityChooseTrip preference each time this screen is created.
        Utility.SavePreference("IsActivityChooseTrip", false);

        // init runs 1500 ms after the layout is set, so views, listeners and the adapter stay
        // unset until then; the search listener and the permission request are both registered
        // inside init, which keeps them from firing earlier.
        Constant.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();

            }
        }, 1500);
    }

    void init() {

        Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        progressBarPhoneBook = findViewById(R.id.progressBarPhoneBook);

        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }


        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Toolbar_Back.setOnClickListener(this);
        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());


        // Request code 200 is matched in onRequestPermissionsResult. The dialog's answer arrives
        // later, so the load below runs here only when the permission was already held.
        if (!canReadContacts()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS}, 200);
        }
        rvPhoneBookForRide = findViewById(R.id.rvPhoneBookForRide);
        svPhoneBookForRide = (SearchView) findViewById(R.id.svPhoneBookForRide);
        svPhoneBookForRide.setOnQueryTextListener(onQueryTextListener);
        if (canReadContacts()) {
            getListOfContactNames(false, null);
        }
        rvPhoneBookForRide = Utility.RecyclerViewVertical(this.rvPhoneBookForRide, R.id.rvPhoneBookForRide);

        // The adapter is built after the list is filled, so its first draw already shows the
        // loaded contacts; the click callback returns that row's name and number to the caller.
        adapterContacts = new AdapterContacts(modelContactsArrayList, new AdapterContacts.OnClickListener() {
            @Override
            public void Clicked(String name, String phoneNo) {
                Intent i = new Intent();
                i.putExtra("name", name);
                i.putExtra("phoneNo", phoneNo);

                setResult(RESULT_OK, i);
                finish();

            }
        });
        // Cache size uses the item count at this moment; later search results can be larger or
        // smaller without changing it.
        rvPhoneBookForRide.setItemViewCacheSize(adapterContacts.getItemCount());
        rvPhoneBookForRide.setAdapter(adapterContacts);


    }


    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Every text change, including clearing the box, reloads from the provider; without
            // permission the list just stays empty.
            modelContactsArrayList.clear();
            if (canReadContacts()) {
                getListOfContactNames(true, newText);
            }
            adapterContacts.notifyDataSetChanged();
            return true;
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed();
        }
    }

    private boolean canReadContacts() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first requested permission, READ_CONTACTS, triggers the reload, and
        // adapterContacts must exist for the redraw.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && adapterContacts != null) {
            modelContactsArrayList.clear();
            getListOfContactNames(false, null);
            adapterContacts.notifyDataSetChanged();
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    public void getListOfContactNames(boolean isSearch, String newText) {
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,


        };
        // Phone CONTENT_URI yields one row per phone number, so a contact with two numbers shows
        // up as two entries.
        Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String selection = null;

        if (isSearch) {
            // Digits-only text filters by number and anything else by display name; an empty
            // string counts as digits-only, so clearing the search gives NUMBER LIKE '%' and lists
            // every numbered row.
            if (TextUtils.isDigitsOnly(newText)) {
                selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?";
            } else {
                selection = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?";
            }

        }
        String[] args = null;
        if (newText != null) {
            // The trailing % makes this a prefix match: "98" selects numbers starting with 98, and
            // "Jo" selects names starting with Jo.
            args = new String[]{newText + "%"};
        }
        // No sort order is passed, so rows arrive in the provider's default order.
        Cursor names = getContentResolver().query(CONTENT_URI, projection, selection, args, null);

        if (names != null) {
            while (names.moveToNext()) {
                ModelContacts model = new ModelContacts();

                String Name = names.getString(names.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String Number = names.getString(names.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                model.setName(Name);
                model.setPhoneno(Number);
                modelContactsArrayList.add(model);
            }
            // The loader is hidden only when the query returned a cursor; a null cursor leaves it
            // showing and the list unchanged.
            progressBarPhoneBook.setVisibility(View.GONE);
            names.close();
        }
    }
}

/*
 * Shows the trusted contacts policy screen, with an underlined privacy link and buttons to go on
 * or go back. init wires every clickable view to onClick. Behind the Util.preventMultipleClicks
 * guard, onClick opens the privacy policy, goes back, or opens ActivityTrustedContacts.
 */
package com.almerel.passenger.Activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;

public class ActivityTrustedContactsPolicy extends AppCompatActivity implements View.OnClickListener {

    Button Btn_Done, Btn_Later;
    TextView Text_Privacy_Policy;
    ImageView Image_Toolbar_Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusted_contacts_policy);
        init();
        Utility.SavePreference("IsActivityChooseTrip",false);
    }

    private void init() {
        Text_Privacy_Policy = findViewById(R.id.Text_Privacy_Policy);
        Btn_Later = findViewById(R.id.Btn_Later);
        Btn_Done = findViewById(R.id.Btn_Done);
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);

        Btn_Later.setOnClickListener(this);
        Btn_Done.setOnClickListener(this);
        Image_Toolbar_Back.setOnClickListener(this);
        Text_Privacy_Policy.setOnClickListener(this);

        // The link label is wrapped in underline and blue font tags and rendered through
        // Html.fromHtml, so it looks like a hyperlink.
        String PrivacyHTML = "<u><font color='blue'>" + getString(R.string.ActivityPrivacyPolicy) + "</font></u>";
        Text_Privacy_Policy.setText(Html.fromHtml(PrivacyHTML));

    }

    @Override
    public void onClick(View v) {
        if (Util.preventMultipleClicks()) {
            switch (v.getId()) {
                case R.id.Text_Privacy_Policy:
                    // The policy screen opens only when Constants.PrivacyPolicy is not empty.
                    // Otherwise the tap does nothing.
                    if (!Constants.PrivacyPolicy.isEmpty()) {
                        Utility.StartActivity(ActivityPrivacyPolicy.class);
                    }
                    break;
                case R.id.Btn_Later:
                case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                    onBackPressed();
                    break;
                // Opens the contacts screen. This activity is not finished here.
                case R.id.Btn_Done:
                    Utility.StartActivity(ActivityTrustedContacts.class);
                    break;
            }
        }


    }

}

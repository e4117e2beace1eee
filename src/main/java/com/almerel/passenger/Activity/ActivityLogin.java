/*
 * Collects a phone number and a country for sign-in, then hands both to the OTP screen. The
 * country starts from the device locale when the list knows it and can be changed in a dialog
 * built from R.array.CountryCodes. Every country change goes through setCountry, which keeps the
 * two country fields and the label in step.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.android.comet.I.library.Utility;

import java.util.Locale;

/**
 * Phone number entry: a country code from R.array.CountryCodes ("code,ISO" items, shown with
 * their flags) and the number, then the OTP screen.
 */
public class ActivityLogin extends NewBaseActivity {

    TextView tvLoginCountryCode;
    EditText etLoginMobile;

    /** The chosen country: dialing code without "+" and ISO name, e.g. "91" and "IN". */
    String countryCode = "1";
    /**
     * These defaults apply only when the device country gives no dialing code.
     */
    String countryNameCode = "US";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tvLoginCountryCode = findViewById(R.id.tvLoginCountryCode);
        etLoginMobile = findViewById(R.id.etLoginMobile);
        tvLoginCountryCode.setOnClickListener(this);
        findViewById(R.id.btnLoginNext).setOnClickListener(this);

        // The phone's own country is chosen first when the list knows it.
        String code = Util.FindEmojiByCountryIos(Locale.getDefault().getCountry());
        if (!code.isEmpty()) {
            setCountry(code, Locale.getDefault().getCountry());
        } else {
            setCountry(countryCode, countryNameCode);
        }
    }

    private void setCountry(String code, String nameCode) {
        countryCode = code;
        countryNameCode = nameCode;
        // For example, code "91" with "IN" shows "+91 " followed by that country's flag.
        tvLoginCountryCode.setText("+" + code + " " + Util.localeToEmoji(nameCode));
    }

    private void chooseCountry() {
        String[] countries = getResources().getStringArray(R.array.CountryCodes);
        String[] rows = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            // Each item splits on the comma into the code at index 0 and the ISO name at index 1,
            // both trimmed. The row shows the code, the ISO name and the flag.
            String[] value = countries[i].split(",");
            rows[i] = "+" + value[0].trim() + "  " + value[1].trim() + "  " + Util.localeToEmoji(value[1].trim());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.login_choose_country)
                .setItems(rows, (dialog, which) -> {
                    // `which` indexes the same array the rows were built from, so the item is
                    // split again rather than parsed back from the row text.
                    String[] value = countries[which].split(",");
                    setCountry(value[0].trim(), value[1].trim());
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLoginCountryCode) {
            chooseCountry();
        } else if (v.getId() == R.id.btnLoginNext) {
            // Spaces and hyphens are dropped before checking: "98765-43210" becomes "9876543210",
            // whose 10 digits pass the 6 to 15 digit rule.
            String mobile = etLoginMobile.getText().toString().replaceAll("[\\s-]", "");
            if (!mobile.matches("\\d{6,15}")) {
                Utility.Toast(getString(R.string.login_invalid_mobile));
                return;
            }
            // The dialing code is passed without "+", together with the ISO name and the cleaned
            // digits.
            Utility.StartActivity(ActivityOtp.class, new String[]{"countryCode", "CountryNameCode", "mobileNumber"},
                    new Object[]{countryCode, countryNameCode, mobile});
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}

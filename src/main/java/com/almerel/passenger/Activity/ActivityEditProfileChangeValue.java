/*
 * Edits one profile value and hands it back to the caller without calling the server. The field
 * name chosen in the intent picks the layout: a country picker with a number field for the phone,
 * or one text field whose input type depends on the field. Save checks the value, and only a valid
 * one returns through setResult.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.R;
import com.almerel.passenger.databinding.ActivityEditProfileChangeValueBinding;

/**
 * Edits one profile field for ActivityEditProfile: "EditFieldName" names it (name, email, phone or
 * password text) and "Value" holds the current value; the phone also gets "CountyCode", the
 * country's name code. Save returns RESULT_OK with the field name, the new value and, for the
 * phone, the picked country's calling code with "+".
 */
public class ActivityEditProfileChangeValue extends NewBaseActivity {

    ActivityEditProfileChangeValueBinding binding;
    String EditFieldName;
    boolean isPhone;

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileChangeValueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EditFieldName = getIntent().getStringExtra("EditFieldName");
        String Value = getIntent().getStringExtra("Value");
        // The field is identified by comparing against the localized label, so the caller must
        // pass exactly that resource text.
        isPhone = getString(R.string.ActivityEditProfilePhoneNo).equals(EditFieldName);
        binding.TextEditProfileChangeValue.setText(EditFieldName);
        // Only one input group is visible; the phone group and the general group are mutually
        // exclusive.
        binding.LinearEditProfileChangeValueForAll.setVisibility(isPhone ? View.GONE : View.VISIBLE);
        binding.LinearEditProfileChangeValuePhoneNo.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        if (isPhone) {
            String countyCode = getIntent().getStringExtra("CountyCode");
            // A missing or empty name code leaves the picker on its own default country.
            if (countyCode != null && !countyCode.isEmpty()) {
                binding.countryCodePicker.setCountryForNameCode(countyCode);
            }
            binding.EditProfileChangeValuePhoneNumber.setText(Value);
        } else {
            // Email gets the email keyboard and password masks the text; every other field
            // capitalizes each word.
            if (getString(R.string.ActivityEditProfileEmail).equals(EditFieldName)) {
                binding.EditProfileChangeValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else if (getString(R.string.ActivityEditProfilePassword).equals(EditFieldName)) {
                binding.EditProfileChangeValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.EditProfileChangeValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
            binding.EditProfileChangeValue.setText(Value);
        }

        binding.BtnEditProfileSave.setOnClickListener(this);
        binding.ImageEditProfileChangeValueToolbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Image_Edit_Profile_Change_Value_Toolbar_Back) {
            onBackPressed();
        } else if (v.getId() == R.id.Btn_Edit_Profile_Save) {
            // The value is read from whichever field is visible and trimmed before it is checked.
            String value = (isPhone ? binding.EditProfileChangeValuePhoneNumber.getText() : binding.EditProfileChangeValue.getText()).toString().trim();
            // The phone must be 4 to 15 digits and nothing else: "98765" passes, but "+1 555"
            // fails on the plus and the space. Email uses the platform pattern, and any other
            // field just needs to be non-empty.
            boolean valid = isPhone ? value.matches("[0-9]{4,15}")
                    : getString(R.string.ActivityEditProfileEmail).equals(EditFieldName) ? Patterns.EMAIL_ADDRESS.matcher(value).matches()
                    : !value.isEmpty();
            if (!valid) {
                // The message is formatted with the field name in lower case, for example "email".
                Utility.Toast(getString(R.string.ActivityEditProfileChangeValueInvalid, EditFieldName.toLowerCase()));
                return;
            }
            Intent data = new Intent();
            data.putExtra("EditFieldName", EditFieldName);
            data.putExtra("Value", value);
            if (isPhone) {
                data.putExtra("CountyCode", binding.countryCodePicker.getSelectedCountryCodeWithPlus());
            }
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}

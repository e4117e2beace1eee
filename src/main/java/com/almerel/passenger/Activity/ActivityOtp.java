/*
 * Verifies the rider's phone with a one-time code, then logs them in or registers them. onCreate
 * reads the number from the intent and sends a text code at once. sendOtp records the confirmed
 * channel in isVoice and starts a 30-second countdown that gates resending. verifyOtp checks the
 * code through the endpoint of that channel, then calls userLogin or reveals the registration
 * form. Login and registration share sessionBody and sessionCallback, which saves the token and
 * profile to preferences and restarts at ActivitySplash with the back stack cleared.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityOtpBinding;
import com.almerel.passenger.other.OtherCommonClass;
import com.android.comet.I.library.Utility;
import com.google.gson.JsonObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The code sent to the number chosen in ActivityLogin, by text or by a voice call, with a
 * countdown before it can be sent again. A known number then logs in; a new one first registers
 * with a name, an email and the accepted terms (and the referral code of a link that opened the
 * app). The session is saved as preferences and the splash routes on from the dashboard.
 */
public class ActivityOtp extends NewBaseActivity {

    ActivityOtpBinding binding;
    /**
     * countryCode arrives without a plus sign; one is added for display and in numberBody, e.g.
     * "44" becomes "+44".
     */
    String countryCode, countryNameCode, mobileNumber;
    /** The channel of the last code sent, so it is checked by the matching endpoint. */
    boolean isVoice = false;
    /**
     * Kept in a field so a new countdown, a correct code or onDestroy can cancel the running one.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        countryCode = getIntent().getStringExtra("countryCode");
        countryNameCode = getIntent().getStringExtra("CountryNameCode");
        mobileNumber = getIntent().getStringExtra("mobileNumber");
        binding.TextOtpNo.setText("+" + countryCode + " " + mobileNumber);
        // The form and terms stay hidden until verification reports an unregistered number;
        // onClick reads this visibility to choose between verifying and registering.
        binding.LinearOtpRegister.setVisibility(View.GONE);
        binding.layoutTermsAndCondition.setVisibility(View.GONE);
        binding.ImgBack.setOnClickListener(this);
        binding.tvResendViaText.setOnClickListener(this);
        binding.tvResendViaVoice.setOnClickListener(this);
        binding.tvTermsLink.setOnClickListener(this);
        binding.FabOtpNext.setOnClickListener(this);
        // The first code always goes by text, matching the default isVoice of false.
        sendOtp(false);
    }

    /** The number as the backend takes it. */
    private JsonObject numberBody() {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("countryCode", "+" + countryCode);
        object.addProperty("mobileNumber", mobileNumber);
        return object;
    }

    private void sendOtp(boolean voice) {
        JsonObject object = numberBody();
        // Signed as the SOS text is: MD5(salt + secret) in the header, the salt in the body.
        String salt = Util.GetRandomNumber(6);
        object.addProperty("salt", salt);
        object.addProperty("hasKey", Util.hashForSmsVerification());
        String signature = Util.CreateMD5(salt + "YOUR_SMS_SECRET_KEY");
        // The voice flag only picks the endpoint; both channels send the same signed body and
        // header.
        Call<JsonObject> call = voice ? Api.CreateNodeApiCommand(true).sendVoiceOtp(signature, object)
                : Api.CreateNodeApiCommand(true).sendTextOtp(signature, object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().get("status").getAsBoolean()) {
                    // isVoice changes only after the server confirms the send, so a failed voice
                    // resend keeps verification on the channel of the earlier code.
                    isVoice = voice;
                    // Clears the pin so digits typed for an older code are not submitted against
                    // the new one.
                    binding.PinViewOtp.setText("");
                    Utility.Toast(getString(voice ? R.string.otp_calling : R.string.otp_sent, binding.TextOtpNo.getText()));
                    // The countdown runs only after a confirmed send; a failed send leaves the
                    // resend links as they were.
                    startCountDown();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /** Resending is possible again after 30 seconds. */
    private void startCountDown() {
        setResendEnabled(false);
        // Cancelling the earlier timer stops two timers from updating the label and from
        // re-enabling resend too early.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 30,000 ms left shows "00:30", and 400 ms left shows "00:01" rather
                // than "00:00", which only onFinish writes.
                binding.TextOtpSec.setText(String.format(Locale.US, "00:%02d", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                binding.TextOtpSec.setText("00:00");
                setResendEnabled(true);
            }
        }.start();
    }

    private void setResendEnabled(boolean enabled) {
        binding.tvResendViaText.setEnabled(enabled);
        binding.tvResendViaVoice.setEnabled(enabled);
        // Disabled links are dimmed to 40% opacity, and enabled ones are restored to full opacity.
        binding.tvResendViaText.setAlpha(enabled ? 1f : 0.4f);
        binding.tvResendViaVoice.setAlpha(enabled ? 1f : 0.4f);
    }

    private void verifyOtp() {
        String otp = binding.PinViewOtp.getText() == null ? "" : binding.PinViewOtp.getText().toString();
        // Needs as many characters as the pin view has boxes, e.g. "123" with 6 boxes only shows a
        // toast and sends nothing.
        if (otp.length() < binding.PinViewOtp.getItemCount()) {
            Utility.Toast(getString(R.string.otp_enter_code));
            return;
        }
        JsonObject object = numberBody();
        object.addProperty("otp", otp);
        // Verifies on the channel of the last successfully sent code.
        Call<JsonObject> call = isVoice ? Api.CreateNodeApiCommand(true).verifyVoiceOtp(null, object)
                : Api.CreateNodeApiCommand(true).verifyTextOtp(null, object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().get("status").getAsBoolean()) {
                        // A correct code makes resending moot, so the timer stops here.
                        if (countDownTimer != null) countDownTimer.cancel();
                        // isRegistered decides between logging in directly and asking for
                        // registration details.
                        if (response.body().get("isRegistered").getAsBoolean()) {
                            userLogin();
                        } else {
                            showRegistration();
                        }
                    } else {
                        // A wrong code empties the pin but leaves the countdown running.
                        binding.PinViewOtp.setText("");
                        Utility.Toast(getString(R.string.otp_wrong_code));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    private void showRegistration() {
        binding.textTitle.setText(R.string.otp_create_account);
        // With the pin section hidden and the register section shown, the Next button now calls
        // userRegistration.
        binding.LinearOtpPin.setVisibility(View.GONE);
        binding.LinearOtpRegister.setVisibility(View.VISIBLE);
        binding.layoutTermsAndCondition.setVisibility(View.VISIBLE);
    }

    private JsonObject sessionBody() {
        JsonObject object = numberBody();
        object.addProperty("deviceType", 1);
        // Uses the cached Firebase token, or Util.newFireBaseTokenGenerate when none is cached
        // yet.
        object.addProperty("fcm", CommonUtils.FirebaseToken == null ? Util.newFireBaseTokenGenerate() : CommonUtils.FirebaseToken);
        object.addProperty("version", Util.GetVersionName());
        return object;
    }

    private void userLogin() {
        Api.CreateNodeApiCommand(true).userLoginWithOtp(null, sessionBody()).enqueue(sessionCallback(false));
    }

    private void userRegistration() {
        String name = binding.EditOtpName.getText().toString().trim();
        String email = binding.EditOtpEmail.getText().toString().trim();
        if (name.isEmpty()) {
            Utility.Toast(getString(R.string.otp_enter_name));
            return;
        }
        // Checks run in order (name, email, terms); the first failure shows its toast and stops
        // before any request.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Utility.Toast(getString(R.string.otp_enter_email));
            return;
        }
        if (!binding.checkboxTerms.isChecked()) {
            Utility.Toast(getString(R.string.otp_accept_terms));
            return;
        }
        JsonObject object = sessionBody();
        object.addProperty("userName", name);
        object.addProperty("userEmail", email);
        object.addProperty("CountryNameCode", countryNameCode);
        // Carries ActivitySplash's static referral code, taken from a link that opened the app.
        object.addProperty("referralCode", ActivitySplash.referralCode);
        Api.CreateNodeApiCommand(true).userRegistration(null, object).enqueue(sessionCallback(true));
    }

    /** Saves the session the answer carries, then lets the splash route on from the dashboard. */
    private Callback<JsonObject> sessionCallback(boolean isRegistration) {
        return new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful() || response.body() == null) return;
                JsonObject body = response.body();
                if (body.get("status").getAsBoolean()) {
                    JsonObject data = body.getAsJsonObject("data");
                    // The token comes from the top level of the answer, while the profile fields
                    // come from its data object.
                    Utility.SavePreference("JwtToken", body.get("token").getAsString());
                    for (String key : new String[]{"userId", "userName", "userEmail", "userMobile", "userImage", "CountryNameCode", "userDob"}) {
                        // A field missing from data is saved as an empty string, so a value from
                        // an earlier session is overwritten.
                        Utility.SavePreference(key, data.has(key) ? data.get(key).getAsString() : "");
                    }
                    // Gender is saved as an int only when present; otherwise any earlier saved
                    // value stays.
                    if (data.has("userGender")) Utility.SavePreference("userGender", data.get("userGender").getAsInt());
                    Utility.SavePreference("IsNeedIntro", true);
                    // Called only after all saves, so it reads the new session values.
                    Util.getPreferenceData();
                    if (isRegistration) {
                        new OtherCommonClass(activity).captureRegisterEvent();
                    } else {
                        new OtherCommonClass(activity).captureLoginEvent();
                    }
                    // The splash starts with the back stack cleared, and this screen finishes so
                    // the code flow cannot be returned to.
                    Utility.StartActivityWithClearAll(ActivitySplash.class);
                    finish();
                } else if (body.get("statusCode").getAsInt() == 1) {
                    Utility.Toast(getString(R.string.NumberIsExiest));
                } else if (body.get("statusCode").getAsInt() == 2) {
                    Utility.Toast(getString(R.string.EmailIsExist));
                } else if (body.get("statusCode").getAsInt() > 0 && body.has("message")) {
                    Utility.Toast(body.get("message").getAsString());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Img_back) {
            finish();
        } else if (v.getId() == R.id.tvResendViaText) {
            sendOtp(false);
        } else if (v.getId() == R.id.tvResendViaVoice) {
            sendOtp(true);
        } else if (v.getId() == R.id.tvTermsLink) {
            Utility.StartActivity(ActivityTermsCondition.class);
        } else if (v.getId() == R.id.Fab_Otp_Next) {
            // Visibility of the register section is the only state that tells registration apart
            // from code entry.
            if (binding.LinearOtpRegister.getVisibility() == View.VISIBLE) {
                userRegistration();
            } else {
                verifyOtp();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so onTick and onFinish do not touch the views of a destroyed
        // activity.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}

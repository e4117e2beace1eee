/*
 * Lets a user pay an amount by Razorpay card checkout, or settle a tip or a package purchase from
 * the wallet balance alone. Intent extras pick the mode: a plain top-up, a package purchase, a tip
 * with a fixed amount, or an "other" tip the user types in. In tip and package modes, the wallet
 * balance is fetched and setPackagePrices decides between the slider (wallet covers the amount)
 * and the top-up button (the card pays the rest). A card payment runs generateOderId,
 * openConfirmationDialog, a Razorpay order request, startPayment, onPaymentSuccess and
 * AddMoneyToWalletApiCall in that order, and each step reads the shared fields totalPayAmount,
 * walletBalance and isFormOtherTipWithMinusAmount. Each successful path ends in finishScreen,
 * which returns RESULT_OK to the caller.
 */
package com.almerel.passenger.payment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.android.comet.I.library.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ncorti.slidetoact.SlideToActView;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.almerel.passenger.Activity.NewBaseActivity;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.CallbackMessage;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelOnlyStatus;
import com.almerel.passenger.model.ModelTransactions;
import com.almerel.passenger.model.Package;

import org.apache.commons.math3.util.Precision;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentResultListener so that the Checkout opened in startPayment reports back
 * through onPaymentSuccess and onPaymentError. The views pass this activity as their click
 * listener, and those clicks arrive in the onClick override.
 */
public class ActivityAddMoney extends NewBaseActivity implements PaymentResultListener {
    private LinearLayout layoutButtons, layoutWalletSwitch;
    TextInputLayout txtAmountForHint;
    private TextView txt_currency, txtWallet_Amount, tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvAmount6, tvAmount7, tvAmount8;
    private SlideToActView slideToProceed;
    private Button txtTopUpAddMoney;
    /**
     * These are boxed Floats that stay null until getIntentData reads the extras. Code that
     * unboxes them, such as comparisons or arithmetic, assumes the activity was started with
     * extras.
     */
    private Float totalPayAmount, walletBalance;
    private String bookingId = "";
    /**
     * Set only when the bookingId extra is present, and sent only when bookingId is non-empty, so
     * the two stay paired.
     */
    private Boolean deductedFromWallet;
    private Package selectedPackage;
    private ImageView imgBack;
    private EditText edtAmount;
    /**
     * Read only by the ternaries that pick the credentials for the order request and for
     * startPayment.
     */
    private final String key = "YOUR_RAZORPAY_KEY_ID";
    private final String password = "YOUR_RAZORPAY_KEY_SECRET";
    private boolean isFromPackage = false;
    private Float tipAmount = 0.0f;
    private boolean isFromTip = false;
    private boolean isFromOtherTip = false;
    /**
     * The part of an "other" tip that the card must pay, set in generateOderId. When it is 0, the
     * order, the Checkout amount and the add-to-wallet amount all fall back to totalPayAmount.
     */
    float isFormOtherTipWithMinusAmount = 0.0f;
    private Switch switchWalletBalance;
    /**
     * Forwarded to the server only together with bookingId.
     */
    private Float actualBoxItemPrice = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before getIntentData, which writes to the views that init binds.
        setContentView(R.layout.activity_add_money);
        init();
        // Loads Checkout ahead of time, so that startPayment opens the payment UI from a prepared
        // state.
        Checkout.preload(getApplicationContext());
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getFloat returns 0 for a missing key, so a totalPayAmount of 0 below means
            // the caller preset no amount.
            totalPayAmount = bundle.getFloat("payAmount");
            walletBalance = bundle.getFloat("walletAmount");
            if (bundle.containsKey("bookingId")) {
                bookingId = bundle.getString("bookingId");
                deductedFromWallet = bundle.getBoolean("deductedFromWallet");
                actualBoxItemPrice = bundle.getFloat("actualBoxItemPrice");
            }
            if (bundle.containsKey("isFromPackage")) {
                isFromPackage = bundle.getBoolean("isFromPackage");
                selectedPackage = (Package) bundle.getSerializable("selectedPackage");
            }
            if (bundle.containsKey("isFromTip")) {
                isFromTip = bundle.getBoolean("isFromTip");
                tipAmount = bundle.getFloat("tipAmount");
                // In tip mode the tip replaces payAmount as the amount to pay.
                totalPayAmount = tipAmount;
            }
            if (isFromTip)
                txtAmountForHint.setHint(getString(R.string.enter_tip_amount));
            else
                txtAmountForHint.setHint(getString(R.string.enter_amount1));
            // A preset amount locks the field and hides the quick-amount buttons. Values below 1
            // are raised to 1, so 0.4 or -2 both become 1, which meets the minimum that
            // generateOderId enforces.
            if (!totalPayAmount.equals(0f)) {
                hideButton();
                edtAmount.setClickable(false);
                edtAmount.setEnabled(false);
                edtAmount.setFocusable(false);
                edtAmount.setCursorVisible(false);
                if (totalPayAmount < 1f) {
                    totalPayAmount = 1f;
                }
                // Float concatenation writes the value in Java's float form; 25 becomes "25.0".
                edtAmount.setText(totalPayAmount + "");
            } else {
                // Without a preset, the field starts with the first quick-amount label. Tip mode
                // leaves it empty so the user types the tip.
                edtAmount.setText(tvAmount1.getText().toString());
                if (isFromTip) {
                    txtAmountForHint.setHint(getString(R.string.enter_tip_amount));
                    edtAmount.setText("");
                }

            }

            txtWallet_Amount.setText(Util.fixAmountFormat(walletBalance));
            txt_currency.setText(CommonUtils.modelUserDashBoard.getCurrencySymbol());
        }
        // The wallet switch appears only in package and tip modes; the plain balance text appears
        // only for a top-up.
        layoutWalletSwitch.setVisibility((isFromPackage || isFromTip) ? View.VISIBLE : View.GONE);
        txtWallet_Amount.setVisibility((!isFromPackage && !isFromTip) ? View.VISIBLE : View.GONE);
        if (isFromPackage || isFromTip) {
            // Shows the balance from the extras at once; getWalletBalance then replaces it with
            // the server value.
            switchWalletBalance.setText(Util.AmountFormat(walletBalance));
            getWalletBalance();
        }
        // A nonzero tip was already raised to at least 1 above, so "other" tip mode starts only
        // when the tip extra is 0 or absent.
        if (isFromTip && totalPayAmount <= 0f) {
            isFromOtherTip = true;
            hideButton();
            slideToProceed.setVisibility(View.VISIBLE);
            txtWallet_Amount.setVisibility(View.GONE);
            edtAmount.setText("");
            edtAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A lone "." is skipped because Float.parseFloat(".") throws
                    // NumberFormatException. A value such as "5." parses as 5.0.
                    if (edtAmount.getText().toString().equals(".")) return;
                    // With the wallet switch on, the typed tip is split between wallet and card.
                    // Otherwise the whole typed value becomes the amount to pay.
                    if (!edtAmount.getText().toString().isEmpty() && switchWalletBalance.isChecked()) {
                        tipWithOtherWalletSwitchOn();
                    } else if (!edtAmount.getText().toString().isEmpty()) {
                        totalPayAmount = Float.parseFloat(edtAmount.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * Fetches the current balance from the server for the switch label. The switch's change
     * listener is attached only in these callbacks, so toggling before the reply does not
     * recompute prices. If the request fails, the balance from the extras is used for one
     * setPackagePrices pass.
     */
    private void getWalletBalance() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("companyId", 4);
        Api.CreateNodeApiCommand(false).userTransaction(CommonUtils.JwtToken, object).enqueue(new Callback<ModelTransactions>() {
            @Override
            public void onResponse(Call<ModelTransactions> call, Response<ModelTransactions> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    // Converts the balance through its string form, whatever numeric type
                    // getCurrentBalance returns.
                    walletBalance = Float.parseFloat("" + response.body().getCurrentBalance());
                    switchWalletBalance.setText(Util.AmountFormat(walletBalance));
                    // The listener is attached before the setChecked calls below, so any call that
                    // changes the checked state runs setPackagePrices.
                    switchWalletBalance.setOnCheckedChangeListener((compoundButton, b) -> setPackagePrices());
                    if (isFromPackage || isFromTip) {
                        if (walletBalance <= 0f) {
                            // setChecked(false) on a switch that is already unchecked fires no
                            // listener, so the prices are computed directly in that case.
                            if (!switchWalletBalance.isChecked())
                                setPackagePrices();
                            switchWalletBalance.setChecked(false);
                            switchWalletBalance.setEnabled(false);
                            switchWalletBalance.setClickable(false);
                        } else {
                            // In the same way, setChecked(true) does not fire when the switch is
                            // already checked, so the direct call covers that case.
                            if (switchWalletBalance.isChecked())
                                setPackagePrices();
                            switchWalletBalance.setChecked(true);
                        }
                    }
                    // Whatever branch ran above, the switch ends checked and locked. With a zero
                    // balance, the change from unchecked to checked fires setPackagePrices again
                    // with the switch on.
                    switchWalletBalance.setChecked(true);
                    switchWalletBalance.setClickable(false);
                    switchWalletBalance.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<ModelTransactions> call, Throwable t) {
                switchWalletBalance.setOnCheckedChangeListener((compoundButton, b) -> setPackagePrices());
                setPackagePrices();
            }
        });
    }

    /**
     * Splits a typed "other" tip against the wallet. Example: wallet 30 and typed 50 give
     * totalPayAmount 20 and show the card button. Typed 25, or exactly 30, is covered by the
     * wallet, so the slider shows and totalPayAmount is the typed value.
     */
    private void tipWithOtherWalletSwitchOn() {
        if (walletBalance < Float.parseFloat(edtAmount.getText().toString())) {
            totalPayAmount = Float.parseFloat(edtAmount.getText().toString()) - walletBalance;
            layoutButtons.setVisibility(View.VISIBLE);
            slideToProceed.setVisibility(View.GONE);
        } else {
            layoutButtons.setVisibility(View.GONE);
            slideToProceed.setVisibility(View.VISIBLE);
            totalPayAmount = Float.parseFloat(edtAmount.getText().toString());
        }

    }

    /**
     * Chooses between the slider (wallet only) and the card button, and rewrites the field with
     * the amount the card must pay. Example with total 100 and the switch on: wallet 150 gives the
     * slider and "100.000"; wallet 40 gives the button and "60.000". With the switch off and a
     * positive wallet, the full "100.000" is charged.
     */
    private void setPackagePrices() {
        // In "other" tip mode the field holds the user's typed tip, so it is read rather than
        // overwritten.
        if (isFromOtherTip && isFromTip && switchWalletBalance.isChecked() && !edtAmount.getText().toString().isEmpty()) {
            tipWithOtherWalletSwitchOn();
        } else if (isFromOtherTip && isFromTip) {
            if (!edtAmount.getText().toString().isEmpty())
                totalPayAmount = Float.parseFloat(edtAmount.getText().toString());
            layoutButtons.setVisibility(View.VISIBLE);
            slideToProceed.setVisibility(View.GONE);
        } else if (isFromPackage || isFromTip) {
            if (totalPayAmount <= walletBalance && switchWalletBalance.isChecked()) {
                layoutButtons.setVisibility(View.GONE);
                slideToProceed.setVisibility(View.VISIBLE);
                edtAmount.setText(Util.stringFormat("%.3f", totalPayAmount));
            } else if (walletBalance > 0 && switchWalletBalance.isChecked()) {
                layoutButtons.setVisibility(View.VISIBLE);
                slideToProceed.setVisibility(View.GONE);
                edtAmount.setText(Util.stringFormat("%.3f", totalPayAmount - walletBalance));
            } else if (walletBalance <= 0) {
                layoutButtons.setVisibility(View.VISIBLE);
                slideToProceed.setVisibility(View.GONE);
                edtAmount.setText(Util.stringFormat("%.3f", totalPayAmount - walletBalance));
            } else {
                layoutButtons.setVisibility(View.VISIBLE);
                slideToProceed.setVisibility(View.GONE);
                edtAmount.setText(Util.stringFormat("%.3f", totalPayAmount));
            }
        }
    }

    /**
     * Hides all eight quick-amount buttons, used whenever the amount is preset or typed for a tip.
     */
    private void hideButton() {
        tvAmount1.setVisibility(View.GONE);
        tvAmount2.setVisibility(View.GONE);
        tvAmount3.setVisibility(View.GONE);
        tvAmount4.setVisibility(View.GONE);
        tvAmount5.setVisibility(View.GONE);
        tvAmount6.setVisibility(View.GONE);
        tvAmount7.setVisibility(View.GONE);
        tvAmount8.setVisibility(View.GONE);
    }

    /**
     * Binds the views and sends clicks to onClick. A completed slide settles a package or a tip
     * from the wallet alone, with no card payment.
     */
    private void init() {
        edtAmount = findViewById(R.id.edtAmount);
        txtWallet_Amount = findViewById(R.id.txtWallet_Amount);
        txt_currency = findViewById(R.id.txt_currency);
        txtTopUpAddMoney = findViewById(R.id.txtTopUpAddMoney);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        switchWalletBalance = findViewById(R.id.switchWalletBalance);
        layoutButtons = findViewById(R.id.layoutButtons);
        slideToProceed = findViewById(R.id.slideToProceed);
        layoutWalletSwitch = findViewById(R.id.layoutWalletSwitch);

        tvAmount1 = findViewById(R.id.tvAmount1);
        tvAmount2 = findViewById(R.id.tvAmount2);
        tvAmount3 = findViewById(R.id.tvAmount3);
        tvAmount4 = findViewById(R.id.tvAmount4);
        tvAmount5 = findViewById(R.id.tvAmount5);
        tvAmount6 = findViewById(R.id.tvAmount6);
        tvAmount7 = findViewById(R.id.tvAmount7);
        tvAmount8 = findViewById(R.id.tvAmount8);
        txtAmountForHint = findViewById(R.id.txtAmountForHint);

        tvAmount1.setOnClickListener(this);
        tvAmount2.setOnClickListener(this);
        tvAmount3.setOnClickListener(this);
        tvAmount4.setOnClickListener(this);
        tvAmount5.setOnClickListener(this);
        tvAmount6.setOnClickListener(this);
        tvAmount7.setOnClickListener(this);
        tvAmount8.setOnClickListener(this);
        txtTopUpAddMoney.setOnClickListener(this);

        slideToProceed.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                if (isFromPackage) {
                    callBuyPackage();
                } else if (isFromTip) {
                    if (isFromOtherTip) {
                        // A typed tip must reach Constants.tipMinimumAmount. Otherwise the slider
                        // is reset so the user can correct the amount and slide again.
                        if (!edtAmount.getText().toString().isEmpty()
                                && Float.parseFloat(edtAmount.getText().toString()) >= Constants.tipMinimumAmount) {
                            callGiveTip();
                        } else {
                            slideToProceed.resetSlider();
                            Utility.Toast(getString(R.string.tip_minimum_hint, CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + Constants.tipMinimumAmount.toString()));
                        }
                    } else {
                        // A fixed tip was validated on entry, so it goes straight to the tip
                        // request.
                        if (isFromTip) {
                            callGiveTip();
                        } else {
                            slideToProceed.resetSlider();
                            if (!isFromTip)
                                Utility.Toast(getString(R.string.ErrorInvalidPacakgeAmount));
                            else
                                Utility.Toast(getString(R.string.tip_minimum_hint, CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + Constants.tipMinimumAmount.toString()));
                        }

                    }
                }
            }
        });
    }

    /**
     * Gives the tip from the wallet, sending the field text as tipAmount. A true status finishes
     * the screen. A false status with code 1 or 2 shows a matching message; any other code only
     * resets the slider. An unsuccessful HTTP response or a body without a status leaves the
     * slider as it is.
     */
    private void callGiveTip() {
        JsonObject body = new JsonObject();
        body.addProperty("tipAmount", Float.valueOf(edtAmount.getText().toString()));
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        body.addProperty("bookingId", bookingId);
        body.addProperty("isDeductFromWallet", 1);
        Api.CreateNodeApiCommand(true)
                .giveTip(CommonUtils.JwtToken, body)
                .enqueue(new Callback<ModelOnlyStatus>() {
                    @Override
                    public void onResponse(Call<ModelOnlyStatus> call, Response<ModelOnlyStatus> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null) {
                            if (response.body().getStatus()) {
                                finishScreen();
                            } else {
                                // The slider is reset on each false-status path so the user can
                                // try again.
                                if (response.body().getStatusCode() != null) {
                                    slideToProceed.resetSlider();
                                    switch (response.body().getStatusCode()) {
                                        case 1:
                                            Utility.Toast(getString(R.string.booking_not_found));
                                            break;
                                        case 2:
                                            Utility.Toast(getString(R.string.ErrorInvalidPacakgeAmount));
                                            break;
                                    }
                                } else {
                                    slideToProceed.resetSlider();
                                    Utility.Toast(getString(R.string.SomeThingWentWrong));
                                }
                            }
                        }
                    }

                    // A network failure also resets the slider so the user can retry.
                    @Override
                    public void onFailure(Call<ModelOnlyStatus> call, Throwable t) {
                        slideToProceed.resetSlider();
                        Utility.Toast(getString(R.string.SomeThingWentWrong));
                    }
                });
    }

    /**
     * Buys the selected package fully from the wallet, so amount is 0 and isDeductFromWallet is 1.
     * selectedPackage must have been passed in the extras. Responses are handled as in
     * callGiveTip; code 1 means no package was found.
     */
    private void callBuyPackage() {
        JsonObject body = new JsonObject();
        body.addProperty("amount", 0);
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        body.addProperty("packageId", selectedPackage.getPackageId());
        body.addProperty("isDeductFromWallet", 1);
        Api.CreateNodeApi(true)
                .buyPackage(CommonUtils.JwtToken, body)
                .enqueue(new Callback<ModelOnlyStatus>() {
                    @Override
                    public void onResponse(Call<ModelOnlyStatus> call, Response<ModelOnlyStatus> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null) {
                            if (response.body().getStatus()) {
                                finishScreen();
                            } else {
                                if (response.body().getStatusCode() != null) {
                                    slideToProceed.resetSlider();
                                    switch (response.body().getStatusCode()) {
                                        case 1:
                                            Utility.Toast(getString(R.string.ErrorNoPackageFound));
                                            break;
                                        case 2:
                                            Utility.Toast(getString(R.string.ErrorInvalidPacakgeAmount));
                                            break;
                                    }
                                } else {
                                    slideToProceed.resetSlider();
                                    Utility.Toast(getString(R.string.SomeThingWentWrong));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelOnlyStatus> call, Throwable t) {
                        slideToProceed.resetSlider();
                        Utility.Toast(getString(R.string.SomeThingWentWrong));
                    }
                });
    }

    /**
     * Reports success to the calling screen. Package mode returns the package and
     * isSuccessPackage; tip mode returns isTipGivenSuccess.
     */
    private void finishScreen() {
        Intent intent = new Intent();
        if (isFromPackage) {
            intent.putExtra("isSuccessPackage", true);
            intent.putExtra("selectedPackage", selectedPackage);
        }
        if (isFromTip) {
            intent.putExtra("isTipGivenSuccess", true);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Records a finished card payment on the server, with the Razorpay payment id as
     * transactionId. The amount is rounded up to a whole unit, matching the rounded order charged
     * in the dialog. Example: 20.4 becomes 21.0.
     */
    private void AddMoneyToWalletApiCall(String id) {
        JsonObject body = new JsonObject();
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        // In "other" tip mode the card paid only the part of the tip beyond the wallet balance, so
        // that part is sent.
        if (isFromTip && isFromOtherTip && isFormOtherTipWithMinusAmount != 0.0f) {
            body.addProperty("amount", Math.ceil(isFormOtherTipWithMinusAmount));
        } else {
            body.addProperty("amount", Math.ceil(totalPayAmount));
        }
        body.addProperty("transactionId", id);
        if (!bookingId.isEmpty()) {
            body.addProperty("bookingId", bookingId);
            body.addProperty("deductedFromWallet", deductedFromWallet);
            body.addProperty("actualBoxItemPrice", actualBoxItemPrice);
        }
        if (isFromTip) {
            body.addProperty("isGivenTip", true);
            body.addProperty("isDeductFromWallet", (switchWalletBalance.isChecked()) ? 1 : 0);
            // For a fixed tip with a negative balance, the debt is taken out of the field value.
            // Example: field 110 and wallet -10 give tipAmount 100. With the switch off, the whole
            // field value is the tip.
            if (!isFromOtherTip) {
                if (walletBalance < 0)
                    tipAmount = Float.valueOf(edtAmount.getText().toString()) - (float) Math.abs(walletBalance);
                if (!switchWalletBalance.isChecked())
                    tipAmount = Float.valueOf(edtAmount.getText().toString());
            } else {
                tipAmount = Float.valueOf(edtAmount.getText().toString());
            }
            body.addProperty("tipAmount", tipAmount);
            // Gson's addProperty replaces an existing member, so this writes the amount again with
            // the same choice made above.
            if (isFromTip && isFromOtherTip) {
                if (isFormOtherTipWithMinusAmount != 0.0f) {
                    body.addProperty("amount", Math.ceil(isFormOtherTipWithMinusAmount));
                } else {
                    body.addProperty("amount", Math.ceil(totalPayAmount));
                }
            } else {
                body.addProperty("amount", Math.ceil(totalPayAmount));
            }
        }
        // The package id and wallet flag let the server tie this payment to the package purchase.
        if (isFromPackage) {
            body.addProperty("isCouponPackages", 1);
            body.addProperty("isDeductFromWallet", (switchWalletBalance.isChecked()) ? 1 : 0);
            body.addProperty("packageId", selectedPackage.getPackageId());
        }
        Api.CreateNodeApiCommand(true)
                .addToWallet(CommonUtils.JwtToken, body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject object = response.body();
                            // A true status finishes the screen. A false status shows an error,
                            // and a successful body without a status shows nothing.
                            if (object != null && object.has("status") && object.get("status").getAsBoolean()) {
                                finishScreen();
                            } else if (object != null && object.has("status")) {
                                Utility.Toast(getString(R.string.SomeThingWentWrong));
                            }
                        } else {
                            Utility.Toast(getString(R.string.SomeThingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Utility.Toast(getString(R.string.SomeThingWentWrong));
                    }
                });
    }

    /**
     * Each quick-amount button copies its label into the field. The top-up button starts the card
     * payment flow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvAmount1:
                edtAmount.setText(tvAmount1.getText().toString());
                break;
            case R.id.tvAmount2:
                edtAmount.setText(tvAmount2.getText().toString());
                break;
            case R.id.tvAmount3:
                edtAmount.setText(tvAmount3.getText().toString());
                break;
            case R.id.tvAmount4:
                edtAmount.setText(tvAmount4.getText().toString());
                break;
            case R.id.tvAmount5:
                edtAmount.setText(tvAmount5.getText().toString());
                break;
            case R.id.tvAmount6:
                edtAmount.setText(tvAmount6.getText().toString());
                break;
            case R.id.tvAmount7:
                edtAmount.setText(tvAmount7.getText().toString());
                break;
            case R.id.tvAmount8:
                edtAmount.setText(tvAmount8.getText().toString());
                break;
            case R.id.txtTopUpAddMoney:
                generateOderId();
                break;
        }
    }

    /**
     * Shows a confirmation sheet. On confirm, it creates a Razorpay order for the amount and, if
     * the order succeeds, opens Checkout. Cancel only dismisses the sheet.
     */
    private void openConfirmationDialog(String title, String message) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.buildDialogMessage(new CallbackMessage() {
            @Override
            public void onAdd(BottomSheetDialog dialog, String message, String note, String amount) {

            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(BottomSheetDialog dialog) {

                dialog.dismiss();
                try {
                    // request signature: MD5 of a random salt and the shared signing secret
                    String Salt = Util.GetRandomNumber(4);
                    String Sign = Util.CreateMD5(Salt + "YOUR_SIGN_SECRET");

                    JsonObject orderObj = new JsonObject();
                    // The amount goes in the smallest currency unit, after rounding up to a whole
                    // rupee. Example: 20.4 becomes 21, then 2100.
                    if (isFormOtherTipWithMinusAmount != 0.0f) {
                        orderObj.addProperty("amount", Precision.round(Math.ceil(isFormOtherTipWithMinusAmount) * 100, 0));
                    } else {
                        Log.d("afgdsfsd", "2");
                        orderObj.addProperty("amount", Precision.round(Math.ceil(totalPayAmount) * 100, 0));
                    }
                    orderObj.addProperty("currency", "INR");
                    // The receipt is the booking id when there is one, otherwise a 6-digit random
                    // value from Util.
                    if (!bookingId.isEmpty())
                        orderObj.addProperty("receipt", bookingId);
                    else
                        orderObj.addProperty("receipt", Util.GetRandomNumber(6));

                    // The notes carry the user, salt, signature and token, plus the same booking,
                    // package and tip fields that AddMoneyToWalletApiCall sends.
                    JsonObject orderNotesObj = new JsonObject();
                    orderNotesObj.addProperty("transactionFor", 1);
                    orderNotesObj.addProperty("userId", CommonUtils.UserId);
                    orderNotesObj.addProperty("companyId", 4);
                    orderNotesObj.addProperty("salt", Salt);
                    orderNotesObj.addProperty("sign", Sign);
                    orderNotesObj.addProperty("JwtToken", CommonUtils.JwtToken);
                    if (!bookingId.isEmpty()) {
                        orderNotesObj.addProperty("bookingId", bookingId);
                        orderNotesObj.addProperty("deductedFromWallet", deductedFromWallet);
                        orderNotesObj.addProperty("actualBoxItemPrice", actualBoxItemPrice);
                    }
                    if (isFromPackage) {
                        orderNotesObj.addProperty("isCouponPackages", 1);
                        orderNotesObj.addProperty("isDeductFromWallet", (switchWalletBalance.isChecked()) ? 1 : 0);
                        orderNotesObj.addProperty("packageId", selectedPackage.getPackageId());
                    }
                    if (isFromTip) {
                        orderNotesObj.addProperty("isGivenTip", true);
                        orderNotesObj.addProperty("isDeductFromWallet", (switchWalletBalance.isChecked()) ? 1 : 0);
                        // tipAmount is derived here the same way as in AddMoneyToWalletApiCall, so
                        // the order notes and the later wallet call carry the same tip.
                        if (!isFromOtherTip) {
                            if (walletBalance < 0)
                                tipAmount = Float.valueOf(edtAmount.getText().toString()) - (float) Math.abs(walletBalance);
                            if (!switchWalletBalance.isChecked())
                                tipAmount = Float.valueOf(edtAmount.getText().toString());
                        } else {
                            tipAmount = Float.valueOf(edtAmount.getText().toString());
                        }
                        orderNotesObj.addProperty("tipAmount", tipAmount);
                    }
                    orderObj.add("notes", orderNotesObj);

                    // the "release" check is always false, so the server-provided credentials are used
                    Api.RazorPay(true).getToken(Constants.RazorpayOrders,
                            "Basic " + Base64.encodeToString(
                                    (new StringBuilder()
                                            .append(("release").equals(false) ? key : CommonUtils.paymentCredentials.getApiKey())
                                            .append(":")
                                            .append(("release").equals(false) ? password : CommonUtils.paymentCredentials.getPassword())
                                            .toString()).getBytes(), Base64.NO_WRAP), orderObj).enqueue(new Callback<JsonObject>() {
                        // A successful reply must contain the order id, which startPayment needs.
                        // A reply without an id does nothing.
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful() && response.errorBody() == null) {

                                if (response.body().has("id")) {
                                    startPayment(response.body().get("id").getAsString());
                                }

                            } else {
                                Utility.Toast(getString(R.string.SomeThingWentWrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            Utility.Toast(getString(R.string.SomeThingWentWrong));
                        }
                    });
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        }, title, message, true);
    }

    /**
     * Validates the typed amount before the confirmation sheet. The minimum is 1, or for "other"
     * tips 0.1 below tipMinimumAmount. In "other" tip mode with wallet 30 and typed 50, the card
     * pays 20 with the switch on, or 50 with it off. A balance of -10 makes it 60, and 0 leaves it
     * 50.
     */
    private void generateOderId() {
        if (!edtAmount.getText().toString().isEmpty()) {

            totalPayAmount = Float.parseFloat(edtAmount.getText().toString());
            if (totalPayAmount >= (isFromOtherTip ? (Constants.tipMinimumAmount - 0.1) : 1)) {
                if (isFromTip && isFromOtherTip) {
                    if (walletBalance > 0f) {
                        if (switchWalletBalance.isChecked())
                            isFormOtherTipWithMinusAmount = Float.parseFloat(edtAmount.getText().toString()) - (float) Math.abs(walletBalance);
                        else
                            isFormOtherTipWithMinusAmount = totalPayAmount;
                    } else {
                        isFormOtherTipWithMinusAmount = Float.parseFloat(edtAmount.getText().toString()) + (float) Math.abs(walletBalance);
                    }
                    // The message shows the exact amount and then the rounded-up amount that will
                    // actually be charged.
                    openConfirmationDialog(getResources().getString(R.string.ActivityAddMoneyAreYouSure),
                            getResources().getString(R.string.ActivityAddMoneyProceedWith) + " " + Util.AmountFormat(Double.parseDouble(String.valueOf(isFormOtherTipWithMinusAmount))) + " " +
                                    getResources().getString(R.string.round_up_top_up) + " " +
                                    CommonUtils.modelUserDashBoard.getCurrencySymbol() + Math.ceil(isFormOtherTipWithMinusAmount) + ")");
                } else {
                    openConfirmationDialog(getResources().getString(R.string.ActivityAddMoneyAreYouSure),
                            getResources().getString(R.string.ActivityAddMoneyProceedWith) + " " + Util.AmountFormat(Double.parseDouble(edtAmount.getText().toString())) + " " +
                                    getResources().getString(R.string.round_up_top_up) + " " +
                                    CommonUtils.modelUserDashBoard.getCurrencySymbol() + Math.ceil(Float.parseFloat(edtAmount.getText().toString())) + ")");
                }
            } else {
                // The same message is used for an amount below the minimum and for an empty field.
                Utility.Toast(getResources().getString(R.string.min_amount_error) + " " + Util.AmountFormat(Constants.minAmount) + " " + getResources().getString(R.string.in_your_wallet));
            }
        } else {
            Utility.Toast(getResources().getString(R.string.min_amount_error) + " " + Util.AmountFormat(Constants.minAmount) + " " + getResources().getString(R.string.in_your_wallet));
        }
    }

    /**
     * Opens Razorpay Checkout for the order from the dialog. The amount is computed in the same
     * way as the order amount, so the two match. Email and phone are prefilled from stored
     * preferences. The result arrives in onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String orderId) {
        final Activity activity = this;
        final Checkout co = new Checkout();

        co.setKeyID(("release").equals(false) ? key : CommonUtils.paymentCredentials.getApiKey());
        co.setImage(R.drawable.app_logo);
        try {
            JSONObject pan = new JSONObject();
            pan.put("name", getString(R.string.app_name));
            pan.put("description", "Proceed for your booking");

            pan.put("send_sms_hash", true);
            pan.put("allow_rotation", true);
            pan.put("currency", "INR");
            pan.put("theme.color", "#93C026");
            if (isFormOtherTipWithMinusAmount != 0f) {
                pan.put("amount", Precision.round(Math.ceil(isFormOtherTipWithMinusAmount) * 100, 0));
            } else {
                pan.put("amount", Precision.round(Math.ceil(totalPayAmount) * 100, 0));
            }
            pan.put("order_id", orderId);

            JSONObject prefill = new JSONObject();
            prefill.put("email", Utility.GetPreferenceS("userEmail"));
            prefill.put("contact", Utility.GetPreferenceS("userMobile"));

            pan.put("prefill", prefill);

            // open launches the payment UI. Errors while building the options are shown as a
            // toast.
            co.open(activity, pan);

        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Passes the Razorpay payment id to the server as the transaction id. Only this path credits
     * the wallet or completes the tip or package.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        try {
            AddMoneyToWalletApiCall(razorpayPaymentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the response and shows a toast. The server is not called, so the user can press the
     * top-up button again to retry.
     */
    @Override
    public void onPaymentError(int code, String response) {
        Log.d("PaymentId", "onPaymentSuccess: " + response);
        try {
            Toast.makeText(this, "Payment failed: ", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("", "Exception in onPaymentError", e);
        }
    }

    /**
     * Gives the base activity a reference to this screen.
     */
    @Override
    protected Activity SetActivity() {
        return ActivityAddMoney.this;
    }

}

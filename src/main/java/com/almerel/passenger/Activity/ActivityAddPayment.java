/*
 * Lets the rider choose how to pay (cash, debit or credit) and returns that choice to the calling
 * screen as a "paymentType" extra, while also saving it in preferences. onCreate reads the intent
 * first, then builds the screen, then asks the server for the wallet balance. The balance request
 * and the voucher screen both update the wallet switch label. A coupon picked on the coupon screen
 * is passed straight back to the caller in place of a payment type. The three payment rows share
 * one result path, and each radio button forwards its tap to its row.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.comet.I.library.Utility;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.model.ModelTransactions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityAddPayment extends NewBaseActivity {

    private ImageView Image_Toolbar_Back;
    RelativeLayout Rl_Collapse_Toolbar;
    TextView tvTitle;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    LinearLayout Linear_Add_Payment_Cash, Linear_Add_Payment_Credit, Linear_Add_Payment_Debit;
    CardView Linear_Add_Payment_Apply_Voucher;
    private CardView Linear_Add_Payment_Apply_Coupon;
    private Switch switchWalletBalance;
    private RadioButton rBCredit, rBCash, rBCard;
    /**
     * Set either by the transaction call or by a voucher result. It stays 0 until one of them
     * succeeds, and its only use is the switch label.
     */
    double walletBalance = 0;
    ActivityResultLauncher<Intent>someActivityResultLauncher;
    ActivityResultLauncher<Intent>voucherResultLauncher;
    Call<ModelTransactions> callTransaction;

    /**
     * Filled by getIntentData. With no extras these keep false, an empty string and -1. When
     * extras exist but a key is missing, carTypeId becomes null and the other two fall back to
     * their defaults.
     */
    boolean showApplyCouponRow;
    String carTypeId = "";
    int bookingFlag = -1;

    private ModelCheckCoupon modelCheckCoupon;



    /**
     * getIntentData must run before init, because init reads showApplyCouponRow. init must run
     * before the balance request, because that callback writes to switchWalletBalance. The result
     * launchers registered in init must exist before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_payment);

        getIntentData();

        init();

        getListTrasaction();
    }

    /**
     * Only the current balance from the transaction reply is used. A failed call, an unsuccessful
     * HTTP reply or a false status changes nothing, so the label and walletBalance keep their
     * previous values.
     */
    private void getListTrasaction() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);

        // The call is asynchronous, so the balance appears some time after onCreate has returned.
        Api.CreateNodeApiCommand(false).userTransaction(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelTransactions>() {
            @Override
            public void onResponse(Call<ModelTransactions> call, Response<ModelTransactions> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus()) {

                        walletBalance = response.body().getCurrentBalance();
                        switchWalletBalance.setText(Util.AmountFormat(walletBalance));

                    }

                }

            }

            @Override
            public void onFailure(Call<ModelTransactions> call, Throwable t) {

            }
        });
    }


    private void getIntentData() {

        if (getIntent().getExtras() != null) {
            showApplyCouponRow = getIntent().getBooleanExtra("IsCouponApplied", false);
            carTypeId = getIntent().getStringExtra("carTypeId");
            bookingFlag = getIntent().getIntExtra("bookingFlag", -1);
        }
    }

    /**
     * Each payment row saves its code and returns the same code before closing: 0 for cash, 1 for
     * the debit row, 2 for credit. The radio buttons do not finish the screen themselves; they
     * call performClick on the matching row, so both paths produce one result.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.Linear_Add_Payment_Debit:
                Util.SavePreferenceInt("paymentType", 1);
                setResult(RESULT_OK, new Intent().putExtra("paymentType", 1));
                finish();
                break;

            case R.id.Linear_Add_Payment_Credit:
                Util.SavePreferenceInt("paymentType", 2);

                setResult(RESULT_OK, new Intent().putExtra("paymentType", 2));
                finish();

                break;

            case R.id.Linear_Add_Payment_Cash:
                Util.SavePreferenceInt("paymentType", 0);
                setResult(RESULT_OK, new Intent().putExtra("paymentType", 0));
                finish();
                break;

            // onBackPressed runs only when Util.preventMultipleClicks returns true.
            case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                if (Util.preventMultipleClicks())
                    onBackPressed();
                break;

            // The voucher result comes back through voucherResultLauncher, which updates the
            // wallet label instead of closing this screen.
            case R.id.Linear_Add_Payment_Apply_Voucher: {

                Intent intent = new Intent(ActivityAddPayment.this, ActivityVoucherRedeem.class);
                voucherResultLauncher.launch(intent);
                break;
            }

            // carTypeId and bookingFlag are passed on unchanged. The coupon screen's result is
            // relayed by someActivityResultLauncher.
            case R.id.Linear_Add_Payment_Apply_Coupon: {

                if (Util.preventMultipleClicks()) {
                    Intent intent = new Intent(ActivityAddPayment.this, ActivityApplyCoupon.class);
                    intent.putExtra("carTypeId", carTypeId);
                    intent.putExtra("bookingFlag", bookingFlag);
                    someActivityResultLauncher.launch(intent);
                }
                break;

            }
            case R.id.rBCredit:
                Linear_Add_Payment_Credit.performClick();
                break;

            case R.id.rBCard:

                Linear_Add_Payment_Debit.performClick();
                break;

            case R.id.rBCash:
                Linear_Add_Payment_Cash.performClick();
                break;

            default:
                break;


        }

    }

    /**
     * Results from screens started here arrive through the launchers registered in init. This
     * override only delegates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Backing out still reports RESULT_OK with whatever code the preference holds, so the caller
     * gets a paymentType extra even when no row was tapped.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("paymentType", Util.GetPreferenceInt("paymentType")));
        super.onBackPressed();
    }

    /**
     * Binds views and wires listeners. Then it shows the payment rows enabled for this user, sets
     * up the wallet switch, preselects the saved payment type and registers both result launchers.
     */
    private void init() {
        Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);

        if (getSupportActionBar() == null)
            setSupportActionBar(toolbar);

        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);

        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());

        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);

        Image_Toolbar_Back.setOnClickListener(this);

        Linear_Add_Payment_Cash = findViewById(R.id.Linear_Add_Payment_Cash);

        Linear_Add_Payment_Apply_Coupon = findViewById(R.id.Linear_Add_Payment_Apply_Coupon);

        Linear_Add_Payment_Credit = findViewById(R.id.Linear_Add_Payment_Credit);
        Linear_Add_Payment_Debit = findViewById(R.id.Linear_Add_Payment_Debit);

        Linear_Add_Payment_Apply_Voucher = findViewById(R.id.Linear_Add_Payment_Apply_Voucher);

        switchWalletBalance = findViewById(R.id.switchWalletBalance);

        rBCredit = findViewById(R.id.rBCredit);
        rBCash = findViewById(R.id.rBCash);
        rBCard = findViewById(R.id.rBCard);

        Linear_Add_Payment_Credit.setOnClickListener(this);
        rBCash.setOnClickListener(this);
        rBCredit.setOnClickListener(this);
        rBCard.setOnClickListener(this);
        Linear_Add_Payment_Apply_Voucher.setOnClickListener(this);
        Linear_Add_Payment_Cash.setOnClickListener(this);
        Linear_Add_Payment_Apply_Coupon.setOnClickListener(this);

        // The options arrive as one comma-separated string. Each entry is trimmed and compared,
        // ignoring case, with entries 0, 1 and 2 of Constants.paymentOptionsCompare to reveal the
        // cash, debit and credit rows. For example, " a , b" splits into " a " and " b", and both
        // are trimmed before comparing. The loop only ever makes rows visible, so an unlisted row
        // keeps the visibility set in the layout.
        String availablePaymentOptions = CommonUtils.modelUserDashBoard.getAvailablePaymentOptions();

        String availablePaymentOptions1[] = availablePaymentOptions.trim().split(",");

        for (String s : availablePaymentOptions1) {
            if (s.trim().equalsIgnoreCase(Constants.paymentOptionsCompare.get(0))) {
                Linear_Add_Payment_Cash.setVisibility(View.VISIBLE);
                Linear_Add_Payment_Cash.setOnClickListener(this);
            }

            if (s.trim().equalsIgnoreCase(Constants.paymentOptionsCompare.get(1))) {
                Linear_Add_Payment_Debit.setVisibility(View.VISIBLE);
                // The debit row gets its click listener only here, while cash and credit were
                // already wired above.
                Linear_Add_Payment_Debit.setOnClickListener(this);
            }

            if (s.trim().equalsIgnoreCase(Constants.paymentOptionsCompare.get(2))) {
                Linear_Add_Payment_Credit.setVisibility(View.VISIBLE);
                Linear_Add_Payment_Credit.setOnClickListener(this);
            }
        }

        // The coupon row appears only when the caller passes "IsCouponApplied" as true.
        if (showApplyCouponRow)
            Linear_Add_Payment_Apply_Coupon.setVisibility(View.VISIBLE);
        else
            Linear_Add_Payment_Apply_Coupon.setVisibility(View.GONE);


        //customising of switch
        switchWalletBalance.setOnCheckedChangeListener((buttonView, isSwitchChecked) -> {
            // Checked tints the switch blue and unchecked tints it grey. The thumb tint is applied
            // only on API 23 and up, where setThumbTintList exists. Every change is written to
            // "isSwitch".
            if (isSwitchChecked) {
                switchWalletBalance.getTrackDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.btn_start_blue_color), PorterDuff.Mode.SRC_IN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    switchWalletBalance.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.btn_end_blue_color)));
                }
            } else {
                switchWalletBalance.getTrackDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.colorGrayFullDark), PorterDuff.Mode.SRC_IN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    switchWalletBalance.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayFullDark)));
                }
            }
            Utility.SavePreference("isSwitch", isSwitchChecked);
        });
        // If the switch starts unchecked, the setChecked(true) further down also fires the
        // listener, which saves true again and applies the blue tint.
        Utility.SavePreference("isSwitch", true);

        // Set the default payment mode
        if (Util.GetPreferenceInt("paymentType") != -1) {
            int paymentType = Util.GetPreferenceInt("paymentType");
            if (paymentType == 0)
                rBCash.setChecked(true);
            else if (paymentType == 1)
                rBCard.setChecked(true);
            else if (paymentType == 2)
                rBCredit.setChecked(true);

        }


        // On RESULT_OK the ModelCheckCoupon extra is copied into this screen's own result and the
        // screen closes, so the caller gets a coupon rather than a paymentType. Any other result
        // code leaves this screen open.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        System.out.println("onActivityResult Activity" + data);
                        ModelCheckCoupon modelCheckCoupon = (ModelCheckCoupon) data.getSerializableExtra("modelCheckCoupon");

                        Intent intent = new Intent();
                        intent.putExtra("modelCheckCoupon", modelCheckCoupon);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

        // The label changes only when the "walletBal" extra is present. The float is widened to
        // double, so 12.5f becomes 12.5.
        voucherResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        if (result.getData() != null && result.getData().hasExtra("walletBal") ) {

                            walletBalance = result.getData().getFloatExtra("walletBal", 0);
                            switchWalletBalance.setText(Util.AmountFormat(walletBalance));
                            switchWalletBalance.setChecked(true);
                        }
                    }
                });
        // The switch is forced on and then disabled, so the rider cannot toggle it. Only code
        // changes its state after this point.
        switchWalletBalance.setChecked(true);
        switchWalletBalance.setClickable(false);
        switchWalletBalance.setEnabled(false);


    }

    @Override
    protected Activity SetActivity() {
        return ActivityAddPayment.this;
    }
}

/*
 * Shows a trip fare receipt built from a ModelCheckPayment passed in the launching intent under
 * "modelCheckPayment", hiding each charge row whose amount is zero and always filling the total.
 * onCreate looks up the views in init before getIntentData fills them, then builds the
 * booking-status receiver that onResume registers and onPause unregisters, so broadcasts are
 * handled only while the screen is in the foreground. Depending on the "statusFlag" extra, the
 * receiver either returns RESULT_OK with an "isCompleteBooking" boolean to the caller, or clears
 * ActivityMain.geoMetryKey and closes without a result. On creation it also stores false under the
 * "IsActivityChooseTrip" preference.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.comet.I.library.Utility;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.BookingFlag;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelCheckPayment;

public class ActivityCheckPaymentDetail extends NewBaseActivity {

    private ImageView Image_Toolbar_Back;
    /**
     * Created in BroadcastReceivers and registered only between onResume and onPause.
     */
    private BroadcastReceiver ReceiverAcceptBooking;
    /**
     * Row containers, each hidden when its amount is zero; the discount, tax, arrears and tolls
     * rows together also decide whether view is hidden.
     */
    private LinearLayout Linear_Discount, Linear_TripTax, Linear_TripArrears, Linear_TripTolls, Linear_TripDriverAllowance, Linear_TripNightAllowance,
            Linear_TripTimeCharge, Linear_TripWaitTimeCharge, Linear_TripExtraMileageCharge, Linear_TripExtraCharge, Linear_Base, Linear_TripDistanceCharge;
    /**
     * Amount labels paired with the rows above; Text_TotalFare has no row of its own and is always
     * written.
     */
    private TextView Text_Discount, Text_TripTax, Text_TripArrears, Text_TripTolls, Text_TripDriverAllowance, Text_TripNightAllowance,
            Text_TripTimeCharge, Text_TripWaitTimeCharge, Text_TripExtraMileageCharge, Text_TripExtraCharge, Text_TripDistanceCharge, Text_BaseFare, Text_TotalFare;
    //StopPrice
    private LinearLayout Linear_StopPrice;
    private TextView Text_StopPrice;

    /**
     * Hidden by showData only once the discount, tax, arrears and tolls rows are all gone.
     */
    private View view;
    /**
     * Extra-charges row driven by getActualExtraCharges; it is the only row that showData also
     * sets VISIBLE explicitly.
     */
    private LinearLayout layoutExtraCharges;
    private TextView tvExtraCharges;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_payment_detail);
        // init must run before getIntentData, because showData writes into the fields init assigns
        // and they are null until then.
        init();
        getIntentData();
        // Only creates the receiver; registering it happens in onResume, which runs after
        // onCreate.
        BroadcastReceivers();
        Utility.SavePreference("IsActivityChooseTrip", false);
    }


    private void BroadcastReceivers() {
        ReceiverAcceptBooking = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "811" literal path reports isCompleteBooking false to the caller and closes.
                if (intent.getStringExtra("statusFlag").equals("811")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("isCompleteBooking",false);
                    reDirectToPreviousPage(RESULT_OK,intent1);
                } else if (intent.getStringExtra("statusFlag").equals(BookingFlag.RATE_YOUR_DRIVER.getValue())) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("isCompleteBooking",true);
                    reDirectToPreviousPage(RESULT_OK,intent1);
                } else if (intent.getStringExtra("statusFlag").equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())||
                        intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CANCEL.getValue())||
                        intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue())||
                        intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue())) {
                    // Cancellations and dispatcher edits or creations close the screen without
                    // setting a result, after clearing the shared geoMetryKey on ActivityMain; any
                    // other flag is ignored.
                    ActivityMain.geoMetryKey = "";
                    finish();
                }
            }
        };
    }

    /**
     * setResult must come before finish so the caller's onActivityResult receives this code and
     * the extras.
     */
    private void reDirectToPreviousPage(int resultCode, Intent i){
        setResult(resultCode, i);
        finish();
    }

    @Override
    protected void onResume() {
        // Registered on every resume and unregistered on every pause, so at most one registration
        // is active at a time.
        registerReceiver(ReceiverAcceptBooking, new IntentFilter(CommonUtils.IntentFilterBooking));
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (ReceiverAcceptBooking != null) {
            unregisterReceiver(ReceiverAcceptBooking);
        }
        super.onPause();
    }

    private void getIntentData() {
        // With no extras nothing is filled in, and every row keeps the visibility given in the
        // layout.
        if (getIntent().getExtras() != null) {
            ModelCheckPayment modelCheckPayment = (ModelCheckPayment) getIntent().getExtras().getSerializable("modelCheckPayment");
            showData(modelCheckPayment);
        }
    }


    /**
     * Each block follows one rule: a nonzero amount is formatted with Util.fixAmountFormat into
     * its label, and a zero amount sets the whole row GONE. Apart from the extra-charges row, rows
     * are never set VISIBLE here, so a shown row relies on the layout default. For example, base
     * fare 40 and toll 0 show the base row with the formatted 40 and remove the tolls row.
     */
    private void showData(ModelCheckPayment modelCheckPayment) {

        if (modelCheckPayment.getPaymentDetails().getTripDistanceCharge() != 0) {
            Text_TripDistanceCharge.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getTripDistanceCharge()));
        } else {
            Linear_TripDistanceCharge.setVisibility(View.GONE);
        }

        // This value is boxed and can be null; null, zero or a negative amount all hide the row,
        // while the other rows check only for nonzero.
        if (modelCheckPayment.getPaymentDetails().getActualExtraCharges() != null && modelCheckPayment.getPaymentDetails().getActualExtraCharges() > 0) {
            layoutExtraCharges.setVisibility(View.VISIBLE);
            tvExtraCharges.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getActualExtraCharges()));
        } else {
            layoutExtraCharges.setVisibility(View.GONE);
        }


        if (modelCheckPayment.getPaymentDetails().getBaseFare() != 0) {
            Text_BaseFare.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getBaseFare()));
        } else {
            Linear_Base.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getTripTimeCharge() != 0) {
            Text_TripTimeCharge.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getTripTimeCharge()));
        } else {
            Linear_TripTimeCharge.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getWaitTimeCharge() != 0) {
            Text_TripWaitTimeCharge.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getWaitTimeCharge()));
        } else {
            Linear_TripWaitTimeCharge.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getExtraMileageCharge() != 0) {
            Text_TripExtraMileageCharge.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getExtraMileageCharge()));
        } else {
            Linear_TripExtraMileageCharge.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getExtraCharge() != 0) {
            Text_TripExtraCharge.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getExtraCharge()));
        } else {
            Linear_TripExtraCharge.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getNightAllowance() != 0) {
            Text_TripNightAllowance.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getNightAllowance()));
        } else {
            Linear_TripNightAllowance.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getDiscountAmount() != 0) {
            // The discount is negated before formatting so it reads as a deduction: a stored 5 is
            // passed as -5.
            Text_Discount.setText(Util.fixAmountFormat(-modelCheckPayment.getPaymentDetails().getDiscountAmount()));
        } else {
            Linear_Discount.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getTaxAmount() != 0) {
            Text_TripTax.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getTaxAmount()));
        } else {
            Linear_TripTax.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getArrears() != 0) {
            Text_TripArrears.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getArrears()));
        } else {
            Linear_TripArrears.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getTollCharge() != 0) {
            Text_TripTolls.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getTollCharge()));
        } else {
            Linear_TripTolls.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getDriverAllowance() != 0) {
            Text_TripDriverAllowance.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getDriverAllowance()));
        } else {
            Linear_TripDriverAllowance.setVisibility(View.GONE);
        }

        if (modelCheckPayment.getPaymentDetails().getStopPrice() != 0) {
            Text_StopPrice.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getStopPrice()));
        } else {
            Linear_StopPrice.setVisibility(View.GONE);
        }
        // The total is written unconditionally, even when every charge row is hidden.
        Text_TotalFare.setText(Util.fixAmountFormat(modelCheckPayment.getPaymentDetails().getFinalAmount()));

        // view is hidden only when all four of these rows are gone; for example, tolls of 3 with
        // zero discount, tax and arrears keeps it visible.
        if (Linear_Discount.getVisibility() == View.GONE && Linear_TripTax.getVisibility() == View.GONE && Linear_TripArrears.getVisibility() == View.GONE && Linear_TripTolls.getVisibility() == View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    private void init() {
        // The toolbar ids come from a different generated R class than the rest of this layout's
        // ids.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setTitle(getString(R.string.ActivityTripDetailsReceipt));
        Toolbar toolbar = (Toolbar) findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        // The toolbar is installed as the action bar only when no action bar is already set.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        Linear_TripDistanceCharge = (LinearLayout) findViewById(R.id.Linear_TripDistanceCharge);
        Linear_Base = (LinearLayout) findViewById(R.id.Linear_Base);
        Linear_TripTimeCharge = (LinearLayout) findViewById(R.id.Linear_TripTimeCharge);
        Linear_TripWaitTimeCharge = (LinearLayout) findViewById(R.id.Linear_TripWaitTimeCharge);
        Linear_TripExtraMileageCharge = (LinearLayout) findViewById(R.id.Linear_TripExtraMileageCharge);
        Linear_TripDriverAllowance = (LinearLayout) findViewById(R.id.Linear_TripDriverAllowance);
        Linear_TripNightAllowance = (LinearLayout) findViewById(R.id.Linear_TripNightAllowance);
        Linear_Discount = (LinearLayout) findViewById(R.id.Linear_Discount);
        Linear_TripTax = (LinearLayout) findViewById(R.id.Linear_TripTax);
        Linear_TripArrears = (LinearLayout) findViewById(R.id.Linear_TripArrears);
        layoutExtraCharges = findViewById(R.id.layoutExtraCharges);
        Linear_TripTolls = (LinearLayout) findViewById(R.id.Linear_TripTolls);
        Text_BaseFare = (TextView) findViewById(R.id.Text_BaseFare);
        Text_TripDistanceCharge = (TextView) findViewById(R.id.Text_TripDistanceCharge);
        Text_TripTimeCharge = (TextView) findViewById(R.id.Text_TripTimeCharge);
        Text_TripWaitTimeCharge = (TextView) findViewById(R.id.Text_TripWaitTimeCharge);
        Text_TripExtraMileageCharge = (TextView) findViewById(R.id.Text_TripExtraMileageCharge);
        Text_TripExtraCharge = (TextView) findViewById(R.id.Text_TripExtraCharge);
        tvExtraCharges = findViewById(com.gogreencabspassenger.R.id.tvExtraCharges);
        Linear_TripExtraCharge = (LinearLayout) findViewById(R.id.Linear_TripExtraCharge);
        Image_Toolbar_Back = (ImageView) findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);

        view = (View) findViewById(R.id.view);
        Text_TripNightAllowance = (TextView) findViewById(R.id.Text_TripNightAllowance);
        Text_Discount = (TextView) findViewById(R.id.Text_Discount);
        Text_TripTax = (TextView) findViewById(R.id.Text_TripTax);
        Text_TripArrears = (TextView) findViewById(R.id.Text_TripArrears);
        Text_TripTolls = (TextView) findViewById(R.id.Text_TripTolls);
        Text_TotalFare = (TextView) findViewById(R.id.Text_TotalFare);
        Text_TripDriverAllowance = (TextView) findViewById(R.id.Text_TripDriverAllowance);

        //StopPrice
        Linear_StopPrice = (LinearLayout) findViewById(R.id.Linear_StopPrice);
        Text_StopPrice = (TextView) findViewById(R.id.Text_StopPrice);

        // The activity itself is the listener; onClick dispatches by view id.
        Image_Toolbar_Back.setOnClickListener(this);

    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back image is handled; it goes through onBackPressed, so no result is
        // set on this path.
        if (view.getId() == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed();
        }
    }

}

/*
 * Shows the fare summary for one car chosen for an outstation trip and lets the passenger confirm
 * it. The trip model and the chosen car's index come in through the launching intent, and init
 * copies the car's rates, allowances, taxes and the trip's dates and stops into the views. A
 * coupon stored on the chosen car drives the discounted total, and it can be swapped by the
 * payment screen's result or removed by the remove icon. Confirming checks that a payment type is
 * set and that pickup is far enough ahead, then returns any coupon to the caller.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.BaseActivity;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterStopAddress;
import com.almerel.passenger.adapter.AdapterTax;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.model.ModelOutStationFixPrice;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Every fare figure here is read from modelOutStationFixPricesList.getCarInfo() at
 * adapterPosition, so both fields must be loaded before any view is filled.
 */
public class ActivityOutstationBookACar extends BaseActivity {

    /**
     * Rent plus its tax, set once in init; removeCoupon shows it directly and applyCoupon feeds it
     * to the coupon calculation.
     */
    private float total;
    /**
     * Index of the chosen car in the model's car list, taken from the intent extra
     * "adapterPosition".
     */
    int adapterPosition;
    /**
     * Trip model deserialized from the "outStationList" extra; coupon changes are written back
     * into it and read again by isCouponApply.
     */
    ModelOutStationFixPrice modelOutStationFixPricesList;
    RecyclerView  Rc_Fare_Tax , Recycler_StopAddress;
    TextView tvPickupDate, tvCarName, tvTitle, tvDropDate, tvPricePerKm, tvPackageAndDistance, tvEstimatedPrice,
            tvEstimatedFare, tvBaseFare, tvBaseFarePrice, tvDriverAllowance, tvNightAllowance,
            tvRuleExtraKm, tvRuleDriverAllowance, tvRuleNightAllowance, tvRuleExtraFare, tvHideShowFareDetails, tvRemainingFarePrice, tvRemainingFareTitle;
    LinearLayout Linear_Return_Date , llFareDetail ,ll_hide;
    ImageView  ivCarIcon , Image_Toolbar_Back;
    RelativeLayout  Rl_Collapse_Toolbar;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    TextView tvRemainingFareCal  ,tvCoupon , text_main_vehicle_Apply_coupon , text_main_vehicle_add_payment , text_main_vehicle_wallet,tvRuleNightAllowanceExtra , tvOutStandingOutStationPayment;
    LinearLayout linear_Coupon_Discount;
    /**
     * Result of the last TotalPriceCalculation: the discount amount and the fare after discount.
     */
    float FinalDiscount,TotalFare;
    ImageView img_Remove_coupon , img_main_vehicle_money;
    ConstraintLayout Constraint_Vehicle_Add_Payment;
    ConstraintLayout Constraint_OutStanding_OutStation_Payment;
    Button  btn_vehicle_Confirm;
    /**
     * Dates as the caller formatted them; pickupDate is parsed again on confirm with
     * Constants.UserShowShortDateFormat.
     */
    String returnDate  , pickupDate ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_car_outstation);
        init();
        // Runs after init has built the screen, so an exception in init leaves this preference
        // unchanged.
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    /**
     * Only a successful return from the add-payment screen is handled; any other request code or
     * result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CommonUtils.ActivityAddPaymentConstant:
                    String cardInCarString = "";
                    // The card text is optional; without it the payment row is redrawn from the
                    // saved payment type with an empty string.
                    if (data != null && data.hasExtra("cardInCarString")) {
                        cardInCarString = data.getStringExtra("cardInCarString");
                    }
                    Util.setPaymentText(Util.GetPreferenceInt("paymentType"), text_main_vehicle_add_payment, img_main_vehicle_money, text_main_vehicle_wallet, cardInCarString);
                    // A coupon picked on the payment screen replaces the chosen car's coupon in
                    // the model, and isCouponApply then redraws the totals from it.
                    if (data.getExtras().containsKey("modelCheckCoupon")) {
                        ModelCheckCoupon modelCheckCoupon = (ModelCheckCoupon) data.getSerializableExtra("modelCheckCoupon");
                        modelOutStationFixPricesList.getCarInfo().get(adapterPosition).setCouponData(modelCheckCoupon.getCouponData());
                        isCouponApply();
                    }
                    break;
            }
        }
    }

    private void init()
    {
        tvTitle = (TextView) findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = (RelativeLayout)findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = (CollapsingToolbarLayout)findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        tvOutStandingOutStationPayment = findViewById(R.id.tvOutStandingOutStationPayment);

        // The collapsing toolbar is shown and the plain title hidden, and the title text is moved
        // onto the collapsing layout.
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);

        collapsing_toolbar_layout.setTitle(tvTitle.getText());

        tvCarName = findViewById(R.id.tvCarName);
        ivCarIcon = findViewById(R.id.ivCarIcon);
        Recycler_StopAddress = findViewById(R.id.Recycler_StopAddress);
        Recycler_StopAddress.setLayoutManager(new LinearLayoutManager(this));
        Recycler_StopAddress.setHasFixedSize(true);
        tvPickupDate = findViewById(R.id.tvPickupDate);
        Rc_Fare_Tax = findViewById(com.gogreencabspassenger.R.id.Rc_Fare_Tax);
        tvDropDate = findViewById(R.id.tvDropDate);
        tvPricePerKm = findViewById(R.id.tvPricePerKm);
        tvPackageAndDistance = findViewById(R.id.tvPackageAndDistance);
        tvEstimatedPrice = findViewById(R.id.tvEstimatedPrice);
        tvCoupon = findViewById(R.id.tvCoupon);
        tvRemainingFareCal = findViewById(R.id.tvRemainingFareCal);
        tvRuleExtraKm = findViewById(R.id.tvRuleExtraKm);
        tvRuleDriverAllowance = findViewById(R.id.tvRuleDriverAllowance);
        tvRuleNightAllowance = findViewById(R.id.tvRuleNightAllowance);
        tvRuleExtraFare = findViewById(R.id.tvRuleExtraFare);
        tvHideShowFareDetails = findViewById(R.id.tvHideShowFareDetails);
        tvBaseFare = findViewById(R.id.tvBaseFare);
        tvBaseFarePrice = findViewById(R.id.tvBaseFarePrice);
        tvDriverAllowance = findViewById(R.id.tvDriverAllowance);
        tvNightAllowance = findViewById(R.id.tvNightAllowance);
        ll_hide = findViewById(R.id.ll_hide);
        llFareDetail = findViewById(R.id.llFareDetail);
        linear_Coupon_Discount = findViewById(R.id.linear_Coupon_Discount);
        Image_Toolbar_Back = (ImageView)findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        tvEstimatedFare = findViewById(R.id.tvEstimatedFare);
        tvRemainingFareTitle = findViewById(R.id.tvRemainingFareTitle);
        tvRemainingFarePrice = findViewById(R.id.tvRemainingFarePrice);
        btn_vehicle_Confirm = findViewById(R.id.btn_vehicle_Confirm);
        Constraint_Vehicle_Add_Payment = findViewById(R.id.Constraint_Vehicle_Add_Payment);
        Constraint_OutStanding_OutStation_Payment = findViewById(R.id.Constraint_OutStanding_OutStation_Payment);
        text_main_vehicle_wallet = findViewById(R.id.text_main_vehicle_wallet);
        tvRuleNightAllowanceExtra = findViewById(R.id.tvRuleNightAllowanceExtra);
        text_main_vehicle_Apply_coupon = findViewById(R.id.text_main_vehicle_Apply_coupon);
        text_main_vehicle_add_payment = findViewById(R.id.text_main_vehicle_add_payment);
        img_main_vehicle_money = findViewById(R.id.img_main_vehicle_money);
        img_Remove_coupon = findViewById(R.id.img_Remove_coupon);
        Linear_Return_Date = findViewById(R.id.Linear_Return_Date);

        // Each listener is this activity, so every click is routed through onClick by view id.
        ll_hide.setOnClickListener(this);
        Image_Toolbar_Back.setOnClickListener(this);
        btn_vehicle_Confirm.setOnClickListener(this);
        Constraint_Vehicle_Add_Payment.setOnClickListener(this);
        Constraint_OutStanding_OutStation_Payment.setOnClickListener(this);
        img_Remove_coupon.setOnClickListener(this);

        // Must stay before any line that reads modelOutStationFixPricesList or adapterPosition,
        // because this call is where both are loaded from the intent.
        AdapterRecyclerStopAdd();
        // The car image is loaded with Glide from a fixed server path followed by the car's
        // side-icon name.
        Glide.with(activity)
                .load("https://rides.example/media/img/fetch/Cars/" + modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarSideIcon())
                .into(ivCarIcon);

        tvCarName.setText(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarType());
        pickupDate = getIntent().getStringExtra("leaveOnDate");
        returnDate = getIntent().getStringExtra("returnByDate");
        // Requires a non-null "returnByDate" extra; an empty string means no return date, so the
        // return row is hidden and only the pickup date is shown.
        if (returnDate.isEmpty())
        {
            Linear_Return_Date.setVisibility(View.GONE);
            tvPickupDate.setText(pickupDate);
        }
        else
        {
            Linear_Return_Date.setVisibility(View.VISIBLE);
            tvPickupDate.setText(pickupDate);
            tvDropDate.setText(returnDate);
        }

        tvPricePerKm.setText(Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutStationPerKMRate()) + "/" + modelOutStationFixPricesList.getDistanceString().trim());

        // Total trip minutes become milliseconds for the time formatter, e.g. 90 minutes gives 90
        // * 60 * 1000 = 5,400,000 ms.
        String timeStringUnit = Util.getTimeLongStr((long) (modelOutStationFixPricesList.getTotalMinutes() * 60 * 1000));
        // The one-way label has a trailing space added and the round-trip label does not, before
        // the distance is appended.
        String oneWayTripAbout = modelOutStationFixPricesList.getIsSelectedOneWayTrip() ? getString(R.string.one_way_trip_about) + " " : getString(R.string.round_trip_of_about);
        tvPackageAndDistance.setText(oneWayTripAbout + " " + modelOutStationFixPricesList.getDistance() + modelOutStationFixPricesList.getDistanceString() + "\nTotal approx trip time " + timeStringUnit);
        // The base-fare line reads as the initial distance times the per-unit rate, e.g. 100 km x
        // 12/km; the priced amount itself comes from getBaseFare.
        tvBaseFare.setText(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getClcInitialkm() + modelOutStationFixPricesList.getDistanceString() + " x " + Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutStationPerKMRate()) + "/" + modelOutStationFixPricesList.getDistanceString().trim());
        // The remaining-fare line uses the trip distance with the same per-unit rate; its amount
        // comes from getTripKmPrice.
        tvRemainingFareCal.setText(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getTripKm() + modelOutStationFixPricesList.getDistanceString() + " x " + Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutStationPerKMRate()) + "/" + modelOutStationFixPricesList.getDistanceString().trim());
        tvBaseFarePrice.setText(Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getBaseFare()));
        tvDriverAllowance.setText(Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getDriverAllowance()));
        tvNightAllowance.setText(Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getDriverNightAllowance()));
        // Appends the distance unit to the title's current text, so the title gains the unit again
        // each time this runs.
        tvRemainingFareTitle.setText(tvRemainingFareTitle.getText().toString() + modelOutStationFixPricesList.getDistanceString());
        tvRemainingFarePrice.setText(Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getTripKmPrice()));

        // Tax comes from Util on the car rent; total is rent plus that tax, e.g. a rent of 1000
        // with 50 tax gives 1050.
        Float Tax = Util.TaxCalculation(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarRent());
        total = Tax + modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarRent();
        // The tax breakdown list is shown only when some tax applies; at zero the list is hidden
        // and no adapter is set.
        if(Tax > 0)
        {
            Rc_Fare_Tax.setVisibility(View.VISIBLE);
            ArrayList<Pair<String, Float>> getTax = Util.TaxCalculationGetJson(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarRent());
            AdapterTax adapterTax = new AdapterTax(getTax);
            Rc_Fare_Tax.setAdapter(adapterTax);
        }
        else {
            Rc_Fare_Tax.setVisibility(View.GONE);
        }
        // The discount row starts hidden; isCouponApply shows it again only if the car already
        // carries a coupon with an id.
        linear_Coupon_Discount.setVisibility(View.GONE);
        isCouponApply();
        Util.setPaymentText(Util.GetPreferenceInt("paymentType"), text_main_vehicle_add_payment, img_main_vehicle_money, text_main_vehicle_wallet, "");
        tvRuleExtraKm.setText(Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutStationPerKMRate()) + "/" + modelOutStationFixPricesList.getDistanceString().trim() + " " + getString(R.string.charged_for_extra_km) + modelOutStationFixPricesList.getDistanceString());
        tvRuleDriverAllowance.setText(getString(R.string.driver_allowance_per_24_hours) + " " + Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutStationDriverAllowance()));
        String strNightTime = modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getNightAllowanceBetweenTime();
        // Expects a comma-separated start and end time; both parts are reformatted and joined as
        // "start - end" for the night-allowance rule.
        String[] split = strNightTime.split(",");
        String startTime = Util.ConvertDateFormat("hh:mm", split[0].toString(), "2");
        String endTime = Util.ConvertDateFormat("hh:mm", split[1].toString(), "2");
        String betweenTime = startTime + " - " + endTime;
        tvRuleNightAllowance.setText(getString(R.string.night_time_allowance) + " (" + betweenTime + ") " + Util.fixAmountFormat(modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutStationNightAllowance()) + "/" + getString(R.string.ActivityRideFareNight).toLowerCase());
        tvRuleNightAllowanceExtra.setText(getString(R.string.applicable_only_if_driven_minimum) + " " + modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getOutstationDriverAllowanceUpHours() + " " + getString(R.string.hours_for_that_day));
        // Uses the address of the last location in the list as the place where extra fare may
        // apply, so the list must not be empty.
        tvRuleExtraFare.setText(getString(R.string.extra_fare_may_be_apply) + " " + modelOutStationFixPricesList.getLocationJson().get(modelOutStationFixPricesList.getLocationJson().size() - 1).getAddress());

        btn_vehicle_Confirm.setText(getString(R.string.ActivityMainBtnConfirm)+" "+modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarType());

        if(String.valueOf(ActivityMain.outStationUserOutStandingAmount) != null)
        {
            // A negative outstanding amount is a balance the passenger owes; it is shown as a
            // positive figure, e.g. -250 shows as 250, and the row opens the payment popup.
            if(ActivityMain.outStationUserOutStandingAmount < 0)
            {
                Constraint_OutStanding_OutStation_Payment.setVisibility(View.VISIBLE);
                tvOutStandingOutStationPayment.setText(CommonUtils.dashboardCurrency+" "+Util.fixAmountFormat(Math.abs(ActivityMain.outStationUserOutStandingAmount)) + " " + getString(R.string.outstanding_balance));
            }
            else
            {
                Constraint_OutStanding_OutStation_Payment.setVisibility(View.GONE);
            }
        }
        else {
            Constraint_OutStanding_OutStation_Payment.setVisibility(View.GONE);
        }

    }

    /**
     * Reuses the email-verification bottom sheet for the outstanding balance, hiding its email
     * controls and two-button row so that only Done remains.
     */
    public void showOutStandingPaymentPopup() {
        BottomSheetDialog bottomSheetDialogVerifyEmail = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_verify_email,
                (ViewGroup) findViewById(R.id.bottomSheetDialogVerifyEmail));
        // Not cancelable, so the sheet closes only through the Done button.
        bottomSheetDialogVerifyEmail.setCancelable(false);
        TextView textTitle = bottomSheetView.findViewById(R.id.tvHeader);
        textTitle.setText(getString(R.string.pay_outstanding_balance));

        TextView txtOutStandingBalance = bottomSheetView.findViewById(R.id.tvOutStandingBalance);
        // The amount is the absolute outstanding value printed directly, not passed through
        // fixAmountFormat as on the screen's row.
        String strAmountOutStandingBalance = CommonUtils.dashboardCurrency + " " + Math.abs(ActivityMain.outStationUserOutStandingAmount);
        // The amount is wrapped in a font tag so Html.fromHtml colors it inside the translated
        // sentence.
        txtOutStandingBalance.setText(Html.fromHtml(getResources().getString(R.string.amount_outstanding_balance) + " " + "<font color='" + getResources().getColor(R.color.btn_start_blue_color) + "'>" + strAmountOutStandingBalance + "</font>"), TextView.BufferType.SPANNABLE);
        TextView txtFirstMessage = bottomSheetView.findViewById(R.id.tvFirstMessage);
        String strAmountMessage = CommonUtils.dashboardCurrency + " " + Math.abs(ActivityMain.outStationUserOutStandingAmount);
        txtFirstMessage.setText(Html.fromHtml(getResources().getString(R.string.outstanding_message_1) + " " + "<font color='" + getResources().getColor(R.color.btn_start_blue_color) + "'>" + strAmountMessage + "</font>" + " " + getResources().getString(R.string.outstanding_message_2)), TextView.BufferType.SPANNABLE);
        bottomSheetView.findViewById(R.id.linearTwoButtons).setVisibility(View.GONE);
        bottomSheetView.findViewById(R.id.tvEditEmail).setVisibility(View.GONE);
        bottomSheetView.findViewById(R.id.tvSendVerificationEmail).setVisibility(View.GONE);
        bottomSheetView.findViewById(R.id.tvDoLater).setVisibility(View.GONE);
        Button btnDone = bottomSheetView.findViewById(R.id.btnDone);
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(v -> {

            bottomSheetDialogVerifyEmail.dismiss();
        });
        bottomSheetDialogVerifyEmail.setContentView(bottomSheetView);
        // Skips showing when the activity is already finishing, because showing a dialog over a
        // finishing window can fail.
        if (!activity.isFinishing()) {
            bottomSheetDialogVerifyEmail.show();
        }
    }

    /**
     * Loads the trip model and chosen index from the intent extras, then binds the trip's
     * locations to the stop-address list.
     */
    private synchronized void AdapterRecyclerStopAdd()
    {
            // getExtras must be present; the model is cast from a serializable extra.
            modelOutStationFixPricesList = (ModelOutStationFixPrice) getIntent().getExtras().getSerializable("outStationList");
            adapterPosition = getIntent().getExtras().getInt("adapterPosition");
            AdapterStopAddress adapterStopAddress = new AdapterStopAddress(modelOutStationFixPricesList.getLocationJson());
            Recycler_StopAddress.setAdapter(adapterStopAddress);
            adapterStopAddress.notifyDataSetChanged();
    }

    /**
     * A coupon counts as applied only when the car has coupon data with a non-null id; anything
     * else resets the screen to the untaxed-coupon total.
     */
    private void isCouponApply() {
        if (modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData() != null && modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData().getCouponId() != null) {
            applyCoupon();
            // Location-specific coupons stay applied with no remove icon; other coupons get the
            // icon so the passenger can drop them.
            if(!modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData().isLocationSpecific())
            {
                img_Remove_coupon.setVisibility(View.VISIBLE);
            }
            else
            {
                img_Remove_coupon.setVisibility(View.GONE);
            }
        } else {
            removeCoupon();
        }
    }

    /**
     * Shows total, which is rent plus tax, in both price fields and hides the discount row, the
     * coupon label and the remove icon.
     */
    private void removeCoupon() {
        linear_Coupon_Discount.setVisibility(View.GONE);
        tvEstimatedPrice.setText(Util.fixAmountFormat(total));
        tvEstimatedFare.setText(Util.fixAmountFormat(total));
        text_main_vehicle_Apply_coupon.setVisibility(View.GONE);
        img_Remove_coupon.setVisibility(View.GONE);
    }

    /**
     * Recomputes discount and final fare from total before writing them, so the views never show
     * values from an earlier coupon.
     */
    private void applyCoupon() {
        TotalPriceCalculation(total);
        // The discount is shown negated, e.g. a discount of 100 is written as -100.
        tvCoupon.setText(Util.fixAmountFormat(-FinalDiscount));
        tvEstimatedPrice.setText(Util.fixAmountFormat(TotalFare));
        tvEstimatedFare.setText(Util.fixAmountFormat(TotalFare));
        linear_Coupon_Discount.setVisibility(View.VISIBLE);
        text_main_vehicle_Apply_coupon.setVisibility(View.VISIBLE);
    }


    /**
     * Passes the rent with the coupon's maximum discount, discount value and discount type to
     * Util.couponCalculation; the pair's first item is the discount and the second the fare after
     * it. Needs the chosen car's coupon data to be non-null.
     */
    public void TotalPriceCalculation(float Rent)
    {
        Pair<Float, Float> calculation = Util.couponCalculation(Rent,  modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData().getCouponMaxDiscount(), modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData().getCouponDiscount(), modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData().getCouponDiscountType());
        FinalDiscount = calculation.first;
        TotalFare = calculation.second;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Constraint_OutStanding_OutStation_Payment:
                showOutStandingPaymentPopup();
                break;
            case R.id.Constraint_Vehicle_Add_Payment:
                // The "IsCouponApplied" flag is true when the coupon label is not visible, and the
                // car type and booking flag 2 go to the payment screen, whose result returns to
                // onActivityResult.
                startActivityForResult(new Intent(this, ActivityAddPayment.class).
                        putExtra("IsCouponApplied", (text_main_vehicle_Apply_coupon.getVisibility() != View.VISIBLE)).
                        putExtra("carTypeId", modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCarTypeId())
                        .putExtra("bookingFlag", 2), CommonUtils.ActivityAddPaymentConstant);
                break;
            case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                    onBackPressed();
                break;
            // Hides the coupon controls, clears the car's coupon in the model, then lets
            // isCouponApply restore the undiscounted total.
            case R.id.img_Remove_coupon:
                text_main_vehicle_Apply_coupon.setVisibility(View.GONE);
                img_Remove_coupon.setVisibility(View.GONE);
                modelOutStationFixPricesList.getCarInfo().get(adapterPosition).setCouponData(null);
                isCouponApply();
                break;
            case R.id.btn_vehicle_Confirm:
            // A saved payment type of -1 stops the booking with a prompt to choose a payment type.
            if (Util.GetPreferenceInt("paymentType") == -1) {
                Utility.Toast(getString(R.string.please_select_paymenttype));
                break;
            }
            // Starts as the current time, so if parsing fails the pickup is treated as now and
            // fails the check below.
            Date enteredPickupTime = new Date();
            try
            {
                enteredPickupTime = Constants.UserShowShortDateFormat.parse(pickupDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // pickup must be at least 14 minutes from now
            Date minPickupTime = new Date();
            // The earliest allowed pickup is now plus 14 * 60 * 1000 = 840,000 ms.
            minPickupTime.setTime(Calendar.getInstance().getTime().getTime() + 14 * 60 * 1000L);
            // A pickup earlier than that limit only shows a toast and keeps the screen open.
            if (minPickupTime.after(enteredPickupTime))
            {
                Utility.Toast(getResources().getString(R.string.PleaseSelectAPickUpTimeInFuture));
            }
            else
            {
                Intent intent = new Intent();
                // The coupon is returned only when its code is non-null, while isCouponApply tests
                // the coupon id instead.
                if (modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData() != null && modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData().getCouponCode() != null) {
                    intent.putExtra("modelCheckCoupon", modelOutStationFixPricesList.getCarInfo().get(adapterPosition).getCouponData());
                }
                // The caller receives RESULT_OK with the optional coupon extra and this screen
                // closes.
                setResult(RESULT_OK, intent);
                finish();
            }
            break;
            // Toggles the fare-detail block and swaps the link text between the see and hide
            // labels.
            case R.id.ll_hide:
                if (llFareDetail.getVisibility() == View.VISIBLE) {
                    llFareDetail.setVisibility(View.GONE);
                    tvHideShowFareDetails.setText(getString(R.string.see_fare_details));
                } else {
                    llFareDetail.setVisibility(View.VISIBLE);
                    tvHideShowFareDetails.setText(getString(R.string.hide_fare_details));
                }
            break;
            default:
                break;
        }
    }
}

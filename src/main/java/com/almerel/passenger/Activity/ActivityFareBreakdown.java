/*
 * Shows a fare breakdown for one chosen car, built entirely from the launching intent's extras.
 * GetIntent runs first and fills the fields; init then binds the views and picks one of two
 * layouts. The city-ride layout reads the CarDetail's base, distance, duration, stop, parking,
 * service and toll amounts. The rental layout shows package text and the first rental car's day or
 * night extra rates. isSurgeNotShowAmount scales city-ride line items by the surge multiplier
 * whenever surge is not listed separately. onClick collapses or expands the distance-price
 * details.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.gogreencabspassenger.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterPriceVariant;
import com.almerel.passenger.adapter.AdapterTax;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelRentalCars;
import com.almerel.passenger.model.ModelUserDashBoard;

import java.util.ArrayList;

public class ActivityFareBreakdown extends NewBaseActivity {

    /**
     * The arrow image mirrors the state of the distance details: down when they are hidden, up
     * when they are shown.
     */
    private ImageView Img_Fare_Distance_Price, Image_Toolbar_Back;
    private RecyclerView Rc_Fare_Distance_Price,Rc_Fare_Tax;
    private AdapterPriceVariant adapterPriceVariant;
    private LinearLayout Liner_Simple_Distance_Price,Linear_BreakDown_Tax,Linear_Fare_StopPrice,Linear_SubTotal,Linear_Fare_Normal_Price, Linear_Fare_Distance_Fare,Linear_Fare_Trip_Time, Linear_Breakdown_CityRide_Additional_Charge, Linear_Breakdown_Rental_Additional_Charge,Linear_Rental_Extra_KM,Linear_Breakdown_Rental_Message_One,Linear_Breakdown_Rental_Message_Two,Linear_Breakdown_Rental_Message_Three;
    private TextView Text_Simple_Distance_Price, Text_Simple_Distance_Text, Text_Fare_StopPrice, Text_Fare_Extra_Km,Text_Fare_Extra_Km_Value, Text_Fare_Extra_min, Text_Fare_Extra_Min_Value, Text_Fare_NormalFare, Text_Fare_Total_Distance_Price, Text_Fare_Distance, Text_Fare_Time_Cal, Text_Trip_Time_Price, Text_Fare_Total_Rare_Name, Text_Fare_Breakdown_TotalFar, Text_Fare_Breakdown_Discount, Text_Fare_Breakdown_RideFare_Name, Text_Fare_Breakdown_RideFare, Text_BaseFare_Message,Text_Fare_StopPrice_Text,Text_Fare_SubTotel,Text_Fare_SubTotel_Price, Text_Fare_Breakdown_Discount_Text,Text_Fare_Breakdown_Airport_Parking, Text_Fare_Breakdown_Service_Charge, Text_Fare_Breakdown_Toll_Charge;
    private RelativeLayout layoutExtraCharges;
    private TextView tvExtraCharges;
    private View view,view_fare_top_normal,view_fare_bottom_normal;
    TextView tvTitle;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    RelativeLayout Rl_Collapse_Toolbar,Rl_Airport_Parking,Rl_Service_Charge,Rl_Toll;
    /**
     * Discount, Total and RideFare are parsed with Float.parseFloat in init, so they must be
     * numeric strings. Total can be rewritten in place when extra charges are added. packageInfo
     * and packageHour are set only for rental trips.
     */
    private String Tax, Discount, Total, RideFare, packageInfo, packageHour;
    /**
     * A value of 1 means no surge. Bundle.getFloat yields 0 when the extra is absent.
     */
    private float surgeMultiplier;
    /**
     * Only element 0 of this list is ever read, for the extra per-km and per-minute rates.
     */
    private ArrayList<ModelRentalCars.RentalCar> selectedRentalCarPojoList;
    private boolean isDay;
    private String packageKm;
    /**
     * isFromRental becomes true only when the extras contain a "RentalCar" key. It picks the
     * layout branch in init and turns off surge scaling in isSurgeNotShowAmount.
     */
    private Boolean isFromRental = false,isSurgeShow;
    /**
     * Holds every city-ride amount shown, plus the extra charges used in both branches. It must be
     * non-null because init dereferences it without a check.
     */
    private ModelUserDashBoard.CarDetail SelectedCarUserDashBoard;
    /**
     * Filled in init with a leading space and a lowercase unit word, then appended to distance
     * labels.
     */
    private String distanceUnit = "";

    @Override
    protected Activity SetActivity() {
        return ActivityFareBreakdown.this;
    }

    @Override
    public void onClick(View mView) {
        // Only two view ids are handled. Any other click that reaches this listener does nothing.
        switch (mView.getId()) {
            case R.id.Image_Toolbar_Back:
                onBackPressed();
                break;
            case R.id.Linear_Fare_Distance_Fare:
                // adapterPriceVariant is non-null only when the car has price variants. It decides
                // whether the toggle acts on the variant list or on the single per-km row.
                if (adapterPriceVariant != null) {
                    if (Rc_Fare_Distance_Price.getVisibility() == View.VISIBLE) {
                        Rc_Fare_Distance_Price.setVisibility(View.GONE);
                        Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(com.almerel.passenger.R.drawable.icon_arrow_down));
                    } else {
                        Rc_Fare_Distance_Price.setVisibility(View.VISIBLE);
                        Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(com.almerel.passenger.R.drawable.icon_arrow_up));
                    }
                } else {
                    if (Liner_Simple_Distance_Price.getVisibility()==View.VISIBLE) {
                        Liner_Simple_Distance_Price.setVisibility(View.GONE);
                        Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(com.almerel.passenger.R.drawable.icon_arrow_down));
                    } else {
                        Liner_Simple_Distance_Price.setVisibility(View.VISIBLE);
                        Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(com.almerel.passenger.R.drawable.icon_arrow_up));
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        // The order here is required. setContentView must run before any findViewById, and
        // GetIntent must fill the fields before init parses and displays them.
        setContentView(com.almerel.passenger.R.layout.activity_fare_breakdown);
        GetIntent();
        init();
        // Each time this screen is created, the IsActivityChooseTrip preference is stored as
        // false.
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.Toolbar_Collapsing);
        // The collapsing toolbar is installed as the action bar only when no action bar is already
        // set.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        tvTitle = findViewById(R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(R.id.Rl_Collapse_Toolbar);
        Rl_Airport_Parking = findViewById(R.id.Rl_Airport_Parking);
        Rl_Service_Charge = findViewById(R.id.Rl_Service_Charge);
        Rl_Toll = findViewById(com.almerel.passenger.R.id.Rl_Toll);
        collapsing_toolbar_layout = findViewById(R.id.collapsing_toolbar_layout);
        // The plain title is hidden, and its text is passed to the collapsing layout as the title.
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());


        Text_Fare_Breakdown_RideFare = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_RideFare);
        Text_Fare_Breakdown_RideFare_Name = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_RideFare_Name);
        Text_Fare_Total_Rare_Name = findViewById(com.almerel.passenger.R.id.Text_Fare_Total_Rare_Name);
        Text_Fare_Breakdown_Discount = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_Discount);
        Text_Fare_Breakdown_TotalFar = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_TotalFar);
        Text_BaseFare_Message = findViewById(com.almerel.passenger.R.id.Text_BaseFare_Message);
        Text_Fare_Extra_Km = findViewById(com.almerel.passenger.R.id.Text_Fare_Extra_Km);
        Text_Fare_Extra_Km_Value = findViewById(com.almerel.passenger.R.id.Text_Fare_Extra_Km_Value);
        Text_Fare_Extra_min = findViewById(com.almerel.passenger.R.id.Text_Fare_Extra_min);
        Text_Fare_Extra_Min_Value= findViewById(com.almerel.passenger.R.id.Text_Fare_Extra_Min_Value);
        Image_Toolbar_Back = findViewById(R.id.Image_Toolbar_Back);
        Linear_Breakdown_Rental_Additional_Charge = findViewById(com.almerel.passenger.R.id.Linear_Breakdown_Rental_Additional_Charge);
        Linear_Breakdown_CityRide_Additional_Charge = findViewById(com.almerel.passenger.R.id.Linear_Breakdown_CityRide_Additional_Charge);
        Text_Trip_Time_Price = findViewById(com.almerel.passenger.R.id.Text_Trip_Time_Price);
        Text_Fare_Time_Cal = findViewById(com.almerel.passenger.R.id.Text_Fare_Time_Cal);
        Linear_Fare_Trip_Time = findViewById(com.almerel.passenger.R.id.Linear_Fare_Trip_Time);
        Text_Fare_Total_Distance_Price = findViewById(R.id.Text_Fare_Total_Distance_Price);
        Text_Fare_Distance = findViewById(R.id.Text_Fare_Distance);
        Img_Fare_Distance_Price = findViewById(R.id.Img_Fare_Distance_Price);
        Rc_Fare_Distance_Price = findViewById(R.id.Rc_Fare_Distance_Price);
        Rc_Fare_Tax = findViewById(R.id.Rc_Fare_Tax);
        view = findViewById(com.almerel.passenger.R.id.view);
        Linear_Fare_Distance_Fare = findViewById(R.id.Linear_Fare_Distance_Fare);
        view_fare_bottom_normal = findViewById(com.almerel.passenger.R.id.view_fare_bottom_normal);
        view_fare_top_normal = findViewById(R.id.view_fare_top_normal);
        Text_Fare_NormalFare = findViewById(R.id.Text_Fare_NormalFare);
        Linear_Fare_Normal_Price = findViewById(R.id.Linear_Fare_Normal_Price);
        Text_Fare_StopPrice = findViewById(com.almerel.passenger.R.id.Text_Fare_StopPrice);
        Linear_Fare_StopPrice = findViewById(com.almerel.passenger.R.id.Linear_Fare_StopPrice);
        Liner_Simple_Distance_Price = findViewById(R.id.Liner_Simple_Distance_Price);
        Linear_SubTotal = findViewById(com.almerel.passenger.R.id.Linear_SubTotal);
        Linear_BreakDown_Tax = findViewById(com.almerel.passenger.R.id.Linear_BreakDown_Tax);

        Linear_Rental_Extra_KM = findViewById(com.almerel.passenger.R.id.Linear_Rental_Extra_KM);
        Linear_Breakdown_Rental_Message_One = findViewById(com.almerel.passenger.R.id.Linear_Breakdown_Rental_Message_One);
        Linear_Breakdown_Rental_Message_Two = findViewById(com.almerel.passenger.R.id.Linear_Breakdown_Rental_Message_Two);
        Linear_Breakdown_Rental_Message_Three = findViewById(com.almerel.passenger.R.id.Linear_Breakdown_Rental_Message_Three);


        Text_Simple_Distance_Text = findViewById(R.id.Text_Simple_Distance_Text);
        Text_Simple_Distance_Price = findViewById(R.id.Text_Simple_Distance_Price);
        Text_Fare_StopPrice_Text = findViewById(com.almerel.passenger.R.id.Text_Fare_StopPrice_Text);
        Text_Fare_SubTotel = findViewById(com.almerel.passenger.R.id.Text_Fare_SubTotel);
        Text_Fare_SubTotel_Price = findViewById(com.almerel.passenger.R.id.Text_Fare_SubTotel_Price);
        Text_Fare_Breakdown_Discount_Text = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_Discount_Text);

        layoutExtraCharges = findViewById(com.almerel.passenger.R.id.layoutExtraCharges);
        tvExtraCharges = findViewById(R.id.tvExtraCharges);

        Text_Fare_Breakdown_Airport_Parking = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_Airport_Parking);
        Text_Fare_Breakdown_Service_Charge = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_Service_Charge);
        Text_Fare_Breakdown_Toll_Charge = findViewById(com.almerel.passenger.R.id.Text_Fare_Breakdown_Toll_Charge);


        Linear_BreakDown_Tax.setOnClickListener(this);
        Image_Toolbar_Back.setOnClickListener(this);
        Linear_Fare_Distance_Fare.setOnClickListener(this);

        // A discount of zero or less hides both the label and the amount. For example, "2.5" shows
        // "-  " followed by the formatted 2.5.
        if (Float.parseFloat(Discount) <= 0) {
            Text_Fare_Breakdown_Discount.setVisibility(View.GONE);
            Text_Fare_Breakdown_Discount_Text.setVisibility(View.GONE);
        } else {
            Text_Fare_Breakdown_Discount.setText("-  " + Util.fixAmountFormat(Float.parseFloat(Discount)));
            Text_Fare_Breakdown_Discount.setVisibility(View.VISIBLE);
            Text_Fare_Breakdown_Discount_Text.setVisibility(View.VISIBLE);
        }

        // Extra charges are shown only when the object and its display amount are non-null and
        // positive. The amount is folded into Total, so "20.0" plus 3.0 becomes "23.0", and both
        // total fields later show the sum.
        if (SelectedCarUserDashBoard.getExtraCharges() != null && SelectedCarUserDashBoard.getExtraCharges().getExtraChargeFinalAmountToDisplay()!=null && SelectedCarUserDashBoard.getExtraCharges().getExtraChargeFinalAmountToDisplay() > 0) {
            layoutExtraCharges.setVisibility(View.VISIBLE);
            Total = (Float.parseFloat(Total) + SelectedCarUserDashBoard.getExtraCharges().getExtraChargeFinalAmountToDisplay())+"";
            tvExtraCharges.setText(Util.fixAmountFormat(SelectedCarUserDashBoard.getExtraCharges().getExtraChargeFinalAmountToDisplay()));
        }else {
            layoutExtraCharges.setVisibility(View.GONE);
        }

        Text_Fare_Breakdown_TotalFar.setText(Util.fixAmountFormat(Float.parseFloat(Total)));


        // Variant 0 takes the first distance unit string, and any other value takes the second.
        // Either way the text starts with a space.
        if (CommonUtils.modelUserDashBoard.getDistanceVariant() == 0) {
            distanceUnit = " " + getString(com.almerel.passenger.R.string.distanceVariant0).toLowerCase();
        } else {
            distanceUnit = " " + getString(com.almerel.passenger.R.string.distanceVariant1).toLowerCase();
        }

        // The coupon suffix comes from Util.getApplyCouponString only when at least one of the two
        // coupon models is set. Otherwise the discount label has no parenthesised part.
        String modelCheckCoupon = CommonUtils.modelCheckCoupon == null && CommonUtils.modelCheckCouponWithCarType == null ? "" : Util.getApplyCouponString();

        Text_Fare_Breakdown_Discount_Text.setText(getResources().getString(com.almerel.passenger.R.string.ActivityMainCompleteDiscount) + (modelCheckCoupon.isEmpty() ? "" : " (" + modelCheckCoupon.trim() + ")"));

        // City-ride branch. It hides the rental charge block and fills the detailed fare rows from
        // SelectedCarUserDashBoard.
        if (!isFromRental) {
            Linear_Breakdown_Rental_Additional_Charge.setVisibility(View.GONE);
            Linear_Breakdown_CityRide_Additional_Charge.setVisibility(View.VISIBLE);

            // For parking, service and toll alike, a null amount leaves the row as the layout
            // declared it. A positive amount shows it, and zero or negative hides it.
            if (SelectedCarUserDashBoard.getAirportParking() != null) {
                if (SelectedCarUserDashBoard.getAirportParking() > 0) {
                    Rl_Airport_Parking.setVisibility(View.VISIBLE);
                    Text_Fare_Breakdown_Airport_Parking.setText(""+Util.fixAmountFormat(SelectedCarUserDashBoard.getAirportParking()));
                }else {
                    Rl_Airport_Parking.setVisibility(View.GONE);
                }
            }if (SelectedCarUserDashBoard.getServiceCharges() != null) {
                if (SelectedCarUserDashBoard.getServiceCharges() > 0) {
                    Rl_Service_Charge.setVisibility(View.VISIBLE);
                    Text_Fare_Breakdown_Service_Charge.setText(""+Util.fixAmountFormat(SelectedCarUserDashBoard.getServiceCharges()));
                }else {
                    Rl_Service_Charge.setVisibility(View.GONE);

                }
            }if (SelectedCarUserDashBoard.getToll() != null) {
                if (SelectedCarUserDashBoard.getToll() > 0) {
                    Rl_Toll.setVisibility(View.VISIBLE);
                    Text_Fare_Breakdown_Toll_Charge.setText(""+Util.fixAmountFormat(SelectedCarUserDashBoard.getToll()));
                }else {
                    Rl_Toll.setVisibility(View.GONE);

                }
            }

            // A single ride-fare row is shown when both distance and duration prices are zero, or
            // when the pre-surge subtotal is at or below the minimum fare. For example, subtotal 8
            // with minimum 10 shows 10. Subtotal 12 with minimum 10 and zero prices shows the base
            // fare.
            if ((SelectedCarUserDashBoard.getDistancePrice().equals(0.0f) && SelectedCarUserDashBoard.getDurationPrice().equals(0.0f)) || SelectedCarUserDashBoard.getSubTotalWithoutSurges() <= SelectedCarUserDashBoard.getCarMinimumFare()) {

                Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(com.almerel.passenger.R.string.ActivityRideFare));

                // This repeats the minimum-fare test to choose between the minimum fare and the
                // base fare for the collapsed row.
                if (SelectedCarUserDashBoard.getSubTotalWithoutSurges() <= SelectedCarUserDashBoard.getCarMinimumFare()) {
                    Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getCarMinimumFare()));
                } else {
                    Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getBaseFare()));
                }

                Linear_Fare_Distance_Fare.setVisibility(View.GONE);
                Linear_Fare_Trip_Time.setVisibility(View.GONE);
                Linear_Fare_Normal_Price.setVisibility(View.GONE);
                view_fare_top_normal.setVisibility(View.GONE);
            } else {

                // A nonzero initial distance puts that included distance into the ride fare label.
                // The distance row is then shown only when the trip goes beyond it.
                if (!SelectedCarUserDashBoard.getCarInitialKm().equals(0.0f)) {
                    Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(com.almerel.passenger.R.string.ActivityRideFare) + " (" + getResources().getString(com.almerel.passenger.R.string.ActivityFareInitial) + " " + SelectedCarUserDashBoard.getCarInitialKm() + " " + distanceUnit + ")");

                    if (SelectedCarUserDashBoard.getCarInitialKm() >= CommonUtils.modelUserDashBoard.getTripDistance()) {
                        Linear_Fare_Distance_Fare.setVisibility(View.GONE);
                        Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getBaseFare()));
                    } else {
                        Linear_Fare_Distance_Fare.setVisibility(View.VISIBLE);
                        Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getBaseFare()));
                        // The distance row shows only the distance beyond the initial allowance.
                        // For example, a trip of 12.5 with 2 included gives "10.500", grouped and
                        // shown to three decimals.
                        Text_Fare_Distance.setText(getResources().getString(com.almerel.passenger.R.string.ActivityFareDistanceFare) + " (" + Util.stringFormat("%,.3f", (CommonUtils.modelUserDashBoard.getTripDistance() - SelectedCarUserDashBoard.getCarInitialKm())) + " " + distanceUnit + ")");
                    }
                } else {
                    // With no initial distance, the whole trip distance is labelled as charged
                    // distance.
                    Linear_Fare_Distance_Fare.setVisibility(View.VISIBLE);
                    Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(com.almerel.passenger.R.string.ActivityRideFare));
                    Text_Fare_Distance.setText(getResources().getString(com.almerel.passenger.R.string.ActivityFareDistanceFare) + " (" + CommonUtils.modelUserDashBoard.getTripDistance() + " " + distanceUnit + ")");
                    Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getBaseFare()));
                }

                // A positive distance price replaces the ride fare set above with the larger of
                // base fare and initial rate, ties going to the initial rate. For example, base 5
                // with initial rate 7 shows 7. A zero or negative distance price hides the
                // distance row.
                if (SelectedCarUserDashBoard.getDistancePrice() > 0) {

                    if (SelectedCarUserDashBoard.getBaseFare() <= SelectedCarUserDashBoard.getCarInitialRate()) {
                        Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getCarInitialRate()));
                    } else {
                        Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getBaseFare()));
                    }

                    Text_Fare_Total_Distance_Price.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getDistancePrice()));
                } else {
                    Linear_Fare_Distance_Fare.setVisibility(View.GONE);
                }

                // With price variants, the adapter receives the surge settings so it can scale its
                // own rows. Both detail views end hidden, so the first tap on the distance row
                // expands the list.
                if (SelectedCarUserDashBoard.getPriceVariant() != null && SelectedCarUserDashBoard.getPriceVariant().size() > 0) {
                    Rc_Fare_Distance_Price.setVisibility(View.VISIBLE);
                    adapterPriceVariant = new AdapterPriceVariant(SelectedCarUserDashBoard.getPriceVariant(), distanceUnit, surgeMultiplier, isSurgeShow);
                    Rc_Fare_Distance_Price.setAdapter(adapterPriceVariant);
                    Liner_Simple_Distance_Price.setVisibility(View.GONE);
                    Rc_Fare_Distance_Price.setVisibility(View.GONE);
                } else {
                    // Without variants, the single per-km row is filled but left hidden until the
                    // distance row is tapped.
                    Liner_Simple_Distance_Price.setVisibility(View.GONE);
                    Rc_Fare_Distance_Price.setVisibility(View.GONE);
                    Text_Simple_Distance_Text.setText(getResources().getString(com.almerel.passenger.R.string.ActivityFarePricePerKm) + " " + distanceUnit);
                    Text_Simple_Distance_Price.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getPerKmRate()));
                }

                // The time label shows minutes times the per-minute rate, such as "(15 min X
                // 0.5/min)". The price beside it passes through surge scaling.
                Text_Fare_Time_Cal.setText(getResources().getString(com.almerel.passenger.R.string.ActivityFareTripTimePrice) + "\n" + "(" + CommonUtils.modelUserDashBoard.getTripMinutes() + " " + getString(com.almerel.passenger.R.string.min) + " X " + SelectedCarUserDashBoard.getPerMinuteRate() + "/min)");
                Text_Trip_Time_Price.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getDurationPrice()));
            }
            String meFareTest = getResources().getString(com.almerel.passenger.R.string.ActivityTripDetailsSubTotal) + " ";

            // When surge is listed separately and the multiplier is not 1, the multiplier goes
            // into the subtotal label. The pre-surge fare is also shown, unless the minimum fare
            // applied. In both paths the subtotal amount is the car rent, formatted without
            // further scaling.
            if (isSurgeShow & (surgeMultiplier != 1)) {
                meFareTest = meFareTest + " " + getString(com.almerel.passenger.R.string.ActivityMainVehicleDetailSurgeMultiPlayer) + " " + surgeMultiplier + ")";
                if (SelectedCarUserDashBoard.getSubTotalWithoutSurges() <= SelectedCarUserDashBoard.getCarMinimumFare()) {
                    Linear_Fare_Normal_Price.setVisibility(View.GONE);
                    view_fare_top_normal.setVisibility(View.GONE);
                } else {
                    Text_Fare_NormalFare.setText(Util.fixAmountFormat(SelectedCarUserDashBoard.getSubTotalWithoutSurges()));
                    view_fare_top_normal.setVisibility(View.VISIBLE);
                    Linear_Fare_Normal_Price.setVisibility(View.VISIBLE);
                }

                Text_Fare_SubTotel_Price.setText(Util.fixAmountFormat(SelectedCarUserDashBoard.getCarRent()));

            } else {
                Linear_Fare_Normal_Price.setVisibility(View.GONE);
                view_fare_top_normal.setVisibility(View.GONE);
                Text_Fare_SubTotel_Price.setText(Util.fixAmountFormat(SelectedCarUserDashBoard.getCarRent()));
            }
            Text_Fare_SubTotel.setText(meFareTest);

            // The stop row appears only for a nonzero stop price. Any nonzero value, even a
            // negative one, shows it.
            if (!SelectedCarUserDashBoard.getStopPrice().equals(0.0f)) {
                Linear_Fare_StopPrice.setVisibility(View.VISIBLE);
                Text_Fare_StopPrice.setText(isSurgeNotShowAmount(SelectedCarUserDashBoard.getStopPrice()));
            } else {
                Linear_Fare_StopPrice.setVisibility(View.GONE);
            }

        } else {
            // Rental branch. It hides every city-ride row and fills the package text and
            // extra-usage rates instead.
            Linear_SubTotal.setVisibility(View.GONE);
            Linear_Fare_Distance_Fare.setVisibility(View.GONE);
            Linear_Fare_Trip_Time.setVisibility(View.GONE);
            Linear_Fare_Normal_Price.setVisibility(View.GONE);
            Linear_Fare_Normal_Price.setVisibility(View.GONE);
            Linear_Fare_StopPrice.setVisibility(View.GONE);
            Rl_Airport_Parking.setVisibility(View.GONE);
            Rl_Service_Charge.setVisibility(View.GONE);
            Rl_Toll.setVisibility(View.GONE);
            view_fare_bottom_normal.setVisibility(View.GONE);
            view_fare_top_normal.setVisibility(View.GONE);

            // The rental ride fare comes from the RideFare extra rather than from
            // SelectedCarUserDashBoard. isSurgeNotShowAmount returns it unscaled because
            // isFromRental is true.
            Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(Float.parseFloat(RideFare)));
            Text_Fare_Breakdown_TotalFar.setText(Util.fixAmountFormat(Float.parseFloat(Total)));
            // packageInfo has already had the package word removed in GetIntent. Here it is
            // trimmed and placed between the two usage-beyond strings.
            Text_BaseFare_Message.setText(getResources().getString(com.almerel.passenger.R.string.ActivityEditProfileForUsageBeyond) + " " + packageInfo.trim() + getResources().getString(com.almerel.passenger.R.string.ActivityEditProfileForUsageBeyondAdditional));
            Text_Fare_Extra_min.setText(packageHour);
            // The extra-distance row appears only when packageKm is present and non-empty. The
            // extra-minute row is always filled from packageHour.
            if (this.packageKm != null && !this.packageKm.isEmpty()) {
                Text_Fare_Extra_Km.setText(this.packageKm);
                Linear_Rental_Extra_KM.setVisibility(View.VISIBLE);
            }else {
                Linear_Rental_Extra_KM.setVisibility(View.GONE);
            }
            // isDay picks the day or night ride-fare label and the matching per-km and per-minute
            // extra rates. All rates come from the first rental car, so the list must hold at
            // least one element.
            if (!isDay) {
                Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(com.almerel.passenger.R.string.ActivityRideFareNight) + " " + getResources().getString(com.almerel.passenger.R.string.ActivityRideFare));
                Text_Fare_Extra_Km_Value.setText(Util.fixAmountFormat((selectedRentalCarPojoList.get(0).getRentalCarPerKMNightRate()).floatValue()) + " " + getResources().getString(com.almerel.passenger.R.string.Per) + " " + distanceUnit);
                Text_Fare_Extra_Min_Value.setText(Util.fixAmountFormat((selectedRentalCarPojoList.get(0).getRentalCarPerMinNightRate()).floatValue()) + " " + getResources().getString(com.almerel.passenger.R.string.Per) + " " +getString(com.almerel.passenger.R.string.min));
            }else {
                Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(com.almerel.passenger.R.string.ActivityRideFareDay) + " " + getResources().getString(com.almerel.passenger.R.string.ActivityRideFare));
                Text_Fare_Extra_Km_Value.setText(Util.fixAmountFormat((selectedRentalCarPojoList.get(0).getRentalCarPerKMDayRate()).floatValue()) + " " + getResources().getString(com.almerel.passenger.R.string.Per) + " " + distanceUnit);
                Text_Fare_Extra_Min_Value.setText(Util.fixAmountFormat((selectedRentalCarPojoList.get(0).getRentalCarPerMinDayRate()).floatValue()) + " " + getResources().getString(com.almerel.passenger.R.string.Per) + " " +getString(com.almerel.passenger.R.string.min));
            }
            Text_Fare_Total_Rare_Name.setText(getResources().getString(com.almerel.passenger.R.string.ActivityFareEstimate) + " " + getResources().getString(com.almerel.passenger.R.string.ActivityFareTotalFare));
            Linear_Breakdown_Rental_Additional_Charge.setVisibility(View.VISIBLE);
            Linear_Breakdown_CityRide_Additional_Charge.setVisibility(View.GONE);

        }

        // Tax rows appear only when the Tax extra is present and non-empty. Their amounts come
        // from Util.TaxCalculationGetJson, applied to Util.SubOf of RideFare and Discount, as
        // label-amount pairs. The list view is made visible even when no adapter was attached.
        if (Tax != null && !Tax.isEmpty()) {
            Linear_BreakDown_Tax.setVisibility(View.VISIBLE);
            ArrayList<Pair<String, Float>> loder_key_arr;
            loder_key_arr = Util.TaxCalculationGetJson(Util.SubOf(Float.parseFloat(RideFare), Float.parseFloat(Discount)));
            if (!loder_key_arr.isEmpty() && loder_key_arr.size() > 0) {
                AdapterTax adapterTax = new AdapterTax(loder_key_arr);
                Rc_Fare_Tax.setAdapter(adapterTax);
            }
            Rc_Fare_Tax.setVisibility(View.VISIBLE);
        }else {
            Linear_BreakDown_Tax.setVisibility(View.GONE);
            Rc_Fare_Tax.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the intent extras into fields. getExtras must return a bundle, because it is
     * dereferenced without a check. The presence of the "RentalCar" key alone marks the trip as a
     * rental and triggers reading the package extras.
     */
    private synchronized void GetIntent() {

        Bundle bundle = new Bundle();
        bundle = getIntent().getExtras();
        Discount = bundle.getString("Discount");
        Tax = bundle.getString("Tax");
        isSurgeShow = bundle.getBoolean("isSurgeShow");
        surgeMultiplier = bundle.getFloat("surgeMultiplier");
        Total = bundle.getString("Total");
        RideFare = bundle.getString("RideFare");
        // The car detail is deserialized from the bundle. init needs it in both branches, for the
        // extra charges.
        SelectedCarUserDashBoard = (ModelUserDashBoard.CarDetail) bundle.getSerializable("SelectedCarUserDashBoard");

        if (bundle.containsKey("RentalCar")) {
            isFromRental = true;
            isDay = bundle.getBoolean("isDay");
            packageInfo = bundle.getString("packageInfo");
            // packageInfo must be present whenever "RentalCar" is present, since contains is
            // called on it. Every occurrence of the package word is removed, so only the package
            // description remains for the rental message.
            if (packageInfo.contains(getResources().getString(com.almerel.passenger.R.string.ActivityMainPackage))) {
                packageInfo = packageInfo.replace(getResources().getString(com.almerel.passenger.R.string.ActivityMainPackage), "");
            }
            packageHour = bundle.getString("packageHour");
            packageKm = bundle.getString("packageKm");
            selectedRentalCarPojoList = (ArrayList<ModelRentalCars.RentalCar>) bundle.getSerializable("RentalCar");
        }

    }

    /**
     * Formats one fare line item. For city rides where surge is not listed separately and the
     * multiplier is not 1, the amount is pre-multiplied. For example, fare 10 at 1.5 shows 15.
     * Rentals, a shown surge, or a multiplier of 1 return the fare formatted as is.
     */
    private String isSurgeNotShowAmount(float fare) {

        if (!isFromRental) {
            // Both conditions are always evaluated. Scaling happens only when surge is hidden and
            // the multiplier differs from 1.
            if (!isSurgeShow & surgeMultiplier != 1) {
                fare = fare * surgeMultiplier;
            }
        }
        return Util.fixAmountFormat(fare);
    }
}

/*
 * Holds a typed reference to each view with an id in the fare breakdown layout, so callers can
 * fill the fare rows without repeating id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required view by id in a fixed order and calls the private
 * constructor only when all of them are found; the constructor stores them in public final fields.
 * If any lookup fails, bind throws rather than returning a partly filled object, so every field of
 * a returned binding is non-null.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityFareBreakdownBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is CoordinatorLayout, so bind has
   * to cast the root it receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field is set once in the constructor and never reassigned. It refers to a view object
   * inside the hierarchy under rootView, so changes made through it act on the views in that
   * hierarchy.
   */
  @NonNull
  public final ImageView ImgFareDistancePrice;

  @NonNull
  public final LinearLayout LinearBreakDownTax;

  @NonNull
  public final LinearLayout LinearBreakdownCityRideAdditionalCharge;

  @NonNull
  public final LinearLayout LinearBreakdownRentalAdditionalCharge;

  @NonNull
  public final LinearLayout LinearBreakdownRentalMessageOne;

  @NonNull
  public final LinearLayout LinearBreakdownRentalMessageThree;

  @NonNull
  public final LinearLayout LinearBreakdownRentalMessageTwo;

  @NonNull
  public final LinearLayout LinearFareDistanceFare;

  @NonNull
  public final LinearLayout LinearFareNormalPrice;

  @NonNull
  public final LinearLayout LinearFareStopPrice;

  @NonNull
  public final LinearLayout LinearFareTripTime;

  @NonNull
  public final LinearLayout LinearRentalExtraKM;

  @NonNull
  public final LinearLayout LinearSubTotal;

  @NonNull
  public final LinearLayout LinerSimpleDistancePrice;

  /**
   * Nothing in this class sets an adapter or layout manager on the two RecyclerView fields; any
   * list content must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView RcFareDistancePrice;

  @NonNull
  public final RecyclerView RcFareTax;

  @NonNull
  public final RelativeLayout RlAirportParking;

  @NonNull
  public final RelativeLayout RlServiceCharge;

  @NonNull
  public final RelativeLayout RlToll;

  /**
   * This class sets no text on any TextView field, so each shows whatever the layout declares
   * until a caller changes it.
   */
  @NonNull
  public final TextView TextBaseFareMessage;

  @NonNull
  public final TextView TextFareBreakdownAirportParking;

  @NonNull
  public final TextView TextFareBreakdownDiscount;

  @NonNull
  public final TextView TextFareBreakdownDiscountText;

  @NonNull
  public final TextView TextFareBreakdownRideFare;

  @NonNull
  public final TextView TextFareBreakdownRideFareName;

  @NonNull
  public final TextView TextFareBreakdownServiceCharge;

  @NonNull
  public final TextView TextFareBreakdownTollCharge;

  @NonNull
  public final TextView TextFareBreakdownTotalFar;

  @NonNull
  public final TextView TextFareDistance;

  @NonNull
  public final TextView TextFareExtraKm;

  @NonNull
  public final TextView TextFareExtraKmValue;

  @NonNull
  public final TextView TextFareExtraMin;

  @NonNull
  public final TextView TextFareExtraMinValue;

  @NonNull
  public final TextView TextFareNormalFare;

  @NonNull
  public final TextView TextFareStopPrice;

  @NonNull
  public final TextView TextFareStopPriceText;

  @NonNull
  public final TextView TextFareSubTotel;

  @NonNull
  public final TextView TextFareSubTotelPrice;

  @NonNull
  public final TextView TextFareTimeCal;

  @NonNull
  public final TextView TextFareTotalDistancePrice;

  @NonNull
  public final TextView TextFareTotalRareName;

  @NonNull
  public final TextView TextSimpleDistancePrice;

  @NonNull
  public final TextView TextSimpleDistanceText;

  @NonNull
  public final TextView TextTripTimePrice;

  /**
   * Field names mirror their ids with underscores removed and following words capitalised; for
   * example, view_fare_bottom_normal is held in viewFareBottomNormal.
   */
  @NonNull
  public final RelativeLayout layoutExtraCharges;

  @NonNull
  public final TextView tvExtraCharges;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a caller that needs a subclass's methods must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewFareBottomNormal;

  @NonNull
  public final View viewFareTopNormal;

  /**
   * Called only from bind, after each argument has been checked for null. The parameter order must
   * match the argument order in bind's return statement exactly: many parameters share a type, so
   * a swap would still compile but would store the wrong view in a field.
   */
  private ActivityFareBreakdownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgFareDistancePrice, @NonNull LinearLayout LinearBreakDownTax,
      @NonNull LinearLayout LinearBreakdownCityRideAdditionalCharge,
      @NonNull LinearLayout LinearBreakdownRentalAdditionalCharge,
      @NonNull LinearLayout LinearBreakdownRentalMessageOne,
      @NonNull LinearLayout LinearBreakdownRentalMessageThree,
      @NonNull LinearLayout LinearBreakdownRentalMessageTwo,
      @NonNull LinearLayout LinearFareDistanceFare, @NonNull LinearLayout LinearFareNormalPrice,
      @NonNull LinearLayout LinearFareStopPrice, @NonNull LinearLayout LinearFareTripTime,
      @NonNull LinearLayout LinearRentalExtraKM, @NonNull LinearLayout LinearSubTotal,
      @NonNull LinearLayout LinerSimpleDistancePrice, @NonNull RecyclerView RcFareDistancePrice,
      @NonNull RecyclerView RcFareTax, @NonNull RelativeLayout RlAirportParking,
      @NonNull RelativeLayout RlServiceCharge, @NonNull RelativeLayout RlToll,
      @NonNull TextView TextBaseFareMessage, @NonNull TextView TextFareBreakdownAirportParking,
      @NonNull TextView TextFareBreakdownDiscount, @NonNull TextView TextFareBreakdownDiscountText,
      @NonNull TextView TextFareBreakdownRideFare,
      @NonNull TextView TextFareBreakdownRideFareName,
      @NonNull TextView TextFareBreakdownServiceCharge,
      @NonNull TextView TextFareBreakdownTollCharge,
      @NonNull TextView TextFareBreakdownTotalFar, @NonNull TextView TextFareDistance,
      @NonNull TextView TextFareExtraKm, @NonNull TextView TextFareExtraKmValue,
      @NonNull TextView TextFareExtraMin, @NonNull TextView TextFareExtraMinValue,
      @NonNull TextView TextFareNormalFare, @NonNull TextView TextFareStopPrice,
      @NonNull TextView TextFareStopPriceText, @NonNull TextView TextFareSubTotel,
      @NonNull TextView TextFareSubTotelPrice, @NonNull TextView TextFareTimeCal,
      @NonNull TextView TextFareTotalDistancePrice, @NonNull TextView TextFareTotalRareName,
      @NonNull TextView TextSimpleDistancePrice, @NonNull TextView TextSimpleDistanceText,
      @NonNull TextView TextTripTimePrice, @NonNull RelativeLayout layoutExtraCharges,
      @NonNull TextView tvExtraCharges, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View viewFareBottomNormal, @NonNull View viewFareTopNormal) {
    // Only copies references. No view is changed, measured or attached here.
    this.rootView = rootView;
    this.ImgFareDistancePrice = ImgFareDistancePrice;
    this.LinearBreakDownTax = LinearBreakDownTax;
    this.LinearBreakdownCityRideAdditionalCharge = LinearBreakdownCityRideAdditionalCharge;
    this.LinearBreakdownRentalAdditionalCharge = LinearBreakdownRentalAdditionalCharge;
    this.LinearBreakdownRentalMessageOne = LinearBreakdownRentalMessageOne;
    this.LinearBreakdownRentalMessageThree = LinearBreakdownRentalMessageThree;
    this.LinearBreakdownRentalMessageTwo = LinearBreakdownRentalMessageTwo;
    this.LinearFareDistanceFare = LinearFareDistanceFare;
    this.LinearFareNormalPrice = LinearFareNormalPrice;
    this.LinearFareStopPrice = LinearFareStopPrice;
    this.LinearFareTripTime = LinearFareTripTime;
    this.LinearRentalExtraKM = LinearRentalExtraKM;
    this.LinearSubTotal = LinearSubTotal;
    this.LinerSimpleDistancePrice = LinerSimpleDistancePrice;
    this.RcFareDistancePrice = RcFareDistancePrice;
    this.RcFareTax = RcFareTax;
    this.RlAirportParking = RlAirportParking;
    this.RlServiceCharge = RlServiceCharge;
    this.RlToll = RlToll;
    this.TextBaseFareMessage = TextBaseFareMessage;
    this.TextFareBreakdownAirportParking = TextFareBreakdownAirportParking;
    this.TextFareBreakdownDiscount = TextFareBreakdownDiscount;
    this.TextFareBreakdownDiscountText = TextFareBreakdownDiscountText;
    this.TextFareBreakdownRideFare = TextFareBreakdownRideFare;
    this.TextFareBreakdownRideFareName = TextFareBreakdownRideFareName;
    this.TextFareBreakdownServiceCharge = TextFareBreakdownServiceCharge;
    this.TextFareBreakdownTollCharge = TextFareBreakdownTollCharge;
    this.TextFareBreakdownTotalFar = TextFareBreakdownTotalFar;
    this.TextFareDistance = TextFareDistance;
    this.TextFareExtraKm = TextFareExtraKm;
    this.TextFareExtraKmValue = TextFareExtraKmValue;
    this.TextFareExtraMin = TextFareExtraMin;
    this.TextFareExtraMinValue = TextFareExtraMinValue;
    this.TextFareNormalFare = TextFareNormalFare;
    this.TextFareStopPrice = TextFareStopPrice;
    this.TextFareStopPriceText = TextFareStopPriceText;
    this.TextFareSubTotel = TextFareSubTotel;
    this.TextFareSubTotelPrice = TextFareSubTotelPrice;
    this.TextFareTimeCal = TextFareTimeCal;
    this.TextFareTotalDistancePrice = TextFareTotalDistancePrice;
    this.TextFareTotalRareName = TextFareTotalRareName;
    this.TextSimpleDistancePrice = TextSimpleDistancePrice;
    this.TextSimpleDistanceText = TextSimpleDistanceText;
    this.TextTripTimePrice = TextTripTimePrice;
    this.layoutExtraCharges = layoutExtraCharges;
    this.tvExtraCharges = tvExtraCharges;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewFareBottomNormal = viewFareBottomNormal;
    this.viewFareTopNormal = viewFareTopNormal;
  }

  /**
   * Returns the same root that was passed to bind, typed as CoordinatorLayout. This is the view to
   * place on screen, for example with setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached, so the
   * caller must add it to a window or hierarchy itself.
   */
  @NonNull
  public static ActivityFareBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false and attaches by hand afterwards, so bind always
   * receives the layout's own root rather than the parent that LayoutInflater returns when it
   * attaches. A non-null parent still lets the inflater build the root's layout params from the
   * parent's type. Passing attachToParent as true requires a non-null parent, because addView is
   * then called on it.
   */
  @NonNull
  public static ActivityFareBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fare_breakdown, parent, false);
    // The root is added before bind runs, so if bind throws, the inflated root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when a view is missing, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as the one set by setContentView. It must be this
   * layout's outer CoordinatorLayout, or the cast at the end throws ClassCastException after every
   * lookup has passed. Lookups go through ViewBindings.findChildViewById, which searches the views
   * beneath the root.
   */
  @NonNull
  public static ActivityFareBreakdownBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: each break skips the return at the end of the block and goes to the error
    // path, with the local id still holding the id of the view that was not found. For example, if
    // the first two views are found but the third is absent, id equals
    // R.id.Linear_Breakdown_CityRide_Additional_Charge when control reaches the exception.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // first one in this order is reported.
      id = com.gogreencabspassenger.R.id.Img_Fare_Distance_Price;
      // findChildViewById is generic and its result is cast to the variable's declared type at
      // this assignment. A view that has this id but a different class therefore fails here with
      // ClassCastException instead of yielding null.
      ImageView ImgFareDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (ImgFareDistancePrice == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it equal to the id of the view being searched for,
      // which the error path depends on.
      id = R.id.Linear_BreakDown_Tax;
      LinearLayout LinearBreakDownTax = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakDownTax == null) {
        break missingId;
      }

      id = R.id.Linear_Breakdown_CityRide_Additional_Charge;
      LinearLayout LinearBreakdownCityRideAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakdownCityRideAdditionalCharge == null) {
        break missingId;
      }

      id = R.id.Linear_Breakdown_Rental_Additional_Charge;
      LinearLayout LinearBreakdownRentalAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakdownRentalAdditionalCharge == null) {
        break missingId;
      }

      id = R.id.Linear_Breakdown_Rental_Message_One;
      LinearLayout LinearBreakdownRentalMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakdownRentalMessageOne == null) {
        break missingId;
      }

      id = R.id.Linear_Breakdown_Rental_Message_Three;
      LinearLayout LinearBreakdownRentalMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakdownRentalMessageThree == null) {
        break missingId;
      }

      id = R.id.Linear_Breakdown_Rental_Message_Two;
      LinearLayout LinearBreakdownRentalMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakdownRentalMessageTwo == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Linear_Fare_Distance_Fare;
      LinearLayout LinearFareDistanceFare = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareDistanceFare == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Linear_Fare_Normal_Price;
      LinearLayout LinearFareNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareNormalPrice == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_StopPrice;
      LinearLayout LinearFareStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareStopPrice == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_Trip_Time;
      LinearLayout LinearFareTripTime = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareTripTime == null) {
        break missingId;
      }

      id = R.id.Linear_Rental_Extra_KM;
      LinearLayout LinearRentalExtraKM = ViewBindings.findChildViewById(rootView, id);
      if (LinearRentalExtraKM == null) {
        break missingId;
      }

      id = R.id.Linear_SubTotal;
      LinearLayout LinearSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (LinearSubTotal == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Liner_Simple_Distance_Price;
      LinearLayout LinerSimpleDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (LinerSimpleDistancePrice == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Rc_Fare_Distance_Price;
      // Each call searches the hierarchy again, so one bind performs one tree search per field.
      // Keeping the returned binding avoids repeating that work.
      RecyclerView RcFareDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (RcFareDistancePrice == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Rc_Fare_Tax;
      RecyclerView RcFareTax = ViewBindings.findChildViewById(rootView, id);
      if (RcFareTax == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Rl_Airport_Parking;
      RelativeLayout RlAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (RlAirportParking == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Rl_Service_Charge;
      RelativeLayout RlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (RlServiceCharge == null) {
        break missingId;
      }

      // Every row container is required. To hide a row, callers must change its visibility; a
      // layout that leaves the row out altogether makes bind throw.
      id = R.id.Rl_Toll;
      RelativeLayout RlToll = ViewBindings.findChildViewById(rootView, id);
      if (RlToll == null) {
        break missingId;
      }

      id = R.id.Text_BaseFare_Message;
      TextView TextBaseFareMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextBaseFareMessage == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Airport_Parking;
      TextView TextFareBreakdownAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownAirportParking == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Discount;
      TextView TextFareBreakdownDiscount = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownDiscount == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Discount_Text;
      TextView TextFareBreakdownDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownDiscountText == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_RideFare;
      TextView TextFareBreakdownRideFare = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownRideFare == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_RideFare_Name;
      TextView TextFareBreakdownRideFareName = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownRideFareName == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Service_Charge;
      TextView TextFareBreakdownServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownServiceCharge == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Toll_Charge;
      TextView TextFareBreakdownTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownTollCharge == null) {
        break missingId;
      }

      // A TextView matched here is stored as it is; its text and visibility are left as the layout
      // defines them.
      id = R.id.Text_Fare_Breakdown_TotalFar;
      TextView TextFareBreakdownTotalFar = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownTotalFar == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Fare_Distance;
      TextView TextFareDistance = ViewBindings.findChildViewById(rootView, id);
      if (TextFareDistance == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Extra_Km;
      TextView TextFareExtraKm = ViewBindings.findChildViewById(rootView, id);
      if (TextFareExtraKm == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Extra_Km_Value;
      TextView TextFareExtraKmValue = ViewBindings.findChildViewById(rootView, id);
      if (TextFareExtraKmValue == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Extra_min;
      TextView TextFareExtraMin = ViewBindings.findChildViewById(rootView, id);
      if (TextFareExtraMin == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Extra_Min_Value;
      TextView TextFareExtraMinValue = ViewBindings.findChildViewById(rootView, id);
      if (TextFareExtraMinValue == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Fare_NormalFare;
      TextView TextFareNormalFare = ViewBindings.findChildViewById(rootView, id);
      if (TextFareNormalFare == null) {
        break missingId;
      }

      id = R.id.Text_Fare_StopPrice;
      TextView TextFareStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareStopPrice == null) {
        break missingId;
      }

      id = R.id.Text_Fare_StopPrice_Text;
      TextView TextFareStopPriceText = ViewBindings.findChildViewById(rootView, id);
      if (TextFareStopPriceText == null) {
        break missingId;
      }

      id = R.id.Text_Fare_SubTotel;
      TextView TextFareSubTotel = ViewBindings.findChildViewById(rootView, id);
      if (TextFareSubTotel == null) {
        break missingId;
      }

      id = R.id.Text_Fare_SubTotel_Price;
      TextView TextFareSubTotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareSubTotelPrice == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Time_Cal;
      TextView TextFareTimeCal = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTimeCal == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Fare_Total_Distance_Price;
      TextView TextFareTotalDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTotalDistancePrice == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Total_Rare_Name;
      TextView TextFareTotalRareName = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTotalRareName == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Simple_Distance_Price;
      TextView TextSimpleDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextSimpleDistancePrice == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Simple_Distance_Text;
      TextView TextSimpleDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (TextSimpleDistanceText == null) {
        break missingId;
      }

      id = R.id.Text_Trip_Time_Price;
      TextView TextTripTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextTripTimePrice == null) {
        break missingId;
      }

      // The extra charges container and the text views after it are required like the rest.
      // Placing them at the end of the order only affects which id is reported when several are
      // missing.
      id = R.id.layoutExtraCharges;
      RelativeLayout layoutExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraCharges == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvExtraCharges;
      TextView tvExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCharges == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain View lookups accept a view of any class with the matching id, so they cannot fail
      // with a ClassCastException.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_fare_bottom_normal;
      View viewFareBottomNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewFareBottomNormal == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.view_fare_top_normal;
      View viewFareTopNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewFareTopNormal == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to CoordinatorLayout is the
      // last check and throws ClassCastException for any other root type.
      return new ActivityFareBreakdownBinding((CoordinatorLayout) rootView, ImgFareDistancePrice,
          LinearBreakDownTax, LinearBreakdownCityRideAdditionalCharge,
          LinearBreakdownRentalAdditionalCharge, LinearBreakdownRentalMessageOne,
          LinearBreakdownRentalMessageThree, LinearBreakdownRentalMessageTwo, LinearFareDistanceFare,
          LinearFareNormalPrice, LinearFareStopPrice, LinearFareTripTime, LinearRentalExtraKM,
          LinearSubTotal, LinerSimpleDistancePrice, RcFareDistancePrice, RcFareTax,
          RlAirportParking, RlServiceCharge, RlToll, TextBaseFareMessage,
          TextFareBreakdownAirportParking, TextFareBreakdownDiscount, TextFareBreakdownDiscountText,
          TextFareBreakdownRideFare, TextFareBreakdownRideFareName, TextFareBreakdownServiceCharge,
          TextFareBreakdownTollCharge, TextFareBreakdownTotalFar, TextFareDistance, TextFareExtraKm,
          TextFareExtraKmValue, TextFareExtraMin, TextFareExtraMinValue, TextFareNormalFare,
          TextFareStopPrice, TextFareStopPriceText, TextFareSubTotel, TextFareSubTotelPrice,
          TextFareTimeCal, TextFareTotalDistancePrice, TextFareTotalRareName, TextSimpleDistancePrice,
          TextSimpleDistanceText, TextTripTimePrice, layoutExtraCharges, tvExtraCharges, tvTitle,
          view, viewFareBottomNormal, viewFareTopNormal);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the missing view; for example, it ends in id/Text_Fare_SubTotel when that view is
    // absent. If these resources do not know the id, Resources.NotFoundException is thrown
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

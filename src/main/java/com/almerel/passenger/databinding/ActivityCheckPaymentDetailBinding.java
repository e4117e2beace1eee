/*
 * Holds typed references to the views of the activity_check_payment_detail layout, so callers use
 * fields instead of repeated ID lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a root they
 * already have. bind looks up each required ID in a fixed order. It either builds the object
 * through the private constructor or throws with the resource name of the first ID it could not
 * find. Because of this, a returned instance never holds a null field. The layout root must be a
 * CoordinatorLayout, or the cast in bind fails.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * Instances cannot change after creation: every field is final and is set once in the private
 * constructor, and bind is the only code that calls that constructor.
 */
public final class ActivityCheckPaymentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the thirteen Linear* fields after it are required LinearLayouts. If one is
   * absent, bind throws the missing-view error. If a view with that ID exists but is not a
   * LinearLayout, the assignment in bind throws ClassCastException instead.
   */
  @NonNull
  public final LinearLayout LinearBase;

  @NonNull
  public final LinearLayout LinearDiscount;

  @NonNull
  public final LinearLayout LinearStopPrice;

  @NonNull
  public final LinearLayout LinearTextTotalFare;

  @NonNull
  public final LinearLayout LinearTripArrears;

  @NonNull
  public final LinearLayout LinearTripDistanceCharge;

  @NonNull
  public final LinearLayout LinearTripDriverAllowance;

  @NonNull
  public final LinearLayout LinearTripExtraCharge;

  @NonNull
  public final LinearLayout LinearTripExtraMileageCharge;

  @NonNull
  public final LinearLayout LinearTripNightAllowance;

  @NonNull
  public final LinearLayout LinearTripTax;

  @NonNull
  public final LinearLayout LinearTripTimeCharge;

  @NonNull
  public final LinearLayout LinearTripTolls;

  @NonNull
  public final LinearLayout LinearTripWaitTimeCharge;

  /**
   * This field and the thirteen Text* fields after it are required TextViews whose name suffixes
   * match the Linear* containers above. The binding stores each one separately, does not pair them
   * and sets no text, so any link between a container and its text view is up to the caller.
   */
  @NonNull
  public final TextView TextBaseFare;

  @NonNull
  public final TextView TextDiscount;

  @NonNull
  public final TextView TextStopPrice;

  @NonNull
  public final TextView TextTotalFare;

  @NonNull
  public final TextView TextTripArrears;

  @NonNull
  public final TextView TextTripDistanceCharge;

  @NonNull
  public final TextView TextTripDriverAllowance;

  @NonNull
  public final TextView TextTripExtraCharge;

  @NonNull
  public final TextView TextTripExtraMileageCharge;

  @NonNull
  public final TextView TextTripNightAllowance;

  @NonNull
  public final TextView TextTripTax;

  @NonNull
  public final TextView TextTripTimeCharge;

  @NonNull
  public final TextView TextTripTolls;

  @NonNull
  public final TextView TextTripWaitTimeCharge;

  /**
   * Looked up after all the Text* views, so it is reported as missing only when every earlier view
   * was found.
   */
  @NonNull
  public final LinearLayout layoutExtraCharges;

  @NonNull
  public final TextView tvExtraCharges;

  /**
   * Typed as plain View, so any widget class with this ID passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  /**
   * Stores its arguments without checks and relies on bind having rejected nulls. Adding a view
   * means extending the field list, this parameter list and the constructor call in bind together,
   * in the same order.
   */
  private ActivityCheckPaymentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinearBase, @NonNull LinearLayout LinearDiscount,
      @NonNull LinearLayout LinearStopPrice, @NonNull LinearLayout LinearTextTotalFare,
      @NonNull LinearLayout LinearTripArrears, @NonNull LinearLayout LinearTripDistanceCharge,
      @NonNull LinearLayout LinearTripDriverAllowance, @NonNull LinearLayout LinearTripExtraCharge,
      @NonNull LinearLayout LinearTripExtraMileageCharge,
      @NonNull LinearLayout LinearTripNightAllowance, @NonNull LinearLayout LinearTripTax,
      @NonNull LinearLayout LinearTripTimeCharge, @NonNull LinearLayout LinearTripTolls,
      @NonNull LinearLayout LinearTripWaitTimeCharge, @NonNull TextView TextBaseFare,
      @NonNull TextView TextDiscount, @NonNull TextView TextStopPrice,
      @NonNull TextView TextTotalFare, @NonNull TextView TextTripArrears,
      @NonNull TextView TextTripDistanceCharge, @NonNull TextView TextTripDriverAllowance,
      @NonNull TextView TextTripExtraCharge, @NonNull TextView TextTripExtraMileageCharge,
      @NonNull TextView TextTripNightAllowance, @NonNull TextView TextTripTax,
      @NonNull TextView TextTripTimeCharge, @NonNull TextView TextTripTolls,
      @NonNull TextView TextTripWaitTimeCharge, @NonNull LinearLayout layoutExtraCharges,
      @NonNull TextView tvExtraCharges, @NonNull View view) {
    this.rootView = rootView;
    this.LinearBase = LinearBase;
    this.LinearDiscount = LinearDiscount;
    this.LinearStopPrice = LinearStopPrice;
    this.LinearTextTotalFare = LinearTextTotalFare;
    this.LinearTripArrears = LinearTripArrears;
    this.LinearTripDistanceCharge = LinearTripDistanceCharge;
    this.LinearTripDriverAllowance = LinearTripDriverAllowance;
    this.LinearTripExtraCharge = LinearTripExtraCharge;
    this.LinearTripExtraMileageCharge = LinearTripExtraMileageCharge;
    this.LinearTripNightAllowance = LinearTripNightAllowance;
    this.LinearTripTax = LinearTripTax;
    this.LinearTripTimeCharge = LinearTripTimeCharge;
    this.LinearTripTolls = LinearTripTolls;
    this.LinearTripWaitTimeCharge = LinearTripWaitTimeCharge;
    this.TextBaseFare = TextBaseFare;
    this.TextDiscount = TextDiscount;
    this.TextStopPrice = TextStopPrice;
    this.TextTotalFare = TextTotalFare;
    this.TextTripArrears = TextTripArrears;
    this.TextTripDistanceCharge = TextTripDistanceCharge;
    this.TextTripDriverAllowance = TextTripDriverAllowance;
    this.TextTripExtraCharge = TextTripExtraCharge;
    this.TextTripExtraMileageCharge = TextTripExtraMileageCharge;
    this.TextTripNightAllowance = TextTripNightAllowance;
    this.TextTripTax = TextTripTax;
    this.TextTripTimeCharge = TextTripTimeCharge;
    this.TextTripTolls = TextTripTolls;
    this.TextTripWaitTimeCharge = TextTripWaitTimeCharge;
    this.layoutExtraCharges = layoutExtraCharges;
    this.tvExtraCharges = tvExtraCharges;
    this.view = view;
  }

  /**
   * Returns the same object that bind received, already cast, on every call.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCheckPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root, which
    // bind needs, rather than the parent. Passing the parent still lets the inflater build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_check_payment_detail, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPaymentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several views are missing. For
      // example, if Linear_Base is found but Linear_Discount and Text_Tax are both missing, the
      // break happens with id set to R.id.Linear_Discount, so only that name appears in the error.
      id = R.id.Linear_Base;
      LinearLayout LinearBase = ViewBindings.findChildViewById(rootView, id);
      if (LinearBase == null) {
        break missingId;
      }

      id = R.id.Linear_Discount;
      LinearLayout LinearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (LinearDiscount == null) {
        break missingId;
      }

      id = R.id.Linear_StopPrice;
      LinearLayout LinearStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (LinearStopPrice == null) {
        break missingId;
      }

      id = R.id.Linear_Text_TotalFare;
      LinearLayout LinearTextTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (LinearTextTotalFare == null) {
        break missingId;
      }

      id = R.id.Linear_TripArrears;
      LinearLayout LinearTripArrears = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripArrears == null) {
        break missingId;
      }

      id = R.id.Linear_TripDistanceCharge;
      LinearLayout LinearTripDistanceCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripDistanceCharge == null) {
        break missingId;
      }

      id = R.id.Linear_TripDriverAllowance;
      LinearLayout LinearTripDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripDriverAllowance == null) {
        break missingId;
      }

      id = R.id.Linear_TripExtraCharge;
      LinearLayout LinearTripExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripExtraCharge == null) {
        break missingId;
      }

      id = R.id.Linear_TripExtraMileageCharge;
      LinearLayout LinearTripExtraMileageCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripExtraMileageCharge == null) {
        break missingId;
      }

      id = R.id.Linear_TripNightAllowance;
      LinearLayout LinearTripNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripNightAllowance == null) {
        break missingId;
      }

      id = R.id.Linear_TripTax;
      LinearLayout LinearTripTax = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripTax == null) {
        break missingId;
      }

      id = R.id.Linear_TripTimeCharge;
      LinearLayout LinearTripTimeCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripTimeCharge == null) {
        break missingId;
      }

      id = R.id.Linear_TripTolls;
      LinearLayout LinearTripTolls = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripTolls == null) {
        break missingId;
      }

      id = R.id.Linear_TripWaitTimeCharge;
      LinearLayout LinearTripWaitTimeCharge = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripWaitTimeCharge == null) {
        break missingId;
      }

      // From here the lookups are assigned to TextView. findChildViewById is generic, so the
      // view's class is checked only by this assignment.
      id = R.id.Text_BaseFare;
      TextView TextBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (TextBaseFare == null) {
        break missingId;
      }

      id = R.id.Text_Discount;
      TextView TextDiscount = ViewBindings.findChildViewById(rootView, id);
      if (TextDiscount == null) {
        break missingId;
      }

      id = R.id.Text_StopPrice;
      TextView TextStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextStopPrice == null) {
        break missingId;
      }

      id = R.id.Text_TotalFare;
      TextView TextTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (TextTotalFare == null) {
        break missingId;
      }

      id = R.id.Text_TripArrears;
      TextView TextTripArrears = ViewBindings.findChildViewById(rootView, id);
      if (TextTripArrears == null) {
        break missingId;
      }

      id = R.id.Text_TripDistanceCharge;
      TextView TextTripDistanceCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextTripDistanceCharge == null) {
        break missingId;
      }

      id = R.id.Text_TripDriverAllowance;
      TextView TextTripDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (TextTripDriverAllowance == null) {
        break missingId;
      }

      id = R.id.Text_TripExtraCharge;
      TextView TextTripExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextTripExtraCharge == null) {
        break missingId;
      }

      id = R.id.Text_TripExtraMileageCharge;
      TextView TextTripExtraMileageCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextTripExtraMileageCharge == null) {
        break missingId;
      }

      id = R.id.Text_TripNightAllowance;
      TextView TextTripNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (TextTripNightAllowance == null) {
        break missingId;
      }

      id = R.id.Text_TripTax;
      TextView TextTripTax = ViewBindings.findChildViewById(rootView, id);
      if (TextTripTax == null) {
        break missingId;
      }

      id = R.id.Text_TripTimeCharge;
      TextView TextTripTimeCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextTripTimeCharge == null) {
        break missingId;
      }

      id = R.id.Text_TripTolls;
      TextView TextTripTolls = ViewBindings.findChildViewById(rootView, id);
      if (TextTripTolls == null) {
        break missingId;
      }

      id = R.id.Text_TripWaitTimeCharge;
      TextView TextTripWaitTimeCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextTripWaitTimeCharge == null) {
        break missingId;
      }

      id = R.id.layoutExtraCharges;
      LinearLayout layoutExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraCharges == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvExtraCharges;
      TextView tvExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCharges == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups return non-null. The root cast runs after every
      // child lookup, so a missing child is reported before a root of the wrong type, which throws
      // ClassCastException.
      return new ActivityCheckPaymentDetailBinding((CoordinatorLayout) rootView, LinearBase,
          LinearDiscount, LinearStopPrice, LinearTextTotalFare, LinearTripArrears,
          LinearTripDistanceCharge, LinearTripDriverAllowance, LinearTripExtraCharge,
          LinearTripExtraMileageCharge, LinearTripNightAllowance, LinearTripTax,
          LinearTripTimeCharge, LinearTripTolls, LinearTripWaitTimeCharge, TextBaseFare,
          TextDiscount, TextStopPrice, TextTotalFare, TextTripArrears, TextTripDistanceCharge,
          TextTripDriverAllowance, TextTripExtraCharge, TextTripExtraMileageCharge,
          TextTripNightAllowance, TextTripTax, TextTripTimeCharge, TextTripTolls,
          TextTripWaitTimeCharge, layoutExtraCharges, tvExtraCharges, view);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry. With the
    // example above, the message ends in id/Linear_Discount.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller handling this failure must catch NullPointerException. The message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

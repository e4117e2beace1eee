/*
 * Gives a screen typed, non-null references to fifty-one child views of one inflated layout, plus
 * that layout's root LinearLayout. Callers create it through inflate, which inflates the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. Bind looks each view
 * up by ID in a fixed order and calls the private constructor only when every lookup has found a
 * view, so the constructor stores them all in final fields. If any lookup returns null, bind stops
 * at that ID and throws a NullPointerException naming the resource, so a binding object never
 * exists with a null field. The object holds only these view references and has no behaviour
 * beyond returning its root.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * Holds the views of one inflated layout instance. A second inflate or bind call builds a separate
 * object over its own view tree, and instances never share views unless bind is called twice on
 * the same root.
 */
public final class ActivityBookCarOutstationBinding implements ViewBinding {
    /**
     * Each public field is final and assigned once in the constructor from a view that bind has
     * already null-checked, so callers can read any field without a null check for the life of the
     * binding. The fields are declared in the same order as the constructor parameters and the
     * bind lookups.
     */
    @NonNull
    public final ConstraintLayout ConstraintOutStandingOutStationPayment;
    @NonNull
    public final ConstraintLayout ConstraintVehicleAddPayment;
    @NonNull
    public final LinearLayout LinearBreakDownTax;
    @NonNull
    public final LinearLayout LinearReturnDate;
    @NonNull
    public final LinearLayout LinearVehicleConfirm;
    /**
     * Unlike most fields, this one is filled from an ID taken from a fully qualified R class in
     * another package, not the imported R. The ID is still searched under the same root view.
     */
    @NonNull
    public final RecyclerView RcFareTax;
    @NonNull
    public final RecyclerView RecyclerStopAddress;
    @NonNull
    public final Button btnVehicleConfirm;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgMainVehicleMoney;
    @NonNull
    public final ImageView imgRemoveCoupon;
    @NonNull
    public final ImageView ivCarIcon;
    @NonNull
    public final ImageView ivOutStationBack;
    @NonNull
    public final ImageView ivOutStationError;
    @NonNull
    public final LinearLayout linearCouponDiscount;
    @NonNull
    public final LinearLayout llCouponDetail;
    @NonNull
    public final LinearLayout llEstimated;
    @NonNull
    public final LinearLayout llFareDeatilRule;
    @NonNull
    public final LinearLayout llFareDetail;
    @NonNull
    public final LinearLayout llHide;
    @NonNull
    public final LinearLayout llNightTimeAllowance;
    @NonNull
    public final LinearLayout llSheet;
    @NonNull
    public final TextView textMainVehicleAddPayment;
    @NonNull
    public final TextView textMainVehicleApplyCoupon;
    @NonNull
    public final TextView textMainVehicleWallet;
    @NonNull
    public final TextView tvBaseFare;
    @NonNull
    public final TextView tvBaseFarePrice;
    @NonNull
    public final TextView tvCarName;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponCode;
    @NonNull
    public final TextView tvDiscountAmount;
    @NonNull
    public final TextView tvDriverAllowance;
    @NonNull
    public final TextView tvDropDate;
    @NonNull
    public final TextView tvEstimatedFare;
    @NonNull
    public final TextView tvEstimatedPrice;
    @NonNull
    public final TextView tvHideShowFareDetails;
    @NonNull
    public final TextView tvHoursKm;
    @NonNull
    public final TextView tvNightAllowance;
    @NonNull
    public final TextView tvOutStandingOutStationPayment;
    @NonNull
    public final TextView tvPackageAndDistance;
    @NonNull
    public final TextView tvPickupDate;
    @NonNull
    public final TextView tvPricePerKm;
    @NonNull
    public final TextView tvRemainingFareCal;
    @NonNull
    public final TextView tvRemainingFarePrice;
    @NonNull
    public final TextView tvRemainingFareTitle;
    @NonNull
    public final TextView tvRuleDriverAllowance;
    @NonNull
    public final TextView tvRuleExtraFare;
    @NonNull
    public final TextView tvRuleExtraKm;
    @NonNull
    public final TextView tvRuleNightAllowance;
    @NonNull
    public final TextView tvRuleNightAllowanceExtra;
    /**
     * Also resolved through the fully qualified R class used for RcFareTax. The lookup works only
     * if that ID is present in this inflated tree.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, which is private. Bind passes the root cast to
     * LinearLayout, followed by the fifty-one views in declaration order. Changing the parameter
     * order without changing the call in bind would assign views to the wrong fields wherever two
     * adjacent parameters share a type.
     */
    private ActivityBookCarOutstationBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout ConstraintOutStandingOutStationPayment,
            @NonNull ConstraintLayout ConstraintVehicleAddPayment,
            @NonNull LinearLayout LinearBreakDownTax, @NonNull LinearLayout LinearReturnDate,
            @NonNull LinearLayout LinearVehicleConfirm, @NonNull RecyclerView RcFareTax,
            @NonNull RecyclerView RecyclerStopAddress, @NonNull Button btnVehicleConfirm,
            @NonNull ImageView imageView, @NonNull ImageView imgMainVehicleMoney,
            @NonNull ImageView imgRemoveCoupon, @NonNull ImageView ivCarIcon,
            @NonNull ImageView ivOutStationBack, @NonNull ImageView ivOutStationError,
            @NonNull LinearLayout linearCouponDiscount, @NonNull LinearLayout llCouponDetail,
            @NonNull LinearLayout llEstimated, @NonNull LinearLayout llFareDeatilRule,
            @NonNull LinearLayout llFareDetail, @NonNull LinearLayout llHide,
            @NonNull LinearLayout llNightTimeAllowance, @NonNull LinearLayout llSheet,
            @NonNull TextView textMainVehicleAddPayment,
            @NonNull TextView textMainVehicleApplyCoupon, @NonNull TextView textMainVehicleWallet,
            @NonNull TextView tvBaseFare, @NonNull TextView tvBaseFarePrice,
            @NonNull TextView tvCarName, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponCode, @NonNull TextView tvDiscountAmount,
            @NonNull TextView tvDriverAllowance, @NonNull TextView tvDropDate,
            @NonNull TextView tvEstimatedFare, @NonNull TextView tvEstimatedPrice,
            @NonNull TextView tvHideShowFareDetails, @NonNull TextView tvHoursKm,
            @NonNull TextView tvNightAllowance, @NonNull TextView tvOutStandingOutStationPayment,
            @NonNull TextView tvPackageAndDistance, @NonNull TextView tvPickupDate,
            @NonNull TextView tvPricePerKm, @NonNull TextView tvRemainingFareCal,
            @NonNull TextView tvRemainingFarePrice, @NonNull TextView tvRemainingFareTitle,
            @NonNull TextView tvRuleDriverAllowance, @NonNull TextView tvRuleExtraFare,
            @NonNull TextView tvRuleExtraKm, @NonNull TextView tvRuleNightAllowance,
            @NonNull TextView tvRuleNightAllowanceExtra, @NonNull TextView tvTitle) {
        // The root is stored first so getRoot works for the whole lifetime of the binding. Every
        // other assignment copies a reference that bind has already checked.
        this.rootView = rootView;
        this.ConstraintOutStandingOutStationPayment = ConstraintOutStandingOutStationPayment;
        this.ConstraintVehicleAddPayment = ConstraintVehicleAddPayment;
        this.LinearBreakDownTax = LinearBreakDownTax;
        this.LinearReturnDate = LinearReturnDate;
        this.LinearVehicleConfirm = LinearVehicleConfirm;
        this.RcFareTax = RcFareTax;
        this.RecyclerStopAddress = RecyclerStopAddress;
        this.btnVehicleConfirm = btnVehicleConfirm;
        this.imageView = imageView;
        this.imgMainVehicleMoney = imgMainVehicleMoney;
        this.imgRemoveCoupon = imgRemoveCoupon;
        this.ivCarIcon = ivCarIcon;
        this.ivOutStationBack = ivOutStationBack;
        this.ivOutStationError = ivOutStationError;
        this.linearCouponDiscount = linearCouponDiscount;
        this.llCouponDetail = llCouponDetail;
        this.llEstimated = llEstimated;
        this.llFareDeatilRule = llFareDeatilRule;
        this.llFareDetail = llFareDetail;
        this.llHide = llHide;
        this.llNightTimeAllowance = llNightTimeAllowance;
        this.llSheet = llSheet;
        this.textMainVehicleAddPayment = textMainVehicleAddPayment;
        this.textMainVehicleApplyCoupon = textMainVehicleApplyCoupon;
        this.textMainVehicleWallet = textMainVehicleWallet;
        this.tvBaseFare = tvBaseFare;
        this.tvBaseFarePrice = tvBaseFarePrice;
        this.tvCarName = tvCarName;
        this.tvCoupon = tvCoupon;
        this.tvCouponCode = tvCouponCode;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDriverAllowance = tvDriverAllowance;
        this.tvDropDate = tvDropDate;
        this.tvEstimatedFare = tvEstimatedFare;
        this.tvEstimatedPrice = tvEstimatedPrice;
        this.tvHideShowFareDetails = tvHideShowFareDetails;
        this.tvHoursKm = tvHoursKm;
        this.tvNightAllowance = tvNightAllowance;
        this.tvOutStandingOutStationPayment = tvOutStandingOutStationPayment;
        this.tvPackageAndDistance = tvPackageAndDistance;
        this.tvPickupDate = tvPickupDate;
        this.tvPricePerKm = tvPricePerKm;
        this.tvRemainingFareCal = tvRemainingFareCal;
        this.tvRemainingFarePrice = tvRemainingFarePrice;
        this.tvRemainingFareTitle = tvRemainingFareTitle;
        this.tvRuleDriverAllowance = tvRuleDriverAllowance;
        this.tvRuleExtraFare = tvRuleExtraFare;
        this.tvRuleExtraKm = tvRuleExtraKm;
        this.tvRuleNightAllowance = tvRuleNightAllowance;
        this.tvRuleNightAllowanceExtra = tvRuleNightAllowanceExtra;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowed from the View type in the
     * ViewBinding interface. Activities typically pass this to setContentView, and fragments
     * return it from onCreateView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The field is declared after the constructor, which Java allows. Because it is final and set
     * in the constructor, every other member sees a non-null root.
     */
    private final LinearLayout rootView;

    /**
     * The one-argument form is for callers that will place the root themselves, for example
     * through setContentView. It inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityBookCarOutstationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not turned into
        // LayoutParams during inflation. The later container applies its own LayoutParams when the
        // view is added.
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. When attachToParent is true,
     * addView is called on the parent, so a null parent there throws a NullPointerException before
     * bind runs.
     */
    @NonNull
    public static ActivityBookCarOutstationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed on purpose. LayoutInflater then returns the inflated root itself instead
        // of the parent, so bind searches the new layout rather than the whole parent. A non-null
        // parent still supplies LayoutParams for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_book_car_outstation, parent, false);
        // Attaching here by hand, rather than through the inflater's attach flag, keeps root
        // pointing at the layout's own top view. With attachToParent true, the view is added at
        // the end of the parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any attachment, so a missing view raises its NullPointerException with
        // the root already added to the parent.
        return bind(root);
    }

    /**
     * Works on any root view, including one inflated elsewhere. The root must be a LinearLayout
     * and must contain all fifty-one IDs as descendants, or the call ends in an exception instead
     * of returning.
     */
    @NonNull
    public static ActivityBookCarOutstationBinding bind(@NonNull View rootView) {
        // The ID is declared outside the labelled block so it keeps the value of the last lookup
        // tried. After a break, the code that builds the error message reads the ID that failed.
        int id;
        // The labelled block acts as a forward jump. Every failed lookup breaks out of it,
        // skipping the constructor call and landing on the throw. Reaching the return statement
        // therefore requires every check to pass.
        missingId: {
            // Lookups run top to bottom in the same order as the fields. When several views are
            // missing, only the first one in this order is reported.
            id = R.id.Constraint_OutStanding_OutStation_Payment;
            // findChildViewById searches the descendants of rootView for the ID, and its generic
            // result is cast to the declared local type at assignment. A view with the right ID
            // but an incompatible class fails with a ClassCastException rather than the
            // missing-view error.
            ConstraintLayout ConstraintOutStandingOutStationPayment = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintOutStandingOutStationPayment == null) {
                break missingId;
            }

            id = R.id.Constraint_Vehicle_Add_Payment;
            ConstraintLayout ConstraintVehicleAddPayment = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintVehicleAddPayment == null) {
                break missingId;
            }

            id = R.id.Linear_BreakDown_Tax;
            LinearLayout LinearBreakDownTax = ViewBindings.findChildViewById(rootView, id);
            if (LinearBreakDownTax == null) {
                break missingId;
            }

            id = R.id.Linear_Return_Date;
            LinearLayout LinearReturnDate = ViewBindings.findChildViewById(rootView, id);
            if (LinearReturnDate == null) {
                break missingId;
            }

            id = R.id.Linear_Vehicle_confirm;
            LinearLayout LinearVehicleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (LinearVehicleConfirm == null) {
                break missingId;
            }

            // The ID comes from the fully qualified R class in another package. The lookup
            // succeeds only if a view carrying that exact integer exists under this root.
            id = com.gogreencabspassenger.R.id.Rc_Fare_Tax;
            RecyclerView RcFareTax = ViewBindings.findChildViewById(rootView, id);
            if (RcFareTax == null) {
                break missingId;
            }

            id = R.id.Recycler_StopAddress;
            RecyclerView RecyclerStopAddress = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerStopAddress == null) {
                break missingId;
            }

            // A view with this ID must be a Button or a subclass of Button for the assignment to
            // succeed.
            id = R.id.btn_vehicle_Confirm;
            Button btnVehicleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnVehicleConfirm == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_main_vehicle_money;
            ImageView imgMainVehicleMoney = ViewBindings.findChildViewById(rootView, id);
            if (imgMainVehicleMoney == null) {
                break missingId;
            }

            id = R.id.img_Remove_coupon;
            ImageView imgRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgRemoveCoupon == null) {
                break missingId;
            }

            id = R.id.ivCarIcon;
            ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCarIcon == null) {
                break missingId;
            }

            id = R.id.ivOutStationBack;
            ImageView ivOutStationBack = ViewBindings.findChildViewById(rootView, id);
            if (ivOutStationBack == null) {
                break missingId;
            }

            id = R.id.ivOutStationError;
            ImageView ivOutStationError = ViewBindings.findChildViewById(rootView, id);
            if (ivOutStationError == null) {
                break missingId;
            }

            id = R.id.linear_Coupon_Discount;
            LinearLayout linearCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (linearCouponDiscount == null) {
                break missingId;
            }

            id = R.id.llCouponDetail;
            LinearLayout llCouponDetail = ViewBindings.findChildViewById(rootView, id);
            if (llCouponDetail == null) {
                break missingId;
            }

            id = R.id.llEstimated;
            LinearLayout llEstimated = ViewBindings.findChildViewById(rootView, id);
            if (llEstimated == null) {
                break missingId;
            }

            id = R.id.ll_fare_deatil_rule;
            LinearLayout llFareDeatilRule = ViewBindings.findChildViewById(rootView, id);
            if (llFareDeatilRule == null) {
                break missingId;
            }

            id = R.id.llFareDetail;
            LinearLayout llFareDetail = ViewBindings.findChildViewById(rootView, id);
            if (llFareDetail == null) {
                break missingId;
            }

            // Worked example: if ll_hide were absent, the lookups before it succeed, then id holds
            // R.id.ll_hide and this lookup returns null. The break jumps to the message code,
            // which throws with text of the form "Missing required view with ID:
            // <package>:id/ll_hide".
            id = R.id.ll_hide;
            LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
            if (llHide == null) {
                break missingId;
            }

            id = R.id.llNightTimeAllowance;
            LinearLayout llNightTimeAllowance = ViewBindings.findChildViewById(rootView, id);
            if (llNightTimeAllowance == null) {
                break missingId;
            }

            id = R.id.ll_sheet;
            LinearLayout llSheet = ViewBindings.findChildViewById(rootView, id);
            if (llSheet == null) {
                break missingId;
            }

            id = R.id.text_main_vehicle_add_payment;
            TextView textMainVehicleAddPayment = ViewBindings.findChildViewById(rootView, id);
            if (textMainVehicleAddPayment == null) {
                break missingId;
            }

            id = R.id.text_main_vehicle_Apply_coupon;
            TextView textMainVehicleApplyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textMainVehicleApplyCoupon == null) {
                break missingId;
            }

            id = R.id.text_main_vehicle_wallet;
            TextView textMainVehicleWallet = ViewBindings.findChildViewById(rootView, id);
            if (textMainVehicleWallet == null) {
                break missingId;
            }

            id = R.id.tvBaseFare;
            TextView tvBaseFare = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseFare == null) {
                break missingId;
            }

            id = R.id.tvBaseFarePrice;
            TextView tvBaseFarePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseFarePrice == null) {
                break missingId;
            }

            id = R.id.tvCarName;
            TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvCouponCode;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tvDiscountAmount;
            TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tvDriverAllowance;
            TextView tvDriverAllowance = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverAllowance == null) {
                break missingId;
            }

            id = R.id.tvDropDate;
            TextView tvDropDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDropDate == null) {
                break missingId;
            }

            id = R.id.tvEstimatedFare;
            TextView tvEstimatedFare = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedFare == null) {
                break missingId;
            }

            id = R.id.tvEstimatedPrice;
            TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedPrice == null) {
                break missingId;
            }

            id = R.id.tvHideShowFareDetails;
            TextView tvHideShowFareDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvHideShowFareDetails == null) {
                break missingId;
            }

            id = R.id.tvHoursKm;
            TextView tvHoursKm = ViewBindings.findChildViewById(rootView, id);
            if (tvHoursKm == null) {
                break missingId;
            }

            id = R.id.tvNightAllowance;
            TextView tvNightAllowance = ViewBindings.findChildViewById(rootView, id);
            if (tvNightAllowance == null) {
                break missingId;
            }

            id = R.id.tvOutStandingOutStationPayment;
            TextView tvOutStandingOutStationPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvOutStandingOutStationPayment == null) {
                break missingId;
            }

            id = R.id.tvPackageAndDistance;
            TextView tvPackageAndDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageAndDistance == null) {
                break missingId;
            }

            id = R.id.tvPickupDate;
            TextView tvPickupDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupDate == null) {
                break missingId;
            }

            id = R.id.tvPricePerKm;
            TextView tvPricePerKm = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerKm == null) {
                break missingId;
            }

            id = R.id.tvRemainingFareCal;
            TextView tvRemainingFareCal = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingFareCal == null) {
                break missingId;
            }

            id = R.id.tvRemainingFarePrice;
            TextView tvRemainingFarePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingFarePrice == null) {
                break missingId;
            }

            id = R.id.tvRemainingFareTitle;
            TextView tvRemainingFareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingFareTitle == null) {
                break missingId;
            }

            id = R.id.tvRuleDriverAllowance;
            TextView tvRuleDriverAllowance = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDriverAllowance == null) {
                break missingId;
            }

            id = R.id.tvRuleExtraFare;
            TextView tvRuleExtraFare = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleExtraFare == null) {
                break missingId;
            }

            id = R.id.tvRuleExtraKm;
            TextView tvRuleExtraKm = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleExtraKm == null) {
                break missingId;
            }

            id = R.id.tvRuleNightAllowance;
            TextView tvRuleNightAllowance = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleNightAllowance == null) {
                break missingId;
            }

            id = R.id.tvRuleNightAllowanceExtra;
            TextView tvRuleNightAllowanceExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleNightAllowanceExtra == null) {
                break missingId;
            }

            // The second ID resolved through the fully qualified R class. It is the last lookup,
            // so its failure is reported only when all fifty earlier lookups succeeded.
            id = com.gogreencabspassenger.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only when all fifty-one locals are non-null. The cast requires
            // the root to be a LinearLayout, so a layout whose top view has another type throws a
            // ClassCastException here even though every child was found.
            return new ActivityBookCarOutstationBinding((LinearLayout) rootView,
                    ConstraintOutStandingOutStationPayment, ConstraintVehicleAddPayment,
                    LinearBreakDownTax, LinearReturnDate, LinearVehicleConfirm, RcFareTax,
                    RecyclerStopAddress, btnVehicleConfirm, imageView, imgMainVehicleMoney,
                    imgRemoveCoupon, ivCarIcon, ivOutStationBack, ivOutStationError,
                    linearCouponDiscount, llCouponDetail, llEstimated, llFareDeatilRule,
                    llFareDetail, llHide, llNightTimeAllowance, llSheet, textMainVehicleAddPayment,
                    textMainVehicleApplyCoupon, textMainVehicleWallet, tvBaseFare, tvBaseFarePrice,
                    tvCarName, tvCoupon, tvCouponCode, tvDiscountAmount, tvDriverAllowance,
                    tvDropDate, tvEstimatedFare, tvEstimatedPrice, tvHideShowFareDetails, tvHoursKm,
                    tvNightAllowance, tvOutStandingOutStationPayment, tvPackageAndDistance,
                    tvPickupDate, tvPricePerKm, tvRemainingFareCal, tvRemainingFarePrice,
                    tvRemainingFareTitle, tvRuleDriverAllowance, tvRuleExtraFare, tvRuleExtraKm,
                    tvRuleNightAllowance, tvRuleNightAllowanceExtra, tvTitle);
        }
        // This line runs only after a break, so id holds the resource that returned null.
        // getResourceName turns that integer into its package:type/entry name through the root
        // view's Resources, giving a readable name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException gives callers an immediate failure at binding time rather than
        // a null field later. Code that catches it gets no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

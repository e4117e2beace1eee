/*
 * Binds the view tree of the activity_trip_detail layout to typed, final fields, so callers can
 * reach its views without repeated findViewById calls. Callers either use an inflate overload,
 * which inflates R.layout.activity_trip_detail and passes the new root to bind, or call bind
 * directly on a view tree that already holds that layout. bind looks up every child ID in a fixed
 * order and stops at the first one that is absent. Otherwise it hands all the found views to the
 * private constructor, which stores them once. The root must be a CoordinatorLayout and every
 * listed ID is required; a missing one ends in a NullPointerException that names it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one immutable reference for each bound view. Instances exist only through bind, because
 * the constructor is private, so every field is known to be non-null once an instance is returned.
 * The class keeps no other state and does no work on the views after binding.
 */
public final class ActivityTripDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * type is fixed to CoordinatorLayout by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is filled by bind from the view whose resource ID matches it, with
   * underscores dropped and casing adjusted: R.id.Img_Fare_Distance_Price becomes
   * ImgFareDistancePrice, while an ID already in camel case such as R.id.imgReceiptCar keeps its
   * name. This one is a CircleImageView from the de.hdodenhof library, so the view with ID
   * ImageTripDetailDriverImage must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ImageTripDetailDriverImage;

  @NonNull
  public final ImageView ImgFareDistancePrice;

  @NonNull
  public final LinearLayout LinearFareDistanceFare;

  @NonNull
  public final LinearLayout LinearFareNormalPrice;

  @NonNull
  public final LinearLayout LinearItemPastDetailsCard;

  @NonNull
  public final LinearLayout LinearItemPastDetailsCash;

  @NonNull
  public final LinearLayout LinerSimpleDistancePrice;

  /**
   * RcFareDistancePrice and RcFareTax are RecyclerViews; binding only stores them, so any adapter
   * and layout manager must be set by the caller before they show items.
   */
  @NonNull
  public final RecyclerView RcFareDistancePrice;

  @NonNull
  public final RecyclerView RcFareTax;

  /**
   * Like every field, these RelativeLayout references point into the live view tree; visibility or
   * layout changes made through them act on the displayed views, and nothing here resets that
   * state.
   */
  @NonNull
  public final RelativeLayout RelDriverAllowance;

  @NonNull
  public final RelativeLayout RelExcessMileage;

  @NonNull
  public final RelativeLayout RelExtraDistance;

  @NonNull
  public final RelativeLayout RelNightAllowance;

  @NonNull
  public final RelativeLayout RelTripTime;

  @NonNull
  public final RelativeLayout RelWaitTime;

  @NonNull
  public final RelativeLayout RlAirportParking;

  @NonNull
  public final RelativeLayout RlServiceCharge;

  @NonNull
  public final RelativeLayout RlTollCharges;

  /**
   * TextFareSubTotel and TextFareSubTotelSurge come from R.id.Text_Fare_SubTotel and
   * R.id.Text_Fare_SubTotel_surge; the lowercase surge in the ID still becomes a capitalized word
   * in the field name.
   */
  @NonNull
  public final TextView TextFareDistance;

  @NonNull
  public final TextView TextFareNormalFare;

  @NonNull
  public final TextView TextFareSubTotel;

  @NonNull
  public final TextView TextFareSubTotelSurge;

  @NonNull
  public final TextView TextFareTotalDistancePrice;

  @NonNull
  public final TextView TextItemPastDetailsCardAmount;

  @NonNull
  public final TextView TextItemPastDetailsCashAmount;

  @NonNull
  public final TextView TextSimpleDistancePrice;

  @NonNull
  public final TextView TextSimpleDistanceText;

  /**
   * A ConstraintLayout Barrier is bound like any other view even though it draws nothing itself;
   * bind still requires it, so without R.id.barrier2 in the tree bind throws.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * The five star ImageViews are five separate fields, not an array, so code that updates them
   * must name each one; bind checks them in order from imgGradiantStar1 to imgGradiantStar5.
   */
  @NonNull
  public final ImageView imgGradiantStar1;

  @NonNull
  public final ImageView imgGradiantStar2;

  @NonNull
  public final ImageView imgGradiantStar3;

  @NonNull
  public final ImageView imgGradiantStar4;

  @NonNull
  public final ImageView imgGradiantStar5;

  @NonNull
  public final ImageView imgReceiptCar;

  @NonNull
  public final ImageView ivExtraDistanceExclamation;

  @NonNull
  public final ImageView ivWaitTimeExclamation;

  @NonNull
  public final LinearLayout linearMainContiner;

  @NonNull
  public final LinearLayout linearYouRated;

  @NonNull
  public final LinearLayout linerTripDetailRating;

  @NonNull
  public final LinearLayout llTextTime;

  /**
   * relBaseFare and relTripDistance start with rel while the fields after them start with rele;
   * both prefixes come straight from their IDs, so searching or autocompleting on one prefix will
   * not list the other group.
   */
  @NonNull
  public final RelativeLayout relBaseFare;

  @NonNull
  public final RelativeLayout relTripDistance;

  @NonNull
  public final RelativeLayout releArrears;

  @NonNull
  public final RelativeLayout releDiscount;

  @NonNull
  public final RelativeLayout releExtraCharges;

  @NonNull
  public final RelativeLayout releItemPrice;

  @NonNull
  public final RelativeLayout releMisCharege;

  @NonNull
  public final RelativeLayout releStopPrice;

  @NonNull
  public final RelativeLayout releTip;

  @NonNull
  public final RelativeLayout releToll;

  /**
   * textTripDetailDriverImage is a TextView, while ImageTripDetailDriverImage is the
   * CircleImageView; the two come from different IDs and their names differ only in the case of
   * the first letter.
   */
  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView textPackageInfo;

  @NonNull
  public final TextView textTripDetailDriverImage;

  @NonNull
  public final TextView textTripDetailTim1;

  @NonNull
  public final TextView textTripDetailTime;

  /**
   * tvAirportParking maps from R.id.tv_Airport_Parking and tvArrier from R.id.tv_arrier, so
   * searching the layout for a field's exact name will not find IDs that are written with
   * underscores.
   */
  @NonNull
  public final TextView tvAirportParking;

  @NonNull
  public final TextView tvArrier;

  @NonNull
  public final TextView tvBaseFare1;

  @NonNull
  public final TextView tvBaseFarePrice1;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDriverAllowance;

  @NonNull
  public final TextView tvDriverAllowancePrice;

  @NonNull
  public final TextView tvExcessMileage;

  @NonNull
  public final TextView tvExcessMileagePrice;

  @NonNull
  public final TextView tvExtraCharges;

  @NonNull
  public final TextView tvExtraDistance;

  @NonNull
  public final TextView tvExtraDistancePrice;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvMiscCharge;

  @NonNull
  public final TextView tvNightAllowance;

  @NonNull
  public final TextView tvNightAllowancePrice;

  @NonNull
  public final TextView tvRideEarning;

  @NonNull
  public final TextView tvRideFair;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStopPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToll;

  @NonNull
  public final TextView tvTollCharges;

  @NonNull
  public final TextView tvTripDistance;

  @NonNull
  public final TextView tvTripDistancePrice;

  @NonNull
  public final TextView tvTripTime;

  @NonNull
  public final TextView tvTripTimePrice;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTimePrice;

  /**
   * viewFareTopNormal is typed as plain View, so only View methods are available on it without a
   * cast; bind accepts any view class for R.id.view_fare_top_normal.
   */
  @NonNull
  public final View viewFareTopNormal;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument list in bind exactly, because
   * many neighbouring parameters share a type and a swap would compile but wire the wrong view to
   * a field.
   */
  private ActivityTripDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView ImageTripDetailDriverImage,
      @NonNull ImageView ImgFareDistancePrice, @NonNull LinearLayout LinearFareDistanceFare,
      @NonNull LinearLayout LinearFareNormalPrice, @NonNull LinearLayout LinearItemPastDetailsCard,
      @NonNull LinearLayout LinearItemPastDetailsCash,
      @NonNull LinearLayout LinerSimpleDistancePrice,
      @NonNull RecyclerView RcFareDistancePrice, @NonNull RecyclerView RcFareTax,
      @NonNull RelativeLayout RelDriverAllowance, @NonNull RelativeLayout RelExcessMileage,
      @NonNull RelativeLayout RelExtraDistance, @NonNull RelativeLayout RelNightAllowance,
      @NonNull RelativeLayout RelTripTime, @NonNull RelativeLayout RelWaitTime,
      @NonNull RelativeLayout RlAirportParking, @NonNull RelativeLayout RlServiceCharge,
      @NonNull RelativeLayout RlTollCharges, @NonNull TextView TextFareDistance,
      @NonNull TextView TextFareNormalFare, @NonNull TextView TextFareSubTotel,
      @NonNull TextView TextFareSubTotelSurge, @NonNull TextView TextFareTotalDistancePrice,
      @NonNull TextView TextItemPastDetailsCardAmount,
      @NonNull TextView TextItemPastDetailsCashAmount,
      @NonNull TextView TextSimpleDistancePrice, @NonNull TextView TextSimpleDistanceText,
      @NonNull Barrier barrier2, @NonNull ImageView imgGradiantStar1,
      @NonNull ImageView imgGradiantStar2, @NonNull ImageView imgGradiantStar3,
      @NonNull ImageView imgGradiantStar4, @NonNull ImageView imgGradiantStar5,
      @NonNull ImageView imgReceiptCar, @NonNull ImageView ivExtraDistanceExclamation,
      @NonNull ImageView ivWaitTimeExclamation, @NonNull LinearLayout linearMainContiner,
      @NonNull LinearLayout linearYouRated, @NonNull LinearLayout linerTripDetailRating,
      @NonNull LinearLayout llTextTime, @NonNull RelativeLayout relBaseFare,
      @NonNull RelativeLayout relTripDistance, @NonNull RelativeLayout releArrears,
      @NonNull RelativeLayout releDiscount, @NonNull RelativeLayout releExtraCharges,
      @NonNull RelativeLayout releItemPrice, @NonNull RelativeLayout releMisCharege,
      @NonNull RelativeLayout releStopPrice, @NonNull RelativeLayout releTip,
      @NonNull RelativeLayout releToll, @NonNull TextView textDriverName,
      @NonNull TextView textPackageInfo, @NonNull TextView textTripDetailDriverImage,
      @NonNull TextView textTripDetailTim1, @NonNull TextView textTripDetailTime,
      @NonNull TextView tvAirportParking, @NonNull TextView tvArrier, @NonNull TextView tvBaseFare1,
      @NonNull TextView tvBaseFarePrice1, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDriverAllowance,
      @NonNull TextView tvDriverAllowancePrice, @NonNull TextView tvExcessMileage,
      @NonNull TextView tvExcessMileagePrice, @NonNull TextView tvExtraCharges,
      @NonNull TextView tvExtraDistance, @NonNull TextView tvExtraDistancePrice,
      @NonNull TextView tvItemPrice, @NonNull TextView tvMiscCharge,
      @NonNull TextView tvNightAllowance, @NonNull TextView tvNightAllowancePrice,
      @NonNull TextView tvRideEarning, @NonNull TextView tvRideFair,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvStopPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvToll,
      @NonNull TextView tvTollCharges, @NonNull TextView tvTripDistance,
      @NonNull TextView tvTripDistancePrice, @NonNull TextView tvTripTime,
      @NonNull TextView tvTripTimePrice, @NonNull TextView tvWaitTime,
      @NonNull TextView tvWaitTimePrice, @NonNull View viewFareTopNormal) {
    // Stores each argument in the field of the same name; the assignments have no order dependency
    // and do not touch the views themselves.
    this.rootView = rootView;
    this.ImageTripDetailDriverImage = ImageTripDetailDriverImage;
    this.ImgFareDistancePrice = ImgFareDistancePrice;
    this.LinearFareDistanceFare = LinearFareDistanceFare;
    this.LinearFareNormalPrice = LinearFareNormalPrice;
    this.LinearItemPastDetailsCard = LinearItemPastDetailsCard;
    this.LinearItemPastDetailsCash = LinearItemPastDetailsCash;
    this.LinerSimpleDistancePrice = LinerSimpleDistancePrice;
    this.RcFareDistancePrice = RcFareDistancePrice;
    this.RcFareTax = RcFareTax;
    this.RelDriverAllowance = RelDriverAllowance;
    this.RelExcessMileage = RelExcessMileage;
    this.RelExtraDistance = RelExtraDistance;
    this.RelNightAllowance = RelNightAllowance;
    this.RelTripTime = RelTripTime;
    this.RelWaitTime = RelWaitTime;
    this.RlAirportParking = RlAirportParking;
    this.RlServiceCharge = RlServiceCharge;
    this.RlTollCharges = RlTollCharges;
    this.TextFareDistance = TextFareDistance;
    this.TextFareNormalFare = TextFareNormalFare;
    this.TextFareSubTotel = TextFareSubTotel;
    this.TextFareSubTotelSurge = TextFareSubTotelSurge;
    this.TextFareTotalDistancePrice = TextFareTotalDistancePrice;
    this.TextItemPastDetailsCardAmount = TextItemPastDetailsCardAmount;
    this.TextItemPastDetailsCashAmount = TextItemPastDetailsCashAmount;
    this.TextSimpleDistancePrice = TextSimpleDistancePrice;
    this.TextSimpleDistanceText = TextSimpleDistanceText;
    this.barrier2 = barrier2;
    this.imgGradiantStar1 = imgGradiantStar1;
    this.imgGradiantStar2 = imgGradiantStar2;
    this.imgGradiantStar3 = imgGradiantStar3;
    this.imgGradiantStar4 = imgGradiantStar4;
    this.imgGradiantStar5 = imgGradiantStar5;
    this.imgReceiptCar = imgReceiptCar;
    this.ivExtraDistanceExclamation = ivExtraDistanceExclamation;
    this.ivWaitTimeExclamation = ivWaitTimeExclamation;
    this.linearMainContiner = linearMainContiner;
    this.linearYouRated = linearYouRated;
    this.linerTripDetailRating = linerTripDetailRating;
    this.llTextTime = llTextTime;
    this.relBaseFare = relBaseFare;
    this.relTripDistance = relTripDistance;
    this.releArrears = releArrears;
    this.releDiscount = releDiscount;
    this.releExtraCharges = releExtraCharges;
    this.releItemPrice = releItemPrice;
    this.releMisCharege = releMisCharege;
    this.releStopPrice = releStopPrice;
    this.releTip = releTip;
    this.releToll = releToll;
    this.textDriverName = textDriverName;
    this.textPackageInfo = textPackageInfo;
    this.textTripDetailDriverImage = textTripDetailDriverImage;
    this.textTripDetailTim1 = textTripDetailTim1;
    this.textTripDetailTime = textTripDetailTime;
    this.tvAirportParking = tvAirportParking;
    this.tvArrier = tvArrier;
    this.tvBaseFare1 = tvBaseFare1;
    this.tvBaseFarePrice1 = tvBaseFarePrice1;
    this.tvDiscount = tvDiscount;
    this.tvDiscountName = tvDiscountName;
    this.tvDriverAllowance = tvDriverAllowance;
    this.tvDriverAllowancePrice = tvDriverAllowancePrice;
    this.tvExcessMileage = tvExcessMileage;
    this.tvExcessMileagePrice = tvExcessMileagePrice;
    this.tvExtraCharges = tvExtraCharges;
    this.tvExtraDistance = tvExtraDistance;
    this.tvExtraDistancePrice = tvExtraDistancePrice;
    this.tvItemPrice = tvItemPrice;
    this.tvMiscCharge = tvMiscCharge;
    this.tvNightAllowance = tvNightAllowance;
    this.tvNightAllowancePrice = tvNightAllowancePrice;
    this.tvRideEarning = tvRideEarning;
    this.tvRideFair = tvRideFair;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStopPrice = tvStopPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvToll = tvToll;
    this.tvTollCharges = tvTollCharges;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistancePrice = tvTripDistancePrice;
    this.tvTripTime = tvTripTime;
    this.tvTripTimePrice = tvTripTimePrice;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimePrice = tvWaitTimePrice;
    this.viewFareTopNormal = viewFareTopNormal;
  }

  /**
   * Returns the same CoordinatorLayout that was given to bind; the covariant return type lets
   * callers use it as a CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: with a null parent the root gets no layout params from a container
   * and is attached nowhere, so the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, and passing parent still lets the inflater build layout
    // params for the root from the parent's type. With true here, bind would receive parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.activity_trip_detail, parent, false);
    // Attaching after inflation adds the root as the parent's last child, using the layout params
    // the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, and the returned binding does not record
    // which.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and returns a binding, or throws. rootView can
   * be any view tree, such as a freshly inflated layout or a view already shown in an activity, as
   * long as it is a CoordinatorLayout containing all the IDs below.
   */
  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump with break straight past the remaining lookups
    // to the error code after the block. The only normal exit is the return at its end, so
    // reaching the code after the block always means a lookup returned null.
    missingId: {
      // id is set before each lookup and keeps the last ID tried, so when a break happens it names
      // exactly the view that was not found; for example, if R.id.Rc_Fare_Tax is absent, id still
      // equals R.id.Rc_Fare_Tax at the throw.
      id = R.id.ImageTripDetailDriverImage;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing carries the ID; if two views share an ID, the first one found wins. Its
      // generic result is converted to the declared local type, so a view of an incompatible class
      // throws ClassCastException here instead of giving null.
      CircleImageView ImageTripDetailDriverImage = ViewBindings.findChildViewById(rootView, id);
      // Each check stops binding at the first missing view, so only one missing ID is ever
      // reported even when several are absent; the order of these blocks decides which one.
      if (ImageTripDetailDriverImage == null) {
        break missingId;
      }

      id = R.id.Img_Fare_Distance_Price;
      ImageView ImgFareDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (ImgFareDistancePrice == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_Distance_Fare;
      LinearLayout LinearFareDistanceFare = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareDistanceFare == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_Normal_Price;
      LinearLayout LinearFareNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareNormalPrice == null) {
        break missingId;
      }

      id = R.id.Linear_Item_Past_Details_Card;
      LinearLayout LinearItemPastDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (LinearItemPastDetailsCard == null) {
        break missingId;
      }

      id = R.id.Linear_Item_Past_Details_Cash;
      LinearLayout LinearItemPastDetailsCash = ViewBindings.findChildViewById(rootView, id);
      if (LinearItemPastDetailsCash == null) {
        break missingId;
      }

      id = R.id.Liner_Simple_Distance_Price;
      LinearLayout LinerSimpleDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (LinerSimpleDistancePrice == null) {
        break missingId;
      }

      // RecyclerView lookups work like the rest: the views are returned exactly as they are in the
      // tree, and after a fresh inflate that means without an adapter.
      id = R.id.Rc_Fare_Distance_Price;
      RecyclerView RcFareDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (RcFareDistancePrice == null) {
        break missingId;
      }

      id = R.id.Rc_Fare_Tax;
      RecyclerView RcFareTax = ViewBindings.findChildViewById(rootView, id);
      if (RcFareTax == null) {
        break missingId;
      }

      id = R.id.Rel_DriverAllowance;
      RelativeLayout RelDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (RelDriverAllowance == null) {
        break missingId;
      }

      id = R.id.Rel_ExcessMileage;
      RelativeLayout RelExcessMileage = ViewBindings.findChildViewById(rootView, id);
      if (RelExcessMileage == null) {
        break missingId;
      }

      id = R.id.Rel_ExtraDistance;
      RelativeLayout RelExtraDistance = ViewBindings.findChildViewById(rootView, id);
      if (RelExtraDistance == null) {
        break missingId;
      }

      id = R.id.Rel_NightAllowance;
      RelativeLayout RelNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (RelNightAllowance == null) {
        break missingId;
      }

      id = R.id.Rel_TripTime;
      RelativeLayout RelTripTime = ViewBindings.findChildViewById(rootView, id);
      if (RelTripTime == null) {
        break missingId;
      }

      id = R.id.Rel_WaitTime;
      RelativeLayout RelWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (RelWaitTime == null) {
        break missingId;
      }

      id = R.id.Rl_Airport_Parking;
      RelativeLayout RlAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (RlAirportParking == null) {
        break missingId;
      }

      id = R.id.Rl_Service_Charge;
      RelativeLayout RlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (RlServiceCharge == null) {
        break missingId;
      }

      id = R.id.Rl_Toll_Charges;
      RelativeLayout RlTollCharges = ViewBindings.findChildViewById(rootView, id);
      if (RlTollCharges == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Distance;
      TextView TextFareDistance = ViewBindings.findChildViewById(rootView, id);
      if (TextFareDistance == null) {
        break missingId;
      }

      id = R.id.Text_Fare_NormalFare;
      TextView TextFareNormalFare = ViewBindings.findChildViewById(rootView, id);
      if (TextFareNormalFare == null) {
        break missingId;
      }

      id = R.id.Text_Fare_SubTotel;
      TextView TextFareSubTotel = ViewBindings.findChildViewById(rootView, id);
      if (TextFareSubTotel == null) {
        break missingId;
      }

      id = R.id.Text_Fare_SubTotel_surge;
      TextView TextFareSubTotelSurge = ViewBindings.findChildViewById(rootView, id);
      if (TextFareSubTotelSurge == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Total_Distance_Price;
      TextView TextFareTotalDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTotalDistancePrice == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Card_Amount;
      TextView TextItemPastDetailsCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsCardAmount == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Cash_Amount;
      TextView TextItemPastDetailsCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsCashAmount == null) {
        break missingId;
      }

      id = R.id.Text_Simple_Distance_Price;
      TextView TextSimpleDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextSimpleDistancePrice == null) {
        break missingId;
      }

      id = R.id.Text_Simple_Distance_Text;
      TextView TextSimpleDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (TextSimpleDistanceText == null) {
        break missingId;
      }

      // Barrier comes from the constraintlayout library; if the view with this ID is some other
      // class, the assignment throws ClassCastException rather than taking the missing-ID path.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The five star lookups run in numeric order, so with stars 3 and 5 both absent, the
      // exception names imgGradiantStar3.
      id = R.id.imgGradiantStar1;
      ImageView imgGradiantStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGradiantStar1 == null) {
        break missingId;
      }

      id = R.id.imgGradiantStar2;
      ImageView imgGradiantStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGradiantStar2 == null) {
        break missingId;
      }

      id = R.id.imgGradiantStar3;
      ImageView imgGradiantStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGradiantStar3 == null) {
        break missingId;
      }

      id = R.id.imgGradiantStar4;
      ImageView imgGradiantStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGradiantStar4 == null) {
        break missingId;
      }

      id = R.id.imgGradiantStar5;
      ImageView imgGradiantStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgGradiantStar5 == null) {
        break missingId;
      }

      id = R.id.imgReceiptCar;
      ImageView imgReceiptCar = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptCar == null) {
        break missingId;
      }

      id = R.id.ivExtraDistanceExclamation;
      ImageView ivExtraDistanceExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraDistanceExclamation == null) {
        break missingId;
      }

      id = R.id.ivWaitTimeExclamation;
      ImageView ivWaitTimeExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitTimeExclamation == null) {
        break missingId;
      }

      id = R.id.linearMainContiner;
      LinearLayout linearMainContiner = ViewBindings.findChildViewById(rootView, id);
      if (linearMainContiner == null) {
        break missingId;
      }

      id = R.id.linearYouRated;
      LinearLayout linearYouRated = ViewBindings.findChildViewById(rootView, id);
      if (linearYouRated == null) {
        break missingId;
      }

      id = R.id.linerTripDetailRating;
      LinearLayout linerTripDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (linerTripDetailRating == null) {
        break missingId;
      }

      id = R.id.llTextTime;
      LinearLayout llTextTime = ViewBindings.findChildViewById(rootView, id);
      if (llTextTime == null) {
        break missingId;
      }

      id = R.id.relBaseFare;
      RelativeLayout relBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (relBaseFare == null) {
        break missingId;
      }

      id = R.id.relTripDistance;
      RelativeLayout relTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (relTripDistance == null) {
        break missingId;
      }

      id = R.id.releArrears;
      RelativeLayout releArrears = ViewBindings.findChildViewById(rootView, id);
      if (releArrears == null) {
        break missingId;
      }

      id = R.id.releDiscount;
      RelativeLayout releDiscount = ViewBindings.findChildViewById(rootView, id);
      if (releDiscount == null) {
        break missingId;
      }

      id = R.id.releExtraCharges;
      RelativeLayout releExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (releExtraCharges == null) {
        break missingId;
      }

      id = R.id.releItemPrice;
      RelativeLayout releItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (releItemPrice == null) {
        break missingId;
      }

      id = R.id.releMisCharege;
      RelativeLayout releMisCharege = ViewBindings.findChildViewById(rootView, id);
      if (releMisCharege == null) {
        break missingId;
      }

      id = R.id.releStopPrice;
      RelativeLayout releStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (releStopPrice == null) {
        break missingId;
      }

      id = R.id.releTip;
      RelativeLayout releTip = ViewBindings.findChildViewById(rootView, id);
      if (releTip == null) {
        break missingId;
      }

      id = R.id.releToll;
      RelativeLayout releToll = ViewBindings.findChildViewById(rootView, id);
      if (releToll == null) {
        break missingId;
      }

      id = R.id.textDriverName;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.textPackageInfo;
      TextView textPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPackageInfo == null) {
        break missingId;
      }

      id = R.id.textTripDetailDriverImage;
      TextView textTripDetailDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (textTripDetailDriverImage == null) {
        break missingId;
      }

      id = R.id.textTripDetailTim1;
      TextView textTripDetailTim1 = ViewBindings.findChildViewById(rootView, id);
      if (textTripDetailTim1 == null) {
        break missingId;
      }

      id = R.id.textTripDetailTime;
      TextView textTripDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (textTripDetailTime == null) {
        break missingId;
      }

      // From here on the IDs mix underscores and camel case, as in tv_Airport_Parking, tvBaseFare1
      // and tv_driverAllowance; each local keeps the camel-case name of its field, so the ID and
      // the variable name differ in form.
      id = R.id.tv_Airport_Parking;
      TextView tvAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportParking == null) {
        break missingId;
      }

      id = R.id.tv_arrier;
      TextView tvArrier = ViewBindings.findChildViewById(rootView, id);
      if (tvArrier == null) {
        break missingId;
      }

      id = R.id.tvBaseFare1;
      TextView tvBaseFare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFare1 == null) {
        break missingId;
      }

      id = R.id.tvBaseFarePrice1;
      TextView tvBaseFarePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFarePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_Discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_driverAllowance;
      TextView tvDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAllowance == null) {
        break missingId;
      }

      id = R.id.tv_driverAllowancePrice;
      TextView tvDriverAllowancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAllowancePrice == null) {
        break missingId;
      }

      id = R.id.tv_excessMileage;
      TextView tvExcessMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessMileage == null) {
        break missingId;
      }

      id = R.id.tv_excessMileagePrice;
      TextView tvExcessMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessMileagePrice == null) {
        break missingId;
      }

      id = R.id.tvExtraCharges;
      TextView tvExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCharges == null) {
        break missingId;
      }

      id = R.id.tv_extraDistance;
      TextView tvExtraDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDistance == null) {
        break missingId;
      }

      id = R.id.tv_extraDistancePrice;
      TextView tvExtraDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDistancePrice == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_miscCharge;
      TextView tvMiscCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMiscCharge == null) {
        break missingId;
      }

      id = R.id.tv_nightAllowance;
      TextView tvNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAllowance == null) {
        break missingId;
      }

      id = R.id.tv_nightAllowancePrice;
      TextView tvNightAllowancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAllowancePrice == null) {
        break missingId;
      }

      id = R.id.tv_ride_earning;
      TextView tvRideEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRideEarning == null) {
        break missingId;
      }

      id = R.id.tv_ride_fair;
      TextView tvRideFair = ViewBindings.findChildViewById(rootView, id);
      if (tvRideFair == null) {
        break missingId;
      }

      id = R.id.tv_Service_Charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvStopPrice;
      TextView tvStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toll;
      TextView tvToll = ViewBindings.findChildViewById(rootView, id);
      if (tvToll == null) {
        break missingId;
      }

      id = R.id.tv_Toll_Charges;
      TextView tvTollCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvTollCharges == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      TextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripDistancePrice;
      TextView tvTripDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistancePrice == null) {
        break missingId;
      }

      id = R.id.tv_tripTime;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      id = R.id.tv_tripTimePrice;
      TextView tvTripTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_waitTime;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_waitTimePrice;
      TextView tvWaitTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTimePrice == null) {
        break missingId;
      }

      // The last lookup accepts any View subclass, so for R.id.view_fare_top_normal only presence
      // is checked, never type.
      id = R.id.view_fare_top_normal;
      View viewFareTopNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewFareTopNormal == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast to CoordinatorLayout comes
      // last, so a root of another class that still contains all the IDs passes every lookup and
      // then throws ClassCastException here. The arguments must follow the constructor's parameter
      // order.
      return new ActivityTripDetailBinding((CoordinatorLayout) rootView,
          ImageTripDetailDriverImage, ImgFareDistancePrice, LinearFareDistanceFare,
          LinearFareNormalPrice, LinearItemPastDetailsCard, LinearItemPastDetailsCash,
          LinerSimpleDistancePrice, RcFareDistancePrice, RcFareTax, RelDriverAllowance,
          RelExcessMileage, RelExtraDistance, RelNightAllowance, RelTripTime, RelWaitTime,
          RlAirportParking, RlServiceCharge, RlTollCharges, TextFareDistance, TextFareNormalFare,
          TextFareSubTotel, TextFareSubTotelSurge, TextFareTotalDistancePrice,
          TextItemPastDetailsCardAmount, TextItemPastDetailsCashAmount, TextSimpleDistancePrice,
          TextSimpleDistanceText, barrier2, imgGradiantStar1, imgGradiantStar2, imgGradiantStar3,
          imgGradiantStar4, imgGradiantStar5, imgReceiptCar, ivExtraDistanceExclamation,
          ivWaitTimeExclamation, linearMainContiner, linearYouRated, linerTripDetailRating,
          llTextTime, relBaseFare, relTripDistance, releArrears, releDiscount, releExtraCharges,
          releItemPrice, releMisCharege, releStopPrice, releTip, releToll, textDriverName,
          textPackageInfo, textTripDetailDriverImage, textTripDetailTim1, textTripDetailTime,
          tvAirportParking, tvArrier, tvBaseFare1, tvBaseFarePrice1, tvDiscount, tvDiscountName,
          tvDriverAllowance, tvDriverAllowancePrice, tvExcessMileage, tvExcessMileagePrice,
          tvExtraCharges, tvExtraDistance, tvExtraDistancePrice, tvItemPrice, tvMiscCharge,
          tvNightAllowance, tvNightAllowancePrice, tvRideEarning, tvRideFair, tvServiceCharge,
          tvStopPrice, tvTip, tvTitle, tvToll, tvTollCharges, tvTripDistance, tvTripDistancePrice,
          tvTripTime, tvTripTimePrice, tvWaitTime, tvWaitTimePrice, viewFareTopNormal);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message shows a readable ID rather than a number. The local missingId shares the
    // block label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and of both inflate
    // overloads never receive a partial binding; for example, without R.id.tv_tip the message ends
    // with the resource name of tv_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

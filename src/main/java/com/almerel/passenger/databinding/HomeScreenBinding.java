/*
 * Wraps the home_screen layout so callers reach its child views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by ID in a fixed order, then passes them, with the root cast to
 * FrameLayout, to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the resource of the first missing ID, so a returned instance has
 * every field non-null.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.almerel.passenger.R;

/**
 * Holds one reference per looked-up view; every field is final and assigned once in the
 * constructor, so the binding reflects the tree as it was when bind ran and does not follow views
 * added or replaced afterwards.
 */
public final class HomeScreenBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout; bind casts the view it is given to this type, so a root of any other class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The capitalised names follow the underscore IDs that bind looks up, e.g.
   * R.id.Home_Linear_Extra_Main is stored in HomeLinearExtraMain and R.id.Linear_Wish_Time in
   * LinearWishTime.
   */
  @NonNull
  public final LinearLayout HomeLinearExtraMain;

  @NonNull
  public final LinearLayout LinearWishTime;

  /**
   * This and the next three fields are typed as plain View, so only View methods are available on
   * them without a cast; bind therefore accepts a view of any class under these IDs.
   */
  @NonNull
  public final View LinerMainViewEditImageStop;

  @NonNull
  public final View LinerMainViewEditLine;

  @NonNull
  public final View LinerMainViewEditLine1;

  @NonNull
  public final View LinerMainViewEditLine2;

  /**
   * The lookup in bind is typed to FloatingActionButton, so a view of another class under
   * R.id.floatingChat fails with a ClassCastException at that assignment rather than being stored.
   */
  @NonNull
  public final FloatingActionButton floatingChat;

  @NonNull
  public final RelativeLayout layoutBottomBanner;

  @NonNull
  public final LinearLayout layoutDotsHomeSliderIndicator;

  @NonNull
  public final RelativeLayout layoutHomeBannerSlider;

  @NonNull
  public final LinearLayout layoutHomeSavedPlaceAirport;

  @NonNull
  public final LinearLayout layoutHomeSavedPlaceHome;

  @NonNull
  public final LinearLayout layoutHomeSavedPlaceWork;

  @NonNull
  public final LinearLayout layoutHomeSchedule;

  @NonNull
  public final LinearLayout layoutHomeSliderIndicator;

  @NonNull
  public final LinearLayout layoutRideOption;

  @NonNull
  public final LinearLayout layoutTourThroughApp;

  @NonNull
  public final LinearLayout llBannerDotsHomeSliderIndicator;

  @NonNull
  public final LinearLayout llBannerSliderIndicator;

  @NonNull
  public final RelativeLayout rlChatMessaging;

  /**
   * The binding supplies only the reference; a RecyclerView shows no items until the caller sets a
   * layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvRideOptions;

  @NonNull
  public final TextView tvCurrentLocationHome;

  @NonNull
  public final TextView tvHomeInfoMessage;

  @NonNull
  public final TextView tvHomeSavedPlaceHome;

  @NonNull
  public final TextView tvHomeSavedPlaceHomeAddress;

  @NonNull
  public final TextView tvHomeSavedPlaceWork;

  @NonNull
  public final TextView tvHomeSavedPlaceWorkAddress;

  @NonNull
  public final TextView tvHomeWhereTo;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Two separate ViewPager fields with distinct IDs; bind looks up viewPagerBanner first, so if
   * both are absent the error names R.id.viewPagerBanner.
   */
  @NonNull
  public final ViewPager viewPagerBanner;

  @NonNull
  public final ViewPager viewPagerHomeBanner;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind: most parameters share a type, so swapping two LinearLayout or TextView arguments
   * would still compile but store each view in the other's field.
   */
  private HomeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout HomeLinearExtraMain, @NonNull LinearLayout LinearWishTime,
      @NonNull View LinerMainViewEditImageStop, @NonNull View LinerMainViewEditLine,
      @NonNull View LinerMainViewEditLine1, @NonNull View LinerMainViewEditLine2,
      @NonNull FloatingActionButton floatingChat, @NonNull RelativeLayout layoutBottomBanner,
      @NonNull LinearLayout layoutDotsHomeSliderIndicator,
      @NonNull RelativeLayout layoutHomeBannerSlider,
      @NonNull LinearLayout layoutHomeSavedPlaceAirport,
      @NonNull LinearLayout layoutHomeSavedPlaceHome,
      @NonNull LinearLayout layoutHomeSavedPlaceWork, @NonNull LinearLayout layoutHomeSchedule,
      @NonNull LinearLayout layoutHomeSliderIndicator, @NonNull LinearLayout layoutRideOption,
      @NonNull LinearLayout layoutTourThroughApp,
      @NonNull LinearLayout llBannerDotsHomeSliderIndicator,
      @NonNull LinearLayout llBannerSliderIndicator, @NonNull RelativeLayout rlChatMessaging,
      @NonNull RecyclerView rvRideOptions, @NonNull TextView tvCurrentLocationHome,
      @NonNull TextView tvHomeInfoMessage, @NonNull TextView tvHomeSavedPlaceHome,
      @NonNull TextView tvHomeSavedPlaceHomeAddress, @NonNull TextView tvHomeSavedPlaceWork,
      @NonNull TextView tvHomeSavedPlaceWorkAddress, @NonNull TextView tvHomeWhereTo,
      @NonNull TextView tvUnreadCount, @NonNull ViewPager viewPagerBanner,
      @NonNull ViewPager viewPagerHomeBanner) {
    this.rootView = rootView;
    this.HomeLinearExtraMain = HomeLinearExtraMain;
    this.LinearWishTime = LinearWishTime;
    this.LinerMainViewEditImageStop = LinerMainViewEditImageStop;
    this.LinerMainViewEditLine = LinerMainViewEditLine;
    this.LinerMainViewEditLine1 = LinerMainViewEditLine1;
    this.LinerMainViewEditLine2 = LinerMainViewEditLine2;
    this.floatingChat = floatingChat;
    this.layoutBottomBanner = layoutBottomBanner;
    this.layoutDotsHomeSliderIndicator = layoutDotsHomeSliderIndicator;
    this.layoutHomeBannerSlider = layoutHomeBannerSlider;
    this.layoutHomeSavedPlaceAirport = layoutHomeSavedPlaceAirport;
    this.layoutHomeSavedPlaceHome = layoutHomeSavedPlaceHome;
    this.layoutHomeSavedPlaceWork = layoutHomeSavedPlaceWork;
    this.layoutHomeSchedule = layoutHomeSchedule;
    this.layoutHomeSliderIndicator = layoutHomeSliderIndicator;
    this.layoutRideOption = layoutRideOption;
    this.layoutTourThroughApp = layoutTourThroughApp;
    this.llBannerDotsHomeSliderIndicator = llBannerDotsHomeSliderIndicator;
    this.llBannerSliderIndicator = llBannerSliderIndicator;
    this.rlChatMessaging = rlChatMessaging;
    this.rvRideOptions = rvRideOptions;
    this.tvCurrentLocationHome = tvCurrentLocationHome;
    this.tvHomeInfoMessage = tvHomeInfoMessage;
    this.tvHomeSavedPlaceHome = tvHomeSavedPlaceHome;
    this.tvHomeSavedPlaceHomeAddress = tvHomeSavedPlaceHomeAddress;
    this.tvHomeSavedPlaceWork = tvHomeSavedPlaceWork;
    this.tvHomeSavedPlaceWorkAddress = tvHomeSavedPlaceWorkAddress;
    this.tvHomeWhereTo = tvHomeWhereTo;
    this.tvUnreadCount = tvUnreadCount;
    this.viewPagerBanner = viewPagerBanner;
    this.viewPagerHomeBanner = viewPagerHomeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the caller must attach the returned view itself.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the new root; parent here only supplies LayoutParams, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so inflating also runs the missing-view check.
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it; the return
    // at its end runs only when every lookup found a view.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed. For
      // example, if only tvUnreadCount is missing, the 28 earlier lookups succeed, id holds
      // R.id.tvUnreadCount, and the exception message names that resource.
      id = R.id.Home_Linear_Extra_Main;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the variable's type sets the result type, so no explicit cast is written.
      LinearLayout HomeLinearExtraMain = ViewBindings.findChildViewById(rootView, id);
      if (HomeLinearExtraMain == null) {
        break missingId;
      }

      id = R.id.Linear_Wish_Time;
      LinearLayout LinearWishTime = ViewBindings.findChildViewById(rootView, id);
      if (LinearWishTime == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Image_Stop;
      View LinerMainViewEditImageStop = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditImageStop == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line;
      View LinerMainViewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line1;
      View LinerMainViewEditLine1 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine1 == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line2;
      View LinerMainViewEditLine2 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine2 == null) {
        break missingId;
      }

      // From here on the lookups use the IDs unchanged as field names; the order of the lookups
      // affects only which ID is reported when several are missing, not the result when all are
      // present.
      id = R.id.floatingChat;
      FloatingActionButton floatingChat = ViewBindings.findChildViewById(rootView, id);
      if (floatingChat == null) {
        break missingId;
      }

      id = R.id.layoutBottomBanner;
      RelativeLayout layoutBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBanner == null) {
        break missingId;
      }

      id = R.id.layoutDotsHomeSliderIndicator;
      LinearLayout layoutDotsHomeSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotsHomeSliderIndicator == null) {
        break missingId;
      }

      id = R.id.layoutHomeBannerSlider;
      RelativeLayout layoutHomeBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBannerSlider == null) {
        break missingId;
      }

      id = R.id.layoutHomeSavedPlaceAirport;
      LinearLayout layoutHomeSavedPlaceAirport = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSavedPlaceAirport == null) {
        break missingId;
      }

      id = R.id.layoutHomeSavedPlaceHome;
      LinearLayout layoutHomeSavedPlaceHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSavedPlaceHome == null) {
        break missingId;
      }

      id = R.id.layoutHomeSavedPlaceWork;
      LinearLayout layoutHomeSavedPlaceWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSavedPlaceWork == null) {
        break missingId;
      }

      id = R.id.layoutHomeSchedule;
      LinearLayout layoutHomeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSchedule == null) {
        break missingId;
      }

      id = R.id.layoutHomeSliderIndicator;
      LinearLayout layoutHomeSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSliderIndicator == null) {
        break missingId;
      }

      id = R.id.layoutRideOption;
      LinearLayout layoutRideOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutRideOption == null) {
        break missingId;
      }

      id = R.id.layoutTourThroughApp;
      LinearLayout layoutTourThroughApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTourThroughApp == null) {
        break missingId;
      }

      id = R.id.llBannerDotsHomeSliderIndicator;
      LinearLayout llBannerDotsHomeSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerDotsHomeSliderIndicator == null) {
        break missingId;
      }

      id = R.id.llBannerSliderIndicator;
      LinearLayout llBannerSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerSliderIndicator == null) {
        break missingId;
      }

      id = R.id.rlChatMessaging;
      RelativeLayout rlChatMessaging = ViewBindings.findChildViewById(rootView, id);
      if (rlChatMessaging == null) {
        break missingId;
      }

      // A missing RecyclerView is treated like any other missing view: the block breaks with id
      // holding R.id.rvRideOptions.
      id = R.id.rvRideOptions;
      RecyclerView rvRideOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRideOptions == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocationHome;
      TextView tvCurrentLocationHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationHome == null) {
        break missingId;
      }

      id = R.id.tvHomeInfoMessage;
      TextView tvHomeInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvHomeSavedPlaceHome;
      TextView tvHomeSavedPlaceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSavedPlaceHome == null) {
        break missingId;
      }

      id = R.id.tvHomeSavedPlaceHomeAddress;
      TextView tvHomeSavedPlaceHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSavedPlaceHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeSavedPlaceWork;
      TextView tvHomeSavedPlaceWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSavedPlaceWork == null) {
        break missingId;
      }

      id = R.id.tvHomeSavedPlaceWorkAddress;
      TextView tvHomeSavedPlaceWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSavedPlaceWorkAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeWhereTo;
      TextView tvHomeWhereTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWhereTo == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerHomeBanner;
      ViewPager viewPagerHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in; the arguments
      // follow the constructor's parameter order exactly.
      return new HomeScreenBinding((FrameLayout) rootView, HomeLinearExtraMain, LinearWishTime,
          LinerMainViewEditImageStop, LinerMainViewEditLine, LinerMainViewEditLine1,
          LinerMainViewEditLine2, floatingChat, layoutBottomBanner, layoutDotsHomeSliderIndicator,
          layoutHomeBannerSlider, layoutHomeSavedPlaceAirport, layoutHomeSavedPlaceHome,
          layoutHomeSavedPlaceWork, layoutHomeSchedule, layoutHomeSliderIndicator,
          layoutRideOption, layoutTourThroughApp, llBannerDotsHomeSliderIndicator,
          llBannerSliderIndicator, rlChatMessaging, rvRideOptions, tvCurrentLocationHome,
          tvHomeInfoMessage, tvHomeSavedPlaceHome, tvHomeSavedPlaceHomeAddress,
          tvHomeSavedPlaceWork, tvHomeSavedPlaceWorkAddress, tvHomeWhereTo, tvUnreadCount,
          viewPagerBanner, viewPagerHomeBanner);
    }
    // Reached only after a break. getResourceName turns the int ID into its package:type/name
    // form, ending in id/tvUnreadCount in the example above, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes binding fail immediately, so no binding is ever created with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

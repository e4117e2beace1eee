/*
 * Holds typed references to the offers screen's views: a CoordinatorLayout root, the offer
 * RecyclerView, a title, and an empty-state container with its image and text. Callers get an
 * instance from inflate or bind, and bind verifies that all five children exist before
 * construction, so no field is null once returned.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityOffersBinding implements ViewBinding {
  /**
   * The root is the view callers place on screen through getRoot; the other fields point to
   * descendants of it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgNoData;

  @NonNull
  public final TextView TextNoNotification;

  @NonNull
  public final LinearLayout layoutNoOffers;

  @NonNull
  public final RecyclerView rvOfferList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ActivityOffersBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ImgNoData,
      @NonNull TextView TextNoNotification, @NonNull LinearLayout layoutNoOffers,
      @NonNull RecyclerView rvOfferList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImgNoData = ImgNoData;
    this.TextNoNotification = TextNoNotification;
    this.layoutNoOffers = layoutNoOffers;
    this.rvOfferList = rvOfferList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView call in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block; for example, if layoutNoOffers is absent, id keeps
    // that value and the checks for rvOfferList and tvTitle never run.
    missingId: {
      id = com.gogreencabspassenger.R.id.Img_no_data;
      ImageView ImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (ImgNoData == null) {
        break missingId;
      }

      id = R.id.Text_No_Notification;
      TextView TextNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextNoNotification == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.layoutNoOffers;
      LinearLayout layoutNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOffers == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.rvOfferList;
      RecyclerView rvOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferList == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOffersBinding((CoordinatorLayout) rootView, ImgNoData, TextNoNotification,
          layoutNoOffers, rvOfferList, tvTitle);
    }
    // Reached only through a break, so id always holds the id of the first missing view, and the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the choose-place fragment layout: a RelativeLayout root holding a search box, a place
 * list, an empty-state block, a progress image, a header, a next button and three text views.
 * inflate builds the tree and passes it to bind. bind checks each required child in order and
 * returns an instance with every field set, or throws naming the first id it could not find. The
 * root is stored twice: privately as rootView_ for getRoot, and publicly as rootView. Both refer
 * to the same object.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class FragmentChoosePlaceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field below holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ImageView progressBarImage;

  /**
   * Not looked up by id. bind fills it from the cast root itself, so it is identical to getRoot's
   * result.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final SearchView svPlace;

  @NonNull
  public final TextView tvFinalAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedAddressType;

  /**
   * Private, so only bind creates instances. The first and sixth arguments are the same root view.
   */
  private FragmentChoosePlaceBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnNext,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutNoData,
      @NonNull ImageView progressBarImage, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPlace, @NonNull SearchView svPlace, @NonNull TextView tvFinalAddress,
      @NonNull TextView tvName, @NonNull TextView tvSelectedAddressType) {
    this.rootView_ = rootView_;
    this.btnNext = btnNext;
    this.layoutHeader = layoutHeader;
    this.layoutNoData = layoutNoData;
    this.progressBarImage = progressBarImage;
    this.rootView = rootView;
    this.rvPlace = rvPlace;
    this.svPlace = svPlace;
    this.tvFinalAddress = tvFinalAddress;
    this.tvName = tvName;
    this.tvSelectedAddressType = tvSelectedAddressType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually afterward, so bind always receives the
    // layout root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlaceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. After a break it therefore identifies the first absent
    // child, since the searches stop there.
    missingId: {
      id = com.gogreencabspassenger.R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progressBarImage;
      ImageView progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      // Cast placed after the first four lookups. If one of those is missing, the missing-view
      // error appears first. If all four exist and the root is not a RelativeLayout,
      // ClassCastException is thrown here before the remaining lookups.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rvPlace;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.svPlace;
      SearchView svPlace = ViewBindings.findChildViewById(rootView, id);
      if (svPlace == null) {
        break missingId;
      }

      id = R.id.tvFinalAddress;
      TextView tvFinalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddressType;
      TextView tvSelectedAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddressType == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_. It passes the same object as the earlier
      // rootView_ local, which goes into the public rootView field.
      return new FragmentChoosePlaceBinding((RelativeLayout) rootView, btnNext, layoutHeader,
          layoutNoData, progressBarImage, rootView_, rvPlace, svPlace, tvFinalAddress, tvName,
          tvSelectedAddressType);
    }
    // Reached only when a lookup returned null. It converts the id to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one info-slider item layout, a RelativeLayout root with a divider view, an image and a
 * text view. inflate produces the tree and passes it to bind. bind requires all three children and
 * throws a NullPointerException naming the first missing one.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class FragmentItemInfoSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivInfoSlider;

  @NonNull
  public final TextView tvInfoSlider;

  /**
   * Private, so instances are only built by bind once every lookup has found a view.
   */
  private FragmentItemInfoSliderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivInfoSlider, @NonNull TextView tvInfoSlider) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivInfoSlider = ivInfoSlider;
    this.tvInfoSlider = tvInfoSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemInfoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemInfoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and attaching is done by hand below. This keeps the
    // returned view as the layout root for bind. A null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_item_info_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemInfoSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break carries the first id with no matching
    // view. Lookups stop at that point.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.ivInfoSlider;
      ImageView ivInfoSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoSlider == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvInfoSlider;
      TextView tvInfoSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSlider == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups. A root of another type fails here with
      // ClassCastException.
      return new FragmentItemInfoSliderBinding((RelativeLayout) rootView, divider, ivInfoSlider,
          tvInfoSlider);
    }
    // Runs only after a break. The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

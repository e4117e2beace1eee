/*
 * Wraps the view tree of layout_for_me_rider, exposing its root and two children, one of them a
 * RecyclerView, as final fields. inflate builds the tree and passes it to bind. bind resolves the
 * two children by id and fails with the resource name of the first one it cannot find.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class LayoutForMeRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearItemLayoutForMeRiderChoose;

  @NonNull
  public final LinearLayout linearLayoutForMe;

  @NonNull
  public final RecyclerView rvLayoutForMeRider;

  private LayoutForMeRiderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearItemLayoutForMeRiderChoose,
      @NonNull LinearLayout linearLayoutForMe, @NonNull RecyclerView rvLayoutForMeRider) {
    this.rootView = rootView;
    this.LinearItemLayoutForMeRiderChoose = LinearItemLayoutForMeRiderChoose;
    this.linearLayoutForMe = linearLayoutForMe;
    this.rvLayoutForMeRider = rvLayoutForMeRider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForMeRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForMeRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the value returned is the inflated root and not the
    // parent. Attachment, when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_for_me_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForMeRiderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a tree missing this child reports the missing id
      // even if its root is not a LinearLayout.
      id = R.id.LinearItemLayoutForMeRiderChoose;
      LinearLayout LinearItemLayoutForMeRiderChoose = ViewBindings.findChildViewById(rootView, id);
      if (LinearItemLayoutForMeRiderChoose == null) {
        break missingId;
      }

      // The root itself stands for linearLayoutForMe. A root of any other type throws
      // ClassCastException here.
      LinearLayout linearLayoutForMe = (LinearLayout) rootView;

      id = R.id.rvLayoutForMeRider;
      RecyclerView rvLayoutForMeRider = ViewBindings.findChildViewById(rootView, id);
      if (rvLayoutForMeRider == null) {
        break missingId;
      }

      return new LayoutForMeRiderBinding((LinearLayout) rootView, LinearItemLayoutForMeRiderChoose,
          linearLayoutForMe, rvLayoutForMeRider);
    }
    // id holds whichever of the two lookups came back null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the give-a-tip layout, a ConstraintLayout root holding a star image and a LinearLayout,
 * and exposes both as final fields. inflate produces the tree and passes it to bind. bind requires
 * both children and throws a NullPointerException naming whichever id it first fails to find.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class GivATipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTipStar;

  @NonNull
  public final LinearLayout llGiveATip;

  /**
   * Private, so only bind constructs instances, after both lookups succeed.
   */
  private GivATipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTipStar,
      @NonNull LinearLayout llGiveATip) {
    this.rootView = rootView;
    this.imgTipStar = imgTipStar;
    this.llGiveATip = llGiveATip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GivATipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GivATipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation and done by hand below, keeping the returned view as the layout
    // root for bind. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.giv_a_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GivATipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If imgTipStar is missing, the break leaves id as
    // R.id.imgTipStar and llGiveATip is not searched.
    missingId: {
      id = R.id.imgTipStar;
      ImageView imgTipStar = ViewBindings.findChildViewById(rootView, id);
      if (imgTipStar == null) {
        break missingId;
      }

      id = R.id.llGiveATip;
      LinearLayout llGiveATip = ViewBindings.findChildViewById(rootView, id);
      if (llGiveATip == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found. A root of another type
      // fails here with ClassCastException.
      return new GivATipBinding((ConstraintLayout) rootView, imgTipStar, llGiveATip);
    }
    // Only reached via break. Turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

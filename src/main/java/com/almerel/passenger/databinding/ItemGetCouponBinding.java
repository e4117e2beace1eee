/*
 * Wraps the item_get_coupon layout, whose only bound view is its LinearLayout root. bind does no
 * child lookups: it checks the root for null and reuses it as LinearMain.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.passenger.R;

public final class ItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearMain;

  private ItemGetCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearMain) {
    this.rootView = rootView;
    this.LinearMain = LinearMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    // There are no lookups here that could fail, so this check is what stops a null root from
    // producing a holder with null fields. Casting null on its own would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // LinearMain and the root are the same object. A root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout LinearMain = (LinearLayout) rootView;

    return new ItemGetCouponBinding((LinearLayout) rootView, LinearMain);
  }
}

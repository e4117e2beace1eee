/*
 * Binds the apply-coupon layout: a CoordinatorLayout root holding a no-items LinearLayout, a
 * RecyclerView for coupons and a title text. inflate builds the tree, and bind resolves the three
 * children in order. At the first one missing, it throws with that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityApplyCouponBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LinearNoItem;

  @NonNull
  public final RecyclerView RecyclerApplyCoupon;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinearNoItem, @NonNull RecyclerView RecyclerApplyCoupon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LinearNoItem = LinearNoItem;
    this.RecyclerApplyCoupon = RecyclerApplyCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when attachToParent is
    // true, and that add fails if parent is null.
    View root = inflater.inflate(R.layout.activity_apply_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Linear_No_Item;
      LinearLayout LinearNoItem = ViewBindings.findChildViewById(rootView, id);
      if (LinearNoItem == null) {
        break missingId;
      }

      // If this lookup fails, id already holds Recycler_Apply_Coupon, so the message names the
      // list and not the earlier view.
      id = R.id.Recycler_Apply_Coupon;
      RecyclerView RecyclerApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerApplyCoupon == null) {
        break missingId;
      }

      // The title id comes from com.gogreencabspassenger.R rather than the imported R. It must
      // match a view under this root, or binding throws.
      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityApplyCouponBinding((CoordinatorLayout) rootView, LinearNoItem,
          RecyclerApplyCoupon, tvTitle);
    }
    // Example: a layout lacking Linear_No_Item breaks out at the first lookup, and the thrown
    // message ends with "package:id/Linear_No_Item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

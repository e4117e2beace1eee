/*
 * Binds the apply Button, the coupon EditText and an inner header LinearLayout of the
 * item_get_coupon_header layout, whose root is a LinearLayout. inflate creates the layout
 * detached, attaches it when asked and then calls bind. bind returns a holder only after all three
 * children are found.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemGetCouponHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText couponCode;

  @NonNull
  public final LinearLayout header;

  private ItemGetCouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText couponCode, @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.couponCode = couponCode;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. Since attaching is then done
    // by addView, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_get_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order button, code field, header. The first null among them decides which
      // id the exception names.
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.couponCode;
      EditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // header is a child found by its id, not the root, even though both are LinearLayouts.
      return new ItemGetCouponHeaderBinding((LinearLayout) rootView, btnApply, couponCode, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

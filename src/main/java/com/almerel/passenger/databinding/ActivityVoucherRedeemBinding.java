/*
 * Binds the activity_voucher_redeem layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds the four required children by id and keeps them, with
 * the root, in final public fields that callers read directly.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityVoucherRedeemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnActivatecode;

@NonNull
public final EditText etVoucherCode;

@NonNull
public final ImageView ivClear;

@NonNull
public final TextView tvTitle;

private ActivityVoucherRedeemBinding(@NonNull LinearLayout rootView,
    @NonNull Button btnActivatecode, @NonNull EditText etVoucherCode, @NonNull ImageView ivClear,
    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.btnActivatecode = btnActivatecode;
  this.etVoucherCode = etVoucherCode;
  this.ivClear = ivClear;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false is always passed here and addView runs separately, so bind receives the inflated root,
  // not the parent. If attachToParent is true and parent is null, addView throws a
  // NullPointerException.
  View root = inflater.inflate(R.layout.activity_voucher_redeem, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVoucherRedeemBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each lookup, so after a break it holds the first view that was not found. If
  // etVoucherCode is absent, the error names it, and ivClear and tvTitle are never searched.
  missingId: {
    id = R.id.btnActivatecode;
    Button btnActivatecode = ViewBindings.findChildViewById(rootView, id);
    if (btnActivatecode == null) {
      break missingId;
    }

    id = R.id.etVoucherCode;
    EditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
    if (etVoucherCode == null) {
      break missingId;
    }

    id = com.gogreencabspassenger.R.id.ivClear;
    ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
    if (ivClear == null) {
      break missingId;
    }

    id = com.gogreencabspassenger.R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityVoucherRedeemBinding((LinearLayout) rootView, btnActivatecode, etVoucherCode,
        ivClear, tvTitle);
  }
  // getResourceName turns the numeric id into its readable resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

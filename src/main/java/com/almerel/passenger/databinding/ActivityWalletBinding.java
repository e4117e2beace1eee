/*
 * Binds the activity_wallet layout, whose top view is a CoordinatorLayout, to ten typed child
 * references. inflate builds the tree and hands its root to bind. bind looks the children up in a
 * fixed order and throws at the first one missing; otherwise it stores all of them with the root
 * in final public fields.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityWalletBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final ImageView ImageArrow;

@NonNull
public final CardView LinearAddPayment;

@NonNull
public final CardView LinearAddVoucher;

@NonNull
public final TextView TextWalletAmount;

@NonNull
public final CardView cardView2;

@NonNull
public final FrameLayout fragmentSavedCard;

@NonNull
public final ImageView imageViewVoucher;

@NonNull
public final LinearLayout linearHeder;

@NonNull
public final LinearLayout recentTransactions;

@NonNull
public final TextView tvTitle;

private ActivityWalletBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ImageArrow,
    @NonNull CardView LinearAddPayment, @NonNull CardView LinearAddVoucher,
    @NonNull TextView TextWalletAmount, @NonNull CardView cardView2,
    @NonNull FrameLayout fragmentSavedCard, @NonNull ImageView imageViewVoucher,
    @NonNull LinearLayout linearHeder, @NonNull LinearLayout recentTransactions,
    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.ImageArrow = ImageArrow;
  this.LinearAddPayment = LinearAddPayment;
  this.LinearAddVoucher = LinearAddVoucher;
  this.TextWalletAmount = TextWalletAmount;
  this.cardView2 = cardView2;
  this.fragmentSavedCard = fragmentSavedCard;
  this.imageViewVoucher = imageViewVoucher;
  this.linearHeder = linearHeder;
  this.recentTransactions = recentTransactions;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attachment, so the caller must place getRoot() into a view
  // hierarchy itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches here, and a non-null parent only supplies layout parameters. When
  // attachToParent is true, addView adds the root, and it throws a NullPointerException if parent
  // is null.
  View root = inflater.inflate(R.layout.activity_wallet, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityWalletBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in declaration order and id keeps the current one, so only the earliest missing
  // view is reported. If both Linear_Add_Voucher and Text_Wallet_Amount are absent, the message
  // names Linear_Add_Voucher and the lookups stop there.
  missingId: {
    // The resource id uses underscores (Image_Arrow) while the field drops them (ImageArrow).
    // Error messages show the resource form.
    id = R.id.Image_Arrow;
    ImageView ImageArrow = ViewBindings.findChildViewById(rootView, id);
    if (ImageArrow == null) {
      break missingId;
    }

    id = R.id.Linear_Add_Payment;
    CardView LinearAddPayment = ViewBindings.findChildViewById(rootView, id);
    if (LinearAddPayment == null) {
      break missingId;
    }

    id = R.id.Linear_Add_Voucher;
    CardView LinearAddVoucher = ViewBindings.findChildViewById(rootView, id);
    if (LinearAddVoucher == null) {
      break missingId;
    }

    id = R.id.Text_Wallet_Amount;
    TextView TextWalletAmount = ViewBindings.findChildViewById(rootView, id);
    if (TextWalletAmount == null) {
      break missingId;
    }

    id = R.id.cardView2;
    CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
    if (cardView2 == null) {
      break missingId;
    }

    id = R.id.fragmentSavedCard;
    FrameLayout fragmentSavedCard = ViewBindings.findChildViewById(rootView, id);
    if (fragmentSavedCard == null) {
      break missingId;
    }

    id = R.id.imageView_Voucher;
    ImageView imageViewVoucher = ViewBindings.findChildViewById(rootView, id);
    if (imageViewVoucher == null) {
      break missingId;
    }

    id = R.id.linearHeder;
    LinearLayout linearHeder = ViewBindings.findChildViewById(rootView, id);
    if (linearHeder == null) {
      break missingId;
    }

    id = R.id.recent_transactions;
    LinearLayout recentTransactions = ViewBindings.findChildViewById(rootView, id);
    if (recentTransactions == null) {
      break missingId;
    }

    id = com.gogreencabspassenger.R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Arguments must follow the constructor's order. Three CardView and two LinearLayout
    // parameters share types, so a swapped pair would still compile but bind the wrong views. The
    // cast requires a CoordinatorLayout root.
    return new ActivityWalletBinding((CoordinatorLayout) rootView, ImageArrow, LinearAddPayment,
        LinearAddVoucher, TextWalletAmount, cardView2, fragmentSavedCard, imageViewVoucher,
        linearHeder, recentTransactions, tvTitle);
  }
  // Reached only after a break; the numeric id is turned into its resource name for the exception
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

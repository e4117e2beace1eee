/*
 * Binds the add-payment screen. inflate creates activity_add_payment under a CoordinatorLayout
 * root. bind resolves 14 required children in declaration order: the coupon and voucher cards, the
 * cash, credit, debit and wallet rows, the voucher image, three radio buttons, the wallet switch,
 * two card texts and the title. It throws at the first child that is missing. The fields stay
 * fixed for the binding's life; callers reach the widgets through them and the root through
 * getRoot().
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView LinearAddPaymentApplyCoupon;

  @NonNull
  public final CardView LinearAddPaymentApplyVoucher;

  @NonNull
  public final LinearLayout LinearAddPaymentCash;

  @NonNull
  public final LinearLayout LinearAddPaymentCredit;

  @NonNull
  public final LinearLayout LinearAddPaymentDebit;

  @NonNull
  public final LinearLayout LinearAddPaymentWallet;

  @NonNull
  public final ImageView imageViewVoucher;

  @NonNull
  public final RadioButton rBCard;

  @NonNull
  public final RadioButton rBCash;

  @NonNull
  public final RadioButton rBCredit;

  @NonNull
  public final Switch switchWalletBalance;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDefaultCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all 14 lookups have succeeded.
   */
  private ActivityAddPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView LinearAddPaymentApplyCoupon,
      @NonNull CardView LinearAddPaymentApplyVoucher, @NonNull LinearLayout LinearAddPaymentCash,
      @NonNull LinearLayout LinearAddPaymentCredit, @NonNull LinearLayout LinearAddPaymentDebit,
      @NonNull LinearLayout LinearAddPaymentWallet, @NonNull ImageView imageViewVoucher,
      @NonNull RadioButton rBCard, @NonNull RadioButton rBCash, @NonNull RadioButton rBCredit,
      @NonNull Switch switchWalletBalance, @NonNull TextView textCardNumber,
      @NonNull TextView textDefaultCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LinearAddPaymentApplyCoupon = LinearAddPaymentApplyCoupon;
    this.LinearAddPaymentApplyVoucher = LinearAddPaymentApplyVoucher;
    this.LinearAddPaymentCash = LinearAddPaymentCash;
    this.LinearAddPaymentCredit = LinearAddPaymentCredit;
    this.LinearAddPaymentDebit = LinearAddPaymentDebit;
    this.LinearAddPaymentWallet = LinearAddPaymentWallet;
    this.imageViewVoucher = imageViewVoucher;
    this.rBCard = rBCard;
    this.rBCash = rBCash;
    this.rBCredit = rBCredit;
    this.switchWalletBalance = switchWalletBalance;
    this.textCardNumber = textCardNumber;
    this.textDefaultCard = textDefaultCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; adding the view happens
    // below, on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the error path after the labeled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.Linear_Add_Payment_Apply_Coupon;
      // The two options are typed as CardView; a view of another class with this id fails with
      // ClassCastException.
      CardView LinearAddPaymentApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (LinearAddPaymentApplyCoupon == null) {
        break missingId;
      }

      id = R.id.Linear_Add_Payment_Apply_Voucher;
      CardView LinearAddPaymentApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (LinearAddPaymentApplyVoucher == null) {
        break missingId;
      }

      id = R.id.Linear_Add_Payment_Cash;
      LinearLayout LinearAddPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (LinearAddPaymentCash == null) {
        break missingId;
      }

      id = R.id.Linear_Add_Payment_Credit;
      LinearLayout LinearAddPaymentCredit = ViewBindings.findChildViewById(rootView, id);
      if (LinearAddPaymentCredit == null) {
        break missingId;
      }

      id = R.id.Linear_Add_Payment_Debit;
      LinearLayout LinearAddPaymentDebit = ViewBindings.findChildViewById(rootView, id);
      if (LinearAddPaymentDebit == null) {
        break missingId;
      }

      id = R.id.Linear_Add_Payment_Wallet;
      LinearLayout LinearAddPaymentWallet = ViewBindings.findChildViewById(rootView, id);
      if (LinearAddPaymentWallet == null) {
        break missingId;
      }

      id = R.id.imageView_Voucher;
      ImageView imageViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoucher == null) {
        break missingId;
      }

      // The three radio buttons are bound separately. This class does not link them, so any mutual
      // exclusion must come from the layout or the caller.
      id = R.id.rBCard;
      RadioButton rBCard = ViewBindings.findChildViewById(rootView, id);
      if (rBCard == null) {
        break missingId;
      }

      id = R.id.rBCash;
      RadioButton rBCash = ViewBindings.findChildViewById(rootView, id);
      if (rBCash == null) {
        break missingId;
      }

      id = R.id.rBCredit;
      RadioButton rBCredit = ViewBindings.findChildViewById(rootView, id);
      if (rBCredit == null) {
        break missingId;
      }

      id = R.id.switchWalletBalance;
      Switch switchWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchWalletBalance == null) {
        break missingId;
      }

      id = R.id.textCardNumber;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textDefaultCard;
      TextView textDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultCard == null) {
        break missingId;
      }

      // This id is read from com.gogreencabspassenger.R, not from the imported R. The lookup
      // succeeds only if that integer matches a view in this hierarchy; otherwise getResourceName
      // names it in the error.
      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of activity_add_payment is a CoordinatorLayout; any other type
      // fails here.
      return new ActivityAddPaymentBinding((CoordinatorLayout) rootView,
          LinearAddPaymentApplyCoupon, LinearAddPaymentApplyVoucher, LinearAddPaymentCash,
          LinearAddPaymentCredit, LinearAddPaymentDebit, LinearAddPaymentWallet, imageViewVoucher,
          rBCard, rBCash, rBCredit, switchWalletBalance, textCardNumber, textDefaultCard, tvTitle);
    }
    // Example: if rBCash is absent, id equals R.id.rBCash, and the message ends with its full
    // "package:id/rBCash" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

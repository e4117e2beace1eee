/*
 * Binds the dialog_user_pending_payment layout, which has a CoordinatorLayout root, to thirteen
 * typed child fields: two LinearLayouts, a Switch, a SlideToActView from the slidetoact library, a
 * Button, an ImageView and seven TextViews. inflate creates the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and reaches the private constructor only
 * when all are found, so every field is non-null on any instance. The first missing child stops
 * the search and is named in a NullPointerException.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.almerel.passenger.R;

public final class DialogUserPendingPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LinearFareDetails;

  @NonNull
  public final Switch SWCompleteFareWallet;

  /**
   * The view with this id must be a SlideToActView or a subclass of it, because the lookup result
   * is cast to that type.
   */
  @NonNull
  public final SlideToActView SlideToActViewWalletBalance;

  @NonNull
  public final Button btnCompleteFareGotIt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llItemPrice;

  @NonNull
  public final TextView textCompleteFareByCash;

  @NonNull
  public final TextView textCompleteFareSubTotal;

  @NonNull
  public final TextView textCompleteFareTripAmount;

  @NonNull
  public final TextView textCompleteFareWalletBalance;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvMinimumAmount;

  @NonNull
  public final TextView txtDesc;

  /**
   * Private and called only from bind, so the non-null fields depend on bind finding every child.
   */
  private DialogUserPendingPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinearFareDetails, @NonNull Switch SWCompleteFareWallet,
      @NonNull SlideToActView SlideToActViewWalletBalance, @NonNull Button btnCompleteFareGotIt,
      @NonNull ImageView img, @NonNull LinearLayout llItemPrice,
      @NonNull TextView textCompleteFareByCash, @NonNull TextView textCompleteFareSubTotal,
      @NonNull TextView textCompleteFareTripAmount,
      @NonNull TextView textCompleteFareWalletBalance, @NonNull TextView tvActualPrice,
      @NonNull TextView tvMinimumAmount, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.LinearFareDetails = LinearFareDetails;
    this.SWCompleteFareWallet = SWCompleteFareWallet;
    this.SlideToActViewWalletBalance = SlideToActViewWalletBalance;
    this.btnCompleteFareGotIt = btnCompleteFareGotIt;
    this.img = img;
    this.llItemPrice = llItemPrice;
    this.textCompleteFareByCash = textCompleteFareByCash;
    this.textCompleteFareSubTotal = textCompleteFareSubTotal;
    this.textCompleteFareTripAmount = textCompleteFareTripAmount;
    this.textCompleteFareWalletBalance = textCompleteFareWalletBalance;
    this.tvActualPrice = tvActualPrice;
    this.tvMinimumAmount = tvMinimumAmount;
    this.txtDesc = txtDesc;
  }

  /**
   * The covariant return type narrows ViewBinding's View to CoordinatorLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_pending_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPendingPaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The thirteen lookups run in this order, and the first break ends them: if both img and
    // txtDesc are missing, only img is reported.
    missingId: {
      id = R.id.Linear_Fare_Details;
      // findChildViewById searches only beneath the root, so none of these ids can match the
      // CoordinatorLayout itself.
      LinearLayout LinearFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareDetails == null) {
        break missingId;
      }

      id = R.id.SW_complete_fare_wallet;
      // The found view is cast to Switch on assignment, so a view of another type with this id
      // throws ClassCastException here rather than breaking out.
      Switch SWCompleteFareWallet = ViewBindings.findChildViewById(rootView, id);
      if (SWCompleteFareWallet == null) {
        break missingId;
      }

      id = R.id.SlideToActView_WalletBalance;
      // The same rule applies here: a view under this id that is not a SlideToActView throws
      // ClassCastException.
      SlideToActView SlideToActViewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (SlideToActViewWalletBalance == null) {
        break missingId;
      }

      id = R.id.btn_complete_fare_gotIt;
      Button btnCompleteFareGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteFareGotIt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llItemPrice;
      LinearLayout llItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (llItemPrice == null) {
        break missingId;
      }

      id = R.id.text_complete_fare_by_cash;
      TextView textCompleteFareByCash = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteFareByCash == null) {
        break missingId;
      }

      id = R.id.text_complete_fare_subTotal;
      TextView textCompleteFareSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteFareSubTotal == null) {
        break missingId;
      }

      id = R.id.text_complete_fare_tripAmount;
      TextView textCompleteFareTripAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteFareTripAmount == null) {
        break missingId;
      }

      id = R.id.text_complete_fare_walletBalance;
      TextView textCompleteFareWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteFareWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvMinimumAmount;
      TextView tvMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumAmount == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all thirteen children are found, so a
      // missing child is always reported before a wrong root type.
      return new DialogUserPendingPaymentBinding((CoordinatorLayout) rootView, LinearFareDetails,
          SWCompleteFareWallet, SlideToActViewWalletBalance, btnCompleteFareGotIt, img, llItemPrice,
          textCompleteFareByCash, textCompleteFareSubTotal, textCompleteFareTripAmount,
          textCompleteFareWalletBalance, tvActualPrice, tvMinimumAmount, txtDesc);
    }
    // id still holds the failed lookup, so, for example, a missing minimum-amount view gives a
    // message ending in id/tvMinimumAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

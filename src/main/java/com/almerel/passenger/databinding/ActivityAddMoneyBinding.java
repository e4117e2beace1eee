/*
 * Binds the add-money screen's layout to typed fields. inflate builds the tree from
 * activity_add_money and passes its root to bind. bind looks up 21 required child views by id and
 * hands them, with the root LinearLayout, to the private constructor. Every field is final and set
 * once, so the binding reflects the views present at bind time. Callers reach the widgets through
 * these fields and attach the screen with getRoot().
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ncorti.slidetoact.SlideToActView;
import com.almerel.passenger.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutWalletSwitch;

  @NonNull
  public final LinearLayout llEnterAmount;

  @NonNull
  public final SlideToActView slideToProceed;

  @NonNull
  public final Switch switchWalletBalance;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDefaultCard;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvAmount6;

  @NonNull
  public final TextView tvAmount7;

  @NonNull
  public final TextView tvAmount8;

  @NonNull
  public final TextInputLayout txtAmountForHint;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final Button txtTopUpAddMoney;

  @NonNull
  public final TextView txtWalletAmount;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no public field is
   * ever null.
   */
  private ActivityAddMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutWalletSwitch, @NonNull LinearLayout llEnterAmount,
      @NonNull SlideToActView slideToProceed, @NonNull Switch switchWalletBalance,
      @NonNull TextView textCardNumber, @NonNull TextView textDefaultCard,
      @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
      @NonNull TextView tvAmount4, @NonNull TextView tvAmount5, @NonNull TextView tvAmount6,
      @NonNull TextView tvAmount7, @NonNull TextView tvAmount8,
      @NonNull TextInputLayout txtAmountForHint, @NonNull TextView txtCurrency,
      @NonNull Button txtTopUpAddMoney, @NonNull TextView txtWalletAmount) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.imgBack = imgBack;
    this.layoutButtons = layoutButtons;
    this.layoutWalletSwitch = layoutWalletSwitch;
    this.llEnterAmount = llEnterAmount;
    this.slideToProceed = slideToProceed;
    this.switchWalletBalance = switchWalletBalance;
    this.textCardNumber = textCardNumber;
    this.textDefaultCard = textDefaultCard;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvAmount6 = tvAmount6;
    this.tvAmount7 = tvAmount7;
    this.tvAmount8 = tvAmount8;
    this.txtAmountForHint = txtAmountForHint;
    this.txtCurrency = txtCurrency;
    this.txtTopUpAddMoney = txtTopUpAddMoney;
    this.txtWalletAmount = txtWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no parent, the root's layout_ attributes
    // from XML cannot be turned into layout params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params that suit parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    // The add is done here by hand. If attachToParent is true while parent is null, addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup fails and control leaves the
    // labeled block, the error path can therefore name exactly that view.
    int id;
    // Every failed lookup breaks past the return to the error path below. The return is reached
    // only when all 21 lookups succeed, in the order written.
    missingId: {
      id = R.id.edtAmount;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // return is cast to the declared type, so a view of another class that carries this id fails
      // with ClassCastException.
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutWalletSwitch;
      LinearLayout layoutWalletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletSwitch == null) {
        break missingId;
      }

      // XML ids in snake case, such as ll_enterAmount here and txtWallet_Amount below, map to
      // camel-case field names.
      id = R.id.ll_enterAmount;
      LinearLayout llEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEnterAmount == null) {
        break missingId;
      }

      id = R.id.slideToProceed;
      SlideToActView slideToProceed = ViewBindings.findChildViewById(rootView, id);
      if (slideToProceed == null) {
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

      // The eight amount views, tvAmount1 to tvAmount8, are looked up one by one. If any one is
      // absent, binding stops.
      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tvAmount3;
      TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tvAmount4;
      TextView tvAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount4 == null) {
        break missingId;
      }

      id = R.id.tvAmount5;
      TextView tvAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5 == null) {
        break missingId;
      }

      id = R.id.tvAmount6;
      TextView tvAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount6 == null) {
        break missingId;
      }

      id = R.id.tvAmount7;
      TextView tvAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount7 == null) {
        break missingId;
      }

      id = R.id.tvAmount8;
      TextView tvAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount8 == null) {
        break missingId;
      }

      id = R.id.txtAmountForHint;
      TextInputLayout txtAmountForHint = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountForHint == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtTopUpAddMoney;
      Button txtTopUpAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpAddMoney == null) {
        break missingId;
      }

      id = R.id.txtWallet_Amount;
      TextView txtWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAmount == null) {
        break missingId;
      }

      // The cast assumes the root of activity_add_money is a LinearLayout; any other root type
      // fails here.
      return new ActivityAddMoneyBinding((LinearLayout) rootView, edtAmount, imgBack, layoutButtons,
          layoutWalletSwitch, llEnterAmount, slideToProceed, switchWalletBalance, textCardNumber,
          textDefaultCard, tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvAmount6,
          tvAmount7, tvAmount8, txtAmountForHint, txtCurrency, txtTopUpAddMoney, txtWalletAmount);
    }
    // Example: if tvAmount3 is absent, id still equals R.id.tvAmount3. getResourceName then
    // returns the full "package:id/tvAmount3" name, which ends the exception message. Throwing
    // instead of returning means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

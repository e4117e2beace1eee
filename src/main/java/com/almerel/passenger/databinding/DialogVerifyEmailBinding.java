/*
 * Wraps the verify-email dialog layout and gives typed, final references to its root and eight
 * named child views, so callers need no findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind. Callers may also call bind directly on a tree they already have.
 * bind resolves every child and either returns a fully populated instance or throws. The root is
 * held twice, once in the private field behind getRoot and once in the public
 * bottomSheetDialogVerifyEmail field, and both point to the same LinearLayout.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialogVerifyEmail;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout linearTwoButtons;

  @NonNull
  public final TextView tvDoLater;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvFirstMessage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOutStandingBalance;

  @NonNull
  public final TextView tvSendVerificationEmail;

  /**
   * Private, so every instance comes from bind's checks. All arguments are views from one tree,
   * and the first two are the same root object.
   */
  private DialogVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialogVerifyEmail, @NonNull Button btnDone,
      @NonNull LinearLayout linearTwoButtons, @NonNull TextView tvDoLater,
      @NonNull TextView tvEditEmail, @NonNull TextView tvFirstMessage, @NonNull TextView tvHeader,
      @NonNull TextView tvOutStandingBalance, @NonNull TextView tvSendVerificationEmail) {
    this.rootView = rootView;
    this.bottomSheetDialogVerifyEmail = bottomSheetDialogVerifyEmail;
    this.btnDone = btnDone;
    this.linearTwoButtons = linearTwoButtons;
    this.tvDoLater = tvDoLater;
    this.tvEditEmail = tvEditEmail;
    this.tvFirstMessage = tvFirstMessage;
    this.tvHeader = tvHeader;
    this.tvOutStandingBalance = tvOutStandingBalance;
    this.tvSendVerificationEmail = tvSendVerificationEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind always receives the layout's own root rather than the parent, while the parent still
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyEmailBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException, not with the missing-view error.
    LinearLayout bottomSheetDialogVerifyEmail = (LinearLayout) rootView;
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first child not
    // found. For example, if btnDone exists but linearTwoButtons does not, id is
    // R.id.linearTwoButtons at the break and the later views are never searched.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.linearTwoButtons;
      LinearLayout linearTwoButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoButtons == null) {
        break missingId;
      }

      id = R.id.tvDoLater;
      TextView tvDoLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoLater == null) {
        break missingId;
      }

      id = R.id.tvEditEmail;
      TextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstMessage;
      TextView tvFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMessage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOutStandingBalance;
      TextView tvOutStandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStandingBalance == null) {
        break missingId;
      }

      id = R.id.tvSendVerificationEmail;
      TextView tvSendVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerificationEmail == null) {
        break missingId;
      }

      return new DialogVerifyEmailBinding((LinearLayout) rootView, bottomSheetDialogVerifyEmail,
          btnDone, linearTwoButtons, tvDoLater, tvEditEmail, tvFirstMessage, tvHeader,
          tvOutStandingBalance, tvSendVerificationEmail);
    }
    // Reached only through a break, because the success path returns inside the block. It turns
    // the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

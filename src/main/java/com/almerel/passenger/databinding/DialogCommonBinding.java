/*
 * Binds the dialog_common layout, a LinearLayout root holding a button, two image views and two
 * text views, to typed fields. inflate turns the layout into views and passes the root to bind.
 * bind checks the five children by ID in a fixed order and either returns a filled instance or
 * throws, naming the first missing ID. LinearDialogCommon is never looked up; bind fills it by
 * casting the root itself.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so this field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout LinearDialogCommon;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final ImageView imgClosePayment;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogStatus;

  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearDialogCommon, @NonNull Button btnNext,
      @NonNull ImageView dialogImage, @NonNull ImageView imgClosePayment,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogStatus) {
    this.rootView = rootView;
    this.LinearDialogCommon = LinearDialogCommon;
    this.btnNext = btnNext;
    this.dialogImage = dialogImage;
    this.imgClosePayment = imgClosePayment;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogStatus = tvDialogStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks to attach; parent must then be non-null, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if every child exists.
    LinearLayout LinearDialogCommon = (LinearLayout) rootView;

    int id;
    // Each step records its ID in id before searching, so a break leaves id naming the first child
    // not found, checked as btn_next, dialog_image, img_close_payment, tv_dialog_header,
    // tv_dialog_status in that order.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.img_close_payment;
      ImageView imgClosePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePayment == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_status;
      TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, LinearDialogCommon, btnNext,
          dialogImage, imgClosePayment, tvDialogHeader, tvDialogStatus);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

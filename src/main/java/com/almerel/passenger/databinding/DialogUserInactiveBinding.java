/*
 * Binds the dialog_user_inactive layout, which has a RelativeLayout root, to typed fields for an
 * image, a nested LinearLayout and four text views. inflate builds the views and passes the root
 * to bind. bind checks the children one at a time and also exposes the root itself as
 * layoutDialogBackground. Only a complete set reaches the private constructor, so every field is
 * non-null on any instance. A missing child throws a NullPointerException naming its id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogUserInactiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplashImage;

  /**
   * This is the root RelativeLayout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout layoutDialogBackground;

  @NonNull
  public final LinearLayout layoutInActive;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogUserInactiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplashImage, @NonNull RelativeLayout layoutDialogBackground,
      @NonNull LinearLayout layoutInActive, @NonNull TextView tvCall, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSplashImage = ivSplashImage;
    this.layoutDialogBackground = layoutDialogBackground;
    this.layoutInActive = layoutInActive;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInactiveBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first view that is
    // absent.
    missingId: {
      id = R.id.ivSplashImage;
      ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImage == null) {
        break missingId;
      }

      // This cast sits after the ivSplashImage lookup: a missing ivSplashImage is reported first,
      // while a root of the wrong type fails here before the remaining lookups.
      RelativeLayout layoutDialogBackground = (RelativeLayout) rootView;

      id = R.id.layoutInActive;
      // The assignment casts the found view to LinearLayout, so another type under this id throws
      // ClassCastException rather than counting as missing.
      LinearLayout layoutInActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutInActive == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point, and the root has already passed its cast
      // above.
      return new DialogUserInactiveBinding((RelativeLayout) rootView, ivSplashImage,
          layoutDialogBackground, layoutInActive, tvCall, tvCancel, tvMessage, tvTitle);
    }
    // getResourceName returns package:type/entry text, for example ending in id/tvCancel when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_cancellation_charge layout, whose root is a CardView, so callers reach its
 * image and four text views as typed fields instead of looking them up by ID. Both inflate
 * overloads build the views and pass the root to bind. bind finds each child by ID and builds the
 * instance only when all are found; otherwise it throws, naming the first missing ID.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogCancellationChargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSplashImage;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvSetCancellationMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogCancellationChargeBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSplashImage, @NonNull TextView tvAccept, @NonNull TextView tvDecline,
      @NonNull TextView tvSetCancellationMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSplashImage = ivSplashImage;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvSetCancellationMessage = tvSetCancellationMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's own layout_width and layout_height
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params suited to it,
    // and attaching is done separately below; a true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_cancellation_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id set
    // to the first view not found.
    missingId: {
      id = R.id.ivSplashImage;
      ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImage == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvSetCancellationMessage;
      TextView tvSetCancellationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCancellationMessage == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a missing child is reported before a
      // root that is not a CardView fails here with ClassCastException.
      return new DialogCancellationChargeBinding((CardView) rootView, ivSplashImage, tvAccept,
          tvDecline, tvSetCancellationMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

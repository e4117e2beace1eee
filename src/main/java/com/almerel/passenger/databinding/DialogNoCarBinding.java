/*
 * Binds the dialog_no_car layout, which has a CoordinatorLayout root, to typed fields for a text
 * view, a button and an image view. inflate creates the views and passes the root to bind. bind
 * looks up the three children in turn and builds the binding only when all of them exist, so every
 * field is non-null on any instance. A missing child ends in a NullPointerException that names its
 * id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogNoCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView TextNoNotification;

  @NonNull
  public final Button btnCancelYES;

  /**
   * Typed as ImageView, so the view with id lottie_nodata must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView lottieNodata;

  private DialogNoCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView TextNoNotification, @NonNull Button btnCancelYES,
      @NonNull ImageView lottieNodata) {
    this.rootView = rootView;
    this.TextNoNotification = TextNoNotification;
    this.btnCancelYES = btnCancelYES;
    this.lottieNodata = lottieNodata;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCarBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.Text_No_Notification;
      TextView TextNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextNoNotification == null) {
        break missingId;
      }

      id = R.id.btn_cancel_YES;
      Button btnCancelYES = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelYES == null) {
        break missingId;
      }

      id = R.id.lottie_nodata;
      // The result is cast on assignment, so a view of the wrong type under this id throws
      // ClassCastException instead of breaking out.
      ImageView lottieNodata = ViewBindings.findChildViewById(rootView, id);
      if (lottieNodata == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all three children are found.
      return new DialogNoCarBinding((CoordinatorLayout) rootView, TextNoNotification, btnCancelYES,
          lottieNodata);
    }
    // For example, a missing button yields a message ending in id/btn_cancel_YES.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

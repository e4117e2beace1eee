/*
 * Binds the find-driver layout's views, which sit under a CardView root, to typed, final fields.
 * inflate inflates the layout, optionally attaches it to a parent, and passes it to bind. bind
 * finds eight children by id in a fixed order and builds the instance only after all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. No field but rootView
 * holds the root view itself.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityMainFindDriverBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Unlike the other fields it is not looked up by id; it is the
   * view bind was given, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinearFindDriverDrop;

  @NonNull
  public final LinearLayout LinearFindDriverRoot;

  @NonNull
  public final TextView TextFindDriverAmount;

  @NonNull
  public final TextView TextFindDriverDrop;

  @NonNull
  public final TextView TextFindDriverDropOFF;

  @NonNull
  public final TextSwitcher TextFindDriverPickup;

  @NonNull
  public final Button btnFindDriverCancel;

  @NonNull
  public final View viewFindDriver;

  private ActivityMainFindDriverBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LinearFindDriverDrop, @NonNull LinearLayout LinearFindDriverRoot,
      @NonNull TextView TextFindDriverAmount, @NonNull TextView TextFindDriverDrop,
      @NonNull TextView TextFindDriverDropOFF, @NonNull TextSwitcher TextFindDriverPickup,
      @NonNull Button btnFindDriverCancel, @NonNull View viewFindDriver) {
    this.rootView = rootView;
    this.LinearFindDriverDrop = LinearFindDriverDrop;
    this.LinearFindDriverRoot = LinearFindDriverRoot;
    this.TextFindDriverAmount = TextFindDriverAmount;
    this.TextFindDriverDrop = TextFindDriverDrop;
    this.TextFindDriverDropOFF = TextFindDriverDropOFF;
    this.TextFindDriverPickup = TextFindDriverPickup;
    this.btnFindDriverCancel = btnFindDriverCancel;
    this.viewFindDriver = viewFindDriver;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFindDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but does not attach it, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_main_find_driver, parent, false);
    // The parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFindDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labelled block with id still set to the failing id.
    // Only a full run reaches the return at its end.
    missingId: {
      id = R.id.Linear_Find_Driver_Drop;
      LinearLayout LinearFindDriverDrop = ViewBindings.findChildViewById(rootView, id);
      if (LinearFindDriverDrop == null) {
        break missingId;
      }

      id = R.id.Linear_find_Driver_root;
      LinearLayout LinearFindDriverRoot = ViewBindings.findChildViewById(rootView, id);
      if (LinearFindDriverRoot == null) {
        break missingId;
      }

      id = R.id.Text_Find_Driver_Amount;
      TextView TextFindDriverAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextFindDriverAmount == null) {
        break missingId;
      }

      id = R.id.Text_Find_Driver_Drop;
      TextView TextFindDriverDrop = ViewBindings.findChildViewById(rootView, id);
      if (TextFindDriverDrop == null) {
        break missingId;
      }

      id = R.id.Text_Find_Driver_DropOFF;
      TextView TextFindDriverDropOFF = ViewBindings.findChildViewById(rootView, id);
      if (TextFindDriverDropOFF == null) {
        break missingId;
      }

      // The generic result is cast to TextSwitcher. A view of another class under this id throws a
      // ClassCastException rather than failing the null check.
      id = R.id.Text_Find_Driver_Pickup;
      TextSwitcher TextFindDriverPickup = ViewBindings.findChildViewById(rootView, id);
      if (TextFindDriverPickup == null) {
        break missingId;
      }

      id = R.id.btn_find_driver_cancel;
      Button btnFindDriverCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDriverCancel == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted, and only a missing id
      // fails.
      id = R.id.viewFindDriver;
      View viewFindDriver = ViewBindings.findChildViewById(rootView, id);
      if (viewFindDriver == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child has been found, so a root of another
      // type fails here rather than earlier.
      return new ActivityMainFindDriverBinding((CardView) rootView, LinearFindDriverDrop,
          LinearFindDriverRoot, TextFindDriverAmount, TextFindDriverDrop, TextFindDriverDropOFF,
          TextFindDriverPickup, btnFindDriverCancel, viewFindDriver);
    }
    // The message uses the resource name of the id left by the first failed lookup, not its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

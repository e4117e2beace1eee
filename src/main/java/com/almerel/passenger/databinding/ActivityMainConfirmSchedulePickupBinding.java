/*
 * Binds the confirm-schedule-pickup layout's views to typed, final fields so callers reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * the result to bind, or from bind called on a tree that is already inflated. bind resolves each
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found, so every field of a returned instance is non-null. If a lookup fails, bind throws
 * with the resource name of the first id that was not found.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityMainConfirmSchedulePickupBinding implements ViewBinding {
  /**
   * bind fills this field and FrameConfirmSchedulePickupRoot from the same root view, so both hold
   * one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout FrameConfirmSchedulePickupRoot;

  @NonNull
  public final ImageView ImgConfirmSchedulePickupPin;

  @NonNull
  public final LinearLayout LinearConfirmSchedulePickupRootBottom;

  @NonNull
  public final LinearLayout LinearScheduleVehicleConfirm;

  @NonNull
  public final TextView TextScheduleConfirmLayoutTitle;

  @NonNull
  public final TextView TextScheduleConfirmPickup;

  @NonNull
  public final Button btnScheduleConfirmPickup;

  @NonNull
  public final ProgressBar progressBarScheduleConfirmPickup;

  private ActivityMainConfirmSchedulePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FrameConfirmSchedulePickupRoot,
      @NonNull ImageView ImgConfirmSchedulePickupPin,
      @NonNull LinearLayout LinearConfirmSchedulePickupRootBottom,
      @NonNull LinearLayout LinearScheduleVehicleConfirm,
      @NonNull TextView TextScheduleConfirmLayoutTitle, @NonNull TextView TextScheduleConfirmPickup,
      @NonNull Button btnScheduleConfirmPickup, @NonNull ProgressBar progressBarScheduleConfirmPickup) {
    this.rootView = rootView;
    this.FrameConfirmSchedulePickupRoot = FrameConfirmSchedulePickupRoot;
    this.ImgConfirmSchedulePickupPin = ImgConfirmSchedulePickupPin;
    this.LinearConfirmSchedulePickupRootBottom = LinearConfirmSchedulePickupRootBottom;
    this.LinearScheduleVehicleConfirm = LinearScheduleVehicleConfirm;
    this.TextScheduleConfirmLayoutTitle = TextScheduleConfirmLayoutTitle;
    this.TextScheduleConfirmPickup = TextScheduleConfirmPickup;
    this.btnScheduleConfirmPickup = btnScheduleConfirmPickup;
    this.progressBarScheduleConfirmPickup = progressBarScheduleConfirmPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainConfirmSchedulePickupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainConfirmSchedulePickupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it.
    // Attaching is left to the next step, so the view returned here is always the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_main_confirm_schedule_pickup, parent, false);
    // Passing true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainConfirmSchedulePickupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The return at its end is reached only when every lookup has succeeded.
    missingId: {
      // The root view itself fills this field, so it needs no lookup or null check. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout FrameConfirmSchedulePickupRoot = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent, the exception names only the
      // first of them.
      id = R.id.Img_confirm_schedule_pickup_pin;
      ImageView ImgConfirmSchedulePickupPin = ViewBindings.findChildViewById(rootView, id);
      if (ImgConfirmSchedulePickupPin == null) {
        break missingId;
      }

      id = R.id.Linear_Confirm_Schedule_Pickup_Root_Bottom;
      LinearLayout LinearConfirmSchedulePickupRootBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearConfirmSchedulePickupRootBottom == null) {
        break missingId;
      }

      id = R.id.Linear_Schedule_Vehicle_confirm;
      LinearLayout LinearScheduleVehicleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (LinearScheduleVehicleConfirm == null) {
        break missingId;
      }

      id = R.id.Text_Schedule_Confirm_Layout_Title;
      TextView TextScheduleConfirmLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextScheduleConfirmLayoutTitle == null) {
        break missingId;
      }

      id = R.id.Text_Schedule_confirm_pickup;
      TextView TextScheduleConfirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (TextScheduleConfirmPickup == null) {
        break missingId;
      }

      id = R.id.btn_schedule_confirm_pickup;
      Button btnScheduleConfirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleConfirmPickup == null) {
        break missingId;
      }

      id = R.id.progressBarScheduleConfirmPickup;
      ProgressBar progressBarScheduleConfirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarScheduleConfirmPickup == null) {
        break missingId;
      }

      return new ActivityMainConfirmSchedulePickupBinding((ConstraintLayout) rootView,
          FrameConfirmSchedulePickupRoot, ImgConfirmSchedulePickupPin,
          LinearConfirmSchedulePickupRootBottom, LinearScheduleVehicleConfirm,
          TextScheduleConfirmLayoutTitle, TextScheduleConfirmPickup, btnScheduleConfirmPickup,
          progressBarScheduleConfirmPickup);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    // This local String only shares its name with the block label, which Java keeps in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

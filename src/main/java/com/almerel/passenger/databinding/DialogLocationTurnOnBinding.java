/*
 * Binds the dialog_location_turn_on layout, which has a RelativeLayout root, to typed fields for
 * one image, two text views and one button. inflate creates the view tree and hands its root to
 * bind. bind finds each child by id and builds the binding only when all four are found, so every
 * public field is non-null on any instance. A missing child ends in a NullPointerException whose
 * message names that id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogLocationTurnOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgLocation;

  @NonNull
  public final TextView TextDescription;

  @NonNull
  public final TextView TextTurnOn;

  @NonNull
  public final Button btnLocationTurnOn;

  private DialogLocationTurnOnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgLocation, @NonNull TextView TextDescription,
      @NonNull TextView TextTurnOn, @NonNull Button btnLocationTurnOn) {
    this.rootView = rootView;
    this.ImgLocation = ImgLocation;
    this.TextDescription = TextDescription;
    this.TextTurnOn = TextTurnOn;
    this.btnLocationTurnOn = btnLocationTurnOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationTurnOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationTurnOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is done by the next step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_turn_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationTurnOnBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // the block is left only by return or by break.
    missingId: {
      id = R.id.Img_location;
      // findChildViewById searches beneath the root, so the root's own id cannot satisfy this
      // lookup.
      ImageView ImgLocation = ViewBindings.findChildViewById(rootView, id);
      if (ImgLocation == null) {
        break missingId;
      }

      id = R.id.Text_Description;
      TextView TextDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextDescription == null) {
        break missingId;
      }

      id = R.id.Text_TurnOn;
      TextView TextTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (TextTurnOn == null) {
        break missingId;
      }

      id = R.id.btn_location_turnOn;
      Button btnLocationTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTurnOn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new DialogLocationTurnOnBinding((RelativeLayout) rootView, ImgLocation,
          TextDescription, TextTurnOn, btnLocationTurnOn);
    }
    // getResourceName gives the package:type/entry form, so a missing button yields a message
    // ending in id/btn_location_turnOn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_select_gender layout, which has a LinearLayout root, to a TextView and a
 * NumberPicker. inflate builds the view tree and passes its root to bind. bind finds the two
 * children by id, in that order, and returns a binding only when both exist, so neither field is
 * ever null. If either is missing, a NullPointerException names the first one that was not found.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGender;

  @NonNull
  public final NumberPicker numberGender;

  private DialogSelectGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGender,
      @NonNull NumberPicker numberGender) {
    this.rootView = rootView;
    this.btnGender = btnGender;
    this.numberGender = numberGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.btnGender;
      // Only descendants of the root are searched.
      TextView btnGender = ViewBindings.findChildViewById(rootView, id);
      if (btnGender == null) {
        break missingId;
      }

      id = R.id.numberGender;
      // The found view is cast to NumberPicker on assignment, so any other view type under this id
      // throws ClassCastException.
      NumberPicker numberGender = ViewBindings.findChildViewById(rootView, id);
      if (numberGender == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after both lookups, so a missing child is
      // reported first.
      return new DialogSelectGenderBinding((LinearLayout) rootView, btnGender, numberGender);
    }
    // For example, if only numberGender is absent, the message ends in id/numberGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

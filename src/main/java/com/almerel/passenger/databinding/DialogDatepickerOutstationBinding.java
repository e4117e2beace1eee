/*
 * Binds the dialog_datepicker_outstation layout, a LinearLayout root, to sixteen typed child
 * views. These are a RelativeLayout and several LinearLayouts, six NumberPickers for leave and
 * return date, hour and minute, a TabLayout, and several text views. inflate creates the view tree
 * and passes its root to bind. bind checks the sixteen IDs one at a time and either builds the
 * binding or throws, naming the first ID not found. Every field is final and set only from
 * successful lookups, so code holding an instance can use any picker or text view without null
 * checks.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.almerel.passenger.R;

public final class DialogDatepickerOutstationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the similar names, RelMainView is a RelativeLayout and RelativeMainView is a
   * LinearLayout; a view of another type at either ID makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout RelMainView;

  @NonNull
  public final LinearLayout RelativeMainView;

  /**
   * Bound as a TextView although named like a button, so only TextView's API is available on it.
   */
  @NonNull
  public final TextView btnDateTimeConfirm;

  @NonNull
  public final LinearLayout llLeaveOn;

  @NonNull
  public final LinearLayout llReturnBy;

  /**
   * bind only locates the six pickers and sets none of their ranges or values.
   */
  @NonNull
  public final NumberPicker numLeaveDate;

  @NonNull
  public final NumberPicker numLeaveHour;

  @NonNull
  public final NumberPicker numLeaveMin;

  @NonNull
  public final NumberPicker numReturnDate;

  @NonNull
  public final NumberPicker numReturnHour;

  @NonNull
  public final NumberPicker numReturnMin;

  @NonNull
  public final TabLayout tabLayoutOutstaion;

  @NonNull
  public final TextView tvLeaveOnDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvTitle;

  private DialogDatepickerOutstationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelMainView, @NonNull LinearLayout RelativeMainView,
      @NonNull TextView btnDateTimeConfirm, @NonNull LinearLayout llLeaveOn,
      @NonNull LinearLayout llReturnBy, @NonNull NumberPicker numLeaveDate,
      @NonNull NumberPicker numLeaveHour, @NonNull NumberPicker numLeaveMin,
      @NonNull NumberPicker numReturnDate, @NonNull NumberPicker numReturnHour,
      @NonNull NumberPicker numReturnMin, @NonNull TabLayout tabLayoutOutstaion,
      @NonNull TextView tvLeaveOnDate, @NonNull TextView tvNext, @NonNull TextView tvPackage,
      @NonNull TextView tvTitle) {
    // Only bind calls this private constructor, after every lookup has returned a view, and that
    // keeps each field non-null.
    this.rootView = rootView;
    this.RelMainView = RelMainView;
    this.RelativeMainView = RelativeMainView;
    this.btnDateTimeConfirm = btnDateTimeConfirm;
    this.llLeaveOn = llLeaveOn;
    this.llReturnBy = llReturnBy;
    this.numLeaveDate = numLeaveDate;
    this.numLeaveHour = numLeaveHour;
    this.numLeaveMin = numLeaveMin;
    this.numReturnDate = numReturnDate;
    this.numReturnHour = numReturnHour;
    this.numReturnMin = numReturnMin;
    this.tabLayoutOutstaion = tabLayoutOutstaion;
    this.tvLeaveOnDate = tvLeaveOnDate;
    this.tvNext = tvNext;
    this.tvPackage = tvPackage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout passed to bind, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerOutstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerOutstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_datepicker_outstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerOutstationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out leaves id on the first
    // missing view; once one view is missing, the views after it are never searched.
    missingId: {
      id = R.id.Rel_MainView;
      RelativeLayout RelMainView = ViewBindings.findChildViewById(rootView, id);
      if (RelMainView == null) {
        break missingId;
      }

      id = R.id.Relative_MainView;
      LinearLayout RelativeMainView = ViewBindings.findChildViewById(rootView, id);
      if (RelativeMainView == null) {
        break missingId;
      }

      id = R.id.btn_Date_Time_Confirm;
      TextView btnDateTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTimeConfirm == null) {
        break missingId;
      }

      id = R.id.llLeaveOn;
      LinearLayout llLeaveOn = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveOn == null) {
        break missingId;
      }

      id = R.id.llReturnBy;
      LinearLayout llReturnBy = ViewBindings.findChildViewById(rootView, id);
      if (llReturnBy == null) {
        break missingId;
      }

      id = R.id.numLeaveDate;
      NumberPicker numLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (numLeaveDate == null) {
        break missingId;
      }

      id = R.id.numLeaveHour;
      NumberPicker numLeaveHour = ViewBindings.findChildViewById(rootView, id);
      if (numLeaveHour == null) {
        break missingId;
      }

      id = R.id.numLeaveMin;
      NumberPicker numLeaveMin = ViewBindings.findChildViewById(rootView, id);
      if (numLeaveMin == null) {
        break missingId;
      }

      id = R.id.numReturnDate;
      NumberPicker numReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (numReturnDate == null) {
        break missingId;
      }

      id = R.id.numReturnHour;
      NumberPicker numReturnHour = ViewBindings.findChildViewById(rootView, id);
      if (numReturnHour == null) {
        break missingId;
      }

      id = R.id.numReturnMin;
      NumberPicker numReturnMin = ViewBindings.findChildViewById(rootView, id);
      if (numReturnMin == null) {
        break missingId;
      }

      id = R.id.tabLayoutOutstaion;
      TabLayout tabLayoutOutstaion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOutstaion == null) {
        break missingId;
      }

      id = R.id.tvLeaveOnDate;
      TextView tvLeaveOnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveOnDate == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups, so a missing child
      // is reported before a wrong root type.
      return new DialogDatepickerOutstationBinding((LinearLayout) rootView, RelMainView,
          RelativeMainView, btnDateTimeConfirm, llLeaveOn, llReturnBy, numLeaveDate, numLeaveHour,
          numLeaveMin, numReturnDate, numReturnHour, numReturnMin, tabLayoutOutstaion, tvLeaveOnDate,
          tvNext, tvPackage, tvTitle);
    }
    // Example: if numLeaveHour is absent, the first six lookups pass, id holds R.id.numLeaveHour,
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

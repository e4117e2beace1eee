/*
 * Holds typed references to the views of the activity_choose_place layout, whose root must be a
 * FrameLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves seven IDs in order and returns an instance only when all of them are found; otherwise
 * it throws, naming the first ID that was missing.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * Only bind calls the private constructor, so every public field of a returned instance is
 * non-null.
 */
public final class ActivityChoosePlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImgBackChoosePlace;

  @NonNull
  public final LinearLayout LinearChoosePlaceAdd;

  /**
   * Typed as ImageView, so the view carrying this ID must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ProgressBarPlacePicker;

  @NonNull
  public final RecyclerView RecyclerChoosePlace;

  @NonNull
  public final TextView TextPlacePickerDetail;

  @NonNull
  public final TextView TextPlacePickerName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameter order must match the argument order of the call in bind.
   */
  private ActivityChoosePlaceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ImgBackChoosePlace, @NonNull LinearLayout LinearChoosePlaceAdd,
      @NonNull ImageView ProgressBarPlacePicker, @NonNull RecyclerView RecyclerChoosePlace,
      @NonNull TextView TextPlacePickerDetail, @NonNull TextView TextPlacePickerName,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ImgBackChoosePlace = ImgBackChoosePlace;
    this.LinearChoosePlaceAdd = LinearChoosePlaceAdd;
    this.ProgressBarPlacePicker = ProgressBarPlacePicker;
    this.RecyclerChoosePlace = RecyclerChoosePlace;
    this.TextPlacePickerDetail = TextPlacePickerDetail;
    this.TextPlacePickerName = TextPlacePickerName;
    this.scrollView = scrollView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_choose_place, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // The first lookup. For example, if both Img_back_Choose_Place and scrollView are missing,
      // id still holds R.id.Img_back_Choose_Place at the break, so only that name is reported.
      id = R.id.Img_back_Choose_Place;
      ImageView ImgBackChoosePlace = ViewBindings.findChildViewById(rootView, id);
      if (ImgBackChoosePlace == null) {
        break missingId;
      }

      id = R.id.Linear_Choose_Place_Add;
      LinearLayout LinearChoosePlaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (LinearChoosePlaceAdd == null) {
        break missingId;
      }

      id = R.id.ProgressBarPlacePicker;
      ImageView ProgressBarPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarPlacePicker == null) {
        break missingId;
      }

      id = R.id.Recycler_Choose_Place;
      RecyclerView RecyclerChoosePlace = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerChoosePlace == null) {
        break missingId;
      }

      id = R.id.Text_Place_picker_Detail;
      TextView TextPlacePickerDetail = ViewBindings.findChildViewById(rootView, id);
      if (TextPlacePickerDetail == null) {
        break missingId;
      }

      id = R.id.Text_Place_picker_Name;
      TextView TextPlacePickerName = ViewBindings.findChildViewById(rootView, id);
      if (TextPlacePickerName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new ActivityChoosePlaceBinding((FrameLayout) rootView, ImgBackChoosePlace,
          LinearChoosePlaceAdd, ProgressBarPlacePicker, RecyclerChoosePlace, TextPlacePickerDetail,
          TextPlacePickerName, scrollView);
    }
    // Resolves the stored ID to a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

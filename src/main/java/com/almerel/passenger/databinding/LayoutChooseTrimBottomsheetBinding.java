package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * Holds the views of R.layout.layout_choose_trim_bottomsheet, the top sheet that switches the trip
 * list between past and upcoming rides. It is included in activity_choose_trip as topsheet.
 */
public final class LayoutChooseTrimBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgPast;

  @NonNull
  public final ImageView ImgUpcoming;

  @NonNull
  public final FrameLayout LinearChooseTrimSelectionLayout;

  @NonNull
  public final RelativeLayout RelPast;

  @NonNull
  public final RelativeLayout RelUpcoming;

  private LayoutChooseTrimBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgPast, @NonNull ImageView ImgUpcoming,
      @NonNull FrameLayout LinearChooseTrimSelectionLayout, @NonNull RelativeLayout RelPast,
      @NonNull RelativeLayout RelUpcoming) {
    this.rootView = rootView;
    this.ImgPast = ImgPast;
    this.ImgUpcoming = ImgUpcoming;
    this.LinearChooseTrimSelectionLayout = LinearChooseTrimSelectionLayout;
    this.RelPast = RelPast;
    this.RelUpcoming = RelUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseTrimBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by addView, never by the inflater, so bind gets the layout root. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutChooseTrimBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_trim_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseTrimBottomsheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.Img_Past;
      ImageView ImgPast = ViewBindings.findChildViewById(rootView, id);
      if (ImgPast == null) {
        break missingId;
      }

      id = R.id.Img_Upcoming;
      ImageView ImgUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ImgUpcoming == null) {
        break missingId;
      }

      id = R.id.Linear_Choose_Trim_Selection_Layout;
      FrameLayout LinearChooseTrimSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearChooseTrimSelectionLayout == null) {
        break missingId;
      }

      id = R.id.Rel_Past;
      RelativeLayout RelPast = ViewBindings.findChildViewById(rootView, id);
      if (RelPast == null) {
        break missingId;
      }

      id = R.id.Rel_Upcoming;
      RelativeLayout RelUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (RelUpcoming == null) {
        break missingId;
      }

      // The root has no id of its own (the include gives it topsheet), so it is cast, not
      // looked up. A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutChooseTrimBottomsheetBinding((LinearLayout) rootView, ImgPast, ImgUpcoming,
          LinearChooseTrimSelectionLayout, RelPast, RelUpcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_box_screenshot layout, exposing an ImageView and a RoundedImageView under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up the two views by ID and
 * throws a NullPointerException naming the first one missing. A returned binding therefore always
 * has both fields set.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.almerel.passenger.R;

public final class ItemBoxScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemoveScreenshot;

  /**
   * Typed as RoundedImageView, so bind's lookup fails with a ClassCastException if the view under
   * this ID is of another class, such as a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgScreenshot;

  private ItemBoxScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemoveScreenshot, @NonNull RoundedImageView imgScreenshot) {
    this.rootView = rootView;
    this.imgRemoveScreenshot = imgRemoveScreenshot;
    this.imgScreenshot = imgScreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root that bind needs; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_box_screenshot, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxScreenshotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // imgRemoveScreenshot is checked first, so when both views are missing the error names its
      // ID.
      id = R.id.imgRemoveScreenshot;
      ImageView imgRemoveScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveScreenshot == null) {
        break missingId;
      }

      id = R.id.imgScreenshot;
      RoundedImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemBoxScreenshotBinding((RelativeLayout) rootView, imgRemoveScreenshot,
          imgScreenshot);
    }
    // getResourceName gives the package:type/name text for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

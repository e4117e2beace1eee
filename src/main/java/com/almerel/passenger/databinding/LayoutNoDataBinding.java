/*
 * Gives typed access to the empty-state layout layout_no_data: an image, a text view, and the
 * RelativeLayout root under a second name. bind resolves the image and the text by id, in that
 * order, and throws with the resource name of the first one that is missing. inflate is a
 * shorthand that creates the tree before calling bind.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgNoData;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout RelLayoutNoData;

  @NonNull
  public final TextView txtLayoutNoData;

  private LayoutNoDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgNoData,
      @NonNull RelativeLayout RelLayoutNoData, @NonNull TextView txtLayoutNoData) {
    this.rootView = rootView;
    this.ImgNoData = ImgNoData;
    this.RelLayoutNoData = RelLayoutNoData;
    this.txtLayoutNoData = txtLayoutNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the value handed to bind is the RelativeLayout root
    // itself.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.gogreencabspassenger.R.id.Img_no_data;
      // Looked up first, so if both children are absent the error names this image's id.
      ImageView ImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (ImgNoData == null) {
        break missingId;
      }

      // No lookup is needed for RelLayoutNoData: the root is cast directly, which throws
      // ClassCastException if the layout root is another type.
      RelativeLayout RelLayoutNoData = (RelativeLayout) rootView;

      id = R.id.txt_layout_no_data;
      TextView txtLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutNoData == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((RelativeLayout) rootView, ImgNoData, RelLayoutNoData,
          txtLayoutNoData);
    }
    // Names the missing view through getResourceName on the id left by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

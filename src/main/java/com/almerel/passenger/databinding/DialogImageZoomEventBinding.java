/*
 * Binds the dialog_image_zoom_event layout, a LinearLayout root, to typed fields: a ZoomImageView,
 * a back image view, a LinearLayout and two text views. inflate creates the views and passes the
 * root to bind. bind looks up each of the five by ID and builds the binding only if all exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomImageView;
import com.almerel.passenger.R;

public final class DialogImageZoomEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ZoomImageView, so the view at R.id.ivAdminImage must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ZoomImageView ivAdminImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearDispatcherImage;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvTime;

  private DialogImageZoomEventBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomImageView ivAdminImage, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearDispatcherImage, @NonNull TextView tvDispatcherName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAdminImage = ivAdminImage;
    this.ivBack = ivBack;
    this.linearDispatcherImage = linearDispatcherImage;
    this.tvDispatcherName = tvDispatcherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageZoomEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_image_zoom_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageZoomEventBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the failing ID; searching stops
    // at the first missing view.
    missingId: {
      id = R.id.ivAdminImage;
      ZoomImageView ivAdminImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearDispatcherImage;
      LinearLayout linearDispatcherImage = ViewBindings.findChildViewById(rootView, id);
      if (linearDispatcherImage == null) {
        break missingId;
      }

      id = R.id.tvDispatcherName;
      TextView tvDispatcherName = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatcherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new DialogImageZoomEventBinding((LinearLayout) rootView, ivAdminImage, ivBack,
          linearDispatcherImage, tvDispatcherName, tvTime);
    }
    // Example: if tvDispatcherName is absent, the first three lookups pass and the message ends
    // with the resource name of R.id.tvDispatcherName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

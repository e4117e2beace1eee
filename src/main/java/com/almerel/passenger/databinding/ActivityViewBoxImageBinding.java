/*
 * Binds a layout whose RelativeLayout root holds a floating action button and a PhotoView from the
 * photoview library. Both inflate overloads pass the inflated root to bind. bind looks up the two
 * views in order and throws on the first absent one, naming its resource; otherwise it returns a
 * binding whose fields are both non-null.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.almerel.passenger.R;

public final class ActivityViewBoxImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton ivBack;

  @NonNull
  public final PhotoView ivBoxImage;

  private ActivityViewBoxImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton ivBack, @NonNull PhotoView ivBoxImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBoxImage = ivBoxImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBoxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view_box_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBoxImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so if ivBack is missing the error names ivBack and ivBoxImage
    // is never looked up.
    missingId: {
      id = R.id.ivBack;
      FloatingActionButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoxImage;
      PhotoView ivBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityViewBoxImageBinding((RelativeLayout) rootView, ivBack, ivBoxImage);
    }
    // Resolves the last id tried to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

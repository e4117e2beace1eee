/*
 * Binds the home slider layout, a RelativeLayout holding a VideoView and two ImageViews, and
 * exposes them as final fields. inflate creates the tree and passes it to bind. bind requires all
 * three children, checked in order, and throws NullPointerException naming the first missing id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class FragmentHomeSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView bannerVideo;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentHomeSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView bannerVideo, @NonNull ImageView ivBannerImage,
      @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.bannerVideo = bannerVideo;
    this.ivBannerImage = ivBannerImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens by hand below, so bind gets the layout's own
    // root. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSliderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the child that was not found.
    // For example, a missing ivPlayVideo leaves id at ivPlayVideo's id.
    missingId: {
      id = com.gogreencabspassenger.R.id.bannerVideo;
      VideoView bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.ivBannerImage;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new FragmentHomeSliderBinding((RelativeLayout) rootView, bannerVideo, ivBannerImage,
          ivPlayVideo);
    }
    // Only reached via break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

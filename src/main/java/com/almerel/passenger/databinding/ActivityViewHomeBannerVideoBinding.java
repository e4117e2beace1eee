/*
 * Binds a layout whose LinearLayout root holds a back image, a Toolbar and a VideoView. Callers
 * get an instance from inflate or bind; inflate always ends by passing the inflated root to bind.
 * bind resolves the three children in order, throws as soon as one is missing, and otherwise
 * stores them in the binding's final fields. Playback and clicks are left to the caller, which
 * works through these fields.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityViewHomeBannerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageToolbarBack;

  @NonNull
  public final Toolbar ToolbarCollapsing;

  @NonNull
  public final VideoView videoView;

  private ActivityViewHomeBannerVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageToolbarBack, @NonNull Toolbar ToolbarCollapsing,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ImageToolbarBack = ImageToolbarBack;
    this.ToolbarCollapsing = ToolbarCollapsing;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewHomeBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries only the layout's own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewHomeBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_view_home_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewHomeBannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each id is assigned just before its lookup, so a break keeps the failing one; if only
    // videoView is missing, the first two lookups pass and the message names videoView.
    missingId: {
      id = com.gogreencabspassenger.R.id.Image_Toolbar_Back;
      ImageView ImageToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageToolbarBack == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Toolbar_Collapsing;
      Toolbar ToolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarCollapsing == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ActivityViewHomeBannerVideoBinding((LinearLayout) rootView, ImageToolbarBack,
          ToolbarCollapsing, videoView);
    }
    // Gives the package:type/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

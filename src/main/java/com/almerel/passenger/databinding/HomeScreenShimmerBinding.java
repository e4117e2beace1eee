/*
 * Wraps the home_screen_shimmer layout, whose root is itself the only bound view: inflate builds
 * the tree and passes its root to bind, which checks it for null and casts it to
 * ShimmerFrameLayout.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.passenger.R;

public final class HomeScreenShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout homeShimmerAnimation;

  private HomeScreenShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout homeShimmerAnimation) {
    this.rootView = rootView;
    this.homeShimmerAnimation = homeShimmerAnimation;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly because the root is used directly, with no child lookup that could fail
    // first; null gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and homeShimmerAnimation are the same object, so getRoot and the field return one
    // view; a root of another class fails this cast.
    ShimmerFrameLayout homeShimmerAnimation = (ShimmerFrameLayout) rootView;

    return new HomeScreenShimmerBinding((ShimmerFrameLayout) rootView, homeShimmerAnimation);
  }
}

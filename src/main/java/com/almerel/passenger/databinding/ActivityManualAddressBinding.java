/*
 * Binds the manual address layout's root LinearLayout and its required child views into final
 * fields, using the same inflate-then-bind path as the place picker binding. inflate creates the
 * layout, and bind looks up each id in order, throwing with the name of the first one missing.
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

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.NonSwipeableViewPager;

/**
 * The constructor is private, so instances come only from bind, with every field non-null.
 */
public final class ActivityManualAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageToolbarBack;

  @NonNull
  public final NonSwipeableViewPager manualAddressPager;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityManualAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageToolbarBack, @NonNull NonSwipeableViewPager manualAddressPager,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ImageToolbarBack = ImageToolbarBack;
    this.manualAddressPager = manualAddressPager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_address, parent, false);
    // As in the place picker binding, inflation never attaches, so attachToParent true requires a
    // non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Same single-exit pattern: a failed lookup breaks to the throw with id set to that view's id.
    missingId: {
      // This id comes from the fully qualified R class of another package, not the imported one,
      // so the back image is found only when that constant equals its id in this layout.
      id = com.gogreencabspassenger.R.id.Image_Toolbar_Back;
      ImageView ImageToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageToolbarBack == null) {
        break missingId;
      }

      id = R.id.manualAddressPager;
      // Typed as NonSwipeableViewPager, so a view of another class under this id fails the
      // assignment with ClassCastException.
      NonSwipeableViewPager manualAddressPager = ViewBindings.findChildViewById(rootView, id);
      if (manualAddressPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityManualAddressBinding((LinearLayout) rootView, ImageToolbarBack,
          manualAddressPager, toolbar, toolbarTitle);
    }
    // Reports the first missing id by its full resource name, and nothing is bound in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

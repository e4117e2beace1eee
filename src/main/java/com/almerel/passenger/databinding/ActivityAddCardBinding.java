/*
 * Wraps the add-card layout, whose root is a CoordinatorLayout with no child views to look up.
 * inflate builds the view tree, and bind only checks the root and casts it.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.almerel.passenger.R;

import java.util.Objects;

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityAddCardBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The add happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // A null root stops here. A root that is not a CoordinatorLayout fails at the cast below with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityAddCardBinding((CoordinatorLayout) rootView);
  }
}

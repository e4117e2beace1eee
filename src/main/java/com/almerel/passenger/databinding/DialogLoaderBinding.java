/*
 * Gives typed access to the dialog_loader layout, whose root view is itself the progress bar.
 * Either inflate overload builds the view and passes it to bind, which checks and casts the root.
 * bind looks up no children, so the only ways it can fail are a null root or a root that is not a
 * ProgressBar.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.passenger.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * This is the same object as rootView, because the layout's root is the only view there is to
   * bind.
   */
  @NonNull
  public final ProgressBar ProgressBarLoader;

  private DialogLoaderBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar ProgressBarLoader) {
    this.rootView = rootView;
    this.ProgressBarLoader = ProgressBarLoader;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, while attachment is left
    // to the next step so the root is added at most once; with attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    ProgressBar ProgressBarLoader = (ProgressBar) rootView;

    return new DialogLoaderBinding((ProgressBar) rootView, ProgressBarLoader);
  }
}

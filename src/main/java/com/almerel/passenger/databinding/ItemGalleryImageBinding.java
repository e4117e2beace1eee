/*
 * Provides the two ImageViews and the overlay View of the item_gallery_image layout, whose root is
 * a ConstraintLayout. inflate builds the layout and hands its root to bind. bind checks each child
 * by id and returns a holder with all three set.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemGalleryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheckbox;

  /**
   * Typed as a plain View, so the layout can declare any view class under this id without changing
   * the binding.
   */
  @NonNull
  public final View imageFilter;

  @NonNull
  public final ImageView itemImage;

  private ItemGalleryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheckbox, @NonNull View imageFilter, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.imageCheckbox = imageCheckbox;
    this.imageFilter = imageFilter;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind receives the item's own root. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_checkbox;
      ImageView imageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = R.id.image_filter;
      View imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-view error.
      return new ItemGalleryImageBinding((ConstraintLayout) rootView, imageCheckbox, imageFilter,
          itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

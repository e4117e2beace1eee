/*
 * Holds the image, the inner LinearLayout and the name TextView of the item_driver_rating layout,
 * whose root is also a LinearLayout. Instances come from inflate or bind. bind is the single place
 * that resolves the children, in declaration order, and it throws NullPointerException naming the
 * first missing id.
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

public final class ItemDriverRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageItemRating;

  /**
   * A child container separate from the root. It is found by its own id, unlike bindings that
   * reuse their root as a field.
   */
  @NonNull
  public final LinearLayout LinerItemRating;

  @NonNull
  public final TextView TextItemRatingName;

  private ItemDriverRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageItemRating, @NonNull LinearLayout LinerItemRating,
      @NonNull TextView TextItemRatingName) {
    this.rootView = rootView;
    this.ImageItemRating = ImageItemRating;
    this.LinerItemRating = LinerItemRating;
    this.TextItemRatingName = TextItemRatingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root stays detached, and its layout params are
    // not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driver_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Image_Item_Rating;
      ImageView ImageItemRating = ViewBindings.findChildViewById(rootView, id);
      if (ImageItemRating == null) {
        break missingId;
      }

      id = R.id.Liner_Item_Rating;
      LinearLayout LinerItemRating = ViewBindings.findChildViewById(rootView, id);
      if (LinerItemRating == null) {
        break missingId;
      }

      id = R.id.Text_Item_Rating_Name;
      TextView TextItemRatingName = ViewBindings.findChildViewById(rootView, id);
      if (TextItemRatingName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every value passed here is set.
      return new ItemDriverRatingBinding((LinearLayout) rootView, ImageItemRating, LinerItemRating,
          TextItemRatingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two TextViews of the item_distance_price layout, whose root is a RelativeLayout, to
 * final public fields. inflate builds the tree and passes its root to bind, and bind checks that
 * both children exist before it constructs the holder.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemDistancePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextItemDistanceAmount;

  @NonNull
  public final TextView TextItemDistanceText;

  private ItemDistancePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextItemDistanceAmount, @NonNull TextView TextItemDistanceText) {
    this.rootView = rootView;
    this.TextItemDistanceAmount = TextItemDistanceAmount;
    this.TextItemDistanceText = TextItemDistanceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistancePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistancePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root. Attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_distance_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistancePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run amount first, then text. If both views are missing, only the amount id is
      // reported, because the first failure ends the block.
      id = R.id.Text_item_distance_amount;
      TextView TextItemDistanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemDistanceAmount == null) {
        break missingId;
      }

      id = R.id.Text_item_distance_text;
      TextView TextItemDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (TextItemDistanceText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ItemDistancePriceBinding((RelativeLayout) rootView, TextItemDistanceAmount,
          TextItemDistanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

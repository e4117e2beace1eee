/*
 * Wraps the item_cancel_reason layout, binding a RadioButton and a TextView under a LinearLayout
 * root. inflate builds the tree and calls bind, which requires both children and otherwise throws
 * a NullPointerException naming the missing ID.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton, so a view of another class under rbID fails with a ClassCastException in
   * bind.
   */
  @NonNull
  public final RadioButton rbID;

  @NonNull
  public final TextView textReason;

  private ItemCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbID,
      @NonNull TextView textReason) {
    this.rootView = rootView;
    this.rbID = rbID;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, which bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets either failed lookup jump to the shared error code below, with id
    // still set to that lookup's ID.
    missingId: {
      id = R.id.rbID;
      RadioButton rbID = ViewBindings.findChildViewById(rootView, id);
      if (rbID == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      // Both children were found, so the root is cast and stored as the binding's root; it must be
      // a LinearLayout.
      return new ItemCancelReasonBinding((LinearLayout) rootView, rbID, textReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_contact_info layout, whose root is a
 * SwipeRevealLayout. Callers can call inflate, which builds the layout and hands the new root to
 * bind. They can also pass a root inflated elsewhere straight to bind. bind looks up each required
 * child by id in a fixed order and fails with the name of the first one it cannot find, so a
 * returned instance has every field set.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.SwipeRevealLayout;

public final class ItemContactInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final Switch swittch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind after every view has been found. swipeLayout and
   * rootView receive the same object.
   */
  private ItemContactInfoBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout delete, @NonNull ImageView infoButton,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull Switch swittch, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.delete = delete;
    this.infoButton = infoButton;
    this.swipeLayout = swipeLayout;
    this.swittch = swittch;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved. Attaching is
    // false because inflate would otherwise return the parent, and bind needs the inflated root
    // itself. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root doubles as swipeLayout, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.swittch;
      Switch swittch = ViewBindings.findChildViewById(rootView, id);
      if (swittch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemContactInfoBinding((SwipeRevealLayout) rootView, delete, infoButton,
          swipeLayout, swittch, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

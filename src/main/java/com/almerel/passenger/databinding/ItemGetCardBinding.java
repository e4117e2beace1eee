/*
 * Holds references to the views of the item_get_card layout, whose root is a SwipeRevealLayout
 * that also fills the swipeLayout field. inflate creates the tree detached, adds it to the parent
 * when asked and calls bind. bind looks up seven children by id in order and throws naming the
 * first one it cannot find. The private constructor runs only when every lookup succeeds, so no
 * field of a returned instance is null.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.SwipeRevealLayout;

public final class ItemGetCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout LinearCard;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgCardFlag;

  @NonNull
  public final RadioButton rBCash;

  @NonNull
  public final LinearLayout rlSearch;

  /**
   * Same object as the root: bind casts rootView instead of searching for a child, so callers can
   * use either reference.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDefaultCard;

  private ItemGetCardBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout LinearCard, @NonNull ImageView imageDelete,
      @NonNull ImageView imgCardFlag, @NonNull RadioButton rBCash, @NonNull LinearLayout rlSearch,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView textCardNumber,
      @NonNull TextView textDefaultCard) {
    this.rootView = rootView;
    this.LinearCard = LinearCard;
    this.imageDelete = imageDelete;
    this.imgCardFlag = imgCardFlag;
    this.rBCash = rBCash;
    this.rlSearch = rlSearch;
    this.swipeLayout = swipeLayout;
    this.textCardNumber = textCardNumber;
    this.textDefaultCard = textDefaultCard;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params; the caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only textCardNumber is absent, the first five lookups succeed and id ends as
      // R.id.textCardNumber. The message then names that view.
      id = R.id.Linear_Card;
      LinearLayout LinearCard = ViewBindings.findChildViewById(rootView, id);
      if (LinearCard == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imgCardFlag;
      ImageView imgCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFlag == null) {
        break missingId;
      }

      id = R.id.rBCash;
      RadioButton rBCash = ViewBindings.findChildViewById(rootView, id);
      if (rBCash == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. Because it sits between the lookups without
      // changing id, a later failure still reports the right view. A root of another type throws
      // ClassCastException here, before textCardNumber is checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.textCardNumber;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textDefaultCard;
      TextView textDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultCard == null) {
        break missingId;
      }

      return new ItemGetCardBinding((SwipeRevealLayout) rootView, LinearCard, imageDelete,
          imgCardFlag, rBCash, rlSearch, swipeLayout, textCardNumber, textDefaultCard);
    }
    // The message carries the full resource name, so the missing layout entry can be identified
    // from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

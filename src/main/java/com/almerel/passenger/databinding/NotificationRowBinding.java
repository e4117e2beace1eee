/*
 * Binds notification_row, a CardView root with two text views, tvTime and tvTxt. bind uses the
 * root as CardMain, then looks up the two text views in that order and throws with the resource
 * name of the first one that is missing. inflate creates the tree and defers to bind.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView, filled by the root cast in bind.
   */
  @NonNull
  public final CardView CardMain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxt;

  private NotificationRowBinding(@NonNull CardView rootView, @NonNull CardView CardMain,
      @NonNull TextView tvTime, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.CardMain = CardMain;
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the returned view. A requested attach then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException even
      // when both text views exist.
      CardView CardMain = (CardView) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new NotificationRowBinding((CardView) rootView, CardMain, tvTime, tvTxt);
    }
    // Reached only through a break, so id here is one of the two text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

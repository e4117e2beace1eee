/*
 * Binds the dialog_driver_not_found layout, a LinearLayout root, to typed fields for two buttons,
 * an image view and a message text view. inflate creates the views and passes the root to bind.
 * bind looks up each child by ID and either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogDriverNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDriverNotNO;

  @NonNull
  public final Button btnDriverNotYES;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private, and called only from bind once all four children are found, which keeps every field
   * non-null.
   */
  private DialogDriverNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDriverNotNO, @NonNull Button btnDriverNotYES, @NonNull ImageView imgLock,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnDriverNotNO = btnDriverNotNO;
    this.btnDriverNotYES = btnDriverNotYES;
    this.imgLock = imgLock;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params suited to parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_driver_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_driver_not_NO, btn_driver_not_YES, img_lock, txt_msg; id holds the ID being
    // searched, so a break leaves it on the first absent view.
    missingId: {
      id = R.id.btn_driver_not_NO;
      Button btnDriverNotNO = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverNotNO == null) {
        break missingId;
      }

      id = R.id.btn_driver_not_YES;
      Button btnDriverNotYES = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverNotYES == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported even if the root is
      // not a LinearLayout.
      return new DialogDriverNotFoundBinding((LinearLayout) rootView, btnDriverNotNO,
          btnDriverNotYES, imgLock, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

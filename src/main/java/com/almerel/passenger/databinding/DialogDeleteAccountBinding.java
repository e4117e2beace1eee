/*
 * Binds the dialog_delete_account layout, a LinearLayout root, to typed fields for two buttons and
 * two text views. inflate builds the views and passes the root to bind. bind finds each child by
 * ID in turn and throws, naming the first missing one. The root itself also fills
 * bottomSheetDialogDelete, so that field and getRoot() return the same view.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout bottomSheetDialogDelete;

  @NonNull
  public final Button btnDeactivateAccount;

  @NonNull
  public final Button btnProceedChat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialogDelete, @NonNull Button btnDeactivateAccount,
      @NonNull Button btnProceedChat, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetDialogDelete = bottomSheetDialogDelete;
    this.btnDeactivateAccount = btnDeactivateAccount;
    this.btnProceedChat = btnProceedChat;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root that is not a LinearLayout throws ClassCastException before
    // any child is checked.
    LinearLayout bottomSheetDialogDelete = (LinearLayout) rootView;

    int id;
    // id is set before every lookup, so when a break fires it names the failing view, checked in
    // the order btnDeactivateAccount, btnProceedChat, tvCancel, tvTitle.
    missingId: {
      id = R.id.btnDeactivateAccount;
      Button btnDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.btnProceedChat;
      Button btnProceedChat = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedChat == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((LinearLayout) rootView, bottomSheetDialogDelete,
          btnDeactivateAccount, btnProceedChat, tvCancel, tvTitle);
    }
    // getResourceName maps the ID to its resource name for the message; the thrown type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_need_help layout, which has a LinearLayout root, to typed fields for a cancel
 * button and five pairs of ImageView and RelativeLayout. inflate builds the view tree and passes
 * its root to bind. bind first takes the root itself as LinearDialogNeedHelp and then looks up
 * eleven children in a fixed order. Only when all of them are found does it call the private
 * constructor, so every public field is non-null on any instance. The first child that is missing
 * stops the search and is named in a NullPointerException.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogNeedHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, the same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout LinearDialogNeedHelp;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgTakeATour;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlChatUs;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlTakeATour;

  @NonNull
  public final RelativeLayout rlWhatsapp;

  /**
   * Only bind calls this constructor, so the non-null guarantee on the fields rests on bind's
   * checks.
   */
  private DialogNeedHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearDialogNeedHelp, @NonNull Button btnCancel,
      @NonNull ImageView imgCall, @NonNull ImageView imgChat, @NonNull ImageView imgEmail,
      @NonNull ImageView imgTakeATour, @NonNull ImageView imgWhatsapp,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlChatUs,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlTakeATour,
      @NonNull RelativeLayout rlWhatsapp) {
    this.rootView = rootView;
    this.LinearDialogNeedHelp = LinearDialogNeedHelp;
    this.btnCancel = btnCancel;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgEmail = imgEmail;
    this.imgTakeATour = imgTakeATour;
    this.imgWhatsapp = imgWhatsapp;
    this.rlCall = rlCall;
    this.rlChatUs = rlChatUs;
    this.rlEmail = rlEmail;
    this.rlTakeATour = rlTakeATour;
    this.rlWhatsapp = rlWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedHelpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, and the first break ends the search: if both img_chat and
    // rl_email are missing, only img_chat is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when a child is also missing.
      LinearLayout LinearDialogNeedHelp = (LinearLayout) rootView;

      id = R.id.btn_cancel;
      // findChildViewById searches beneath the root, so these ids must belong to descendants, not
      // to the root.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.img_call;
      // The found view is cast to ImageView on assignment, so a view of another type with this id
      // throws ClassCastException here rather than counting as missing.
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_take_a_tour;
      ImageView imgTakeATour = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeATour == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_chat_us;
      RelativeLayout rlChatUs = ViewBindings.findChildViewById(rootView, id);
      if (rlChatUs == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_take_a_tour;
      RelativeLayout rlTakeATour = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeATour == null) {
        break missingId;
      }

      id = R.id.rl_whatsapp;
      RelativeLayout rlWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsapp == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null views.
      return new DialogNeedHelpBinding((LinearLayout) rootView, LinearDialogNeedHelp, btnCancel,
          imgCall, imgChat, imgEmail, imgTakeATour, imgWhatsapp, rlCall, rlChatUs, rlEmail,
          rlTakeATour, rlWhatsapp);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into package:type/entry
    // text, for example ending in id/rl_whatsapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

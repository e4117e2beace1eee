/*
 * Binds the user verification proof layout: a RelativeLayout root and thirteen child views, among
 * them a CircleImageView from the circleimageview library and several LinearLayouts. Instances
 * come only from bind, directly or through inflate, which fetches each view by id in declaration
 * order. The first lookup that returns null ends the search with an exception naming that view, so
 * a half-filled binding never exists. After construction the object only exposes the views;
 * getRoot returns the root for display.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserVerificationProofBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final CircleImageView civUserProfilePicture;

  @NonNull
  public final FrameLayout flProfilePicture;

  @NonNull
  public final ImageView ivAdminSosMessage;

  @NonNull
  public final ImageView ivUserProof;

  @NonNull
  public final LinearLayout linearDriverCall;

  @NonNull
  public final LinearLayout linearProfileErrorDialog;

  @NonNull
  public final LinearLayout linearVerify;

  @NonNull
  public final LinearLayout llUserProfilePicture;

  @NonNull
  public final LinearLayout llUserProof;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvProfileErrorMessage;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind can create an instance, and only after all thirteen views were found.
   */
  private ActivityUserVerificationProofBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout button, @NonNull CircleImageView civUserProfilePicture,
      @NonNull FrameLayout flProfilePicture, @NonNull ImageView ivAdminSosMessage,
      @NonNull ImageView ivUserProof, @NonNull LinearLayout linearDriverCall,
      @NonNull LinearLayout linearProfileErrorDialog, @NonNull LinearLayout linearVerify,
      @NonNull LinearLayout llUserProfilePicture, @NonNull LinearLayout llUserProof,
      @NonNull TextView tvChatCount, @NonNull TextView tvProfileErrorMessage,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.button = button;
    this.civUserProfilePicture = civUserProfilePicture;
    this.flProfilePicture = flProfilePicture;
    this.ivAdminSosMessage = ivAdminSosMessage;
    this.ivUserProof = ivUserProof;
    this.linearDriverCall = linearDriverCall;
    this.linearProfileErrorDialog = linearProfileErrorDialog;
    this.linearVerify = linearVerify;
    this.llUserProfilePicture = llUserProfilePicture;
    this.llUserProof = llUserProof;
    this.tvChatCount = tvChatCount;
    this.tvProfileErrorMessage = tvProfileErrorMessage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVerificationProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVerificationProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value given to bind is always this layout's
    // RelativeLayout root rather than the parent; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_user_verification_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVerificationProofBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The id variable is updated before every lookup, so breaking out at any point leaves it
    // holding the missing view's identifier. For example, if tvChatCount is absent, the preceding
    // ten lookups succeed and the message names tvChatCount, and tvProfileErrorMessage and
    // tvSubmit are never looked up.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.civUserProfilePicture;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a CircleImageView fails with ClassCastException rather than the missing-view error.
      CircleImageView civUserProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (civUserProfilePicture == null) {
        break missingId;
      }

      id = R.id.flProfilePicture;
      FrameLayout flProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (flProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivAdminSosMessage;
      ImageView ivAdminSosMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminSosMessage == null) {
        break missingId;
      }

      id = R.id.ivUserProof;
      ImageView ivUserProof = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProof == null) {
        break missingId;
      }

      id = R.id.linearDriverCall;
      LinearLayout linearDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (linearDriverCall == null) {
        break missingId;
      }

      // Checked like the rest; none of the thirteen views is optional in this layout.
      id = R.id.linearProfileErrorDialog;
      LinearLayout linearProfileErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileErrorDialog == null) {
        break missingId;
      }

      id = R.id.linearVerify;
      LinearLayout linearVerify = ViewBindings.findChildViewById(rootView, id);
      if (linearVerify == null) {
        break missingId;
      }

      id = R.id.llUserProfilePicture;
      LinearLayout llUserProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfilePicture == null) {
        break missingId;
      }

      id = R.id.llUserProof;
      LinearLayout llUserProof = ViewBindings.findChildViewById(rootView, id);
      if (llUserProof == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tvProfileErrorMessage;
      TextView tvProfileErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileErrorMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every earlier check passed.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityUserVerificationProofBinding((RelativeLayout) rootView, button,
          civUserProfilePicture, flProfilePicture, ivAdminSosMessage, ivUserProof,
          linearDriverCall, linearProfileErrorDialog, linearVerify, llUserProfilePicture,
          llUserProof, tvChatCount, tvProfileErrorMessage, tvSubmit);
    }
    // Turns the stored id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

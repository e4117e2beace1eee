/*
 * Binds the OTP screen layout, rooted in a RelativeLayout, to seventeen typed child views, among
 * them name and email fields, a PinView for the code, resend and terms text, a terms checkbox and
 * a CircularProgressButton. Both inflate overloads end in bind, which resolves each id in a fixed
 * sequence and throws on the first one absent, so a returned binding has every field set. The
 * fields are public and final, so screen code reads and updates these views directly but cannot
 * replace them.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.chaos.view.PinView;
import com.almerel.passenger.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Unlike the list screens, the root here is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EditOtpEmail;

  @NonNull
  public final EditText EditOtpName;

  /**
   * Typed as CircularProgressButton rather than a plain Button, so code using this field can call
   * members that class declares without a cast.
   */
  @NonNull
  public final CircularProgressButton FabOtpNext;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final LinearLayout LinearOtpPin;

  /**
   * Despite the Linear prefix in its name, this container is a RelativeLayout, and bind looks it
   * up with that type.
   */
  @NonNull
  public final RelativeLayout LinearOtpRegister;

  @NonNull
  public final PinView PinViewOtp;

  @NonNull
  public final TextView TextOtpNo;

  @NonNull
  public final TextView TextOtpNumber;

  @NonNull
  public final TextView TextOtpSec;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final LinearLayout layoutTermsAndCondition;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvResendViaText;

  @NonNull
  public final TextView tvResendViaVoice;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsLink;

  /**
   * Eighteen parameters in the same order as the fields; bind passes them by position, so
   * reordering them here without matching the call in bind would silently swap views of the same
   * type, such as the several TextViews.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText EditOtpEmail,
      @NonNull EditText EditOtpName, @NonNull CircularProgressButton FabOtpNext,
      @NonNull ImageView ImgBack, @NonNull LinearLayout LinearOtpPin,
      @NonNull RelativeLayout LinearOtpRegister, @NonNull PinView PinViewOtp,
      @NonNull TextView TextOtpNo, @NonNull TextView TextOtpNumber, @NonNull TextView TextOtpSec,
      @NonNull CheckBox checkboxTerms, @NonNull LinearLayout layoutTermsAndCondition,
      @NonNull TextView textTitle, @NonNull TextView tvResendViaText,
      @NonNull TextView tvResendViaVoice, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTermsLink) {
    this.rootView = rootView;
    this.EditOtpEmail = EditOtpEmail;
    this.EditOtpName = EditOtpName;
    this.FabOtpNext = FabOtpNext;
    this.ImgBack = ImgBack;
    this.LinearOtpPin = LinearOtpPin;
    this.LinearOtpRegister = LinearOtpRegister;
    this.PinViewOtp = PinViewOtp;
    this.TextOtpNo = TextOtpNo;
    this.TextOtpNumber = TextOtpNumber;
    this.TextOtpSec = TextOtpSec;
    this.checkboxTerms = checkboxTerms;
    this.layoutTermsAndCondition = layoutTermsAndCondition;
    this.textTitle = textTitle;
    this.tvResendViaText = tvResendViaText;
    this.tvResendViaVoice = tvResendViaVoice;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsLink = tvTermsLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root LayoutParams suited to that parent
    // while still returning the RelativeLayout itself; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run top to bottom; the first null exits this block with id still set,
    // so later views are never searched.
    missingId: {
      id = R.id.Edit_Otp_Email;
      EditText EditOtpEmail = ViewBindings.findChildViewById(rootView, id);
      if (EditOtpEmail == null) {
        break missingId;
      }

      id = R.id.Edit_Otp_name;
      EditText EditOtpName = ViewBindings.findChildViewById(rootView, id);
      if (EditOtpName == null) {
        break missingId;
      }

      id = R.id.Fab_Otp_Next;
      // findChildViewById is generic, so the result is assigned straight to the
      // CircularProgressButton type; a view of another class under this id fails with
      // ClassCastException here rather than coming back as null.
      CircularProgressButton FabOtpNext = ViewBindings.findChildViewById(rootView, id);
      if (FabOtpNext == null) {
        break missingId;
      }

      id = R.id.Img_back;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.Linear_Otp_Pin;
      LinearLayout LinearOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (LinearOtpPin == null) {
        break missingId;
      }

      id = R.id.Linear_Otp_Register;
      RelativeLayout LinearOtpRegister = ViewBindings.findChildViewById(rootView, id);
      if (LinearOtpRegister == null) {
        break missingId;
      }

      id = R.id.Pin_view_Otp;
      PinView PinViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (PinViewOtp == null) {
        break missingId;
      }

      id = R.id.Text_Otp_No;
      TextView TextOtpNo = ViewBindings.findChildViewById(rootView, id);
      if (TextOtpNo == null) {
        break missingId;
      }

      id = R.id.Text_Otp_Number;
      TextView TextOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextOtpNumber == null) {
        break missingId;
      }

      id = R.id.Text_Otp_sec;
      TextView TextOtpSec = ViewBindings.findChildViewById(rootView, id);
      if (TextOtpSec == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.layoutTermsAndCondition;
      LinearLayout layoutTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvResendViaText;
      TextView tvResendViaText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendViaText == null) {
        break missingId;
      }

      id = R.id.tvResendViaVoice;
      TextView tvResendViaVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvResendViaVoice == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout, and the argument order
      // here must match the constructor exactly.
      return new ActivityOtpBinding((RelativeLayout) rootView, EditOtpEmail, EditOtpName,
          FabOtpNext, ImgBack, LinearOtpPin, LinearOtpRegister, PinViewOtp, TextOtpNo,
          TextOtpNumber, TextOtpSec, checkboxTerms, layoutTermsAndCondition, textTitle,
          tvResendViaText, tvResendViaVoice, tvTermsAndConditions, tvTermsLink);
    }
    // For instance, if tvTermsLink is the only view missing, all sixteen earlier lookups succeed
    // and the message ends with the resource name of tvTermsLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

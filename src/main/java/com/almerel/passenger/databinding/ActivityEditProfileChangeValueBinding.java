/*
 * Gives typed access to nine views of the profile value editing layout, whose root is a
 * LinearLayout, including a text input, a phone number field and a country code picker from the
 * CountryCodePicker library. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a tree that already exists. bind looks up each view in a fixed order and
 * throws with the resource name of the first one it cannot find, so a binding that is returned has
 * every field set.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.almerel.passenger.R;

public final class ActivityEditProfileChangeValueBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnEditProfileSave;

  /**
   * The general value field and the phone number field are both required by bind, so the layout
   * must contain both.
   */
  @NonNull
  public final TextInputEditText EditProfileChangeValue;

  @NonNull
  public final EditText EditProfileChangeValuePhoneNumber;

  @NonNull
  public final ImageView ImageEditProfileChangeValueToolbarBack;

  @NonNull
  public final LinearLayout LinearEditProfileChangeValueForAll;

  @NonNull
  public final LinearLayout LinearEditProfileChangeValuePhoneNo;

  @NonNull
  public final LinearLayout LinearProfileChangeValue;

  @NonNull
  public final TextView TextEditProfileChangeValue;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private ActivityEditProfileChangeValueBinding(@NonNull LinearLayout rootView,
      @NonNull Button BtnEditProfileSave, @NonNull TextInputEditText EditProfileChangeValue,
      @NonNull EditText EditProfileChangeValuePhoneNumber,
      @NonNull ImageView ImageEditProfileChangeValueToolbarBack,
      @NonNull LinearLayout LinearEditProfileChangeValueForAll,
      @NonNull LinearLayout LinearEditProfileChangeValuePhoneNo,
      @NonNull LinearLayout LinearProfileChangeValue,
      @NonNull TextView TextEditProfileChangeValue, @NonNull CountryCodePicker countryCodePicker) {
    this.rootView = rootView;
    this.BtnEditProfileSave = BtnEditProfileSave;
    this.EditProfileChangeValue = EditProfileChangeValue;
    this.EditProfileChangeValuePhoneNumber = EditProfileChangeValuePhoneNumber;
    this.ImageEditProfileChangeValueToolbarBack = ImageEditProfileChangeValueToolbarBack;
    this.LinearEditProfileChangeValueForAll = LinearEditProfileChangeValueForAll;
    this.LinearEditProfileChangeValuePhoneNo = LinearEditProfileChangeValuePhoneNo;
    this.LinearProfileChangeValue = LinearProfileChangeValue;
    this.TextEditProfileChangeValue = TextEditProfileChangeValue;
    this.countryCodePicker = countryCodePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileChangeValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileChangeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false so that it returns the layout root for bind
    // rather than the parent; the parent is still passed so the root gets layout params that fit
    // it.
    View root = inflater.inflate(R.layout.activity_edit_profile_change_value, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileChangeValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.Btn_Edit_Profile_Save;
      Button BtnEditProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (BtnEditProfileSave == null) {
        break missingId;
      }

      id = R.id.Edit_Profile_Change_Value;
      TextInputEditText EditProfileChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (EditProfileChangeValue == null) {
        break missingId;
      }

      id = R.id.Edit_Profile_Change_Value_Phone_Number;
      EditText EditProfileChangeValuePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (EditProfileChangeValuePhoneNumber == null) {
        break missingId;
      }

      id = R.id.Image_Edit_Profile_Change_Value_Toolbar_Back;
      ImageView ImageEditProfileChangeValueToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageEditProfileChangeValueToolbarBack == null) {
        break missingId;
      }

      id = R.id.Linear_Edit_Profile_Change_Value_ForAll;
      LinearLayout LinearEditProfileChangeValueForAll = ViewBindings.findChildViewById(rootView, id);
      if (LinearEditProfileChangeValueForAll == null) {
        break missingId;
      }

      id = R.id.Linear_Edit_Profile_Change_Value_PhoneNo;
      LinearLayout LinearEditProfileChangeValuePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (LinearEditProfileChangeValuePhoneNo == null) {
        break missingId;
      }

      id = R.id.Linear_Profile_Change_Value;
      LinearLayout LinearProfileChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (LinearProfileChangeValue == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_Change_Value;
      TextView TextEditProfileChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfileChangeValue == null) {
        break missingId;
      }

      // The picker is the last lookup; if it alone is missing, every other view has already been
      // found, and the error still names countryCodePicker.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityEditProfileChangeValueBinding((LinearLayout) rootView, BtnEditProfileSave,
          EditProfileChangeValue, EditProfileChangeValuePhoneNumber,
          ImageEditProfileChangeValueToolbarBack, LinearEditProfileChangeValueForAll,
          LinearEditProfileChangeValuePhoneNo, LinearProfileChangeValue, TextEditProfileChangeValue,
          countryCodePicker);
    }
    // id still holds the value from the failed lookup, so its resource name identifies the first
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the edit profile layout, whose root is a CoordinatorLayout.
 * Instances come from inflate, which builds the view tree and passes its root to bind, or from
 * bind on a tree that already exists. bind looks up nineteen views in a fixed order and takes the
 * twentieth field, mainContent, directly from the root. A missing view ends the search and throws
 * with its resource name, so a binding that is returned never holds a null field. Fields are final
 * and public, so callers read them but cannot replace them.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The root given to bind, cast to CoordinatorLayout; getRoot returns this object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout FrameEditProfilePicture;

  @NonNull
  public final CircleImageView ImageSettingsUserImage1;

  @NonNull
  public final LinearLayout LinearEditProfileEmail;

  @NonNull
  public final LinearLayout LinearEditProfileFirstName;

  @NonNull
  public final LinearLayout LinearEditProfilePassword;

  @NonNull
  public final LinearLayout LinearEditProfilePhoneNo;

  @NonNull
  public final TextView TextEditProfileCountry;

  @NonNull
  public final TextView TextEditProfileCountryCode;

  @NonNull
  public final TextView TextEditProfileEmail;

  @NonNull
  public final TextView TextEditProfileFirstName;

  @NonNull
  public final TextView TextEditProfilePassword;

  @NonNull
  public final TextView TextEditProfilePhoneNumber;

  @NonNull
  public final TextView TextSettingsUserImage1;

  /**
   * Date of birth, gender and update actions are typed as Button, so bind throws
   * ClassCastException if the layout puts a different view type under these ids.
   */
  @NonNull
  public final Button btnDOB;

  @NonNull
  public final Button btnGender;

  @NonNull
  public final Button btnSettingUpdateProfile;

  @NonNull
  public final LinearLayout linearEmailVerified;

  @NonNull
  public final LinearLayout linearVerifyEmail;

  /**
   * The same object as rootView: bind assigns it from a cast of the root instead of a lookup, so
   * getRoot and mainContent return one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is built by bind after all of its lookups have returned non-null
   * views.
   */
  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout FrameEditProfilePicture,
      @NonNull CircleImageView ImageSettingsUserImage1, @NonNull LinearLayout LinearEditProfileEmail,
      @NonNull LinearLayout LinearEditProfileFirstName,
      @NonNull LinearLayout LinearEditProfilePassword,
      @NonNull LinearLayout LinearEditProfilePhoneNo, @NonNull TextView TextEditProfileCountry,
      @NonNull TextView TextEditProfileCountryCode, @NonNull TextView TextEditProfileEmail,
      @NonNull TextView TextEditProfileFirstName, @NonNull TextView TextEditProfilePassword,
      @NonNull TextView TextEditProfilePhoneNumber, @NonNull TextView TextSettingsUserImage1,
      @NonNull Button btnDOB, @NonNull Button btnGender, @NonNull Button btnSettingUpdateProfile,
      @NonNull LinearLayout linearEmailVerified, @NonNull LinearLayout linearVerifyEmail,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.FrameEditProfilePicture = FrameEditProfilePicture;
    this.ImageSettingsUserImage1 = ImageSettingsUserImage1;
    this.LinearEditProfileEmail = LinearEditProfileEmail;
    this.LinearEditProfileFirstName = LinearEditProfileFirstName;
    this.LinearEditProfilePassword = LinearEditProfilePassword;
    this.LinearEditProfilePhoneNo = LinearEditProfilePhoneNo;
    this.TextEditProfileCountry = TextEditProfileCountry;
    this.TextEditProfileCountryCode = TextEditProfileCountryCode;
    this.TextEditProfileEmail = TextEditProfileEmail;
    this.TextEditProfileFirstName = TextEditProfileFirstName;
    this.TextEditProfilePassword = TextEditProfilePassword;
    this.TextEditProfilePhoneNumber = TextEditProfilePhoneNumber;
    this.TextSettingsUserImage1 = TextSettingsUserImage1;
    this.btnDOB = btnDOB;
    this.btnGender = btnGender;
    this.btnSettingUpdateProfile = btnSettingUpdateProfile;
    this.linearEmailVerified = linearEmailVerified;
    this.linearVerifyEmail = linearVerifyEmail;
    this.mainContent = mainContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false so that it returns the layout root, which
    // bind needs; with true it would return the parent. Passing the parent still gives the root
    // layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, so the return inside it
    // runs only after every lookup has succeeded.
    missingId: {
      // Every lookup from here through linearVerifyEmail uses the imported R class.
      id = R.id.Frame_Edit_Profile_Picture;
      FrameLayout FrameEditProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (FrameEditProfilePicture == null) {
        break missingId;
      }

      id = R.id.Image_Settings_User_Image1;
      CircleImageView ImageSettingsUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageSettingsUserImage1 == null) {
        break missingId;
      }

      id = R.id.Linear_Edit_Profile_Email;
      LinearLayout LinearEditProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (LinearEditProfileEmail == null) {
        break missingId;
      }

      id = R.id.Linear_Edit_Profile_First_Name;
      LinearLayout LinearEditProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (LinearEditProfileFirstName == null) {
        break missingId;
      }

      id = R.id.Linear_Edit_Profile_Password;
      LinearLayout LinearEditProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (LinearEditProfilePassword == null) {
        break missingId;
      }

      id = R.id.Linear_Edit_Profile_PhoneNo;
      LinearLayout LinearEditProfilePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (LinearEditProfilePhoneNo == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_Country;
      TextView TextEditProfileCountry = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfileCountry == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_Country_Code;
      TextView TextEditProfileCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfileCountryCode == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_Email;
      TextView TextEditProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfileEmail == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_First_Name;
      TextView TextEditProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfileFirstName == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_Password;
      TextView TextEditProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfilePassword == null) {
        break missingId;
      }

      id = R.id.Text_Edit_Profile_Phone_Number;
      TextView TextEditProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextEditProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.Text_Settings_User_Image1;
      TextView TextSettingsUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsUserImage1 == null) {
        break missingId;
      }

      id = R.id.btnDOB;
      Button btnDOB = ViewBindings.findChildViewById(rootView, id);
      if (btnDOB == null) {
        break missingId;
      }

      id = R.id.btnGender;
      Button btnGender = ViewBindings.findChildViewById(rootView, id);
      if (btnGender == null) {
        break missingId;
      }

      id = R.id.btn_Setting_Update_Profile;
      Button btnSettingUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingUpdateProfile == null) {
        break missingId;
      }

      id = R.id.linearEmailVerified;
      LinearLayout linearEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailVerified == null) {
        break missingId;
      }

      id = R.id.linearVerifyEmail;
      LinearLayout linearVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearVerifyEmail == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks among the root's children.
      // The cast throws ClassCastException for any root that is not a CoordinatorLayout, before
      // tvTitle is searched.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // This id is read from a separately qualified R class rather than the imported one, so the
      // value searched for is that class's constant.
      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and mainContent receive the same cast root, so both fields refer to one object.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView,
          FrameEditProfilePicture, ImageSettingsUserImage1, LinearEditProfileEmail,
          LinearEditProfileFirstName, LinearEditProfilePassword, LinearEditProfilePhoneNo,
          TextEditProfileCountry, TextEditProfileCountryCode, TextEditProfileEmail,
          TextEditProfileFirstName, TextEditProfilePassword, TextEditProfilePhoneNumber,
          TextSettingsUserImage1, btnDOB, btnGender, btnSettingUpdateProfile,
          linearEmailVerified, linearVerifyEmail, mainContent, tvTitle);
    }
    // id still holds the value from the failed lookup; for example, if btnGender is missing, the
    // message names btnGender, and nothing after it in the sequence has been searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name, never as a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

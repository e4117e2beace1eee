/*
 * Inflates or wraps the activity_settings layout and holds typed references to its
 * CoordinatorLayout root and the views under it. bind resolves 20 ids in a fixed order through
 * ViewBindings.findChildViewById. It takes mainContent directly from the root instead of looking
 * it up. The first lookup that finds nothing ends the search with a NullPointerException naming
 * that id, so a partly bound instance never exists. Both inflate overloads end in bind, and all
 * fields are final once the private constructor has run.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each bind call yields a new instance for the tree it is given, holding 21 public view fields
 * plus the private root.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its CoordinatorLayout type rather than as plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImageSettingsDeleteHome;

  @NonNull
  public final ImageView ImageSettingsDeleteWork;

  /**
   * CircleImageView comes from a third-party library; if the view at Image_Settings_User_Image is
   * a plain ImageView, bind fails with ClassCastException at that assignment rather than reporting
   * a missing id.
   */
  @NonNull
  public final CircleImageView ImageSettingsUserImage;

  @NonNull
  public final LinearLayout LinearSettingsAddHome;

  @NonNull
  public final LinearLayout LinearSettingsAddWork;

  @NonNull
  public final LinearLayout LinearSettingsDeleteAccount;

  @NonNull
  public final LinearLayout LinearSettingsMoreSavedPlaces;

  @NonNull
  public final LinearLayout LinearSettingsPrivacy;

  @NonNull
  public final LinearLayout LinearSettingsProfile;

  @NonNull
  public final LinearLayout LinearSettingsSignOut;

  @NonNull
  public final LinearLayout LinearSettingsTrustContacts;

  @NonNull
  public final TextView TextSettingsAddHome;

  @NonNull
  public final TextView TextSettingsAddHomeAddress;

  @NonNull
  public final TextView TextSettingsAddWork;

  @NonNull
  public final TextView TextSettingsAddWorkAddress;

  @NonNull
  public final TextView TextSettingsMobileNo;

  @NonNull
  public final TextView TextSettingsMoreSavedPlaces;

  @NonNull
  public final TextView TextSettingsName;

  @NonNull
  public final TextView TextSettingsUserImage;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * searching below it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind constructs it, after each looked-up argument has passed its null
   * check.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImageSettingsDeleteHome, @NonNull ImageView ImageSettingsDeleteWork,
      @NonNull CircleImageView ImageSettingsUserImage, @NonNull LinearLayout LinearSettingsAddHome,
      @NonNull LinearLayout LinearSettingsAddWork,
      @NonNull LinearLayout LinearSettingsDeleteAccount,
      @NonNull LinearLayout LinearSettingsMoreSavedPlaces,
      @NonNull LinearLayout LinearSettingsPrivacy, @NonNull LinearLayout LinearSettingsProfile,
      @NonNull LinearLayout LinearSettingsSignOut,
      @NonNull LinearLayout LinearSettingsTrustContacts, @NonNull TextView TextSettingsAddHome,
      @NonNull TextView TextSettingsAddHomeAddress, @NonNull TextView TextSettingsAddWork,
      @NonNull TextView TextSettingsAddWorkAddress, @NonNull TextView TextSettingsMobileNo,
      @NonNull TextView TextSettingsMoreSavedPlaces, @NonNull TextView TextSettingsName,
      @NonNull TextView TextSettingsUserImage, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImageSettingsDeleteHome = ImageSettingsDeleteHome;
    this.ImageSettingsDeleteWork = ImageSettingsDeleteWork;
    this.ImageSettingsUserImage = ImageSettingsUserImage;
    this.LinearSettingsAddHome = LinearSettingsAddHome;
    this.LinearSettingsAddWork = LinearSettingsAddWork;
    this.LinearSettingsDeleteAccount = LinearSettingsDeleteAccount;
    this.LinearSettingsMoreSavedPlaces = LinearSettingsMoreSavedPlaces;
    this.LinearSettingsPrivacy = LinearSettingsPrivacy;
    this.LinearSettingsProfile = LinearSettingsProfile;
    this.LinearSettingsSignOut = LinearSettingsSignOut;
    this.LinearSettingsTrustContacts = LinearSettingsTrustContacts;
    this.TextSettingsAddHome = TextSettingsAddHome;
    this.TextSettingsAddHomeAddress = TextSettingsAddHomeAddress;
    this.TextSettingsAddWork = TextSettingsAddWork;
    this.TextSettingsAddWorkAddress = TextSettingsAddWorkAddress;
    this.TextSettingsMobileNo = TextSettingsMobileNo;
    this.TextSettingsMoreSavedPlaces = TextSettingsMoreSavedPlaces;
    this.TextSettingsName = TextSettingsName;
    this.TextSettingsUserImage = TextSettingsUserImage;
    this.mainContent = mainContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that was passed to bind, which is also the object held in mainContent.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root itself; passing true would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so bind below still gets the layout root and not the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw. Example: if Text_Settings_Name is
    // absent, 17 lookups succeed, the 18th leaves id at R.id.Text_Settings_Name, and neither the
    // mainContent cast nor the tvTitle lookup runs.
    missingId: {
      id = R.id.Image_Settings_Delete_Home;
      ImageView ImageSettingsDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageSettingsDeleteHome == null) {
        break missingId;
      }

      id = R.id.Image_Settings_Delete_Work;
      ImageView ImageSettingsDeleteWork = ViewBindings.findChildViewById(rootView, id);
      if (ImageSettingsDeleteWork == null) {
        break missingId;
      }

      id = R.id.Image_Settings_User_Image;
      CircleImageView ImageSettingsUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageSettingsUserImage == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_Add_Home;
      LinearLayout LinearSettingsAddHome = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsAddHome == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_Add_Work;
      LinearLayout LinearSettingsAddWork = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsAddWork == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_Delete_Account;
      LinearLayout LinearSettingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_More_Saved_Places;
      LinearLayout LinearSettingsMoreSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsMoreSavedPlaces == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_Privacy;
      LinearLayout LinearSettingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsPrivacy == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_Profile;
      LinearLayout LinearSettingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsProfile == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_SignOut;
      LinearLayout LinearSettingsSignOut = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsSignOut == null) {
        break missingId;
      }

      id = R.id.Linear_Settings_Trust_Contacts;
      LinearLayout LinearSettingsTrustContacts = ViewBindings.findChildViewById(rootView, id);
      if (LinearSettingsTrustContacts == null) {
        break missingId;
      }

      id = R.id.Text_Settings_Add_Home;
      TextView TextSettingsAddHome = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsAddHome == null) {
        break missingId;
      }

      id = R.id.Text_Settings_Add_Home_Address;
      TextView TextSettingsAddHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsAddHomeAddress == null) {
        break missingId;
      }

      id = R.id.Text_Settings_Add_Work;
      TextView TextSettingsAddWork = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsAddWork == null) {
        break missingId;
      }

      id = R.id.Text_Settings_Add_Work_Address;
      TextView TextSettingsAddWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsAddWorkAddress == null) {
        break missingId;
      }

      id = R.id.Text_Settings_MobileNo;
      TextView TextSettingsMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsMobileNo == null) {
        break missingId;
      }

      id = R.id.Text_Settings_More_Saved_Places;
      TextView TextSettingsMoreSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsMoreSavedPlaces == null) {
        break missingId;
      }

      id = R.id.Text_Settings_Name;
      TextView TextSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsName == null) {
        break missingId;
      }

      id = R.id.Text_Settings_User_Image;
      TextView TextSettingsUserImage = ViewBindings.findChildViewById(rootView, id);
      if (TextSettingsUserImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only at views
      // below the root. A root of another type throws ClassCastException here, before tvTitle is
      // checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // This id is read from a different R class than the other ids; it must still match a view
      // inside activity_settings or the lookup returns null and bind throws.
      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and mainContent end
      // up the same object.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, ImageSettingsDeleteHome,
          ImageSettingsDeleteWork, ImageSettingsUserImage, LinearSettingsAddHome,
          LinearSettingsAddWork, LinearSettingsDeleteAccount, LinearSettingsMoreSavedPlaces,
          LinearSettingsPrivacy, LinearSettingsProfile, LinearSettingsSignOut,
          LinearSettingsTrustContacts, TextSettingsAddHome, TextSettingsAddHomeAddress,
          TextSettingsAddWork, TextSettingsAddWorkAddress, TextSettingsMobileNo,
          TextSettingsMoreSavedPlaces, TextSettingsName, TextSettingsUserImage, mainContent,
          tvTitle);
    }
    // Builds the package:type/entry name of the failing id for the message; an id these resources
    // do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as NullPointerException, whichever of the 20 ids failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navigation header layout's views, which include a profile image, name and email texts,
 * and a profile container, to typed, final fields. inflate inflates the layout, optionally adds it
 * to a parent, and passes it to bind. bind finds each of the five children by id in a fixed order
 * and creates the instance only when all are present. A missing view ends bind with a
 * NullPointerException that carries that id's resource name.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainNavHeaderBinding implements ViewBinding {
  /**
   * This is the inflated header root, returned by getRoot. None of the public fields holds it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ImageNavHeaderUserImage;

  @NonNull
  public final LinearLayout LinerNavHeaderProfile;

  @NonNull
  public final TextView TextMainNavHeaderEmail;

  @NonNull
  public final TextView TextMainNavHeaderUser;

  @NonNull
  public final TextView TextNavHeaderUserImage;

  private ActivityMainNavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImageNavHeaderUserImage,
      @NonNull LinearLayout LinerNavHeaderProfile,
      @NonNull TextView TextMainNavHeaderEmail, @NonNull TextView TextMainNavHeaderUser,
      @NonNull TextView TextNavHeaderUserImage) {
    this.rootView = rootView;
    this.ImageNavHeaderUserImage = ImageNavHeaderUserImage;
    this.LinerNavHeaderProfile = LinerNavHeaderProfile;
    this.TextMainNavHeaderEmail = TextMainNavHeaderEmail;
    this.TextMainNavHeaderUser = TextMainNavHeaderUser;
    this.TextNavHeaderUserImage = TextNavHeaderUserImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it, so bind receives the header
    // root itself.
    View root = inflater.inflate(R.layout.activity_main_nav_header, parent, false);
    // This call needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id naming the missing view, which skips the
    // constructor call.
    missingId: {
      // Lookups run in this order, so the exception reports only the first absent view.
      id = R.id.Image_Nav_Header_User_Image;
      CircleImageView ImageNavHeaderUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageNavHeaderUserImage == null) {
        break missingId;
      }

      id = R.id.Liner_Nav_Header_Profile;
      LinearLayout LinerNavHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (LinerNavHeaderProfile == null) {
        break missingId;
      }

      id = R.id.Text_Main_Nav_Header_Email;
      TextView TextMainNavHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextMainNavHeaderEmail == null) {
        break missingId;
      }

      id = R.id.Text_Main_Nav_Header_user;
      TextView TextMainNavHeaderUser = ViewBindings.findChildViewById(rootView, id);
      if (TextMainNavHeaderUser == null) {
        break missingId;
      }

      id = R.id.Text_Nav_Header_User_Image;
      TextView TextNavHeaderUserImage = ViewBindings.findChildViewById(rootView, id);
      if (TextNavHeaderUserImage == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so a header root of another type throws a
      // ClassCastException, but only once all five children have been found.
      return new ActivityMainNavHeaderBinding((LinearLayout) rootView, ImageNavHeaderUserImage,
          LinerNavHeaderProfile, TextMainNavHeaderEmail, TextMainNavHeaderUser,
          TextNavHeaderUserImage);
    }
    // getResourceName turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

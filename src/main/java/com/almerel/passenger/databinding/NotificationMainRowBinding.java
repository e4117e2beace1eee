/*
 * Holds the views of one notification_main_row card: a circular image view, a RelativeLayout
 * container, and three text views. bind treats the CardView root as CardMain, then resolves five
 * children by id. It stops at the first missing one and throws NullPointerException with that
 * view's resource name. inflate with a parent lets the card take layout parameters from that
 * parent while leaving attachment to the separate addView step.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationMainRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView.
   */
  @NonNull
  public final CardView CardMain;

  @NonNull
  public final CircleImageView ImageDriverImage;

  @NonNull
  public final RelativeLayout ReleImg;

  @NonNull
  public final TextView TextDriverImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private NotificationMainRowBinding(@NonNull CardView rootView, @NonNull CardView CardMain,
      @NonNull CircleImageView ImageDriverImage, @NonNull RelativeLayout ReleImg,
      @NonNull TextView TextDriverImage, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.CardMain = CardMain;
    this.ImageDriverImage = ImageDriverImage;
    this.ReleImg = ReleImg;
    this.TextDriverImage = TextDriverImage;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's layout parameters here. The returned view is always the
    // card, so bind can cast it.
    View root = inflater.inflate(R.layout.notification_main_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMainRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any id is checked.
      CardView CardMain = (CardView) rootView;

      id = R.id.Image_Driver_Image;
      // The lookup's generic return type is inferred as CircleImageView, so a view with this id of
      // another type would throw ClassCastException at this assignment.
      CircleImageView ImageDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageDriverImage == null) {
        break missingId;
      }

      id = R.id.Rele_Img;
      RelativeLayout ReleImg = ViewBindings.findChildViewById(rootView, id);
      if (ReleImg == null) {
        break missingId;
      }

      id = R.id.Text_Driver_Image;
      TextView TextDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NotificationMainRowBinding((CardView) rootView, CardMain, ImageDriverImage, ReleImg,
          TextDriverImage, tvDate, tvName);
    }
    // For example, if Rele_Img is absent, id still holds R.id.Rele_Img when the block breaks, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

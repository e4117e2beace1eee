/*
 * Binds the trusted-contacts policy layout: a LinearLayout root with two buttons, an image, a
 * nested LinearLayout, a RelativeLayout and a text view. The inflate overloads funnel into bind,
 * which fetches the six children in order and throws on the first one that is missing. Only a
 * complete set reaches the private constructor, so the public fields never hold null.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityTrustedContactsPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnDone;

  @NonNull
  public final Button BtnLater;

  @NonNull
  public final ImageView ImgCar;

  @NonNull
  public final LinearLayout LinearAllText;

  @NonNull
  public final RelativeLayout RelativeImg;

  @NonNull
  public final TextView TextPrivacyPolicy;

  private ActivityTrustedContactsPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button BtnDone, @NonNull Button BtnLater, @NonNull ImageView ImgCar,
      @NonNull LinearLayout LinearAllText, @NonNull RelativeLayout RelativeImg,
      @NonNull TextView TextPrivacyPolicy) {
    this.rootView = rootView;
    this.BtnDone = BtnDone;
    this.BtnLater = BtnLater;
    this.ImgCar = ImgCar;
    this.LinearAllText = LinearAllText;
    this.RelativeImg = RelativeImg;
    this.TextPrivacyPolicy = TextPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrustedContactsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustedContactsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than the parent; the parent
    // only supplies layout params, and the optional attach follows.
    View root = inflater.inflate(R.layout.activity_trusted_contacts_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrustedContactsPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so the break carries the identifier of the first absent
    // view. For example, a root that lacks Btn_Later exits with id equal to R.id.Btn_Later, even
    // if later views are also missing.
    missingId: {
      id = R.id.Btn_Done;
      Button BtnDone = ViewBindings.findChildViewById(rootView, id);
      if (BtnDone == null) {
        break missingId;
      }

      id = R.id.Btn_Later;
      Button BtnLater = ViewBindings.findChildViewById(rootView, id);
      if (BtnLater == null) {
        break missingId;
      }

      id = R.id.Img_Car;
      ImageView ImgCar = ViewBindings.findChildViewById(rootView, id);
      if (ImgCar == null) {
        break missingId;
      }

      id = R.id.Linear_All_Text;
      LinearLayout LinearAllText = ViewBindings.findChildViewById(rootView, id);
      if (LinearAllText == null) {
        break missingId;
      }

      id = R.id.Relative_Img;
      RelativeLayout RelativeImg = ViewBindings.findChildViewById(rootView, id);
      if (RelativeImg == null) {
        break missingId;
      }

      id = R.id.Text_Privacy_Policy;
      TextView TextPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (TextPrivacyPolicy == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails with ClassCastException, even when all
      // six children were found.
      return new ActivityTrustedContactsPolicyBinding((LinearLayout) rootView, BtnDone, BtnLater,
          ImgCar, LinearAllText, RelativeImg, TextPrivacyPolicy);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

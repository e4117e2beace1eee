/*
 * Binds the driver-rating layout's views, including a rating bar, an edit text, a list and a
 * toolbar, to typed, final fields. inflate inflates the layout, optionally adds it to a parent,
 * and then hands it to bind. bind looks up each required child by id in a fixed order and builds
 * the instance only after all of them are found. The layout root must be a LinearLayout, because
 * it fills both getRoot and LinearPlacePickerBottom. A missing view ends bind with a
 * NullPointerException that names the id that failed.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainDriverRatingBinding implements ViewBinding {
  /**
   * This is the same object bind stores in LinearPlacePickerBottom.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CardDriverRatting;

  @NonNull
  public final CircleImageView ImageTripDetailDriverImage;

  @NonNull
  public final LinearLayout LinearPlacePickerBottom;

  @NonNull
  public final LinearLayout LinearYouRated;

  @NonNull
  public final LinearLayout LinerTripDetailRating;

  @NonNull
  public final RelativeLayout RelChooseTripSelect;

  @NonNull
  public final RecyclerView RvDriverRating;

  @NonNull
  public final TextView TextReviewDriverName;

  @NonNull
  public final TextView TextTripDetailDriverImage;

  @NonNull
  public final Toolbar ToolbarCollapsing;

  @NonNull
  public final Button btnDriverRattingSubmit;

  @NonNull
  public final EditText editDriverRatting;

  @NonNull
  public final TextView improvedTxt;

  @NonNull
  public final AppCompatRatingBar ratingBarDriverRatting;

  @NonNull
  public final RelativeLayout rlPerfect;

  private ActivityMainDriverRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView CardDriverRatting,
      @NonNull CircleImageView ImageTripDetailDriverImage,
      @NonNull LinearLayout LinearPlacePickerBottom, @NonNull LinearLayout LinearYouRated,
      @NonNull LinearLayout LinerTripDetailRating,
      @NonNull RelativeLayout RelChooseTripSelect, @NonNull RecyclerView RvDriverRating,
      @NonNull TextView TextReviewDriverName, @NonNull TextView TextTripDetailDriverImage,
      @NonNull Toolbar ToolbarCollapsing, @NonNull Button btnDriverRattingSubmit,
      @NonNull EditText editDriverRatting, @NonNull TextView improvedTxt,
      @NonNull AppCompatRatingBar ratingBarDriverRatting, @NonNull RelativeLayout rlPerfect) {
    this.rootView = rootView;
    this.CardDriverRatting = CardDriverRatting;
    this.ImageTripDetailDriverImage = ImageTripDetailDriverImage;
    this.LinearPlacePickerBottom = LinearPlacePickerBottom;
    this.LinearYouRated = LinearYouRated;
    this.LinerTripDetailRating = LinerTripDetailRating;
    this.RelChooseTripSelect = RelChooseTripSelect;
    this.RvDriverRating = RvDriverRating;
    this.TextReviewDriverName = TextReviewDriverName;
    this.TextTripDetailDriverImage = TextTripDetailDriverImage;
    this.ToolbarCollapsing = ToolbarCollapsing;
    this.btnDriverRattingSubmit = btnDriverRattingSubmit;
    this.editDriverRatting = editDriverRatting;
    this.improvedTxt = improvedTxt;
    this.ratingBarDriverRatting = ratingBarDriverRatting;
    this.rlPerfect = rlPerfect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDriverRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDriverRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params without attaching it.
    // This keeps the inflated layout root, not the parent, as the value given to bind.
    View root = inflater.inflate(R.layout.activity_main_driver_rating, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDriverRatingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the id that failed, which the message
    // after the block reports.
    missingId: {
      // The checks run in this order, so if the card and later views are all missing, only the
      // card's id is reported.
      id = R.id.Card_Driver_Ratting;
      CardView CardDriverRatting = ViewBindings.findChildViewById(rootView, id);
      if (CardDriverRatting == null) {
        break missingId;
      }

      id = R.id.Image_Trip_Detail_Driver_Image;
      CircleImageView ImageTripDetailDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageTripDetailDriverImage == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root view itself. The cast sits between
      // lookups and sets no id, so a root of the wrong type throws a ClassCastException before the
      // later ids are checked.
      LinearLayout LinearPlacePickerBottom = (LinearLayout) rootView;

      id = R.id.Linear_You_Rated;
      LinearLayout LinearYouRated = ViewBindings.findChildViewById(rootView, id);
      if (LinearYouRated == null) {
        break missingId;
      }

      id = R.id.Liner_Trip_Detail_Rating;
      LinearLayout LinerTripDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (LinerTripDetailRating == null) {
        break missingId;
      }

      id = R.id.Rel_Choose_Trip_Select;
      RelativeLayout RelChooseTripSelect = ViewBindings.findChildViewById(rootView, id);
      if (RelChooseTripSelect == null) {
        break missingId;
      }

      id = R.id.Rv_Driver_Rating;
      RecyclerView RvDriverRating = ViewBindings.findChildViewById(rootView, id);
      if (RvDriverRating == null) {
        break missingId;
      }

      id = R.id.Text_Review_Driver_Name;
      TextView TextReviewDriverName = ViewBindings.findChildViewById(rootView, id);
      if (TextReviewDriverName == null) {
        break missingId;
      }

      id = R.id.Text_Trip_Detail_Driver_Image;
      TextView TextTripDetailDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (TextTripDetailDriverImage == null) {
        break missingId;
      }

      // This id is read from com.gogreencabspassenger.R rather than the R imported above, so the
      // Toolbar is matched by that class's value.
      id = com.gogreencabspassenger.R.id.Toolbar_Collapsing;
      Toolbar ToolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarCollapsing == null) {
        break missingId;
      }

      id = R.id.btn_driver_ratting_submit;
      Button btnDriverRattingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverRattingSubmit == null) {
        break missingId;
      }

      id = R.id.edit_driver_ratting;
      EditText editDriverRatting = ViewBindings.findChildViewById(rootView, id);
      if (editDriverRatting == null) {
        break missingId;
      }

      id = R.id.improvedTxt;
      TextView improvedTxt = ViewBindings.findChildViewById(rootView, id);
      if (improvedTxt == null) {
        break missingId;
      }

      id = R.id.ratingBar_driver_ratting;
      // findChildViewById returns its result cast to the declared type. A view of another class
      // under this id therefore throws a ClassCastException instead of reaching the null check.
      AppCompatRatingBar ratingBarDriverRatting = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDriverRatting == null) {
        break missingId;
      }

      id = R.id.rlPerfect;
      RelativeLayout rlPerfect = ViewBindings.findChildViewById(rootView, id);
      if (rlPerfect == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as the TextViews and RelativeLayouts, so swapping two of them would still
      // compile but would bind the wrong views.
      return new ActivityMainDriverRatingBinding((LinearLayout) rootView, CardDriverRatting,
          ImageTripDetailDriverImage, LinearPlacePickerBottom, LinearYouRated, LinerTripDetailRating,
          RelChooseTripSelect, RvDriverRating, TextReviewDriverName, TextTripDetailDriverImage,
          ToolbarCollapsing, btnDriverRattingSubmit, editDriverRatting, improvedTxt,
          ratingBarDriverRatting, rlPerfect);
    }
    // By this point id holds the id of the first failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

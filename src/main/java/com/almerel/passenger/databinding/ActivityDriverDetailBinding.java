/*
 * Gives typed access to fourteen views in the driver detail layout, whose root is a LinearLayout,
 * so callers need no findViewById calls of their own. An instance comes from inflate, which builds
 * the view tree from the layout resource and hands its root to bind, or from bind called directly
 * on a tree that already exists. bind searches for each view in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. Every field is final, so one
 * binding stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDriverDetailBinding implements ViewBinding {
  /**
   * The layout root that bind receives, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ImageDriverDetail;

  /**
   * The five stars are separate fields, numbered 1 to 5 with no array behind them, so code that
   * shows a rating has to set each one by name.
   */
  @NonNull
  public final ImageView ImgGradiantStar1;

  @NonNull
  public final ImageView ImgGradiantStar2;

  @NonNull
  public final ImageView ImgGradiantStar3;

  @NonNull
  public final ImageView ImgGradiantStar4;

  @NonNull
  public final ImageView ImgGradiantStar5;

  @NonNull
  public final LinearLayout LinearYouRated;

  @NonNull
  public final LinearLayout LinerTripDetailRating;

  @NonNull
  public final RecyclerView RvDriverRatingCompliments;

  @NonNull
  public final TextView TextDriverDetail;

  @NonNull
  public final TextView TextDriverDetailAvgRating;

  @NonNull
  public final TextView TextDriverDetailCreateTime;

  @NonNull
  public final TextView TextDriverDetailName;

  @NonNull
  public final TextView TextDriverDetailTimeIndicator;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityDriverDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImageDriverDetail, @NonNull ImageView ImgGradiantStar1,
      @NonNull ImageView ImgGradiantStar2, @NonNull ImageView ImgGradiantStar3,
      @NonNull ImageView ImgGradiantStar4, @NonNull ImageView ImgGradiantStar5,
      @NonNull LinearLayout LinearYouRated, @NonNull LinearLayout LinerTripDetailRating,
      @NonNull RecyclerView RvDriverRatingCompliments, @NonNull TextView TextDriverDetail,
      @NonNull TextView TextDriverDetailAvgRating, @NonNull TextView TextDriverDetailCreateTime,
      @NonNull TextView TextDriverDetailName, @NonNull TextView TextDriverDetailTimeIndicator) {
    this.rootView = rootView;
    this.ImageDriverDetail = ImageDriverDetail;
    this.ImgGradiantStar1 = ImgGradiantStar1;
    this.ImgGradiantStar2 = ImgGradiantStar2;
    this.ImgGradiantStar3 = ImgGradiantStar3;
    this.ImgGradiantStar4 = ImgGradiantStar4;
    this.ImgGradiantStar5 = ImgGradiantStar5;
    this.LinearYouRated = LinearYouRated;
    this.LinerTripDetailRating = LinerTripDetailRating;
    this.RvDriverRatingCompliments = RvDriverRatingCompliments;
    this.TextDriverDetail = TextDriverDetail;
    this.TextDriverDetailAvgRating = TextDriverDetailAvgRating;
    this.TextDriverDetailCreateTime = TextDriverDetailCreateTime;
    this.TextDriverDetailName = TextDriverDetailName;
    this.TextDriverDetailTimeIndicator = TextDriverDetailTimeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, because with true the inflater
    // returns the parent instead of the layout root, and bind needs the root. Passing the parent
    // still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_driver_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, so reaching
    // the return means all fourteen views were found.
    missingId: {
      // This id, like most in this method, is read from a separately qualified R class rather than
      // the imported one, so the value searched for is that class's constant.
      id = com.gogreencabspassenger.R.id.Image_Driver_Detail;
      CircleImageView ImageDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (ImageDriverDetail == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star1;
      ImageView ImgGradiantStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar1 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star2;
      ImageView ImgGradiantStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar2 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star3;
      ImageView ImgGradiantStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar3 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star4;
      ImageView ImgGradiantStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar4 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star5;
      ImageView ImgGradiantStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar5 == null) {
        break missingId;
      }

      // This id and the next are read from the imported R class.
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

      id = com.gogreencabspassenger.R.id.Rv_Driver_Rating_compliments;
      RecyclerView RvDriverRatingCompliments = ViewBindings.findChildViewById(rootView, id);
      if (RvDriverRatingCompliments == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Driver_Detail;
      TextView TextDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverDetail == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Driver_Detail_AvgRating;
      TextView TextDriverDetailAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverDetailAvgRating == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Driver_Detail_CreateTime;
      TextView TextDriverDetailCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverDetailCreateTime == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Driver_Detail_Name;
      TextView TextDriverDetailName = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverDetailName == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Driver_Detail_Time_Indicator;
      TextView TextDriverDetailTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverDetailTimeIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityDriverDetailBinding((LinearLayout) rootView, ImageDriverDetail,
          ImgGradiantStar1, ImgGradiantStar2, ImgGradiantStar3, ImgGradiantStar4, ImgGradiantStar5,
          LinearYouRated, LinerTripDetailRating, RvDriverRatingCompliments, TextDriverDetail,
          TextDriverDetailAvgRating, TextDriverDetailCreateTime, TextDriverDetailName,
          TextDriverDetailTimeIndicator);
    }
    // id still holds the value from the failed lookup, so the message names the first missing
    // view. For example, if Img_Gradiant_Star3 is absent, the search stops there and Star4 onward
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message carries the resource name,
    // rather than as a binding that has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

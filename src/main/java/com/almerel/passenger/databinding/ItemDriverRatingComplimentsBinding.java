/*
 * Exposes the views of the item_driver_rating_compliments layout: an image, two TextViews and two
 * RelativeLayouts beneath a LinearLayout root. inflate creates the layout detached, adds it to the
 * parent when asked and then calls bind. bind resolves the five children in a fixed order and
 * builds the holder only when all of them are present. The fields are final and public, so a
 * holder's view references never change after bind returns.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemDriverRatingComplimentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageItemRatingCompliment;

  /**
   * Both RelativeLayout fields are found through separate ids; neither is the root, whose type is
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout RelativeTotalReviewComplimentBg;

  @NonNull
  public final TextView TextDriverDetailTotalReviewCompliment;

  @NonNull
  public final TextView TextItemRatingNameCompliment;

  @NonNull
  public final RelativeLayout relativeItemRatingCompliments;

  private ItemDriverRatingComplimentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageItemRatingCompliment,
      @NonNull RelativeLayout RelativeTotalReviewComplimentBg,
      @NonNull TextView TextDriverDetailTotalReviewCompliment,
      @NonNull TextView TextItemRatingNameCompliment,
      @NonNull RelativeLayout relativeItemRatingCompliments) {
    this.rootView = rootView;
    this.ImageItemRatingCompliment = ImageItemRatingCompliment;
    this.RelativeTotalReviewComplimentBg = RelativeTotalReviewComplimentBg;
    this.TextDriverDetailTotalReviewCompliment = TextDriverDetailTotalReviewCompliment;
    this.TextItemRatingNameCompliment = TextItemRatingNameCompliment;
    this.relativeItemRatingCompliments = relativeItemRatingCompliments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverRatingComplimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverRatingComplimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the call returns the inflated root rather than the parent. When
    // attaching is requested it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_rating_compliments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverRatingComplimentsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break from the labeled block leaves the failing id
    // in place. Suppose a layout is missing both the name text and the outer relative container.
    // Only Text_Item_Rating_Name_Compliment is reported, because it is checked first and the block
    // ends there.
    missingId: {
      id = R.id.Image_Item_Rating_Compliment;
      ImageView ImageItemRatingCompliment = ViewBindings.findChildViewById(rootView, id);
      if (ImageItemRatingCompliment == null) {
        break missingId;
      }

      id = R.id.Relative_Total_Review_Compliment_bg;
      RelativeLayout RelativeTotalReviewComplimentBg = ViewBindings.findChildViewById(rootView, id);
      if (RelativeTotalReviewComplimentBg == null) {
        break missingId;
      }

      id = R.id.Text_Driver_Detail_Total_Review_Compliment;
      TextView TextDriverDetailTotalReviewCompliment = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverDetailTotalReviewCompliment == null) {
        break missingId;
      }

      id = R.id.Text_Item_Rating_Name_Compliment;
      TextView TextItemRatingNameCompliment = ViewBindings.findChildViewById(rootView, id);
      if (TextItemRatingNameCompliment == null) {
        break missingId;
      }

      id = R.id.relative_Item_Rating_compliments;
      RelativeLayout relativeItemRatingCompliments = ViewBindings.findChildViewById(rootView, id);
      if (relativeItemRatingCompliments == null) {
        break missingId;
      }

      return new ItemDriverRatingComplimentsBinding((LinearLayout) rootView,
          ImageItemRatingCompliment, RelativeTotalReviewComplimentBg,
          TextDriverDetailTotalReviewCompliment, TextItemRatingNameCompliment,
          relativeItemRatingCompliments);
    }
    // Converts the numeric id into its resource name for the message. getResourceName itself
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_choose_trip layout. One of those references
 * is a nested binding for an included bottom-sheet layout rather than a raw view. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves each ID in order, binds
 * the included layout as soon as its root is found, and throws with the first missing ID's name if
 * any lookup fails. The outer root must be a CoordinatorLayout.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * Fields are final and set only through the private constructor, which bind alone calls after
 * every lookup succeeds.
 */
public final class ActivityChooseTripBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgChooseTripSelectDown;

  @NonNull
  public final LinearLayout LinearChooseTripSelect;

  /**
   * A separate CoordinatorLayout found among the root's descendants, distinct from rootView even
   * though both have the same type.
   */
  @NonNull
  public final CoordinatorLayout MainLayout;

  @NonNull
  public final RecyclerView RVYourTrip;

  @NonNull
  public final TextView TextChooseTripSelect;

  @NonNull
  public final Button btnPerformClick;

  /**
   * Exposes the included layout through its own binding, so its child views are reached as
   * topsheet fields rather than through a raw View.
   */
  @NonNull
  public final LayoutChooseTrimBottomsheetBinding topsheet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind, including the nested binding in the
   * second-to-last position.
   */
  private ActivityChooseTripBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgChooseTripSelectDown, @NonNull LinearLayout LinearChooseTripSelect,
      @NonNull CoordinatorLayout MainLayout, @NonNull RecyclerView RVYourTrip,
      @NonNull TextView TextChooseTripSelect, @NonNull Button btnPerformClick,
      @NonNull LayoutChooseTrimBottomsheetBinding topsheet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImgChooseTripSelectDown = ImgChooseTripSelectDown;
    this.LinearChooseTripSelect = LinearChooseTripSelect;
    this.MainLayout = MainLayout;
    this.RVYourTrip = RVYourTrip;
    this.TextChooseTripSelect = TextChooseTripSelect;
    this.btnPerformClick = btnPerformClick;
    this.topsheet = topsheet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_choose_trip, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTripBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // The order of lookups decides which ID is named when several are missing; the first one in
      // this sequence wins.
      id = R.id.Img_Choose_Trip_Select_Down;
      ImageView ImgChooseTripSelectDown = ViewBindings.findChildViewById(rootView, id);
      if (ImgChooseTripSelectDown == null) {
        break missingId;
      }

      id = R.id.Linear_Choose_Trip_Select;
      LinearLayout LinearChooseTripSelect = ViewBindings.findChildViewById(rootView, id);
      if (LinearChooseTripSelect == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      CoordinatorLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.RV_Your_Trip;
      RecyclerView RVYourTrip = ViewBindings.findChildViewById(rootView, id);
      if (RVYourTrip == null) {
        break missingId;
      }

      id = R.id.Text_Choose_Trip_Select;
      TextView TextChooseTripSelect = ViewBindings.findChildViewById(rootView, id);
      if (TextChooseTripSelect == null) {
        break missingId;
      }

      id = R.id.btnPerformClick;
      Button btnPerformClick = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformClick == null) {
        break missingId;
      }

      id = R.id.topsheet;
      // Looked up as plain View because only its presence is checked here; its type is handled by
      // the nested bind.
      View topsheet = ViewBindings.findChildViewById(rootView, id);
      if (topsheet == null) {
        break missingId;
      }
      // Runs before tvTitle is looked up. Any failure inside the nested bind therefore surfaces
      // before a missing tvTitle could be reported.
      LayoutChooseTrimBottomsheetBinding binding_topsheet = LayoutChooseTrimBottomsheetBinding.bind(topsheet);

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The CoordinatorLayout cast of the root comes
      // last, so missing children are reported before a root of the wrong type.
      return new ActivityChooseTripBinding((CoordinatorLayout) rootView, ImgChooseTripSelectDown,
          LinearChooseTripSelect, MainLayout, RVYourTrip, TextChooseTripSelect, btnPerformClick,
          binding_topsheet, tvTitle);
    }
    // Converts the ID left in id at the break into a package:id/entry name for the message. For
    // example, a missing btnPerformClick yields a name ending in id/btnPerformClick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

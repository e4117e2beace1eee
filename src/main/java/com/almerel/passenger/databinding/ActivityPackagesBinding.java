/*
 * Binds the packages screen layout, rooted in a CoordinatorLayout, to final typed fields for its
 * package RecyclerView, two titles and an empty-state group. inflate creates the view tree and
 * passes its root to bind, and bind can also wrap a view created elsewhere. bind demands all six
 * children and stops at the first missing id, so callers never see a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityPackagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgNoData;

  @NonNull
  public final TextView TextNoNotification;

  @NonNull
  public final LinearLayout layoutNoPackages;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final TextView tvSelectPkgTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after each argument was checked for null.
   */
  private ActivityPackagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgNoData, @NonNull TextView TextNoNotification,
      @NonNull LinearLayout layoutNoPackages, @NonNull RecyclerView rvPackageList,
      @NonNull TextView tvSelectPkgTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImgNoData = ImgNoData;
    this.TextNoNotification = TextNoNotification;
    this.layoutNoPackages = layoutNoPackages;
    this.rvPackageList = rvPackageList;
    this.tvSelectPkgTitle = tvSelectPkgTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_packages, parent, false);
    // addView runs after inflation, so parent must be non-null whenever attachToParent is true;
    // with false, parent only shapes the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackagesBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each leaving the block on null; for example, a missing tvSelectPkgTitle stops
    // the search before tvTitle, and id keeps the id of tvSelectPkgTitle.
    missingId: {
      id = com.gogreencabspassenger.R.id.Img_no_data;
      ImageView ImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (ImgNoData == null) {
        break missingId;
      }

      id = R.id.Text_No_Notification;
      TextView TextNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextNoNotification == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.layoutNoPackages;
      LinearLayout layoutNoPackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPackages == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.rvPackageList;
      RecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageList == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvSelectPkgTitle;
      TextView tvSelectPkgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPkgTitle == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires a CoordinatorLayout
      // root.
      return new ActivityPackagesBinding((CoordinatorLayout) rootView, ImgNoData,
          TextNoNotification, layoutNoPackages, rvPackageList, tvSelectPkgTitle, tvTitle);
    }
    // id holds the last value assigned before the break, so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

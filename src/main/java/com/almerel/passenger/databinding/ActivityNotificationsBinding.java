/*
 * Binds the notifications list layout, rooted in a CoordinatorLayout, to final typed fields for
 * its child views. Both inflate overloads finish in bind, and bind checks each required id in turn
 * and throws as soon as one is absent, so a returned binding never carries a null view.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgNoData;

  @NonNull
  public final TextView TextNoNotification;

  @NonNull
  public final LinearLayout llinearNodataNotification;

  @NonNull
  public final RecyclerView recyclerNotificationView;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgNoData, @NonNull TextView TextNoNotification,
      @NonNull LinearLayout llinearNodataNotification,
      @NonNull RecyclerView recyclerNotificationView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImgNoData = ImgNoData;
    this.TextNoNotification = TextNoNotification;
    this.llinearNodataNotification = llinearNodataNotification;
    this.recyclerNotificationView = recyclerNotificationView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // When attachToParent is true the view is added with addView after inflation, so it goes to
    // the end of the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if both the list and the title were missing, the
    // exception would name the list id, because it is checked first and the block is left at the
    // first null.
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

      id = com.gogreencabspassenger.R.id.llinear_nodataNotification;
      LinearLayout llinearNodataNotification = ViewBindings.findChildViewById(rootView, id);
      if (llinearNodataNotification == null) {
        break missingId;
      }

      id = R.id.recycler_Notification_view;
      RecyclerView recyclerNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificationView == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type makes this
      // throw ClassCastException even after all children were found.
      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, ImgNoData,
          TextNoNotification, llinearNodataNotification, recyclerNotificationView, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

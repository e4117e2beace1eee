/*
 * Wraps the notification chat screen layout, whose root is a CoordinatorLayout, and hands callers
 * typed, non-null references to its five child views. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or call bind on a view they already
 * hold. bind looks up each child by id in a fixed order and builds the object only when all are
 * found, so every public field is set once and is never null afterward.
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

public final class ActivityNotificationChatViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a CoordinatorLayout rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgNoData;

  @NonNull
  public final TextView TextDriverName;

  @NonNull
  public final TextView TextNoNotification;

  @NonNull
  public final LinearLayout llinearNodataNotification;

  @NonNull
  public final RecyclerView recyclerNotificationChatView;

  private ActivityNotificationChatViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgNoData, @NonNull TextView TextDriverName,
      @NonNull TextView TextNoNotification, @NonNull LinearLayout llinearNodataNotification,
      @NonNull RecyclerView recyclerNotificationChatView) {
    this.rootView = rootView;
    this.ImgNoData = ImgNoData;
    this.TextDriverName = TextDriverName;
    this.TextNoNotification = TextNoNotification;
    this.llinearNodataNotification = llinearNodataNotification;
    this.recyclerNotificationChatView = recyclerNotificationChatView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; false keeps
    // inflate returning the layout root rather than the parent, which is the view bind needs. When
    // attachToParent is true, parent must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_notification_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationChatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that was not found.
    missingId: {
      id = com.gogreencabspassenger.R.id.Img_no_data;
      ImageView ImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (ImgNoData == null) {
        break missingId;
      }

      id = R.id.Text_driver_Name;
      TextView TextDriverName = ViewBindings.findChildViewById(rootView, id);
      if (TextDriverName == null) {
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

      id = R.id.recycler_Notification_Chat_view;
      RecyclerView recyclerNotificationChatView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificationChatView == null) {
        break missingId;
      }

      return new ActivityNotificationChatViewBinding((CoordinatorLayout) rootView, ImgNoData,
          TextDriverName, TextNoNotification, llinearNodataNotification,
          recyclerNotificationChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

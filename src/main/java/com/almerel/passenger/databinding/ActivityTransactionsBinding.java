/*
 * Gives typed access to the transactions screen's views: a CoordinatorLayout root holding two
 * images, two text views, a LinearLayout and a RecyclerView. A binding comes from inflate or bind
 * only, since the constructor is private, and every inflate path finishes in bind. bind checks the
 * six views in a fixed order and fails on the first one it cannot find. Once built, the binding
 * stores only references and does nothing itself, so the caller wires adapters and visibility
 * through the public fields.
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

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgNoData;

  @NonNull
  public final ImageView ImgNoDataInvite;

  @NonNull
  public final TextView TextNoTransaction;

  @NonNull
  public final LinearLayout llinearNodataNotification;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the null checks in bind and each field is non-null.
   */
  private ActivityTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgNoData, @NonNull ImageView ImgNoDataInvite,
      @NonNull TextView TextNoTransaction, @NonNull LinearLayout llinearNodataNotification,
      @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImgNoData = ImgNoData;
    this.ImgNoDataInvite = ImgNoDataInvite;
    this.TextNoTransaction = TextNoTransaction;
    this.llinearNodataNotification = llinearNodataNotification;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the value passed to bind is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null wins. If both recycler and tvTitle are
    // absent, the exception names recycler, because id was set to it before tvTitle was tried.
    missingId: {
      id = com.gogreencabspassenger.R.id.Img_no_data;
      ImageView ImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (ImgNoData == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_no_data_invite;
      ImageView ImgNoDataInvite = ViewBindings.findChildViewById(rootView, id);
      if (ImgNoDataInvite == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_No_Transaction;
      TextView TextNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (TextNoTransaction == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.llinear_nodataNotification;
      LinearLayout llinearNodataNotification = ViewBindings.findChildViewById(rootView, id);
      if (llinearNodataNotification == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails here with
      // ClassCastException after all six lookups have passed.
      return new ActivityTransactionsBinding((CoordinatorLayout) rootView, ImgNoData,
          ImgNoDataInvite, TextNoTransaction, llinearNodataNotification, recycler, tvTitle);
    }
    // Reached only through a break, so id always holds the identifier of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

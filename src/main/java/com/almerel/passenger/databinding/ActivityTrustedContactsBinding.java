/*
 * Binds the trusted-contacts layout, whose CoordinatorLayout root holds a card, an add button, a
 * LinearLayout and a RecyclerView. inflate hands the inflated root to bind. bind resolves the
 * children by id, checking them in order, and builds the binding only when all of them are
 * present. Unlike the other fields, mainContent is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityTrustedContactsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final Button btnAddContact;

  /**
   * Refers to the root view itself rather than a child, so it never needs a null check of its own.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout nodataImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityTrustedContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView CardView, @NonNull Button btnAddContact,
      @NonNull CoordinatorLayout mainContent, @NonNull LinearLayout nodataImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.btnAddContact = btnAddContact;
    this.mainContent = mainContent;
    this.nodataImg = nodataImg;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrustedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind always gets the layout's own root; attachToParent true
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_trusted_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrustedContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view's identifier, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.CardView;
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      Button btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, ahead of any missing-view error for nodataImg, recyclerView or
      // tvTitle.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.nodataImg;
      LinearLayout nodataImg = ViewBindings.findChildViewById(rootView, id);
      if (nodataImg == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // reference.
      return new ActivityTrustedContactsBinding((CoordinatorLayout) rootView, CardView,
          btnAddContact, mainContent, nodataImg, recyclerView, tvTitle);
    }
    // Produces the package:type/entry name of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

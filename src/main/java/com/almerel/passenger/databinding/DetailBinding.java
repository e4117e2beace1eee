/*
 * Binds the detail layout, whose top view is a ConstraintLayout, to its single required
 * AppCompatImageView. inflate builds the tree and hands it to bind, which returns the holder or
 * throws when the image view is absent.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DetailBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView detailImage;

private DetailBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView detailImage) {
  this.rootView = rootView;
  this.detailImage = detailImage;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  // If attachToParent is true and parent is null, addView below throws a NullPointerException.
  View root = inflater.inflate(R.layout.detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DetailBinding bind(@NonNull View rootView) {
  // With only one view to find, no labelled block is needed: the check throws directly, naming the
  // detailImage resource.
  int id = com.gogreencabspassenger.R.id.detailImage;
  AppCompatImageView detailImage = ViewBindings.findChildViewById(rootView, id);
  if (detailImage == null) {
    String loadedResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(loadedResourceName));
  }

  // Throws ClassCastException if the root is not a ConstraintLayout.
  return new DetailBinding((ConstraintLayout) rootView, detailImage);
}
}

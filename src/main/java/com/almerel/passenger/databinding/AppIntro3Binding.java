/*
 * Binds the app_intro3 layout to typed references. inflate turns the layout into a view tree, and
 * bind checks for three required children, an image view and two text views. bind returns them
 * with the RelativeLayout root, or throws when one is absent.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class AppIntro3Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivIntro3;

@NonNull
public final TextView tvIntroDesc3;

@NonNull
public final TextView tvIntroTitle3;

private AppIntro3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntro3,
    @NonNull TextView tvIntroDesc3, @NonNull TextView tvIntroTitle3) {
  this.rootView = rootView;
  this.ivIntro3 = ivIntro3;
  this.tvIntroDesc3 = tvIntroDesc3;
  this.tvIntroTitle3 = tvIntroTitle3;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static AppIntro3Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AppIntro3Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false and attaching afterwards means the inflated root, never the parent, is handed to
  // bind. parent may be null only when attachToParent is false.
  View root = inflater.inflate(R.layout.app_intro3, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AppIntro3Binding bind(@NonNull View rootView) {
  int id;
  // Lookups run image, description, then title, and id keeps the latest. If only tvIntroTitle3 is
  // missing, the first two are found and the message names tvIntroTitle3.
  missingId: {
    id = R.id.ivIntro3;
    ImageView ivIntro3 = ViewBindings.findChildViewById(rootView, id);
    if (ivIntro3 == null) {
      break missingId;
    }

    id = R.id.tvIntroDesc3;
    TextView tvIntroDesc3 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroDesc3 == null) {
      break missingId;
    }

    id = R.id.tvIntroTitle3;
    TextView tvIntroTitle3 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroTitle3 == null) {
      break missingId;
    }

    // The layout's top view must be a RelativeLayout for this cast to succeed.
    return new AppIntro3Binding((RelativeLayout) rootView, ivIntro3, tvIntroDesc3, tvIntroTitle3);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

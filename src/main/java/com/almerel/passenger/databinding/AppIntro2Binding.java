/*
 * Binds the app_intro2 layout: inflate builds its view tree, and bind gathers the required image
 * view and two text views beneath the RelativeLayout root into final public fields. A missing
 * child makes bind throw rather than return a partly filled holder.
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

public final class AppIntro2Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivIntro2;

@NonNull
public final TextView tvIntroDesc2;

@NonNull
public final TextView tvIntroTitle2;

private AppIntro2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntro2,
    @NonNull TextView tvIntroDesc2, @NonNull TextView tvIntroTitle2) {
  this.rootView = rootView;
  this.ivIntro2 = ivIntro2;
  this.tvIntroDesc2 = tvIntroDesc2;
  this.tvIntroTitle2 = tvIntroTitle2;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static AppIntro2Binding inflate(@NonNull LayoutInflater inflater) {
  // No parent is passed, so the root is neither attached nor given a container's layout
  // parameters.
  return inflate(inflater, null, false);
}

@NonNull
public static AppIntro2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is attached, if asked, by addView after inflation, so bind works on the inflated
  // view. A null parent with attachToParent true throws a NullPointerException.
  View root = inflater.inflate(R.layout.app_intro2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AppIntro2Binding bind(@NonNull View rootView) {
  int id;
  // Each lookup first stores its id, so a break leaves id at the failing view. Without ivIntro2,
  // the error names ivIntro2 and neither text view is searched.
  missingId: {
    id = R.id.ivIntro2;
    ImageView ivIntro2 = ViewBindings.findChildViewById(rootView, id);
    if (ivIntro2 == null) {
      break missingId;
    }

    id = R.id.tvIntroDesc2;
    TextView tvIntroDesc2 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroDesc2 == null) {
      break missingId;
    }

    id = R.id.tvIntroTitle2;
    TextView tvIntroTitle2 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroTitle2 == null) {
      break missingId;
    }

    return new AppIntro2Binding((RelativeLayout) rootView, ivIntro2, tvIntroDesc2, tvIntroTitle2);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

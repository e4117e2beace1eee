/*
 * Binds the app_intro4 layout, exposing its image view, description text and title text as final
 * public fields beside the RelativeLayout root. inflate produces the tree and defers to bind,
 * which throws an exception naming the first child it cannot find.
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

public final class AppIntro4Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivIntro4;

@NonNull
public final TextView tvIntroDesc4;

@NonNull
public final TextView tvIntroTitle4;

private AppIntro4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntro4,
    @NonNull TextView tvIntroDesc4, @NonNull TextView tvIntroTitle4) {
  this.rootView = rootView;
  this.ivIntro4 = ivIntro4;
  this.tvIntroDesc4 = tvIntroDesc4;
  this.tvIntroTitle4 = tvIntroTitle4;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static AppIntro4Binding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand for inflating with no parent and no attachment.
  return inflate(inflater, null, false);
}

@NonNull
public static AppIntro4Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater only builds the tree; attachment happens through addView. addView requires parent
  // to be non-null whenever attachToParent is true.
  View root = inflater.inflate(R.layout.app_intro4, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AppIntro4Binding bind(@NonNull View rootView) {
  int id;
  // A break from this block skips the remaining lookups, with id still set to the failing one. If
  // tvIntroDesc4 is missing, tvIntroTitle4 is never searched.
  missingId: {
    id = R.id.ivIntro4;
    ImageView ivIntro4 = ViewBindings.findChildViewById(rootView, id);
    if (ivIntro4 == null) {
      break missingId;
    }

    id = R.id.tvIntroDesc4;
    TextView tvIntroDesc4 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroDesc4 == null) {
      break missingId;
    }

    id = R.id.tvIntroTitle4;
    TextView tvIntroTitle4 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroTitle4 == null) {
      break missingId;
    }

    return new AppIntro4Binding((RelativeLayout) rootView, ivIntro4, tvIntroDesc4, tvIntroTitle4);
  }
  // getResourceName converts the numeric id into its resource name so the message is readable.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

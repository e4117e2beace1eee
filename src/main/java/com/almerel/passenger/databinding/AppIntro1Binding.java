/*
 * Binds the app_intro1 layout to typed references for its image view and two text views. inflate
 * creates the tree from that layout and passes the root to bind. bind requires all three children
 * and keeps them, with the RelativeLayout root, in final public fields.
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

public final class AppIntro1Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivIntro1;

@NonNull
public final TextView tvIntroDesc1;

@NonNull
public final TextView tvIntroTitle1;

private AppIntro1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntro1,
    @NonNull TextView tvIntroDesc1, @NonNull TextView tvIntroTitle1) {
  this.rootView = rootView;
  this.ivIntro1 = ivIntro1;
  this.tvIntroDesc1 = tvIntroDesc1;
  this.tvIntroTitle1 = tvIntroTitle1;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static AppIntro1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AppIntro1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the inflater from attaching, so the inflated root reaches bind. Attaching is done
  // by addView, which needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.app_intro1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AppIntro1Binding bind(@NonNull View rootView) {
  int id;
  // id tracks the current lookup, so on a break it still names the missing view. For example, a
  // layout without tvIntroDesc1 fails naming that id, and tvIntroTitle1 is not looked up.
  missingId: {
    id = R.id.ivIntro1;
    ImageView ivIntro1 = ViewBindings.findChildViewById(rootView, id);
    if (ivIntro1 == null) {
      break missingId;
    }

    id = R.id.tvIntroDesc1;
    TextView tvIntroDesc1 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroDesc1 == null) {
      break missingId;
    }

    id = R.id.tvIntroTitle1;
    TextView tvIntroTitle1 = ViewBindings.findChildViewById(rootView, id);
    if (tvIntroTitle1 == null) {
      break missingId;
    }

    // Throws ClassCastException if the layout's top view is not a RelativeLayout.
    return new AppIntro1Binding((RelativeLayout) rootView, ivIntro1, tvIntroDesc1, tvIntroTitle1);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

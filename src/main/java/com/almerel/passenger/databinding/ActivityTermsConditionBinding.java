/*
 * Holds direct references to the views of the terms-and-conditions layout, so callers do no
 * repeated id lookups. Both inflate overloads end in bind, which finds each required child by id,
 * stops at the first one absent and throws with its resource name, or else builds the binding
 * through the private constructor. getRoot hands back the inflated LinearLayout for setContentView
 * or a container, and the public fields stay fixed for the binding's life.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageToolbarBack;

  @NonNull
  public final ImageView ProgressBarLoader;

  @NonNull
  public final Toolbar ToolbarCollapsing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewTermsCondition;

  private ActivityTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageToolbarBack, @NonNull ImageView ProgressBarLoader,
      @NonNull Toolbar ToolbarCollapsing, @NonNull TextView tvTitle,
      @NonNull WebView webViewTermsCondition) {
    this.rootView = rootView;
    this.ImageToolbarBack = ImageToolbarBack;
    this.ProgressBarLoader = ProgressBarLoader;
    this.ToolbarCollapsing = ToolbarCollapsing;
    this.tvTitle = tvTitle;
    this.webViewTermsCondition = webViewTermsCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, only what the layout itself
    // declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent;
    // the parent only supplies layout params. If attachToParent is true but parent is null, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the view that failed. For
    // example, if the first four views exist but the WebView does not, id still holds
    // R.id.webViewTermsCondition when the block is left.
    missingId: {
      id = com.gogreencabspassenger.R.id.Image_Toolbar_Back;
      ImageView ImageToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageToolbarBack == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Progress_Bar_Loader;
      ImageView ProgressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarLoader == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Toolbar_Collapsing;
      Toolbar ToolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarCollapsing == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewTermsCondition;
      WebView webViewTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityTermsConditionBinding((LinearLayout) rootView, ImageToolbarBack,
          ProgressBarLoader, ToolbarCollapsing, tvTitle, webViewTermsCondition);
    }
    // getResourceName gives the package:type/entry form of the id, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

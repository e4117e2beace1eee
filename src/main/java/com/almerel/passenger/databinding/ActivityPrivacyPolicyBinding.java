/*
 * Binds the activity_privacy_policy layout: inflate builds its view tree and hands the root to
 * bind, which looks up the back image, loader image, toolbar, title and web view by id and stores
 * them with the root in one immutable instance. bind stops at the first id with no view and throws
 * a NullPointerException naming it, so a returned binding has no null field; the root is cast to
 * LinearLayout only after all five lookups succeed.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageToolbarBack;

  /**
   * Typed as ImageView; the view under Progress_Bar_Loader must be an ImageView, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView ProgressBarLoader;

  @NonNull
  public final Toolbar ToolbarCollapsing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageToolbarBack, @NonNull ImageView ProgressBarLoader,
      @NonNull Toolbar ToolbarCollapsing, @NonNull TextView tvTitle,
      @NonNull WebView webViewPrivacyPolicy) {
    this.rootView = rootView;
    this.ImageToolbarBack = ImageToolbarBack;
    this.ProgressBarLoader = ProgressBarLoader;
    this.ToolbarCollapsing = ToolbarCollapsing;
    this.tvTitle = tvTitle;
    this.webViewPrivacyPolicy = webViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The first four ids come from another package's R class and only webViewPrivacyPolicy comes
      // from this one; each lookup succeeds only if the inflated tree has a view with that exact
      // integer id.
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

      id = R.id.webViewPrivacyPolicy;
      WebView webViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, ImageToolbarBack,
          ProgressBarLoader, ToolbarCollapsing, tvTitle, webViewPrivacyPolicy);
    }
    // Runs only after a break; for example, if the toolbar is absent, id holds Toolbar_Collapsing
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

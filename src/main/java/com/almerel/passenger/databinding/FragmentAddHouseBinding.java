/*
 * Binds the add-house fragment layout: it inflates or accepts a view tree whose root is a
 * RelativeLayout and exposes six required child views as final public fields. inflate feeds its
 * result to bind. bind looks each child up in a fixed order and builds the instance only when all
 * are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class FragmentAddHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SearchView etLandmark;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvFinalAddress;

  @NonNull
  public final TextView tvSelectedAddressType;

  @NonNull
  public final TextView tvTitleLandmark;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentAddHouseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull SearchView etLandmark, @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvFinalAddress, @NonNull TextView tvSelectedAddressType,
      @NonNull TextView tvTitleLandmark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etLandmark = etLandmark;
    this.layoutHeader = layoutHeader;
    this.tvFinalAddress = tvFinalAddress;
    this.tvSelectedAddressType = tvSelectedAddressType;
    this.tvTitleLandmark = tvTitleLandmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The manual addView below then
    // keeps the returned root as the layout's own root, which is what bind needs. A null parent
    // combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHouseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code, with id still holding the
    // id that was just searched.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      SearchView etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvFinalAddress;
      TextView tvFinalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddressType;
      TextView tvSelectedAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddressType == null) {
        break missingId;
      }

      id = R.id.tvTitleLandmark;
      TextView tvTitleLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLandmark == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six lookups succeed. A root of another type
      // passes every null check and then fails here with ClassCastException.
      return new FragmentAddHouseBinding((RelativeLayout) rootView, btnSave, etLandmark,
          layoutHeader, tvFinalAddress, tvSelectedAddressType, tvTitleLandmark);
    }
    // Only reachable via break. The resource name, rather than the raw integer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

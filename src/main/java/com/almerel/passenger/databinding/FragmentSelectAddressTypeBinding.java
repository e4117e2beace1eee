/*
 * Binds the select-address-type fragment layout: a RelativeLayout root with a next button, a
 * header and an address-type list, all exposed as final fields. inflate creates the tree and
 * passes it to bind. bind checks the three children in order and returns an instance only if all
 * exist. Otherwise it throws naming the first missing id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class FragmentSelectAddressTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView rvAddressTypes;

  /**
   * Private, so every instance comes from bind with all three children present.
   */
  private FragmentSelectAddressTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView rvAddressTypes) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutHeader = layoutHeader;
    this.rvAddressTypes = rvAddressTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching. That way bind
    // always gets the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. A failed lookup breaks with id still set to that child,
    // e.g. a missing rvAddressTypes leaves id as R.id.rvAddressTypes.
    missingId: {
      id = com.gogreencabspassenger.R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvAddressTypes;
      RecyclerView rvAddressTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressTypes == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all children were found.
      return new FragmentSelectAddressTypeBinding((RelativeLayout) rootView, btnNext, layoutHeader,
          rvAddressTypes);
    }
    // Only reached via break. Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

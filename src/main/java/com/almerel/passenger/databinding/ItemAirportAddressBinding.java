/*
 * Wraps the item_airport_address layout, binding two TextViews found under a LinearLayout root.
 * inflate creates the tree and calls bind, which looks up both views in turn. bind builds the
 * binding only if both exist and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemAirportAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised names follow the underscore IDs that bind looks up, e.g. Text_Main_Airport is
   * stored in TextMainAirport.
   */
  @NonNull
  public final TextView TextMainAirport;

  @NonNull
  public final TextView TextMainAirportAddress;

  private ItemAirportAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextMainAirport, @NonNull TextView TextMainAirportAddress) {
    this.rootView = rootView;
    this.TextMainAirport = TextMainAirport;
    this.TextMainAirportAddress = TextMainAirportAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_airport_address, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.gogreencabspassenger.R.id.Text_Main_Airport;
      TextView TextMainAirport = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAirport == null) {
        break missingId;
      }

      // If Text_Main_Airport was found but this view is absent, id holds this ID when the block
      // breaks, so the error names Text_Main_Airport_Address.
      id = com.gogreencabspassenger.R.id.Text_Main_Airport_Address;
      TextView TextMainAirportAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAirportAddress == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a LinearLayout fails with a
      // ClassCastException.
      return new ItemAirportAddressBinding((LinearLayout) rootView, TextMainAirport,
          TextMainAirportAddress);
    }
    // getResourceName gives the package:type/name text of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

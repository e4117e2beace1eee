/*
 * Gives typed access to the two EditText fields and the RadioButton of the item_contact_list
 * layout, whose root is a LinearLayout. inflate creates the view tree and delegates to bind, and
 * bind can also be used on a root inflated elsewhere.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditCountry;

  @NonNull
  public final EditText EditNumber;

  @NonNull
  public final RadioButton rbChooseMobile;

  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull EditText EditCountry,
      @NonNull EditText EditNumber, @NonNull RadioButton rbChooseMobile) {
    this.rootView = rootView;
    this.EditCountry = EditCountry;
    this.EditNumber = EditNumber;
    this.rbChooseMobile = rbChooseMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup returns null, the break
    // leaves the labeled block with that id still set, and the code below reports exactly that
    // view. For example, if Edit_Number is absent, Edit_Country has already been found and the
    // message names Edit_Number.
    int id;
    missingId: {
      id = R.id.Edit_Country;
      EditText EditCountry = ViewBindings.findChildViewById(rootView, id);
      if (EditCountry == null) {
        break missingId;
      }

      id = R.id.Edit_Number;
      EditText EditNumber = ViewBindings.findChildViewById(rootView, id);
      if (EditNumber == null) {
        break missingId;
      }

      id = R.id.rbChooseMobile;
      RadioButton rbChooseMobile = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseMobile == null) {
        break missingId;
      }

      return new ItemContactListBinding((LinearLayout) rootView, EditCountry, EditNumber,
          rbChooseMobile);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

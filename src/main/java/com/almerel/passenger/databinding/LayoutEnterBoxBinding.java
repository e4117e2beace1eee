/*
 * Holds direct references to the views of the item-entry form in layout_enter_box, so callers can
 * reach its text fields, radio buttons, screenshot list and save button without their own lookups.
 * Callers get an instance either from inflate, which creates the view tree and hands it to bind,
 * or from bind on a tree they already have. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent. It then turns that id into a resource name for the
 * exception message. Every reference is final and set once in the private constructor, so an
 * instance always matches a single view tree.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.passenger.R;

public final class LayoutEnterBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxContainer;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etBoxDesc;

  @NonNull
  public final TextInputEditText etDropoffAddress;

  @NonNull
  public final TextInputLayout etDropoffInputLayout;

  @NonNull
  public final TextInputEditText etItemPrice;

  @NonNull
  public final TextInputLayout etItemPriceLayout;

  @NonNull
  public final TextInputEditText etPickupAddress;

  @NonNull
  public final TextInputLayout etPickupInputLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChooseScreenshot;

  @NonNull
  public final LinearLayout layoutRvScreenshot;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbPickup;

  @NonNull
  public final RadioGroup rgItemType;

  @NonNull
  public final RecyclerView rvScreenshots;

  @NonNull
  public final TextView tvNotice;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the references
   * passed in can be null.
   */
  private LayoutEnterBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxContainer,
      @NonNull Button btnSave, @NonNull TextInputEditText etBoxDesc,
      @NonNull TextInputEditText etDropoffAddress, @NonNull TextInputLayout etDropoffInputLayout,
      @NonNull TextInputEditText etItemPrice, @NonNull TextInputLayout etItemPriceLayout,
      @NonNull TextInputEditText etPickupAddress, @NonNull TextInputLayout etPickupInputLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutChooseScreenshot,
      @NonNull LinearLayout layoutRvScreenshot, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbPickup, @NonNull RadioGroup rgItemType,
      @NonNull RecyclerView rvScreenshots, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.boxContainer = boxContainer;
    this.btnSave = btnSave;
    this.etBoxDesc = etBoxDesc;
    this.etDropoffAddress = etDropoffAddress;
    this.etDropoffInputLayout = etDropoffInputLayout;
    this.etItemPrice = etItemPrice;
    this.etItemPriceLayout = etItemPriceLayout;
    this.etPickupAddress = etPickupAddress;
    this.etPickupInputLayout = etPickupInputLayout;
    this.ivClose = ivClose;
    this.layoutChooseScreenshot = layoutChooseScreenshot;
    this.layoutRvScreenshot = layoutRvScreenshot;
    this.rbBuy = rbBuy;
    this.rbPickup = rbPickup;
    this.rgItemType = rgItemType;
    this.rvScreenshots = rvScreenshots;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_* attributes from the XML are not applied until a parent supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into
    // parameters for that parent type. Attaching is always false here and is done below instead,
    // so bind receives the inflated root rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.layout_enter_box, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterBoxBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this variable names the view that was
    // not found.
    int id;
    missingId: {
      // The root is used as boxContainer without a lookup. If the layout's root is not a
      // LinearLayout, this cast throws ClassCastException before any id is checked.
      LinearLayout boxContainer = (LinearLayout) rootView;

      id = R.id.btnSave;
      // findChildViewById searches below rootView. A null result means no view in the tree carries
      // this id.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBoxDesc;
      TextInputEditText etBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (etBoxDesc == null) {
        break missingId;
      }

      id = R.id.etDropoffAddress;
      TextInputEditText etDropoffAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDropoffAddress == null) {
        break missingId;
      }

      id = R.id.etDropoffInputLayout;
      TextInputLayout etDropoffInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDropoffInputLayout == null) {
        break missingId;
      }

      id = R.id.etItemPrice;
      TextInputEditText etItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.etItemPriceLayout;
      TextInputLayout etItemPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (etItemPriceLayout == null) {
        break missingId;
      }

      id = R.id.etPickupAddress;
      TextInputEditText etPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPickupAddress == null) {
        break missingId;
      }

      id = R.id.etPickupInputLayout;
      TextInputLayout etPickupInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupInputLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutChooseScreenshot;
      LinearLayout layoutChooseScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseScreenshot == null) {
        break missingId;
      }

      id = R.id.layoutRvScreenshot;
      LinearLayout layoutRvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRvScreenshot == null) {
        break missingId;
      }

      id = R.id.rbBuy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rbPickup;
      RadioButton rbPickup = ViewBindings.findChildViewById(rootView, id);
      if (rbPickup == null) {
        break missingId;
      }

      id = R.id.rgItemType;
      RadioGroup rgItemType = ViewBindings.findChildViewById(rootView, id);
      if (rgItemType == null) {
        break missingId;
      }

      id = R.id.rvScreenshots;
      RecyclerView rvScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshots == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast once more to fill
      // rootView.
      return new LayoutEnterBoxBinding((LinearLayout) rootView, boxContainer, btnSave, etBoxDesc,
          etDropoffAddress, etDropoffInputLayout, etItemPrice, etItemPriceLayout, etPickupAddress,
          etPickupInputLayout, ivClose, layoutChooseScreenshot, layoutRvScreenshot, rbBuy, rbPickup,
          rgItemType, rvScreenshots, tvNotice);
    }
    // Lookups run in the order above, so if btnSave and tvNotice were both absent, the message
    // would name btnSave only. getResourceName gives the id in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_past_details layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each of the 24 child views by
 * id, then stores them with the root in one immutable instance. bind is all-or-nothing: the first
 * id with no matching view stops the lookups and raises a NullPointerException naming that id, so
 * a returned binding never has a null field.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amalbit.trail.RouteOverlayView;
import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, called directly or through inflate, and every field is final, so
 * the view references stay fixed for the life of the binding; it holds no other state.
 */
public final class ActivityPastDetailsBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot returns it, and pastDetailBottomSheet points to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CardPastDetailsDriver;

  @NonNull
  public final CircleImageView ImagePastDetailsDriverImage;

  @NonNull
  public final ImageView ImgItemPastBookingInfo;

  @NonNull
  public final LinearLayout LinearItemPastDetailsCard;

  @NonNull
  public final LinearLayout LinearItemPastDetailsCash;

  @NonNull
  public final LinearLayout LinerBookingInfo;

  @NonNull
  public final LinearLayout LlItemPast;

  @NonNull
  public final RecyclerView RecyclerStopAddress;

  @NonNull
  public final RelativeLayout RelPastDetailsReceipt;

  @NonNull
  public final TextView TextItemPastBookingInfo;

  @NonNull
  public final TextView TextItemPastDetailsAmount;

  @NonNull
  public final TextView TextItemPastDetailsBookingId;

  @NonNull
  public final TextView TextItemPastDetailsCardAmount;

  @NonNull
  public final TextView TextItemPastDetailsCashAmount;

  @NonNull
  public final TextView TextItemPastDetailsCreateDate;

  @NonNull
  public final TextView TextItemPastDetailsDriverName;

  @NonNull
  public final TextView TextItemPastDetailsReason;

  @NonNull
  public final TextView TextItemPastDetailsStatus;

  @NonNull
  public final TextView TextItemPastDetailsTaxiType;

  @NonNull
  public final TextView TextItemPastDetailsTitle;

  @NonNull
  public final TextView TextItemPastRentalPackage;

  @NonNull
  public final TextView TextPastDetailsImage;

  @NonNull
  public final TextView TextPastDetailsReceipt;

  /**
   * A route-drawing view from the trail library, found under the root by the mapOverlayView id
   * like the other fields.
   */
  @NonNull
  public final RouteOverlayView mapOverlayView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout pastDetailBottomSheet;

  /**
   * Private, so every instance comes out of bind, which has already checked that each argument is
   * non-null; the constructor only stores the arguments and checks nothing itself.
   */
  private ActivityPastDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView CardPastDetailsDriver, @NonNull CircleImageView ImagePastDetailsDriverImage,
      @NonNull ImageView ImgItemPastBookingInfo, @NonNull LinearLayout LinearItemPastDetailsCard,
      @NonNull LinearLayout LinearItemPastDetailsCash, @NonNull LinearLayout LinerBookingInfo,
      @NonNull LinearLayout LlItemPast, @NonNull RecyclerView RecyclerStopAddress,
      @NonNull RelativeLayout RelPastDetailsReceipt, @NonNull TextView TextItemPastBookingInfo,
      @NonNull TextView TextItemPastDetailsAmount, @NonNull TextView TextItemPastDetailsBookingId,
      @NonNull TextView TextItemPastDetailsCardAmount,
      @NonNull TextView TextItemPastDetailsCashAmount,
      @NonNull TextView TextItemPastDetailsCreateDate,
      @NonNull TextView TextItemPastDetailsDriverName, @NonNull TextView TextItemPastDetailsReason,
      @NonNull TextView TextItemPastDetailsStatus, @NonNull TextView TextItemPastDetailsTaxiType,
      @NonNull TextView TextItemPastDetailsTitle, @NonNull TextView TextItemPastRentalPackage,
      @NonNull TextView TextPastDetailsImage, @NonNull TextView TextPastDetailsReceipt,
      @NonNull RouteOverlayView mapOverlayView, @NonNull LinearLayout pastDetailBottomSheet) {
    this.rootView = rootView;
    this.CardPastDetailsDriver = CardPastDetailsDriver;
    this.ImagePastDetailsDriverImage = ImagePastDetailsDriverImage;
    this.ImgItemPastBookingInfo = ImgItemPastBookingInfo;
    this.LinearItemPastDetailsCard = LinearItemPastDetailsCard;
    this.LinearItemPastDetailsCash = LinearItemPastDetailsCash;
    this.LinerBookingInfo = LinerBookingInfo;
    this.LlItemPast = LlItemPast;
    this.RecyclerStopAddress = RecyclerStopAddress;
    this.RelPastDetailsReceipt = RelPastDetailsReceipt;
    this.TextItemPastBookingInfo = TextItemPastBookingInfo;
    this.TextItemPastDetailsAmount = TextItemPastDetailsAmount;
    this.TextItemPastDetailsBookingId = TextItemPastDetailsBookingId;
    this.TextItemPastDetailsCardAmount = TextItemPastDetailsCardAmount;
    this.TextItemPastDetailsCashAmount = TextItemPastDetailsCashAmount;
    this.TextItemPastDetailsCreateDate = TextItemPastDetailsCreateDate;
    this.TextItemPastDetailsDriverName = TextItemPastDetailsDriverName;
    this.TextItemPastDetailsReason = TextItemPastDetailsReason;
    this.TextItemPastDetailsStatus = TextItemPastDetailsStatus;
    this.TextItemPastDetailsTaxiType = TextItemPastDetailsTaxiType;
    this.TextItemPastDetailsTitle = TextItemPastDetailsTitle;
    this.TextItemPastRentalPackage = TextItemPastRentalPackage;
    this.TextPastDetailsImage = TextPastDetailsImage;
    this.TextPastDetailsReceipt = TextPastDetailsReceipt;
    this.mapOverlayView = mapOverlayView;
    this.pastDetailBottomSheet = pastDetailBottomSheet;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, its LayoutParams type shapes the root's layout attributes even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityPastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the returned view is the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_past_details, parent, false);
    // If attachToParent is true and parent is null, this fails at addView, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; rootView must be a LinearLayout whose
   * descendants carry all 24 ids, otherwise a NullPointerException or a ClassCastException
   * results.
   */
  @NonNull
  public static ActivityPastDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this block, id
    // still names the view that was not found; for example, if the card and driver image are found
    // but Img_item_past_booking_info is not, the block exits holding that third id.
    missingId: {
      id = R.id.Card_Past_Details_Driver;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has the id.
      CardView CardPastDetailsDriver = ViewBindings.findChildViewById(rootView, id);
      if (CardPastDetailsDriver == null) {
        break missingId;
      }

      id = R.id.Image_Past_Details_Driver_Image;
      CircleImageView ImagePastDetailsDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ImagePastDetailsDriverImage == null) {
        break missingId;
      }

      id = R.id.Img_item_past_booking_info;
      ImageView ImgItemPastBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemPastBookingInfo == null) {
        break missingId;
      }

      // This id and three later Card/Cash ones are read from another package's R class; each
      // lookup succeeds only if the inflated layout holds a view with that same integer id.
      id = com.gogreencabspassenger.R.id.Linear_Item_Past_Details_Card;
      LinearLayout LinearItemPastDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (LinearItemPastDetailsCard == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Linear_Item_Past_Details_Cash;
      LinearLayout LinearItemPastDetailsCash = ViewBindings.findChildViewById(rootView, id);
      if (LinearItemPastDetailsCash == null) {
        break missingId;
      }

      id = R.id.Liner_Booking_Info;
      LinearLayout LinerBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinerBookingInfo == null) {
        break missingId;
      }

      id = R.id.Ll_item_past;
      LinearLayout LlItemPast = ViewBindings.findChildViewById(rootView, id);
      if (LlItemPast == null) {
        break missingId;
      }

      id = R.id.Recycler_StopAddress;
      RecyclerView RecyclerStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerStopAddress == null) {
        break missingId;
      }

      id = R.id.Rel_Past_Details_Receipt;
      RelativeLayout RelPastDetailsReceipt = ViewBindings.findChildViewById(rootView, id);
      if (RelPastDetailsReceipt == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_booking_info;
      TextView TextItemPastBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastBookingInfo == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Amount;
      TextView TextItemPastDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsAmount == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_BookingId;
      TextView TextItemPastDetailsBookingId = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsBookingId == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Item_Past_Details_Card_Amount;
      TextView TextItemPastDetailsCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsCardAmount == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Text_Item_Past_Details_Cash_Amount;
      TextView TextItemPastDetailsCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsCashAmount == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Create_Date;
      TextView TextItemPastDetailsCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsCreateDate == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Driver_Name;
      TextView TextItemPastDetailsDriverName = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsDriverName == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Reason;
      TextView TextItemPastDetailsReason = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsReason == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Status;
      TextView TextItemPastDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsStatus == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Taxi_Type;
      TextView TextItemPastDetailsTaxiType = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsTaxiType == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Details_Title;
      TextView TextItemPastDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastDetailsTitle == null) {
        break missingId;
      }

      id = R.id.Text_Item_Past_Rental_Package;
      TextView TextItemPastRentalPackage = ViewBindings.findChildViewById(rootView, id);
      if (TextItemPastRentalPackage == null) {
        break missingId;
      }

      id = R.id.Text_Past_Details_Image;
      TextView TextPastDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (TextPastDetailsImage == null) {
        break missingId;
      }

      id = R.id.Text_Past_Details_Receipt;
      TextView TextPastDetailsReceipt = ViewBindings.findChildViewById(rootView, id);
      if (TextPastDetailsReceipt == null) {
        break missingId;
      }

      id = R.id.mapOverlayView;
      RouteOverlayView mapOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlayView == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is made; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout, and only after all 24 lookups have passed.
      LinearLayout pastDetailBottomSheet = (LinearLayout) rootView;

      // Reached only when every lookup found a view, so every argument is non-null.
      return new ActivityPastDetailsBinding((LinearLayout) rootView, CardPastDetailsDriver,
          ImagePastDetailsDriverImage, ImgItemPastBookingInfo, LinearItemPastDetailsCard,
          LinearItemPastDetailsCash, LinerBookingInfo, LlItemPast, RecyclerStopAddress,
          RelPastDetailsReceipt, TextItemPastBookingInfo, TextItemPastDetailsAmount,
          TextItemPastDetailsBookingId, TextItemPastDetailsCardAmount, TextItemPastDetailsCashAmount,
          TextItemPastDetailsCreateDate, TextItemPastDetailsDriverName, TextItemPastDetailsReason,
          TextItemPastDetailsStatus, TextItemPastDetailsTaxiType, TextItemPastDetailsTitle,
          TextItemPastRentalPackage, TextPastDetailsImage, TextPastDetailsReceipt, mapOverlayView,
          pastDetailBottomSheet);
    }
    // Turns the numeric id into its full resource name for the message; this runs only after a
    // break, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that doesn't catch it crashes at bind with the
    // missing view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.activity_main_accept_booking1 to typed, ready-made view references.
 * inflate loads that layout and hands the new root to bind. bind looks up forty-two views by id
 * under that root and passes them, with the root, to the private constructor. Every field is final
 * and set exactly once there, so a binding either holds all its views or is never built, because
 * bind throws on the first id it cannot find. Callers may skip inflate and call bind directly on a
 * tree they already own, as long as its root is a CoordinatorLayout.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.almerel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets callers handle this object through the generic getRoot contract,
 * while this class narrows getRoot's return type to CoordinatorLayout.
 */
public final class ActivityMainAcceptBooking1Binding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the view it receives to CoordinatorLayout
   * before storing it, so this is the very object the caller passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView CircleImgAcceptBooking;

  @NonNull
  public final ImageView ImgAcceptBookingLable;

  @NonNull
  public final ImageView ImgGradiantStar1;

  @NonNull
  public final ImageView ImgGradiantStar2;

  @NonNull
  public final ImageView ImgGradiantStar3;

  @NonNull
  public final ImageView ImgGradiantStar4;

  @NonNull
  public final ImageView ImgGradiantStar5;

  /**
   * Declared as a CardView, so callers get CardView methods on it; the matching element in the
   * layout must really be a CardView for bind to succeed.
   */
  @NonNull
  public final CardView LinearAcceptBookingHeader;

  @NonNull
  public final LinearLayout LinearAcceptBookingRental;

  @NonNull
  public final LinearLayout LinearAcceptBookingRoot;

  @NonNull
  public final LinearLayout LinearVehicleTop;

  @NonNull
  public final LinearLayout LinerAcceptBookingShare;

  @NonNull
  public final LinearLayout LinerSosLayout;

  @NonNull
  public final TextView TextAcceptBookingOtp;

  /**
   * Typed as FloatingActionButton, an ImageButton subclass with no setText, so callers drive it
   * through button and image methods only.
   */
  @NonNull
  public final FloatingActionButton TextAcceptBookingSos;

  @NonNull
  public final TextView TextAceptBookingDriverImage;

  /**
   * Typed as plain View, so only View-level operations such as visibility and click handling are
   * available on it.
   */
  @NonNull
  public final View ViewAcceptBookingRental2;

  @NonNull
  public final Button btnAcceptBookingCancel;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView dropPin;

  @NonNull
  public final ImageView editAcceptBookingNote;

  @NonNull
  public final ImageView imageAcceptBookingCarType;

  @NonNull
  public final ImageView imageAcceptBookingPhone;

  @NonNull
  public final ImageView imgAcceptBookingRecipt;

  @NonNull
  public final LinearLayout linearDisplayDriverImage;

  @NonNull
  public final LinearLayout linearTimer;

  @NonNull
  public final RelativeLayout releAcceptBookingDrop;

  @NonNull
  public final TextView textAcceptBookingAmount;

  @NonNull
  public final TextView textAcceptBookingDriverName;

  @NonNull
  public final TextView textAcceptBookingDrop;

  /**
   * Typed as Button; because Button extends TextView, text can still be set on it like the
   * TextView fields.
   */
  @NonNull
  public final Button textAcceptBookingEditDrop;

  @NonNull
  public final TextView textAcceptBookingLable;

  @NonNull
  public final TextView textAcceptBookingMin;

  @NonNull
  public final TextView textAcceptBookingNumPlateAndBookingVehicle;

  @NonNull
  public final TextView textAcceptBookingShare;

  @NonNull
  public final TextView textAcceptBookingStatus;

  @NonNull
  public final TextView textAcceptBrandNameColor;

  @NonNull
  public final TextView textAcceptConfirmBookingPickup;

  @NonNull
  public final TextView tvCancellationTimer;

  @NonNull
  public final TextView tvFreeCancellation;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final View viewCancelEdit;

  /**
   * Private so that bind is the only way to build a binding; it performs no checks of its own and
   * relies on bind to have verified every argument.
   */
  private ActivityMainAcceptBooking1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView CircleImgAcceptBooking, @NonNull ImageView ImgAcceptBookingLable,
      @NonNull ImageView ImgGradiantStar1, @NonNull ImageView ImgGradiantStar2,
      @NonNull ImageView ImgGradiantStar3, @NonNull ImageView ImgGradiantStar4,
      @NonNull ImageView ImgGradiantStar5, @NonNull CardView LinearAcceptBookingHeader,
      @NonNull LinearLayout LinearAcceptBookingRental,
      @NonNull LinearLayout LinearAcceptBookingRoot, @NonNull LinearLayout LinearVehicleTop,
      @NonNull LinearLayout LinerAcceptBookingShare, @NonNull LinearLayout LinerSosLayout,
      @NonNull TextView TextAcceptBookingOtp, @NonNull FloatingActionButton TextAcceptBookingSos,
      @NonNull TextView TextAceptBookingDriverImage, @NonNull View ViewAcceptBookingRental2,
      @NonNull Button btnAcceptBookingCancel, @NonNull CardView cardItem,
      @NonNull ImageView dropPin, @NonNull ImageView editAcceptBookingNote,
      @NonNull ImageView imageAcceptBookingCarType, @NonNull ImageView imageAcceptBookingPhone,
      @NonNull ImageView imgAcceptBookingRecipt, @NonNull LinearLayout linearDisplayDriverImage,
      @NonNull LinearLayout linearTimer, @NonNull RelativeLayout releAcceptBookingDrop,
      @NonNull TextView textAcceptBookingAmount, @NonNull TextView textAcceptBookingDriverName,
      @NonNull TextView textAcceptBookingDrop, @NonNull Button textAcceptBookingEditDrop,
      @NonNull TextView textAcceptBookingLable, @NonNull TextView textAcceptBookingMin,
      @NonNull TextView textAcceptBookingNumPlateAndBookingVehicle,
      @NonNull TextView textAcceptBookingShare, @NonNull TextView textAcceptBookingStatus,
      @NonNull TextView textAcceptBrandNameColor,
      @NonNull TextView textAcceptConfirmBookingPickup, @NonNull TextView tvCancellationTimer,
      @NonNull TextView tvFreeCancellation, @NonNull TextView tvMinutes,
      @NonNull View viewCancelEdit) {
    // Plain reference copies in parameter order; nothing is looked up, wrapped or validated here.
    this.rootView = rootView;
    this.CircleImgAcceptBooking = CircleImgAcceptBooking;
    this.ImgAcceptBookingLable = ImgAcceptBookingLable;
    this.ImgGradiantStar1 = ImgGradiantStar1;
    this.ImgGradiantStar2 = ImgGradiantStar2;
    this.ImgGradiantStar3 = ImgGradiantStar3;
    this.ImgGradiantStar4 = ImgGradiantStar4;
    this.ImgGradiantStar5 = ImgGradiantStar5;
    this.LinearAcceptBookingHeader = LinearAcceptBookingHeader;
    this.LinearAcceptBookingRental = LinearAcceptBookingRental;
    this.LinearAcceptBookingRoot = LinearAcceptBookingRoot;
    this.LinearVehicleTop = LinearVehicleTop;
    this.LinerAcceptBookingShare = LinerAcceptBookingShare;
    this.LinerSosLayout = LinerSosLayout;
    this.TextAcceptBookingOtp = TextAcceptBookingOtp;
    this.TextAcceptBookingSos = TextAcceptBookingSos;
    this.TextAceptBookingDriverImage = TextAceptBookingDriverImage;
    this.ViewAcceptBookingRental2 = ViewAcceptBookingRental2;
    this.btnAcceptBookingCancel = btnAcceptBookingCancel;
    this.cardItem = cardItem;
    this.dropPin = dropPin;
    this.editAcceptBookingNote = editAcceptBookingNote;
    this.imageAcceptBookingCarType = imageAcceptBookingCarType;
    this.imageAcceptBookingPhone = imageAcceptBookingPhone;
    this.imgAcceptBookingRecipt = imgAcceptBookingRecipt;
    this.linearDisplayDriverImage = linearDisplayDriverImage;
    this.linearTimer = linearTimer;
    this.releAcceptBookingDrop = releAcceptBookingDrop;
    this.textAcceptBookingAmount = textAcceptBookingAmount;
    this.textAcceptBookingDriverName = textAcceptBookingDriverName;
    this.textAcceptBookingDrop = textAcceptBookingDrop;
    this.textAcceptBookingEditDrop = textAcceptBookingEditDrop;
    this.textAcceptBookingLable = textAcceptBookingLable;
    this.textAcceptBookingMin = textAcceptBookingMin;
    this.textAcceptBookingNumPlateAndBookingVehicle = textAcceptBookingNumPlateAndBookingVehicle;
    this.textAcceptBookingShare = textAcceptBookingShare;
    this.textAcceptBookingStatus = textAcceptBookingStatus;
    this.textAcceptBrandNameColor = textAcceptBrandNameColor;
    this.textAcceptConfirmBookingPickup = textAcceptConfirmBookingPickup;
    this.tvCancellationTimer = tvCancellationTimer;
    this.tvFreeCancellation = tvFreeCancellation;
    this.tvMinutes = tvMinutes;
    this.viewCancelEdit = viewCancelEdit;
  }

  /**
   * Returns the same CoordinatorLayout passed into bind; after the one-argument inflate this root
   * has no parent, so the caller must attach it, for example with an activity's setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout root's layout_ attributes are not resolved
   * against any parent and the returned root stays detached.
   */
  @NonNull
  public static ActivityMainAcceptBooking1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAcceptBooking1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that
    // inflate returns the layout's own root rather than the parent; a non-null parent still
    // supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_main_accept_booking1, parent, false);
    // Attaching is done by hand after inflation; this path needs a non-null parent, since calling
    // addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves every child id under the new root, and if the layout lacks one, the
    // exception reaches the caller of inflate from here.
    return bind(root);
  }

  /**
   * Usable without inflate, for a view tree inflated elsewhere; rootView must be this layout's
   * CoordinatorLayout root, or the cast at the end throws ClassCastException even after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityMainAcceptBooking1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break missingId jumps past the return to the error path below, so
    // reaching the constructor call means all 42 lookups found a view, and after a break id still
    // holds the id that failed.
    missingId: {
      id = R.id.CircleImgAcceptBooking;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches; the result is cast to the variable's declared type at the assignment.
      CircleImageView CircleImgAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (CircleImgAcceptBooking == null) {
        // Stops at the first missing view and checks no later ids, so if both drop_pin and
        // tvMinutes were absent, only drop_pin would be reported.
        break missingId;
      }

      id = R.id.Img_accept_booking_lable;
      ImageView ImgAcceptBookingLable = ViewBindings.findChildViewById(rootView, id);
      if (ImgAcceptBookingLable == null) {
        break missingId;
      }

      // The five star ids are read through a fully qualified R class of another package rather
      // than the imported R, so those ids have to be defined in that package's resources.
      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star1;
      ImageView ImgGradiantStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar1 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star2;
      ImageView ImgGradiantStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar2 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star3;
      ImageView ImgGradiantStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar3 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star4;
      ImageView ImgGradiantStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar4 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.Img_Gradiant_Star5;
      ImageView ImgGradiantStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGradiantStar5 == null) {
        break missingId;
      }

      id = R.id.Linear_accept_booking_header;
      CardView LinearAcceptBookingHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearAcceptBookingHeader == null) {
        break missingId;
      }

      id = R.id.Linear_accept_booking_rental;
      LinearLayout LinearAcceptBookingRental = ViewBindings.findChildViewById(rootView, id);
      if (LinearAcceptBookingRental == null) {
        break missingId;
      }

      // Found by searching beneath rootView, so this LinearLayout is a descendant of the
      // CoordinatorLayout kept in rootView and never that root itself.
      id = R.id.Linear_accept_booking_root;
      LinearLayout LinearAcceptBookingRoot = ViewBindings.findChildViewById(rootView, id);
      if (LinearAcceptBookingRoot == null) {
        break missingId;
      }

      id = R.id.Linear_Vehicle_Top;
      LinearLayout LinearVehicleTop = ViewBindings.findChildViewById(rootView, id);
      if (LinearVehicleTop == null) {
        break missingId;
      }

      id = R.id.Liner_Accept_Booking_Share;
      LinearLayout LinerAcceptBookingShare = ViewBindings.findChildViewById(rootView, id);
      if (LinerAcceptBookingShare == null) {
        break missingId;
      }

      id = R.id.Liner_Sos_Layout;
      LinearLayout LinerSosLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinerSosLayout == null) {
        break missingId;
      }

      id = R.id.Text_accept_booking_otp;
      TextView TextAcceptBookingOtp = ViewBindings.findChildViewById(rootView, id);
      if (TextAcceptBookingOtp == null) {
        break missingId;
      }

      id = R.id.Text_accept_booking_sos;
      // Assigned to a FloatingActionButton, so an element of an unrelated class under this id
      // fails with ClassCastException here rather than yielding null and the missing-view message.
      FloatingActionButton TextAcceptBookingSos = ViewBindings.findChildViewById(rootView, id);
      if (TextAcceptBookingSos == null) {
        break missingId;
      }

      id = R.id.Text_AceptBooking_Driver_Image;
      TextView TextAceptBookingDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (TextAceptBookingDriverImage == null) {
        break missingId;
      }

      id = R.id.View_accept_booking_rental_2;
      View ViewAcceptBookingRental2 = ViewBindings.findChildViewById(rootView, id);
      if (ViewAcceptBookingRental2 == null) {
        break missingId;
      }

      id = R.id.btn_accept_booking_cancel;
      Button btnAcceptBookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptBookingCancel == null) {
        break missingId;
      }

      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.drop_pin;
      ImageView dropPin = ViewBindings.findChildViewById(rootView, id);
      if (dropPin == null) {
        break missingId;
      }

      id = R.id.edit_accept_booking_note;
      ImageView editAcceptBookingNote = ViewBindings.findChildViewById(rootView, id);
      if (editAcceptBookingNote == null) {
        break missingId;
      }

      id = R.id.image_accept_booking_carType;
      ImageView imageAcceptBookingCarType = ViewBindings.findChildViewById(rootView, id);
      if (imageAcceptBookingCarType == null) {
        break missingId;
      }

      id = R.id.image_accept_booking_phone;
      ImageView imageAcceptBookingPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageAcceptBookingPhone == null) {
        break missingId;
      }

      id = R.id.img_accept_booking_Recipt;
      ImageView imgAcceptBookingRecipt = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptBookingRecipt == null) {
        break missingId;
      }

      id = R.id.linearDisplayDriverImage;
      LinearLayout linearDisplayDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (linearDisplayDriverImage == null) {
        break missingId;
      }

      id = R.id.linearTimer;
      LinearLayout linearTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.rele_accept_booking_drop;
      RelativeLayout releAcceptBookingDrop = ViewBindings.findChildViewById(rootView, id);
      if (releAcceptBookingDrop == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_amount;
      TextView textAcceptBookingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingAmount == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_driverName;
      TextView textAcceptBookingDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingDriverName == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_drop;
      TextView textAcceptBookingDrop = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingDrop == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_edit_drop;
      Button textAcceptBookingEditDrop = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingEditDrop == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_lable;
      TextView textAcceptBookingLable = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingLable == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_min;
      TextView textAcceptBookingMin = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingMin == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_num_plate_and_booking_vehicle;
      TextView textAcceptBookingNumPlateAndBookingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingNumPlateAndBookingVehicle == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_share;
      TextView textAcceptBookingShare = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingShare == null) {
        break missingId;
      }

      id = R.id.text_accept_booking_status;
      TextView textAcceptBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBookingStatus == null) {
        break missingId;
      }

      id = R.id.text_accept_brand_name_color;
      TextView textAcceptBrandNameColor = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptBrandNameColor == null) {
        break missingId;
      }

      id = R.id.text_accept_confirm_booking_pickup;
      TextView textAcceptConfirmBookingPickup = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptConfirmBookingPickup == null) {
        break missingId;
      }

      id = R.id.tvCancellationTimer;
      TextView tvCancellationTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationTimer == null) {
        break missingId;
      }

      id = R.id.tvFreeCancellation;
      TextView tvFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control fall through to the constructor call.
      id = R.id.viewCancelEdit;
      View viewCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelEdit == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout. Arguments must follow the
      // constructor's parameter order exactly: many share a type (TextView, ImageView,
      // LinearLayout), so swapping two of the same type would still compile yet attach fields to
      // the wrong views.
      return new ActivityMainAcceptBooking1Binding((CoordinatorLayout) rootView,
          CircleImgAcceptBooking, ImgAcceptBookingLable, ImgGradiantStar1, ImgGradiantStar2,
          ImgGradiantStar3, ImgGradiantStar4, ImgGradiantStar5, LinearAcceptBookingHeader,
          LinearAcceptBookingRental, LinearAcceptBookingRoot, LinearVehicleTop,
          LinerAcceptBookingShare, LinerSosLayout, TextAcceptBookingOtp, TextAcceptBookingSos,
          TextAceptBookingDriverImage, ViewAcceptBookingRental2, btnAcceptBookingCancel, cardItem,
          dropPin, editAcceptBookingNote, imageAcceptBookingCarType, imageAcceptBookingPhone,
          imgAcceptBookingRecipt, linearDisplayDriverImage, linearTimer, releAcceptBookingDrop,
          textAcceptBookingAmount, textAcceptBookingDriverName, textAcceptBookingDrop,
          textAcceptBookingEditDrop, textAcceptBookingLable, textAcceptBookingMin,
          textAcceptBookingNumPlateAndBookingVehicle, textAcceptBookingShare,
          textAcceptBookingStatus, textAcceptBrandNameColor, textAcceptConfirmBookingPickup,
          tvCancellationTimer, tvFreeCancellation, tvMinutes, viewCancelEdit);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a readable name of the form package:id/entry, such as one ending in id/tvMinutes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return promise, and the message
    // names the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

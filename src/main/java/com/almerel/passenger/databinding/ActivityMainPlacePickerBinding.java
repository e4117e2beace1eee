/*
 * Builds typed references to the place picker layout's views in one pass. inflate creates the view
 * tree from R.layout.activity_main_place_picker and hands its root to bind. bind looks up each
 * required id under that root in a fixed order and stops at the first one that is absent. If every
 * view is found, the private constructor stores them in public final fields; otherwise bind
 * throws, naming the resource that failed. The root LinearLayout is also stored as the
 * LinearPlacePicker field, and the topsheet view is wrapped in its own nested binding.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

/**
 * The constructor is private, so instances come only from bind. Anyone holding an instance can
 * therefore rely on every public field being non-null, and each field is set once.
 */
public final class ActivityMainPlacePickerBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout CoordinatorLayoutForMeRider;

  @NonNull
  public final EditText EditDrop;

  @NonNull
  public final EditText EditPickup;

  @NonNull
  public final FrameLayout FramePlacePickerBottom;

  @NonNull
  public final ImageView ImgBackPlacePicker;

  @NonNull
  public final ImageView ImgPlacePickerPin;

  @NonNull
  public final LinearLayout LinearDropAdd;

  @NonNull
  public final LinearLayout LinearMainForMe;

  @NonNull
  public final LinearLayout LinearManualAddress;

  /**
   * Same object as rootView: bind assigns the root itself here, with no id lookup.
   */
  @NonNull
  public final LinearLayout LinearPlacePicker;

  @NonNull
  public final LinearLayout LinearPlacePickerAddHome;

  @NonNull
  public final LinearLayout LinearPlacePickerAddWork;

  @NonNull
  public final LinearLayout LinearPlacePickerAirport;

  @NonNull
  public final LinearLayout LinearPlacePickerBottom;

  @NonNull
  public final LinearLayout LinearPlacePickerEnterDropLater;

  @NonNull
  public final LinearLayout LinearPlacePickerHeader;

  @NonNull
  public final LinearLayout LinearPlacePickerPlusIcon;

  @NonNull
  public final LinearLayout LinearPlacePickerRoot;

  @NonNull
  public final LinearLayout LinearPlacePickerSaved;

  @NonNull
  public final LinearLayout LinearPlacePickerSchedule;

  @NonNull
  public final LinearLayout LinearPlacePickerSetLocation;

  @NonNull
  public final LinearLayout LinerMainEditFiled;

  @NonNull
  public final View LinerMainViewEditImageStop;

  @NonNull
  public final View LinerMainViewEditLine;

  @NonNull
  public final View LinerMainViewEditLine1;

  @NonNull
  public final View LinerMainViewEditLine2;

  @NonNull
  public final LinearLayout LinerPlacePickerBottom;

  @NonNull
  public final LinearLayout LinerPlacePickerEditText;

  @NonNull
  public final ImageView ProgressBarPlacePicker;

  @NonNull
  public final RecyclerView RecyclerPlacePicker;

  @NonNull
  public final RecyclerView RecyclerPlacePickerHistory;

  @NonNull
  public final TextView TextMainAddHome;

  @NonNull
  public final TextView TextMainAddHomeAddress;

  @NonNull
  public final TextView TextMainAddWork;

  @NonNull
  public final TextView TextMainAddWorkAddress;

  @NonNull
  public final TextView TextMainAirport;

  @NonNull
  public final TextView TextMainAirportAddress;

  @NonNull
  public final TextView TextManualAddressName;

  @NonNull
  public final TextView TextPickupTime;

  @NonNull
  public final TextView TextPlacePickerEnterDropLater;

  @NonNull
  public final TextView TextPlacePickerName;

  @NonNull
  public final View ViewPickupAddLogo;

  @NonNull
  public final Button btnPlacePickerDone;

  @NonNull
  public final LinearLayout layoutAirportAddress;

  @NonNull
  public final RecyclerView rvAirportAddress;

  @NonNull
  public final TextView textForMeName;

  /**
   * Holds a nested binding built from the view with id topsheet, not that view itself.
   */
  @NonNull
  public final LayoutForMeRiderBinding topsheet;

  @NonNull
  public final TextView tvScheduleSubtitle;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final View viewBorder;

  /**
   * Stores each argument in its same-named field. bind is the only caller and passes the arguments
   * in exactly this order, so adding a view means changing the field list, this parameter list and
   * the bind call together.
   */
  private ActivityMainPlacePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout CoordinatorLayoutForMeRider, @NonNull EditText EditDrop,
      @NonNull EditText EditPickup, @NonNull FrameLayout FramePlacePickerBottom,
      @NonNull ImageView ImgBackPlacePicker, @NonNull ImageView ImgPlacePickerPin,
      @NonNull LinearLayout LinearDropAdd, @NonNull LinearLayout LinearMainForMe,
      @NonNull LinearLayout LinearManualAddress, @NonNull LinearLayout LinearPlacePicker,
      @NonNull LinearLayout LinearPlacePickerAddHome,
      @NonNull LinearLayout LinearPlacePickerAddWork, @NonNull LinearLayout LinearPlacePickerAirport,
      @NonNull LinearLayout LinearPlacePickerBottom,
      @NonNull LinearLayout LinearPlacePickerEnterDropLater,
      @NonNull LinearLayout LinearPlacePickerHeader,
      @NonNull LinearLayout LinearPlacePickerPlusIcon,
      @NonNull LinearLayout LinearPlacePickerRoot, @NonNull LinearLayout LinearPlacePickerSaved,
      @NonNull LinearLayout LinearPlacePickerSchedule,
      @NonNull LinearLayout LinearPlacePickerSetLocation, @NonNull LinearLayout LinerMainEditFiled,
      @NonNull View LinerMainViewEditImageStop, @NonNull View LinerMainViewEditLine,
      @NonNull View LinerMainViewEditLine1, @NonNull View LinerMainViewEditLine2,
      @NonNull LinearLayout LinerPlacePickerBottom, @NonNull LinearLayout LinerPlacePickerEditText,
      @NonNull ImageView ProgressBarPlacePicker, @NonNull RecyclerView RecyclerPlacePicker,
      @NonNull RecyclerView RecyclerPlacePickerHistory, @NonNull TextView TextMainAddHome,
      @NonNull TextView TextMainAddHomeAddress, @NonNull TextView TextMainAddWork,
      @NonNull TextView TextMainAddWorkAddress, @NonNull TextView TextMainAirport,
      @NonNull TextView TextMainAirportAddress, @NonNull TextView TextManualAddressName,
      @NonNull TextView TextPickupTime, @NonNull TextView TextPlacePickerEnterDropLater,
      @NonNull TextView TextPlacePickerName, @NonNull View ViewPickupAddLogo,
      @NonNull Button btnPlacePickerDone, @NonNull LinearLayout layoutAirportAddress,
      @NonNull RecyclerView rvAirportAddress, @NonNull TextView textForMeName,
      @NonNull LayoutForMeRiderBinding topsheet, @NonNull TextView tvScheduleSubtitle,
      @NonNull TextView tvScheduleTitle, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.CoordinatorLayoutForMeRider = CoordinatorLayoutForMeRider;
    this.EditDrop = EditDrop;
    this.EditPickup = EditPickup;
    this.FramePlacePickerBottom = FramePlacePickerBottom;
    this.ImgBackPlacePicker = ImgBackPlacePicker;
    this.ImgPlacePickerPin = ImgPlacePickerPin;
    this.LinearDropAdd = LinearDropAdd;
    this.LinearMainForMe = LinearMainForMe;
    this.LinearManualAddress = LinearManualAddress;
    this.LinearPlacePicker = LinearPlacePicker;
    this.LinearPlacePickerAddHome = LinearPlacePickerAddHome;
    this.LinearPlacePickerAddWork = LinearPlacePickerAddWork;
    this.LinearPlacePickerAirport = LinearPlacePickerAirport;
    this.LinearPlacePickerBottom = LinearPlacePickerBottom;
    this.LinearPlacePickerEnterDropLater = LinearPlacePickerEnterDropLater;
    this.LinearPlacePickerHeader = LinearPlacePickerHeader;
    this.LinearPlacePickerPlusIcon = LinearPlacePickerPlusIcon;
    this.LinearPlacePickerRoot = LinearPlacePickerRoot;
    this.LinearPlacePickerSaved = LinearPlacePickerSaved;
    this.LinearPlacePickerSchedule = LinearPlacePickerSchedule;
    this.LinearPlacePickerSetLocation = LinearPlacePickerSetLocation;
    this.LinerMainEditFiled = LinerMainEditFiled;
    this.LinerMainViewEditImageStop = LinerMainViewEditImageStop;
    this.LinerMainViewEditLine = LinerMainViewEditLine;
    this.LinerMainViewEditLine1 = LinerMainViewEditLine1;
    this.LinerMainViewEditLine2 = LinerMainViewEditLine2;
    this.LinerPlacePickerBottom = LinerPlacePickerBottom;
    this.LinerPlacePickerEditText = LinerPlacePickerEditText;
    this.ProgressBarPlacePicker = ProgressBarPlacePicker;
    this.RecyclerPlacePicker = RecyclerPlacePicker;
    this.RecyclerPlacePickerHistory = RecyclerPlacePickerHistory;
    this.TextMainAddHome = TextMainAddHome;
    this.TextMainAddHomeAddress = TextMainAddHomeAddress;
    this.TextMainAddWork = TextMainAddWork;
    this.TextMainAddWorkAddress = TextMainAddWorkAddress;
    this.TextMainAirport = TextMainAirport;
    this.TextMainAirportAddress = TextMainAirportAddress;
    this.TextManualAddressName = TextManualAddressName;
    this.TextPickupTime = TextPickupTime;
    this.TextPlacePickerEnterDropLater = TextPlacePickerEnterDropLater;
    this.TextPlacePickerName = TextPlacePickerName;
    this.ViewPickupAddLogo = ViewPickupAddLogo;
    this.btnPlacePickerDone = btnPlacePickerDone;
    this.layoutAirportAddress = layoutAirportAddress;
    this.rvAirportAddress = rvAirportAddress;
    this.textForMeName = textForMeName;
    this.topsheet = topsheet;
    this.tvScheduleSubtitle = tvScheduleSubtitle;
    this.tvScheduleTitle = tvScheduleTitle;
    this.viewBorder = viewBorder;
  }

  /**
   * Returns the LinearLayout that bind received, which is also the LinearPlacePicker field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated unattached, so the caller must add getRoot()
   * to a hierarchy or set it as the content view.
   */
  @NonNull
  public static ActivityMainPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but the inflater is never allowed to attach; attaching
   * is done separately below.
   */
  @NonNull
  public static ActivityMainPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main_place_picker, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree of this layout that is already inflated. rootView must be a LinearLayout
   * whose children carry all the ids below.
   */
  @NonNull
  public static ActivityMainPlacePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block is the single failure exit. Each break skips the constructor call and
    // lands at the throw below, with id still holding the lookup that failed. For example, if
    // EditDrop is found but EditPickup is not, id equals R.id.EditPickup when control leaves the
    // block. Lookups run in the order written, so only the first missing view is ever reported.
    missingId: {
      id = R.id.CoordinatorLayout_For_Me_Rider;
      // findChildViewById searches the root's children and returns null when none has this id. The
      // result is assigned to the declared type, so a view of an incompatible class under this id
      // fails with ClassCastException rather than returning null.
      CoordinatorLayout CoordinatorLayoutForMeRider = ViewBindings.findChildViewById(rootView, id);
      if (CoordinatorLayoutForMeRider == null) {
        break missingId;
      }

      id = R.id.EditDrop;
      EditText EditDrop = ViewBindings.findChildViewById(rootView, id);
      if (EditDrop == null) {
        break missingId;
      }

      id = R.id.EditPickup;
      EditText EditPickup = ViewBindings.findChildViewById(rootView, id);
      if (EditPickup == null) {
        break missingId;
      }

      id = R.id.Frame_Place_Picker_Bottom;
      FrameLayout FramePlacePickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (FramePlacePickerBottom == null) {
        break missingId;
      }

      id = R.id.Img_back_place_picker;
      ImageView ImgBackPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ImgBackPlacePicker == null) {
        break missingId;
      }

      id = R.id.Img_Place_Picker_Pin;
      ImageView ImgPlacePickerPin = ViewBindings.findChildViewById(rootView, id);
      if (ImgPlacePickerPin == null) {
        break missingId;
      }

      id = R.id.Linear_Drop_Add;
      LinearLayout LinearDropAdd = ViewBindings.findChildViewById(rootView, id);
      if (LinearDropAdd == null) {
        break missingId;
      }

      id = R.id.Linear_Main_For_Me;
      LinearLayout LinearMainForMe = ViewBindings.findChildViewById(rootView, id);
      if (LinearMainForMe == null) {
        break missingId;
      }

      id = R.id.Linear_Manual_address;
      LinearLayout LinearManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (LinearManualAddress == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here. The root cannot be missing, and
      // findChildViewById looks only below the root, so it would not match the root's own id.
      LinearLayout LinearPlacePicker = (LinearLayout) rootView;

      id = R.id.Linear_Place_Picker_Add_Home;
      LinearLayout LinearPlacePickerAddHome = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerAddHome == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Add_work;
      LinearLayout LinearPlacePickerAddWork = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerAddWork == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Airport;
      LinearLayout LinearPlacePickerAirport = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerAirport == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_bottom;
      LinearLayout LinearPlacePickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerBottom == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Enter_Drop_Later;
      LinearLayout LinearPlacePickerEnterDropLater = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerEnterDropLater == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Header;
      LinearLayout LinearPlacePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerHeader == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Plus_Icon;
      LinearLayout LinearPlacePickerPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerPlusIcon == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Root;
      LinearLayout LinearPlacePickerRoot = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerRoot == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Saved;
      LinearLayout LinearPlacePickerSaved = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerSaved == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Schedule;
      LinearLayout LinearPlacePickerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerSchedule == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_Set_Location;
      LinearLayout LinearPlacePickerSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerSetLocation == null) {
        break missingId;
      }

      id = R.id.Liner_Main_Edit_Filed;
      LinearLayout LinerMainEditFiled = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainEditFiled == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Image_Stop;
      View LinerMainViewEditImageStop = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditImageStop == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line;
      View LinerMainViewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line1;
      View LinerMainViewEditLine1 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine1 == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line2;
      View LinerMainViewEditLine2 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine2 == null) {
        break missingId;
      }

      id = R.id.Liner_Place_Picker_Bottom;
      LinearLayout LinerPlacePickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinerPlacePickerBottom == null) {
        break missingId;
      }

      id = R.id.Liner_Place_Picker_Edit_text;
      LinearLayout LinerPlacePickerEditText = ViewBindings.findChildViewById(rootView, id);
      if (LinerPlacePickerEditText == null) {
        break missingId;
      }

      id = R.id.ProgressBarPlacePicker;
      ImageView ProgressBarPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarPlacePicker == null) {
        break missingId;
      }

      // Both recycler views, and rvAirportAddress further down, are only located here; this class
      // sets no adapter or layout manager on them.
      id = R.id.Recycler_Place_Picker;
      RecyclerView RecyclerPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerPlacePicker == null) {
        break missingId;
      }

      id = R.id.Recycler_Place_Picker_History;
      RecyclerView RecyclerPlacePickerHistory = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerPlacePickerHistory == null) {
        break missingId;
      }

      id = R.id.Text_Main_Add_Home;
      TextView TextMainAddHome = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAddHome == null) {
        break missingId;
      }

      id = R.id.Text_Main_Add_Home_Address;
      TextView TextMainAddHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAddHomeAddress == null) {
        break missingId;
      }

      id = R.id.Text_Main_Add_Work;
      TextView TextMainAddWork = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAddWork == null) {
        break missingId;
      }

      id = R.id.Text_Main_Add_Work_Address;
      TextView TextMainAddWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAddWorkAddress == null) {
        break missingId;
      }

      // This id resolves through the fully qualified com.gogreencabspassenger R class, not the
      // imported com.almerel.passenger R. The lookup succeeds only when that id matches the view in
      // this layout.
      id = com.gogreencabspassenger.R.id.Text_Main_Airport;
      TextView TextMainAirport = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAirport == null) {
        break missingId;
      }

      // Also read from that other package's R class, so the same matching condition holds for this
      // text view.
      id = com.gogreencabspassenger.R.id.Text_Main_Airport_Address;
      TextView TextMainAirportAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextMainAirportAddress == null) {
        break missingId;
      }

      id = R.id.Text_Manual_Address_Name;
      TextView TextManualAddressName = ViewBindings.findChildViewById(rootView, id);
      if (TextManualAddressName == null) {
        break missingId;
      }

      id = R.id.TextPickupTime;
      TextView TextPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (TextPickupTime == null) {
        break missingId;
      }

      id = R.id.Text_Place_picker_Enter_drop_Later;
      TextView TextPlacePickerEnterDropLater = ViewBindings.findChildViewById(rootView, id);
      if (TextPlacePickerEnterDropLater == null) {
        break missingId;
      }

      id = R.id.Text_Place_picker_Name;
      TextView TextPlacePickerName = ViewBindings.findChildViewById(rootView, id);
      if (TextPlacePickerName == null) {
        break missingId;
      }

      id = R.id.View_Pickup_Add_Logo;
      View ViewPickupAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (ViewPickupAddLogo == null) {
        break missingId;
      }

      id = R.id.btn_Place_Picker_Done;
      Button btnPlacePickerDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlacePickerDone == null) {
        break missingId;
      }

      id = R.id.layoutAirportAddress;
      LinearLayout layoutAirportAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirportAddress == null) {
        break missingId;
      }

      id = R.id.rvAirportAddress;
      RecyclerView rvAirportAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAirportAddress == null) {
        break missingId;
      }

      id = R.id.text_For_Me_Name;
      TextView textForMeName = ViewBindings.findChildViewById(rootView, id);
      if (textForMeName == null) {
        break missingId;
      }

      id = R.id.topsheet;
      // Looked up as a plain View because only its presence is checked here; the next line turns
      // it into the included layout's binding.
      View topsheet = ViewBindings.findChildViewById(rootView, id);
      if (topsheet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before
      // tvScheduleSubtitle and the later ids are checked.
      LayoutForMeRiderBinding binding_topsheet = LayoutForMeRiderBinding.bind(topsheet);

      id = R.id.tvScheduleSubtitle;
      TextView tvScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again and passed both as
      // rootView and, through LinearPlacePicker, as a named field.
      return new ActivityMainPlacePickerBinding((LinearLayout) rootView,
          CoordinatorLayoutForMeRider, EditDrop, EditPickup, FramePlacePickerBottom,
          ImgBackPlacePicker, ImgPlacePickerPin, LinearDropAdd, LinearMainForMe, LinearManualAddress,
          LinearPlacePicker, LinearPlacePickerAddHome, LinearPlacePickerAddWork,
          LinearPlacePickerAirport, LinearPlacePickerBottom, LinearPlacePickerEnterDropLater,
          LinearPlacePickerHeader, LinearPlacePickerPlusIcon, LinearPlacePickerRoot,
          LinearPlacePickerSaved, LinearPlacePickerSchedule, LinearPlacePickerSetLocation,
          LinerMainEditFiled, LinerMainViewEditImageStop, LinerMainViewEditLine,
          LinerMainViewEditLine1, LinerMainViewEditLine2, LinerPlacePickerBottom,
          LinerPlacePickerEditText, ProgressBarPlacePicker, RecyclerPlacePicker,
          RecyclerPlacePickerHistory, TextMainAddHome, TextMainAddHomeAddress, TextMainAddWork,
          TextMainAddWorkAddress, TextMainAirport, TextMainAirportAddress, TextManualAddressName,
          TextPickupTime, TextPlacePickerEnterDropLater, TextPlacePickerName, ViewPickupAddLogo,
          btnPlacePickerDone, layoutAirportAddress, rvAirportAddress, textForMeName,
          binding_topsheet, tvScheduleSubtitle, tvScheduleTitle, viewBorder);
    }
    // Converts the last attempted id to its full resource name in package:id/entry form; for a
    // missing EditPickup the message ends with id/EditPickup. getResourceName throws
    // Resources.NotFoundException if rootView's resources do not know the id, and that exception
    // replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: any missing view ends the call with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

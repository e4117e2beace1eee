/*
 * Builds one booking from place choice to booking/create and then handles the wait for a driver.
 * The trip being built (ride kind, pickup, stops, drop, schedule time, rider, box and airport
 * flags) lives in fields that reset() clears, except the pickup. The place picker feeds choose(),
 * which calls proceed() once pickup and drop are known. proceed() then either fetches
 * fix/price/get for the vehicle sheet or, for outstation, asks for dates and a car, and both paths
 * end in createBooking(). tripBody() builds the request the fare calls and the booking share from
 * those fields. The coupon, booking id and box item are shared through static fields of
 * CommonUtils and ActivityMain.
 */
package com.almerel.passenger.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Activity.paci.ActivityManualAddress;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Services.UploadBoxImagesService;
import com.almerel.passenger.Uitility.CallbackMessage;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterAirportAddresses;
import com.almerel.passenger.adapter.AdapterMultipleStop;
import com.almerel.passenger.adapter.AdapterVehicleList;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityMainConfirmSchedulePickupBinding;
import com.almerel.passenger.databinding.ActivityMainFindDriverBinding;
import com.almerel.passenger.databinding.ActivityMainPlacePickerBinding;
import com.almerel.passenger.databinding.DialogDriverNotFoundBinding;
import com.almerel.passenger.databinding.DialogNoCarBinding;
import com.almerel.passenger.databinding.ItemLayoutForMeRiderBinding;
import com.almerel.passenger.databinding.ItemPlacePicker1Binding;
import com.almerel.passenger.databinding.LayoutAddMultipleStopBinding;
import com.almerel.passenger.databinding.LayoutPackageBoughtBinding;
import com.almerel.passenger.databinding.SelecteDeliveryBinding;
import com.almerel.passenger.dialog.CancellationChargeDialog;
import com.almerel.passenger.fragment.FragmentEnterBoxBottomSheet;
import com.almerel.passenger.model.BoxScreenshot;
import com.almerel.passenger.model.CouponData;
import com.almerel.passenger.model.LocationStop;
import com.almerel.passenger.model.ModelCancelBooking;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.model.ModelCreateBooking;
import com.almerel.passenger.model.ModelFixPrice;
import com.almerel.passenger.model.ModelOffer;
import com.almerel.passenger.model.ModelOutStationFixPrice;
import com.almerel.passenger.model.ModelPlacePicker;
import com.almerel.passenger.model.ModelUserDashBoard;
import com.almerel.passenger.model.Package;
import com.almerel.passenger.model.PlacePickerDetail;
import com.almerel.passenger.model.parsi.ManualAddress;
import com.almerel.passenger.other.OtherCommonClass;
import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The booking part of ActivityMain: place picker (search, recent, airport, saved, current
 * location, stops, manual address, rider), fare and vehicle sheet, payment and coupon, book now or
 * later, the finding-driver card with cancel, no driver found and retry, outstation, box delivery,
 * offers and coupon packages. ActivityMain creates it, hands it the callbacks of the adapters it
 * hosts, and forwards its activity results. The live trip after a driver accepts is not here.
 */
public class MainBookingFlow {

    /**
     * Request code for ActivityOutstationBookACar; its result starts createBooking with the
     * outstation fields. Every case label in onActivityResult must be distinct, so a clash with
     * another request code fails to compile.
     */
    public static final int REQUEST_OUTSTATION = 0xB0;
    /**
     * The field that choose() writes: the pickup, the drop, or the stops-sheet row whose index is
     * in stopRow.
     */
    private static final int PICKUP = 0, DROP = 1, STOP = 2;
    /**
     * The date string it produces is used both as the folder part of each box image name and as
     * the folder handed to the upload service, so the two always match.
     */
    private static final SimpleDateFormat BOX_FOLDER_DATE = Constants.inDefaultZone("yyyy-MM-dd");

    /**
     * The host activity; screens started through it return their results to it, and it hands them
     * to onActivityResult here.
     */
    private final ActivityMain main;

    /** fix/price/get kind: cityRide, taxi, tow or outstation; box rides are cityRide with isBox. */
    private String rideType = "cityRide";
    /**
     * 0 or 1 flags, sent as they are in tripBody; reset() sets both back to 0.
     */
    private int isBox, isAirport;
    /**
     * True for a ride with no drop. It is set by "enter drop later" and cleared whenever a place
     * or the stops are chosen.
     */
    private boolean isDestinationLater;
    /**
     * reset() clears the drop but not the pickup, so the next booking starts from the same pickup.
     */
    private LocationStop pickup, drop;
    private final List<LocationStop> stops = new ArrayList<>();
    /**
     * Null means a ride now. A set value is the pickup time of a ride later and switches the
     * booking to scheduled.
     */
    private Calendar scheduleAt;
    /**
     * Empty means the ride is for the user; a non-empty mobile makes createBooking send
     * isOtherUser 1.
     */
    private String riderName = "", riderMobile = "";

    /**
     * A new dialog and binding are made each time showPicker opens the picker, so these refer to
     * the newest one.
     */
    private Dialog pickerDialog;
    private ActivityMainPlacePickerBinding picker;
    /**
     * stopRow is the stops-sheet row being searched while editing is STOP.
     */
    private int editing = DROP, stopRow;
    /**
     * True while the code itself sets field text, so the text watchers neither search nor change
     * the field being edited.
     */
    private boolean settingText;
    /**
     * The latest autocomplete call, kept so a newer keystroke can cancel it.
     */
    private Call<ModelPlacePicker> searchCall;
    /**
     * One list filled in place by search() and cleared by choose(); searchAdapter reads this same
     * list.
     */
    private final List<Row> rows = new ArrayList<>();
    private RowAdapter searchAdapter;

    /**
     * Kept while a stop row is searched in the picker, so choose() can write into the adapter and
     * show the sheet again.
     */
    private BottomSheetDialog stopsSheet;
    private AdapterMultipleStop stopAdapter;

    private BottomSheetDialog vehicleSheet;
    private View vehicleView;
    private AdapterVehicleList vehicleAdapter;
    /**
     * The last fix/price/get answer with a true status and at least one car.
     */
    private ModelFixPrice quote;

    private ModelOutStationFixPrice outstationQuote;
    /**
     * Index of the car picked from outstationQuote's car list; createBooking reads it.
     */
    private int outstationCar;
    /**
     * Dates in the server date format; returnBy stays empty for a one-way trip.
     */
    private String leaveOn = "", returnBy = "";
    private boolean oneWay = true;

    /**
     * Non-null only while the card is attached; retryBooking checks this so it never adds a second
     * card.
     */
    private View findDriverCard;
    private Float fare; // the booked fare, shown on the finding-driver card again on a retry
    /**
     * Copied from the sent body when a booking is made, because reset() has already changed
     * rideType by the time the reason dialog needs them.
     */
    private int bookedTaxi, bookedTow;
    /**
     * The body sent to booking/create with the new bookingId added; it is handed to the dispatcher
     * chat.
     */
    private JsonObject lastBooking;
    /**
     * Set by the reason dialog each time a reason is picked, and sent when that dialog is
     * confirmed.
     */
    private String reason = "";

    public MainBookingFlow(ActivityMain main) {
        this.main = main;
    }

    // ---------------------------------------------------------------- ride kinds (home options)

    /** Starts the booking kind of a home ride option (Ride, Taxi, Winch, Airport, Outstation, Delivery). */
    public void onOptionSelected(String rideOption) {
        // The option is matched against the six localized labels; any other text leaves the
        // current trip untouched.
        if (!Arrays.asList(main.getString(R.string.ActivityMainRide), main.getString(R.string.ActivityMainTaxi), main.getString(R.string.ActivityMainWinch),
                main.getString(R.string.ActivityMainAirport), main.getString(R.string.ActivityMainOutstation), main.getString(R.string.ActivityMainDelivery)).contains(rideOption)) return;
        // Clears the last trip before choosing the kind; Ride and Airport stay "cityRide", and
        // Airport differs only by isAirport once an airport is picked.
        reset();
        if (rideOption.equals(main.getString(R.string.ActivityMainTaxi))) rideType = "taxi";
        else if (rideOption.equals(main.getString(R.string.ActivityMainWinch))) rideType = "tow";
        else if (rideOption.equals(main.getString(R.string.ActivityMainOutstation))) rideType = "outstation";
        else if (rideOption.equals(main.getString(R.string.ActivityMainDelivery))) {
            // Delivery opens no picker now; onBoxSave opens it after the box item is saved.
            openDelivery();
            return;
        }
        showPicker();
        // Opens the airport list at once. It must come after showPicker, which creates the picker
        // binding.
        if (rideOption.equals(main.getString(R.string.ActivityMainAirport))) picker.LinearPlacePickerAirport.performClick();
    }

    /**
     * Clears the trip but keeps the pickup and the views. It also clears the shared coupon, so a
     * coupon is not carried into the next booking.
     */
    private void reset() {
        rideType = "cityRide";
        isBox = isAirport = 0;
        isDestinationLater = false;
        drop = null;
        stops.clear();
        scheduleAt = null;
        riderName = riderMobile = "";
        CommonUtils.modelCheckCoupon = null;
    }

    // ---------------------------------------------------------------- place picker

    /** "Where to": a ride now, from the place picker; the pickup starts at the current location when it is known. */
    public void openPlacePicker() {
        // reset() runs first, so a ride started here is never scheduled or for another rider
        // unless chosen again.
        reset();
        showPicker();
    }

    /** The home's saved place ({favType, favAddress, lat, lng}) as the drop of a ride now, or "where to" when null. */
    public void openPlacePicker(JsonObject savedDrop) {
        // Because editing is DROP, choose() sets the drop. When a pickup is known, it calls
        // proceed(), which closes the picker and goes straight to fares.
        openPlacePicker();
        if (savedDrop != null) {
            editing = DROP;
            choose(savedDrop.get("favType").getAsString(), savedDrop.get("favAddress").getAsString(),
                    savedDrop.get("lat").getAsDouble(), savedDrop.get("lng").getAsDouble());
        }
    }

    private void showPicker() {
        // An open picker is left as it is, with its typed text; otherwise a new dialog and binding
        // replace the old ones.
        if (pickerDialog != null && pickerDialog.isShowing()) return;
        picker = ActivityMainPlacePickerBinding.inflate(main.getLayoutInflater());
        pickerDialog = new Dialog(main, R.style.AppTheme);
        pickerDialog.setContentView(picker.getRoot());
        // The current location fills the pickup only when there is none, so a pickup kept from an
        // earlier trip stays.
        if (pickup == null && CommonUtils.CurrentLat != null && CommonUtils.CurrentLng != null) {
            setPickup(new LocationStop(CommonUtils.CurrentLat, CommonUtils.CurrentLng, Util.GetAddressFromLatLng(CommonUtils.CurrentLat, CommonUtils.CurrentLng)));
        }
        showPlaceTexts();
        // The pickup field is edited first while it is empty, otherwise the drop.
        editing = pickup == null ? PICKUP : DROP;

        searchAdapter = new RowAdapter(rows);
        picker.RecyclerPlacePicker.setLayoutManager(new LinearLayoutManager(main));
        picker.RecyclerPlacePicker.setAdapter(searchAdapter);
        picker.RecyclerPlacePickerHistory.setLayoutManager(new LinearLayoutManager(main));
        // History is read when the picker opens; places chosen while it is open appear the next
        // time.
        picker.RecyclerPlacePickerHistory.setAdapter(new RowAdapter(history()));
        watch(picker.EditPickup, PICKUP);
        watch(picker.EditDrop, DROP);

        picker.ImgBackPlacePicker.setOnClickListener(v -> pickerDialog.dismiss());
        // The current location goes into whichever field is being edited, so it can also become
        // the drop.
        picker.LinearPlacePickerSetLocation.setOnClickListener(v -> {
            if (CommonUtils.CurrentLat == null || CommonUtils.CurrentLng == null) {
                Utility.Toast(main.getString(R.string.booking_location_unknown));
                return;
            }
            String address = Util.GetAddressFromLatLng(CommonUtils.CurrentLat, CommonUtils.CurrentLng);
            choose(address, address, CommonUtils.CurrentLat, CommonUtils.CurrentLng);
        });
        picker.LinearPlacePickerAirport.setOnClickListener(v -> {
            // Each tap toggles the list and sets a new adapter; an airport picked there reaches
            // onAirportSelected.
            picker.layoutAirportAddress.setVisibility(picker.layoutAirportAddress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            picker.rvAirportAddress.setLayoutManager(new LinearLayoutManager(main));
            picker.rvAirportAddress.setAdapter(new AdapterAirportAddresses(main, main));
        });
        showSavedPlaces();
        // The chosen place comes back in onActivityResult under ActivityChoosePlaceConstant.
        picker.LinearPlacePickerSaved.setOnClickListener(v -> main.startActivityForResult(new Intent(main, ActivityChoosePlace.class), CommonUtils.ActivityChoosePlaceConstant));
        picker.LinearManualAddress.setOnClickListener(v -> main.startActivityForResult(new Intent(main, ActivityManualAddress.class), ActivityManualAddress.REQUEST_CODE_MANUAL_ADDRESS));
        picker.LinearPlacePickerPlusIcon.setOnClickListener(v -> openStops());
        picker.LinearPlacePickerSchedule.setOnClickListener(v -> openSchedule());
        // Hidden for outstation, whose date picker needs the drop to work out the return time.
        picker.LinearPlacePickerEnterDropLater.setVisibility(rideType.equals("outstation") ? View.GONE : View.VISIBLE);
        picker.LinearPlacePickerEnterDropLater.setOnClickListener(v -> {
            if (pickup == null) {
                Utility.Toast(main.getString(R.string.booking_choose_pickup));
                return;
            }
            // Clearing the drop and stops makes the fare request carry the pickup alone.
            isDestinationLater = true;
            drop = null;
            stops.clear();
            proceed();
        });
        picker.btnPlacePickerDone.setOnClickListener(v -> {
            // Done does nothing until both places are known.
            if (pickup != null && drop != null) proceed();
        });
        // Toggles the rider list, which starts hidden; a phone-book contact comes back through
        // onContactPicked.
        picker.LinearMainForMe.setOnClickListener(v -> picker.topsheet.getRoot().setVisibility(picker.topsheet.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        picker.topsheet.getRoot().setVisibility(View.GONE);
        picker.topsheet.LinearItemLayoutForMeRiderChoose.setOnClickListener(v -> main.startActivityForResult(new Intent(main, ActivityPhoneBookForRide.class), CommonUtils.ActivityMainPhoneBook));
        picker.topsheet.rvLayoutForMeRider.setLayoutManager(new LinearLayoutManager(main));
        showRiders();
        // Fills the schedule row only when a time is set.
        showSchedule();
        pickerDialog.show();
    }

    /**
     * Touching or typing in a field makes it the one being edited, except while a stop row is
     * searched: STOP stays until choose() sets editing back to DROP.
     */
    private void watch(EditText field, int which) {
        field.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && editing != STOP) editing = which;
            // Returning false lets the EditText still handle the touch, so focus and cursor work
            // as usual.
            return false;
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set by showPlaceTexts or onClick starts no search.
                if (settingText) return;
                if (editing != STOP) editing = which;
                search(s.toString().trim());
            }
        });
    }

    private void showPlaceTexts() {
        // settingText wraps every setText below, so filling the fields starts no search.
        settingText = true;
        picker.EditPickup.setText(pickup == null ? "" : pickup.getAddress());
        picker.EditDrop.setText(drop == null ? "" : drop.getAddress());
        picker.textForMeName.setText(riderName.isEmpty() ? main.getString(R.string.booking_for_me) : riderName);
        settingText = false;
    }

    /** address/get: the places matching the typed text, listed under the fields. */
    private void search(String text) {
        // Cancelling the older call keeps its results from landing after newer ones; Retrofit
        // reports a cancel to onFailure, which does nothing.
        if (searchCall != null) searchCall.cancel();
        // The old suggestions disappear at once, even when the new text is too short to search.
        rows.clear();
        searchAdapter.notifyDataSetChanged();
        // Fewer than 2 characters sends no request: "a" leaves the list empty, "ab" searches.
        if (text.length() < 2) return;
        JsonObject body = new JsonObject();
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        body.addProperty("text", text);
        // The position is sent only when the current latitude is known.
        if (CommonUtils.CurrentLat != null) {
            body.addProperty("lat", CommonUtils.CurrentLat);
            body.addProperty("lng", CommonUtils.CurrentLng);
        }
        searchCall = Api.CreateNodeApiCommand(false).autoCompleteApi(CommonUtils.JwtToken, body);
        searchCall.enqueue(new Callback<ModelPlacePicker>() {
            @Override
            public void onResponse(@NonNull Call<ModelPlacePicker> call, @NonNull Response<ModelPlacePicker> response) {
                // A failed or empty answer leaves the list empty.
                if (response.body() == null || !Boolean.TRUE.equals(response.body().getStatus()) || response.body().getData() == null) return;
                rows.clear();
                for (ModelPlacePicker.Place place : response.body().getData()) {
                    // Suggestions carry a placeId and zero coordinates; pick() gets the real
                    // coordinates from address/set.
                    rows.add(new Row(place.getPlaceId(), place.getName(), place.getAddress(), 0, 0));
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<ModelPlacePicker> call, @NonNull Throwable t) {
            }
        });
    }

    /** A picked row: a suggestion is placed through address/set, a recent place directly. */
    private void pick(Row row) {
        // A null placeId marks a recent place, which already has its coordinates.
        if (row.placeId == null) {
            choose(row.name, row.address, row.lat, row.lng);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        body.addProperty("placeId", row.placeId);
        Api.CreateNodeApiCommand(true).setAddressApiCall(CommonUtils.JwtToken, body).enqueue(new Callback<PlacePickerDetail>() {
            @Override
            public void onResponse(@NonNull Call<PlacePickerDetail> call, @NonNull Response<PlacePickerDetail> response) {
                // On a false status or a failed call nothing is chosen and the picker stays as it
                // was.
                if (response.body() == null || !Boolean.TRUE.equals(response.body().getStatus())) return;
                PlacePickerDetail.Detail place = response.body().getData();
                choose(place.getName(), place.getAddress(), place.getLat(), place.getLng());
            }

            @Override
            public void onFailure(@NonNull Call<PlacePickerDetail> call, @NonNull Throwable t) {
            }
        });
    }

    /** Sets the field being edited to a place, keeps it as a recent place, and goes on once pickup and drop are known. */
    private void choose(String name, String address, double lat, double lng) {
        // The address is stored for the trip, and the name goes only into history.
        LocationStop place = new LocationStop(lat, lng, address);
        // Every chosen place is stored as a recent place, including the current location, saved
        // places, airports and stop rows.
        Util.SaveLocationAsHistory(lat, lng, name, address);
        rows.clear();
        if (searchAdapter != null) searchAdapter.notifyDataSetChanged();
        // A stop row receives the place and the stops sheet comes back; the pickup, the drop and
        // isDestinationLater stay as they were.
        if (editing == STOP) {
            stopAdapter.updateLocation(place, stopRow);
            editing = DROP;
            showPlaceTexts();
            stopsSheet.show();
            return;
        }
        if (editing == PICKUP) setPickup(place);
        else drop = place;
        // A chosen place always cancels "drop later".
        isDestinationLater = false;
        if (picker != null) {
            showPlaceTexts();
            // After the pickup is set with no drop yet, focus moves to the drop field so the next
            // search fills it.
            if (editing == PICKUP && drop == null) picker.EditDrop.requestFocus();
        }
        // Whatever was edited, the next choice defaults to the drop.
        editing = DROP;
        // Choosing the pickup while a drop is already set goes on at once, as choosing the drop
        // does.
        if (pickup != null && drop != null) proceed();
    }

    /**
     * Every pickup change goes through here so main's PickupLat and PickupLng always match the
     * trip.
     */
    private void setPickup(LocationStop place) {
        pickup = place;
        main.PickupLat = place.getLat();
        main.PickupLng = place.getLng();
    }

    /**
     * The pref holds a JSON array of {name, address, lat, lng}. Each entry is inserted at the
     * front, so stored [A, B, C] shows as C, B, A.
     */
    private List<Row> history() {
        List<Row> list = new ArrayList<>();
        if (Utility.GetPreferenceS("HistoryLocations").isEmpty()) return list;
        for (JsonElement e : JsonParser.parseString(Utility.GetPreferenceS("HistoryLocations")).getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            list.add(0, new Row(null, place.get("name").getAsString(), place.get("address").getAsString(),
                    place.get("lat").getAsDouble(), place.get("lng").getAsDouble()));
        }
        return list;
    }

    /** Home and work rows from the saved places (pref FovPlaceArray); an unsaved one opens ActivityAddSavedPlace. */
    private void showSavedPlaces() {
        savedPlaceRow(picker.LinearPlacePickerAddHome, picker.TextMainAddHomeAddress, R.string.FavouriteHome, "addHome");
        savedPlaceRow(picker.LinearPlacePickerAddWork, picker.TextMainAddWorkAddress, R.string.FavouriteWork, "addWork");
    }

    /**
     * The last entry whose favType equals the localized label, ignoring case, wins. It is copied
     * into the final place because the lambda cannot capture the reassigned saved.
     */
    private void savedPlaceRow(View row, TextView addressText, int type, String addFav) {
        JsonObject saved = null;
        if (!Utility.GetPreferenceS("FovPlaceArray").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(Utility.GetPreferenceS("FovPlaceArray")).getAsJsonArray()) {
                if (e.getAsJsonObject().get("favType").getAsString().equalsIgnoreCase(main.getString(type))) saved = e.getAsJsonObject();
            }
        }
        JsonObject place = saved;
        if (place != null) addressText.setText(place.get("favAddress").getAsString());
        row.setOnClickListener(v -> {
            // With no saved place of this kind, the row opens the add screen; its result refreshes
            // these rows through onActivityResult.
            if (place == null) {
                main.startActivityForResult(new Intent(main, ActivityAddSavedPlace.class).putExtra("addFav", addFav), CommonUtils.ActivityAddSavedPlaceConstant);
            } else {
                // The label, such as the home text, becomes the history name.
                choose(main.getString(type), place.get("favAddress").getAsString(), place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            }
        });
    }

    public void onAirportSelected(AdapterAirportAddresses.AirportAddress airport) {
        // Set before choose(), whose proceed() sends it in tripBody; reset() sets it back to 0.
        isAirport = 1;
        editing = DROP;
        choose(airport.getTitle() == null ? main.getString(R.string.ActivityMainAirport) : airport.getTitle(), airport.getAddress(), airport.getLat(), airport.getLng());
    }

    private void proceed() {
        // The picker closes before the next step so the vehicle sheet or the outstation dialogs
        // show alone.
        if (pickerDialog != null) pickerDialog.dismiss();
        if (rideType.equals("outstation")) askOutstationTrip();
        else getFixPrice();
    }

    // ---------------------------------------------------------------- stops

    private void openStops() {
        // The stops sheet always starts from a known pickup.
        if (pickup == null) {
            Utility.Toast(main.getString(R.string.booking_choose_pickup));
            return;
        }
        // A new adapter is made each time, filled from the current pickup, stops and drop.
        stopAdapter = new AdapterMultipleStop(main, pickup, true);
        stopAdapter.setListener(main);
        // pickup, the stops, an empty stop row while there is room (4 rows at most), the drop last
        List<LocationStop> rows = new ArrayList<>();
        rows.add(pickup);
        rows.addAll(stops);
        // With no stops, [pickup] has size 1, so an empty row is added: [pickup, empty, drop].
        // With two stops the size is 3, so the rows are [pickup, s1, s2, drop].
        if (rows.size() < 3) rows.add(new LocationStop());
        rows.add(drop == null ? new LocationStop() : drop);
        stopAdapter.setData(rows);
        LayoutAddMultipleStopBinding sheet = LayoutAddMultipleStopBinding.inflate(main.getLayoutInflater());
        sheet.rvLocationStops.setLayoutManager(new LinearLayoutManager(main));
        sheet.rvLocationStops.setAdapter(stopAdapter);
        sheet.ImgAddMultipleStopToolbarBack.setOnClickListener(v -> stopsSheet.dismiss());
        sheet.BtnAddMultipleStopDone.setOnClickListener(v -> {
            // The adapter decides whether the rows are complete; otherwise Done does nothing.
            if (!stopAdapter.isValidSelected()) return;
            JsonArray all = stopAdapter.getFinalArray();
            stops.clear();
            // The first place becomes the pickup, the last the drop, and those between the stops
            // in order.
            for (int i = 0; i < all.size(); i++) {
                JsonObject p = all.get(i).getAsJsonObject();
                LocationStop place = new LocationStop(p.get("lat").getAsDouble(), p.get("lng").getAsDouble(), p.get("address").getAsString());
                if (i == 0) setPickup(place);
                else if (i == all.size() - 1) drop = place;
                else stops.add(place);
            }
            stopsSheet.dismiss();
            isDestinationLater = false;
            // New stops always get a new fare.
            proceed();
        });
        stopsSheet = new BottomSheetDialog(main);
        stopsSheet.setContentView(sheet.getRoot());
        stopsSheet.show();
    }

    /** A stop row was tapped: search its place in the picker, then come back to the stops. */
    public void onClick(int position) {
        // A tapped stop row becomes the target of the next choice; choose() writes it to that row
        // and shows the sheet again.
        stopRow = position;
        editing = STOP;
        // hide rather than dismiss keeps the sheet and its adapter for choose() to show again.
        stopsSheet.hide();
        settingText = true;
        // The drop field serves as the search box. settingText keeps the clearing from searching,
        // and the drop itself stays unchanged.
        picker.EditDrop.setText("");
        settingText = false;
        picker.EditDrop.requestFocus();
    }

    public void onListChange(int totalHeight) {
    }

    public void onRemove() {
    }

    // ---------------------------------------------------------------- riders (ride for someone else)

    private void showRiders() {
        // The saved rider array is read once; deleting a rider changes this same array and writes
        // it back to the pref.
        JsonArray riders = riders();
        picker.topsheet.rvLayoutForMeRider.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemLayoutForMeRiderBinding item = ItemLayoutForMeRiderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemLayoutForMeRiderBinding item = ItemLayoutForMeRiderBinding.bind(holder.itemView);
                JsonObject rider = riders.get(position).getAsJsonObject();
                String name = rider.get("name").getAsString(), mobile = rider.get("mobile").getAsString();
                item.imgItemLayoutForMeRider.setText(Util.GetFirstCharacters(name));
                item.textItemLayoutForMeRider.setText(name + "\n" + mobile);
                // The check mark shows on the rider whose mobile is the one chosen.
                item.imgItemLayoutForMeRiderCheck.setVisibility(mobile.equals(riderMobile) ? View.VISIBLE : View.INVISIBLE);
                item.relItemLayoutForMeRider.setOnClickListener(v -> {
                    // Tapping the chosen rider again clears the choice back to the user.
                    boolean same = mobile.equals(riderMobile);
                    riderName = same ? "" : name;
                    riderMobile = same ? "" : mobile;
                    showPlaceTexts();
                    notifyDataSetChanged();
                });
                item.delete.setOnClickListener(v -> {
                    // The holder's current position is used because earlier deletions shift the
                    // position this row was bound with.
                    riders.remove(holder.getAdapterPosition());
                    Utility.SavePreference("ForMeRiderList", riders.toString());
                    // Deleting the chosen rider switches the ride back to the user.
                    if (mobile.equals(riderMobile)) riderName = riderMobile = "";
                    showPlaceTexts();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return riders.size();
            }
        });
    }

    private JsonArray riders() {
        // The pref holds a JSON array of {name, mobile}; empty gives a new empty array.
        String saved = Utility.GetPreferenceS("ForMeRiderList");
        return saved.isEmpty() ? new JsonArray() : JsonParser.parseString(saved).getAsJsonArray();
    }

    /** The contact picked in the phone book: choose one of its numbers (with its country code), then ride for it. */
    private void onContactPicked(String name, String phoneNo) {
        ArrayList<String> numbers = new ArrayList<>();
        // The user's own country code is the first space-separated part of the stored mobile: "+1
        // 5551234" gives "+1"; a value with no space gives "".
        String[] own = Utility.GetPreferenceS("userMobile").split(" ");
        String ownCode = own.length > 1 ? own[0] : "";
        // Collects every number of the contacts whose display name equals the picked name exactly;
        // the cursor is closed when the block ends.
        try (Cursor c = main.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ?", new String[]{name}, null)) {
            while (c != null && c.moveToNext()) numbers.add(withCountryCode(c.getString(0), ownCode));
        }
        // When the query finds nothing, the number handed back by the phone book is offered alone.
        if (numbers.isEmpty()) numbers.add(withCountryCode(phoneNo, ownCode));
        new DialogUtils().buildContactList(new CallbackMessage() {
            @Override
            public void onSuccess(BottomSheetDialog dialog) {
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onAdd(BottomSheetDialog dialog, String countryCode, String number, String riderName) {
                dialog.dismiss();
                JsonArray riders = riders();
                JsonObject rider = new JsonObject();
                rider.addProperty("name", riderName);
                rider.addProperty("mobile", countryCode + " " + number);
                riders.add(rider);
                Utility.SavePreference("ForMeRiderList", riders.toString());
                // Qualified because the parameter hides the field of the same name.
                MainBookingFlow.this.riderName = riderName;
                riderMobile = countryCode + " " + number;
                // The picker is refreshed only when it exists.
                if (picker != null) {
                    showRiders();
                    showPlaceTexts();
                }
            }
        }, new BottomSheetDialog(main), numbers, name);
    }

    /** "countryCode number": a number written with a leading + keeps its own code, others take the user's. */
    private static String withCountryCode(String phone, String ownCode) {
        // "+44 20-7946" splits at its first space or hyphen and gives "+44 207946". "0123 456"
        // with own code "+1" gives "+1 0123456". "+441234", which has no separator, falls through
        // and gives "+1 441234".
        String number = phone.trim();
        if (number.startsWith("+")) {
            String[] parts = number.split("[ -]", 2);
            if (parts.length == 2) return parts[0] + " " + parts[1].replaceAll("[^0-9]", "");
        }
        return ownCode + " " + number.replaceAll("[^0-9]", "");
    }

    // ---------------------------------------------------------------- schedule

    /** Pickup date and time for a ride later (home "schedule" or the picker's schedule row). */
    public void openSchedule() {
        BottomSheetDialog sheet = new BottomSheetDialog(main);
        View view = main.getLayoutInflater().inflate(R.layout.activity_main_schedule, null);
        sheet.setContentView(view);
        // A new Calendar is edited, and scheduleAt is replaced only when the time passes the check
        // on confirm.
        Calendar at = Calendar.getInstance();
        if (scheduleAt != null) at.setTime(scheduleAt.getTime());
        else {
            // With no earlier time the default is the next 5-minute mark about an hour ahead: at
            // 10:07, 7 % 5 = 2, so 58 minutes are added, giving 11:05.
            at.add(Calendar.MINUTE, 60 - at.get(Calendar.MINUTE) % 5);
            at.set(Calendar.SECOND, 0);
        }
        TextView date = view.findViewById(R.id.Text_Schedule_Date), time = view.findViewById(R.id.Text_Schedule_Time);
        // Both labels are refreshed after each date or time pick.
        Runnable show = () -> {
            date.setText(main.getString(R.string.ActivityMainScheduleDate) + " " + Constants.UserDOBDateFormat.format(at.getTime()));
            time.setText(main.getString(R.string.ActivityMainScheduleTime) + " " + Util.getTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        };
        show.run();
        date.setOnClickListener(v -> new DatePickerDialog(main, R.style.DialogTheme, (p, y, m, d) -> {
            // Only the date changes; the time of day stays.
            at.set(y, m, d);
            show.run();
        }, at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH)).show());
        time.setOnClickListener(v -> new TimePickerDialog(main, R.style.DialogThemeTime, (p, h, m) -> {
            at.set(Calendar.HOUR_OF_DAY, h);
            at.set(Calendar.MINUTE, m);
            show.run();
        }, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), false).show());
        view.findViewById(R.id.btn_Schedule_Time).setOnClickListener(v -> {
            // The time must be at least Constants.SCHEDULE_TIME milliseconds after now.
            if (at.getTimeInMillis() < System.currentTimeMillis() + Constants.SCHEDULE_TIME) {
                Utility.Toast(main.getString(R.string.PleaseSelectAPickUpTimeInFuture));
                return;
            }
            scheduleAt = at;
            sheet.dismiss();
            // From the home screen the picker opens; from the picker its schedule row is updated.
            if (pickerDialog == null || !pickerDialog.isShowing()) showPicker();
            else showSchedule();
        });
        sheet.show();
    }

    private void showSchedule() {
        // With no time set, the row keeps the text it was inflated with.
        if (scheduleAt != null) {
            picker.tvScheduleTitle.setText(main.getString(R.string.booking_pickup_at, Constants.UserShowShortDateFormat.format(scheduleAt.getTime())));
            picker.TextPickupTime.setText(Util.getTime(scheduleAt.get(Calendar.HOUR_OF_DAY), scheduleAt.get(Calendar.MINUTE)));
        }
    }

    /**
     * Gives 1 when Util.checkDayOrNight is false for the time and the first two entries of the
     * dashboard's time details, otherwise 0; with fewer than two entries it gives 0.
     */
    private int timeType(Date at) {
        List<String> day = CommonUtils.modelUserDashBoard.getTimeDetails();
        return day != null && day.size() > 1 && !Util.checkDayOrNight(at, day.get(0), day.get(1)) ? 1 : 0;
    }

    // ---------------------------------------------------------------- fare and vehicle

    private JsonArray locationArray() {
        // The order is pickup, stops, then drop; a ride with its drop later sends the pickup and
        // any stops only.
        JsonArray location = new JsonArray();
        List<LocationStop> all = new ArrayList<>();
        all.add(pickup);
        all.addAll(stops);
        if (drop != null) all.add(drop);
        for (LocationStop place : all) {
            JsonObject p = new JsonObject();
            p.addProperty("lat", place.getLat());
            p.addProperty("lng", place.getLng());
            p.addProperty("address", place.getAddress());
            location.add(p);
        }
        return location;
    }

    /**
     * Shared by the city fare, the outstation fare and the booking, so all three describe the same
     * trip.
     */
    private JsonObject tripBody() {
        JsonObject body = new JsonObject();
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        body.addProperty("bookingType", rideType);
        body.add("location", locationArray());
        // A ride now is classed by the current time, a ride later by its pickup time.
        body.addProperty("timeType", timeType(scheduleAt == null ? new Date() : scheduleAt.getTime()));
        body.addProperty("isDestinationLater", isDestinationLater ? 1 : 0);
        body.addProperty("isAirport", isAirport);
        body.addProperty("isBox", isBox);
        return body;
    }

    /** fix/price/get: the fare of each car type for these stops, listed in the vehicle sheet. */
    private void getFixPrice() {
        // A false status or no cars shows the no-car sheet, and a failed call opens the picker
        // again; a null body does nothing.
        Api.CreateNodeApiCommand(true).getFixPriceAndZone(CommonUtils.JwtToken, tripBody()).enqueue(new Callback<ModelFixPrice>() {
            @Override
            public void onResponse(@NonNull Call<ModelFixPrice> call, @NonNull Response<ModelFixPrice> response) {
                if (response.body() == null) return;
                if (!Boolean.TRUE.equals(response.body().getStatus()) || response.body().getCars() == null || response.body().getCars().isEmpty()) {
                    showNoCar();
                    return;
                }
                quote = response.body();
                // The trip distance and minutes are kept on the shared dashboard model.
                CommonUtils.modelUserDashBoard.setTripDistance(quote.getDistance());
                CommonUtils.modelUserDashBoard.setTripMinutes(quote.getDuration());
                showVehicles();
            }

            @Override
            public void onFailure(@NonNull Call<ModelFixPrice> call, @NonNull Throwable t) {
                if (t.getMessage() != null) Utility.Toast(t.getMessage());
                // The trip is unchanged, so the picker reopens with the same places for another
                // try.
                showPicker();
            }
        });
    }

    private void showNoCar() {
        DialogNoCarBinding noCar = DialogNoCarBinding.inflate(main.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(main);
        dialog.setContentView(noCar.getRoot());
        noCar.btnCancelYES.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showVehicles() {
        // Only one vehicle sheet is open at a time; a new quote replaces it.
        if (vehicleSheet != null) vehicleSheet.dismiss();
        vehicleView = main.getLayoutInflater().inflate(R.layout.layout_booking_vehicles, null);
        // A new list holding the same car objects, so coupon data set on the adapter's cars also
        // shows on quote's.
        ArrayList<ModelUserDashBoard.CarDetail> cars = new ArrayList<>(quote.getCars());
        vehicleAdapter = new AdapterVehicleList(isDestinationLater, quote.getZoneSurgePopup(), cars, scheduleAt != null, main, main);
        RecyclerView list = vehicleView.findViewById(R.id.rvBookingVehicles);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(vehicleAdapter);
        // vehicleView must be inflated and the adapter set first, because applyCoupon uses both.
        applyCoupon();
        // A ride with the drop later has no fixed fare to break down.
        vehicleView.findViewById(R.id.tvBookingFareDetails).setVisibility(isDestinationLater ? View.GONE : View.VISIBLE);
        vehicleView.findViewById(R.id.tvBookingFareDetails).setOnClickListener(v -> openFareBreakdown());
        vehicleView.findViewById(R.id.llBookingPayment).setOnClickListener(v -> openPayment());
        vehicleView.findViewById(R.id.btnBookingConfirm).setOnClickListener(v -> confirm());
        showPayment();
        // Names the car that is selected before any tap.
        onRenderItems();
        vehicleSheet = new BottomSheetDialog(main);
        vehicleSheet.setContentView(vehicleView);
        vehicleSheet.show();
    }

    /**
     * Valid only once showVehicles has set the adapter.
     */
    private ModelUserDashBoard.CarDetail selectedCar() {
        return vehicleAdapter.arrayList.get(vehicleAdapter.selectedItem);
    }

    /**
     * Called when the selected car changes; the confirm button then shows the new car.
     */
    public void selectedCar(int position, Boolean isSelected) {
        onRenderItems();
    }

    /** The confirm button names the selected car. */
    public void onRenderItems() {
        // Nothing to update before the vehicle sheet exists.
        if (vehicleView == null || vehicleAdapter == null) return;
        ((Button) vehicleView.findViewById(R.id.btnBookingConfirm)).setText(main.getString(scheduleAt == null ? R.string.booking_book_car : R.string.booking_schedule_car, selectedCar().getCarType()));
    }

    private float discount(ModelUserDashBoard.CarDetail car) {
        CouponData coupon = car.getCouponData();
        // A coupon with no id counts as no coupon.
        if (coupon == null || coupon.getCouponId() == null) return 0;
        // The first value of the pair from Util.couponCalculation for the car's rent and the
        // coupon's terms.
        return Util.couponCalculation(car.getCarRent(), coupon.getCouponMaxDiscount(), coupon.getCouponDiscount(), coupon.getCouponDiscountType()).first;
    }

    private void openFareBreakdown() {
        ModelUserDashBoard.CarDetail car = selectedCar();
        // Tax is worked on the rent after the discount.
        float discount = discount(car), tax = Util.TaxCalculation(car.getCarRent() - discount);
        float total = car.getCarRent() - discount + tax;
        // Parking, service charges and toll are added only when all three are present: rent 10
        // with discount 2 gives 8 plus tax, and nothing more if any of the three is null.
        if (car.getAirportParking() != null && car.getServiceCharges() != null && car.getToll() != null) {
            total += car.getAirportParking() + car.getServiceCharges() + car.getToll();
        }
        // A missing surge multiplier is sent as 1.
        main.startActivity(new Intent(main, ActivityFareBreakdown.class)
                .putExtra("SelectedCarUserDashBoard", car)
                .putExtra("RideFare", String.valueOf(car.getCarRent()))
                .putExtra("Discount", String.valueOf(discount))
                .putExtra("Tax", String.valueOf(tax))
                .putExtra("Total", String.valueOf(total))
                .putExtra("isSurgeShow", vehicleAdapter.isSurgeShow)
                .putExtra("surgeMultiplier", car.getSurgeMultiplier() == null ? 1f : car.getSurgeMultiplier()));
    }

    private void openPayment() {
        // The result comes back in onActivityResult under ActivityAddPaymentConstant, where the
        // coupon and payment text are refreshed.
        main.startActivityForResult(new Intent(main, ActivityAddPayment.class)
                .putExtra("IsCouponApplied", CommonUtils.modelCheckCoupon == null)
                .putExtra("carTypeId", selectedCar().getCarTypeId())
                .putExtra("bookingFlag", 0), CommonUtils.ActivityAddPaymentConstant);
    }

    private void showPayment() {
        if (vehicleView == null) return;
        // Shows the payment type stored in prefs, which the payment screen changes.
        Util.setPaymentText(Util.GetPreferenceInt("paymentType"), vehicleView.findViewById(R.id.tvBookingPayment),
                vehicleView.findViewById(R.id.ivBookingPayment), vehicleView.findViewById(R.id.tvBookingWallet), "");
    }

    /** The coupon chosen through the payment screen applies to every quoted car. */
    private void applyCoupon() {
        if (vehicleAdapter == null) return;
        // The same coupon goes on every quoted car; no coupon clears them all.
        CouponData coupon = CommonUtils.modelCheckCoupon == null ? null : CommonUtils.modelCheckCoupon.getCouponData();
        for (ModelUserDashBoard.CarDetail car : vehicleAdapter.arrayList) car.setCouponData(coupon);
        vehicleAdapter.notifyDataSetChanged();
        TextView text = vehicleView.findViewById(R.id.tvBookingCoupon);
        text.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
        text.setText(coupon == null ? "" : coupon.getCouponCode() + ": " + Util.getApplyCouponString().trim());
    }

    private void confirm() {
        // A stored payment type of -1 means none is chosen, so the payment screen opens instead of
        // booking.
        if (Util.GetPreferenceInt("paymentType") == -1) {
            Utility.Toast(main.getString(R.string.please_select_paymenttype));
            openPayment();
            return;
        }
        // A ride now books at once; a ride later first shows its pickup time and address to
        // confirm.
        if (scheduleAt == null) {
            createBooking(new JsonObject());
            return;
        }
        ActivityMainConfirmSchedulePickupBinding confirm = ActivityMainConfirmSchedulePickupBinding.inflate(main.getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(main);
        sheet.setContentView(confirm.getRoot());
        confirm.progressBarScheduleConfirmPickup.setVisibility(View.GONE);
        confirm.TextScheduleConfirmLayoutTitle.setText(main.getString(R.string.booking_pickup_at, Constants.UserShowShortDateFormat.format(scheduleAt.getTime())));
        confirm.TextScheduleConfirmPickup.setText(pickup.getAddress());
        confirm.btnScheduleConfirmPickup.setOnClickListener(v -> {
            sheet.dismiss();
            createBooking(new JsonObject());
        });
        sheet.show();
    }

    // ---------------------------------------------------------------- booking

    /**
     * booking/create with the trip, the car, payment, coupon, rider and box item; {@code extra}
     * adds the outstation fields. A ride now shows the finding-driver card; a later one sets the
     * reminder 15 minutes before its pickup.
     */
    private void createBooking(JsonObject extra) {
        boolean outstation = rideType.equals("outstation");
        JsonObject body = tripBody();
        // Replaces the ride kind that tripBody put under bookingType: 1 for outstation or
        // scheduled, 0 for a ride now. The kind goes instead into isTaxi and isTow, which are both
        // 0 for cityRide and outstation.
        body.addProperty("bookingType", outstation || scheduleAt != null ? 1 : 0);
        body.addProperty("bookingFlag", outstation ? 2 : 0);
        body.addProperty("isTaxi", rideType.equals("taxi") ? 1 : 0);
        body.addProperty("isTow", rideType.equals("tow") ? 1 : 0);
        body.addProperty("paymentType", Util.GetPreferenceInt("paymentType"));
        body.addProperty("isOtherUser", riderMobile.isEmpty() ? 0 : 1);
        body.addProperty("otherUserName", riderName);
        body.addProperty("otherUserMobile", riderMobile);
        if (outstation) {
            // Outstation takes the car chosen from its list and the leave-on date as pickup time;
            // its coupon comes in extra.
            ModelOutStationFixPrice.CarInfo car = outstationQuote.getCarInfo().get(outstationCar);
            body.addProperty("carTypeId", car.getCarTypeId());
            body.addProperty("pickupTime", leaveOn);
        } else {
            body.addProperty("carTypeId", selectedCar().getCarTypeId());
            // A ride now sends the current time.
            body.addProperty("pickupTime", Constants.ServerDateFormat.format(scheduleAt == null ? new Date() : scheduleAt.getTime()));
            if (CommonUtils.modelCheckCoupon != null) body.addProperty("couponCode", CommonUtils.modelCheckCoupon.getCouponData().getCouponCode());
        }
        // Worked out once so the image names and the upload service get the same folder.
        String boxFolder = BOX_FOLDER_DATE.format(new Date());
        if (isBox == 1) body.add("boxItem", boxItem(boxFolder));
        // Extra keys are added last, so they replace any key of the same name already in the body.
        for (String key : extra.keySet()) body.add(key, extra.get(key));
        // The pref is true while the request is pending and false again on either answer.
        Utility.SavePreference("IsOnGoingApiBooking", true);
        Api.CreateNodeApiCommand(true).createBooking(CommonUtils.JwtToken, body).enqueue(new Callback<ModelCreateBooking>() {
            @Override
            public void onResponse(@NonNull Call<ModelCreateBooking> call, @NonNull Response<ModelCreateBooking> response) {
                Utility.SavePreference("IsOnGoingApiBooking", false);
                ModelCreateBooking created = response.body();
                // A false status leaves every sheet and the trip as they were.
                if (created == null || !Boolean.TRUE.equals(created.getStatus())) return;
                if (vehicleSheet != null) vehicleSheet.dismiss();
                CommonUtils.BookingId = created.getBookingId();
                // Read from the sent body and kept for the reason dialog after reset().
                bookedTaxi = body.get("isTaxi").getAsInt();
                bookedTow = body.get("isTow").getAsInt();
                CommonUtils.dBookId = created.getdBookId();
                // The id is added so the dispatcher chat can send the whole booking.
                body.addProperty("bookingId", created.getBookingId());
                lastBooking = body;
                // The image upload starts only for a box booking that has screenshots.
                if (isBox == 1 && !ActivityMain.modelBoxItem.getScreenshotList().isEmpty()) {
                    main.startService(new Intent(main, UploadBoxImagesService.class).putExtra(UploadBoxImagesService.EXTRA_FOLDER_DATE, boxFolder));
                }
                // A bookingType of 1 means scheduled or outstation. A reminder is set from the
                // server's pickup time, with the digits of dBookId as its id: "AB-1204" gives
                // 1204.
                if (body.get("bookingType").getAsInt() == 1) {
                    new OtherCommonClass(main).captureCreateScheduleBooking();
                    try {
                        long pickupAt = Constants.ServerDateFormat.parse(created.getPickupTime()).getTime();
                        Util.SendScheduleNotification(pickupAt, Integer.parseInt(created.getdBookId().replaceAll("[^0-9]", "")));
                        Utility.Toast(main.getString(R.string.booking_scheduled, Constants.UserShowShortDateFormat.format(new Date(pickupAt))));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    new OtherCommonClass(main).captureBookingCreatedNow();
                    // The fare is kept so a retry shows the same amount.
                    showFindDriver(fare = created.getEstimatedFinalAmount());
                }
                // Runs only after a successful booking, so a failed one keeps the trip for another
                // try.
                reset();
            }

            @Override
            public void onFailure(@NonNull Call<ModelCreateBooking> call, @NonNull Throwable t) {
                Utility.SavePreference("IsOnGoingApiBooking", false);
            }
        });
    }

    /** The box item of a delivery, with the names its screenshots are uploaded under. */
    private JsonObject boxItem(String folder) {
        // Every field comes from the static ActivityMain.modelBoxItem. Each image name is the
        // folder, "/", then the screenshot's file name.
        JsonObject item = new JsonObject();
        item.addProperty("boxItemType", ActivityMain.modelBoxItem.getBuyOrPickup());
        item.addProperty("boxItemDescription", ActivityMain.modelBoxItem.getItemDescription());
        item.addProperty("boxItemPickupAddress", ActivityMain.modelBoxItem.getPickupAddress());
        item.addProperty("boxItemDropAddress", ActivityMain.modelBoxItem.getDropoffAddress());
        item.addProperty("boxItemPrice", ActivityMain.modelBoxItem.getBoxItemPrice());
        JsonArray images = new JsonArray();
        for (BoxScreenshot screenshot : ActivityMain.modelBoxItem.getScreenshotList()) images.add(folder + "/" + screenshot.getFileName());
        item.add("boxItemImages", images);
        return item;
    }

    /** The finding-driver card, over the home screen, until a driver accepts or the rider cancels. */
    private void showFindDriver(Float amount) {
        // Any earlier card is removed first, so no two cards ever show.
        hideFindDriver();
        ActivityMainFindDriverBinding card = ActivityMainFindDriverBinding.inflate(main.getLayoutInflater());
        // The factory must be set before setText, which fills the views it makes.
        card.TextFindDriverPickup.setFactory(() -> new TextView(main));
        card.TextFindDriverPickup.setText(pickup.getAddress());
        card.LinearFindDriverDrop.setVisibility(drop == null ? View.GONE : View.VISIBLE);
        card.TextFindDriverDrop.setText(drop == null ? "" : drop.getAddress());
        // A null amount shows as 0.
        card.TextFindDriverAmount.setText(Util.fixAmountFormat(amount == null ? 0 : amount));
        card.btnFindDriverCancel.setOnClickListener(v -> startCancel(false));
        findDriverCard = card.getRoot();
        // in the home sheet's place, over all of it (the map stays in view)
        main.homeScreen.getRoot().addView(findDriverCard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the finding-driver card (a driver accepted, or the booking ended). */
    public void hideFindDriver() {
        // The card is removed only when attached; afterwards the field is null, which retryBooking
        // checks.
        if (findDriverCard != null && findDriverCard.getParent() != null) ((ViewGroup) findDriverCard.getParent()).removeView(findDriverCard);
        findDriverCard = null;
    }

    /**
     * Cancel the current booking: with a charge, the rider must accept it first; then confirm,
     * booking/cancel, and the reason (booking/cancel/reason/update).
     */
    public void startCancel(boolean withCharge) {
        if (withCharge) {
            // The flag is cleared before the dialog shows and read when it closes; only when it is
            // true is it cleared and the plain confirm shown.
            ActivityMain.isAccept = false;
            CancellationChargeDialog charge = new CancellationChargeDialog(main);
            charge.setOnDismissListener(d -> {
                if (ActivityMain.isAccept) {
                    ActivityMain.isAccept = false;
                    startCancel(false);
                }
            });
            charge.show();
            return;
        }
        new DialogUtils().buildDialogMessage(new CallbackMessage() {
            @Override
            public void onSuccess(BottomSheetDialog dialog) {
                dialog.dismiss();
                // The cancel is sent with an empty reason; askReason sends the reason separately
                // afterwards.
                cancelBooking("", () -> askReason());
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onAdd(BottomSheetDialog dialog, String title, String description, String other) {
            }
        }, main.getString(R.string.ActivityChoosePlaceCancel), main.getString(R.string.ActivityChoosePlaceCancelDescription), true);
    }

    /**
     * Cancels CommonUtils.BookingId as the user with cancelType 0. On success the card is removed
     * and then runs, either asking the reason or offering the dispatcher.
     */
    private void cancelBooking(String why, Runnable then) {
        JsonObject body = new JsonObject();
        body.addProperty("companyId", 4);
        body.addProperty("bookingId", CommonUtils.BookingId);
        body.addProperty("cancelBy", "user");
        body.addProperty("cancelType", 0);
        body.addProperty("reason", why);
        body.addProperty("userId", CommonUtils.UserId);
        Api.CreateNodeApiCommand(true).changeBookingStatus(CommonUtils.JwtToken, body).enqueue(new Callback<ModelCancelBooking>() {
            @Override
            public void onResponse(@NonNull Call<ModelCancelBooking> call, @NonNull Response<ModelCancelBooking> response) {
                if (response.body() == null) return;
                if (!Boolean.TRUE.equals(response.body().getStatus())) {
                    // Status code 10 shows the cancel-error message; any other false status shows
                    // nothing and skips then.
                    if (response.body().getStatusCode() == 10) Utility.Toast(main.getString(R.string.cancleBookingError));
                    return;
                }
                new OtherCommonClass(main).captureCancelBookingByRiderEvent();
                hideFindDriver();
                then.run();
            }

            @Override
            public void onFailure(@NonNull Call<ModelCancelBooking> call, @NonNull Throwable t) {
            }
        });
    }

    private void askReason() {
        new DialogUtils().buildCancelReasonDialog(new CallbackMessage() {
            @Override
            public void onSuccess(BottomSheetDialog dialog) {
                // Sends the reason picked last through onAdd, or the previous one when none was
                // picked this time.
                JsonObject body = new JsonObject();
                body.addProperty("companyId", 4);
                body.addProperty("userId", CommonUtils.UserId);
                body.addProperty("bookingId", CommonUtils.BookingId);
                body.addProperty("reason", reason);
                Api.CreateNodeApiCommand(false).cancelBookingReason(CommonUtils.JwtToken, body).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // The cancelled message shows for any answer, whatever its content.
                        Utility.Toast(main.getString(R.string.booking_cancelled));
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    }
                });
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
            }

            @Override
            public void onAdd(BottomSheetDialog dialog, String title, String description, String other) {
                reason = title;
            }
        }, new BottomSheetDialog(main, R.style.TransparentDialog), bookedTaxi, bookedTow);
    }

    /**
     * No driver took the booking (the RetryBooking flag, handed on by ManageCreatedBooking): retry
     * it (booking/retry), or cancel it and offer to ask the dispatcher.
     */
    public void onRetryBooking() {
        hideFindDriver(); // the search has ended; a retry shows the card again
        DialogDriverNotFoundBinding notFound = DialogDriverNotFoundBinding.inflate(main.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(main);
        // Not cancelable, so the rider must choose retry or cancel.
        dialog.setCancelable(false);
        dialog.setContentView(notFound.getRoot());
        notFound.btnDriverNotYES.setOnClickListener(v -> {
            dialog.dismiss();
            retryBooking();
        });
        notFound.btnDriverNotNO.setOnClickListener(v -> {
            dialog.dismiss();
            // The cancel carries the no-driver text as its reason; only after it succeeds is the
            // dispatcher offered.
            cancelBooking(main.getString(R.string.no_driver_found), this::offerDispatcher);
        });
        dialog.show();
    }

    /** Sends the current booking out to drivers again (booking/retry) and shows the finding-driver card. */
    public void retryBooking() {
        JsonObject body = new JsonObject();
        body.addProperty("companyId", 4);
        body.addProperty("userId", CommonUtils.UserId);
        body.addProperty("bookingId", CommonUtils.BookingId);
        Api.CreateNodeApiCommand(true).retryBooking(CommonUtils.JwtToken, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // The card is shown again with the stored fare only on a true status and when no
                // card is showing; a null fare shows 0.
                if (response.body() != null && response.body().get("status").getAsBoolean() && findDriverCard == null) {
                    showFindDriver(fare);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            }
        });
    }

    /** Ask the dispatcher to book instead: the chat opens and sends the booking. */
    private void offerDispatcher() {
        new DialogUtils().buildDialogMessage(new CallbackMessage() {
            @Override
            public void onSuccess(BottomSheetDialog dialog) {
                dialog.dismiss();
                // Both static flags are set before the chat starts.
                UserVerificationProofActivity.IsBookNow = true;
                UserVerificationProofActivity.IsDispatcherChat = true;
                // With no booking kept, the extra is null.
                main.startActivity(new Intent(main, ActivityMessage.class).putExtra("bookingjsones", lastBooking == null ? null : lastBooking.toString()));
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onAdd(BottomSheetDialog dialog, String title, String description, String other) {
            }
        }, main.getString(R.string.ask_dispatcher_title), main.getString(R.string.ask_dispatcher_message), true);
    }

    // ---------------------------------------------------------------- outstation

    private void askOutstationTrip() {
        // The positive button picks one way and the cancel button a round trip; either goes on to
        // the dates.
        new DialogUtils().buildDialogMessage(new CallbackMessage() {
            @Override
            public void onSuccess(BottomSheetDialog dialog) {
                dialog.dismiss();
                pickOutstationDates(true);
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
                pickOutstationDates(false);
            }

            @Override
            public void onAdd(BottomSheetDialog dialog, String title, String description, String other) {
            }
        }, main.getString(R.string.ActivityMainOutstation), main.getString(R.string.outstation_trip_message),
                main.getString(R.string.outstation_one_way), main.getString(R.string.outstation_round_trip), true);
    }

    /** Leave-on (and return-by) dates; the return is at least the drive there and back at 25 km/h. */
    private void pickOutstationDates(boolean isOneWay) {
        Calendar start = Calendar.getInstance();
        // The earliest start is 30 minutes ahead: at 10:29 that is 10:59, and 59 is at least 57,
        // so one minute is added to give 11:00.
        start.add(Calendar.MINUTE, 30);
        // the picker offers the start's later minutes in steps of 3: from :57 on its first hour would have none
        if (start.get(Calendar.MINUTE) >= 57) start.add(Calendar.MINUTE, 60 - start.get(Calendar.MINUTE));
        // Straight-line distance in metres, turned into km; it needs both the pickup and the drop.
        float km = Util.DistanceBetweenTwoLocation(pickup.getLat(), pickup.getLng(), drop.getLat(), drop.getLng()) / 1000;
        // The return comes at least an hour plus the round trip at 25 km/h after the start: 50 km
        // gives 100 / 25 = 4 hours, plus 1, so 5 hours.
        Date end = new Date(start.getTimeInMillis() + (long) (km * 2 / 25 * 3_600_000L) + 3_600_000L);
        new DialogUtils().buildDialogOutstaionDatePicker(Constants.ServerDateFormat.format(start.getTime()), Constants.ServerDateFormat.format(end), 1, isOneWay,
                new DialogUtils.CallbackOutstationDate() {
                    @Override
                    public void onConfirm(Dialog dialog, String leave, String back) {
                        dialog.dismiss();
                        oneWay = isOneWay;
                        // Both dates go into the server format; a one-way trip keeps no return
                        // date.
                        leaveOn = serverDate(leave);
                        returnBy = isOneWay ? "" : serverDate(back);
                        getOutstationPrice();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /** The picker gives "yyyy-MM-dd HH:mm" (one way) or with seconds (round trip). */
    private static String serverDate(String date) {
        // A 16-character value gets ":00" appended; any other length passes unchanged.
        return date.length() == 16 ? date + ":00" : date;
    }

    /**
     * Built fresh from the fields on each call and used both for the outstation fare and in the
     * booking's extra.
     */
    private JsonObject outstationFields() {
        JsonObject extra = new JsonObject();
        extra.addProperty("isOneWay", oneWay ? 1 : 0);
        extra.addProperty("leaveOnDate", leaveOn);
        extra.addProperty("returnByDate", returnBy);
        return extra;
    }

    private void getOutstationPrice() {
        JsonObject body = tripBody();
        // The outstation dates and one-way flag are added to the shared trip body.
        for (String key : outstationFields().keySet()) body.add(key, outstationFields().get(key));
        Api.CreateNodeApiCommand(true).getFixPriceAndZoneOutStation(CommonUtils.JwtToken, body).enqueue(new Callback<ModelOutStationFixPrice>() {
            @Override
            public void onResponse(@NonNull Call<ModelOutStationFixPrice> call, @NonNull Response<ModelOutStationFixPrice> response) {
                if (response.body() == null) return;
                if (!Boolean.TRUE.equals(response.body().getStatus()) || response.body().getCarInfo() == null || response.body().getCarInfo().isEmpty()) {
                    showNoCar();
                    return;
                }
                outstationQuote = response.body();
                // Kept in a static field of ActivityMain, with 0 when the answer has none.
                ActivityMain.outStationUserOutStandingAmount = outstationQuote.getUserOutStandingAmount() == null ? 0 : outstationQuote.getUserOutStandingAmount();
                String[] cars = new String[outstationQuote.getCarInfo().size()];
                for (int i = 0; i < cars.length; i++) {
                    ModelOutStationFixPrice.CarInfo car = outstationQuote.getCarInfo().get(i);
                    // Each item shows the car type and its formatted rent.
                    cars[i] = car.getCarType() + "   " + Util.fixAmountFormat(car.getCarRent());
                }
                new AlertDialog.Builder(main).setTitle(R.string.booking_choose_car).setItems(cars, (d, which) -> {
                    // The index is kept for createBooking, which runs when this screen returns
                    // RESULT_OK under REQUEST_OUTSTATION.
                    outstationCar = which;
                    try {
                        // The dates are turned back from the server format for display; a one-way
                        // trip passes an empty return date.
                        main.startActivityForResult(new Intent(main, ActivityOutstationBookACar.class)
                                .putExtra("outStationList", outstationQuote)
                                .putExtra("adapterPosition", which)
                                .putExtra("leaveOnDate", Constants.UserShowShortDateFormat.format(Constants.ServerDateFormat.parse(leaveOn)))
                                .putExtra("returnByDate", returnBy.isEmpty() ? "" : Constants.UserShowShortDateFormat.format(Constants.ServerDateFormat.parse(returnBy))), REQUEST_OUTSTATION);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }).show();
            }

            @Override
            public void onFailure(@NonNull Call<ModelOutStationFixPrice> call, @NonNull Throwable t) {
                if (t.getMessage() != null) Utility.Toast(t.getMessage());
                showPicker();
            }
        });
    }

    // ---------------------------------------------------------------- box delivery

    private void openDelivery() {
        // Buy and send each open the box item sheet with a different last argument.
        SelecteDeliveryBinding delivery = SelecteDeliveryBinding.inflate(main.getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(main);
        sheet.setContentView(delivery.getRoot());
        delivery.imgBackButton.setOnClickListener(v -> sheet.dismiss());
        delivery.constraintBuy.setOnClickListener(v -> {
            sheet.dismiss();
            FragmentEnterBoxBottomSheet.newInstance(true, null, false).show(main.getSupportFragmentManager(), "box");
        });
        delivery.constraintSend.setOnClickListener(v -> {
            sheet.dismiss();
            FragmentEnterBoxBottomSheet.newInstance(true, null, true).show(main.getSupportFragmentManager(), "box");
        });
        sheet.show();
    }

    /** The box item is saved: choose where it goes, then a box car. */
    public void onBoxSave() {
        // reset() already ran when Delivery was chosen, so this flag set afterwards lasts into
        // tripBody and the booking.
        isBox = 1;
        showPicker();
    }

    // ---------------------------------------------------------------- offers and packages

    public void openOffers() {
        // The chosen offer comes back in onActivityResult and becomes the drop.
        main.startActivityForResult(new Intent(main, ActivityOffers.class), ActivityOffers.REQUESTCODE_OFFERS);
    }

    public void openPackages() {
        // A successful purchase comes back in onActivityResult and shows the bought package.
        main.startActivityForResult(new Intent(main, ActivityPackages.class), ActivityPackages.REQUESTCODE_PACKAGE);
    }

    private void showPackageBought(Package bought) {
        LayoutPackageBoughtBinding view = LayoutPackageBoughtBinding.inflate(main.getLayoutInflater());
        Dialog dialog = new Dialog(main, R.style.AppTheme);
        dialog.setContentView(view.getRoot());
        if (bought != null) {
            // A null package shows the layout's own text; the ride count shows only when the
            // package has a limit.
            view.mainText.setText(bought.getPackageTitle());
            if (bought.getPackageRideLimit() != null) view.subText.setText(main.getString(R.string.package_rides, bought.getPackageRideLimit()));
        }
        view.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The dialog closes itself after 3000 ms, or sooner when tapped.
        Constant.handler.postDelayed(dialog::dismiss, 3000);
    }

    // ---------------------------------------------------------------- results

    /** Results of the screens this flow starts; true when the result was one of them. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CommonUtils.ActivityChoosePlaceConstant:
                // A result without lat is ignored; the place goes into whichever field is being
                // edited.
                if (resultCode == android.app.Activity.RESULT_OK && data != null && data.hasExtra("lat")) {
                    String address = data.getStringExtra("address");
                    choose(address, address, data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
                }
                return true;
            case CommonUtils.ActivityAddSavedPlaceConstant:
                // The saved-place rows are read again whatever the result, so a newly saved place
                // shows.
                if (picker != null) showSavedPlaces();
                return true;
            case CommonUtils.ActivityAddPaymentConstant:
                // The coupon is replaced only when the payment screen returns one, but the payment
                // text is always refreshed.
                if (data != null && data.hasExtra("modelCheckCoupon")) {
                    CommonUtils.modelCheckCoupon = (ModelCheckCoupon) data.getSerializableExtra("modelCheckCoupon");
                    applyCoupon();
                }
                showPayment();
                return true;
            case CommonUtils.ActivityMainPhoneBook:
                if (resultCode == android.app.Activity.RESULT_OK && data != null) onContactPicked(data.getStringExtra("name"), data.getStringExtra("phoneNo"));
                return true;
            case ActivityManualAddress.REQUEST_CODE_MANUAL_ADDRESS:
                if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                    ManualAddress address = (ManualAddress) data.getSerializableExtra(ActivityManualAddress.KEY_MANUAL_ADDRESS_DATA);
                    // The street location is "lat,lng": "29.3, 47.9" gives 29.3 and 47.9.
                    String[] at = address.getSelectedStreet().getLocation().split(",");
                    choose(address.getTitle(), address.getFinalAddress(), Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
                }
                return true;
            case REQUEST_OUTSTATION:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    // A coupon from the outstation screen is sent as couponCode in the extra
                    // fields.
                    CouponData coupon = data == null ? null : (CouponData) data.getSerializableExtra("modelCheckCoupon");
                    JsonObject extra = outstationFields();
                    if (coupon != null) extra.addProperty("couponCode", coupon.getCouponCode());
                    createBooking(extra);
                }
                return true;
            case ActivityOffers.REQUESTCODE_OFFERS:
                if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                    ModelOffer.Offer offer = (ModelOffer.Offer) data.getSerializableExtra(ActivityOffers.EXTRA_OFFER);
                    // The offer's place becomes the drop of a fresh trip.
                    reset();
                    drop = new LocationStop(offer.getLocation().getLat(), offer.getLocation().getLong(), offer.getLocation().getAddress());
                    showPicker();
                    // showPicker fills the pickup from the current location when it can, so a
                    // known location goes straight to fares.
                    if (pickup != null) proceed();
                }
                return true;
            case ActivityPackages.REQUESTCODE_PACKAGE:
                if (resultCode == android.app.Activity.RESULT_OK && data != null && data.getBooleanExtra(ActivityPackages.IS_SUCCESS, false)) {
                    new OtherCommonClass(main).captureBuyPackageEvent();
                    showPackageBought((Package) data.getSerializableExtra(ActivityPackages.PACKAGE));
                }
                return true;
            default:
                // Any other request code is left for ActivityMain to handle.
                return false;
        }
    }

    // ---------------------------------------------------------------- place rows

    /** A suggestion (placeId) or a recent place (position). */
    private static final class Row {
        /**
         * A suggestion has a placeId and zero coordinates; a recent place has a null placeId and
         * real coordinates.
         */
        final String placeId, name, address;
        final double lat, lng;

        Row(String placeId, String name, String address, double lat, double lng) {
            this.placeId = placeId;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /**
     * Holds the list it is given rather than a copy, so changes to rows show after
     * notifyDataSetChanged.
     */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Row> list;

        RowAdapter(List<Row> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemPlacePicker1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemPlacePicker1Binding item = ItemPlacePicker1Binding.bind(holder.itemView);
            Row row = list.get(position);
            item.TextPlacePickerName.setText(row.name);
            item.TextPlacePickerDetail.setText(row.address);
            // The icon tells recent places from suggestions.
            item.ImgItemPlacePicker.setImageResource(row.placeId == null ? R.drawable.img_pickup_address : R.drawable.select_address_pin);
            // A tap resolves the row through pick(), which ends in choose().
            holder.itemView.setOnClickListener(v -> pick(row));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}

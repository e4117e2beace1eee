/*
 * Lists the signed-in user's past and upcoming bookings in one RecyclerView and lets a top sheet
 * switch between the two. getBookingHistory and getBookingUpcoming fetch pages from the server by
 * offset and merge them into listBooking or listUpcomingBooking, which the adapters render.
 * Scrolling to the bottom asks for the next page. Tapping a past trip calls onTripChoose, which
 * expands a details sheet, fills it in initNewData and draws the route in loadMapData once the map
 * is ready. Upcoming bookings can be cancelled with a reason or moved to a new pickup time, with a
 * repriced fare to confirm when the day/night time type changes. A broadcast receiver, registered
 * only between onResume and onPause, reacts to booking status pushes by showing dialogs and
 * reloading the upcoming list.
 */
package com.almerel.passenger.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amalbit.trail.Route;
import com.amalbit.trail.RouteOverlayView;
import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.androidbolts.topsheet.TopSheetBehavior;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.maps.android.SphericalUtil;
import com.makesense.labs.curvefit.Curve;
import com.makesense.labs.curvefit.impl.CurveManager;
import com.makesense.labs.curvefit.interfaces.OnCurveClickListener;
import com.makesense.labs.curvefit.interfaces.OnCurveDrawnCallback;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.BookingFlag;
import com.almerel.passenger.Uitility.CallbackMessage;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.ProgressBarLikeUber;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterChooseTrip;
import com.almerel.passenger.adapter.AdapterChooseTripUpcoming;
import com.almerel.passenger.adapter.AdapterStopAddress;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.fragment.FragmentEnterBoxBottomSheet;
import com.almerel.passenger.model.BookingWithStatus;
import com.almerel.passenger.model.BoxScreenshot;
import com.almerel.passenger.model.ModelBoxItem;
import com.almerel.passenger.model.ModelCancelBooking;
import com.almerel.passenger.model.ModelEditBooking;
import com.almerel.passenger.model.ModelEditGetFixPrice;
import com.almerel.passenger.model.ModelHistoryBooking;
import com.almerel.passenger.model.ModelUpcomingBooking;
import com.almerel.passenger.other.OtherCommonClass;

import org.jetbrains.annotations.NotNull;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the adapter's trip-choice callback and map readiness, the class takes the curve
 * manager's drawn and click callbacks, which are empty at the end of the class. onClick is marked
 * as an override, and the activity passes itself as the click listener for several views.
 */
@SuppressLint("MissingPermission")
public class ActivityChooseTrip extends NewBaseActivity implements AdapterChooseTrip.OnTripChooseListener, OnMapReadyCallback, OnCurveDrawnCallback, OnCurveClickListener {

    /**
     * Set by the constructor, so it always points at the most recently constructed
     * ActivityChooseTrip.
     */
    public static ActivityChooseTrip instance;

    /**
     * Bound in initBottomSheet and given a listener in onCreate that finishes this activity. Being
     * static, it can be reached without a reference to the activity.
     */
    public static Button btnPerformClick;

    /**
     * A new manager is created on every loadMapData. onBackPressed unregisters it and sets it to
     * null when the details sheet closes.
     */
    public CurveManager curveManager;
    /**
     * The most recent page requests. The scroll listener only asks for another page when the
     * matching call is non-null, which means a first page has already been requested.
     */
    Call<ModelHistoryBooking> callGetHistory;
    Call<ModelUpcomingBooking> callGetUpcoming;

    TextView tvTitle, txt_layout_no_data;
    CoordinatorLayout MainLayout;
    TopSheetBehavior<View> topSheetBehavior;
    BottomSheetBehavior<LinearLayout> pastDetailBottomSheetBehaviour;
    GoogleMap googleMap;
    BottomSheetDialog bottomSheetRetryBooking;
    /**
     * Filled by initNewData for the trip shown in the details sheet. The driver fields feed the
     * driver-detail screen, and PaymentMode feeds the receipt screen.
     */
    String CreateDate, PaymentMode, PickUpAddress, DropAddress, DriverId, DriverName, DriverImage, DriverCreateDate, bookingId;
    Date selectedDate = null;
    /**
     * Boxed so that loadMapData can tell "no trip chosen yet" (null) apart from a real coordinate;
     * they stay null until the first initNewData.
     */
    Double PickupLat, PickupLng, DropLat, DropLng, DriverAvgRate;
    LinearLayout Linear_Choose_Trip_Select, pastDetailBottomSheet, coll_Choose_Trip_Select, Linear_Item_Past_Details_Card, Linear_Item_Past_Details_Cash;
    ImageView Image_Toolbar_Back, Img_Choose_Trip_Select_Down, Img_Past, Img_Upcoming, Progress_Bar_Loader;
    RelativeLayout Rel_Past, Rel_Upcoming, Rl_Collapse_Toolbar, Rel_Past_Details_Receipt, Rel_layout_no_data;
    RecyclerView RV_Your_Trip, Recycler_StopAddress;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    View topSheet, View_Line_1, View_Line_2, View_Line_3, View_Last_Stop;
    FrameLayout Linear_Choose_Trim_Selection_Layout;
    TextView Text_Item_Past_Details_BookingId, Text_Item_Past_Details_Amount, Text_Item_Past_Details_Taxi_Type, Text_Item_Past_Details_Create_Date, Text_Item_Past_Details_Status, Text_Item_Past_Details_Driver_Name,
            Text_Past_Details_Image, Text_Item_Past_booking_info, Text_Item_Past_Rental_Package, Text_Choose_Trip_Select,Text_Item_Past_Details_Card_Amount, Text_Item_Past_Details_Cash_Amount;

    private TextView Text_Item_Past_Details_Reason;

    CircleImageView Image_Past_Details_Driver_Image;
    private ImageView Img_item_past_booking_info;
    CardView Card_Past_Details_Driver;


    /**
     * Holds at most one ModelHistoryBooking wrapper at index 0. Later pages are appended to that
     * wrapper's bookings list, so the page offset is the wrapper's booking count.
     */
    ArrayList<ModelHistoryBooking> listBooking = new ArrayList<>();
    ArrayList<BookingWithStatus> listBusiness = new ArrayList<>();
    /**
     * Uses the same single-wrapper convention as listBooking. getBookingHistory clears it on a
     * successful past-trips response so stale upcoming data is not kept.
     */
    public static ArrayList<ModelUpcomingBooking> listUpcomingBooking = new ArrayList<>();
    /**
     * Used as the top-layer colour of the arc route drawn over the map in ShowCurvedPolyline.
     */
    static final int GREY = Color.parseColor("#FFA7A6A6");

    public ActivityChooseTrip() {
        instance = this;
    }

    /**
     * Returns the activity stored by the constructor and constructs one only when none exists yet.
     */
    public static synchronized ActivityChooseTrip getInstance() {
        if (instance == null) {
            instance = new ActivityChooseTrip();
        }
        return instance;
    }


    AdapterChooseTrip adapterChooseTrip;
    AdapterChooseTripUpcoming adapterChooseTripUpcoming;
    ProgressBarLikeUber progressBarLikeUber;
    Calendar calendar;

    private ModelHistoryBooking modelHistoryBooking;
    private ModelUpcomingBooking modelUpcomingBooking;

    /**
     * 0 means the past-trips tab and 2 means the upcoming tab. The value is passed to the adapters
     * and checked by the scroll listener and by the cancel and edit handlers.
     */
    int selectedOptionIndex = 0;
    /**
     * Captured when the activity is constructed, not when a picker opens. The time picker starts
     * one hour after this moment.
     */
    Date currentDate = Calendar.getInstance().getTime();
    /**
     * True from the start of a page request until its response or failure arrives. The scroll
     * listener checks it so that one scroll does not fire overlapping page requests.
     */
    private boolean IsCallOnGoing = false;
    /**
     * True until the first loadMapData finishes. Until then onMapReady draws the route. Afterwards
     * initNewData redraws directly, and loadMapData clears the previous markers first.
     */
    private boolean isFirst = true;
    /**
     * Set after a successful cancellation. onBackPressed returns it to the caller in the result
     * intent.
     */
    private boolean isCancelBooking = false;
    BroadcastReceiver ReceiverAcceptBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. init binds RV_Your_Trip and the top sheet.
        // initBottomSheet binds btnPerformClick, which is used below. setRecyclerView creates
        // adapterChooseTrip, which getBookingHistory notifies.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_trip);

        // Stores a preference flag recording that this screen has been opened.
        Utility.SavePreference("IsActivityChooseTrip", true);

        init();
        initBottomSheet();
        setRecyclerView();

        // An "isPast" extra of true, or no such extra at all, loads past trips. false opens the
        // upcoming tab instead.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isPast")){
            if (getIntent().getExtras().getBoolean("isPast"))
                // Get Booking List
                getListData();
            else {
                // The top sheet is expanded first because the Upcoming click handler toggles it
                // again. Starting from a non-expanded sheet, the two toggles leave it collapsed
                // while the upcoming page loads.
                toggleTopSheet();
                Rel_Upcoming.performClick();
            }
        }else {
            // Get Booking List
            getListData();
        }

        // A tap on btnPerformClick simply finishes this screen.
        btnPerformClick.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // The map is kept for later trips. Only the first trip is drawn from here. After that,
        // initNewData calls loadMapData itself because the map is already known.
        this.googleMap = googleMap;
        if (isFirst)
            loadMapData();
    }

    /**
     * Draws the chosen trip. It resets the map and route overlay after the first use, restyles the
     * map, disables gestures so the preview stays fixed, and places markers and the arc only when
     * all six pickup and drop values are set.
     */
    private void loadMapData() {
        if (!isFirst) {
            googleMap.clear();
            mRouteOverlayView.removeRoutes();
        }

        curveManager = new CurveManager(googleMap);
        curveManager.setOnCurveDrawnCallback(this);
        curveManager.setOnCurveClickListener(this);
        // The map style is applied again on each load because googleMap.clear() does not matter
        // for the style, while the curve manager is rebuilt per trip.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.uber_style_map));
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        if (PickupLat != null && PickupLng != null && PickUpAddress != null && DropLat != null && DropLng != null && DropAddress != null) {

            BitmapDrawable PickupAddressIcon = (BitmapDrawable) getResources().getDrawable(R.drawable.img_pickup_address);
            BitmapDrawable DropAddressIcon = (BitmapDrawable) getResources().getDrawable(R.drawable.img_address_drop_pin);

            LatLng mPickLatLng = new LatLng(PickupLat, PickupLng);
            LatLng mDropLatLng = new LatLng(DropLat, DropLng);

            // The 500 ms delay lets the synchronous code in initNewData finish first. In
            // particular MakeLatLngBounds runs after this method and sets the bounds field that
            // the posted block reads.
            Constant.handler.postDelayed(() -> {
                // Two or more stops with a non-empty drop address fit both ends with 90 px padding
                // over 400 ms and draw both pins plus the arc. Any other trip zooms to level 16 on
                // the pickup and shows only the pickup pin.
                if (!DropAddress.isEmpty() && modelHistory.getLocations().size() > 1) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 90), 400, null);
                    // The drop pin is scaled to 40x70 and anchored at 0.9 of its height so the pin
                    // tip sits on the point. The pickup icon is 70x70 and anchored at its centre.
                    googleMap.addMarker(new MarkerOptions()
                            .position(mDropLatLng).title(DropAddress)
                            .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(DropAddressIcon.getBitmap(), 40, 70, false))).anchor(0.5f, 0.9f));
                    googleMap.addMarker(new MarkerOptions()
                            .position(mPickLatLng).title(PickUpAddress)
                            .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(PickupAddressIcon.getBitmap(), 70, 70, false))).anchor(0.5f, 0.5f));

                    ShowCurvedPolyline(mPickLatLng, mDropLatLng);
                } else {

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mPickLatLng, 16f), 400, null);
                    googleMap.addMarker(new MarkerOptions()
                            .position(mPickLatLng).title(PickUpAddress)
                            .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(PickupAddressIcon.getBitmap(), 70, 70, false))).anchor(0.5f, 0.5f));
                }
            }, 500);
        }

        // Cleared after the first draw so later calls clear the previous trip before drawing.
        if (isFirst)
            isFirst = false;
    }

    /**
     * Builds a shallow circular arc between the two points and hands it to RouteOverlayView, which
     * animates it as an ARC route above the map.
     */
    private void ShowCurvedPolyline(@NonNull LatLng sourceLatLng, @NonNull LatLng destLatLng) {
        //Calculate distance (in meters) between two points
        double DISTANCE = SphericalUtil.computeDistanceBetween(sourceLatLng, destLatLng);
        //Calculate heading (in degrees) between two points
        double HEADING = SphericalUtil.computeHeading(sourceLatLng, destLatLng);


        //Midpoint position
        LatLng MIDPOINT = SphericalUtil.computeOffset(sourceLatLng, DISTANCE * 0.5, HEADING);

        //Calculate position of the apex circle
        double F = (0.9936 * DISTANCE * 0.5) / 0.16;
        // The centre lies F metres from the midpoint and the radius is slightly larger. With a
        // 1000 m trip, half the distance is 500, F = 0.9936*500/0.16 ≈ 3105 and radius ≈ 3145.
        // Since √(3105²+500²) ≈ 3145, the circle passes through both ends; this holds for any
        // distance because 0.9936²+0.16² equals 1.0064².
        double radius = (1.0064 * DISTANCE * 0.5) / 0.16;
        // The centre is placed 90° to one side of the travel direction. Negative headings turn
        // left by 90, others turn right by 90, which decides which side the arc bulges toward.
        LatLng APEX_POINT = SphericalUtil.computeOffset(MIDPOINT, F, HEADING < 0 ? HEADING - 90 : HEADING + 90);

        //Calculate positions of points on circle border and add them to polyline options
        int numberOfPoints = 100;                       //Change this to increase or decrease the
        //smoothness of circle.
        PolylineOptions options = new PolylineOptions();

        double firstHeading = SphericalUtil.computeHeading(APEX_POINT, sourceLatLng);
        double secondHeading = SphericalUtil.computeHeading(APEX_POINT, destLatLng);
        // The sweep runs from the centre's heading to the pickup to its heading to the drop in 100
        // equal steps. i runs 0..99, so the last point falls one step before the drop.
        double diffHeading = (secondHeading - firstHeading) / numberOfPoints;
        for (int i = 0; i < numberOfPoints; i++) {
            LatLng position = SphericalUtil.computeOffset(APEX_POINT, radius, (i * diffHeading) + firstHeading);
            options.add(position);
        }

        // The overlay needs the map's projection and camera, so the route is built once the map
        // has finished loading instead of immediately.
        googleMap.setOnMapLoadedCallback(() -> {
            new Route.Builder(mRouteOverlayView).setRouteType(RouteOverlayView.RouteType.ARC)
                    .setCameraPosition(googleMap.getCameraPosition())
                    .setProjection(googleMap.getProjection())
                    .setLatLngs(options.getPoints())
                    .setBottomLayerColor(ContextCompat.getColor(ActivityChooseTrip.this, R.color.polylineColor))
                    .setTopLayerColor(GREY)
                    .setRouteShadowColor(getResources().getColor(R.color.colorTransparentExtra))
                    .create();
        });

        // The overlay is a view drawn on top of the map, not a map shape. Each camera move passes
        // the new projection so the arc stays aligned with the tiles.
        googleMap.setOnCameraMoveListener(() -> {
            mRouteOverlayView.onCameraMove(googleMap.getProjection(), googleMap.getCameraPosition());
        });
    }

    /**
     * The trip currently shown in the details sheet. It is set in onTripChoose and read by
     * initNewData, loadMapData and the receipt and box click handlers.
     */
    ModelHistoryBooking.Booking modelHistory;
    RouteOverlayView mRouteOverlayView;
    /**
     * Built from pickup and drop by MakeLatLngBounds. It is read only inside loadMapData's delayed
     * block.
     */
    LatLngBounds bounds;
    AdapterStopAddress adapterStopAddress;
    private SupportMapFragment mapFragment;


    /**
     * Binds the views of the past-trip details sheet and its click targets (receipt, driver card),
     * the shared btnPerformClick button and the route overlay.
     */
    private void initBottomSheet() {

        Rel_Past_Details_Receipt = findViewById(R.id.Rel_Past_Details_Receipt);
        Rel_Past_Details_Receipt.setOnClickListener(this);

        Text_Item_Past_Details_Amount = findViewById(R.id.Text_Item_Past_Details_Amount);
        Text_Item_Past_Details_BookingId = findViewById(R.id.Text_Item_Past_Details_BookingId);
        Text_Item_Past_Rental_Package = findViewById(R.id.Text_Item_Past_Rental_Package);
        Text_Item_Past_Details_Taxi_Type = findViewById(R.id.Text_Item_Past_Details_Taxi_Type);
        Text_Item_Past_Details_Create_Date = findViewById(R.id.Text_Item_Past_Details_Create_Date);
        Text_Item_Past_Details_Reason = findViewById(R.id.Text_Item_Past_Details_Reason);
        // These four views are looked up through a different R class than the others. They show
        // the card and cash split of a payment.
        Linear_Item_Past_Details_Card = findViewById(com.gogreencabspassenger.R.id.Linear_Item_Past_Details_Card);
        Linear_Item_Past_Details_Cash =  findViewById(com.gogreencabspassenger.R.id.Linear_Item_Past_Details_Cash);
        Text_Item_Past_Details_Card_Amount =  findViewById(com.gogreencabspassenger.R.id.Text_Item_Past_Details_Card_Amount);
        Text_Item_Past_Details_Cash_Amount = findViewById(com.gogreencabspassenger.R.id.Text_Item_Past_Details_Cash_Amount);
        Text_Item_Past_Details_Status = findViewById(R.id.Text_Item_Past_Details_Status);
        Text_Item_Past_Details_Driver_Name = findViewById(R.id.Text_Item_Past_Details_Driver_Name);
        Text_Past_Details_Image = findViewById(R.id.Text_Past_Details_Image);
        Img_item_past_booking_info = findViewById(R.id.Img_item_past_booking_info);
        Text_Item_Past_booking_info = findViewById(R.id.Text_Item_Past_booking_info);
        Image_Past_Details_Driver_Image = findViewById(R.id.Image_Past_Details_Driver_Image);
        Card_Past_Details_Driver = findViewById(R.id.Card_Past_Details_Driver);
        btnPerformClick = findViewById(R.id.btnPerformClick);

        View_Last_Stop = findViewById(R.id.View_Last_Stop);
        View_Line_1 = findViewById(R.id.View_Line_1);
        View_Line_2 = findViewById(R.id.View_Line_2);
        View_Line_3 = findViewById(R.id.View_Line_3);


        Card_Past_Details_Driver.setOnClickListener(this);

        mRouteOverlayView = findViewById(R.id.mapOverlayView);
        Recycler_StopAddress = findViewById(R.id.Recycler_StopAddress);
        // Stop addresses get a vertical list. Fixed size is set because the list's size does not
        // depend on its contents.
        Recycler_StopAddress.setLayoutManager(new LinearLayoutManager(this));
        Recycler_StopAddress.setHasFixedSize(true);
    }

    /**
     * Clears any loaded past trips and requests the first page. getBookingHistory clears
     * listBooking again for offset 0, so the check here only avoids a redundant clear.
     */
    private void getListData() {
        if (!listBooking.isEmpty())
            listBooking.clear();

        getBookingHistory(0);
    }

    /**
     * Sets up the collapsing-toolbar variant of the header. The collapsing selector is shown and
     * clickable, the plain one is hidden with its listener removed, and the title moves from
     * tvTitle to the collapsing layout.
     */
    private void init() {

        appBarLayout = findViewById(R.id.appbar);

        Linear_Choose_Trip_Select = findViewById(R.id.Linear_Choose_Trip_Select);
        coll_Choose_Trip_Select = findViewById(R.id.coll_Choose_Trip_Select);

        Toolbar toolbar_Collapsing = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        // The collapsing toolbar becomes the action bar only when none is set yet.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar_Collapsing);
        }
        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        coll_Choose_Trip_Select.setVisibility(View.VISIBLE);
        Linear_Choose_Trip_Select.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());
        coll_Choose_Trip_Select.setOnClickListener(this);
        Linear_Choose_Trip_Select.setOnClickListener(null);
        Text_Choose_Trip_Select = findViewById(R.id.coll_Text_Choose_Trip_Select);
        calendar = Calendar.getInstance();
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        pastDetailBottomSheet = findViewById(R.id.pastDetailBottomSheet);
        Image_Toolbar_Back.setOnClickListener(this);
        RV_Your_Trip = findViewById(R.id.RV_Your_Trip);
        txt_layout_no_data = findViewById(R.id.txt_layout_no_data);
        Rel_layout_no_data = findViewById(R.id.Rel_layout_no_data);
        topSheet = findViewById(R.id.topsheet);
        MainLayout = findViewById(R.id.MainLayout);
        Progress_Bar_Loader = findViewById(com.gogreencabspassenger.R.id.Progress_Bar_Loader);
        progressBarLikeUber = new ProgressBarLikeUber(Progress_Bar_Loader);
        RV_Your_Trip.setOnClickListener(this);
        RV_Your_Trip.setHasFixedSize(true);

        topSheetBehavior = TopSheetBehavior.from(topSheet);
        // Hideable so the top sheet can be toggled fully out of view.
        topSheetBehavior.setHideable(true);

        Linear_Choose_Trim_Selection_Layout = findViewById(R.id.Linear_Choose_Trim_Selection_Layout);
        Rel_Past = findViewById(R.id.Rel_Past);
        Img_Past = findViewById(R.id.Img_Past);
        Rel_Upcoming = findViewById(R.id.Rel_Upcoming);
        Img_Upcoming = findViewById(R.id.Img_Upcoming);
        Img_Choose_Trip_Select_Down = findViewById(R.id.Img_Choose_Trip_Select_Down);
        pastDetailBottomSheetBehaviour = BottomSheetBehavior.from(pastDetailBottomSheet);
        pastDetailBottomSheetBehaviour.setHideable(true);
        // The details sheet starts hidden and cannot be dragged, so it opens and closes only
        // through onTripChoose and onBackPressed.
        pastDetailBottomSheetBehaviour.setDraggable(false);
        pastDetailBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        pastDetailBottomSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The tab selector is hidden while trip details are expanded and comes back when
                // the sheet is hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    coll_Choose_Trip_Select.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    coll_Choose_Trip_Select.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Switching to past trips sets the label that other code reads to detect the tab, toggles
        // the top sheet closed and builds a fresh adapter for index 0 before reloading page 0.
        Rel_Past.setOnClickListener(view -> {

            Text_Choose_Trip_Select.setText(getResources().getString(R.string.ActivityChooseTripPast));
            selectedOptionIndex = 0;
            toggleTopSheet();
            adapterChooseTrip = new AdapterChooseTrip(ActivityChooseTrip.this, listBooking, listBusiness, selectedOptionIndex, ActivityChooseTrip.this);
            RV_Your_Trip.setAdapter(adapterChooseTrip);

            if (!listBooking.isEmpty())
                listBooking.clear();

            getBookingHistory(0);
        });

        // setRecyclerViewUpcoming must run before getBookingUpcoming, because the response handler
        // notifies adapterChooseTripUpcoming. Page 0 of getBookingUpcoming notifies
        // adapterChooseTrip, which setRecyclerView created in onCreate.
        Rel_Upcoming.setOnClickListener(view -> {
            Text_Choose_Trip_Select.setText(getResources().getString(R.string.ActivityChooseTripUpcoming));
            selectedOptionIndex = 2;
            toggleTopSheet();

            if (!listUpcomingBooking.isEmpty())
                listUpcomingBooking.clear();
            setRecyclerViewUpcoming();
            getBookingUpcoming(0);
        });

        RV_Your_Trip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A next page is requested when the list cannot scroll further down and the scroll
                // actually moved (dy != 0). The offset is the number of bookings already merged
                // into the wrapper; with 10 loaded, the request uses offset 10.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // Index 0 pages past trips. Any index other than 0 or 1 (here 2) pages
                    // upcoming trips.
                    if (selectedOptionIndex == 0) {
                        if (callGetHistory != null && !IsCallOnGoing) {
                            getBookingHistory(listBooking.get(0).getBookings().size());
                        }
                    } else if (selectedOptionIndex != 1) {
                        if (callGetUpcoming != null && !IsCallOnGoing) {
                            getBookingUpcoming(listUpcomingBooking.get(0).getBookings().size());
                        }
                    }
                }
            }
        });


        // Only builds the receiver; onResume registers it and onPause unregisters it.
        BroadCastReceivers();

    }
    /**
     * Shows a non-cancelable sheet with a title and message and hides its book-now button. Its
     * remaining button sets ActivityMain's dispatcher flag and closes this screen, so the user
     * returns to the main screen after a dispatcher change.
     */
    @SuppressLint("InflateParams")
    private void showDialog(String title, String description) {
        bottomSheetRetryBooking = new BottomSheetDialog(activity, R.style.TransparentCancelableDialog);
        @SuppressLint("InflateParams") View sheetView = activity.getLayoutInflater().inflate(R.layout.activity_main_driver_cancel, null);
        TextView descriptionText = sheetView.findViewById(R.id.Text_description);
        TextView titleText = sheetView.findViewById(R.id.textTitle);
        Button btnDriverCancel = sheetView.findViewById(R.id.btn_driver_cancel_booking);
        Button btnBookNow = sheetView.findViewById(R.id.btn_book_now);

        btnBookNow.setVisibility(View.GONE);
        bottomSheetRetryBooking.setCancelable(false);
        titleText.setText(title);
        descriptionText.setText(description);
        bottomSheetRetryBooking.setContentView(sheetView);

        // The dialog is not shown while the activity is finishing, because a dialog cannot attach
        // to a finishing window.
        if (!activity.isFinishing())
            bottomSheetRetryBooking.show();

        btnDriverCancel.setOnClickListener(view -> {
            ActivityMain.isDispatcherCreateBooking = true;
            bottomSheetRetryBooking.dismiss();
            Util.HideKeyboard();
            finish();
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a retry sheet that is still showing so it does not outlive the activity's
        // window.
        if (bottomSheetRetryBooking != null && bottomSheetRetryBooking.isShowing()) {
            bottomSheetRetryBooking.cancel();
            bottomSheetRetryBooking.dismiss();
        }
    }

    /**
     * Builds the receiver for booking status pushes. Dispatcher edit, create and transfer flags
     * reset ActivityMain's geometry key, set its manageBooking flag, show an explanatory sheet and
     * forward the flag to ActivityMain. Dispatcher cancel and no-show flags only show the cancel
     * sheet. The upcoming list may then reload.
     */
    private void BroadCastReceivers() {
        ReceiverAcceptBooking = new BroadcastReceiver() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onReceive(Context context, Intent intent) {

                if(intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue())) {
                    ActivityMain.geoMetryKey = "";
                    ActivityMain.manageBooking = true;
                    showDialog(activity.getString(R.string.edit_booking_title),activity.getString(R.string.edit_booking_message));
                    ActivityMain.getInstance().ManageCreatedBooking(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue(), null);
                }

                if(intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue())) {
                    ActivityMain.geoMetryKey = "";
                    ActivityMain.manageBooking = true;
                    showDialog(activity.getString(R.string.booking_created),activity.getString(R.string.booking_created_message));
                    ActivityMain.getInstance().ManageCreatedBooking(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue(), null);
                }
                if(intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING.getValue())) {
                    ActivityMain.geoMetryKey = "";
                    ActivityMain.manageBooking = true;
                    showDialog(activity.getString(R.string.booking_created),activity.getString(R.string.booking_created_message));
                    ActivityMain.getInstance().ManageCreatedBooking(BookingFlag.DISPATCHER_TRANSFER_BOOKING.getValue(), null);
                }

                if (intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CANCEL.getValue()) ||
                        intent.getStringExtra("statusFlag").equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())) {
                    ActivityMain.geoMetryKey = "";

                    showDialog(getString(R.string.ActivityMainDriverCancelTitle),getString(R.string.ActivityMainDriverCancelDetails));

                }
                // The current tab is found from the selector label text, not from
                // selectedOptionIndex.
                if (Text_Choose_Trip_Select.getText().toString().equals(getString(R.string.ActivityChooseTripUpcoming))) {

                    if (listUpcomingBooking != null && !listUpcomingBooking.isEmpty() && listUpcomingBooking.get(0).getBookings() != null && listUpcomingBooking.get(0).getBookings().size() > 0) {

                        // Begin-trip and pending pushes never reload the upcoming list, even when
                        // it has bookings.
                        if (!intent.getStringExtra("statusFlag").equals(BookingFlag.BEGIN_TRIP.getValue())
                                && !intent.getStringExtra("statusFlag").equals(BookingFlag.BOOKING_PENDING.getValue())) {
                            // The cancel, no-show, rate, dispatcher-cancel and dispatcher-edit
                            // flags do not depend on i, so they reload on the first pass. For
                            // other flags the list reloads at the first booking whose status is 1
                            // or 3. Each return stops after one reload.
                            for (int i = 0; i < listUpcomingBooking.get(0).getBookings().size(); i++) {
                                if (intent.getStringExtra("statusFlag").equals(BookingFlag.CANCEL_BOOKING.getValue())
                                        || intent.getStringExtra("statusFlag").equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())
                                        || intent.getStringExtra("statusFlag").equals(BookingFlag.RATE_YOUR_DRIVER.getValue())
                                        || intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CANCEL.getValue())
                                        || intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue())) {

                                    ActivityMain.geoMetryKey = "";
                                    selectedOptionIndex = 2;
                                    if (!listUpcomingBooking.isEmpty())
                                        listUpcomingBooking.clear();

                                    setRecyclerViewUpcoming();
                                    getBookingUpcoming(0);
                                    return;

                                } else if (listUpcomingBooking.get(0).getBookings().get(i).getStatus() == 1 || listUpcomingBooking.get(0).getBookings().get(i).getStatus() == 3) {
                                    if (!listUpcomingBooking.isEmpty()) {
                                        selectedOptionIndex = 2;
                                    }
                                    listUpcomingBooking.clear();

                                    setRecyclerViewUpcoming();
                                    // Get Booking List
                                    getBookingUpcoming(0);
                                    return;
                                }

                            }
                        }

                    } else {
                        // With an empty upcoming list, only a dispatcher-created booking or one
                        // transferred to another user triggers a reload, since those are the flags
                        // that can add a first entry.
                        if (listUpcomingBooking != null && ((intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue())
                                || intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER.getValue())))) {
                            ActivityMain.geoMetryKey = "";
                            selectedOptionIndex = 2;
                            if (!listUpcomingBooking.isEmpty())
                                listUpcomingBooking.clear();

                            setRecyclerViewUpcoming();
                            getBookingUpcoming(0);
                        }
                    }
                }
            }
        };
    }

    /**
     * Builds the past-trip adapter over the shared lists. The view cache is sized to the item
     * count at creation time, which is 0 when called from onCreate with an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setRecyclerView() {
        adapterChooseTrip = new AdapterChooseTrip(ActivityChooseTrip.this, listBooking, listBusiness, selectedOptionIndex, this);
        RV_Your_Trip.setLayoutManager(new LinearLayoutManager(ActivityChooseTrip.this));
        RV_Your_Trip.setItemViewCacheSize(adapterChooseTrip.getItemCount());
        RV_Your_Trip.setAdapter(adapterChooseTrip);
        adapterChooseTrip.notifyDataSetChanged();
    }

    /**
     * Creates the upcoming adapter with a listener that handles cancel and edit for one row by
     * position. Every action reads the booking at
     * listUpcomingBooking.get(0).getBookings().get(position).
     */
    public void setRecyclerViewUpcoming(){
        adapterChooseTripUpcoming = new AdapterChooseTripUpcoming(ActivityChooseTrip.this, listUpcomingBooking, selectedOptionIndex,
                new AdapterChooseTripUpcoming.OnClickListener() {
                    @Override
                    public void onCancelUpcomingRideClick(int position) {
                        // Cancel and edit are only handled while the upcoming tab (index 2) is
                        // selected.
                        if (selectedOptionIndex == 2) {
                            BottomSheetDialog bottomSheetCancelBooking = new BottomSheetDialog(activity);
                            View sheetView = ActivityChooseTrip.this.getLayoutInflater().inflate(R.layout.activity_main_cancel_booking, null);
                            bottomSheetCancelBooking.setContentView(sheetView);
                            bottomSheetCancelBooking.show();

                            Button btn_cancel_booking_NO = sheetView.findViewById(R.id.btn_cancel_booking_NO);
                            Button btn_cancel_booking_YES = sheetView.findViewById(R.id.btn_cancel_booking_YES);
                            TextView textViewTripMessage = sheetView.findViewById(R.id.Text_Trip_Message);
                            TextView textViewTripTitle = sheetView.findViewById(R.id.Text_Trip_Title);

                            textViewTripTitle.setText(getResources().getString(R.string.ActivityChoosePlaceCancel));
                            textViewTripMessage.setText(getResources().getString(R.string.ActivityChoosePlaceCancelDescription));
                            // "No" closes the confirmation sheet without changing anything.
                            btn_cancel_booking_NO.setOnClickListener(view1 -> {
                                bottomSheetCancelBooking.cancel();
                                bottomSheetCancelBooking.hide();
                            });
                            btn_cancel_booking_YES.setOnClickListener(view1 -> {
                                bottomSheetCancelBooking.cancel();

                                // After confirmation, the reason dialog opens only if the wrapper
                                // still has bookings. It is built from that booking's id and its
                                // taxi and tow flags.
                                if (listUpcomingBooking.get(0).getBookings() != null && listUpcomingBooking.get(0).getBookings().size() > 0) {
                                    cancelReasonDialog(listUpcomingBooking.get(0).getBookings().get(position).getBookingId(), position);
                                }

                            });
                        }
                    }

                    // The reason lives in a one-element array so the anonymous callback can change
                    // it. onAdd records the chosen title and onSuccess sends whatever was recorded
                    // last, which is an empty string if none was picked.
                    private void cancelReasonDialog(String bookingId, int position) {
                        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                        final String[] selectedReason = {""};
                        new DialogUtils().buildCancelReasonDialog(new CallbackMessage() {
                                    @Override
                                    public void onSuccess(BottomSheetDialog dialog) {
                                        CancelBookingApiCall(bookingId, position,selectedReason[0]);

                                    }

                                    @Override
                                    public void onCancel(BottomSheetDialog dialog) {

                                    }

                                    @Override
                                    public void onAdd(BottomSheetDialog dialog, String title, String description, String other) {
                                        selectedReason[0] = title;
                                    }
                                }, dialog
                                , listUpcomingBooking.get(0).getBookings().get(position).getIsTaxi()
                                , listUpcomingBooking.get(0).getBookings().get(position).getIsTow()
                        );

                    }
                    // Posts a user-initiated cancellation with the chosen reason, the user id and
                    // the JWT. On success it removes the row locally instead of reloading the
                    // list.
                    private void CancelBookingApiCall(String bookingId,int position,String selectedReason){

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("companyId", 4);
                        jsonObject.addProperty("bookingId", bookingId);
                        jsonObject.addProperty("cancelBy", "user");
                        jsonObject.addProperty("cancelType", 0);
                        jsonObject.addProperty("reason", selectedReason);
                        jsonObject.addProperty("userId", CommonUtils.UserId);
                        Api.CreateNodeApiCommand(true).changeBookingStatus(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelCancelBooking>() {
                            @Override
                            public void onResponse(Call<ModelCancelBooking> call, Response<ModelCancelBooking> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    Util.HideProgress();
                                    // A true status marks the cancellation for the caller's
                                    // result, stops ActivityMain's countdown and runs its finish
                                    // logic at once, then logs the rider-cancel event.
                                    if (response.body().getStatus()) {
                                        isCancelBooking = true;
                                        OtherCommonClass occ = new OtherCommonClass(activity);
                                        if (ActivityMain.countDowntimer != null) {
                                            ActivityMain.countDowntimer.cancel();
                                            ActivityMain.countDowntimer.onFinish();
                                        }
                                        occ.captureCancelBookingByRiderEvent();
                                        for (int i = 0; i < listUpcomingBooking.get(0).getBookings().size(); i++) {
                                            if (listUpcomingBooking.get(0).getBookings().get(i).getBookingId().equals((bookingId))) {
                                                // The scheduled reminder is cancelled by sending
                                                // time 0 for the numeric part of the display id. For
                                                // example "AB-0123" keeps only digits, giving "0123"
                                                // and then 123.
                                                Util.SendScheduleNotification(0, Integer.parseInt(listUpcomingBooking.get(0).getBookings().get(i).getdBookId().replaceAll("[^0-9]", "")));
                                                break;
                                            }
                                        }


                                        // The row is removed at the tapped position, and the empty
                                        // state appears when the last upcoming booking is gone.
                                        listUpcomingBooking.get(0).getBookings().remove(position);
                                        adapterChooseTripUpcoming.notifyItemRemoved(position);
                                        adapterChooseTripUpcoming.notifyDataSetChanged();

                                        if (listUpcomingBooking.get(0).getBookings().isEmpty()) {
                                            Rel_layout_no_data.setVisibility(View.VISIBLE);
                                            txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoDataUpcoming));
                                        }


                                    } else if (response.body().getStatusCode() == 10) {
                                        Utility.Toast(getString(R.string.cancleBookingError));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ModelCancelBooking> call, Throwable t) {
                                Log.d("Throwable  ------- > ", t.toString());
                            }
                        });

                    }

                    // Opens the schedule sheet pre-filled with the booking's pickup date and
                    // window. The pickers change the shared selectedDate in place, and the update
                    // button either saves directly or reprices first.
                    @Override
                    public void onEditUpcomingRideClick(int position) {

                        if (selectedOptionIndex == 2) {
                            BottomSheetDialog bottomSheetSchedule = new BottomSheetDialog(activity);
                            @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.activity_main_schedule, null);
                            bottomSheetSchedule.setContentView(sheetView);
                            bottomSheetSchedule.show();

                            TextView Text_Schedule_Time = sheetView.findViewById(R.id.Text_Schedule_Time);
                            TextView txt_schedule_title = sheetView.findViewById(R.id.Text_Schedule_Title);

                            TextView Text_Schedule_Date = sheetView.findViewById(R.id.Text_Schedule_Date);
                            Button btn_Schedule_Time = sheetView.findViewById(R.id.btn_Schedule_Time);
                            txt_schedule_title.setText(getResources().getString(R.string.edit_pickup_time));
                            btn_Schedule_Time.setText(getResources().getString(R.string.ActivityChoosePlaceUpdate));

                            try {
                                // The server time is parsed into the shared selectedDate. If
                                // parsing fails, selectedDate keeps any earlier value and the
                                // labels keep their layout text.
                                selectedDate = Constants.ServerDateFormat.parse(listUpcomingBooking.get(0).getBookings().get(position).getPickupTime());
                                String strDate = new SimpleDateFormat("E, dd MMM").format(selectedDate);

                                Text_Schedule_Date.setText(getString(R.string.ActivityMainScheduleDate) + " " + strDate);
                                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                                String startTime = timeFormat.format(selectedDate.getTime());
                                // The window shown runs from the pickup time to pickup plus
                                // Constants.SCHEDULE_TIME, both in 12-hour format.
                                String endTime = timeFormat.format(selectedDate.getTime() + Constants.SCHEDULE_TIME);
                                Text_Schedule_Time.setText(getString(R.string.ActivityMainScheduleTime) + " " + startTime + " - " + endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            Text_Schedule_Time.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The time picker opens in 12-hour mode (false) at one hour
                                    // after the activity's construction time. Choosing a time
                                    // changes only the hours and minutes of selectedDate and keeps
                                    // its date.
                                    new TimePickerDialog(
                                            activity,
                                            R.style.DialogThemeTime,
                                            new TimePickerDialog.OnTimeSetListener() {
                                                @Override
                                                public void onTimeSet(TimePicker view, int hour, int minute) {
                                                    selectedDate.setHours(hour);
                                                    selectedDate.setMinutes(minute);
                                                    String startTime = (Util.getTime(hour, minute));
                                                    String endTime = (Util.getTimeAfter15Minuit(hour, minute));
                                                    Text_Schedule_Time.setText(startTime + " - " + endTime);
                                                }
                                            },
                                            currentDate.getHours() + 1,
                                            currentDate.getMinutes(),
                                            false).show();
                                }
                            });

                            Text_Schedule_Date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Choosing a date rebuilds selectedDate from the picked day
                                    // while keeping its hour and minute, so date and time can be
                                    // edited in either order.
                                    DatePickerDialog pickerDate = new DatePickerDialog(activity,
                                            R.style.DialogTheme,
                                            (view1, year, month, dayOfMonth) -> {
                                                Calendar newDate = Calendar.getInstance();
                                                newDate.set(year, month, dayOfMonth, selectedDate.getHours(), selectedDate.getMinutes());
                                                selectedDate.setTime(newDate.getTimeInMillis());
                                                String strDate = new SimpleDateFormat("E, dd MMM").format(selectedDate);
                                                Text_Schedule_Date.setText(strDate);
                                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                            calendar.get(Calendar.DAY_OF_MONTH)
                                    );
                                    pickerDate.getDatePicker().setMinDate(System.currentTimeMillis());
                                    // The allowed range is now to now plus 30 days. The long
                                    // literal keeps 1000*60*60*24*30 = 2,592,000,000 ms from
                                    // overflowing int, whose maximum is 2,147,483,647.
                                    pickerDate.getDatePicker().setMaxDate(System.currentTimeMillis() + (1000l * 60 * 60 * 24 * 30));
                                    pickerDate.show();
                                }
                            });

                            btn_Schedule_Time.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Date newTime = new Date();
                                    // The chosen time must be later than the current time +
                                    // SCHEDULE_TIME − 20 s, taken when the button is pressed.
                                    newTime.setTime(newTime.getTime() + (Constants.SCHEDULE_TIME) - 20000);
                                    // If the time is too early, the sheet stays open and a toast
                                    // asks for a future time.
                                    if (selectedDate.after(newTime)) {
                                        String selectTime = Constants.ServerDateFormat.format(selectedDate);

                                        // timeType is 0 when Util.checkDayOrNight accepts the new
                                        // time against the dashboard's first two time details, and
                                        // 1 otherwise. A change from the booking's stored timeType
                                        // needs a new quote. An unchanged one is saved directly
                                        // with -1, so the stored type is not overwritten.
                                        int timeType = 1;
                                        if (Util.checkDayOrNight(selectedDate, CommonUtils.modelUserDashBoard.getTimeDetails().get(0), CommonUtils.modelUserDashBoard.getTimeDetails().get(1))) {
                                            timeType = 0;
                                        }
                                        bottomSheetSchedule.dismiss();
                                        if (!listUpcomingBooking.get(0).getBookings().get(position).getTimeType().equals(timeType)) {
                                            EditGetFixPriceApiCall(timeType, position, selectTime);
                                        } else {
                                            JsonObject object = new JsonObject();
                                            object.addProperty("pickupTime", selectTime);
                                            object.addProperty("companyId", 4);
                                            object.addProperty("userId", CommonUtils.UserId);
                                            object.addProperty("bookingId", listUpcomingBooking.get(0).getBookings().get(position).getBookingId());
                                            object.add("location", new GsonBuilder().create().toJsonTree(listUpcomingBooking.get(0).getBookings().get(position).getLocationJson()).getAsJsonArray());
                                            object.addProperty("timeType", listUpcomingBooking.get(0).getBookings().get(position).getTimeType());
                                            EditBookingApiCall(object, position, selectTime,-1);

                                        }
                                    } else {

                                        Toast.makeText(ActivityChooseTrip.this, getResources().getString(R.string.ActivityChoosePleaseSelectFutureTime), Toast.LENGTH_SHORT).show();

                                    }

                                }


                                // Requests a fresh fare for the moved booking. The booking type is
                                // taxi if isTaxi is 1, otherwise tow if isTow is 1, otherwise
                                // cityRide; bookingFlag 1 or 2 then overrides it. For example
                                // isTaxi 1 with bookingFlag 2 gives "outstation".
                                private void EditGetFixPriceApiCall(int timeType, int position, String selectTime) {
                                    System.out.println("timeType Before change" + timeType);
                                    JsonObject object = new JsonObject();
                                    object.addProperty("companyId", 4);
                                    object.addProperty("userId", CommonUtils.UserId);
                                    String bookingType = listUpcomingBooking.get(0).getBookings().get(position).getIsTaxi() == 1 ? "taxi" : (listUpcomingBooking.get(0).getBookings().get(position).getIsTow() == 1 ? "tow" : "cityRide");

                                    if (listUpcomingBooking.get(0).getBookings().get(position).getBookingFlag() == 1) {
                                        bookingType = "rental";
                                    } else if (listUpcomingBooking.get(0).getBookings().get(position).getBookingFlag() == 2) {
                                        bookingType = "outstation";
                                    }

                                    object.addProperty("bookingType", bookingType);
                                    object.addProperty("editType", 3);
                                    object.addProperty("carTypeId", listUpcomingBooking.get(0).getBookings().get(position).getCarTypeId());

                                    object.addProperty("bookingId", listUpcomingBooking.get(0).getBookings().get(position).getBookingId());
                                    JsonArray jsonArray = new GsonBuilder().create().toJsonTree(listUpcomingBooking.get(0).getBookings().get(position).getLocationJson()).getAsJsonArray();
                                    object.add("location", jsonArray);

                                    // Non-rental bookings with fewer than two locations are marked
                                    // isDestinationLater, so the quote does not expect a drop
                                    // point.
                                    if (listUpcomingBooking.get(0).getBookings().get(position).getBookingFlag() != 1) {
                                        if (jsonArray.size() < 2)
                                            object.addProperty("isDestinationLater", 1);
                                    }
                                    object.addProperty("timeType", timeType);

                                    Api.CreateNodeApiCommand(true).editSingleBooking(CommonUtils.JwtToken, object).enqueue(new Callback<ModelEditGetFixPrice>() {
                                        @Override
                                        public void onResponse(@NotNull Call<ModelEditGetFixPrice> call, @NotNull Response<ModelEditGetFixPrice> response) {

                                            if (response.body() != null && response.body().getStatus() != null && response.body().getStatus() && response.errorBody() == null) {
                                                Util.HideProgress();
                                                // New fare = discounted rent + toll + airport
                                                // parking + service charges; for example 20 + 2 + 1
                                                // + 0.5 = 23.5. A positive fare must be accepted in
                                                // a non-cancelable sheet before EditBookingCall
                                                // runs. A fare of zero or less is applied
                                                // immediately.
                                                Float priceAfterEditBooking = response.body().getCarRentAfterDiscount() +
                                                        response.body().getCarsDetail().getToll() + response.body().getCarsDetail().getAirportParking() + response.body().getCarsDetail().getServiceCharges();

                                                if (priceAfterEditBooking <= 0) {
                                                    EditBookingCall(response.body(), selectTime, position, timeType);
                                                } else {
                                                    BottomSheetDialog customBottomSheet = new BottomSheetDialog(activity, R.style.TransparentDialog);
                                                    customBottomSheet.setCanceledOnTouchOutside(false);
                                                    customBottomSheet.setCancelable(false);
                                                    View sheetView = getLayoutInflater().inflate(R.layout.activity_main_cancel_booking, null);
                                                    customBottomSheet.setContentView(sheetView);
                                                    customBottomSheet.show();

                                                    Button btn_cancel_booking_NO = sheetView.findViewById(R.id.btn_cancel_booking_NO);
                                                    btn_cancel_booking_NO.setText(getString(R.string.ActivityMainFindDriverbtn));
                                                    Button btn_cancel_booking_YES = sheetView.findViewById(R.id.btn_cancel_booking_YES);

                                                    TextView textViewTripTitle = sheetView.findViewById(R.id.Text_Trip_Title);
                                                    TextView textViewTripMessage = sheetView.findViewById(R.id.Text_Trip_Message);
                                                    textViewTripTitle.setText(getResources().getString(R.string.ActivityMainConfirmNewFare) + "\n" + Util.fixAmountFormat(priceAfterEditBooking));
                                                    textViewTripMessage.setText(getResources().getString(R.string.ActivityMainConfirmNewFareMessage));
                                                    btn_cancel_booking_YES.setText(getResources().getString(R.string.ActivityMainAcceptFare));

                                                    // Declining the new fare only closes the sheet, and
                                                    // the booking keeps its old time.
                                                    btn_cancel_booking_NO.setOnClickListener(view1 -> {
                                                        customBottomSheet.dismiss();
                                                    });
                                                    btn_cancel_booking_YES.setOnClickListener(view1 -> {

                                                        EditBookingCall(response.body(), selectTime, position, timeType);
                                                        customBottomSheet.dismiss();
                                                    });

                                                }
                                            } else
                                                if (response.body() != null && response.body().getStatus() != null && !response.body().getStatus() && response.errorBody() == null && response.body().getStatusCode() == 1) {
                                                    Utility.Toast(getString(R.string.ActivityMainBookingEditedMaxTime));
                                                }

                                        }

                                        @Override
                                        public void onFailure(@NotNull Call<ModelEditGetFixPrice> call, @NotNull Throwable t) {

                                        }
                                    });
                                }
                            });
                        }
                    }
                });
        // The upcoming adapter uses the same layout and cache-sizing setup as setRecyclerView.
        RV_Your_Trip.setLayoutManager(new LinearLayoutManager(ActivityChooseTrip.this));
        RV_Your_Trip.setItemViewCacheSize(adapterChooseTripUpcoming.getItemCount());
        RV_Your_Trip.setAdapter(adapterChooseTripUpcoming);
        adapterChooseTripUpcoming.notifyDataSetChanged();
    }

    /**
     * Builds the full edit request from the quote (duration, zone, tariff, distance and price
     * parts, surge and airport values) plus the booking's stored locations. A missing price
     * variant is sent as an empty array. The new timeType is passed on so the local row is updated
     * too.
     */
    private void EditBookingCall(ModelEditGetFixPrice modelEditGetFixPrice, String selectTime, int position, int timeType) {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("bookingId", listUpcomingBooking.get(0).getBookings().get(position).getBookingId());
        Gson gson = new GsonBuilder().create();
        object.add("location", gson.toJsonTree(listUpcomingBooking.get(0).getBookings().get(position).getLocationJson()).getAsJsonArray());
        object.addProperty("duration", modelEditGetFixPrice.getDuration());
        object.addProperty("zoneId", modelEditGetFixPrice.getZoneId());
        object.addProperty("tarrif", modelEditGetFixPrice.getCarsDetail().getTarrif());
        object.addProperty("distance", modelEditGetFixPrice.getDistance());
        object.addProperty("distancePrice", modelEditGetFixPrice.getCarsDetail().getDistancePrice());
        object.addProperty("partial_cancel_price", modelEditGetFixPrice.getCarsDetail().getPartialCancelPrice());
        object.addProperty("durationPrice", modelEditGetFixPrice.getCarsDetail().getDurationPrice());
        object.addProperty("stopPrice", modelEditGetFixPrice.getCarsDetail().getStopPrice());
        object.addProperty("surgeMultiplier", modelEditGetFixPrice.getSurgeMultiplier());
        object.addProperty("zoneSurgePopup", modelEditGetFixPrice.getZoneSurgePopup());
        object.addProperty("carRent", modelEditGetFixPrice.getCarsDetail().getCarRent());
        object.addProperty("baseFare", modelEditGetFixPrice.getCarsDetail().getBaseFare());
        object.addProperty("role", 1);
        object.addProperty("distanceVariant", modelEditGetFixPrice.getDistanceVariant());
        object.addProperty("pickupTime", selectTime);
        object.addProperty("timeType", timeType);
        object.addProperty("isEditable", 1);
        object.addProperty("serviceCharges", modelEditGetFixPrice.getCarsDetail().getServiceCharges());
        object.addProperty("airportParking", modelEditGetFixPrice.getCarsDetail().getAirportParking());
        object.addProperty("toll", modelEditGetFixPrice.getCarsDetail().getToll());
        object.addProperty("priceFromAirportZone", modelEditGetFixPrice.getPriceFromAirportZone());
        object.add("priceVariant", gson.toJsonTree(modelEditGetFixPrice.getCarsDetail().getPriceVariant() == null ? new ArrayList<>() : modelEditGetFixPrice.getCarsDetail().getPriceVariant()).getAsJsonArray());
        EditBookingApiCall(object, position, selectTime,timeType);
    }

    /**
     * Sends an edit. On success it updates the local row's pickup time and estimated amount, and
     * its timeType unless -1 was passed. It then moves the reminder: time 0 cancels the old one,
     * and a new one is scheduled at selectedDate for the same numeric id.
     */
    private void EditBookingApiCall(JsonObject object, int position, String selectTime, int timeType) {
        Api.CreateNodeApiCommand(true).EditBooking(CommonUtils.JwtToken, object).enqueue(new Callback<ModelEditBooking>() {
            @Override
            public void onResponse(@NotNull Call<ModelEditBooking> call, @NotNull Response<ModelEditBooking> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null && response.body().getStatus() != null) {
                    Util.HideProgress();
                    if (response.body().getStatus()) {
                        System.out.println("timeType Before pass" + timeType);
                        listUpcomingBooking.get(0).getBookings().get(position).setPickupTime(selectTime);
                        listUpcomingBooking.get(0).getBookings().get(position).setEstimatedFinalAmount(response.body().getEstimatedFinalAmount());
                        if (timeType != -1){
                            listUpcomingBooking.get(0).getBookings().get(position).setTimeType(timeType);
                        }
                        System.out.println("timeType Before pass" + listUpcomingBooking.get(0).getBookings().get(position).getTimeType());

                        adapterChooseTripUpcoming.notifyDataSetChanged();
                        Utility.Toast(getString(R.string.ActivityMainBookingEdited));


                        Util.SendScheduleNotification(0, Integer.parseInt(listUpcomingBooking.get(0).getBookings().get(position).getdBookId().replaceAll("[^0-9]", "")));
                        Util.SendScheduleNotification(selectedDate.getTime(), Integer.parseInt(listUpcomingBooking.get(0).getBookings().get(position).getdBookId().replaceAll("[^0-9]", "")));
                    } else {
                        // Status codes map to toasts: 2 means the booking was not found, 1 means
                        // the edit limit was reached, 10 means the cancel error. Other codes show
                        // nothing.
                        if (!response.body().getStatus() && response.body().getStatusCode() == 2) {
                            Utility.Toast(getString(R.string.noBookingFound));
                        }
                        if (!response.body().getStatus() && response.body().getStatusCode() == 1) {
                            Utility.Toast(getString(R.string.ActivityMainBookingEditedMaxTime));
                        }
                        if (!response.body().getStatus() && response.body().getStatusCode() == 10) {
                            Utility.Toast(getString(R.string.cancleBookingError));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ModelEditBooking> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        // A click is acted on only when Util.preventMultipleClicks allows it, which filters rapid
        // repeat taps.
        if (Util.preventMultipleClicks())
            switch (view.getId()) {

                case R.id.Card_Past_Details_Driver:

                    // Opens driver details for the trip in the sheet. putDouble unboxes
                    // DriverAvgRate, so it must be set by initNewData first.
                    Intent intent = new Intent(this, ActivityDriverDetail.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("DriverId", DriverId);
                    bundle.putString("DriverName", DriverName);
                    bundle.putString("DriverImage", DriverImage);
                    bundle.putDouble("DriverAvgRate", DriverAvgRate);
                    bundle.putString("DriverCreateDate", DriverCreateDate);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;

                // Both the collapsing and the plain selector open the tab chooser.
                case R.id.coll_Choose_Trip_Select:
                case R.id.Linear_Choose_Trip_Select:
                    openSelectOptionBottomSheet();
                    break;
                case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                    onBackPressed();
                    break;

                case R.id.Rel_Past_Details_Receipt:
                    // The receipt screen gets the whole trip object and the payment mode string
                    // that the adapter supplied in its bundle.
                    Intent receiptActivity = new Intent(this, ActivityTripDetail.class);
                    receiptActivity.putExtra("TripReceiptDetails", modelHistory);
                    Bundle b = new Bundle();
                    b.putString("PaymentMode", PaymentMode);
                    receiptActivity.putExtras(b);
                    startActivity(receiptActivity);
                    break;

                // Text_Item_Past_Details_Taxi_Type is only clickable for box bookings, because
                // initNewData attaches the listener then. Missing description, addresses and price
                // become "" and 0f, and each image URL becomes a BoxScreenshot.
                case R.id.Text_Item_Past_Details_Taxi_Type:
                    ModelBoxItem boxItem = new ModelBoxItem();
                    boxItem.setBuyOrPickup(modelHistory.getBoxItem().getBoxItemType());
                    boxItem.setItemDescription(modelHistory.getBoxItem().getBoxItemDescription() != null ? modelHistory.getBoxItem().getBoxItemDescription() : "");
                    boxItem.setPickupAddress(modelHistory.getBoxItem().getBoxItemPickupAddress() != null ? modelHistory.getBoxItem().getBoxItemPickupAddress() : "");
                    boxItem.setDropoffAddress(modelHistory.getBoxItem().getBoxItemDropAddress() != null ? modelHistory.getBoxItem().getBoxItemDropAddress() : "");
                    boxItem.setBoxItemPrice(modelHistory.getBoxItem().getBoxItemPrice() != null ? modelHistory.getBoxItem().getBoxItemPrice().floatValue() : 0.0f);
                    if (modelHistory.getBoxItem().getBoxItemImages() != null && !modelHistory.getBoxItem().getBoxItemImages().isEmpty()){
                        for (String url : modelHistory.getBoxItem().getBoxItemImages()){
                            boxItem.getScreenshotList().add(new BoxScreenshot(url));
                        }
                    }
                    FragmentEnterBoxBottomSheet.newInstance(false,boxItem,false).show(getSupportFragmentManager(), "BOXBOTTOMSHEET");
                    break;

                default:
                    break;
            }

    }

    /**
     * With the details sheet open, back tears down the curve manager and map drawings, re-expands
     * the app bar and hides the sheet, and finishes with RESULT_OK if a booking was cancelled.
     * Otherwise it finishes with a result that depends on the last list loaded, always carrying
     * isCancelBooking.
     */
    @Override
    public void onBackPressed() {

        if (pastDetailBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (curveManager != null) {
                curveManager.unregister();
                curveManager = null;
            }

            if (googleMap != null) {
                googleMap.clear();
                mRouteOverlayView.removeRoutes();
            }

            appBarLayout.setExpanded(true);
            pastDetailBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            // After the first trip, isFirst stays false, so the next trip is drawn from
            // initNewData.
            if (isFirst)
                isFirst = false;

            if (isCancelBooking){
                setResult(RESULT_OK, new Intent().putExtra("isCancelBooking", isCancelBooking));
                finish();
            }
        } else {
            // Upcoming with bookings left returns RESULT_CANCELED, upcoming with none left returns
            // RESULT_OK, and past trips always return RESULT_CANCELED.
            if (isUpcoming) {
                if (!listUpcomingBooking.isEmpty() && listUpcomingBooking.get(0).getBookings() != null && listUpcomingBooking.get(0).getBookings().size() > 0) {
                    setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isCancelBooking", isCancelBooking));
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("isCancelBooking", isCancelBooking));
                }
            } else {
                setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isCancelBooking", isCancelBooking));

            }

            finish();
        }
    }


    /**
     * Toggles the tab chooser and installs a slide callback. While the sheet opens, MainLayout
     * becomes a clickable dimmed backdrop; on close it is hidden after 150 ms so the slide can
     * finish first. The tick is placed on the tab whose label matches the current selector text.
     */
    private void openSelectOptionBottomSheet() {
        toggleTopSheet();

        topSheetBehavior.setTopSheetCallback(new TopSheetBehavior.TopSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View topSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View topSheet, float devision, @NonNull Boolean topSheetBehavior) {
                if (topSheetBehavior) {
                    MainLayout.setVisibility(View.VISIBLE);
                    MainLayout.setClickable(true);
                    MainLayout.setBackgroundColor(getResources().getColor(R.color.dialogBackground));
                } else {
                    Constant.handler.postDelayed(() -> {
                        MainLayout.setVisibility(View.GONE);
                        MainLayout.setClickable(false);
                        MainLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    }, 150);
                }
            }
        });

        Img_Past.setVisibility(View.GONE);
        Img_Upcoming.setVisibility(View.GONE);
        String sValue = Text_Choose_Trip_Select.getText().toString();

        if (getResources().getString(R.string.ActivityChooseTripPast).equals(sValue)) {
            Img_Past.setVisibility(View.VISIBLE);
        } else {
            Img_Upcoming.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expands the top sheet from any other state and collapses it when it is already expanded.
     */
    private void toggleTopSheet() {
        if (topSheetBehavior.getState() != TopSheetBehavior.STATE_EXPANDED) {
            topSheetBehavior.setState(TopSheetBehavior.STATE_EXPANDED);
        } else {
            topSheetBehavior.setState(TopSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Records which list was requested last. onBackPressed uses it to choose the result code.
     */
    boolean isUpcoming;

    /**
     * Loads one page of upcoming bookings. Page 0 empties the shared list first. Later pages show
     * the progress bar and are appended into the existing wrapper. Only successful HTTP responses
     * change the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getBookingUpcoming(int offset) {
        isUpcoming = true;

        IsCallOnGoing = true;
        Rel_layout_no_data.setVisibility(View.GONE);

        if (offset == 0) {
            listUpcomingBooking.clear();
            adapterChooseTrip.notifyDataSetChanged();
        } else {
            progressBarLikeUber.startProgress();
        }


        JsonObject object = new JsonObject();
        object.addProperty("offset", offset);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("companyId", 4);

        callGetUpcoming = Api.CreateNodeApiCommand(false).findUserBooking(CommonUtils.JwtToken, object);

        callGetUpcoming
                .enqueue(new Callback<ModelUpcomingBooking>() {
                    @Override
                    public void onResponse(@NotNull Call<ModelUpcomingBooking> call, @NotNull Response<ModelUpcomingBooking> response) {
                        IsCallOnGoing = false;
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Rel_layout_no_data.setVisibility(View.GONE);
                                modelUpcomingBooking = response.body();


                                // The first non-empty page adds the response as the wrapper. Later
                                // pages append into the wrapper's list, so the next offset equals
                                // its total size.
                                if (modelUpcomingBooking.getBookings() != null && modelUpcomingBooking.getBookings().size() > 0) {
                                    if (offset == 0) {
                                        listUpcomingBooking.add(modelUpcomingBooking);
                                    } else {
                                        List<ModelUpcomingBooking.Booking> bookingList = listUpcomingBooking.get(0).getBookings();
                                        bookingList.addAll(modelUpcomingBooking.getBookings());
                                        listUpcomingBooking.get(0).setBookings(bookingList);
                                    }

                                    progressBarLikeUber.stopProgress(false);
                                    adapterChooseTripUpcoming.notifyDataSetChanged();
                                    adapterChooseTripUpcoming.notifyItemInserted(modelUpcomingBooking.getBookings().size() - 1);
                                } else {
                                    // An empty page shows the "no upcoming" state only for page 0.
                                    // An empty later page just means paging has reached the end.
                                    if (offset == 0) {
                                        Rel_layout_no_data.setVisibility(View.VISIBLE);
                                        txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoDataUpcoming));
                                    }
                                    progressBarLikeUber.stopProgress(false);
                                }
                            } else {
                                if (response.isSuccessful() && response.body().getBookings() != null && response.body().getBookings().size() > 0) {
                                } else {
                                    // A false status shows the empty state only when nothing has
                                    // been loaded, so already visible rows stay.
                                    if (listUpcomingBooking.isEmpty()) {
                                        Rel_layout_no_data.setVisibility(View.VISIBLE);
                                        txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoDataUpcoming));
                                    }
                                }
                                progressBarLikeUber.stopProgress(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ModelUpcomingBooking> call, @NotNull Throwable t) {
                        // On network failure the call flag and progress bar are reset so paging
                        // can retry on the next scroll.
                        IsCallOnGoing = false;
                        progressBarLikeUber.stopProgress(false);
                        if (listUpcomingBooking.isEmpty()) {
                            Rel_layout_no_data.setVisibility(View.VISIBLE);
                            txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoDataUpcoming));
                        }
                    }
                });
    }

    /**
     * Loads one page of past bookings, with role 1, using the same wrapper-and-offset merging as
     * getBookingUpcoming. The progress bar runs for every page, including the first.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getBookingHistory(int offset) {
        isUpcoming = false;
        IsCallOnGoing = true;
        Rel_layout_no_data.setVisibility(View.GONE);

        if (offset == 0) {
            listBooking.clear();
            adapterChooseTrip.notifyDataSetChanged();
        }
        progressBarLikeUber.startProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("role", 1);
        callGetHistory = Api.CreateNodeApiCommand(false).getBookings(CommonUtils.JwtToken, jsonObject);


        callGetHistory.enqueue(new Callback<ModelHistoryBooking>() {
            @Override
            public void onResponse(@NotNull Call<ModelHistoryBooking> call, @NotNull Response<ModelHistoryBooking> response) {
                IsCallOnGoing = false;
                progressBarLikeUber.stopProgress(false);
                if (response.body() != null && response.isSuccessful() && response.body().getStatus()) {
                    Rel_layout_no_data.setVisibility(View.GONE);

                    // A successful past-trips response empties the static upcoming list so it does
                    // not hold data from the other tab.
                    if (listUpcomingBooking != null && !listUpcomingBooking.isEmpty())
                        listUpcomingBooking.clear();

                    modelHistoryBooking = response.body();
                    if (modelHistoryBooking.getBookings() != null && modelHistoryBooking.getBookings().size() > 0) {


                        if (offset == 0) {
                            listBooking.add(modelHistoryBooking);
                        } else {
                            List<ModelHistoryBooking.Booking> bookingList = listBooking.get(0).getBookings();
                            bookingList.addAll(modelHistoryBooking.getBookings());
                            listBooking.get(0).setBookings(bookingList);
                        }

                        adapterChooseTrip.notifyDataSetChanged();
                        adapterChooseTrip.notifyItemInserted(modelHistoryBooking.getBookings().size() - 1);
                    } else {
                        // An empty page shows the "no past trips" state only if no earlier page
                        // loaded anything.
                        if (listBooking.isEmpty()) {
                            Rel_layout_no_data.setVisibility(View.VISIBLE);
                            txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoPast));
                        }
                    }
                } else {
                    if (response.isSuccessful() && response.body().getBookings() != null && response.body().getBookings().size() > 0) {
                    } else {
                        if (listBooking.isEmpty()) {
                            Rel_layout_no_data.setVisibility(View.VISIBLE);
                            txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoPast));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ModelHistoryBooking> call, @NotNull Throwable t) {
                Log.e("ContentValues", "onFailure: " + t.toString());
                IsCallOnGoing = false;
                progressBarLikeUber.stopProgress(false);
                if (listBooking.isEmpty()) {
                    Rel_layout_no_data.setVisibility(View.VISIBLE);
                    txt_layout_no_data.setText(getResources().getString(R.string.ActivityChooseTripNoPast));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so status pushes are handled only
        // while the screen is in the foreground.
        if (ReceiverAcceptBooking != null)
            unregisterReceiver(ReceiverAcceptBooking);
    }

    @SuppressLint({"UnspecifiedRegisterReceiverFlag", "NotifyDataSetChanged"})
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume with the shared booking intent filter. ReceiverAcceptBooking
        // was already built in init.
        registerReceiver(ReceiverAcceptBooking, new IntentFilter(CommonUtils.IntentFilterBooking));

    }


    /**
     * Collapses the app bar and opens the details sheet only if it is collapsed or hidden, so a
     * second tap while it is expanded is ignored. The map fragment is looked up and getMapAsync
     * requested only once. modelHistory is set before initNewData, which reads it.
     */
    @Override
    public void onTripChoose(@NotNull final ModelHistoryBooking.Booking modelHistory, Bundle bundle) {
        appBarLayout.setExpanded(false);
        if (pastDetailBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_COLLAPSED || pastDetailBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            pastDetailBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            this.modelHistory = modelHistory;
            if (mapFragment == null) {
                mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                mapFragment.getMapAsync(this);
            }
            initNewData(bundle);
        }
    }

    private void initNewData(Bundle bundle) {
        // The card and cash rows appear only for a non-zero amount, so a split payment shows both
        // and a single mode shows one.
        if(modelHistory.getCardPayment() != 0.0f) {
            Linear_Item_Past_Details_Card.setVisibility(View.VISIBLE);
            Text_Item_Past_Details_Card_Amount.setText(Util.fixAmountFormat(modelHistory.getCardPayment()));
        }else{
            Linear_Item_Past_Details_Card.setVisibility(View.GONE);
        }
        if(modelHistory.getCashPayment() != 0.0f) {
            Linear_Item_Past_Details_Cash.setVisibility(View.VISIBLE);
            Text_Item_Past_Details_Cash_Amount.setText(Util.fixAmountFormat(modelHistory.getCashPayment()));
        }else{
            Linear_Item_Past_Details_Cash.setVisibility(View.GONE);
        }
        Text_Item_Past_Details_BookingId.setText(modelHistory.getdBookId());

        // Pickup is the first location and drop is the last. A single-location trip gives the same
        // point for both.
        PickupLat = modelHistory.getLocations().get(0).getLat();
        PickupLng = modelHistory.getLocations().get(0).getLong();

        DropLat = modelHistory.getLocations().get(modelHistory.getLocations().size() - 1).getLat();
        DropLng = modelHistory.getLocations().get(modelHistory.getLocations().size() - 1).getLong();

        PickUpAddress = modelHistory.getLocations().get(0).getAddress();
        DropAddress = modelHistory.getLocations().get(modelHistory.getLocations().size() - 1).getAddress();
        // CreateDate starts as the raw server time and stays that way if parsing fails. Otherwise
        // it is reformatted for display.
        CreateDate = modelHistory.getCompleteTime();
        try {
            CreateDate = Constants.UserShowLongDateFormat.format(Objects.requireNonNull(Constants.ServerDateFormat.parse(CreateDate)));
            // For bookingFlag 2 the text gets a leave-on line with the formatted pickup time above
            // the completion line.
            if (modelHistory.getBookingFlag() == 2) {

                String pickupDate = modelHistory.getPickupTime();
                CreateDate = getString(R.string.leave_on_time) + " "
                        + Constants.UserShowLongDateFormat.format(Constants.ServerDateFormat.parse(pickupDate)) + "\n" + getString(R.string.complete_date) + " " + CreateDate;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Amount, PaymentMode and Status come from the adapter's bundle, not from the trip model.
        Text_Item_Past_Details_Amount.setText(bundle.getString("Amount"));
        Text_Item_Past_Details_Taxi_Type.setText(modelHistory.getCarTypeName());

        // Box bookings style the car type as a tappable chip that opens the box item sheet. Other
        // bookings reset padding, colour, background and listener, because the same views are
        // reused across trips.
        if(modelHistory.getBoxItem() != null && modelHistory.getIsBox() == 1){
            Text_Item_Past_Details_Taxi_Type.setBackgroundResource(R.drawable.background_round_trip_receipt);
            Text_Item_Past_Details_Taxi_Type.setTextColor(getResources().getColor(R.color.btn_start_purple_color));
            Text_Item_Past_Details_Taxi_Type.setPadding(Util.dpToPx(10),0,Util.dpToPx(10),0);
            Text_Item_Past_Details_Taxi_Type.setOnClickListener(this);
        } else {
            Text_Item_Past_Details_Taxi_Type.setPadding(0,0,0,0);
            Text_Item_Past_Details_Taxi_Type.setTextColor(getResources().getColor(R.color.gray));
            Text_Item_Past_Details_Taxi_Type.setBackgroundDrawable(null);
            Text_Item_Past_Details_Taxi_Type.setOnClickListener(null);
        }

        Text_Item_Past_Details_Create_Date.setText(CreateDate);
        PaymentMode = bundle.getString("PaymentMode");
        Text_Item_Past_Details_Status.setText(bundle.getString("Status"));
        if (DropAddress == null || DropAddress.isEmpty()) {
            View_Last_Stop.setVisibility(View.GONE);
            View_Line_1.setVisibility(View.GONE);
            View_Line_2.setVisibility(View.GONE);
            View_Line_3.setVisibility(View.GONE);
        }


        DriverId = modelHistory.getDriverId();
        DriverName = modelHistory.getDriverName();
        DriverImage = modelHistory.getDriverImage();
        DriverAvgRate = modelHistory.getDriverAvgRate();
        DriverCreateDate = modelHistory.getDriverCreateDate();
        bookingId = modelHistory.getBookingId();

        // Receipt and driver card appear only when the shown status matches the localized
        // "completed" or "partially completed" text, ignoring case. The driver card also needs a
        // driver name.
        if (!Text_Item_Past_Details_Status.getText().toString().toLowerCase().equalsIgnoreCase(getString(R.string.Completed)) &&
                !Text_Item_Past_Details_Status.getText().toString().toLowerCase().equalsIgnoreCase(getString(R.string.partially_completed))) {

            Rel_Past_Details_Receipt.setVisibility(View.GONE);
            Card_Past_Details_Driver.setVisibility(View.GONE);

        } else {
            Rel_Past_Details_Receipt.setVisibility(View.VISIBLE);

            if (DriverName != null && !DriverName.isEmpty()) {
                showImage();

            } else {
                Card_Past_Details_Driver.setVisibility(View.GONE);

            }
        }
        if (modelHistory.getReason() != null && !modelHistory.getReason().isEmpty()) {
            Text_Item_Past_Details_Reason.setText(getString(R.string.reason)+ ": "+modelHistory.getReason());
            Text_Item_Past_Details_Reason.setVisibility(View.VISIBLE);
        } else {
            Text_Item_Past_Details_Reason.setVisibility(View.GONE);
        }

        // The category is chosen in this order: box, then bookingFlag 1 (rental, with its package
        // name shown), then 2 (outstation), then airport, taxi, tow and finally plain ride.
        int bookingFlag = modelHistory.getBookingFlag();
        if (modelHistory.getIsBox() == 1) {
            Text_Item_Past_Rental_Package.setVisibility(View.GONE);
            Img_item_past_booking_info.setImageResource(R.drawable.icon_city_ride);
            Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainDelivery));
        } else {
            if (bookingFlag == 1) {
                Img_item_past_booking_info.setImageResource(R.drawable.icon_rental);
                Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainRentals));
                Text_Item_Past_Rental_Package.setVisibility(View.VISIBLE);
                Text_Item_Past_Rental_Package.setText(Util.getRentalPackageName(modelHistory.getPackageInfo(), modelHistory.getDistanceVariant()));
            } else if (bookingFlag == 2) {
                Text_Item_Past_Rental_Package.setVisibility(View.GONE);
                Img_item_past_booking_info.setImageResource(R.drawable.icon_outstation);
                Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainOutstation));
            } else {
                Text_Item_Past_Rental_Package.setVisibility(View.GONE);
                if (modelHistory.getIsAirport() == 1) {
                    Img_item_past_booking_info.setImageResource(R.drawable.icon_cityride_airport);
                    Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainRide));
                } else {

                    if (modelHistory.getIsTaxi() == 1) {
                        Img_item_past_booking_info.setImageResource(R.drawable.icon_home_taxi);
                        Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainTaxi));
                    } else if (modelHistory.getIsTow() == 1) {
                        Img_item_past_booking_info.setImageResource(R.drawable.icon_city_ride);
                        Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainWinch));
                    } else {
                        Img_item_past_booking_info.setImageResource(R.drawable.icon_city_ride);
                        Text_Item_Past_booking_info.setText(getString(R.string.ActivityMainRide));
                    }
                }

            }
        }


        // The first trip is drawn by onMapReady. Later trips are drawn here because the map is
        // already available.
        if (googleMap != null && !isFirst) {
            loadMapData();
        }
        // These run after loadMapData on purpose, since the drawing is delayed and reads bounds
        // and the stop list only once this method has returned.
        MakeLatLngBounds();
        AdapterRecyclerStopAdd();
    }

    /**
     * Bounds are built from the pickup and drop only, not from middle stops. When both points are
     * the same, the bounds have zero size.
     */
    private void MakeLatLngBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(PickupLat, PickupLng));
        builder.include(new LatLng(DropLat, DropLng));
        bounds = builder.build();

    }


    private void AdapterRecyclerStopAdd() {

        // Lists every location of the chosen trip, including pickup and drop.
        adapterStopAddress = new AdapterStopAddress(modelHistory.getLocations());
        Recycler_StopAddress.setAdapter(adapterStopAddress);
        adapterStopAddress.notifyDataSetChanged();
    }


    /**
     * Shows the driver card. An image name loads the photo through Glide with a default icon on
     * error. Otherwise the driver's initials are shown on a circle with a random opaque colour,
     * each channel drawn from 0..255, so it changes every time the sheet opens.
     */
    private void showImage() {

        Card_Past_Details_Driver.setVisibility(View.VISIBLE);

        if (DriverImage != null && !DriverImage.isEmpty()) {
            Text_Past_Details_Image.setVisibility(View.GONE);
            Image_Past_Details_Driver_Image.setVisibility(View.VISIBLE);
            Glide.with(activity).load("https://media.example/voilaInd/media/img/fetch/Driver/" + DriverImage).centerCrop()
                    .error(R.drawable.icon_user).into(Image_Past_Details_Driver_Image);
        } else if (DriverName != null && !DriverName.isEmpty()) {

            Random randomColor = new Random();

            Image_Past_Details_Driver_Image.setVisibility(View.GONE);
            Text_Past_Details_Image.setVisibility(View.VISIBLE);
            Text_Past_Details_Image.setText(Util.GetFirstCharacters(DriverName));
            Text_Past_Details_Image.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255 , randomColor.nextInt(256), randomColor.nextInt(256), randomColor.nextInt(256))));
        }
        Text_Item_Past_Details_Driver_Name.setText(DriverName);

    }


    /**
     * Supplies the base activity with this instance, which it exposes as the activity field used
     * throughout.
     */
    @Override
    protected Activity SetActivity() {
        return this;
    }

    /**
     * Curve clicks and drawn events need no handling here, since the route is drawn by
     * RouteOverlayView.
     */
    @Override
    public void onCurveClick(Curve curve) {

    }

    @Override
    public void onCurveDrawn(Curve curveDrawn) {

    }
}

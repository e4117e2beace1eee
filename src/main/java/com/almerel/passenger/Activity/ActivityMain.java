/*
 * Hosts the home screen with its map, drawer and banners, and hands booking and the live trip to
 * MainBookingFlow and MainTripFlow, which receive this activity. On create it binds views,
 * requests the map, registers a location broadcast receiver, starts location updates and loads the
 * dashboard. The dashboard answer fills ride options, saved places, banners and drawer entries,
 * and also triggers the nearby-driver query. Each location fix writes CommonUtils.CurrentLat and
 * CurrentLng, moves the camera and asks for nearby drivers again. State is shared through static
 * fields here and on CommonUtils, and the many adapter and fragment callbacks are forwarded to the
 * booking flow.
 */
package com.almerel.passenger.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.ServiceLocation;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterAirportAddresses;
import com.almerel.passenger.adapter.AdapterHomeRideOption;
import com.almerel.passenger.adapter.AdapterMultipleStop;
import com.almerel.passenger.adapter.AdapterVehicleList;
import com.almerel.passenger.adapter.ViewPagerAdapter;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityMainNavHeaderBinding;
import com.almerel.passenger.databinding.HomeScreenBinding;
import com.almerel.passenger.databinding.HomeScreenShimmerBinding;
import com.almerel.passenger.databinding.LayoutCouponBinding;
import com.almerel.passenger.databinding.LayoutMapBinding;
import com.almerel.passenger.fragment.FragmentEnterBoxBottomSheet;
import com.almerel.passenger.fragment.HomeBannerSliderFragment;
import com.almerel.passenger.model.ModelBoxItem;
import com.almerel.passenger.model.ModelGetUnReadCount;
import com.almerel.passenger.model.ModelUserDashBoard;
import com.almerel.passenger.model.NewModelFetchNearByDriver;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main map and booking screen: home, drawer, booking flow and live trip.
 */
public class ActivityMain extends NewBaseActivity implements HomeBannerSliderFragment.OnBannerClickListener,
        FragmentEnterBoxBottomSheet.OnBoxSaveListener, AdapterVehicleList.ClickCar, AdapterVehicleList.OnRenderComplete,
        AdapterHomeRideOption.OnRideOptionSelectedListener, AdapterMultipleStop.OnLocationClickListener,
        AdapterAirportAddresses.OnAirportAddressSelectedListener, OnMapReadyCallback {

    /**
     * Set in onCreate, so getInstance returns the most recently created ActivityMain, or null
     * before the first one.
     */
    private static ActivityMain instance;

    public static String geoMetryKey = "";
    public static boolean isDispatcherCreateBooking = false;
    public static boolean manageBooking = false;
    public static boolean isLocationChange = false;
    public static boolean isAccept = false;
    public static String bookingCreateDropAddress = "";
    public static CountDownTimer countDowntimer;
    /**
     * Static, so the count is kept across instances: getUnReadCount sets it, openSupportChat
     * zeroes it, and showUnreadCount draws it.
     */
    public static int customerChatCount = 0;
    /**
     * Static and assigned in onCreate; used by onBackPressed, the drawer handlers and the menu
     * button.
     */
    public static DrawerLayout drawer;
    public static double outStationUserOutStandingAmount = 0;
    public static ModelBoxItem modelBoxItem = new ModelBoxItem();

    public Double PickupLat, PickupLng;
    public View Linear_accept_booking_root;
    public TextView text_accept_booking_driverName;
    public MainTripFlow trip;
    public MainBookingFlow booking;

    public HomeScreenBinding homeScreen;
    public ActivityMainNavHeaderBinding navHeader;
    public NavigationView navigationView;
    HomeScreenShimmerBinding homeShimmer;
    /** Null until the map is ready (never under Robolectric). */
    public GoogleMap googleMap;
    /** Drivers near the current location, from nearest/driver/get, nearest first. */
    public List<NewModelFetchNearByDriver.NearestDriver> nearestDrivers = new ArrayList<>();
    /**
     * Markers currently on the map for nearby drivers. showCarMarkers removes and clears them
     * before each redraw.
     */
    final ArrayList<Marker> carMarkers = new ArrayList<>();
    /** The ride option last tapped on the home (a label such as R.string.ActivityMainTaxi). */
    public String selectedRideOption;
    /** Saved places from preference "FovPlaceArray" ({favId, favType, favAddress, lat, lng}). */
    public JsonObject homePlace, workPlace;

    private final BroadcastReceiver receiverChangeLocation = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The float extras are widened to double; a missing extra defaults to 0, which gives
            // the point 0, 0.
            updateCurrentLocation(intent.getFloatExtra("newLat", 0), intent.getFloatExtra("newLong", 0));
        }
    };

    public static ActivityMain getInstance() {
        return instance;
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else in onCreate, so callers of getInstance can reach this
        // instance while it is still being set up.
        instance = this;
        setContentView(R.layout.activity_main);
        // the booking flow first: the trip flow shows a trip under way at once and hands the booking flow on
        booking = new MainBookingFlow(this);
        trip = new MainTripFlow(this);
        drawer = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        navHeader = ActivityMainNavHeaderBinding.bind(navigationView.getHeaderView(0));
        homeScreen = HomeScreenBinding.bind(findViewById(R.id.homeScreen));
        homeShimmer = HomeScreenShimmerBinding.bind(findViewById(R.id.homeShimmerAnimation));
        LayoutMapBinding layoutMap = LayoutMapBinding.bind(findViewById(R.id.layoutMap));
        // The map is requested only when the fragment is found; otherwise googleMap stays null and
        // the map-related code checks for that.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(layoutMap.map.getId());
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        initDrawer();
        initHome();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The receiver is unregistered
        // in onDestroy.
        ContextCompat.registerReceiver(this, receiverChangeLocation, new IntentFilter(CommonUtils.IntentFilterChangeLocation), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The location fix and the dashboard can arrive in either order. getNearbyCars needs both,
        // so it is called after each and whichever comes second gets the answer.
        startLocationUpdates();
        initFunction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUserHeader();
        // The saved-places preference is re-read on every resume, so a place saved in
        // ActivityAddSavedPlace shows up on return without any result handling.
        showSavedPlaces();
        getUnReadCount();
        trip.onResume();
    }

    @Override
    protected void onDestroy() {
        // The trip flow is stopped before the receiver is released and the activity is torn down.
        trip.onDestroy();
        unregisterReceiver(receiverChangeLocation);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise leaves the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /* ---------------------------------------------------------------- home */

    private void initHome() {
        homeScreen.tvHomeWhereTo.setOnClickListener(this);
        homeScreen.layoutHomeSavedPlaceHome.setOnClickListener(this);
        homeScreen.layoutHomeSavedPlaceWork.setOnClickListener(this);
        homeScreen.layoutTourThroughApp.setOnClickListener(this);
        homeScreen.floatingChat.setOnClickListener(this);
        homeScreen.rvRideOptions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        showHomeBanners();
    }

    /** The body of a user/dashboard call, as the splash sends it. */
    static JsonObject dashboardRequest() {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        // Uses the cached messaging token, or generates one when none is held.
        object.addProperty("fcm", CommonUtils.FirebaseToken == null ? Util.newFireBaseTokenGenerate() : CommonUtils.FirebaseToken);
        object.addProperty("version", Util.GetVersionName());
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("userVerificationProof", false);
        return object;
    }

    /** Reloads the dashboard (also the offline snackbar's retry) and shows it; the shimmer covers the home meanwhile. */
    public void initFunction() {
        showShimmer(true);
        // The cache is reloaded from the preference on every call, not only on the first.
        CommonUtils.jsonArrayFov = new Gson().fromJson(Utility.GetPreferenceS("FovPlaceArray"), JsonArray.class);
        JsonObject object = dashboardRequest();
        // The isFavouritePlace flag is sent only when there is no cached array, that is, when the
        // stored value parses to null or to JSON null.
        if (CommonUtils.jsonArrayFov == null || CommonUtils.jsonArrayFov.isJsonNull())
            object.addProperty("isFavouritePlace", 1);
        Api.CreateNodeApiCommand(false).UserDashboard(CommonUtils.JwtToken, object).enqueue(new Callback<ModelUserDashBoard>() {
            @Override
            public void onResponse(Call<ModelUserDashBoard> call, Response<ModelUserDashBoard> response) {
                // The status must be exactly TRUE; a null status counts as failure and leaves the
                // previous dashboard in place.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    CommonUtils.modelUserDashBoard = response.body();
                    CommonUtils.dashboardCurrency = response.body().getCurrencySymbol();
                    // Favourites are replaced only when data comes back, and they are written to
                    // the preference shared with showSavedPlaces and ActivityAddSavedPlace.
                    if (response.body().getData() != null) {
                        CommonUtils.jsonArrayFov = new Gson().toJsonTree(response.body().getData()).getAsJsonArray();
                        Utility.SavePreference("FovPlaceArray", CommonUtils.jsonArrayFov.toString());
                    }
                }
                // Called on every outcome. It draws whatever dashboard CommonUtils holds, so a
                // failed reload shows the earlier one.
                showDashboard();
            }

            @Override
            public void onFailure(Call<ModelUserDashBoard> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                showDashboard();
            }
        });
    }

    /** Fills the home from CommonUtils.modelUserDashBoard. */
    void showDashboard() {
        ModelUserDashBoard dashBoard = CommonUtils.modelUserDashBoard;
        // With no dashboard yet, for example when the first load fails, the shimmer stays up and
        // nothing is filled.
        if (dashBoard == null) {
            return;
        }
        showShimmer(false);
        showGreeting();
        showRideOptions(dashBoard);
        showSavedPlaces();
        String info = dashBoard.getDashboardInfoMsg();
        // The info line is hidden when the message is null or blank.
        homeScreen.tvHomeInfoMessage.setVisibility(info == null || info.trim().isEmpty() ? View.GONE : View.VISIBLE);
        homeScreen.tvHomeInfoMessage.setText(info);
        showServerBanners(dashBoard.getBanner());
        showDrawerEntries(dashBoard);
        // Nearby drivers are requested here too, because a fix that arrived earlier was skipped
        // while the dashboard was still null.
        getNearbyCars();
    }

    private void showShimmer(boolean show) {
        homeShimmer.homeShimmerAnimation.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            homeShimmer.homeShimmerAnimation.startShimmer();
        } else {
            homeShimmer.homeShimmerAnimation.stopShimmer();
        }
    }

    private void showGreeting() {
        String name = Utility.GetPreferenceS("userName");
        TextView tvWishTime = homeScreen.LinearWishTime.findViewById(R.id.tvWishTime);
        // With no stored name only the greeting is shown; otherwise the first element of the split
        // name is appended after a comma.
        tvWishTime.setText(name.trim().isEmpty() ? Util.GetWisesTime() : Util.GetWisesTime() + ", " + Util.getFirstNameAndLastName(name)[0]);
    }

    /** Ride is always offered; the others as the dashboard enables them, but rental, which has no booking flow here. */
    private void showRideOptions(ModelUserDashBoard dashBoard) {
        List<AdapterHomeRideOption.RideOption> options = new ArrayList<>();
        options.add(new AdapterHomeRideOption.RideOption(getString(R.string.ActivityMainRide), R.drawable.icon_city_ride));
        // Each option appears only when its flag equals exactly 1.
        if (dashBoard.getIsEnableTexi() == 1)
            options.add(new AdapterHomeRideOption.RideOption(getString(R.string.ActivityMainTaxi), R.drawable.icon_home_taxi));
        if (dashBoard.getIsEnableTowService() == 1)
            options.add(new AdapterHomeRideOption.RideOption(getString(R.string.ActivityMainWinch), R.drawable.icon_city_ride));
        if (dashBoard.getEnableOutstations() == 1)
            options.add(new AdapterHomeRideOption.RideOption(getString(R.string.ActivityMainOutstation), R.drawable.icon_outstation));
        if (dashBoard.isEnableDelivery() == 1)
            options.add(new AdapterHomeRideOption.RideOption(getString(R.string.ActivityMainDelivery), R.drawable.icon_city_ride));
        // Airport is offered only when the app's fixed airport list is non-empty.
        if (!Constants.AIRPORT_ADDRESSES.isEmpty())
            options.add(new AdapterHomeRideOption.RideOption(getString(R.string.ActivityMainAirport), R.drawable.icon_cityride_airport));
        homeScreen.rvRideOptions.setAdapter(new AdapterHomeRideOption(this, options, this));
    }

    /** Home and work shortcuts from preference "FovPlaceArray"; the last entry of a type wins. */
    void showSavedPlaces() {
        // Both are cleared first, so a place removed from the cache also disappears from the home.
        homePlace = null;
        workPlace = null;
        JsonArray places = new Gson().fromJson(Utility.GetPreferenceS("FovPlaceArray"), JsonArray.class);
        if (places != null) {
            for (JsonElement element : places) {
                JsonObject place = element.getAsJsonObject();
                // Entries missing either key are skipped rather than shown half-filled.
                if (!place.has("favType") || !place.has("favAddress")) continue;
                if (place.get("favType").getAsString().equals(getString(R.string.FavouriteHome))) homePlace = place;
                else if (place.get("favType").getAsString().equals(getString(R.string.FavouriteWork))) workPlace = place;
            }
        }
        // A missing place shows the "add" label instead of an address.
        homeScreen.tvHomeSavedPlaceHomeAddress.setText(homePlace != null ? homePlace.get("favAddress").getAsString() : getString(R.string.ActivitySettingsAddHome));
        homeScreen.tvHomeSavedPlaceWorkAddress.setText(workPlace != null ? workPlace.get("favAddress").getAsString() : getString(R.string.ActivitySettingsAddWork));
    }

    /** A saved place opens the place picker with it as the drop; a missing one is added first. */
    private void onSavedPlaceClicked(JsonObject place, String addFav) {
        if (place != null) {
            openPlacePicker(place);
        } else {
            startActivityForResult(new Intent(this, ActivityAddSavedPlace.class).putExtra("addFav", addFav), CommonUtils.ActivityAddSavedPlaceConstant);
        }
    }

    /** Opens the booking flow's place picker; drop is a saved place ({favAddress, lat, lng}) preset as the drop, or null. */
    public void openPlacePicker(JsonObject drop) {
        booking.openPlacePicker(drop);
    }

    /** Badge of unread support-chat messages (helpdesk/get/unread/count). */
    public void getUnReadCount() {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("role", 1);
        Api.CreateNodeApiCommand(false).unReadCount(CommonUtils.JwtToken, object).enqueue(new Callback<ModelGetUnReadCount>() {
            @Override
            public void onResponse(Call<ModelGetUnReadCount> call, Response<ModelGetUnReadCount> response) {
                // The badge is updated only when the answer carries data; on failure the old count
                // stays.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    customerChatCount = response.body().getData().getUnreadCount();
                    showUnreadCount();
                }
            }

            @Override
            public void onFailure(Call<ModelGetUnReadCount> call, Throwable t) {
                Log.d("failure-->", t.toString());
            }
        });
    }

    public void showUnreadCount() {
        homeScreen.tvUnreadCount.setVisibility(customerChatCount > 0 ? View.VISIBLE : View.GONE);
        homeScreen.tvUnreadCount.setText(String.valueOf(customerChatCount));
    }

    /** Support chat with the dispatcher; opening it clears the badge. */
    private void openSupportChat() {
        // The static flags are set before the chat screen starts, and the badge is cleared locally
        // without a server call.
        UserVerificationProofActivity.IsDispatcherChat = true;
        UserVerificationProofActivity.IsBookNow = false;
        customerChatCount = 0;
        showUnreadCount();
        startActivity(new Intent(this, ActivityMessage.class));
    }

    /* ------------------------------------------------------- location and map */

    /** Starts ServiceLocation and takes the last known fix once location may be read. */
    private void startLocationUpdates() {
        // Without fine-location permission it asks for both location permissions and stops.
        // onRequestPermissionsResult calls it again once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, CommonUtils.LocationPermission);
            return;
        }
        // The foreground service is started only when it is not already running.
        if (!Util.isMyServiceRunning(ServiceLocation.class)) {
            ContextCompat.startForegroundService(this, new Intent(this, ServiceLocation.class));
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first, then the network provider; with neither fix available the screen
        // waits for the receiver's broadcast.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (last != null) updateCurrentLocation(last.getLatitude(), last.getLongitude());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location, the first permission
        // requested.
        if (requestCode == CommonUtils.LocationPermission && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
            // Runs onMapReady again so the my-location layer, refused earlier, is now turned on.
            if (googleMap != null) onMapReady(googleMap);
        }
    }

    /** A new fix: address text and nearby cars. */
    void updateCurrentLocation(double lat, double lng) {
        CommonUtils.CurrentLat = lat;
        CommonUtils.CurrentLng = lng;
        // An empty lookup leaves the previous address text unchanged.
        String address = Util.GetAddressFromLatLng(lat, lng);
        if (!address.isEmpty()) {
            homeScreen.tvCurrentLocationHome.setText(address);
        }
        if (googleMap != null) {
            // The camera jumps to the fix at zoom 15 without animating.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
        }
        getNearbyCars();
    }

    /** Drivers near the current location (nearest/driver/get). */
    public void getNearbyCars() {
        // Needs both coordinates and a loaded dashboard; otherwise the request is silently
        // skipped.
        if (CommonUtils.CurrentLat == null || CommonUtils.CurrentLng == null || CommonUtils.modelUserDashBoard == null) {
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("lat", CommonUtils.CurrentLat);
        object.addProperty("lng", CommonUtils.CurrentLng);
        Api.CreateNodeApiCommand(false).postNearestCars(CommonUtils.JwtToken, object).enqueue(new Callback<NewModelFetchNearByDriver>() {
            @Override
            public void onResponse(Call<NewModelFetchNearByDriver> call, Response<NewModelFetchNearByDriver> response) {
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())
                        && response.body().getNearestDriver() != null) {
                    // The list is replaced wholesale; after a failed call the previous drivers and
                    // markers stay.
                    nearestDrivers = response.body().getNearestDriver();
                    showCarMarkers();
                }
            }

            @Override
            public void onFailure(Call<NewModelFetchNearByDriver> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /** One car marker per nearby driver, once the map is ready. */
    void showCarMarkers() {
        // Without a map the drivers are kept, and onMapReady draws them once the map arrives.
        if (googleMap == null) {
            return;
        }
        for (Marker marker : carMarkers) marker.remove();
        carMarkers.clear();
        for (NewModelFetchNearByDriver.NearestDriver driver : nearestDrivers) {
            // Location holds the latitude at index 0 and the longitude at index 1; entries with
            // fewer than two values are skipped.
            if (driver.getLocation() == null || driver.getLocation().size() < 2) continue;
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(driver.getLocation().get(0), driver.getLocation().get(1))).alpha(0f));
            // The icon image is chosen by the driver's getCarTopIcon name and loaded onto the
            // marker.
            Util.loadMarkerIcon(this, marker, "https://rides.example/media/img/fetch/Cars/" + driver.getCarTopIcon());
            Util.AnimationFadeIn(carMarkers, marker);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.uber_style_map));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The my-location layer is turned on only when permission is held;
            // onRequestPermissionsResult retries after a grant.
            googleMap.setMyLocationEnabled(true);
        }
        // The camera moves only when a fix is already known; later fixes move it from
        // updateCurrentLocation.
        if (CommonUtils.CurrentLat != null && CommonUtils.CurrentLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CommonUtils.CurrentLat, CommonUtils.CurrentLng), 15));
        }
        // Draws drivers that were fetched before the map was ready.
        showCarMarkers();
    }

    /* ----------------------------------------------------------------- banners */

    /** The app's own banners (Constants.homeBannerSliderResources), images or videos. */
    private void showHomeBanners() {
        // The count is read once, so the adapter's page count stays fixed even if the list changes
        // later.
        int count = Constants.homeBannerSliderResources.size();
        // The whole slider is hidden when there are no banners.
        homeScreen.layoutHomeBannerSlider.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        homeScreen.viewPagerHomeBanner.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return HomeBannerSliderFragment.newInstance(Constants.homeBannerSliderResources.get(position));
            }

            @Override
            public int getCount() {
                return count;
            }
        });
        showPageDots(homeScreen.viewPagerHomeBanner, homeScreen.layoutDotsHomeSliderIndicator);
    }

    /** The dashboard's banners; a tap is counted (bannerImageClickCountResponse). */
    private void showServerBanners(ArrayList<ModelUserDashBoard.Banner> banners) {
        // Null or empty both hide the bottom banner. In that case the pager keeps any adapter it
        // had before.
        boolean none = banners == null || banners.isEmpty();
        homeScreen.layoutBottomBanner.setVisibility(none ? View.GONE : View.VISIBLE);
        if (!none) {
            homeScreen.viewPagerBanner.setAdapter(new ViewPagerAdapter(this, banners));
            showPageDots(homeScreen.viewPagerBanner, homeScreen.llBannerDotsHomeSliderIndicator);
        }
    }

    /** A dot per page under a pager, the current one opaque. */
    private void showPageDots(ViewPager pager, LinearLayout dots) {
        int count = pager.getAdapter().getCount();
        // For example, an 8 dp dot gets 4 dp margins on each side, so dot centres are 16 dp apart.
        int size = Util.dpToPx(8);
        dots.removeAllViews();
        // The count > 1 condition means a pager with a single page gets no dots.
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            dot.setBackgroundResource(R.drawable.background_round);
            dot.setAlpha(i == pager.getCurrentItem() ? 1f : 0.3f);
            dots.addView(dot, params);
        }
        // The pager's earlier listeners are removed first, because showServerBanners runs on every
        // dashboard load and listeners would otherwise pile up. Any other listener on the pager is
        // removed as well.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) dots.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
            }
        });
    }

    /**
     * Counts a tap on the server banner at preference "bannerImage" (banner/image/click), keeps the
     * count the server answers and opens the banner's link, if any.
     */
    public void bannerImageClickCountResponse() {
        int position = Util.GetPreferenceInt("bannerImage");
        // An index past the end, or no banners at all, ends the call without counting or opening
        // anything.
        if (CommonUtils.modelUserDashBoard == null || CommonUtils.modelUserDashBoard.getBanner() == null
                || position >= CommonUtils.modelUserDashBoard.getBanner().size()) {
            return;
        }
        ModelUserDashBoard.Banner banner = CommonUtils.modelUserDashBoard.getBanner().get(position);
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("bannerId", banner.getBannerId());
        Api.CreateNodeApiCommand(false).bannerImageClick(CommonUtils.JwtToken, object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("clickCount")) {
                    // The local count changes only when the answer carries clickCount.
                    banner.setClickCount(response.body().get("clickCount").getAsInt());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
        // The link opens right away, without waiting for the count request; a blank link opens
        // nothing.
        if (banner.getRedirectUrl() != null && !banner.getRedirectUrl().trim().isEmpty()) {
            Utility.StartActivity(banner.getRedirectUrl());
        }
    }

    /** The app's own banners carry no action. */
    @Override
    public void onBannerClicked(String action) {
    }

    /** The scheme coupon the dashboard announces (codes 194, 195), over the home. */
    public void getSchameMessage(int code, String title, String description) {
        LayoutCouponBinding coupon = LayoutCouponBinding.inflate(getLayoutInflater());
        // The translucent, title-less theme lets the coupon layout lie over the home.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(coupon.getRoot());
        coupon.tvMainMessage.setText(title);
        coupon.tvReferCouponMessage.setText(description);
        coupon.btnVersionUpdate.setOnClickListener(v -> dialog.dismiss());
        // The button and a tap on the background both dismiss the dialog.
        coupon.layoutDialogBackground.setOnClickListener(v -> dialog.dismiss());
        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /* ------------------------------------------------------------------ drawer */

    private void initDrawer() {
        findViewById(R.id.ivMainMenu).setOnClickListener(this);
        navHeader.LinerNavHeaderProfile.setOnClickListener(this);
        // Drawer taps go to onDrawerItemSelected.
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
    }

    /** Name, email and photo (or initials) of the user in the drawer header. */
    private void showUserHeader() {
        String name = Utility.GetPreferenceS("userName");
        String image = Utility.GetPreferenceS("userImage");
        navHeader.TextMainNavHeaderUser.setText(name);
        navHeader.TextMainNavHeaderEmail.setText(Utility.GetPreferenceS("userEmail"));
        // A stored image name shows the photo; otherwise the photo view is hidden and the name's
        // initials are shown.
        if (!image.isEmpty()) {
            navHeader.TextNavHeaderUserImage.setVisibility(View.GONE);
            navHeader.ImageNavHeaderUserImage.setVisibility(View.VISIBLE);
            // Both the disk and the memory cache are skipped, so the photo is fetched again on
            // every resume; the user icon is shown on error.
            Glide.with(this).load("https://images.example/media/img/fetch/User/" + image).error(R.drawable.icon_user)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(navHeader.ImageNavHeaderUserImage);
        } else {
            navHeader.ImageNavHeaderUserImage.setVisibility(View.GONE);
            navHeader.TextNavHeaderUserImage.setVisibility(View.VISIBLE);
            navHeader.TextNavHeaderUserImage.setText(Util.GetFirstCharacters(name));
        }
    }

    /** Offers, coupon packages and refer-and-earn as the dashboard allows. */
    private void showDrawerEntries(ModelUserDashBoard dashBoard) {
        Menu menu = navigationView.getMenu();
        // Each entry is visible only when its dashboard flag equals 1. Before the dashboard loads,
        // the menu keeps its own defaults.
        menu.findItem(R.id.navOffers).setVisible(dashBoard.getIsEnableOfferedZones() == 1);
        menu.findItem(R.id.navPackages).setVisible(dashBoard.getIsEnableCouponPackages() == 1);
        menu.findItem(R.id.navReferEarn).setVisible(dashBoard.getReferralIsActive() == 1);
    }

    boolean onDrawerItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navTrips) {
            // Trip history is opened with isPast set to true.
            startActivity(new Intent(this, ActivityChooseTrip.class).putExtra("isPast", true));
        } else if (id == R.id.navWallet) {
            startActivity(new Intent(this, ActivityWallet.class));
        } else if (id == R.id.navOffers) {
            startActivityForResult(new Intent(this, ActivityOffers.class), ActivityOffers.REQUESTCODE_OFFERS);
        } else if (id == R.id.navPackages) {
            startActivityForResult(new Intent(this, ActivityPackages.class), ActivityPackages.REQUESTCODE_PACKAGE);
        } else if (id == R.id.navReferEarn) {
            startActivity(new Intent(this, ActivityReferAndEran.class));
        } else if (id == R.id.navNotifications) {
            openNotifications();
        } else if (id == R.id.navSettings) {
            openSettings();
        } else if (id == R.id.navTerms) {
            startActivity(new Intent(this, ActivityTermsCondition.class).putExtra("title", item.getTitle().toString())
                    .putExtra("url", Constants.TermsCondition));
        } else if (id == R.id.navHelp) {
            // the help sheet closes the drawer when it opens the tour
            Util.NeedHelpDialog();
            return true;
        }
        // Every entry except help closes the drawer, and true is returned for all of them.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void openSettings() {
        startActivity(new Intent(this, ActivitySettings.class));
    }

    public void openNotifications() {
        startActivity(new Intent(this, ActivityNotifications.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The trip flow gets the first chance, then the booking flow; each returns true when it
        // handled the result. A result neither claims is ignored.
        if (trip.onActivityResult(requestCode, resultCode, data)) return;
        if (booking.onActivityResult(requestCode, resultCode, data)) return;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMainMenu) {
            drawer.openDrawer(GravityCompat.START);
        } else if (id == R.id.Liner_Nav_Header_Profile) {
            // Settings opens first, then the drawer closes behind it.
            openSettings();
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.tvHomeWhereTo) {
            openPlacePicker(null);
        } else if (id == R.id.layoutHomeSavedPlaceHome) {
            onSavedPlaceClicked(homePlace, "addHome");
        } else if (id == R.id.layoutHomeSavedPlaceWork) {
            onSavedPlaceClicked(workPlace, "addWork");
        } else if (id == R.id.layoutTourThroughApp) {
            startActivity(new Intent(this, ActivityInfoSlider.class));
        } else if (id == R.id.floatingChat) {
            openSupportChat();
        }
    }

    /* ------------------------------------------------------------ booking flow */

    public void ManageCreatedBooking(String statusFlag, Object extra) {
        // Only the status flag is forwarded to the trip flow.
        trip.manageCreatedBooking(statusFlag);
    }

    public void hideAcceptBookingScreen() {
        // The trip flow owns the accept sheet; this is only an entry point to it.
        trip.hideAcceptSheet();
    }

    public void SubmitRatting(float rating, String comment, int selectedId) {
        // The rating, comment and selected id go to the trip flow unchanged.
        trip.submitRating(rating, comment, selectedId);
    }

    @Override
    public void onBoxSave() {
        // From here to the end, adapter, fragment and sheet callbacks are passed straight to the
        // booking flow, which holds the booking state.
        booking.onBoxSave();
    }

    @Override
    public void selectedCar(int position, Boolean isSelected) {
        booking.selectedCar(position, isSelected);
    }

    @Override
    public void onRenderItems() {
        booking.onRenderItems();
    }

    /** A ride option on the home: kept as selectedRideOption; the booking flow starts that kind of ride. */
    @Override
    public void onOptionSelected(String rideOption) {
        selectedRideOption = rideOption;
        booking.onOptionSelected(rideOption);
    }

    @Override
    public void onClick(int position) {
        // This onClick(int) comes from the multiple-stop adapter and is a different method from
        // onClick(View).
        booking.onClick(position);
    }

    @Override
    public void onListChange(int totalHeight) {
        booking.onListChange(totalHeight);
    }

    @Override
    public void onRemove() {
        booking.onRemove();
    }

    @Override
    public void onAirportSelected(AdapterAirportAddresses.AirportAddress selectedAirport) {
        booking.onAirportSelected(selectedAirport);
    }
}

package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.almerel.passenger.R;
import com.almerel.passenger.adapter.AdapterAirportAddresses;
import com.almerel.passenger.adapter.AdapterHomeRideOption;
import com.almerel.passenger.adapter.AdapterMultipleStop;
import com.almerel.passenger.adapter.AdapterVehicleList;
import com.almerel.passenger.fragment.FragmentEnterBoxBottomSheet;
import com.almerel.passenger.fragment.HomeBannerSliderFragment;
import com.almerel.passenger.model.ModelBoxItem;

/**
 * The main map and booking screen: home, drawer, booking flow and live trip.
 */
public class ActivityMain extends NewBaseActivity implements HomeBannerSliderFragment.OnBannerClickListener,
        FragmentEnterBoxBottomSheet.OnBoxSaveListener, AdapterVehicleList.ClickCar, AdapterVehicleList.OnRenderComplete,
        AdapterHomeRideOption.OnRideOptionSelectedListener, AdapterMultipleStop.OnLocationClickListener,
        AdapterAirportAddresses.OnAirportAddressSelectedListener {

    private static ActivityMain instance;

    public static String geoMetryKey = "";
    public static boolean isDispatcherCreateBooking = false;
    public static boolean manageBooking = false;
    public static boolean isLocationChange = false;
    public static boolean isAccept = false;
    public static String bookingCreateDropAddress = "";
    public static CountDownTimer countDowntimer;
    public static int customerChatCount = 0;
    public static DrawerLayout drawer;
    public static double outStationUserOutStandingAmount = 0;
    public static ModelBoxItem modelBoxItem = new ModelBoxItem();

    public Double PickupLat, PickupLng;
    public View Linear_accept_booking_root;
    public TextView text_accept_booking_driverName;
    public MainBookingFlow booking;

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
        instance = this;
        setContentView(R.layout.home_screen);
        booking = new MainBookingFlow(this);
    }

    @Override
    public void onClick(View v) {
    }

    public void ManageCreatedBooking(String statusFlag, Object extra) {
    }

    public void getSchameMessage(int code, String title, String description) {
    }

    public void bannerImageClickCountResponse() {
    }

    public void initFunction() {
    }

    public void hideAcceptBookingScreen() {
    }

    public void SubmitRatting(float rating, String comment, int selectedId) {
    }

    @Override
    public void onBannerClicked(String action) {
    }

    @Override
    public void onBoxSave() {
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

    @Override
    public void onOptionSelected(String rideOption) {
        booking.onOptionSelected(rideOption);
    }

    @Override
    public void onClick(int position) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (booking.onActivityResult(requestCode, resultCode, data)) return;
    }
}

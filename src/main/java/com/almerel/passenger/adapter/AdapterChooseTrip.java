/*
 * Shows past bookings from the first history response. Each row shows the completion date, car
 * type, booking id, total paid, payment mode, a cancelled-or-completed status, the route and the
 * trip kind. Row views come from a private AdapterChooseTripUpcoming, of which only
 * onCreateViewHolder is called. A tap sends the booking and a bundle of the row's amount, payment
 * mode and status texts to OnTripChooseListener. Rows exist only for option 0 with a non-empty
 * list.
 */
package com.almerel.passenger.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.BookingFlag;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.model.BookingWithStatus;
import com.almerel.passenger.model.ModelHistoryBooking;
import com.almerel.passenger.model.ModelLocationJson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Past trips (selected option 0). Rows reuse the trip row of AdapterChooseTripUpcoming
 * (item_layout_upcoming and its holder), with the edit buttons hidden and the status shown.
 * Tapping a row hands the booking on with its "Amount", "PaymentMode" and "Status" texts.
 */
public class AdapterChooseTrip extends RecyclerView.Adapter<AdapterChooseTripUpcoming.MyViewHolder> {

    private final Context context;
    private final ArrayList<ModelHistoryBooking> listBooking;
    private final int selectedOption;
    private final OnTripChooseListener listener;
    /** Creates the shared row holders. */
    private final AdapterChooseTripUpcoming rows;

    public interface OnTripChooseListener {
        void onTripChoose(ModelHistoryBooking.Booking booking, Bundle bundle);
    }

    /**
     * listBusiness is never filled by the screen, so only option 0 (past) has rows.
     */
    public AdapterChooseTrip(Context context, ArrayList<ModelHistoryBooking> listBooking, ArrayList<BookingWithStatus> listBusiness,
                             int selectedOption, OnTripChooseListener listener) {
        this.context = context;
        this.listBooking = listBooking;
        this.selectedOption = selectedOption;
        this.listener = listener;
        // Built with an empty list and no listener, because this adapter uses it only to inflate
        // rows, never to bind them.
        rows = new AdapterChooseTripUpcoming(context, new ArrayList<>(), selectedOption, null);
    }

    @NonNull
    @Override
    public AdapterChooseTripUpcoming.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegating keeps the row layout and its view lookups in one place, shared with the
        // upcoming trips list.
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterChooseTripUpcoming.MyViewHolder h, int position) {
        // The position indexes the bookings of the first history response only.
        ModelHistoryBooking.Booking booking = listBooking.get(0).getBookings().get(position);

        String date = booking.getCompleteTime();
        // The server timestamp is reformatted for display; if it does not parse, the string is
        // shown as it came.
        try {
            date = Constants.UserShowLongDateFormat.format(Constants.ServerDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        h.Text_Item_Upcoming_Create_Date.setVisibility(View.VISIBLE);
        h.Text_Item_Upcoming_Create_Date.setText(date);
        h.Text_Item_Upcoming_Taxi_Type.setText(booking.getCarTypeName());
        h.Text_Item_Past_Details_BookingId.setText(booking.getdBookId());

        // The total is card plus cash, e.g. 10.0 by card and 5.0 in cash shows as 15.0. Any
        // non-zero card part labels the payment as card, even when cash was also paid.
        String amount = Util.fixAmountFormat(booking.getCardPayment() + booking.getCashPayment());
        String paymentMode = context.getString(booking.getCardPayment() != 0.0f ? R.string.ActivityAddPaymentCreditOrDebit : R.string.ActivityAddPaymentCash);
        // Past bookings either ended in one of the cancel statuses or were completed.
        String code = String.valueOf(booking.getStatus());
        boolean cancelled = code.equals(BookingFlag.CANCEL_BOOKING.getValue()) || code.equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())
                || code.equals(BookingFlag.DISPATCHER_CANCEL.getValue());
        String status = context.getString(cancelled ? R.string.cancelled : R.string.Completed);
        h.Text_Item_Upcoming_Amount.setText(amount);
        // Holders come from the upcoming-trips row, so the edit buttons are hidden and the status
        // views shown again on every bind.
        h.Liner_Item_Ride_Edit.setVisibility(View.GONE);
        h.linearUnApprove.setVisibility(View.VISIBLE);
        h.Text_Item_Past_Status.setVisibility(View.VISIBLE);
        h.Text_Item_Past_Status.setText(status);

        // Entry 0 is the pickup, the last the drop, and up to two stops lie between.
        List<ModelLocationJson> locations = booking.getLocations();
        int last = locations.size() - 1;
        h.Text_Item_Upcoming_PickUp_Address.setText(locations.get(0).getAddress());
        h.Text_Item_Upcoming_Drop_Address.setText(locations.get(last).getAddress());
        // The drop address and its connector lines are hidden for a one-location trip and for
        // rentals (booking flag 1), which show only the pickup.
        int dropVisibility = last == 0 || booking.getBookingFlag() == 1 ? View.GONE : View.VISIBLE;
        h.Text_Item_Upcoming_Drop_Address.setVisibility(dropVisibility);
        h.View_Last_Stop.setVisibility(dropVisibility);
        h.View_Line_First.setVisibility(dropVisibility);
        h.View_Line_horizontal.setVisibility(dropVisibility);
        // With last = 2 (pickup, one stop, drop) stop two shows locations[1]. With last = 3 stop
        // three also shows locations[2]. Texts of hidden stops are left as they were, since their
        // views are gone.
        int stopTwo = last >= 2 ? View.VISIBLE : View.GONE;
        int stopThree = last >= 3 ? View.VISIBLE : View.GONE;
        h.Liner_Stop_Two_View.setVisibility(stopTwo);
        h.Linear_Stop_Two_Main.setVisibility(stopTwo);
        h.Liner_Stop_Three_View.setVisibility(stopThree);
        h.Linear_Stop_Three_Main.setVisibility(stopThree);
        if (last >= 2) h.Text_Item_Upcoming_PickUp_Address_Tow.setText(locations.get(1).getAddress());
        if (last >= 3) h.Text_Item_Upcoming_PickUp_Address_Three.setText(locations.get(2).getAddress());

        // Same label order as the trip detail: box, rental, outstation, airport, taxi, tow, ride.
        h.Text_Item_Upcoming_Rental_Package.setVisibility(View.GONE);
        h.viewPackageInfo.setVisibility(View.GONE);
        int icon = R.drawable.icon_city_ride;
        int label = R.string.ActivityMainRide;
        // The first matching flag wins, so a delivery that is also a rental shows as a delivery.
        // Airport trips keep the ride label and change only the icon. Delivery and tow keep the
        // city ride icon.
        if (booking.getIsBox() == 1) {
            label = R.string.ActivityMainDelivery;
        } else if (booking.getBookingFlag() == 1) {
            icon = R.drawable.icon_rental;
            label = R.string.ActivityMainRentals;
            if (booking.getPackageInfo() != null && booking.getPackageInfo().getPackageKm() != null) {
                h.viewPackageInfo.setVisibility(View.VISIBLE);
                h.Text_Item_Upcoming_Rental_Package.setVisibility(View.VISIBLE);
                h.Text_Item_Upcoming_Rental_Package.setText(Util.getRentalPackageName(booking.getPackageInfo(), booking.getDistanceVariant()));
            }
        } else if (booking.getBookingFlag() == 2) {
            icon = R.drawable.icon_outstation;
            label = R.string.ActivityMainOutstation;
        } else if (booking.getIsAirport() == 1) {
            icon = R.drawable.icon_cityride_airport;
        } else if (booking.getIsTaxi() == 1) {
            icon = R.drawable.icon_home_taxi;
            label = R.string.ActivityMainTaxi;
        } else if (booking.getIsTow() == 1) {
            label = R.string.ActivityMainWinch;
        }
        h.Img_item_upcoming_booking_info.setImageResource(icon);
        h.Text_Item_Upcoming_booking_info.setText(context.getString(label));

        // The amount, payment mode and status are captured at bind time, so the bundle carries
        // exactly what the row shows.
        h.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("Amount", amount);
            bundle.putString("PaymentMode", paymentMode);
            bundle.putString("Status", status);
            listener.onTripChoose(booking, bundle);
        });
    }

    @Override
    public int getItemCount() {
        // Any other option, or no response yet, gives an empty list.
        return selectedOption == 0 && !listBooking.isEmpty() ? listBooking.get(0).getBookings().size() : 0;
    }
}

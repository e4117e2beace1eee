package com.almerel.passenger;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.almerel.passenger.Activity.ActivityMain;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TripTest extends LiveTripTest {

    @Test
    public void driverAcceptsArrivesStartsEndsAndIsRated() throws Exception {
        signIn("501");
        String id = booking("501");
        ActivityMain main = (ActivityMain) startApp();
        keepAlive("501");
        TextView label = main.findViewById(R.id.text_accept_booking_lable);

        stub("driver/accept", "bookingId", id);
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.VISIBLE);
        assertEquals("Ravi Kumar", main.text_accept_booking_driverName.getText().toString());
        assertEquals("KA01AB1234 · Sedan", ((TextView) main.findViewById(R.id.text_accept_booking_num_plate_and_booking_vehicle)).getText().toString());
        stub("driver/arrived", "bookingId", id);
        waitFor(() -> label.getText().toString().equals(main.getString(R.string.trip_driver_arrived)));
        stub("driver/start", "bookingId", id);
        waitFor(() -> label.getText().toString().equals(main.getString(R.string.trip_started)));
        stub("driver/end", "bookingId", id, "finalFare", 180);
        waitFor(() -> label.getText().toString().equals(main.getString(R.string.trip_ended)));

        stub("driver/rate-request", "bookingId", id);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar_driver_ratting) != null);
        BottomSheetDialog rating = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) rating.findViewById(R.id.ratingBar_driver_ratting)).setRating(5);
        ((Button) rating.findViewById(R.id.btn_driver_ratting_submit)).performClick();
        waitFor(() -> backend.store.booking(id).has("review"));
        assertEquals(5.0, backend.store.booking(id).getAsJsonObject("review").get("rating").getAsDouble(), 0);
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.GONE);
    }
}

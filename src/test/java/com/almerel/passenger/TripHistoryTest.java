package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Activity.ActivityChooseTrip;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Constant.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

/**
 * Trip history: past and upcoming rides, receipt, cancel, reschedule, driver profile;
 * rides the stand-in's driver side drove (its /stub/ paths).
 */
public class TripHistoryTest extends LiveTripTest {

    /** Opens "Your trips" from the drawer after the app has started for user 501. */
    private ActivityChooseTrip openTrips(boolean isPast) throws Exception {
        signIn("501");
        return openTrips((ActivityMain) startApp(), isPast);
    }

    /** "Your trips" from the drawer (Past); Upcoming is reached through the title's selector once Past has shown, as a rider does. */
    private ActivityChooseTrip openTrips(ActivityMain main, boolean isPast) throws Exception {
        // Triggering the navTrips menu item stands in for tapping it in the drawer.
        main.navigationView.getMenu().performIdentifierAction(R.id.navTrips, 0);
        ActivityChooseTrip trips = (ActivityChooseTrip) followNext();
        RecyclerView list = trips.findViewById(R.id.RV_Your_Trip);
        // Past rows show no edit row; waiting for that keeps the check from passing on an empty or
        // unfilled list.
        waitFor(() -> showsRows(list, true));
        if (!isPast) {
            // Upcoming is reached only through the title's selector after Past has loaded, and the
            // wait then needs rows that do carry the edit row, so stale past rows cannot satisfy
            // it.
            click(trips.findViewById(R.id.coll_Choose_Trip_Select));
            click(trips.findViewById(R.id.Rel_Upcoming));
            waitFor(() -> showsRows(list, false));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the top sheet has closed
        assertTrue(list.isShown());
        return trips;
    }

    @Test
    public void finishedTripIsListedWithItsFare() throws Exception {
        ActivityChooseTrip trips = openTrips(true);
        RecyclerView list = trips.findViewById(R.id.RV_Your_Trip);
        TextView amount = list.getChildAt(0).findViewById(R.id.Text_Item_Upcoming_Amount);
        // seed: 50 base + 4.4 km x 12 + 22 min x 1.5 + 3 min wait x 2 = 141.80; 5% GST 7.09; toll 25, service 10, tip 20
        assertEquals("₹ 203.89", amount.getText().toString());
    }

    @Test
    public void receiptLinesAddUpToTheTotal() throws Exception {
        ActivityChooseTrip trips = openTrips(true);
        RecyclerView list = trips.findViewById(R.id.RV_Your_Trip);
        // Tapping a row opens its details on the same screen, which is why the receipt button is
        // looked up on trips.
        click(list.getChildAt(0));
        click(trips.findViewById(R.id.Rel_Past_Details_Receipt));
        // seed: 50 base + 4.4 km x 12 + 22 min x 1.5 + 3 min wait x 2 = 141.80; 5% GST 7.09; toll 25, service 10, tip 20
        assertReceiptAddsUpTo(followNext(), 203.89);
    }

    @Test
    public void drivenRideShowsItsReceiptFareAndDriver() throws Exception {
        signIn("501");
        String id = booking("501");
        ActivityMain main = (ActivityMain) startApp();
        keepAlive("501");
        stub("driver/accept", "bookingId", id);
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.VISIBLE);
        // Ending the trip with finalFare 180 is what the receipt and the history row are both
        // checked against.
        stub("driver/end", "bookingId", id, "finalFare", 180);
        // getNextStartedActivity removes the payment-details intent from the queue, so the
        // following followNext opens the receipt and not that screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null); // the payment details
        click(main.findViewById(R.id.img_accept_booking_Recipt)); // the receipt as soon as the trip has ended
        Activity receipt = followNext();
        assertReceiptAddsUpTo(receipt, 180);
        // a city ride's receipt shows no word or row that the screen fills only for another kind of ride
        for (int unfilled : new int[]{R.id.textTripDetailTim1, R.id.textPackageInfo, R.id.tvTripDistancePrice, R.id.tv_driverAllowance,
                R.id.tv_nightAllowance}) {
            // Each of these must be hidden or empty; a visible line with text would fail.
            TextView view = receipt.findViewById(unfilled);
            assertFalse(view.isShown() && view.length() > 0);
        }
        // The subtotal's whole parent row must be hidden, not only its value.
        assertFalse(((View) receipt.findViewById(R.id.Text_Fare_SubTotel).getParent()).isShown());

        // The rate request finishes the driver side before history is opened from the main screen
        // already running.
        stub("driver/rate-request", "bookingId", id);
        ActivityChooseTrip trips = openTrips(main, true);
        View row = ((RecyclerView) trips.findViewById(R.id.RV_Your_Trip)).getChildAt(0);
        // The listed fare is finalFare formatted with two decimals: 180 shows as ₹ 180.00.
        assertEquals("₹ 180.00", ((TextView) row.findViewById(R.id.Text_Item_Upcoming_Amount)).getText().toString());
        click(row);
        assertTrue(trips.findViewById(R.id.Card_Past_Details_Driver).isShown());
        assertEquals("Ravi Kumar", ((TextView) trips.findViewById(R.id.Text_Item_Past_Details_Driver_Name)).getText().toString());
    }

    @Test
    public void noShowIsListedAsCancelled() throws Exception {
        signIn("501");
        String id = booking("501");
        stub("driver/accept", "bookingId", id);
        // Accept then no-show both happen before the list opens, so the ride appears among past
        // trips with the cancelled status.
        stub("driver/no-show", "bookingId", id);
        ActivityChooseTrip trips = openTrips(true);
        View row = ((RecyclerView) trips.findViewById(R.id.RV_Your_Trip)).getChildAt(0);
        assertEquals(trips.getString(R.string.cancelled), ((TextView) row.findViewById(R.id.Text_Item_Past_Status)).getText().toString());
    }

    /** The list shows rows of past rides, or of upcoming ones (only those have the cancel/edit row). */
    private static boolean showsRows(RecyclerView list, boolean past) {
        // Needs an adapter with items and at least one laid-out child; the edit row being shown or
        // not tells upcoming from past.
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.Liner_Item_Ride_Edit).isShown() == !past;
    }

    /** The receipt's total is the fare, and its lines shown add up to it. */
    private static void assertReceiptAddsUpTo(Activity receipt, double fare) {
        // Both the main container and the tax rows must be drawn before reading, or the sum would
        // miss lines.
        waitFor(() -> receipt.findViewById(R.id.linearMainContiner).getVisibility() == View.VISIBLE);
        waitFor(() -> ((RecyclerView) receipt.findViewById(R.id.Rc_Fare_Tax)).getChildCount() > 0);

        double sum = 0;
        // Every possible price line is read; shownAmount makes hidden or empty ones count 0, so
        // one list serves every kind of ride.
        for (int id : new int[]{R.id.tvBaseFarePrice1, R.id.Text_Fare_Total_Distance_Price, R.id.tvTripDistancePrice, R.id.tv_tripTimePrice,
                R.id.tv_waitTimePrice, R.id.tv_extraDistancePrice, R.id.tv_excessMileagePrice, R.id.tvStopPrice, R.id.tv_toll,
                R.id.tv_Toll_Charges, R.id.tv_Airport_Parking, R.id.tv_Service_Charge, R.id.tvExtraCharges, R.id.tvItemPrice,
                R.id.tv_miscCharge, R.id.tv_arrier, R.id.tv_tip, R.id.tv_Discount}) {
            sum += shownAmount(receipt.findViewById(id));
        }
        RecyclerView taxes = receipt.findViewById(R.id.Rc_Fare_Tax);
        for (int i = 0; i < taxes.getChildCount(); i++) {
            // Tax rows are summed as well; in the seeded ride the GST row adds 7.09 to 141.80 of
            // fare lines and 55 of toll, service and tip, giving 203.89.
            sum += shownAmount(taxes.getChildAt(i).findViewById(R.id.Text_item_distance_amount));
        }
        // Both the shown total and the sum of lines must equal the fare within 0.001, which
        // absorbs floating point error from adding two-decimal amounts.
        assertEquals(fare, shownAmount(receipt.findViewById(R.id.tv_ride_earning)), 0.001);
        assertEquals(fare, sum, 0.001);
    }

    @Test
    public void upcomingRideIsCancelledWithAReason() throws Exception {
        ActivityChooseTrip trips = openTrips(false);
        RecyclerView list = trips.findViewById(R.id.RV_Your_Trip);
        // The live booking record is read after the screen opens so the later assertions see what
        // the cancel changed.
        JsonObject booking = scheduledBooking();
        cancelFirstRow(trips);

        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // A cancelled ride is held with status 9 and the first listed reason's text.
        assertEquals(9, booking.get("status").getAsInt());
        assertEquals(trips.getString(R.string.cancle_reason_message_one), booking.get("reason").getAsString());
        // Cancelling also removes the pickup reminder alarm.
        assertNull(shadowOf(trips.getSystemService(AlarmManager.class)).peekNextScheduledAlarm()); // no reminder left
    }

    @Test
    public void cancelRefusedOnceTheRideHasStarted() throws Exception {
        ActivityChooseTrip trips = openTrips(false);
        JsonObject booking = scheduledBooking();
        booking.addProperty("status", 5);
        cancelFirstRow(trips);

        waitFor(() -> trips.getString(R.string.cancleBookingError).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ((RecyclerView) trips.findViewById(R.id.RV_Your_Trip)).getAdapter().getItemCount());
    }

    @Test
    public void upcomingRideIsMovedToANewTime() throws Exception {
        ActivityChooseTrip trips = openTrips(false);
        JsonObject booking = scheduledBooking();
        String before = booking.get("pickupTime").getAsString();
        reschedule(trips, 11, 30);

        waitFor(() -> trips.getString(R.string.ActivityMainBookingEdited).equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(before, booking.get("pickupTime").getAsString());
        // The new time is stored in the server's date format ending in 11:30:00; the date part is
        // whatever the picker sheet already held.
        assertTrue(booking.get("pickupTime").getAsString().endsWith(" 11:30:00"));
        Date moved = Constants.ServerDateFormat.parse(booking.get("pickupTime").getAsString());
        // the reminder now rings 15 minutes before the new pickup
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(trips.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // For a pickup at 11:30 the alarm is expected at 11:15, that is 900000 ms earlier.
        assertEquals(moved.getTime() - 15 * 60 * 1000, alarm.getTriggerAtMs());
    }

    @Test
    public void rescheduleBeyondTheEditLimitIsRefused() throws Exception {
        ActivityChooseTrip trips = openTrips(false);
        JsonObject booking = scheduledBooking();
        // With editCount at 2 the edit is expected to be refused and the pickup time left as it
        // was.
        booking.addProperty("editCount", 2);
        String before = booking.get("pickupTime").getAsString();
        reschedule(trips, 11, 30);

        waitFor(() -> trips.getString(R.string.ActivityMainBookingEditedMaxTime).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, booking.get("pickupTime").getAsString());
    }

    @Test
    public void driverProfileShowsTheDriversCompliments() throws Exception {
        ActivityChooseTrip trips = openTrips(true);
        click(((RecyclerView) trips.findViewById(R.id.RV_Your_Trip)).getChildAt(0));
        click(trips.findViewById(R.id.Card_Past_Details_Driver));
        Activity driver = followNext();
        RecyclerView compliments = driver.findViewById(R.id.Rv_Driver_Rating_compliments);
        // the stand-in's seed: 3 reviews, "cool vehicle" (row 2) in all of them
        waitFor(() -> compliments.getChildCount() == 6
                && "3".contentEquals(((TextView) compliments.getChildAt(2).findViewById(R.id.Text_Driver_Detail_Total_Review_Compliment)).getText()));
        assertEquals(driver.getString(R.string.ActivityMainRattingCoolVehicle),
                ((TextView) compliments.getChildAt(2).findViewById(R.id.Text_Item_Rating_Name_Compliment)).getText().toString());
        // Row 0 also shows a count of 3.
        assertEquals("3", ((TextView) compliments.getChildAt(0).findViewById(R.id.Text_Driver_Detail_Total_Review_Compliment)).getText().toString());
    }

    /** The seeded scheduled ride of user 501 as the stand-in holds it. */
    private JsonObject scheduledBooking() {
        for (JsonObject b : backend.store.bookingsOf("501")) {
            if (b.get("bookingType").getAsInt() == 1) return b;
        }
        throw new AssertionError("no scheduled ride");
    }

    /** Cancel on the first upcoming row, confirm, pick the first reason, submit. */
    private static void cancelFirstRow(ActivityChooseTrip trips) {
        RecyclerView list = trips.findViewById(R.id.RV_Your_Trip);
        click(list.getChildAt(0).findViewById(R.id.Btn_Item_Cancel_Ride));
        // YES in the confirm dialog opens a second dialog listing reasons, which is picked up as
        // the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_booking_YES));
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.rvCancelReason);
        // The reason rows load asynchronously; the first is tapped, and its text is what the
        // cancel test expects to be stored.
        waitFor(() -> reasonList.getChildCount() > 0);
        click(reasonList.getChildAt(0));
        click(reasons.findViewById(R.id.btnSubmitReason));
    }

    /** Edit on the first upcoming row, pick the time on the clock, Update. */
    private static void reschedule(ActivityChooseTrip trips, int hour, int minute) {
        RecyclerView list = trips.findViewById(R.id.RV_Your_Trip);
        click(list.getChildAt(0).findViewById(R.id.Btn_Item_Edit_Ride));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.Text_Schedule_Time));
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime only moves the clock; the positive button is what hands the new time to the
        // sheet, and btn_Schedule_Time then sends it.
        clock.updateTime(hour, minute);
        click(clock.getButton(DialogInterface.BUTTON_POSITIVE));
        click(sheet.findViewById(R.id.btn_Schedule_Time));
    }

    /** The amount a receipt line shows, or 0 when the line is hidden or empty. */
    private static double shownAmount(TextView view) {
        // Every character except digits, dot and minus is dropped before parsing, so "₹ 203.89"
        // reads as 203.89 and a line such as "- ₹ 10.00" reads as -10.00.
        return view.isShown() && view.length() > 0 ? Double.parseDouble(view.getText().toString().replaceAll("[^0-9.-]", "")) : 0;
    }
}

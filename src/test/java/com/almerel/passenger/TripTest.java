/*
 * Drives a rider's trip from booking to payment: each test signs rider 501 in, creates a booking,
 * starts the app, then sends driver events with stub and waits until the main screen, a dialog or
 * the next started screen reacts. Results are checked on screen and in backend.store, which holds
 * the booking's review, tip amount, OTP and amount. Events must be sent in trip order, and each
 * waitFor must pass before the next event so that every stage is seen and none is skipped. Results
 * between screens are handed back by the test itself with receiveResult.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Activity.ActivityCheckPaymentDetail;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivityMessage;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Notification.FirebaseMessagingServices;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.payment.activity.ActivityAddMoney;
import com.almerel.passenger.Uitility.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.ncorti.slidetoact.SlideToActView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TripTest extends LiveTripTest {

    /**
     * Booking id of the current test, set by acceptedTrip or by the test itself and sent as
     * bookingId with each driver event.
     */
    private String id;

    /** The user's booking, accepted by the stand-in's driver, on the main screen's accept sheet. */
    private ActivityMain acceptedTrip() throws Exception {
        signIn("501");
        id = booking("501");
        ActivityMain main = (ActivityMain) startApp();
        // keepAlive comes after startApp, and the accept event after both, so the accept arrives
        // while the main screen is running; reopeningTheAppDuringATripShowsItsSheet covers the
        // other order.
        keepAlive("501");
        stub("driver/accept", "bookingId", id);
        // Callers rely on the visible accept sheet as proof that the accept was handled before
        // they send the next event.
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void driverAcceptsArrivesStartsEndsAndIsRated() throws Exception {
        ActivityMain main = acceptedTrip();
        TextView label = main.findViewById(R.id.text_accept_booking_lable);
        assertEquals("Ravi Kumar", main.text_accept_booking_driverName.getText().toString());
        assertEquals("KA01AB1234 · Sedan", ((TextView) main.findViewById(R.id.text_accept_booking_num_plate_and_booking_vehicle)).getText().toString());
        // Each event is sent only after the label shows the previous stage, so arrived, started
        // and ended are each seen in turn.
        stub("driver/arrived", "bookingId", id);
        waitFor(() -> label.getText().toString().equals(main.getString(R.string.trip_driver_arrived)));
        stub("driver/start", "bookingId", id);
        waitFor(() -> label.getText().toString().equals(main.getString(R.string.trip_started)));
        stub("driver/end", "bookingId", id, "finalFare", 180);
        waitFor(() -> label.getText().toString().equals(main.getString(R.string.trip_ended)));

        // The latest dialog counts as the rating sheet only once it is a BottomSheetDialog that
        // holds the rating bar, because other dialogs may be shown last.
        stub("driver/rate-request", "bookingId", id);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar_driver_ratting) != null);
        BottomSheetDialog rating = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) rating.findViewById(R.id.ratingBar_driver_ratting)).setRating(5);
        click(((Button) rating.findViewById(R.id.btn_driver_ratting_submit)));
        // Submitting stores a review on the booking; the 5 stars must arrive as a rating of 5.0,
        // and then the accept sheet hides.
        waitFor(() -> backend.store.booking(id).has("review"));
        assertEquals(5.0, backend.store.booking(id).getAsJsonObject("review").get("rating").getAsDouble(), 0);
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.GONE);
    }

    @Test
    public void reopeningTheAppDuringATripShowsItsSheet() throws Exception {
        signIn("501");
        id = booking("501");
        // The accept is stubbed before startApp and no connection is kept, so the sheet can only
        // come from the trip state the app reads as it opens.
        stub("driver/accept", "bookingId", id);
        ActivityMain main = (ActivityMain) startApp();
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.VISIBLE);
        assertEquals("Ravi Kumar", main.text_accept_booking_driverName.getText().toString());
        // The expected OTP and amount are read from the stored booking and formatted with trip_otp
        // and Util.fixAmountFormat, so the check holds whatever values the booking has.
        assertEquals(main.getString(R.string.trip_otp, backend.store.booking(id).get("otp").getAsString()),
                ((TextView) main.findViewById(R.id.Text_accept_booking_otp)).getText().toString());
        assertEquals(Util.fixAmountFormat(backend.store.booking(id).get("amount").getAsDouble()),
                ((TextView) main.findViewById(R.id.text_accept_booking_amount)).getText().toString());
    }

    @Test
    public void pushedEventReachesTheAcceptSheetAsMqttDoes() throws Exception {
        signIn("501");
        id = booking("501");
        ActivityMain main = (ActivityMain) startApp(); // no MQTT connection kept: the push channel alone
        FirebaseMessagingServices fcm = Robolectric.setupService(FirebaseMessagingServices.class);
        // Only the event JSON under the stub result's event key is sent, as the body data field of
        // the push message, and onMessageReceived is called directly.
        String accepted = stub("driver/accept", "bookingId", id).getAsJsonObject("event").toString();
        fcm.onMessageReceived(new RemoteMessage.Builder("rider@fcm.googleapis.com").addData("body", accepted).build());
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.VISIBLE);
        assertEquals("Ravi Kumar", main.text_accept_booking_driverName.getText().toString());
    }

    @Test
    public void endedTripShowsItsPaymentDetails() throws Exception {
        acceptedTrip();
        stub("driver/end", "bookingId", id, "finalFare", 180);
        // peekNextStartedActivity leaves the intent in the queue, so it is still there for
        // followNext.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity details = followNext();
        assertTrue(details instanceof ActivityCheckPaymentDetail);
        // The total must show the final fare of 180 and the tax 8.57, both in the app's amount
        // format.
        assertEquals(Util.fixAmountFormat(180.0), ((TextView) details.findViewById(R.id.Text_TotalFare)).getText().toString());
        assertEquals(Util.fixAmountFormat(8.57), ((TextView) details.findViewById(R.id.Text_TripTax)).getText().toString());
    }

    @Test
    public void driverCancelIsNoticed() throws Exception {
        ActivityMain main = acceptedTrip();
        stub("driver/cancel", "bookingId", id);
        // Both must hold: the accept sheet hides and a dialog with a title view appears, and that
        // title must be the driver-cancel text.
        waitFor(() -> main.Linear_accept_booking_root.getVisibility() == View.GONE && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textTitle) != null);
        assertEquals(main.getString(R.string.ActivityMainDriverCancelTitle),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void sosAlertsTrustedContacts() throws Exception {
        ActivityMain main = acceptedTrip();
        // The SOS flow needs the driver data on the dashboard model, so the test waits for it
        // before tapping.
        waitFor(() -> CommonUtils.modelUserDashBoard.getBooking().getDriverData() != null);
        // the app hash sent with the alert is made from the app's signature
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).signatures =
                new Signature[]{new Signature("0102030405")};
        // The first tap opens the SOS dialog and the second notifies contacts from it; success
        // shows only as the toast.
        click(main.findViewById(R.id.Text_accept_booking_sos));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Sos_Call_Notify_Emergent_Call));
        waitFor(() -> main.getString(R.string.alert_sent_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void driverAndRiderChat() throws Exception {
        acceptedTrip();
        // The message event names the user, booking and driver and carries the text the popup must
        // show.
        stub("driver/message", "userId", "501", "bookingId", id, "driverId", "d1", "driverName", "Ravi Kumar",
                "mobile", "+91 9000000001", "message", "I am at the gate");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.Text_Message_Popup_Driver_Message) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("I am at the gate", ((TextView) popup.findViewById(R.id.Text_Message_Popup_Driver_Message)).getText().toString());
        click(popup.findViewById(R.id.Btn_Message_Popup_Replay));
        Activity chat = followNext();
        assertTrue(chat instanceof ActivityMessage);
        // The list is non-empty once the chat screen has loaded its messages; sending earlier
        // would let the last-item check race with that load.
        waitFor(() -> Constants.modelMessageArrayList != null && !Constants.modelMessageArrayList.isEmpty());
        ((EditText) chat.findViewById(R.id.Edit_Message)).setText("Coming now");
        click(chat.findViewById(R.id.Image_Send_Message));
        waitFor(() -> "Coming now".equals(Constants.modelMessageArrayList.get(Constants.modelMessageArrayList.size() - 1).getMessage()));
    }

    @Test
    public void tipIsPaidFromTheWallet() throws Exception {
        ActivityMain main = acceptedTrip();
        stub("driver/end", "bookingId", id, "finalFare", 180);
        // getNextStartedActivity removes the payment details intent from the queue, so the later
        // followNext starts the add-money screen instead.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null); // the payment details
        stub("driver/rate-request", "bookingId", id);
        // The sheet counts only once its tip list has an adapter with at least one item.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcTip) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcTip)).getAdapter() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcTip)).getAdapter().getItemCount() > 0);
        Dialog rating = ShadowDialog.getLatestDialog();
        RecyclerView tips = rating.findViewById(R.id.rcTip);
        waitFor(() -> { // the tips come with the rating sheet's answer
            // The dialog's recycler has no child rows until it is measured and laid out, so each
            // poll lays it out at 1000 by 200 until rows appear.
            tips.measure(0, 0);
            tips.layout(0, 0, 1000, 200);
            return tips.getChildCount() > 0;
        });
        click(tips.getChildAt(0).findViewById(R.id.Linear_item));
        Button submit = rating.findViewById(R.id.btn_driver_ratting_submit);
        click(submit);
        Activity addMoney = followNext();
        assertTrue(addMoney instanceof ActivityAddMoney);
        SlideToActView slide = addMoney.findViewById(R.id.slideToProceed);
        // The wallet switch must be on before the slide so that the tip is paid from the balance;
        // the stored tip amount must then be 10.
        waitFor(() -> ((Switch) addMoney.findViewById(R.id.switchWalletBalance)).isChecked());
        slide.getOnSlideCompleteListener().onSlideComplete(slide);
        waitFor(addMoney::isFinishing);
        assertEquals(10.0, backend.store.booking(id).get("tipAmount").getAsDouble(), 0);
        // The finished add-money result is handed back to the main screen, which must then set the
        // submit button back to the rating label.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(addMoney).getResultCode(), shadowOf(addMoney).getResultIntent());
        assertEquals(main.getString(R.string.ActivityMainRattingBtn), submit.getText().toString());
    }

    @Test
    public void pendingPaymentTakesTheWalletFirst() throws Exception {
        acceptedTrip();
        // With a final fare of 600, the pending sheet must show 100 as its subtotal, and the slide
        // must open add money for that 100, flagged as deducted from the wallet.
        stub("driver/end", "bookingId", id, "finalFare", 600);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null); // the payment details
        stub("driver/payment-request", "bookingId", id);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.SlideToActView_WalletBalance) != null);
        Dialog pending = ShadowDialog.getLatestDialog();
        assertEquals("₹ 100.00", ((TextView) pending.findViewById(R.id.text_complete_fare_subTotal)).getText().toString());
        SlideToActView slide = pending.findViewById(R.id.SlideToActView_WalletBalance);
        slide.getOnSlideCompleteListener().onSlideComplete(slide);
        Intent topUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityAddMoney.class.getName(), topUp.getComponent().getClassName());
        assertEquals(100f, topUp.getFloatExtra("payAmount", 0), 0);
        assertTrue(topUp.getBooleanExtra("deductedFromWallet", false));
    }

    @Test
    public void pendingPaymentAfterReopeningTheAppAsksForTheFinalFare() throws Exception {
        signIn("501");
        id = booking("501");
        // Accept and end are both stubbed before the app starts, so it opens on an ended trip; the
        // later payment request must still bring up the sheet with the same 100 subtotal as in a
        // live trip.
        stub("driver/accept", "bookingId", id);
        stub("driver/end", "bookingId", id, "finalFare", 600);
        startApp();
        keepAlive("501");
        stub("driver/payment-request", "bookingId", id);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.SlideToActView_WalletBalance) != null);
        assertEquals("₹ 100.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_complete_fare_subTotal)).getText().toString());
    }

    @Test
    public void paymentRequestOnTheDetailsScreenReachesThePendingSheet() throws Exception {
        ActivityMain main = acceptedTrip();
        stub("driver/end", "bookingId", id, "finalFare", 600);
        Activity details = followNext();
        stub("driver/payment-request", "bookingId", id); // MqttReceiver closes the details screen
        waitFor(details::isFinishing);
        // Hands the closed details screen's result to the main screen, which started it for a
        // result.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.SlideToActView_WalletBalance) != null);
        // Two more seconds of main-looper time let any delayed or repeated sheet appear, so a
        // count of exactly one rules out a duplicate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.SlideToActView_WalletBalance) != null).count());
    }
}

/*
 * Drives the rider's booking flows end to end under Robolectric, against the backend that AppTest
 * provides. Each test signs in through home(), picks places in the picker dialog, chooses a
 * vehicle and confirms. It then checks both the booking the backend stored and what the screen
 * shows. The helpers find views in whichever dialog currently holds them and wait on conditions.
 * deliver() passes activity results along by hand. The field seeded is set in home() and read by
 * lastBooking(), so home() has to run before any booking is looked up.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Activity.ActivityAddPayment;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivityMessage;
import com.almerel.passenger.Activity.ActivityOffers;
import com.almerel.passenger.Activity.ActivityPackages;
import com.almerel.passenger.Activity.paci.ActivityManualAddress;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Notification.FirebaseMessagingServices;
import com.almerel.passenger.Services.UploadBoxImagesService;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelOffer;
import com.almerel.passenger.model.Package;
import com.almerel.passenger.model.parsi.Area;
import com.almerel.passenger.model.parsi.Block;
import com.almerel.passenger.model.parsi.ManualAddress;
import com.almerel.passenger.model.parsi.Street;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.aws.AwsStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

public class BookingTest extends AppTest {

    /** Bookings the stand-in seeded (history's trips) before the test books. */
    private int seeded;

    /** Home of a signed-in rider who pays cash; the day rate applies all day. */
    private ActivityMain home() throws Exception {
        signIn("501");
        // The count is taken before the app starts, so bookings already in the store are not
        // mistaken for the one the test makes.
        seeded = backend.store.bookings.size();
        Util.SavePreferenceInt("paymentType", 0);
        ActivityMain main = (ActivityMain) startApp();
        waitFor(() -> CommonUtils.modelUserDashBoard != null);
        // A window from 00:00 to 23:59 keeps the fares in the assertions independent of the clock
        // the test runs at.
        CommonUtils.modelUserDashBoard.setTimeDetails(Arrays.asList("00:00", "23:59"));
        return main;
    }

    /** The latest shown dialog that holds the view {@code id}, once there is one. */
    private static Dialog dialogWith(int id) {
        // The one-element array lets the lambda hand back the match; each later match overwrites
        // the earlier one, so the dialog found last wins.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs stay in the shown list, so isShowing() filters them out.
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void click(int id) {
        dialogWith(id).findViewById(id).performClick();
    }

    /** Types into a place field of the open picker and taps the first suggestion. */
    private static void pick(int field, String text) {
        // The picker dialog is looked up again for the list, because waitFor may return once a
        // dialog with the field exists.
        EditText edit = dialogWith(R.id.Recycler_Place_Picker).findViewById(field);
        edit.setText(text);
        RecyclerView rows = dialogWith(R.id.Recycler_Place_Picker).findViewById(R.id.Recycler_Place_Picker);
        // Waiting until the first row's name contains the typed text keeps a stale suggestion
        // list, left from earlier input, from being clicked.
        waitFor(() -> rows.getChildCount() > 0 && text(rows.getChildAt(0), R.id.Text_Place_picker_Name).contains(text));
        rows.getChildAt(0).performClick();
        // The field's text changing away from what was typed shows that the tapped suggestion was
        // applied.
        waitFor(() -> !edit.getText().toString().equals(text));
    }

    /** Opens the place picker as a rider does, from the home's "where to". */
    private static void whereTo(ActivityMain main) {
        main.findViewById(R.id.tvHomeWhereTo).performClick();
    }

    /** MG Road to Whitefield, picked in the place picker; answers the vehicle sheet. */
    private static RecyclerView quote(ActivityMain main) {
        whereTo(main);
        pick(R.id.EditPickup, "MG Road");
        pick(R.id.EditDrop, "Whitefield");
        return vehicles();
    }

    private static RecyclerView vehicles() {
        RecyclerView list = dialogWith(R.id.rvBookingVehicles).findViewById(R.id.rvBookingVehicles);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The text of view {@code id} in a View, Activity or Dialog. */
    private static String text(Object root, int id) {
        // Anything that is neither a View nor an Activity is cast to Dialog, so any other root
        // fails with a ClassCastException.
        View view = root instanceof View ? ((View) root).findViewById(id)
                : root instanceof Activity ? ((Activity) root).findViewById(id) : ((Dialog) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static float amount(Object root, int id) {
        // Everything but digits and dots is stripped before parsing: "₹ 269.09" gives 269.09, and
        // "₹ 1,234.50" gives 1234.5.
        return Float.parseFloat(text(root, id).replaceAll("[^0-9.]", ""));
    }

    /** Hands the result the callee set to the caller that started it. */
    private static void deliver(Activity caller, Activity callee) {
        // The callee's result code and intent are read only after it is finishing, when setResult
        // has already run; the callee's own intent stands in as the request intent.
        waitFor(callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Lets a second pass for answers that change nothing on screen. */
    private static void settle() {
        // Waits one second of wall time through waitFor, so pending work can run before a test
        // asserts that nothing happened.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private JsonObject lastBooking() {
        // Waits until the store holds more bookings than home() counted, and then takes the newest
        // one.
        waitFor(() -> backend.store.bookings.size() > seeded);
        return backend.store.bookings.get(backend.store.bookings.size() - 1);
    }

    @Test
    public void pickupAndDropSearchedThenEachCarQuoted() throws Exception {
        RecyclerView list = quote(home());
        // Only vehicle rows count, so the list size shows which car types were quoted.
        assertEquals(3, list.getAdapter().getItemCount()); // the dashboard's Mini, Sedan, SUV; not the Box
        assertEquals("Mini", text(list.getChildAt(0), R.id.Text_Vehicle_List_Name));
        // 14.12 km, 33.89 min: 60 + 12.12 x 12 + 33.89 x 1.5 = 256.28, and 5% tax
        assertEquals("₹ 269.09", text(list.getChildAt(0), R.id.Text_Vehicle_List_Price));
        // The second row is priced with its own base, per-km and per-minute rates over the same
        // 12.12 charged km and 33.89 min: 346.059 rounds to 346.06.
        assertEquals("Sedan", text(list.getChildAt(1), R.id.Text_Vehicle_List_Name));
        // 80 + 12.12 x 15 + 33.89 x 2 = 329.58, and 5% tax
        assertEquals("₹ 346.06", text(list.getChildAt(1), R.id.Text_Vehicle_List_Price));
    }

    @Test
    public void fareBreakdownAddsUp() throws Exception {
        ActivityMain main = home();
        quote(main);
        click(R.id.tvBookingFareDetails);
        Activity fare = followNext();
        // The three charge rows should add up to the subtotal; the 0.011 tolerance allows for each
        // shown amount being rounded to two places.
        float rows = amount(fare, R.id.Text_Fare_Breakdown_RideFare) + amount(fare, R.id.Text_Fare_Total_Distance_Price)
                + amount(fare, R.id.Text_Trip_Time_Price);
        assertEquals(amount(fare, R.id.Text_Fare_SubTotel_Price), rows, 0.011);
        RecyclerView taxes = fare.findViewById(R.id.Rc_Fare_Tax);
        // Exactly one tax row is expected, and the total must equal the three rows plus that tax.
        waitFor(() -> taxes.getChildCount() == 1);
        assertEquals(amount(fare, R.id.Text_Fare_Breakdown_TotalFar), rows + amount(taxes.getChildAt(0), R.id.Text_item_distance_amount), 0.011);
    }

    @Test
    public void unknownCouponRefusedKnownOneApplied() throws Exception {
        ActivityMain main = home();
        quote(main);
        click(R.id.llBookingPayment);
        Activity payment = followNext();
        payment.findViewById(R.id.Linear_Add_Payment_Apply_Coupon).performClick();
        Activity coupons = followNext();
        RecyclerView list = coupons.findViewById(R.id.Recycler_Apply_Coupon);
        // More than one row means the list has loaded beyond its first row, which holds the code
        // field and Apply button.
        waitFor(() -> list.getChildCount() > 1);
        EditText code = list.getChildAt(0).findViewById(R.id.couponCode);
        code.setText("NOSUCH");
        list.getChildAt(0).findViewById(R.id.btnApply).performClick();
        // A refused code changes nothing on screen, so the test waits a fixed time before checking
        // that the coupon screen stayed open.
        settle();
        assertFalse(coupons.isFinishing());
        code.setText("RIDE20");
        list.getChildAt(0).findViewById(R.id.btnApply).performClick();
        // The result goes back in two steps: from coupons to payment, then from payment to the
        // home, which then requotes the vehicles.
        deliver(payment, coupons);
        deliver(main, payment);
        RecyclerView cars = vehicles();
        assertTrue(text(dialogWith(R.id.tvBookingCoupon), R.id.tvBookingCoupon).startsWith("RIDE20"));
        // As a trace: 20% of 256.28 is 51.26, which is capped to 50, giving 206.28; with 5% tax
        // that is 216.594, shown as ₹ 216.59.
        waitFor(() -> text(cars.getChildAt(0), R.id.Text_Vehicle_List_Price).equals("₹ 216.59")); // 256.28 - 20% (at most 50), 5% tax
    }

    @Test
    public void bookNowShowsFindingDriverCard() throws Exception {
        ActivityMain main = home();
        quote(main);
        click(R.id.btnBookingConfirm);
        // The cancel button only exists once the finding-driver card is inflated into the home, so
        // its presence marks that the booking went through.
        waitFor(() -> main.findViewById(R.id.btn_find_driver_cancel) != null);
        assertEquals("₹ 269.09", text(main, R.id.Text_Find_Driver_Amount));
        // The fare on the card matches the first row's quote, and the stored booking records the
        // status and car type the flow sends.
        assertEquals(1, lastBooking().get("status").getAsInt());
        assertEquals("1", lastBooking().get("carTypeId").getAsString());
    }

    @Test
    public void bookingCancelledWithReason() throws Exception {
        ActivityMain main = home();
        quote(main);
        click(R.id.btnBookingConfirm);
        waitFor(() -> main.findViewById(R.id.btn_find_driver_cancel) != null);
        main.findViewById(R.id.btn_find_driver_cancel).performClick();
        click(R.id.btn_cancel_booking_YES);
        RecyclerView reasons = dialogWith(R.id.rvCancelReason).findViewById(R.id.rvCancelReason);
        waitFor(() -> reasons.getChildCount() > 0);
        // The third reason is chosen, and its text is kept to compare with what the backend
        // stores.
        String reason = text(reasons.getChildAt(2), R.id.textReason);
        reasons.getChildAt(2).performClick();
        click(R.id.btnSubmitReason);
        waitFor(() -> lastBooking().get("reason").getAsString().equals(reason));
        // After the cancel is submitted, the finding-driver card is gone from the home.
        assertTrue(main.findViewById(R.id.btn_find_driver_cancel) == null);
    }

    @Test
    public void scheduledBookingSetsReminder() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // the phone's zone; the splash moves the app to the dashboard's
        ActivityMain main = home();
        whereTo(main);
        click(R.id.Linear_Place_Picker_Schedule);
        // Tomorrow is taken in the Asia/Kolkata zone, to match the zone the app runs in after the
        // splash rather than the UTC default set above.
        LocalDate tomorrow = LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(1);
        click(R.id.Text_Schedule_Date);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so the month value is lowered by one.
        day.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the date on from the looper
        click(R.id.Text_Schedule_Time);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(10, 35);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btn_Schedule_Time);
        pick(R.id.EditPickup, "MG Road");
        pick(R.id.EditDrop, "Whitefield");
        vehicles();
        click(R.id.btnBookingConfirm);
        click(R.id.btn_schedule_confirm_pickup);
        JsonObject booking = lastBooking();
        assertEquals(1, booking.get("bookingType").getAsInt());
        // LocalDate prints as yyyy-MM-dd, so the expected pickup time reads, for example,
        // "2030-01-02 10:35:00".
        assertEquals(tomorrow + " 10:35:00", booking.get("pickupTime").getAsString());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("10:35 AM"));
        long pickup = Constants.ServerDateFormat.parse(booking.get("pickupTime").getAsString()).getTime();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        // The reminder alarm is set 15 minutes before pickup: 15 x 60 x 1000 = 900000 ms earlier
        // than the parsed pickup time.
        assertEquals(pickup - 15 * 60 * 1000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void outstationBookingConfirmed() throws Exception {
        ActivityMain main = home();
        // The outstation option is selected directly on the home's booking object, rather than
        // through its view.
        main.booking.onOptionSelected(main.getString(R.string.ActivityMainOutstation));
        pick(R.id.EditPickup, "MG Road");
        pick(R.id.EditDrop, "Mysore");
        click(R.id.btn_cancel_booking_YES); // one way
        click(R.id.tvNext);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog cars = ShadowAlertDialog.getLatestAlertDialog();
        // The first car in the outstation list is chosen; its summary screen confirms and returns
        // its result to the home.
        shadowOf(cars).clickOnItem(0);
        Activity summary = followNext();
        summary.findViewById(R.id.btn_vehicle_Confirm).performClick();
        deliver(main, summary);
        JsonObject booking = lastBooking();
        assertEquals(2, booking.get("bookingFlag").getAsInt());
        assertEquals("1", booking.get("carTypeId").getAsString());
    }

    @Test
    public void boxDeliverySavedAndItsImagesUploaded() throws Exception {
        AwsStandIn aws = AwsStandIn.shared();
        ActivityMain main = home();
        main.booking.onOptionSelected(main.getString(R.string.ActivityMainDelivery));
        click(R.id.constraintSend);
        Dialog box = dialogWith(R.id.btnSave);
        ((EditText) box.findViewById(R.id.etBoxDesc)).setText("Two books");
        // A small 40 x 30 PNG in the cache directory serves as the picked photo.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as on a phone, public Pictures lies under the external storage the FileProvider shares
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("box");
        // The sheet tagged "box" receives the image picker's answer directly, with request code 4
        // and the file URI under "selectedImages".
        sheet.onActivityResult(4, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", new ArrayList<>(Arrays.asList(Uri.fromFile(image)))));
        box.findViewById(R.id.btnSave).performClick();
        pick(R.id.EditPickup, "MG Road");
        pick(R.id.EditDrop, "Whitefield");
        RecyclerView cars = vehicles();
        // With a box item saved, the vehicle list offers Box first.
        assertEquals("Box", text(cars.getChildAt(0), R.id.Text_Vehicle_List_Name));
        click(R.id.btnBookingConfirm);
        JsonObject item = lastBooking().getAsJsonObject("boxItem");
        assertEquals("Two books", item.get("boxItemDescription").getAsString());
        Intent[] upload = new Intent[1]; // the home also starts the live-trip service
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // getNextStartedService takes intents off the queue one by one, so intents for other
            // services are skipped until the upload one appears.
            if (next != null && next.getComponent().getClassName().equals(UploadBoxImagesService.class.getName())) upload[0] = next;
            return upload[0] != null;
        });
        String folder = upload[0].getStringExtra(UploadBoxImagesService.EXTRA_FOLDER_DATE);
        assertEquals(1, item.getAsJsonArray("boxItemImages").size());
        // Each stored image name is prefixed with the folder the upload intent carries, followed
        // by a slash.
        assertTrue(item.getAsJsonArray("boxItemImages").get(0).getAsString().startsWith(folder + "/"));
        assertEquals(1, ActivityMain.modelBoxItem.getScreenshotList().size());
        // The compressed file is read now, while the list still holds it; the wait below needs
        // that list to be empty.
        byte[] shot = Files.readAllBytes(ActivityMain.modelBoxItem.getScreenshotList().get(0).getCompressedFile().toPath());
        // The service is built from the captured intent and started by hand, with flags 0 and
        // start id 1.
        Robolectric.buildService(UploadBoxImagesService.class, upload[0]).create().startCommand(0, 1);
        String key = "box-item-images/" + item.getAsJsonArray("boxItemImages").get(0).getAsString();
        // The upload counts as done once the object exists under "box-item-images/" plus the image
        // name and the screenshot list has been emptied.
        waitFor(() -> aws.object(Constants.AmazonS3Name, key) != null && ActivityMain.modelBoxItem.getScreenshotList().isEmpty());
        // The uploaded bytes must equal the compressed file that was read before the upload.
        assertTrue(Arrays.equals(shot, aws.object(Constants.AmazonS3Name, key)));
    }

    @Test
    public void stopAddedBetweenPickupAndDrop() throws Exception {
        ActivityMain main = home();
        whereTo(main);
        pick(R.id.EditPickup, "MG Road");
        click(R.id.Linear_Place_Picker_Plus_Icon);
        RecyclerView rows = dialogWith(R.id.rvLocationStops).findViewById(R.id.rvLocationStops);
        waitFor(() -> rows.getChildCount() == 3); // pickup, a stop, the drop
        // Tapping the middle row makes the next pick in the drop field fill that stop.
        rows.getChildAt(1).findViewById(R.id.tvLocation).performClick();
        pick(R.id.EditDrop, "Indiranagar");
        waitFor(() -> rows.getChildCount() == 4); // room for one more stop
        // The fourth row, added after the first stop was set, takes Whitefield.
        rows.getChildAt(3).findViewById(R.id.tvLocation).performClick();
        pick(R.id.EditDrop, "Whitefield");
        click(R.id.Btn_Add_Multiple_Stop_Done);
        vehicles();
        click(R.id.btnBookingConfirm);
        JsonArray stops = lastBooking().getAsJsonArray("locationJson");
        // The booking carries three locations in order: pickup, the Indiranagar stop, then the
        // Whitefield drop.
        assertEquals(3, stops.size());
        assertEquals("Mahatma Gandhi Road, Bengaluru", stops.get(0).getAsJsonObject().get("address").getAsString());
        assertEquals("HAL 2nd Stage, Indiranagar, Bengaluru", stops.get(1).getAsJsonObject().get("address").getAsString());
        assertEquals("ITPL Main Road, Whitefield, Bengaluru", stops.get(2).getAsJsonObject().get("address").getAsString());
    }

    /** A ride booked now that no driver takes: the stand-in's RetryBooking event, pushed as Firebase delivers it. */
    private ActivityMain noDriverFound() throws Exception {
        ActivityMain main = home();
        quote(main);
        click(R.id.btnBookingConfirm);
        waitFor(() -> main.findViewById(R.id.btn_find_driver_cancel) != null);
        JsonObject which = new JsonObject();
        which.add("bookingId", lastBooking().get("bookingId"));
        // The test backend builds the no-driver event for this booking, and the event's JSON is
        // sent as the message's "body" data.
        String event = post("stub/driver/none", which).getAsJsonObject("event").toString();
        Robolectric.setupService(FirebaseMessagingServices.class).onMessageReceived(new RemoteMessage.Builder("rider@fcm.googleapis.com").addData("body", event).build());
        // Waits until the no-driver dialog is showing, before the callers act on it.
        dialogWith(R.id.btn_driver_not_YES);
        return main;
    }

    @Test
    public void noDriverFoundThenRetried() throws Exception {
        ActivityMain main = noDriverFound();
        // Status 13 is what the booking holds after the no-driver event; the search card is
        // removed from the home.
        assertEquals(13, lastBooking().get("status").getAsInt()); // no longer searching
        assertTrue(main.findViewById(R.id.btn_find_driver_cancel) == null);
        click(R.id.btn_driver_not_YES);
        waitFor(() -> main.findViewById(R.id.btn_find_driver_cancel) != null);
        assertEquals(1, lastBooking().get("status").getAsInt());
        // The retry puts the booking back to status 1, and the card shows its estimatedFinalAmount
        // in the app's amount format.
        assertEquals(Util.fixAmountFormat(lastBooking().get("estimatedFinalAmount").getAsDouble()),
                text(main, R.id.Text_Find_Driver_Amount));
    }

    @Test
    public void noDriverFoundThenTheDispatcherAsked() throws Exception {
        noDriverFound();
        JsonObject booking = lastBooking();
        click(R.id.btn_driver_not_NO);
        // Answering No and then Yes asks the dispatcher; the booking becomes status 9 and the
        // message screen opens.
        click(R.id.btn_cancel_booking_YES); // ask the dispatcher
        assertEquals(9, booking.get("status").getAsInt());
        assertTrue(followNext() instanceof ActivityMessage);
        JsonObject[] request = new JsonObject[1];
        waitFor(() -> {
            // The helpdesk list is fetched on each poll until it holds a message of type 3.
            for (JsonElement m : post("voilaInd/helpdesk/get/user", new JsonObject()).getAsJsonArray("data")) {
                if (m.getAsJsonObject().get("messageType").getAsInt() == 3) request[0] = m.getAsJsonObject(); // a booking request
            }
            return request[0] != null;
        });
        // That message's bookingJson must refer to the same booking.
        assertEquals(booking.get("bookingId").getAsString(), request[0].getAsJsonObject("bookingJson").get("bookingId").getAsString());
    }

    @Test
    public void boughtPackageShownAndOfferSetsTheDrop() throws Exception {
        ActivityMain main = home();
        main.navigationView.getMenu().performIdentifierAction(R.id.navPackages, 0);
        // The packages screen is not run here; a successful purchase result with a package is
        // handed back to the home instead.
        Intent packages = shadowOf(main).getNextStartedActivityForResult().intent; // bought as WalletTest buys it
        Package bought = new Package();
        bought.setPackageTitle("City saver");
        shadowOf(main).receiveResult(packages, Activity.RESULT_OK, new Intent().putExtra(ActivityPackages.IS_SUCCESS, true).putExtra(ActivityPackages.PACKAGE, bought));
        assertEquals("City saver", text(dialogWith(R.id.mainText), R.id.mainText));

        whereTo(main);
        pick(R.id.EditPickup, "MG Road");
        // The picker is closed after a pickup is set, so the offer chosen next supplies the drop.
        click(R.id.Img_back_place_picker);
        main.navigationView.getMenu().performIdentifierAction(R.id.navOffers, 0);
        Activity offers = followNext();
        RecyclerView list = offers.findViewById(R.id.rvOfferList);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.btnBookNow));
        deliver(main, offers);
        // The offer is read from the result the offers screen returned, for comparison with the
        // booking.
        ModelOffer.Offer offer = (ModelOffer.Offer) shadowOf(offers).getResultIntent().getSerializableExtra(ActivityOffers.EXTRA_OFFER);
        vehicles();
        click(R.id.btnBookingConfirm);
        JsonArray stops = lastBooking().getAsJsonArray("locationJson");
        // The booking's last location must be the offer's address.
        assertEquals(offer.getLocation().getAddress(), stops.get(stops.size() - 1).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void rideBookedForAContact() throws Exception {
        ActivityMain main = home();
        whereTo(main);
        click(R.id.Linear_Main_For_Me);
        click(R.id.LinearItemLayoutForMeRiderChoose);
        // The phone book is not opened; a contact's name and number are returned as its result.
        Intent phoneBook = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(phoneBook, Activity.RESULT_OK, new Intent().putExtra("name", "Ravi Kumar").putExtra("phoneNo", "+91 98450 12345"));
        click(R.id.btn_add);
        assertEquals("Ravi Kumar", text(dialogWith(R.id.text_For_Me_Name), R.id.text_For_Me_Name));
        pick(R.id.EditPickup, "MG Road");
        pick(R.id.EditDrop, "Whitefield");
        vehicles();
        click(R.id.btnBookingConfirm);
        assertEquals(1, lastBooking().get("isOtherUser").getAsInt());
        // The number is stored with the spaces after the country code removed: "+91 98450 12345"
        // becomes "+91 9845012345".
        assertEquals("+91 9845012345", lastBooking().get("otherUserMobile").getAsString());
    }

    @Test
    public void manualAddressBecomesThePickup() throws Exception {
        ActivityMain main = home();
        whereTo(main);
        click(R.id.Linear_Manual_address);
        Intent manual = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ActivityManualAddress.class.getName(), manual.getComponent().getClassName());
        ManualAddress address = new ManualAddress();
        address.setSelectedArea(new Area());
        address.getSelectedArea().setAreaName("Salmiya");
        address.setSelectedBlock(new Block());
        address.getSelectedBlock().setBlockName("Block 1");
        address.setSelectedStreet(new Street());
        address.getSelectedStreet().setStreetName("Baghdad Street");
        address.getSelectedStreet().setLocation("29.3321,48.0702");
        address.setUserLandmark("House 4");
        shadowOf(main).receiveResult(manual, Activity.RESULT_OK, new Intent().putExtra(ActivityManualAddress.KEY_MANUAL_ADDRESS_DATA, address));
        // The pickup text joins area, block, street and landmark with ", ", in that order.
        assertEquals("Salmiya, Block 1, Baghdad Street, House 4", text(dialogWith(R.id.EditPickup), R.id.EditPickup));
        // The pickup latitude comes from the part of the street's "29.3321,48.0702" location
        // before the comma.
        assertEquals(29.3321, main.PickupLat, 0.00001);
    }

    @Test
    public void voucherRedeemedIntoWallet() throws Exception {
        home();
        Activity payment = launch(ActivityAddPayment.class);
        payment.findViewById(R.id.Linear_Add_Payment_Apply_Voucher).performClick();
        Activity voucher = followNext();
        ((EditText) voucher.findViewById(R.id.etVoucherCode)).setText("GIFT100");
        // Redeeming the code credits the wallet on the backend, and the result then passes back to
        // the payment screen.
        voucher.findViewById(R.id.btnActivatecode).performClick();
        deliver(payment, voucher);
        assertEquals(600.0, backend.store.users.get("501").get("walletBalance").getAsDouble(), 0.001);
        // The wallet switch shows the new balance of 600 in the app's amount format.
        assertEquals(Util.AmountFormat(600), text(payment, R.id.switchWalletBalance));
    }
}

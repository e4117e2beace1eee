/*
 * Runs the live-trip part of the main screen. It attaches a hidden driver sheet and tip panel to
 * ActivityMain and listens for booking broadcasts. Each status flag either updates the sheet,
 * opens a dialog or another screen, or re-reads the dashboard through refresh, whose answer
 * showFromDashboard renders again. The cached dashboard in CommonUtils.modelUserDashBoard,
 * ActivityMain.countDowntimer and Constant.handler are state shared with the rest of the app. The
 * receiver registered in the constructor needs onDestroy to undo it, and the results of the
 * screens opened here arrive only if the activity passes them to onActivityResult.
 */
package com.almerel.passenger.Activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Services.EndlessService;
import com.almerel.passenger.Uitility.BookingFlag;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.RatingView;
import com.almerel.passenger.Uitility.SubmitTip;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityMainAcceptBooking1Binding;
import com.almerel.passenger.databinding.DialogUserPendingPaymentBinding;
import com.almerel.passenger.model.ModelCheckPayment;
import com.almerel.passenger.model.ModelLocationJson;
import com.almerel.passenger.model.ModelTransactions;
import com.almerel.passenger.model.ModelUserDashBoard;
import com.almerel.passenger.model.NewModelDriverLocation;
import com.almerel.passenger.payment.activity.ActivityAddMoney;
import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live trip on the main screen: the accept sheet and what follows the driver's and the
 * dispatcher's events (the .BookingCycle broadcasts of MqttReceiver), SOS, calling the driver, the
 * receipt, the end of the trip (payment details, pending payment), the rating and the tip.
 */
public class MainTripFlow {
    /**
     * Request codes for the payment details and pending payment screens. onActivityResult claims
     * both of them so the activity does not handle them a second time.
     */
    public static final int PAYMENT_DETAIL_REQUEST = 910;
    public static final int PENDING_PAYMENT_REQUEST = 911;
    /** How often the driver's position is asked for while the accept sheet shows. */
    private static final long DRIVER_LOCATION_PERIOD = 30_000;

    /**
     * The host screen. Most network callbacks touch its views, so they assume it is still alive.
     */
    private final ActivityMain activity;
    final ActivityMainAcceptBooking1Binding sheet;
    private final BroadcastReceiver receiver;
    /**
     * One Runnable instance is kept so that removeCallbacks in stopDriverLocationPoll matches the
     * exact object passed to postDelayed.
     */
    private final Runnable driverLocationPoll = this::driverLocationApiCall;
    private RatingView ratingView;
    /**
     * The dashboard call in flight. refresh cancels it and replaces it, and the callback compares
     * against it so that only the newest answer is shown.
     */
    private Call<ModelUserDashBoard> refreshCall;
    private Call<NewModelDriverLocation> locationCall;
    /**
     * -1 means no tip has been chosen yet. openTip ignores negative amounts, so the Add tip button
     * does nothing until SubmitTip's callback stores a value.
     */
    private double tipAmount = -1;
    private String bookingId = "", dBookId = "", driverId = "", driverImage = "", driverPhone = "";
    private double driverRating;
    /**
     * Fare used by the pending-payment dialog. It is set by the DRIVER_PROCEEDING broadcast and
     * overwritten by any dashboard booking that carries an amount.
     */
    private float finalAmount;
    private boolean checkPaymentRequest; // the payment details screen closed with no result: did the driver ask for the payment?

    MainTripFlow(ActivityMain activity) {
        this.activity = activity;
        sheet = ActivityMainAcceptBooking1Binding.inflate(activity.getLayoutInflater());
        activity.addContentView(sheet.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The sheet stays hidden until fillDriver has filled in a driver and makes it visible.
        sheet.LinearAcceptBookingRoot.setVisibility(View.GONE);
        // These sheet views are handed to the activity's own fields so that code there can reach
        // them.
        activity.Linear_accept_booking_root = sheet.LinearAcceptBookingRoot;
        activity.text_accept_booking_driverName = sheet.textAcceptBookingDriverName;

        // the standalone tip panel that SubmitTip.initView finds on this screen
        View tip = activity.getLayoutInflater().inflate(R.layout.tip, null);
        activity.addContentView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The panel starts hidden. showRating and a successful tip hide it again by id, and
        // showStandaloneTip hands it to SubmitTip.
        tip.findViewById(R.id.linerTipVIEW).setVisibility(View.GONE);
        // Reads tipAmount when tapped, not when the listener is set, so it uses whatever amount
        // SubmitTip reported last.
        tip.findViewById(R.id.btnAddTip).setOnClickListener(v -> openTip(tipAmount));

        sheet.TextAcceptBookingSos.setOnClickListener(v -> new DialogUtils().buildSosScreen(
                new BottomSheetDialog(activity, R.style.TransparentCancelableDialog), ""));
        sheet.imageAcceptBookingPhone.setOnClickListener(v -> callDriver());
        sheet.imgAcceptBookingRecipt.setOnClickListener(v -> activity.startActivity(new Intent(activity, ActivityTripDetail.class)
                .putExtra("driverName", sheet.textAcceptBookingDriverName.getText().toString())
                .putExtra("driverImage", driverImage)
                .putExtra("bookingId", bookingId)
                .putExtra("bookingFlag", CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard.getBooking() != null
                        && CommonUtils.modelUserDashBoard.getBooking().getBookingFlag() != null ? CommonUtils.modelUserDashBoard.getBooking().getBookingFlag() : 0)
                .putExtra("driverAvgRate", driverRating)));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onBookingEvent(intent);
            }
        };
        // Not exported, so other apps cannot deliver the booking broadcasts this receiver acts on.
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(CommonUtils.IntentFilterBooking), ContextCompat.RECEIVER_NOT_EXPORTED);
        // a trip that was already under way when the screen opened
        showFromDashboard();
    }

    /** Keeps the MQTT link: the splash dropped it before handing over to this screen. */
    public void onResume() {
        // Starts the service only when it is not running, so each resume does not send a second
        // start.
        if (!Util.isMyServiceRunning(EndlessService.class)) {
            Intent serviceIntent = new Intent(activity, EndlessService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, starting a service from this path goes through
                // startForegroundService.
                activity.startForegroundService(serviceIntent);
            } else {
                activity.startService(serviceIntent);
            }
        }
    }

    /**
     * Undoes the registration made in the constructor and stops the countdown and the driver poll,
     * which would otherwise keep writing to this sheet.
     */
    public void onDestroy() {
        activity.unregisterReceiver(receiver);
        stopCancellationTimer();
        stopDriverLocationPoll();
    }

    /**
     * Removes any pending poll run and cancels the request in flight. Setting locationCall to null
     * makes a late callback fail its call != locationCall check, so that callback does not post
     * the poll again.
     */
    private void stopDriverLocationPoll() {
        Constant.handler.removeCallbacks(driverLocationPoll);
        if (locationCall != null) locationCall.cancel();
        locationCall = null;
    }

    private void onBookingEvent(Intent intent) {
        String flag = intent.getStringExtra("statusFlag");
        // Broadcasts with no statusFlag are ignored.
        if (flag == null) return;
        // The booking id changes only when the broadcast carries one, so flags sent without it act
        // on the last known booking.
        if (intent.hasExtra("bookingId") && intent.getStringExtra("bookingId") != null) {
            bookingId = intent.getStringExtra("bookingId");
            CommonUtils.BookingId = bookingId;
        }
        if (flag.equals(BookingFlag.BEGIN_TRIP.getValue())) {
            driverId = intent.getStringExtra("driverId");
            fillDriver(intent.getStringExtra("driverName"), intent.getStringExtra("driverImage"), intent.getStringExtra("mobile"),
                    intent.getStringExtra("driverRating"), intent.getStringExtra("carBrandName") + " " + intent.getStringExtra("carModelName")
                            + " · " + intent.getStringExtra("carColor"),
                    intent.getStringExtra("driverCarNum") + " · " + intent.getStringExtra("carTypeName"));
            // showStatus runs before startCancellationTimer because a before-pickup status leaves
            // the timer alone, and the timer call itself cancels any older countdown first.
            showStatus(flag);
            startCancellationTimer(intent.getStringExtra("acceptedTime"));
            // The refresh that follows does not restart this countdown: showFromDashboard restarts
            // it only when no timer is running.
            refresh();
        } else if (flag.equals(BookingFlag.DRIVER_ARRIVED.getValue()) || flag.equals(BookingFlag.TRIP_START.getValue())
                || flag.equals(BookingFlag.Stop_ARRIVED.getValue()) || flag.equals(BookingFlag.DISPATCHER_RE_ASSIGN_BOOKING.getValue())) {
            showStatus(flag);
            refresh();
        } else if (flag.equals(BookingFlag.DRIVER_PROCEEDING.getValue())) {
            // A missing extra reads as 0. The refresh below can replace this value with the
            // booking's amount from the dashboard.
            finalAmount = intent.getFloatExtra("actualFinalAmount", 0);
            showStatus(flag);
            sheet.textAcceptBookingAmount.setText(Util.fixAmountFormat(finalAmount));
            // The tip panel is offered first, then the payment details screen opens once
            // chkPayment answers.
            showStandaloneTip();
            paymentDetailsApiCall();
            refresh();
        } else if (flag.equals("27")) {
            sheet.TextAcceptBookingOtp.setText(activity.getString(R.string.trip_otp, intent.getStringExtra("otp")));
        } else if (flag.equals(BookingFlag.RATE_YOUR_DRIVER.getValue())) {
            showRating(intent);
        } else if (flag.equals("811")) {
            showPendingPayment();
        } else if (flag.equals(BookingFlag.CANCEL_BOOKING.getValue()) || flag.equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())
                || flag.equals(BookingFlag.DISPATCHER_CANCEL.getValue())) {
            // Hiding the sheet first also stops the countdown and the driver poll before the
            // notice appears.
            hideAcceptSheet();
            showCancelNotice(flag, intent.getStringExtra("cancelChargeAmount"));
            refresh();
        } else if (flag.equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue()) || flag.equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue())
                || flag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING.getValue())
                || flag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER.getValue())) {
            // All four dispatcher flags take the same path: the booking is simply read again.
            manageCreatedBooking(flag);
        } else if (flag.equals(BookingFlag.RetryBooking.getValue())) {
            activity.booking.onRetryBooking();
        }
    }

    /** The booking as the dispatcher left it: the dashboard is read again and shown. */
    public void manageCreatedBooking(String statusFlag) {
        // Clears the activity's static manageBooking flag before the dashboard is read again.
        ActivityMain.manageBooking = false;
        refresh();
    }

    /** Reads the dashboard again; the current booking decides what this screen shows. */
    private void refresh() {
        JsonObject object = ActivityMain.dashboardRequest();
        // only the answer to the latest call is shown: an earlier one may tell an older state
        if (refreshCall != null) refreshCall.cancel();
        refreshCall = Api.CreateNodeApiCommand(false).UserDashboard(CommonUtils.JwtToken, object);
        refreshCall.enqueue(new Callback<ModelUserDashBoard>() {
            @Override
            public void onResponse(Call<ModelUserDashBoard> call, Response<ModelUserDashBoard> response) {
                // A failed or false-status answer leaves both the cache and the screen on the last
                // known state.
                if (call == refreshCall && response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    CommonUtils.modelUserDashBoard = response.body();
                    showFromDashboard();
                }
            }

            @Override
            public void onFailure(Call<ModelUserDashBoard> call, Throwable t) {
            }
        });
    }

    private void showFromDashboard() {
        ModelUserDashBoard.Booking booking = CommonUtils.modelUserDashBoard == null ? null : CommonUtils.modelUserDashBoard.getBooking();
        // The amount is taken before any early return so that the pending-payment dialog below
        // uses the newest fare.
        if (booking != null && booking.getAmount() != null) finalAmount = booking.getAmount();
        // Runs at most once per payment-screen close. The flag is cleared on every pass, so only
        // the first dashboard read after it is set can open the dialog, and only when
        // paymentStatus is 1.
        if (checkPaymentRequest && booking != null && booking.getPaymentStatus() == 1) showPendingPayment();
        checkPaymentRequest = false;
        // No booking, or one without an id, means nothing is under way, so the sheet is hidden
        // along with its timer and poll.
        if (booking == null || booking.getBookingId() == null) {
            hideAcceptSheet();
            return;
        }
        bookingId = booking.getBookingId();
        dBookId = booking.getdBookId();
        CommonUtils.BookingId = bookingId;
        CommonUtils.dBookId = dBookId;
        if (booking.getDriverData() == null) {
            // still waiting for a driver: the booking flow's finding-driver card stays
            hideAcceptSheet();
            return;
        }
        // A driver is assigned, so the booking flow's finding-driver card gives way to this sheet.
        activity.booking.hideFindDriver();
        ModelUserDashBoard.Booking.DriverData driver = booking.getDriverData();
        ModelUserDashBoard.Booking.CarData car = booking.getCarData();
        driverId = driver.getDriverId();
        CommonUtils.driverName = driver.getDriverName();
        CommonUtils.driverImage = driver.getDriverImage() == null ? "" : driver.getDriverImage();
        fillDriver(driver.getDriverName(), driver.getDriverImage(), driver.getDriverPhone(),
                driver.getDriverRatting() == null ? null : String.valueOf(driver.getDriverRatting()),
                car == null ? "" : car.getCarBrandName() + " " + car.getCarModelName() + " · " + car.getCarColor(),
                car == null ? "" : car.getCarNumberPlate() + " · " + car.getCarTypeName());
        if (booking.getOtp() != null) {
            sheet.TextAcceptBookingOtp.setText(activity.getString(R.string.trip_otp, String.valueOf(booking.getOtp())));
        }
        List<ModelLocationJson> locations = booking.getLocations();
        // The first location is the pickup and the last is the drop. With a single location, both
        // lines show the same address.
        if (locations != null && !locations.isEmpty()) {
            sheet.textAcceptConfirmBookingPickup.setText(locations.get(0).getAddress());
            sheet.textAcceptBookingDrop.setText(locations.get(locations.size() - 1).getAddress());
        }
        if (booking.getAmount() != null) {
            sheet.textAcceptBookingAmount.setText(Util.fixAmountFormat(booking.getAmount()));
        }
        // This must come after the addresses are set, because showStatus copies the pickup or drop
        // text into the status line.
        if (booking.getStatus() != null) showStatus(String.valueOf(booking.getStatus()));
        // The timer is restarted only when its view shows while no countdown runs. A countdown
        // already started by BEGIN_TRIP is therefore not reset on every refresh.
        if (sheet.tvCancellationTimer.getVisibility() == View.VISIBLE && ActivityMain.countDowntimer == null) {
            startCancellationTimer(booking.getAcceptedTime());
        }
        showEta(driver.getDriverLocation());
        // Stopping before posting keeps a single poll chain, even when refresh answers several
        // times in a row.
        stopDriverLocationPoll();
        Constant.handler.postDelayed(driverLocationPoll, DRIVER_LOCATION_PERIOD);
    }

    private void fillDriver(String name, String image, String phone, String rating, String car, String plate) {
        // A null image becomes "", which selects the initials branch below.
        driverImage = image == null ? "" : image;
        driverPhone = phone;
        CommonUtils.driverPhone = phone;
        sheet.textAcceptBookingDriverName.setText(name);
        sheet.textAcceptBrandNameColor.setText(car);
        sheet.textAcceptBookingNumPlateAndBookingVehicle.setText(plate);
        try {
            // A null or unparseable rating counts as 0. The stars use the rounded value, so 4.5
            // lights five and 4.4 lights four.
            driverRating = rating == null ? 0 : Double.parseDouble(rating);
        } catch (NumberFormatException e) {
            driverRating = 0;
        }
        Util.DriverAvarageRatting((int) Math.round(driverRating), sheet.ImgGradiantStar1, sheet.ImgGradiantStar2,
                sheet.ImgGradiantStar3, sheet.ImgGradiantStar4, sheet.ImgGradiantStar5);
        if (!driverImage.isEmpty()) {
            sheet.TextAceptBookingDriverImage.setVisibility(View.GONE);
            sheet.CircleImgAcceptBooking.setVisibility(View.VISIBLE);
            Glide.with(activity).load("https://media.example/voilaInd/media/img/fetch/Driver/" + driverImage)
                    .error(R.drawable.icon_user).into(sheet.CircleImgAcceptBooking);
        } else {
            sheet.CircleImgAcceptBooking.setVisibility(View.GONE);
            sheet.TextAceptBookingDriverImage.setVisibility(View.VISIBLE);
            // With no photo, the driver's initials stand in the avatar's place.
            sheet.TextAceptBookingDriverImage.setText(Util.GetFirstCharacters(name));
        }
        // Shown last, once every field has been filled.
        sheet.LinearAcceptBookingRoot.setVisibility(View.VISIBLE);
    }

    /** The sheet's headline for the booking's state; a started trip can no longer be cancelled. */
    private void showStatus(String flag) {
        int label;
        if (flag.equals(BookingFlag.DRIVER_ARRIVED.getValue())) {
            label = R.string.trip_driver_arrived;
        } else if (flag.equals(BookingFlag.TRIP_START.getValue())) {
            label = R.string.trip_started;
        } else if (flag.equals(BookingFlag.Stop_ARRIVED.getValue())) {
            label = R.string.trip_stop_reached;
        } else if (flag.equals(BookingFlag.DRIVER_PROCEEDING.getValue())) {
            label = R.string.trip_ended;
        } else if (flag.equals(BookingFlag.BEGIN_TRIP.getValue()) || flag.equals(BookingFlag.DISPATCHER_RE_ASSIGN_BOOKING.getValue())) {
            label = R.string.trip_driver_on_the_way;
        } else {
            // Flags with no headline here, such as cancel flags or dashboard statuses not listed,
            // leave the sheet untouched.
            return;
        }
        sheet.textAcceptBookingLable.setText(label);
        // Only "on the way" and "arrived" count as before pickup. Example: TRIP_START shows the
        // drop address, hides the cancel button and the OTP, and stops the countdown.
        boolean beforePickup = label == R.string.trip_driver_on_the_way || label == R.string.trip_driver_arrived;
        sheet.textAcceptBookingStatus.setText(beforePickup ? sheet.textAcceptConfirmBookingPickup.getText() : sheet.textAcceptBookingDrop.getText());
        sheet.btnAcceptBookingCancel.setVisibility(beforePickup ? View.VISIBLE : View.GONE);
        sheet.TextAcceptBookingOtp.setVisibility(beforePickup ? View.VISIBLE : View.GONE);
        // The timer row stays for every state except the ended trip.
        sheet.linearTimer.setVisibility(label == R.string.trip_ended ? View.GONE : View.VISIBLE);
        if (!beforePickup) stopCancellationTimer();
    }

    /** Minutes to the pickup before the trip starts, to the next stop or drop after it. */
    private void showEta(List<Double> driverLocation) {
        ModelUserDashBoard.Booking booking = CommonUtils.modelUserDashBoard == null ? null : CommonUtils.modelUserDashBoard.getBooking();
        // Needs at least two coordinates from the driver and at least one booking location;
        // otherwise the last ETA stays on screen.
        if (driverLocation == null || driverLocation.size() < 2 || booking == null || booking.getLocations() == null
                || booking.getLocations().isEmpty()) {
            return;
        }
        ModelLocationJson pickup = booking.getLocations().get(0);
        sheet.tvMinutes.setVisibility(View.GONE);
        // The duration text from Util.duration, measured from the driver to the first location,
        // goes whole into this view.
        sheet.textAcceptBookingMin.setText(Util.duration(driverLocation.get(0), driverLocation.get(1), pickup.getLat(), pickup.getLong(), false));
    }

    private void driverLocationApiCall() {
        // While the sheet is hidden, the poll neither calls nor posts itself again, so it ends
        // here.
        if (sheet.LinearAcceptBookingRoot.getVisibility() != View.VISIBLE) return;
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("bookingId", bookingId);
        object.addProperty("driverId", driverId);
        // Kept in a field so that stopDriverLocationPoll can cancel it and the callbacks can spot
        // stale answers.
        locationCall = Api.CreateNodeApiCommand(false).getDriverLocationData(CommonUtils.JwtToken, object);
        locationCall.enqueue(new Callback<NewModelDriverLocation>() {
            @Override
            public void onResponse(Call<NewModelDriverLocation> call, Response<NewModelDriverLocation> response) {
                if (call != locationCall) return;
                if (response.isSuccessful() && response.body() != null && response.body().getNearestDriver() != null
                        && !response.body().getNearestDriver().isEmpty()) {
                    showEta(response.body().getNearestDriver().get(0).getLocation());
                }
                // The next run is posted only after an answer. That gives one request at a time,
                // with a 30 s gap after each answer.
                Constant.handler.postDelayed(driverLocationPoll, DRIVER_LOCATION_PERIOD);
            }

            @Override
            public void onFailure(Call<NewModelDriverLocation> call, Throwable t) {
                if (call != locationCall) return;
                // A failure keeps the poll going on the same period.
                Constant.handler.postDelayed(driverLocationPoll, DRIVER_LOCATION_PERIOD);
            }
        });
    }

    /** Free cancellation lasts the dashboard's riderCancelTime minutes from the acceptance. */
    private void startCancellationTimer(String acceptedTime) {
        // Cancels any running countdown first, so two timers never write to the same view.
        stopCancellationTimer();
        // With no dashboard, the window is 0 minutes, so only the accepted time itself is counted.
        int minutes = CommonUtils.modelUserDashBoard == null ? 0 : CommonUtils.modelUserDashBoard.getRiderCancelTime();
        long left = 0;
        try {
            if (acceptedTime != null) {
                // left is the accept time plus the window minus now. Example: accepted 10:00:00
                // with a 5-minute window at 10:02:30 gives 150000 ms. The 60_000L keeps the
                // product in long arithmetic.
                left = new SimpleDateFormat(Constants.ServerDateFormat.toPattern(), Locale.US).parse(acceptedTime).getTime() + minutes * 60_000L - System.currentTimeMillis();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A null or unparseable accept time leaves left at 0, so an expired, missing or unreadable
        // window hides both views.
        if (left <= 0) {
            sheet.tvFreeCancellation.setVisibility(View.GONE);
            sheet.tvCancellationTimer.setVisibility(View.GONE);
            return;
        }
        sheet.tvFreeCancellation.setVisibility(View.VISIBLE);
        sheet.tvCancellationTimer.setVisibility(View.VISIBLE);
        // Stored in ActivityMain's static field, which showFromDashboard checks to tell whether a
        // countdown is running.
        ActivityMain.countDowntimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Ticks once a second as mm:ss. 150 s left shows 02:30, and more than 99 minutes
                // widens the minute part.
                sheet.tvCancellationTimer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                sheet.tvFreeCancellation.setVisibility(View.GONE);
                sheet.tvCancellationTimer.setVisibility(View.GONE);
            }
        }.start();
    }

    private void stopCancellationTimer() {
        if (ActivityMain.countDowntimer != null) {
            ActivityMain.countDowntimer.cancel();
            ActivityMain.countDowntimer = null;
        }
        // Both views are hidden even when no timer ran, which showFromDashboard reads as "no
        // window".
        sheet.tvFreeCancellation.setVisibility(View.GONE);
        sheet.tvCancellationTimer.setVisibility(View.GONE);
    }

    public void hideAcceptSheet() {
        sheet.LinearAcceptBookingRoot.setVisibility(View.GONE);
        stopCancellationTimer();
        stopDriverLocationPoll();
    }

    private void callDriver() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Uses the phone number from the last fillDriver.
            Util.MakeCall(driverPhone);
        } else {
            // Without the permission, this only asks for it; no call is placed on this tap.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /** The driver cancelled, the rider was a no-show, or the dispatcher cancelled. */
    private void showCancelNotice(String flag, String cancelChargeAmount) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.TransparentCancelableDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.activity_main_driver_cancel, null);
        TextView title = view.findViewById(R.id.textTitle);
        TextView description = view.findViewById(R.id.Text_description);
        Button bookNow = view.findViewById(R.id.btn_book_now);
        // The no-show notice states the charge, with a missing amount shown as 0. Neither it nor
        // the dispatcher notice offers rebooking.
        if (flag.equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())) {
            title.setText(R.string.trip_no_show_title);
            description.setText(activity.getString(R.string.trip_no_show_message,
                    Util.fixAmountFormat(cancelChargeAmount == null ? 0 : Double.parseDouble(cancelChargeAmount))));
            bookNow.setVisibility(View.GONE);
        } else if (flag.equals(BookingFlag.DISPATCHER_CANCEL.getValue())) {
            title.setText(R.string.trip_dispatcher_cancel_title);
            description.setText(R.string.trip_dispatcher_cancel_message);
            bookNow.setVisibility(View.GONE);
        } else {
            title.setText(R.string.ActivityMainDriverCancelTitle);
            description.setText(R.string.ActivityMainDriverCancelDetails);
            bookNow.setOnClickListener(v -> {
                dialog.dismiss();
                activity.booking.retryBooking();
            });
        }
        view.findViewById(R.id.btn_driver_cancel_booking).setOnClickListener(v -> dialog.dismiss());
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // The notice is not shown once the activity is finishing, because a dialog cannot attach
        // to a window that is going away.
        if (!activity.isFinishing()) dialog.show();
    }

    /** The trip has ended: its fare breakdown opens on the payment details screen. */
    private void paymentDetailsApiCall() {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("bookingId", bookingId);
        Api.CreateNodeApiCommand(false).chkPayment(CommonUtils.JwtToken, object).enqueue(new Callback<ModelCheckPayment>() {
            @Override
            public void onResponse(Call<ModelCheckPayment> call, Response<ModelCheckPayment> response) {
                // Without payment details, nothing opens. The whole response goes to the details
                // screen, whose result comes back through PAYMENT_DETAIL_REQUEST.
                if (response.isSuccessful() && response.body() != null && response.body().getPaymentDetails() != null) {
                    activity.startActivityForResult(new Intent(activity, ActivityCheckPaymentDetail.class)
                            .putExtra("modelCheckPayment", response.body()), PAYMENT_DETAIL_REQUEST);
                }
            }

            @Override
            public void onFailure(Call<ModelCheckPayment> call, Throwable t) {
                Utility.Toast(activity.getString(R.string.SomeThingWentWrong));
            }
        });
    }

    /** The fare was not settled: the wallet pays first, the rest is topped up or paid in cash. */
    private void showPendingPayment() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("companyId", 4);
        // The wallet balance is fetched first because the dialog splits the fare between the
        // wallet and the rest.
        Api.CreateNodeApiCommand(false).userTransaction(CommonUtils.JwtToken, object).enqueue(new Callback<ModelTransactions>() {
            @Override
            public void onResponse(Call<ModelTransactions> call, Response<ModelTransactions> response) {
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    showPendingPayment((float) response.body().getCurrentBalance());
                }
            }

            @Override
            public void onFailure(Call<ModelTransactions> call, Throwable t) {
                Utility.Toast(activity.getString(R.string.SomeThingWentWrong));
            }
        });
    }

    private void showPendingPayment(float wallet) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.TransparentCancelableDialog);
        DialogUserPendingPaymentBinding view = DialogUserPendingPaymentBinding.inflate(activity.getLayoutInflater());
        view.llItemPrice.setVisibility(View.GONE);
        view.textCompleteFareTripAmount.setText(Util.fixAmountFormat(finalAmount));
        view.textCompleteFareWalletBalance.setText(Util.fixAmountFormat(wallet));
        view.SWCompleteFareWallet.setOnCheckedChangeListener((button, checked) -> {
            // With the wallet on, the rest is the fare minus a non-negative balance, never below
            // 0. Example: fare 25 and wallet 10 give 15; wallet 40 gives 0; wallet off gives 25.
            float rest = checked ? Math.max(0, finalAmount - Math.max(0, wallet)) : finalAmount;
            view.textCompleteFareSubTotal.setText(Util.fixAmountFormat(rest));
            view.textCompleteFareByCash.setText(Util.fixAmountFormat(rest));
        });
        // The switch is set after its listener, so with a positive balance, turning it on fills
        // both totals through the listener.
        view.SWCompleteFareWallet.setEnabled(wallet > 0);
        view.SWCompleteFareWallet.setChecked(wallet > 0);
        // With no balance, the switch may not fire, so both totals are filled with the full fare
        // here.
        if (wallet <= 0) {
            view.textCompleteFareSubTotal.setText(Util.fixAmountFormat(finalAmount));
            view.textCompleteFareByCash.setText(Util.fixAmountFormat(finalAmount));
        }
        view.SlideToActViewWalletBalance.setOnSlideCompleteListener(slider -> {
            dialog.dismiss();
            boolean fromWallet = view.SWCompleteFareWallet.isChecked();
            activity.startActivityForResult(new Intent(activity, ActivityAddMoney.class)
                    .putExtra("payAmount", fromWallet ? Math.max(0, finalAmount - wallet) : finalAmount)
                    .putExtra("walletAmount", wallet)
                    .putExtra("bookingId", bookingId)
                    .putExtra("deductedFromWallet", fromWallet)
                    .putExtra("actualBoxItemPrice", 0f), PENDING_PAYMENT_REQUEST);
        });
        view.btnCompleteFareGotIt.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view.getRoot());
        if (!activity.isFinishing()) dialog.show();
    }

    private void showStandaloneTip() {
        ModelUserDashBoard.Booking booking = CommonUtils.modelUserDashBoard == null ? null : CommonUtils.modelUserDashBoard.getBooking();
        // Skipped when no tip amounts are configured or the cached booking says a tip was already
        // given.
        if (Constants.tipAmountArray.length == 0 || (booking != null && booking.getUserGivenTip())) return;
        // The chosen amount only lands in tipAmount here; paying it waits for the Add tip button.
        SubmitTip tip = new SubmitTip(activity, false, amount -> tipAmount = amount, bookingId, dBookId);
        tip.initView();
        tip.showTipView();
    }

    private void openTip(double amount) {
        // A negative amount means no tip was chosen, so nothing opens.
        if (amount < 0) return;
        activity.startActivityForResult(new Intent(activity, ActivityAddMoney.class)
                .putExtra("isFromPackage", false)
                .putExtra(RatingView.IS_FROM_TIP, true)
                .putExtra(RatingView.TIP_AMOUNT, (float) amount)
                .putExtra("bookingId", bookingId)
                .putExtra("dBookId", dBookId), RatingView.TIP_ACTIVITY_FOR_RESULT);
    }

    private void showRating(Intent intent) {
        // Each extra replaces the stored value only when present, so a partial broadcast keeps
        // what the sheet already knew.
        if (intent.getStringExtra("driverName") != null) CommonUtils.driverName = intent.getStringExtra("driverName");
        if (intent.getStringExtra("driverImage") != null) CommonUtils.driverImage = intent.getStringExtra("driverImage");
        // submitRating sends this driverId.
        if (intent.getStringExtra("driverId") != null) driverId = intent.getStringExtra("driverId");
        activity.findViewById(R.id.linerTipVIEW).setVisibility(View.GONE);
        // Kept so that a successful tip can hide the rating sheet's own tip panel.
        ratingView = new RatingView(new BottomSheetDialog(activity, R.style.TransparentCancelableDialog), activity, bookingId, dBookId);
    }

    public void submitRating(float rating, String comment, int selectedId) {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 4);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("bookingId", bookingId);
        object.addProperty("driverId", driverId);
        object.addProperty("rating", rating);
        object.addProperty("comment", comment);
        // The selected option id is sent as text.
        object.addProperty("suggestionOrFeedback", String.valueOf(selectedId));
        object.addProperty("role", 1);
        Api.CreateNodeApiCommand(true).driverRate(CommonUtils.JwtToken, object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().get("status").getAsBoolean()) {
                    // After a rating is accepted, the trip is over: the sheet goes and the next
                    // dashboard read decides what shows.
                    ratingView = null;
                    hideAcceptSheet();
                    refresh();
                } else {
                    Utility.Toast(activity.getString(R.string.SomeThingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utility.Toast(activity.getString(R.string.SomeThingWentWrong));
            }
        });
    }

    /** Takes back the results of the screens the trip opens; true when the request was the trip's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return tells the caller the request belonged to this flow.
        if (requestCode == RatingView.TIP_ACTIVITY_FOR_RESULT) {
            if (resultCode == ActivityMain.RESULT_OK && data != null && data.getBooleanExtra(RatingView.isTipGivenSuccess, false)) {
                if (CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard.getBooking() != null) {
                    // Marking the cached booking keeps showStandaloneTip from offering the tip
                    // again before the next dashboard read.
                    CommonUtils.modelUserDashBoard.getBooking().setUserGivenTip(true);
                }
                activity.findViewById(R.id.linerTipVIEW).setVisibility(View.GONE);
                if (ratingView != null && ratingView.getLinerTipVIEW() != null && ratingView.getBtn_driver_ratting_submit() != null) {
                    ratingView.getLinerTipVIEW().setVisibility(View.GONE);
                    // With the tip paid, the rating sheet's button goes back to its plain submit
                    // text.
                    ratingView.getBtn_driver_ratting_submit().setText(R.string.ActivityMainRattingBtn);
                }
            }
            return true;
        }
        if (requestCode == PAYMENT_DETAIL_REQUEST) {
            // A missing isCompleteBooking extra defaults to true, so only an explicit false opens
            // the pending payment.
            if (resultCode == ActivityMain.RESULT_OK && data != null && !data.getBooleanExtra("isCompleteBooking", true)) {
                showPendingPayment();
            } else if (data == null) {
                // MqttReceiver finishes that screen with no result when the driver asks for the
                // payment (flag 811) there: the booking, read again, tells whether he did
                checkPaymentRequest = true;
                refresh();
            }
            return true;
        }
        // The pending-payment result is claimed but needs no action here.
        return requestCode == PENDING_PAYMENT_REQUEST;
    }
}

/*
 * Turns push notifications into app reactions. Each notification arrives as a JSON string in the
 * "Notification" extra of an Intent and carries a statusFlag that picks what happens. Depending on
 * the flag and on which activity Utility.activity currently holds, the code plays a sound, caches
 * driver details in CommonUtils, rebroadcasts chosen fields on CommonUtils.IntentFilterBooking for
 * the open screen, finishes screens, or shows bottom-sheet dialogs. bookingId, driverId and the
 * message popup are static, so they outlive a single receiver instance. Later notifications can
 * therefore reuse values from earlier ones.
 */
package com.almerel.passenger.Notification;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.almerel.passenger.Activity.ActivityAddSavedPlace;
import com.almerel.passenger.Activity.ActivityCheckPaymentDetail;
import com.almerel.passenger.Activity.ActivityChoosePlace;
import com.almerel.passenger.Activity.ActivityChooseTrip;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivityMessage;
import com.almerel.passenger.Activity.ActivityTripDetail;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.Activity.UserVerificationProofActivity;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.BookingFlag;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.CouponData;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.payment.activity.ActivityAddMoney;

import java.lang.reflect.Type;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed payload and the fields pulled from it are kept on the instance because the helper
 * methods read them after handleIntent has extracted them. No notification clears a field: one is
 * only overwritten when a later payload carries its key.
 */
public class MqttReceiver extends BroadcastReceiver {
    /**
     * Every broadcast except the rating one goes out through this application context, not through
     * the context that onReceive is given.
     */
    Context context = MyApplication.getAppContext();
    String statusFlag;
    JSONObject driverDetails;
    /**
     * A single popup is shared by every receiver instance, so a new chat message can update or
     * replace a popup that an earlier instance opened.
     */
    public static BottomSheetDialog bottomSheetMessage;
    /**
     * This is set only by init on this instance. A fresh receiver instance therefore sees null
     * here even while the static popup is still on screen, and buildMessagePopup then takes its
     * rebuild path.
     */
    TextView Text_Message_Popup_Driver_Message;
    MediaPlayer mediaPlayer;
    /**
     * These are static, so a notification that lacks bookingId or driverDetails.driverId reuses
     * whatever an earlier notification stored. The reply button of the message popup also relies
     * on driverId.
     */
    static String bookingId, driverId;
    String message;
    /**
     * This is set only for flag "300". A value of 1 makes init treat the message as an image URL.
     */
    int messageType;
    JSONObject jsonObject;
    /**
     * When this is true, showDialog dismisses the sheet it built instead of showing it. The
     * dispatcher-create flow sets it; every other caller of showDialog clears it first.
     */
    boolean isCreateBooking = false;

    /**
     * The parsed object is stored in the field as well as passed on, because dispatcherBooking
     * reads the field rather than handleIntent's parameter. A payload that is not valid JSON only
     * prints a stack trace. An intent without the extra is ignored.
     */
    @Override
    public void onReceive(Context context1, Intent intent) {
        try {
            if (intent != null && intent.hasExtra("Notification")) {
                jsonObject = new JSONObject(intent.getStringExtra("Notification"));
                handleIntent(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens without a foreground activity. Until the dashboard model is loaded, only the
     * verification flag is handled. Otherwise the common fields are extracted once, and then
     * exactly one branch of the else-if chain runs for the statusFlag.
     */
    public void handleIntent(JSONObject jsonObject) {

        if (Utility.activity == null || jsonObject == null) {
            return;
        }

        // The dashboard model is null here, which means the booking-related branches below cannot
        // run, so this early path forwards only the "196" verification update. It does so only to
        // UserVerificationProofActivity and then returns; every other flag is dropped. A missing
        // key is rethrown as a RuntimeException.
        if (CommonUtils.modelUserDashBoard == null) {
            try {
                if (jsonObject.has("statusFlag")) {
                    statusFlag = jsonObject.get("statusFlag").toString();
                }
                try {
                    if (statusFlag.equals("196")) {
                        if (Utility.activity instanceof UserVerificationProofActivity) {
                            Intent in = new Intent(CommonUtils.IntentFilterBooking);
                            in.putExtra("statusFlag", statusFlag);
                            in.putExtra("reason", jsonObject.get("reason").toString());
                            in.putExtra("isProfileApproved", jsonObject.getInt("isProfileApproved"));
                            in.putExtra("isDocumentApproved", jsonObject.getInt("isDocumentApproved"));
                            in.putExtra("isAppSideSubmited", jsonObject.getBoolean("isAppSideSubmited"));
                            in.putExtra("isNotification", jsonObject.getBoolean("isNotification"));
                            context.sendBroadcast(in);
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Each key is copied only when present, so absent keys leave the previous notification's
        // values in place. dBookId goes into CommonUtils because dispatcherBooking later derives a
        // numeric notification id from it.
        try {
            if (jsonObject.has("statusFlag")) {
                statusFlag = jsonObject.get("statusFlag").toString();
            }
            if (jsonObject.has("bookingId")) {
                bookingId = jsonObject.get("bookingId").toString();
            }
            if (jsonObject.has("dBookId")) {
                CommonUtils.dBookId = jsonObject.get("dBookId").toString();
            }
            // The value is stringified and then parsed again, which accepts driverDetails sent
            // either as a nested object or as a JSON string. An empty string is skipped, and the
            // old driverDetails is kept.
            if (jsonObject.has("driverDetails") &&
                    !jsonObject.get("driverDetails").toString().equalsIgnoreCase("")) {
                driverDetails = new JSONObject(jsonObject.get("driverDetails").toString());
                if (driverDetails.has("driverId")) {
                    driverId = driverDetails.get("driverId").toString();
                }
            }
            if (jsonObject.has("message")) {
                message = jsonObject.get("message").toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A booking-accepted event is acted on only when driver details arrived and
            // ActivityMain is in front. The sound is the butler variant when the dashboard
            // booking's box equals 1 and the standard one otherwise, and no sound plays when there
            // is no dashboard booking. The player releases itself when playback ends.
            if (driverDetails != null && statusFlag.equals(BookingFlag.BEGIN_TRIP.getValue())) {
                if (Utility.activity instanceof ActivityMain) {
                    if (CommonUtils.modelUserDashBoard.getBooking() != null) {
                        if (CommonUtils.modelUserDashBoard.getBooking().getBox() != null &&
                                CommonUtils.modelUserDashBoard.getBooking().getBox() == 1) {
                            mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.butler_accept);
                        } else {
                            mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.booking_accept);
                        }
                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                        mediaPlayer.start();
                    }
                    // Name, phone and image are cached globally so that the chat popups for flags
                    // "26" and "27" can label messages after this event.
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    CommonUtils.driverName = driverDetails.getString("driverName");
                    CommonUtils.driverPhone = driverDetails.getString("mobile");
                    CommonUtils.driverImage = driverDetails.getString("driverImage");
                    in.putExtra("driverId", driverId);
                    in.putExtra("driverName", driverDetails.getString("driverName"));
                    in.putExtra("driverImage", driverDetails.getString("driverImage"));
                    in.putExtra("mobile", driverDetails.getString("mobile"));
                    in.putExtra("carModelName", driverDetails.getString("carModelName"));
                    in.putExtra("carBrandName", driverDetails.getString("carBrandName"));
                    in.putExtra("carTypeName", driverDetails.getString("carTypeName"));
                    in.putExtra("carColor", driverDetails.getString("carColor"));
                    in.putExtra("driverCarNum", driverDetails.getString("licensePlate"));
                    in.putExtra("location", driverDetails.getJSONArray("location").toString());
                    // The rating is read in its own try because getDouble throws when the key is
                    // missing or not numeric, and the broadcast should still go out without it.
                    // The rating is sent as a string, for example 4.5 becomes "4.5".
                    try {
                        in.putExtra("driverRating", "" + driverDetails.getDouble("rating"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    in.putExtra("carSideIcon", driverDetails.getString("carSideIcon"));
                    in.putExtra("carType", driverDetails.getString("carType"));
                    in.putExtra("statusFlag", statusFlag);
                    in.putExtra("bookingId", bookingId);
                    in.putExtra("isTaxi", jsonObject.getInt("isTaxi"));
                    in.putExtra("isTow", jsonObject.getInt("isTow"));
                    in.putExtra("acceptedTime", jsonObject.getString("acceptedTime"));
                    // isBackToBack defaults to false when the key is absent. When it is present,
                    // both inner branches put the same boolean value that was read.
                    if (jsonObject.has("isBackToBack")) {
                        if (jsonObject.getBoolean("isBackToBack")) {
                            in.putExtra("isBackToBack", jsonObject.getBoolean("isBackToBack"));
                        } else {
                            in.putExtra("isBackToBack", false);
                        }
                    } else {
                        in.putExtra("isBackToBack", false);
                    }
                    context.sendBroadcast(in);
                }

            } else if (statusFlag.equals(BookingFlag.DRIVER_ARRIVED.getValue())) {
                if (Utility.activity instanceof ActivityMain) {
                    ActivityMain.geoMetryKey = "";
                    if (CommonUtils.modelUserDashBoard.getBooking() != null) {
                        if (CommonUtils.modelUserDashBoard.getBooking().getBox() != null &&
                                CommonUtils.modelUserDashBoard.getBooking().getBox() == 1) {
                            mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.butler_arrived);
                        } else {
                            mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.driver_arrived);
                        }
                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                        mediaPlayer.start();
                    }
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    in.putExtra("driverId", driverId);
                    in.putExtra("driverImage", driverDetails.getString("driverImage"));
                    in.putExtra("driverName", driverDetails.getString("driverName"));
                    in.putExtra("mobile", driverDetails.getString("mobile"));
                    in.putExtra("driverCarNum", driverDetails.getString("licensePlate"));
                    in.putExtra("location", driverDetails.getJSONArray("location").toString());
                    ActivityMain.geoMetryKey = "";

                    try {
                        in.putExtra("driverRating", "" + driverDetails.getDouble("rating"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    in.putExtra("carSideIcon", driverDetails.getString("carSideIcon"));
                    in.putExtra("carType", driverDetails.getString("carType"));
                    context.sendBroadcast(in);
                } else if (Utility.activity instanceof ActivityChooseTrip) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                } else {
                    finishActivityWhenEditBookingRunning();
                }

            } else if (statusFlag.equals(BookingFlag.TRIP_START.getValue())) {
                if (Utility.activity instanceof ActivityMain) {
                    ActivityMain.geoMetryKey = "";
                    if (CommonUtils.modelUserDashBoard.getBooking() != null) {
                        if (CommonUtils.modelUserDashBoard.getBooking().getBox() != null &&
                                CommonUtils.modelUserDashBoard.getBooking().getBox() == 1) {
                            mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.butler_begin);
                        } else {
                            mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.begin_trip);
                        }
                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                        mediaPlayer.start();
                    }
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("driverId", driverId);
                    in.putExtra("driverImage", driverDetails.getString("driverImage"));
                    in.putExtra("driverName", driverDetails.getString("driverName"));
                    in.putExtra("mobile", driverDetails.getString("mobile"));
                    in.putExtra("driverCarNum", driverDetails.getString("licensePlate"));
                    in.putExtra("location", driverDetails.getJSONArray("location").toString());
                    try {
                        in.putExtra("driverRating", "" + driverDetails.getDouble("rating"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    in.putExtra("carSideIcon", driverDetails.getString("carSideIcon"));
                    in.putExtra("carType", driverDetails.getString("carType"));
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                } else if (Utility.activity instanceof ActivityChooseTrip) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                } else {
                    finishActivityWhenEditBookingRunning();
                }

            } else if (statusFlag.equals(BookingFlag.DRIVER_PROCEEDING.getValue())) {
                if (Utility.activity instanceof ActivityMain) {
                    ActivityMain.geoMetryKey = "";
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("driverId", driverId);
                    in.putExtra("driverImage", driverDetails.getString("driverImage"));
                    in.putExtra("driverName", driverDetails.getString("driverName"));
                    in.putExtra("mobile", driverDetails.getString("mobile"));
                    in.putExtra("driverCarNum", driverDetails.getString("licensePlate"));
                    in.putExtra("actualFinalAmount", (float) jsonObject.getDouble("actualFinalAmount"));
                    try {
                        in.putExtra("driverRating", "" + driverDetails.getDouble("rating"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    in.putExtra("carSideIcon", driverDetails.getString("carSideIcon"));
                    in.putExtra("carType", driverDetails.getString("carType"));
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                } else {
                    finishActivityWhenEditBookingRunning();
                }

            } else if (statusFlag.equals(BookingFlag.RATE_YOUR_DRIVER.getValue())) {
                // The chat screen is matched by its local class name and finished before the
                // rating broadcast, so the delayed check below sees whichever activity
                // Utility.activity holds about 200 ms later.
                if (Utility.activity.getLocalClassName().equalsIgnoreCase("Activity.ActivityMessage")) {
                    Utility.activity.runOnUiThread(() -> {
                        Utility.activity.finish();
                    });
                }
                // The delayed lambda runs after handleIntent has returned, so the JSON catch at
                // the end of handleIntent does not cover it. A missing driver field surfaces as a
                // RuntimeException on the UI thread. The broadcast is sent through the current
                // activity rather than the application context.
                Constant.handler.postDelayed(() -> Utility.activity.runOnUiThread(() -> {
                    if (Utility.activity instanceof ActivityMain || Utility.activity instanceof ActivityCheckPaymentDetail
                            || Utility.activity instanceof ActivityTripDetail) {
                        Intent in = new Intent(CommonUtils.IntentFilterBooking);
                        in.putExtra("statusFlag", BookingFlag.RATE_YOUR_DRIVER.getValue());
                        in.putExtra("bookingId", bookingId);
                        in.putExtra("driverId", driverId);
                        try {
                            in.putExtra("driverImage", driverDetails.getString("driverImage"));
                            in.putExtra("driverName", driverDetails.getString("driverName"));
                            in.putExtra("mobile", driverDetails.getString("mobile"));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        Utility.activity.sendBroadcast(in);
                    }

                }), 200);

            } else if (statusFlag.equals("811")) {
                if (Utility.activity instanceof ActivityMain) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    in.putExtra("bookingId", bookingId);
                    in.putExtra("count", jsonObject.get("count").toString());
                    context.sendBroadcast(in);
                } else {
                    Utility.activity.finish();
                }

            } else if (statusFlag.equals("196")) {
                if (Utility.activity instanceof UserVerificationProofActivity) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    in.putExtra("reason", jsonObject.get("reason").toString());
                    in.putExtra("isProfileApproved", jsonObject.getInt("isProfileApproved"));
                    in.putExtra("isDocumentApproved", jsonObject.getInt("isDocumentApproved"));
                    in.putExtra("isAppSideSubmited", jsonObject.getBoolean("isAppSideSubmited"));
                    in.putExtra("isNotification", jsonObject.getBoolean("isNotification"));
                    context.sendBroadcast(in);
                }
            } else if (statusFlag.equals(BookingFlag.CANCEL_BOOKING.getValue()) ||
                    statusFlag.equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue()) ||
                    statusFlag.equals(BookingFlag.DISPATCHER_CANCEL.getValue())) {
                ActivityMain.geoMetryKey = "";
                mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.booking_cancelled);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                if (Utility.activity instanceof ActivityMain) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    if (statusFlag.equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue())) {
                        in.putExtra("cancelChargeAmount", jsonObject.get("cancelChargeAmount").toString());
                    }
                    context.sendBroadcast(in);
                } else if (Utility.activity instanceof ActivityChooseTrip) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                } else if (Utility.activity instanceof ActivityMessage) {
                    Utility.activity.finish();
                }

            } else if (statusFlag.equals(BookingFlag.RetryBooking.getValue())) {
                ActivityMain.geoMetryKey = "";
                Intent in = new Intent(CommonUtils.IntentFilterBooking);
                in.putExtra("statusFlag", statusFlag);
                in.putExtra("bookingId", bookingId);
                context.sendBroadcast(in);

            } else if (statusFlag.equals("26")) {
                mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.message_alert);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                CommonUtils.driverName = driverDetails.getString("driverName");
                CommonUtils.driverPhone = driverDetails.getString("mobile");
                UserVerificationProofActivity.IsDispatcherChat = false;
                UserVerificationProofActivity.IsBookNow = false;
                if (Utility.activity instanceof ActivityMessage) {
                    if (Utility.GetPreferenceB("IsDriverChatOpen")) {
                        ((ActivityMessage) Utility.activity).getUserChatUserApiCall();
                    }
                } else {
                    if (Utility.activity != null) {
                        Util.vibratePhone();
                        Util.blinkFlash();
                    }
                    // The popup is built on the UI thread with type 0, so the message is shown as
                    // text.
                    Utility.activity.runOnUiThread(() -> buildMessagePopup("26",
                                    0, message, CommonUtils.driverName, CommonUtils.driverPhone));
                }

            } else if (statusFlag.equals("27")) {
                mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.message_alert);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                if (Utility.activity != null) {
                    Util.vibratePhone();
                    Util.blinkFlash();
                }
                if (Utility.activity != null) {
                    if (Utility.activity instanceof ActivityMain) {
                        Intent in = new Intent(CommonUtils.IntentFilterBooking);
                        in.putExtra("statusFlag", statusFlag);
                        in.putExtra("bookingId", bookingId);
                        in.putExtra("otp", jsonObject.get("otp").toString());
                        context.sendBroadcast(in);
                    }
                }

                Utility.activity.runOnUiThread(() -> {
                    if (CommonUtils.driverName != null && CommonUtils.driverPhone != null) {
                        buildMessagePopup("27",
                                0, message, CommonUtils.driverName, CommonUtils.driverPhone);
                    } else {
                        buildMessagePopup("27",
                                0, message, CommonUtils.driverName, CommonUtils.driverPhone);
                    }
                });

            } else if (statusFlag.equals(BookingFlag.Stop_ARRIVED.getValue()) && jsonObject.has("locationJson")) {
                ActivityMain.geoMetryKey = "";
                Intent in = new Intent(CommonUtils.IntentFilterBooking);
                in.putExtra("bookingId", bookingId);
                in.putExtra("statusFlag", statusFlag);
                in.putExtra("locationJson", jsonObject.getJSONArray("locationJson").toString());
                context.sendBroadcast(in);
            } else if (statusFlag.equals("22")) {
                Intent in = new Intent(CommonUtils.IntentFilterBooking);
                in.putExtra("statusFlag", "7");
                in.putExtra("bookingId", bookingId);
                in.putExtra("driverId", driverId);
                context.sendBroadcast(in);
            } else if (statusFlag.equals(BookingFlag.PaymentSuccess.getValue())) {
                if (Utility.activity instanceof ActivityAddMoney) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                    if (statusFlag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING.getValue()) ||
                            statusFlag.equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue()) ||
                            statusFlag.equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue()) ||
                            statusFlag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER.getValue())) {
                        ActivityMain.geoMetryKey = "";
                        dispatcherBooking(statusFlag);
                    }
                }

            } else if (statusFlag.equals(BookingFlag.PaymentFailed.getValue())) {
                if (Utility.activity instanceof ActivityAddMoney) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    context.sendBroadcast(in);
                }

            } else if (statusFlag.equals("101")) {
                ShowCouponAppliedDialog(jsonObject);

            } else if (statusFlag.equals("300")) {
                mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.message_alert);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                UserVerificationProofActivity.IsDispatcherChat = true;
                UserVerificationProofActivity.IsBookNow = false;
                if (Utility.activity instanceof ActivityMessage) {
                    Intent in = new Intent(CommonUtils.IntentFilterBooking);
                    in.putExtra("statusFlag", statusFlag);
                    in.putExtra("ActivityMessageScreen", true);
                    in.putExtra("chatId", jsonObject.get("chatId").toString());
                    in.putExtra("dispatcherName", jsonObject.get("dispatcherName").toString());
                    in.putExtra("message", jsonObject.get("message").toString());
                    in.putExtra("messageType", jsonObject.getInt("messageType"));
                    in.putExtra("sendBy", jsonObject.getInt("sendBy"));
                    in.putExtra("createdAt", jsonObject.get("createdAt").toString());
                    context.sendBroadcast(in);
                } else {
                    if (Utility.activity != null) {
                        Util.vibratePhone();
                        Util.blinkFlash();
                    }
                    // messageType is stored in the field so the UI-thread lambda can read it. A
                    // value of 1 makes init show the message as an image.
                    messageType = jsonObject.getInt("messageType");
                    Utility.activity.runOnUiThread(() -> buildMessagePopup("300",
                            messageType,
                            message, Utility.activity.getString(R.string.admin),
                            Utility.activity.getString(R.string.dialog_need_help_phoneNo)));
                    if (Utility.activity instanceof UserVerificationProofActivity) {
                        Intent in = new Intent(CommonUtils.IntentFilterBooking);
                        in.putExtra("statusFlag", statusFlag);
                        in.putExtra("ActivityMessageScreen", false);
                        context.sendBroadcast(in);
                    }
                    if (Utility.activity instanceof ActivityMain) {
                        Intent in = new Intent(CommonUtils.IntentFilterBooking);
                        in.putExtra("statusFlag", statusFlag);
                        in.putExtra("ActivityMessageScreen", false);
                        context.sendBroadcast(in);
                    }
                }

            } else if (statusFlag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING.getValue()) ||
                    statusFlag.equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue()) ||
                    statusFlag.equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue()) ||
                    statusFlag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER.getValue())) {
                ActivityMain.geoMetryKey = "";
                dispatcherBooking(statusFlag);

            } else if (statusFlag.equals(BookingFlag.DISPATCHER_RE_ASSIGN_BOOKING.getValue())) {
                ActivityMain.geoMetryKey = "";
                Intent in = new Intent(CommonUtils.IntentFilterBooking);
                in.putExtra("statusFlag", statusFlag);
                context.sendBroadcast(in);
                // The flag is cleared first so that showDialog actually displays the reassignment
                // notice.
                isCreateBooking = false;
                showDialog(Utility.activity.getString(R.string.dialog_crash_title),
                        Utility.activity.getString(R.string.dispatcher_re_assign_booking_message));
            }

        } catch (JSONException e) {
            Utility.Toast(e.toString());
        }
    }

    /**
     * Sends one broadcast carrying the flag, bookingType and bookingId. For create and edit, it
     * also shows a dialog and, when bookingType is "1", schedules a local notification. That
     * notification's id is made from the digits of CommonUtils.dBookId, for example "AB-0123"
     * becomes "0123" and then 123. dBookId must therefore contain at least one digit and fit in an
     * int, because parseInt throws otherwise and neither catch here handles it. A plain transfer
     * gets only the broadcast.
     */
    private void dispatcherBooking(String statusFlag) {
        Intent in = new Intent(CommonUtils.IntentFilterBooking);
        in.putExtra("statusFlag", statusFlag);
        try {
            in.putExtra("bookingType", jsonObject.get("bookingType").toString());
            if (statusFlag.equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue())) {
                // Setting this makes showDialog dismiss rather than show its sheet, so a created
                // booking produces the broadcast and scheduling but no visible dialog from here.
                isCreateBooking = true;
                showDialog(Utility.activity.getString(R.string.booking_created),
                        Utility.activity.getString(R.string.booking_created_message));
                if (jsonObject.getString("bookingType").equalsIgnoreCase("1")) {
                    try {
                        // The pickupTime extra is added before parsing. If ServerDateFormat cannot
                        // parse the value, the broadcast still carries the raw string and only the
                        // scheduling step is skipped.
                        in.putExtra("pickupTime", jsonObject.get("pickupTime").toString());
                        Util.SendScheduleNotification(Constants.ServerDateFormat.parse(jsonObject.get("pickupTime").
                                toString()).getTime(), Integer.parseInt(CommonUtils.dBookId.replaceAll("[^0-9]", "")));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else if (statusFlag.equals(BookingFlag.DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER.getValue())) {
                ActivityMain.geoMetryKey = "";
                isCreateBooking = false;
                showDialog(Utility.activity.getString(R.string.rider_swap),
                        Utility.activity.getString(R.string.booking_swapped));
                if (jsonObject.getString("bookingType").equalsIgnoreCase("1")) {
                    // For a booking moved to another rider, the same id is scheduled with a time
                    // of 0 instead of a parsed pickup time.
                    Util.SendScheduleNotification((long) 0, Integer
                            .parseInt(CommonUtils.dBookId.replaceAll("[^0-9]", "")));
                }
            } else if (statusFlag.equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue())) {
                ActivityMain.geoMetryKey = "";
                isCreateBooking = false;
                showDialog(Utility.activity.getString(R.string.edit_booking_title),
                        Utility.activity.getString(R.string.edit_booking_message));
                if (jsonObject.getString("bookingType").equalsIgnoreCase("1")) {
                    try {
                        in.putExtra("pickupTime", jsonObject.get("pickupTime").toString());
                        Util.SendScheduleNotification(Constants.ServerDateFormat.parse(jsonObject.get("pickupTime").
                                toString()).getTime(), Integer.parseInt(CommonUtils.dBookId.replaceAll("[^0-9]", "")));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        in.putExtra("bookingId", bookingId);
        context.sendBroadcast(in);
    }

    /**
     * Reuses the driver-cancel layout as a generic notice: the book-now button is hidden and the
     * sheet is not cancelable, so only the cancel button closes it. That button also sets
     * ActivityMain.isDispatcherCreateBooking. The sheet is not shown while the activity is
     * finishing.
     */
    private void showDialog(String title, String description) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Utility.activity,
                R.style.TransparentCancelableDialog);
        final View view = Utility.activity.getLayoutInflater().inflate(R.layout.activity_main_driver_cancel, null);
        TextView dialogDescription = view.findViewById(R.id.Text_description);
        TextView textTitle = view.findViewById(R.id.textTitle);
        Button btn_driver_cancel_booking = view.findViewById(R.id.btn_driver_cancel_booking);
        Button btn_book_now = view.findViewById(R.id.btn_book_now);
        btn_book_now.setVisibility(View.GONE);

        textTitle.setText(title);
        dialogDescription.setText(description);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(view);
        if (!isCreateBooking) {
            if (!Utility.activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } else {
            bottomSheetDialog.dismiss();
        }
        btn_driver_cancel_booking.setOnClickListener(v -> {
            ActivityMain.isDispatcherCreateBooking = true;
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Only the place-editing screens are closed; every other activity is left as it is.
     */
    private void finishActivityWhenEditBookingRunning() {
        if (Utility.activity instanceof ActivityChoosePlace) {
            Utility.activity.finish();
        } else if (Utility.activity instanceof ActivityAddSavedPlace) {
            Utility.activity.finish();
            Constant.handler.postDelayed(() -> {
                if (Utility.activity instanceof ActivityChoosePlace) {
                    Utility.activity.finish();
                }
            }, 100);
        }
    }

    /**
     * The first call creates the shared sheet. Later calls only replace the text and re-expand the
     * sheet while its message view is displayed, which keeps the name, type and image from the
     * earlier call. Otherwise the old sheet is cancelled and rebuilt, unless the activity is
     * finishing, in which case nothing is shown.
     */
    public void buildMessagePopup(final String statusFlag, final int type, final String message, final String driverName,
                                  final String driverPhoneNumber) {

        if (bottomSheetMessage == null) {
            bottomSheetMessage = new BottomSheetDialog(Utility.activity, R.style.TransparentCancelableDialog);
            init(statusFlag, type, message, driverName, driverPhoneNumber);
        } else {
            // isShown is false for an image message, whose text view is GONE, and for a sheet that
            // has been closed, so both of those cases fall through to a rebuild.
            if (Text_Message_Popup_Driver_Message != null && Text_Message_Popup_Driver_Message.isShown()) {
                this.Text_Message_Popup_Driver_Message.setText(message);
                bottomSheetMessage.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                if (!Utility.activity.isFinishing()) {
                    if (bottomSheetMessage != null) {
                        bottomSheetMessage.cancel();
                        bottomSheetMessage = null;
                        bottomSheetMessage = new BottomSheetDialog(Utility.activity, R.style.TransparentCancelableDialog);
                        init(statusFlag, type, message, driverName, driverPhoneNumber);
                    }
                }
            }
        }
    }

    /**
     * Inflates the reply layout and shows the sheet before wiring it; the views are then found
     * through the inflated view. Type 1 treats message as an image URL loaded by Glide, with the
     * user icon shown on error. Any other type shows the text.
     */
    private void init(final String statusFlag, final int type, final String message, final String driverName,
                      final String driverPhoneNumber) {
        View view = Utility.activity.getLayoutInflater().inflate(R.layout.layout_message_reply, null);
        bottomSheetMessage.setContentView(view);
        if (!Utility.activity.isFinishing()) {
            if (bottomSheetMessage != null) {
                bottomSheetMessage.show();
            }
        }
        TextView Text_Message_Popup_Driver_Name = view.findViewById(R.id.Text_Message_Popup_Driver_Name);
        Text_Message_Popup_Driver_Message = view.findViewById(R.id.Text_Message_Popup_Driver_Message);
        view.findViewById(R.id.Btn_Message_Popup_Close).setOnClickListener(view1 -> bottomSheetMessage.cancel());
        LinearLayout linearPhoto = view.findViewById(R.id.linearPhoto);
        ImageView ivDispatcherSendImage = view.findViewById(R.id.ivDispatcherSendImage);

        // Reply resets both unread chat counters and opens ActivityMessage with the static
        // driverId. This happens for dispatcher messages too, where driverId still holds the last
        // driver's id.
        view.findViewById(R.id.Btn_Message_Popup_Replay).setOnClickListener(view12 -> {
            UserVerificationProofActivity.count = 0;
            ActivityMain.customerChatCount = 0;
            bottomSheetMessage.cancel();
            Utility.StartActivity(ActivityMessage.class, new String[]{"driverId"}, new Object[]{driverId});
        });

        // With CALL_PHONE granted, the driver is dialled, or the help number for flag "300".
        // Without it, permission is requested with request code 1 and no call is made, so the user
        // has to tap again after granting.
        view.findViewById(R.id.Imaeg_Message_Popup_Driver_Phone).setOnClickListener(view13 -> {
            if (ContextCompat.checkSelfPermission(Utility.activity,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                if (!statusFlag.equals("300")) {
                    Util.MakeCall(driverPhoneNumber);
                    bottomSheetMessage.cancel();
                } else {
                    Util.MakeCall(Utility.activity.getString(R.string.dialog_need_help_phoneNo));
                    bottomSheetMessage.cancel();
                }
            } else {
                ActivityCompat.requestPermissions(Utility.activity, new String[]
                        {Manifest.permission.CALL_PHONE}, 1);
            }
        });

        Text_Message_Popup_Driver_Name.setText(driverName);
        if (type == 1) {
            linearPhoto.setVisibility(View.VISIBLE);
            Glide.with(Utility.activity).load(message).
                    error(R.drawable.icon_user).dontAnimate().into(ivDispatcherSendImage);
            Text_Message_Popup_Driver_Message.setVisibility(View.GONE);
        } else {
            Text_Message_Popup_Driver_Message.setVisibility(View.VISIBLE);
            linearPhoto.setVisibility(View.GONE);
            Text_Message_Popup_Driver_Message.setText(message);
        }
    }

    /**
     * couponData is converted to a string and mapped onto CouponData with Gson, and its discount
     * is parsed as a double before formatting. A payload without couponData does nothing.
     */
    private void ShowCouponAppliedDialog(JSONObject jsonObject) {
        Type type;
        try {
            if (Utility.activity != null && jsonObject.has("couponData")) {
                type = new TypeToken<CouponData>() {
                }.getType();
                CouponData couponData = new Gson().fromJson(String.valueOf(jsonObject.get("couponData")), type);

                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.buildReferAndEranDialog(couponData.getType(),
                        Util.fixAmountFormat(Double.parseDouble(couponData.getCouponDiscount().toString())),
                        couponData.getCouponCode());
                // The coupon is stored in CommonUtils.modelCheckCoupon only when the dashboard has
                // a booking object whose bookingId is still null.
                if (CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard.getBooking() != null
                        && CommonUtils.modelUserDashBoard.getBooking().getBookingId() == null) {
                    CommonUtils.modelCheckCoupon = new ModelCheckCoupon();
                    CommonUtils.modelCheckCoupon.setCouponData(couponData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Receives Firebase Cloud Messaging events for the passenger app. A new registration token is kept
 * in CommonUtils.FirebaseToken and also handed to the Zendesk push SDK. When an incoming message's
 * data map has a "body" JSON string, a fixed set of known keys is copied into a fresh payload,
 * with each value converted to a string, int, float or boolean. That payload is broadcast to
 * MqttReceiver unless its uniqueId is already listed in CommonUtils.notificationId. Unless that
 * duplicate check returned early, the raw data map is then offered to Zendesk, which displays the
 * message only when it claims the push as its own.
 */
package com.almerel.passenger.Notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.R;
import com.almerel.passenger.common.CommonUtils;

import zendesk.messaging.android.push.PushNotifications;
import zendesk.messaging.android.push.PushResponsibility;

public class FirebaseMessagingServices extends FirebaseMessagingService {
    /**
     * Rebuilt at the start of each onMessageReceived call and shared between the "body" and
     * "message" parsing steps of that call.
     */
    private JsonObject payload;

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        // The token goes into a static field the app can read, and Zendesk is told separately so
        // that its own pushes also reach this device.
        CommonUtils.FirebaseToken = s;
        PushNotifications.updatePushNotificationToken(s);
    }

    @SuppressLint("NewApi")
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.e("Firebase", "onMessageReceived: " + message.getData());

        // A fresh object for each message, so keys from an earlier notification never carry over
        // into this one.
        payload = new JsonObject();
        if (message.getData().get("body") != null) {
            // A body that is not a JSON object makes Gson throw here, which ends the call before
            // any broadcast.
            JsonObject jsonObject = new Gson().fromJson(message.getData().get("body"), JsonObject.class);

            if (jsonObject.has("message")) {
                payload.addProperty("message", jsonObject.get("message").getAsString());
            }

            if (jsonObject.has("uniqueId")) {
                payload.addProperty("uniqueId", jsonObject.get("uniqueId").getAsString());
            }

            if (jsonObject.has("bookingId")) {
                payload.addProperty("bookingId", jsonObject.get("bookingId").getAsString());
            }

            if (jsonObject.has("dBookId")) {
                payload.addProperty("dBookId", jsonObject.get("dBookId").getAsString());
            }

            // Gson's getAsInt also parses numeric strings, so "1234" and 1234 both become the int
            // 1234, while a non-numeric string throws.
            if (jsonObject.has("otp")) {
                payload.addProperty("otp", jsonObject.get("otp").getAsInt());
            }

            if (jsonObject.has("statusFlag")) {
                payload.addProperty("statusFlag", jsonObject.get("statusFlag").getAsInt());
            }

            if (jsonObject.has("count")) {
                payload.addProperty("count", jsonObject.get("count").getAsInt());
            }
            if (jsonObject.has("bookingType")) {
                // The int is stored as a string, so a sent 2 reaches receivers as "2".
                payload.addProperty("bookingType", jsonObject.get("bookingType").getAsInt() + "");
            }

            if (jsonObject.has("pickupTime")) {
                payload.addProperty("pickupTime", jsonObject.get("pickupTime").getAsString());
            }

            if (jsonObject.has("driverDetails")) {
                // Only an object value is copied; null or primitive driverDetails are dropped
                // without error.
                if (jsonObject.get("driverDetails").isJsonObject()) {
                    payload.add("driverDetails", jsonObject.get("driverDetails").getAsJsonObject());
                }
            }


            if (jsonObject.has("locationJson")) {
                // Only an array value is copied; anything else under locationJson is dropped.
                if (jsonObject.get("locationJson").isJsonArray()) {
                    payload.add("locationJson", jsonObject.get("locationJson").getAsJsonArray());
                }
            }

            if (jsonObject.has("cancelChargeAmount")) {
                payload.addProperty("cancelChargeAmount", jsonObject.get("cancelChargeAmount").getAsFloat());
            }

            if (jsonObject.has("actualFinalAmount")) {
                payload.addProperty("actualFinalAmount", jsonObject.get("actualFinalAmount").getAsFloat());
            }

            if (jsonObject.has("acceptedTime")) {
                payload.addProperty("acceptedTime", jsonObject.get("acceptedTime").getAsString());
            }

            if (jsonObject.has("isTaxi")) {
                payload.addProperty("isTaxi", jsonObject.get("isTaxi").getAsInt());
            }

            if (jsonObject.has("isTow")) {
                payload.addProperty("isTow", jsonObject.get("isTow").getAsInt());
            }

            // get returns null for a missing key, so the null check stops isJsonObject from being
            // called on an absent couponData. couponData is copied only when a couponCode key is
            // also present.
            if (jsonObject.has("couponCode") && jsonObject.get("couponData") != null && jsonObject.get("couponData").isJsonObject()) {
                payload.add("couponData", jsonObject.get("couponData").getAsJsonObject());
            }

            if (jsonObject.has("couponCode") && jsonObject.get("couponData") != null && jsonObject.get("couponData").isJsonObject()) {
                payload.add("couponData", jsonObject.get("couponData").getAsJsonObject());
            }

            if (jsonObject.has("reason")) {
                payload.addProperty("reason", jsonObject.get("reason").getAsString());
            }

            if (jsonObject.has("isProfileApproved")) {
                payload.addProperty("isProfileApproved", jsonObject.get("isProfileApproved").getAsInt());
            }

            if (jsonObject.has("isDocumentApproved")) {
                payload.addProperty("isDocumentApproved", jsonObject.get("isDocumentApproved").getAsInt());
            }

            if (jsonObject.has("isAppSideSubmited")) {
                // getAsBoolean parses string values too, so "true" and true both give true.
                payload.addProperty("isAppSideSubmited", jsonObject.get("isAppSideSubmited").getAsBoolean());
            }

            if (jsonObject.has("isNotification")) {
                payload.addProperty("isNotification", jsonObject.get("isNotification").getAsBoolean());
            }

            if (jsonObject.has("chatId")) {
                payload.addProperty("chatId", jsonObject.get("chatId").getAsString());
            }
            if (jsonObject.has("userId")) {
                payload.addProperty("userId", jsonObject.get("userId").getAsString());
            }
            if (jsonObject.has("userName")) {
                payload.addProperty("userName", jsonObject.get("userName").getAsString());
            }
            if (jsonObject.has("dispatcherId")) {
                payload.addProperty("dispatcherId", jsonObject.get("dispatcherId").getAsInt());
            }
            if (jsonObject.has("dispatcherName")) {
                payload.addProperty("dispatcherName", jsonObject.get("dispatcherName").getAsString());
            }
            if (jsonObject.has("messageType")) {
                payload.addProperty("messageType", jsonObject.get("messageType").getAsInt());
            }
            if (jsonObject.has("sendBy")) {
                payload.addProperty("sendBy", jsonObject.get("sendBy").getAsInt());
            }
            if (jsonObject.has("companyId")) {
                payload.addProperty("companyId", jsonObject.get("companyId").getAsInt());
            }
            if (jsonObject.has("createdAt")) {
                payload.addProperty("createdAt", jsonObject.get("createdAt").getAsString());
            }
            if (jsonObject.has("isSend")) {
                payload.addProperty("isSend", jsonObject.get("isSend").getAsBoolean());
            }
            if (jsonObject.has("isBackToBack")) {
                payload.addProperty("isBackToBack", jsonObject.get("isBackToBack").getAsBoolean());
            }

            // A body without uniqueId can't be matched with a redelivery, so it is always handed on.
            String uniqueId = payload.has("uniqueId") ? payload.get("uniqueId").getAsString() : null;
            // Already handled notifications are skipped entirely
            if (uniqueId != null && CommonUtils.notificationId.contains(uniqueId)) {
                ThreadUtils.runOnUiThread(() -> {
                });
                // Returning here also skips the "message" step and the Zendesk display for a
                // repeated notification.
                return;
            } else {
                if (uniqueId != null) CommonUtils.notificationId.add(uniqueId);
                // The uniqueId is recorded before broadcasting, so a later redelivery with the
                // same id takes the early return above. The payload travels as its JSON text in
                // the "Notification" extra of an explicit intent aimed at MqttReceiver.
                sendBroadcast(new Intent(MyApplication.getAppContext(), MqttReceiver.class).putExtra("Notification", payload.toString()));
            }
        }
        // This runs after the broadcast, so "text" is not part of the extra sent to MqttReceiver.
        // When there was no body, the text goes into the empty payload created above.
        if (message.getData().get("message") != null) {
            JsonObject jsonObject = new Gson().fromJson(message.getData().get("message"), JsonObject.class);

            if (jsonObject.has("text")) {
                payload.addProperty("text", jsonObject.get("text").getAsString());
            }
        }

        // Zendesk decides from the raw data map, not from the payload, whether this push belongs
        // to its messaging.
        PushResponsibility pushResponsibility = PushNotifications.shouldBeDisplayed(message.getData());

        // The small icon is set before displayNotification so that the notification shown below
        // uses it.
        PushNotifications.setNotificationSmallIconId(R.drawable.ic_notification);

        // Only MESSAGING_SHOULD_DISPLAY leads to a Zendesk notification, and every other result
        // shows nothing here.
        switch (pushResponsibility) {
            case MESSAGING_SHOULD_DISPLAY:
                PushNotifications.displayNotification(this, message.getData());
                break;
        }
    }
}

// Backend stand-in: the live trip and the driver's side. The stub-only paths
// /stub/driver/<action> and /stub/dispatcher/<action> play the driver and the dispatcher: each
// updates the booking in the store and publishes the event the app expects (one flat JSON object,
// with statusFlag, bookingId, ..., uniqueId) to the user's MQTT topic user/<userId> on the broker
// named by the system properties app.mqttHost / app.mqttPort, as the app's HiveMqttClient reads
// them. The status numbers are the app's own BookingFlag list. The driver's chat messages are the
// chat group's (/stub/driver/message).
package stub.backend;

import com.almerel.passenger.Uitility.BookingFlag;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class TripEndpoints {

    /** One publisher per broker address, shared by the stand-ins of one process. */
    private static final Map<String, Mqtt5BlockingClient> PUBLISHERS = new HashMap<>();

    private TripEndpoints() {
    }

    static void register(Backend b) {
        JsonObject seed = b.store.seed("trip");
        JsonArray drivers = b.store.seedArray("trip", "drivers");
        JsonObject fare = seed.getAsJsonObject("fare");
        JsonObject settings = b.store.seed("home").getAsJsonObject("settings");
        JsonArray taxes = settings.getAsJsonArray("companyActiveTax");

        b.stub("booking", r -> {
            JsonObject out = Backend.ok();
            out.add("booking", booking(b, seed, r.str("userId")).deepCopy());
            return out;
        });

        b.stub("driver/accept", r -> {
            JsonObject bk = bookingOf(b, r);
            assign(bk, driver(drivers, r.str("driverId").isEmpty() ? null : r.str("driverId")));
            bk.addProperty("acceptedTime", WalletEndpoints.now(b));
            JsonObject msg = moved(bk, BookingFlag.BEGIN_TRIP, true);
            msg.addProperty("acceptedTime", bk.get("acceptedTime").getAsString());
            msg.addProperty("isTaxi", bk.get("isTaxi").getAsInt());
            msg.addProperty("isTow", bk.get("isTow").getAsInt());
            return publish(b, bk, msg);
        });
        b.stub("driver/otp", r -> {
            JsonObject bk = bookingOf(b, r);
            JsonObject msg = event(bk, null, false);
            msg.addProperty("statusFlag", 27);
            msg.addProperty("otp", bk.get("otp").getAsInt());
            msg.addProperty("message", "Share OTP " + bk.get("otp").getAsInt() + " with your driver to start the trip.");
            return publish(b, bk, msg);
        });
        b.stub("driver/arrived", r -> {
            JsonObject bk = bookingOf(b, r);
            return publish(b, bk, moved(bk, BookingFlag.DRIVER_ARRIVED, true));
        });
        b.stub("driver/start", r -> {
            JsonObject bk = bookingOf(b, r);
            bk.getAsJsonArray("locationJson").get(0).getAsJsonObject().addProperty("isStopArrived", 1);
            return publish(b, bk, moved(bk, BookingFlag.TRIP_START, true));
        });
        b.stub("driver/stop-reached", r -> {
            JsonObject bk = bookingOf(b, r);
            for (JsonElement stop : bk.getAsJsonArray("locationJson")) {
                if (stop.getAsJsonObject().get("isStopArrived").getAsInt() == 0) {
                    stop.getAsJsonObject().addProperty("isStopArrived", 1);
                    break;
                }
            }
            // the booking stays started; the event carries the updated stops
            JsonObject msg = event(bk, BookingFlag.Stop_ARRIVED, false);
            msg.add("locationJson", bk.getAsJsonArray("locationJson").deepCopy());
            return publish(b, bk, msg);
        });
        b.stub("driver/end", r -> {
            JsonObject bk = bookingOf(b, r);
            double amount = fareLines(bk, settings.getAsJsonArray("carDetails"), taxes, r.number("finalFare", bk.get("estimatedFinalAmount").getAsDouble()));
            bk.add("paymentDetails", paymentDetails(bk, amount));
            bk.addProperty("actualFinalAmount", amount);
            bk.addProperty("amount", amount);
            JsonObject msg = moved(bk, BookingFlag.DRIVER_PROCEEDING, true);
            msg.addProperty("actualFinalAmount", amount);
            return publish(b, bk, msg);
        });
        b.stub("driver/payment-request", r -> {
            JsonObject bk = bookingOf(b, r);
            bk.addProperty("paymentRequestCount", bk.has("paymentRequestCount") ? bk.get("paymentRequestCount").getAsInt() + 1 : 1);
            bk.addProperty("paymentStatus", 1); // the dashboard's booking: the driver has asked for the payment
            JsonObject msg = event(bk, null, false);
            msg.addProperty("statusFlag", 811);
            msg.addProperty("count", bk.get("paymentRequestCount").getAsInt());
            return publish(b, bk, msg);
        });
        b.stub("driver/rate-request", r -> {
            JsonObject bk = bookingOf(b, r);
            bk.addProperty("completeTime", WalletEndpoints.now(b));
            return publish(b, bk, moved(bk, BookingFlag.RATE_YOUR_DRIVER, true));
        });
        b.stub("driver/cancel", r -> {
            JsonObject bk = bookingOf(b, r);
            bk.addProperty("completeTime", WalletEndpoints.now(b));
            return publish(b, bk, moved(bk, BookingFlag.CANCEL_BOOKING, false));
        });
        b.stub("driver/none", r -> { // no driver took the booking: it waits for the rider's retry
            JsonObject bk = bookingOf(b, r);
            return publish(b, bk, moved(bk, BookingFlag.RetryBooking, false));
        });
        b.stub("driver/no-show", r -> {
            JsonObject bk = bookingOf(b, r);
            bk.addProperty("cancelChargeAmount", bk.get("carCancellationCharge").getAsDouble());
            bk.addProperty("completeTime", WalletEndpoints.now(b));
            JsonObject msg = moved(bk, BookingFlag.CANCEL_BOOKING_NO_SHOW, false);
            msg.addProperty("cancelChargeAmount", bk.get("carCancellationCharge").getAsDouble());
            return publish(b, bk, msg);
        });
        b.stub("dispatcher/create", r -> {
            JsonObject bk = booking(b, seed, r.str("userId"));
            bk.addProperty("isDispatcher", 1);
            bk.addProperty("bookingType", r.integer("bookingType", 0));
            if (!r.str("pickupTime").isEmpty()) bk.addProperty("pickupTime", r.str("pickupTime"));
            return publish(b, bk, dispatcherEvent(bk, BookingFlag.DISPATCHER_CREATE_BOOKING));
        });
        b.stub("dispatcher/edit", r -> {
            JsonObject bk = bookingOf(b, r);
            if (!r.str("pickupTime").isEmpty()) bk.addProperty("pickupTime", r.str("pickupTime"));
            return publish(b, bk, dispatcherEvent(bk, BookingFlag.DISPATCHER_EDIT_BOOKING));
        });
        b.stub("dispatcher/transfer", r -> {
            JsonObject bk = bookingOf(b, r);
            return publish(b, bk, dispatcherEvent(bk, BookingFlag.DISPATCHER_TRANSFER_BOOKING));
        });
        b.stub("dispatcher/transfer-to-user", r -> {
            JsonObject bk = bookingOf(b, r);
            JsonObject msg = dispatcherEvent(bk, BookingFlag.DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER);
            publish(b, bk, msg);
            bk.addProperty("userId", r.str("toUserId"));
            return publish(b, bk, dispatcherEvent(bk, BookingFlag.DISPATCHER_CREATE_BOOKING));
        });
        b.stub("dispatcher/reassign", r -> {
            JsonObject bk = bookingOf(b, r);
            String current = bk.getAsJsonObject("driverData").get("driverId").getAsString();
            for (JsonElement d : drivers) {
                if (!d.getAsJsonObject().get("driverId").getAsString().equals(current)) {
                    assign(bk, d.getAsJsonObject());
                    break;
                }
            }
            return publish(b, bk, event(bk, BookingFlag.DISPATCHER_RE_ASSIGN_BOOKING, false));
        });
        b.stub("dispatcher/cancel", r -> {
            JsonObject bk = bookingOf(b, r);
            bk.addProperty("completeTime", WalletEndpoints.now(b));
            return publish(b, bk, moved(bk, BookingFlag.DISPATCHER_CANCEL, false));
        });
        b.stub("dispatcher/documents", r -> {
            JsonObject user = b.store.users.get(r.str("userId"));
            boolean approved = r.body.has("approved") && r.body.get("approved").getAsBoolean();
            // the dashboard says approved with 2, the push and the document answer with 1
            user.addProperty("isProfileApproved", approved ? 2 : 0);
            user.addProperty("isDocumentApproved", approved ? 2 : 0);
            user.addProperty("isAppSideSubmited", approved);
            user.addProperty("reason", approved ? "" : r.str("reason"));
            JsonObject msg = new JsonObject();
            msg.addProperty("statusFlag", 196);
            msg.addProperty("reason", user.get("reason").getAsString());
            msg.addProperty("isProfileApproved", approved ? 1 : 0);
            msg.addProperty("isDocumentApproved", approved ? 1 : 0);
            msg.addProperty("isAppSideSubmited", approved);
            msg.addProperty("isNotification", true);
            return send(b, r.str("userId"), msg);
        });
        b.stub("dispatcher/coupon", r -> {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponId", b.store.newId());
            coupon.addProperty("couponCode", r.str("couponCode"));
            coupon.addProperty("couponTitle", r.str("couponTitle"));
            coupon.addProperty("couponDiscount", r.number("couponDiscount", 0));
            coupon.addProperty("couponDiscountType", r.integer("couponDiscountType", 2));
            coupon.addProperty("type", r.integer("type", 1));
            JsonObject user = b.store.users.get(r.str("userId"));
            if (!user.has("grantedCoupons")) user.add("grantedCoupons", new JsonArray());
            user.getAsJsonArray("grantedCoupons").add(coupon);
            JsonObject msg = new JsonObject();
            msg.addProperty("statusFlag", 101);
            msg.addProperty("couponCode", r.str("couponCode"));
            msg.add("couponData", coupon.deepCopy());
            return send(b, r.str("userId"), msg);
        });

        b.route("user/payment/details/get", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            if (bk == null || !bk.get("userId").getAsString().equals(r.user.get("userId").getAsString())) {
                return Backend.fail(2, "no booking found");
            }
            if (!bk.has("paymentDetails")) return Backend.fail(3, "the trip has not ended");
            JsonObject out = Backend.ok();
            out.add("paymentDetails", bk.get("paymentDetails").deepCopy());
            return out;
        });
        b.route("user/driver/review/set", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            if (bk == null || !bk.has("driverData")) return Backend.fail(2, "no booking found");
            JsonObject review = new JsonObject();
            review.addProperty("driverId", bk.getAsJsonObject("driverData").get("driverId").getAsString());
            review.addProperty("rating", r.number("rating", 0));
            review.addProperty("comment", r.str("comment"));
            review.addProperty("suggestionOrFeedback", r.str("suggestionOrFeedback"));
            review.addProperty("date", WalletEndpoints.now(b));
            bk.add("review", review);
            bk.addProperty("isUserReviewGave", 1);
            return Backend.ok();
        });
        b.route("getDriverLocationData/new", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            if (bk == null) return Backend.fail(2, "no booking found");
            JsonObject out = Backend.ok();
            out.addProperty("bookingStatus", bk.get("status").getAsInt());
            out.addProperty("isProceedCount", 0);
            out.addProperty("slidedToComplete", 0);
            JsonArray near = new JsonArray();
            if (bk.has("driverData")) {
                JsonObject d = new JsonObject();
                d.add("driverId", bk.getAsJsonObject("driverData").get("driverId"));
                d.add("driverName", bk.getAsJsonObject("driverData").get("driverName"));
                d.add("carTopIcon", bk.getAsJsonObject("carData").get("carTopIcon"));
                d.add("location", bk.getAsJsonObject("driverData").get("location").deepCopy());
                near.add(d);
            }
            out.add("nearestDriver", near);
            return out;
        });

        // the user's current booking (with driverData once assigned) is BookingEndpoints' dashboard part
        b.dashboardParts.add((user, answer) -> {
            if (!answer.has("riderCancelTime")) answer.addProperty("riderCancelTime", fare.get("freeCancelMinutes").getAsInt());
        });
    }

    /** A ride-now booking waiting for a driver, from the seed's pickup to its drop. */
    private static JsonObject booking(Backend b, JsonObject seed, String userId) {
        if (!b.store.users.containsKey(userId)) throw new IllegalArgumentException("no user " + userId);
        JsonObject fare = seed.getAsJsonObject("fare");
        JsonObject pickup = seed.getAsJsonObject("pickup").deepCopy();
        JsonObject drop = seed.getAsJsonObject("drop").deepCopy();
        double km = km(pickup, drop);
        pickup.addProperty("distance", 0);
        pickup.addProperty("duration", 0);
        pickup.addProperty("isStopArrived", 0);
        drop.addProperty("distance", km);
        drop.addProperty("duration", Math.ceil(km / 25 * 60));
        drop.addProperty("isStopArrived", 0);
        JsonArray locations = new JsonArray();
        locations.add(pickup);
        locations.add(drop);

        JsonObject bk = new JsonObject();
        String id = b.store.newId();
        bk.addProperty("bookingId", id);
        bk.addProperty("dBookId", "DB-00" + id);
        bk.addProperty("userId", userId);
        bk.addProperty("status", HistoryEndpoints.SCHEDULED);
        bk.addProperty("bookingType", 0);
        bk.addProperty("bookingFlag", 0);
        bk.addProperty("isTaxi", 0);
        bk.addProperty("isTow", 0);
        bk.addProperty("isBox", 0);
        bk.addProperty("paymentType", 0);
        bk.addProperty("otp", Integer.parseInt("1" + b.store.digits(3)));
        bk.addProperty("pickupTime", WalletEndpoints.now(b));
        bk.addProperty("totalApproxKm", km);
        bk.addProperty("estimatedFinalAmount", Math.round(fare.get("baseFare").getAsDouble() + km * fare.get("perKm").getAsDouble()));
        bk.add("amount", bk.get("estimatedFinalAmount"));
        bk.addProperty("carCancellationCharge", fare.get("cancellationCharge").getAsDouble());
        bk.addProperty("userGivenTip", false);
        bk.add("currency", b.store.seed("home").getAsJsonObject("settings").get("currencySymbol"));
        bk.add("locationJson", locations);
        b.store.bookings.add(bk);
        return bk;
    }

    private static JsonObject bookingOf(Backend b, Backend.Request r) {
        JsonObject bk = b.store.booking(r.str("bookingId"));
        if (bk == null) throw new IllegalArgumentException("no booking " + r.str("bookingId"));
        return bk;
    }

    private static JsonObject driver(JsonArray drivers, String driverId) {
        for (JsonElement d : drivers) {
            if (driverId == null || d.getAsJsonObject().get("driverId").getAsString().equals(driverId)) {
                return d.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no driver " + driverId);
    }

    /** Puts the driver and the car on the booking under the keys the dashboard's booking reads. */
    private static void assign(JsonObject bk, JsonObject d) {
        JsonObject driverData = new JsonObject();
        driverData.add("driverId", d.get("driverId"));
        driverData.add("driverName", d.get("driverName"));
        driverData.add("driverImage", d.get("driverImage"));
        driverData.add("driverPhone", d.get("mobile"));
        driverData.add("driverRatting", d.get("rating"));
        driverData.add("location", d.get("location").deepCopy());
        JsonObject carData = new JsonObject();
        carData.add("carTypeId", d.get("carTypeId"));
        carData.add("carTypeName", d.get("carTypeName"));
        carData.add("carNumberPlate", d.get("licensePlate"));
        carData.add("carBrandName", d.get("carBrandName"));
        carData.add("carModelName", d.get("carModelName"));
        carData.add("carColor", d.get("carColor"));
        carData.add("carTopIcon", d.get("carSideIcon"));
        carData.add("carSideIcon", d.get("carSideIcon"));
        bk.add("driverData", driverData);
        bk.add("carData", carData);
        // the trip history reads the driver and the car type from the booking itself
        for (String key : new String[]{"driverId", "driverName", "driverImage", "carTypeName"}) bk.add(key, d.get(key));
    }

    /** The driver as the push message describes it (PROTOCOL §4.3 driverDetails). */
    private static JsonObject driverDetails(JsonObject bk) {
        JsonObject dd = bk.getAsJsonObject("driverData");
        JsonObject car = bk.getAsJsonObject("carData");
        JsonObject o = new JsonObject();
        o.add("driverId", dd.get("driverId"));
        o.add("driverName", dd.get("driverName"));
        o.add("mobile", dd.get("driverPhone"));
        o.add("driverImage", dd.get("driverImage"));
        o.add("rating", dd.get("driverRatting"));
        o.add("location", dd.get("location").deepCopy());
        o.add("carModelName", car.get("carModelName"));
        o.add("carBrandName", car.get("carBrandName"));
        o.add("carTypeName", car.get("carTypeName"));
        o.add("carColor", car.get("carColor"));
        o.add("licensePlate", car.get("carNumberPlate"));
        o.add("carSideIcon", car.get("carSideIcon"));
        o.add("carType", car.get("carTypeName"));
        return o;
    }

    /** Moves the booking to the flag's state and starts the message telling it. */
    private static JsonObject moved(JsonObject bk, BookingFlag flag, boolean withDriver) {
        bk.addProperty("status", Integer.parseInt(flag.getValue()));
        return event(bk, flag, withDriver);
    }

    /** The start of the message for the flag (when given). */
    private static JsonObject event(JsonObject bk, BookingFlag flag, boolean withDriver) {
        JsonObject msg = new JsonObject();
        if (flag != null) msg.addProperty("statusFlag", Integer.parseInt(flag.getValue()));
        msg.addProperty("bookingId", bk.get("bookingId").getAsString());
        msg.addProperty("dBookId", bk.get("dBookId").getAsString());
        if (withDriver) msg.add("driverDetails", driverDetails(bk));
        return msg;
    }

    private static JsonObject dispatcherEvent(JsonObject bk, BookingFlag flag) {
        JsonObject msg = event(bk, flag, false);
        msg.addProperty("bookingType", bk.get("bookingType").getAsInt());
        msg.addProperty("pickupTime", bk.get("pickupTime").getAsString());
        return msg;
    }

    /**
     * The fare lines of an ended trip (the car type's base fare and the distance part, with its
     * rates and the distance driven) for the final fare with the company's taxes on them; answers
     * what the receipt adds them up to (the fare, or a cent off where no ride fare plus its rounded
     * taxes makes it).
     */
    private static double fareLines(JsonObject bk, JsonArray cars, JsonArray taxes, double finalFare) {
        JsonObject car = null;
        for (JsonElement c : cars) {
            if (c.getAsJsonObject().get("carCompanyCarTypeId").equals(bk.getAsJsonObject("carData").get("carTypeId"))) car = c.getAsJsonObject();
        }
        bk.add("cityRideCarDetails", car.deepCopy());
        bk.add("totalActualKm", bk.get("totalApproxKm"));
        double percent = 0;
        for (JsonElement t : taxes) percent += t.getAsJsonObject().get("companyTaxAmount").getAsDouble();
        double ride = HistoryEndpoints.round2(finalFare / (1 + percent / 100));
        double base = Math.min(car.get("baseFare").getAsDouble(), ride);
        bk.addProperty("baseFare", base);
        bk.addProperty("tripDistancePrice", HistoryEndpoints.round2(ride - base));
        return HistoryEndpoints.receipt(bk, taxes).get("actualFinalAmount").getAsDouble();
    }

    /** The fare breakdown of an ended trip: its fare lines and the tax inside the amount. */
    private static JsonObject paymentDetails(JsonObject bk, double amount) {
        JsonObject o = new JsonObject();
        o.add("baseFare", bk.get("baseFare"));
        o.add("tripDistanceCharge", bk.get("tripDistancePrice"));
        o.addProperty("taxAmount", HistoryEndpoints.round2(amount - bk.get("baseFare").getAsDouble() - bk.get("tripDistancePrice").getAsDouble()));
        o.addProperty("finalAmount", amount);
        return o;
    }

    private static JsonObject publish(Backend b, JsonObject bk, JsonObject msg) {
        return send(b, bk.get("userId").getAsString(), msg);
    }

    /** Publishes the message to the user's topic and answers it (with its uniqueId). */
    private static JsonObject send(Backend b, String userId, JsonObject msg) {
        msg.addProperty("uniqueId", UUID.randomUUID().toString()); // unique across runs, as the app keeps those it has seen
        publish(userId, msg);
        JsonObject out = Backend.ok();
        out.add("event", msg);
        return out;
    }

    /** Publishes an event to the user's topic; without a broker it is only logged. */
    static void publish(String userId, JsonObject msg) {
        String host = System.getProperty("app.mqttHost", "127.0.0.1");
        int port = Integer.parseInt(System.getProperty("app.mqttPort", "1883"));
        try {
            synchronized (PUBLISHERS) {
                Mqtt5BlockingClient c = PUBLISHERS.get(host + ":" + port);
                if (c == null || !c.getState().isConnected()) {
                    c = MqttClient.builder().useMqttVersion5().serverHost(host).serverPort(port).buildBlocking();
                    c.connect();
                    PUBLISHERS.put(host + ":" + port, c);
                }
                c.publishWith().topic("user/" + userId).qos(MqttQos.AT_LEAST_ONCE)
                        .payload(msg.toString().getBytes(StandardCharsets.UTF_8)).send();
            }
            System.out.println("[backend] published to user/" + userId + ": " + msg);
        } catch (RuntimeException e) {
            System.out.println("[backend] no broker at " + host + ":" + port + ", not published to user/" + userId + ": " + msg);
        }
    }

    private static double km(JsonObject a, JsonObject c) {
        double dLat = Math.toRadians(c.get("lat").getAsDouble() - a.get("lat").getAsDouble());
        double dLng = Math.toRadians(c.get("long").getAsDouble() - a.get("long").getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.get("lat").getAsDouble()))
                * Math.cos(Math.toRadians(c.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
    }
}

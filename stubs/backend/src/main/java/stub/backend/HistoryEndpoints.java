// Backend stand-in: past and upcoming trips, cancel and reschedule of a scheduled ride, receipts,
// driver reviews. Answers are computed from the bookings in b.store.bookings.
//
// A booking record (b.store.bookings) has the keys the app's models read, and is shared by the
// booking, trip, history and wallet groups:
//   bookingId, dBookId (text with digits: the reminder id), userId, status (int, BookingFlag values:
//   1 BOOKING_PENDING = booked / scheduled, 3 BEGIN_TRIP = accepted, 12 = awaiting approval,
//   7 RATE_YOUR_DRIVER = finished, 9 CANCEL_BOOKING / 10 CANCEL_BOOKING_NO_SHOW / 11 DISPATCHER_CANCEL
//   = cancelled), bookingType (0 now, 1 scheduled), bookingFlag (0 ride, 1 rental, 2 outstation),
//   isTaxi, isTow, isBox, isAirport, distanceVariant, carTypeId, carTypeName, currency, timeType (0 day,
//   1 night), pickupTime, completeTime (ServerDateFormat "yyyy-MM-dd HH:mm:ss"; a cancel sets it too),
//   locationJson [{address, lat, lng}], paymentMode ("cash" | "card"), editCount, reason, cancelBy,
//   quote: distance, duration, zoneId, tarrif, baseFare, distancePrice, durationPrice, stopPrice, carRent,
//     surgeMultiplier, zoneSurgePopup, toll, airportParking, serviceCharges, estimatedFinalAmount,
//     cityRideCarDetails (the car type's rates, as in carTypes of seed/history.json),
//   driver: driverId, driverName, driverImage, driverCreateDate, and the rider's rating of the trip
//     rating {rate, compliments ["1".."5"], comment, date},
//   trip end fare lines (missing = 0): totalActualKm, totalActualTime, waitTime, tripDistancePrice,
//     tripTimePrice, tripWaitTimePrice, tripLateWaitTime, tripLateWaitTimePrice, miscCharge, extraKm,
//     extraKmPrice, tollCharge, extraCharges, actualBoxItemPrice, arrears, tipAmount,
//     actualDiscountAmount (+ couponCode).
package stub.backend;

import com.almerel.passenger.Uitility.BookingFlag;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HistoryEndpoints {

    // the app's own BookingFlag list; 12 is the upcoming list's "awaiting approval"
    static final int SCHEDULED = flag(BookingFlag.BOOKING_PENDING), ACCEPTED = flag(BookingFlag.BEGIN_TRIP),
            FINISHED = flag(BookingFlag.RATE_YOUR_DRIVER), CANCELLED = flag(BookingFlag.CANCEL_BOOKING),
            NO_SHOW = flag(BookingFlag.CANCEL_BOOKING_NO_SHOW), DISPATCHER_CANCELLED = flag(BookingFlag.DISPATCHER_CANCEL), UNAPPROVED = 12;

    static int flag(BookingFlag f) {
        return Integer.parseInt(f.getValue());
    }
    static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;

    private HistoryEndpoints() {
    }

    static void register(Backend b) {
        JsonObject seed = b.store.seed("history");
        JsonObject settings = b.store.seed("home").getAsJsonObject("settings");
        ZoneId zone = ZoneId.of(settings == null ? "UTC" : settings.get("timeZone").getAsString());
        int totalEditCount = seed.has("totalEditCount") ? seed.get("totalEditCount").getAsInt() : 0;
        JsonObject carTypes = seed.has("carTypes") ? seed.getAsJsonObject("carTypes") : new JsonObject();
        JsonObject drivers = seed.has("drivers") ? seed.getAsJsonObject("drivers") : new JsonObject();
        JsonArray taxes = settings != null && settings.has("companyActiveTax") ? settings.getAsJsonArray("companyActiveTax") : new JsonArray();
        if (seed.has("finished")) {
            for (String userId : b.store.users.keySet()) {
                seedTrips(b, seed, userId, zone, carTypes, drivers);
            }
        }
        b.dashboardParts.add((user, answer) -> answer.addProperty("totalEditCount", totalEditCount));

        b.route("bookings/history/get", r -> {
            List<JsonObject> past = new ArrayList<>();
            for (JsonObject bk : b.store.bookingsOf(r.user.get("userId").getAsString())) {
                int s = bk.get("status").getAsInt();
                if (s == FINISHED || s == CANCELLED || s == NO_SHOW || s == DISPATCHER_CANCELLED) past.add(bk);
            }
            past.sort(Comparator.comparing((JsonObject bk) -> text(bk, "completeTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject bk : page(past, r.integer("offset", 0))) {
                JsonObject row = bk.deepCopy();
                JsonObject receipt = receipt(bk, taxes);
                row.add("cashPayment", receipt.get("cashPayment"));
                row.add("cardPayment", receipt.get("cardPayment"));
                if (bk.has("driverId")) row.addProperty("driverAvgRate", driverAvgRate(b, drivers, text(bk, "driverId")));
                out.add(row);
            }
            JsonObject answer = Backend.ok();
            answer.add("bookings", out);
            return answer;
        });

        b.route("user/upcoming/booking/get", r -> {
            List<JsonObject> coming = new ArrayList<>();
            for (JsonObject bk : b.store.bookingsOf(r.user.get("userId").getAsString())) {
                if (upcoming(bk)) coming.add(bk);
            }
            coming.sort(Comparator.comparing((JsonObject bk) -> text(bk, "pickupTime")));
            JsonArray out = new JsonArray();
            for (JsonObject bk : page(coming, r.integer("offset", 0))) out.add(bk.deepCopy());
            JsonObject answer = Backend.ok();
            answer.add("bookings", out);
            return answer;
        });

        // Refused (statusCode 10) unless it is the caller's booking and has not started.
        b.route("booking/cancel", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            if (!owned(bk, r) || !upcomingStatus(bk.get("status").getAsInt())) {
                return Backend.fail(10, "this booking can no longer be cancelled");
            }
            bk.addProperty("status", CANCELLED);
            bk.addProperty("cancelBy", r.str("cancelBy"));
            bk.addProperty("cancelType", r.integer("cancelType", 0));
            bk.addProperty("reason", r.str("reason"));
            bk.addProperty("completeTime", ZonedDateTime.now(zone).format(SERVER_DATE));
            return Backend.ok();
        });

        // A new quote for the booking's route at the requested day/night time type.
        b.route("fix/price/edit", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            JsonObject refused = editRefused(bk, r, totalEditCount);
            if (refused != null) return refused;
            JsonObject car = carTypes.getAsJsonObject(text(bk, "carTypeId"));
            JsonObject q = quote(r.body.has("location") ? r.body.getAsJsonArray("location") : bk.getAsJsonArray("locationJson"),
                    car, r.integer("timeType", 0));
            JsonObject cars = q.deepCopy();
            cars.addProperty("carTypeId", text(bk, "carTypeId"));
            cars.addProperty("carTypeName", text(bk, "carTypeName"));
            cars.addProperty("partial_cancel_price", 0);
            cars.add("priceVariant", new JsonArray());
            JsonObject answer = Backend.ok();
            answer.add("cars", cars);
            answer.add("carRentAfterDiscount", q.get("carRent"));
            for (String key : new String[]{"distance", "duration", "surgeMultiplier", "zoneSurgePopup"}) answer.add(key, q.get(key));
            answer.addProperty("zoneId", text(bk, "zoneId"));
            answer.addProperty("distanceVariant", bk.get("distanceVariant").getAsInt());
            answer.addProperty("priceFromAirportZone", 0);
            answer.addProperty("currency", text(bk, "currency"));
            answer.add("locationJson", bk.get("locationJson"));
            return answer;
        });

        // Moves the pickup; with a new quote (after fix/price/edit) the fare is replaced too.
        b.route("booking/edit", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            JsonObject refused = editRefused(bk, r, totalEditCount);
            if (refused != null) return refused;
            bk.addProperty("pickupTime", r.str("pickupTime"));
            bk.addProperty("timeType", r.integer("timeType", bk.get("timeType").getAsInt()));
            if (r.body.has("carRent")) {
                for (String key : new String[]{"distance", "duration", "zoneId", "tarrif", "baseFare", "distancePrice", "durationPrice",
                        "stopPrice", "carRent", "surgeMultiplier", "zoneSurgePopup", "toll", "airportParking", "serviceCharges"}) {
                    if (r.body.has(key)) bk.add(key, r.body.get(key));
                }
                bk.addProperty("estimatedFinalAmount", estimate(bk));
            }
            bk.addProperty("editCount", (int) num(bk, "editCount") + 1);
            JsonObject answer = Backend.ok();
            answer.add("estimatedFinalAmount", bk.get("estimatedFinalAmount"));
            answer.add("locationJson", bk.get("locationJson"));
            return answer;
        });

        b.route("booking/new/receipt/get", r -> {
            JsonObject bk = b.store.booking(r.str("bookingId"));
            // from the trip's end (DRIVER_PROCEEDING: its fare lines are known), as the app asks then
            if (!owned(bk, r) || (bk.get("status").getAsInt() != FINISHED && bk.get("status").getAsInt() != flag(BookingFlag.DRIVER_PROCEEDING))) {
                JsonObject answer = Backend.fail(0, "no booking found");
                answer.addProperty("statusFlag", 1);
                return answer;
            }
            JsonObject answer = Backend.ok();
            answer.add("bookings", receipt(bk, taxes));
            return answer;
        });

        b.route("user/driver/review/get", r -> {
            List<JsonObject> reviews = reviews(b, drivers, r.str("driverId"));
            JsonArray counts = new JsonArray();
            JsonArray comments = new JsonArray();
            for (String code : new String[]{"1", "2", "3", "4", "5"}) {
                int n = 0;
                for (JsonObject rv : reviews) {
                    if (rv.has("compliments") && rv.getAsJsonArray("compliments").toString().contains("\"" + code + "\"")) n++;
                }
                JsonObject c = new JsonObject();
                c.addProperty("suggestionOrFeedback", code);
                c.addProperty("count", n);
                counts.add(c);
            }
            for (JsonObject rv : reviews) {
                if (!text(rv, "comment").isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("comment", text(rv, "comment"));
                    c.addProperty("date", text(rv, "date"));
                    comments.add(c);
                }
            }
            JsonObject details = new JsonObject();
            details.add("suggestionOrFeedback", counts);
            details.addProperty("totalRating", reviews.size());
            details.add("driverRating", comments);
            JsonObject answer = Backend.ok();
            answer.add("driveRatingDetails", details);
            return answer;
        });
    }

    /** A finished trip and a scheduled ride for the user, from the "finished" and "scheduled" templates. */
    private static void seedTrips(Backend b, JsonObject seed, String userId, ZoneId zone, JsonObject carTypes, JsonObject drivers) {
        JsonObject done = seed.getAsJsonObject("finished").deepCopy();
        JsonObject car = carTypes.getAsJsonObject(text(done, "carTypeId"));
        JsonObject driver = drivers.getAsJsonObject(text(done, "driverId"));
        ZonedDateTime end = ZonedDateTime.now(zone).minusDays(done.get("daysAgo").getAsInt()).withNano(0);
        newBooking(b, done, userId, car, 0);
        done.addProperty("status", FINISHED);
        done.addProperty("bookingType", 0);
        done.addProperty("pickupTime", end.minusMinutes(done.get("totalActualTime").getAsLong()).format(SERVER_DATE));
        done.addProperty("completeTime", end.format(SERVER_DATE));
        for (String key : new String[]{"driverName", "driverImage", "driverCreateDate"}) done.add(key, driver.get(key));
        // trip end: the car type's rates applied to the distance and time driven
        double km = num(done, "totalActualKm");
        done.addProperty("baseFare", num(car, "baseFare"));
        done.addProperty("tripDistancePrice", round2(Math.max(0, km - num(car, "carInitialKm")) * num(car, "perKmRate")));
        done.addProperty("tripTimePrice", round2(num(done, "totalActualTime") * num(car, "perMinuteRate")));
        done.addProperty("tripWaitTimePrice", round2(num(done, "waitTime") * num(car, "carWaitPrice")));
        done.remove("daysAgo");
        b.store.bookings.add(done);

        JsonObject next = seed.getAsJsonObject("scheduled").deepCopy();
        car = carTypes.getAsJsonObject(text(next, "carTypeId"));
        ZonedDateTime pickup = ZonedDateTime.now(zone).plusDays(next.get("daysAhead").getAsInt())
                .with(LocalTime.parse(text(next, "at")));
        newBooking(b, next, userId, car, pickup.getHour() >= 6 && pickup.getHour() < 22 ? 0 : 1);
        next.addProperty("status", SCHEDULED);
        next.addProperty("bookingType", 1);
        next.addProperty("pickupTime", pickup.format(SERVER_DATE));
        next.remove("daysAhead");
        next.remove("at");
        b.store.bookings.add(next);
    }

    /** The keys every booking has, with the quote for its route and car type. */
    private static void newBooking(Backend b, JsonObject bk, String userId, JsonObject car, int timeType) {
        bk.addProperty("bookingId", b.store.newId());
        bk.addProperty("dBookId", "BK" + b.store.digits(6));
        bk.addProperty("userId", userId);
        for (String key : new String[]{"bookingFlag", "isTaxi", "isTow", "isBox", "isAirport", "distanceVariant", "editCount"}) bk.addProperty(key, 0);
        bk.addProperty("carTypeName", text(car, "carTypeName"));
        bk.addProperty("currency", "₹");
        bk.addProperty("zoneId", "z1");
        bk.addProperty("timeType", timeType);
        JsonObject q = quote(bk.getAsJsonArray("locationJson"), car, timeType);
        for (String key : q.keySet()) bk.add(key, q.get(key));
        bk.addProperty("estimatedFinalAmount", estimate(bk));
        bk.add("cityRideCarDetails", car.deepCopy());
    }

    /**
     * Fare for a route: straight-line km between the stops, 2.5 min per km, the car type's base fare,
     * rate beyond its initial km and rate per minute, at least its minimum fare; night (timeType 1)
     * times its night multiplier.
     */
    static JsonObject quote(JsonArray locations, JsonObject car, int timeType) {
        double km = 0;
        for (int i = 1; i < locations.size(); i++) km += haversineKm(locations.get(i - 1).getAsJsonObject(), locations.get(i).getAsJsonObject());
        km = Math.round(km * 10) / 10.0;
        double minutes = Math.round(km * 2.5);
        double night = timeType == 1 ? num(car, "nightMultiplier") : 1;
        double distancePrice = round2(Math.max(0, km - num(car, "carInitialKm")) * num(car, "perKmRate") * night);
        double durationPrice = round2(minutes * num(car, "perMinuteRate") * night);
        double baseFare = round2(num(car, "baseFare") * night);
        JsonObject q = new JsonObject();
        q.addProperty("distance", km);
        q.addProperty("duration", minutes);
        q.addProperty("tarrif", timeType == 1 ? "night" : "day");
        q.addProperty("baseFare", baseFare);
        q.addProperty("distancePrice", distancePrice);
        q.addProperty("durationPrice", durationPrice);
        q.addProperty("stopPrice", 0);
        q.addProperty("carRent", round2(Math.max(num(car, "carMinimumFare") * night, baseFare + distancePrice + durationPrice)));
        q.addProperty("surgeMultiplier", 1);
        q.addProperty("zoneSurgePopup", 0);
        q.addProperty("toll", 0);
        q.addProperty("airportParking", 0);
        q.addProperty("serviceCharges", num(car, "serviceCharges"));
        return q;
    }

    static double estimate(JsonObject bk) {
        return round2(num(bk, "carRent") + num(bk, "toll") + num(bk, "airportParking") + num(bk, "serviceCharges"));
    }

    /**
     * The receipt of a finished booking from its stored fare lines: the ride fare (lines times the
     * surge), the company's taxes on it, the charges added after, less the discount. Every amount is
     * rounded to 2 places before it is added, so the lines shown add up to actualFinalAmount.
     */
    static JsonObject receipt(JsonObject bk, JsonArray taxes) {
        JsonObject out = bk.deepCopy();
        double surge = bk.has("surgeMultiplier") ? num(bk, "surgeMultiplier") : 1;
        double ride = 0;
        for (String key : new String[]{"baseFare", "tripDistancePrice", "tripTimePrice", "tripWaitTimePrice", "tripLateWaitTimePrice",
                "stopPrice", "miscCharge", "extraKmPrice"}) {
            out.addProperty(key, num(bk, key));
            ride += round2(num(bk, key) * surge);
        }
        ride = round2(ride);
        double total = ride;
        JsonArray taxJson = new JsonArray();
        for (JsonElement t : taxes) {
            JsonObject tax = t.getAsJsonObject();
            double amount = round2(ride * num(tax, "companyTaxAmount") / 100);
            JsonObject line = new JsonObject();
            line.add("taxType", tax.get("companyTaxType"));
            line.add("taxName", tax.get("companyTaxName"));
            line.addProperty("applyedTaxes", amount);
            line.add("taxAmount", tax.get("companyTaxAmount"));
            taxJson.add(line);
            total += amount;
        }
        for (String key : new String[]{"toll", "tollCharge", "airportParking", "serviceCharges", "extraCharges", "actualBoxItemPrice",
                "arrears", "tipAmount"}) {
            out.addProperty(key, num(bk, key));
            total += num(bk, key);
        }
        double discount = num(bk, "actualDiscountAmount");
        total = round2(total - discount);
        for (String key : new String[]{"totalActualKm", "totalActualTime", "waitTime", "tripLateWaitTime", "extraKm", "actualTripKm",
                "actualTripKmPrice", "driverAllowance", "nightAllowance"}) {
            out.addProperty(key, num(bk, key));
        }
        out.addProperty("surgeMultiplier", surge);
        out.addProperty("zoneSurgePopup", num(bk, "zoneSurgePopup"));
        out.add("taxJson", taxJson);
        out.addProperty("actualDiscountAmount", discount);
        if (discount > 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponCode", text(bk, "couponCode"));
            out.add("couponDetails", coupon);
        }
        out.addProperty("actualAmount", ride);
        out.addProperty("actualAmountBeforeDiscount", round2(total + discount));
        out.addProperty("actualFinalAmount", total);
        boolean card = "card".equals(text(bk, "paymentMode"));
        out.addProperty("cardPayment", card ? total : 0);
        out.addProperty("cashPayment", card ? 0 : total);
        return out;
    }

    /** statusCode 2 no such booking of the caller, 10 not a scheduled ride still to come, 1 edited too often. */
    private static JsonObject editRefused(JsonObject bk, Backend.Request r, int totalEditCount) {
        if (!owned(bk, r)) return Backend.fail(2, "no booking found");
        if (!upcoming(bk)) return Backend.fail(10, "this booking can no longer be changed");
        if (num(bk, "editCount") >= totalEditCount) return Backend.fail(1, "this booking was edited the most times allowed");
        return null;
    }

    private static boolean owned(JsonObject bk, Backend.Request r) {
        return bk != null && text(bk, "userId").equals(r.user.get("userId").getAsString());
    }

    private static boolean upcoming(JsonObject bk) {
        return bk.has("bookingType") && bk.get("bookingType").getAsInt() == 1 && upcomingStatus(bk.get("status").getAsInt());
    }

    private static boolean upcomingStatus(int status) {
        return status == SCHEDULED || status == ACCEPTED || status == UNAPPROVED || status == flag(BookingFlag.RetryBooking);
    }

    /** The driver's seeded reviews and the ratings riders gave in bookings. */
    private static List<JsonObject> reviews(Backend b, JsonObject drivers, String driverId) {
        List<JsonObject> out = new ArrayList<>();
        if (drivers.has(driverId)) {
            for (JsonElement e : drivers.getAsJsonObject(driverId).getAsJsonArray("reviews")) out.add(e.getAsJsonObject());
        }
        for (JsonObject bk : b.store.bookings) {
            if (driverId.equals(text(bk, "driverId")) && bk.has("rating")) out.add(bk.getAsJsonObject("rating"));
        }
        return out;
    }

    private static double driverAvgRate(Backend b, JsonObject drivers, String driverId) {
        List<JsonObject> reviews = reviews(b, drivers, driverId);
        double sum = 0;
        for (JsonObject rv : reviews) sum += num(rv, "rate");
        return reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    private static List<JsonObject> page(List<JsonObject> all, int offset) {
        return all.subList(Math.min(offset, all.size()), Math.min(offset + PAGE, all.size()));
    }

    private static double haversineKm(JsonObject a, JsonObject c) {
        double lat1 = Math.toRadians(num(a, "lat")), lat2 = Math.toRadians(num(c, "lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(num(c, "lng") - num(a, "lng"));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

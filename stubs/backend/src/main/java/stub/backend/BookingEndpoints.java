// Backend stand-in: places, fares, coupons, vouchers, bookings.
// Fares are computed per car type from the stops' great-circle distance (at 25 km/h for the time)
// and the car's rates: the car type's own fields in home.json's carDetails (the one fleet), then
// seed/booking.json "rates" (outstation allowances). booking/cancel is HistoryEndpoints'.
// The dashboard's "booking" (the running ride-now booking, with its driver once assigned) is added here.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

final class BookingEndpoints {

    /** BookingFlag numbers of a booking still running: pending, accepted, arrived, started, proceeding, stop reached. */
    static final Set<Integer> ACTIVE = Set.of(1, 3, 4, 5, 6, 14);

    private BookingEndpoints() {
    }

    static void register(Backend b) {
        JsonArray places = b.store.seedArray("booking", "places");
        JsonArray coupons = b.store.seedArray("booking", "coupons");
        JsonArray vouchers = b.store.seedArray("booking", "vouchers");
        JsonObject paci = b.store.seed("booking").getAsJsonObject("paci");
        b.route("address/get", r -> searchPlaces(places, r));
        b.route("address/set", r -> {
            for (JsonElement p : places) {
                if (p.getAsJsonObject().get("placeId").getAsString().equals(r.str("placeId"))) {
                    JsonObject out = Backend.ok();
                    out.add("data", p.deepCopy());
                    return out;
                }
            }
            return Backend.fail(2, "place not found");
        });
        b.route("fix/price/get", r -> "outstation".equals(r.str("bookingType")) ? outstation(b, r)
                : cityQuote(b, r, r.integer("isBox", 0) == 1 ? "box" : r.str("bookingType").isEmpty() ? "cityRide" : r.str("bookingType")));
        b.route("user/coupon/get", r -> {
            JsonObject out = Backend.ok();
            JsonArray personal = new JsonArray(), global = new JsonArray();
            for (JsonElement c : coupons) {
                JsonObject coupon = c.getAsJsonObject();
                if (!coupon.has("userId")) global.add(coupon);
                else if (coupon.get("userId").getAsString().equals(r.user.get("userId").getAsString())) personal.add(coupon);
            }
            out.add("personalCoupons", personal);
            out.add("globalCoupons", global);
            return out;
        });
        b.route("user/coupon/check", r -> {
            JsonObject coupon = coupon(coupons, r.str("couponCode"), r.user);
            if (coupon == null) return Backend.fail(2, "unknown coupon");
            if (coupon.get("expiryDate").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())) < 0) {
                return Backend.fail(11, "coupon expired");
            }
            int used = 0;
            for (JsonObject bk : b.store.bookingsOf(r.user.get("userId").getAsString())) {
                if (bk.has("couponData") && bk.get("couponData").isJsonObject()
                        && bk.getAsJsonObject("couponData").get("couponCode").getAsString().equalsIgnoreCase(r.str("couponCode"))) used++;
            }
            if (used >= coupon.get("usageLimit").getAsInt()) return Backend.fail(12, "coupon used up");
            JsonObject out = Backend.ok();
            out.add("couponData", coupon);
            return out;
        });
        b.route("user/voucher/apply", r -> {
            for (JsonElement v : vouchers) {
                JsonObject voucher = v.getAsJsonObject();
                if (!voucher.get("voucherCode").getAsString().equalsIgnoreCase(r.str("voucherCode").trim())) continue;
                if (voucher.has("redeemedBy")) return Backend.fail(3, "voucher already redeemed");
                voucher.addProperty("redeemedBy", r.user.get("userId").getAsString());
                double balance = r.user.get("walletBalance").getAsDouble() + voucher.get("amount").getAsDouble();
                r.user.addProperty("walletBalance", balance);
                JsonObject out = Backend.ok();
                out.add("amount", voucher.get("amount"));
                out.addProperty("currentBalance", balance);
                return out;
            }
            return Backend.fail(2, "unknown voucher");
        });
        b.route("booking/create", r -> create(b, coupons, r));
        b.route("booking/retry", r -> {
            JsonObject booking = b.store.booking(r.str("bookingId"));
            if (booking == null || !booking.get("userId").equals(r.user.get("userId"))) return Backend.fail(2, "no booking found");
            booking.addProperty("status", HistoryEndpoints.SCHEDULED);
            booking.addProperty("pickupTime", WalletEndpoints.now(b));
            JsonObject out = Backend.ok();
            out.addProperty("bookingId", booking.get("bookingId").getAsString());
            return out;
        });
        b.route("booking/cancel/reason/update", r -> {
            JsonObject booking = b.store.booking(r.str("bookingId"));
            if (booking == null || !booking.get("userId").equals(r.user.get("userId"))) return Backend.fail(2, "no booking found");
            booking.addProperty("reason", r.str("reason"));
            return Backend.ok();
        });
        b.route("paci/search", r -> paciSearch(paci, r));
        b.dashboardParts.add((user, answer) -> {
            for (JsonObject bk : b.store.bookingsOf(user.get("userId").getAsString())) {
                int status = bk.get("status").getAsInt();
                // an ended trip stays the current booking until the rider has rated it (the rating sheet's tip needs it)
                boolean unrated = status == HistoryEndpoints.FINISHED && !bk.has("review");
                if (bk.get("bookingType").getAsInt() == 0 && (ACTIVE.contains(status) || unrated)) answer.add("booking", bk.deepCopy());
            }
        });
    }

    private static JsonObject searchPlaces(JsonArray places, Backend.Request r) {
        String text = r.str("text").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement p : places) {
            JsonObject place = p.getAsJsonObject();
            String words = (place.get("name").getAsString() + " " + place.get("address").getAsString()).toLowerCase(Locale.ROOT);
            if (!text.isEmpty() && words.contains(text)) found.add(place);
        }
        JsonObject out = Backend.ok();
        out.add("data", found);
        return out;
    }

    private static JsonObject coupon(JsonArray coupons, String code, JsonObject user) {
        for (JsonElement c : coupons) {
            JsonObject coupon = c.getAsJsonObject();
            if (coupon.get("couponCode").getAsString().equalsIgnoreCase(code.trim())
                    && (!coupon.has("userId") || coupon.get("userId").equals(user.get("userId")))) return coupon.deepCopy();
        }
        return null;
    }

    /** The fleet: the dashboard's car types (home.json's carDetails). */
    private static JsonArray fleet(Backend b) {
        return b.store.seed("home").getAsJsonObject("settings").getAsJsonArray("carDetails").deepCopy();
    }

    private static double rate(Backend b, JsonObject car, String key) {
        return (car.has(key) ? car : b.store.seed("booking").getAsJsonObject("rates")).get(key).getAsDouble();
    }

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The stops as locationJson (distance and minutes of the leg leading to each), and their totals. */
    private static JsonArray legs(JsonArray location, double[] totals) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < location.size(); i++) {
            JsonObject stop = location.get(i).getAsJsonObject();
            JsonObject leg = new JsonObject();
            leg.add("address", stop.get("address"));
            leg.add("lat", stop.get("lat"));
            leg.add("lng", stop.has("lng") ? stop.get("lng") : stop.get("long"));
            double km = 0;
            if (i > 0) {
                JsonObject prev = out.get(i - 1).getAsJsonObject();
                km = round2(haversineKm(prev.get("lat").getAsDouble(), prev.get("lng").getAsDouble(),
                        leg.get("lat").getAsDouble(), leg.get("lng").getAsDouble()));
            }
            leg.addProperty("distance", km);
            leg.addProperty("duration", round2(km / 25 * 60));
            leg.addProperty("isStopArrived", 0);
            totals[0] += km;
            out.add(leg);
        }
        totals[0] = round2(totals[0]);
        totals[1] = round2(totals[0] / 25 * 60);
        return out;
    }

    private static String kind(JsonObject car) {
        if (car.has("isBox") && car.get("isBox").getAsInt() == 1) return "box";
        if (car.has("isTow") && car.get("isTow").getAsInt() == 1) return "tow";
        if (car.has("isTaxi") && car.get("isTaxi").getAsInt() == 1) return "taxi";
        return "cityRide";
    }

    /** City ride, taxi, tow or box quote: every car type of that kind with its fare. */
    static JsonObject cityQuote(Backend b, Backend.Request r, String kind) {
        double[] totals = new double[2];
        JsonArray legs = legs(r.body.getAsJsonArray("location"), totals);
        boolean later = r.integer("isDestinationLater", 0) == 1;
        JsonArray cars = new JsonArray();
        for (JsonElement e : fleet(b)) {
            JsonObject car = e.getAsJsonObject();
            if (!kind(car).equals(kind)) continue;
            double base = rate(b, car, "carInitialRate");
            double distancePrice = round2(Math.max(0, totals[0] - rate(b, car, "carInitialKm")) * rate(b, car, "perKmRate"));
            double durationPrice = round2(totals[1] * rate(b, car, "perMinuteRate"));
            double stopPrice = Math.max(0, legs.size() - 2) * rate(b, car, "carStopPrice");
            double subTotal = round2(base + distancePrice + durationPrice + stopPrice);
            double multiplier = rate(b, car, r.integer("timeType", 0) == 1 ? "carMultiplierNight" : "carMultiplierDay");
            double rent = later ? rate(b, car, "destination_later_price")
                    : round2(Math.max(rate(b, car, "carMinimumFare"), subTotal * multiplier * rate(b, car, "surgeMultiplier")));
            car.addProperty("carMultiplier", multiplier);
            car.addProperty("baseFare", base);
            car.addProperty("distancePrice", distancePrice);
            car.addProperty("durationPrice", durationPrice);
            car.addProperty("stopPrice", stopPrice);
            car.addProperty("subTotalWithoutSurges", subTotal);
            car.addProperty("carRent", rent);
            car.addProperty("airportParking", r.integer("isAirport", 0) == 1 ? rate(b, car, "airportParking") : 0);
            car.addProperty("tarrif", r.integer("timeType", 0) == 1 ? "night" : "day");
            cars.add(car);
        }
        if (cars.size() == 0) return Backend.fail(2, "no cars for this booking kind");
        JsonObject out = Backend.ok();
        out.add("cars", cars);
        out.addProperty("distance", totals[0]);
        out.addProperty("duration", totals[1]);
        out.add("locationJson", legs);
        out.addProperty("zoneId", "zone-1");
        out.addProperty("zoneSurgePopup", 0);
        out.addProperty("currency", b.store.seed("home").getAsJsonObject("settings").get("currencySymbol").getAsString());
        out.addProperty("distanceVariant", 0);
        out.addProperty("priceFromAirportZone", 0);
        out.addProperty("userOutStandingAmount", Math.min(0, r.user.get("walletBalance").getAsDouble()));
        return out;
    }

    /** Outstation quote: per-km fare over at least the initial km a day, with day and night allowances. */
    static JsonObject outstation(Backend b, Backend.Request r) throws Exception {
        double[] totals = new double[2];
        JsonArray legs = legs(r.body.getAsJsonArray("location"), totals);
        boolean oneWay = r.integer("isOneWay", 1) == 1;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long leave = format.parse(r.str("leaveOnDate")).getTime();
        long back = oneWay ? leave : format.parse(r.str("returnByDate")).getTime();
        int days = Math.max(1, (int) Math.ceil((back - leave) / 86_400_000.0));
        double km = oneWay ? totals[0] : totals[0] * 2;
        JsonArray cars = new JsonArray();
        for (JsonElement e : fleet(b)) {
            JsonObject car = e.getAsJsonObject();
            if (!kind(car).equals("cityRide")) continue;
            double perKm = rate(b, car, "outStationPerKMRate");
            double initialKm = rate(b, car, "outStationCarInitialKm") * days;
            JsonObject info = new JsonObject();
            for (String key : new String[]{"carTypeId", "carType", "carSideIcon", "carDescription", "carSeatCapacity", "coords"}) {
                if (car.has(key)) info.add(key, car.get(key));
            }
            info.addProperty("outStationPerKMRate", perKm);
            info.addProperty("outStationCarInitialKm", rate(b, car, "outStationCarInitialKm"));
            info.addProperty("clcInitialkm", initialKm);
            info.addProperty("tripKm", round2(Math.max(0, km - initialKm)));
            info.addProperty("baseFare", round2(initialKm * perKm));
            info.addProperty("tripKmPrice", round2(Math.max(0, km - initialKm) * perKm));
            info.addProperty("outStationDriverAllowance", rate(b, car, "outStationDriverAllowance"));
            info.addProperty("driverAllowance", rate(b, car, "outStationDriverAllowance") * days);
            info.addProperty("outStationNightAllowance", rate(b, car, "outStationNightAllowance"));
            info.addProperty("driverNightAllowance", rate(b, car, "outStationNightAllowance") * (days - 1));
            info.addProperty("nightAllowanceBetweenTime", b.store.seed("booking").getAsJsonObject("rates")
                    .get("nightAllowanceBetweenTime").getAsString());
            info.addProperty("outstationDriverAllowanceUpHours", rate(b, car, "outstationDriverAllowanceUpHours"));
            info.addProperty("carRent", round2(initialKm * perKm + Math.max(0, km - initialKm) * perKm
                    + rate(b, car, "outStationDriverAllowance") * days + rate(b, car, "outStationNightAllowance") * (days - 1)));
            cars.add(info);
        }
        JsonObject out = Backend.ok();
        out.add("carTypeRent", cars);
        out.addProperty("distance", round2(km));
        out.addProperty("duration", round2(km / 25 * 60));
        out.addProperty("totalMinutes", round2(km / 25 * 60));
        out.addProperty("isOneWay", oneWay);
        out.addProperty("isSelectedOneWayTrip", oneWay);
        out.add("locationJson", legs);
        out.addProperty("zoneId", "zone-1");
        out.addProperty("distanceVariant", 0);
        out.addProperty("currency", b.store.seed("home").getAsJsonObject("settings").get("currencySymbol").getAsString());
        out.addProperty("userOutStandingAmount", Math.min(0, r.user.get("walletBalance").getAsDouble()));
        return out;
    }

    /** Stores a booking priced again from its stops, car type and coupon; status BOOKING_PENDING. */
    private static JsonObject create(Backend b, JsonArray coupons, Backend.Request r) throws Exception {
        int flag = r.integer("bookingFlag", 0);
        String kind = r.integer("isBox", 0) == 1 ? "box" : r.integer("isTow", 0) == 1 ? "tow" : r.integer("isTaxi", 0) == 1 ? "taxi" : "cityRide";
        JsonObject quote = flag == 2 ? outstation(b, r) : cityQuote(b, r, kind);
        if (!quote.get("status").getAsBoolean()) return quote;
        JsonObject car = null;
        for (JsonElement e : quote.getAsJsonArray(flag == 2 ? "carTypeRent" : "cars")) {
            if (e.getAsJsonObject().get("carTypeId").getAsString().equals(r.str("carTypeId"))) car = e.getAsJsonObject();
        }
        if (car == null) return Backend.fail(2, "car type not offered");
        double rent = car.get("carRent").getAsDouble(), discount = 0;
        JsonObject coupon = r.str("couponCode").isEmpty() ? null : coupon(coupons, r.str("couponCode"), r.user);
        if (coupon != null) {
            discount = coupon.get("couponDiscount").getAsDouble();
            if (coupon.get("couponDiscountType").getAsInt() == 1) {
                discount = Math.min(rent * discount / 100, coupon.get("couponMaxDiscount").getAsDouble());
            }
            discount = round2(Math.min(discount, rent));
        }
        double tax = 0;
        for (JsonElement t : b.store.seed("home").getAsJsonObject("settings").getAsJsonArray("companyActiveTax")) {
            JsonObject companyTax = t.getAsJsonObject();
            double amount = companyTax.get("companyTaxAmount").getAsDouble();
            tax += companyTax.get("companyTaxType").getAsInt() == 1 ? (rent - discount) * amount / 100 : amount;
        }
        tax = round2(tax);
        double extras = flag == 2 ? 0 : car.get("airportParking").getAsDouble() + car.get("serviceCharges").getAsDouble() + car.get("toll").getAsDouble();
        double total = round2(rent - discount + tax + extras);

        JsonObject booking = new JsonObject();
        String id = b.store.newId();
        booking.addProperty("bookingId", id);
        booking.addProperty("dBookId", "DB-" + id);
        booking.addProperty("userId", r.user.get("userId").getAsString());
        booking.addProperty("status", HistoryEndpoints.SCHEDULED);
        booking.addProperty("bookingType", r.integer("bookingType", 0));
        booking.addProperty("bookingFlag", flag);
        booking.addProperty("pickupTime", r.str("pickupTime").isEmpty() ? WalletEndpoints.now(b) : r.str("pickupTime"));
        booking.addProperty("createTime", WalletEndpoints.now(b));
        booking.addProperty("returnTime", r.str("returnByDate"));
        booking.addProperty("isOneWay", flag == 2 ? r.integer("isOneWay", 1) : 1);
        booking.add("locationJson", quote.get("locationJson"));
        booking.add("carTypeId", car.get("carTypeId"));
        booking.add("carTypeName", car.get("carType"));
        JsonObject carData = new JsonObject();
        carData.add("carTypeId", car.get("carTypeId"));
        carData.add("carTypeName", car.get("carType"));
        carData.add("carSideIcon", car.get("carSideIcon"));
        booking.add("carData", carData);
        for (String key : new String[]{"isTaxi", "isTow", "isBox", "isAirport", "timeType", "paymentType", "isDestinationLater", "isOtherUser"}) {
            booking.addProperty(key, r.integer(key, 0));
        }
        booking.addProperty("otherUserName", r.str("otherUserName"));
        booking.addProperty("otherUserMobile", r.str("otherUserMobile"));
        if (r.body.has("boxItem") && r.body.get("boxItem").isJsonObject()) booking.add("boxItem", r.body.get("boxItem"));
        booking.add("couponData", coupon);
        booking.addProperty("baseFare", car.get("baseFare").getAsDouble());
        booking.addProperty("amount", rent);
        booking.addProperty("discount", discount);
        booking.addProperty("tax", tax);
        booking.addProperty("estimatedFinalAmount", total);
        booking.add("carCancellationCharge", car.has("carCancellationCharge") ? car.get("carCancellationCharge") : null);
        booking.addProperty("totalApproxKm", quote.get("distance").getAsDouble());
        booking.addProperty("estimatedRidesMin", quote.get("duration").getAsDouble());
        booking.add("currency", quote.get("currency"));
        booking.addProperty("distanceVariant", 0);
        booking.addProperty("otp", Integer.parseInt("1" + b.store.digits(3)));
        booking.addProperty("reason", "");
        booking.addProperty("userGivenTip", false);
        b.store.bookings.add(booking);

        JsonObject out = Backend.ok();
        for (String key : new String[]{"bookingId", "dBookId", "otp", "pickupTime", "bookingType", "bookingFlag",
                "isDestinationLater", "estimatedRidesMin", "totalApproxKm", "estimatedFinalAmount", "locationJson", "couponData"}) {
            out.add(key, booking.get(key));
        }
        JsonObject receipt = new JsonObject();
        receipt.add("airportParking", flag == 2 ? null : car.get("airportParking"));
        receipt.add("serviceCharges", flag == 2 ? null : car.get("serviceCharges"));
        receipt.add("toll", flag == 2 ? null : car.get("toll"));
        receipt.add("baseFare", car.get("baseFare"));
        receipt.addProperty("tax", tax);
        receipt.addProperty("discount", discount);
        receipt.add("currentBalance", r.user.get("walletBalance"));
        out.add("receipt", receipt);
        return out;
    }

    /** PACI areas by name, blocks of an area, streets of a block; pages of limit from offset. */
    private static JsonObject paciSearch(JsonObject paci, Backend.Request r) {
        String type = r.str("searchType");
        String list = type.equals("neighbourhood") ? "areas" : type.equals("blocks") ? "blocks" : "streets";
        String text = r.str(type.equals("neighbourhood") ? "neighbourhoodSearch" : type.equals("blocks") ? "blockSearch" : "streetSearch")
                .trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : paci.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            String name = item.get(list.equals("areas") ? "area_name" : list.equals("blocks") ? "block_name" : "street_name").getAsString();
            if (!name.toLowerCase(Locale.ROOT).contains(text)) continue;
            if (list.equals("blocks") && item.get("neighbourhood_no").getAsInt() != r.integer("neighbourhoodNo", -1)) continue;
            if (list.equals("streets") && !item.get("block_id").getAsString().equals(r.str("blockId"))) continue;
            found.add(item);
        }
        JsonArray page = new JsonArray();
        for (int i = r.integer("offset", 0); i < found.size() && page.size() < r.integer("limit", 30); i++) page.add(found.get(i));
        JsonObject out = Backend.ok();
        out.add(list.equals("areas") ? "areaList" : list.equals("blocks") ? "blockList" : "streetList", page);
        return out;
    }
}

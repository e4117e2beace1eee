// Backend stand-in: wallet, offers, packages, referrals. A user's balance is the shared
// users record's walletBalance; the ledger, bought packages, referrals and referral coupons are kept
// here, seeded from seed/wallet.json. /stub/razorpay/orders stands in for the billing service's order
// call (it creates an order; nothing is ever paid).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class WalletEndpoints {

    static final int CREDIT = 1;
    static final int DEBIT = 2;
    /** Booking status of a finished ride (BookingFlag.RATE_YOUR_DRIVER). */
    static final int RIDE_COMPLETED = HistoryEndpoints.FINISHED;
    /** Each backend's ledger: userId → rows, oldest first. */
    private static final Map<Store, Map<String, List<JsonObject>>> LEDGERS = Collections.synchronizedMap(new WeakHashMap<>());

    private WalletEndpoints() {
    }

    static void register(Backend b) {
        Map<String, List<JsonObject>> ledger = new HashMap<>();
        LEDGERS.put(b.store, ledger);
        for (JsonElement e : b.store.seedArray("wallet", "transactions")) {
            JsonObject row = e.getAsJsonObject();
            ledger.computeIfAbsent(row.remove("userId").getAsString(), k -> new ArrayList<>()).add(row);
        }
        JsonObject settings = b.store.seed("wallet").getAsJsonObject("settings");
        JsonObject referral = b.store.seed("wallet").getAsJsonObject("referral");
        JsonArray offers = b.store.seedArray("wallet", "offers");
        JsonArray packages = b.store.seedArray("wallet", "packages");
        JsonArray referrals = b.store.seedArray("wallet", "referrals");
        List<JsonObject> bought = new ArrayList<>();
        Map<String, JsonObject> referralCoupons = new HashMap<>();

        b.dashboardParts.add((user, answer) -> {
            for (String key : settings.keySet()) answer.add(key, settings.get(key).deepCopy());
        });

        b.route("user/transactions", r -> {
            JsonObject out = Backend.ok();
            out.addProperty("currentBal", balance(r.user));
            if (r.integer("isTransaction", 0) == 1) {
                List<JsonObject> rows = new ArrayList<>(ledger.getOrDefault(id(r.user), List.of()));
                Collections.reverse(rows);
                out.add("transactionsArr", page(rows, r.integer("offset", 0), 10));
            }
            return out;
        });

        // Credits a paid top-up, then applies the tip or package it was paid for.
        b.route("wallet/user/add", r -> {
            double amount = r.number("amount", 0);
            if (amount <= 0 || r.str("transactionId").isEmpty()) return Backend.fail(2, "invalid amount");
            post(b, id(r.user), CREDIT, amount, r.str("bookingId"));
            if (r.body.has("isGivenTip") && r.body.get("isGivenTip").getAsBoolean()) {
                return tip(b, r.user, r.str("bookingId"), r.number("tipAmount", 0));
            }
            if (r.integer("isCouponPackages", 0) == 1) {
                return buy(b, r.user, packages, bought, r.str("packageId"));
            }
            JsonObject out = Backend.ok();
            out.addProperty("currentBal", balance(r.user));
            return out;
        });

        b.route("driver/tip", r -> tip(b, r.user, r.str("bookingId"), r.number("tipAmount", 0)));

        b.route("coupon/packages/get", r -> list(page(packages, r.integer("offset", 0), r.integer("limit", 10))));

        b.route("user/buy/coupon/package", r -> buy(b, r.user, packages, bought, r.str("packageId")));

        b.route("user/coupon/offers/get", r -> list(page(offers, r.integer("offset", 0), r.integer("limit", 10))));

        b.route("user/referal/details/get", r -> {
            double earned = 0;
            double pending = 0;
            for (JsonObject ref : referralsBy(b, referrals, id(r.user))) {
                if (ref.get("status").getAsInt() == 1) earned += ref.get("amount").getAsDouble();
                else pending += ref.get("amount").getAsDouble();
            }
            JsonObject out = Backend.ok();
            out.addProperty("referralCode", r.user.get("referralCode").getAsString());
            out.addProperty("totalEarning", earned);
            out.addProperty("totalPending", pending);
            out.addProperty("isCouponApplicable", !referralCoupons.containsKey(id(r.user)) && !rodeOnce(b, id(r.user)));
            out.add("childAmount", referral.get("childAmount"));
            out.add("parentAmount", referral.get("parentAmount"));
            return out;
        });

        // A friend's code gives this user a coupon and the friend a pending reward.
        b.route("user/referal/new", r -> {
            String code = r.str("referralCode").trim();
            String userId = id(r.user);
            if (code.equalsIgnoreCase(r.user.get("referralCode").getAsString())) return Backend.fail(3, "own referral code");
            JsonObject referrer = null;
            for (JsonObject u : b.store.users.values()) {
                if (u.has("referralCode") && u.get("referralCode").getAsString().equalsIgnoreCase(code)) referrer = u;
            }
            if (referrer == null) return Backend.fail(5, "invalid referral code");
            if (referralCoupons.containsKey(userId)) return Backend.fail(6, "referral coupon already created");
            if (rodeOnce(b, userId)) return Backend.fail(1, "a ride is already completed");
            JsonObject ref = new JsonObject();
            ref.addProperty("referrerId", id(referrer));
            ref.addProperty("userId", userId);
            ref.addProperty("userName", r.user.get("userName").getAsString());
            ref.addProperty("createDate", now(b));
            ref.add("amount", referral.get("parentAmount"));
            ref.addProperty("status", 0);
            referrals.add(ref);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponId", b.store.newId());
            coupon.addProperty("couponCode", "REF" + b.store.digits(6));
            coupon.addProperty("couponTitle", "Referral reward");
            coupon.add("couponDiscount", referral.get("childAmount"));
            coupon.addProperty("couponDiscountType", 2);
            coupon.addProperty("couponMaxDiscount", 0);
            coupon.addProperty("type", 0);
            coupon.addProperty("isLocationSpecific", false);
            referralCoupons.put(userId, coupon);
            JsonObject out = Backend.ok();
            out.add("couponData", coupon);
            return out;
        });

        b.route("user/get/referal/history", r -> {
            List<JsonObject> rows = referralsBy(b, referrals, id(r.user));
            Collections.reverse(rows);
            JsonArray out = new JsonArray();
            for (JsonElement e : page(rows, r.integer("offset", 0), 10)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"userName", "createDate", "amount", "status"}) row.add(key, e.getAsJsonObject().get(key));
                out.add(row);
            }
            return list(out);
        });

        // The billing service's order call: an order is created for the amount; it is never paid.
        b.stub("razorpay/orders", r -> {
            // Unlike Razorpay's Orders API, which rejects an order request that lacks a valid
            // amount or currency, this stub checks nothing and copies the body's amount, currency
            // and receipt as they come, so a missing field is stored as JSON null; it also leaves
            // out fields a real order carries, such as created_at, attempts and notes.
            JsonObject order = new JsonObject();
            order.addProperty("id", "order_" + b.store.digits(14));
            order.addProperty("entity", "order");
            order.add("amount", r.body.get("amount"));
            order.addProperty("amount_paid", 0);
            order.add("amount_due", r.body.get("amount"));
            order.add("currency", r.body.get("currency"));
            order.add("receipt", r.body.get("receipt"));
            order.addProperty("status", "created");
            return order;
        });
    }

    /**
     * Moves money into (CREDIT) or out of (DEBIT) the user's wallet and records the row in the
     * ledger; other groups call it for ride debits.
     */
    static JsonObject post(Backend b, String userId, int type, double amount, String bookingId) {
        JsonObject user = b.store.users.get(userId);
        double balance = balance(user) + (type == CREDIT ? amount : -amount);
        user.addProperty("walletBalance", balance);
        JsonObject row = new JsonObject();
        row.addProperty("createDate", now(b));
        row.addProperty("transactionType", type);
        row.addProperty("amount", amount);
        row.addProperty("bookingId", bookingId);
        row.addProperty("currentBalance", balance);
        LEDGERS.get(b.store).computeIfAbsent(userId, k -> new ArrayList<>()).add(row);
        return row;
    }

    private static JsonObject tip(Backend b, JsonObject user, String bookingId, double tipAmount) {
        JsonObject booking = b.store.booking(bookingId);
        if (booking == null || !booking.get("userId").getAsString().equals(id(user))) return Backend.fail(1, "booking not found");
        if (tipAmount <= 0 || tipAmount > balance(user)) return Backend.fail(2, "invalid amount");
        post(b, id(user), DEBIT, tipAmount, bookingId);
        booking.addProperty("userGivenTip", true);
        booking.addProperty("tipAmount", tipAmount);
        return Backend.ok();
    }

    /** Pays a package from the wallet; refused when the wallet is short of its price. */
    private static JsonObject buy(Backend b, JsonObject user, JsonArray packages, List<JsonObject> bought, String packageId) {
        for (JsonElement e : packages) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("packageId").getAsString().equals(packageId)) continue;
            double price = p.get("packageDiscountPrice").getAsDouble();
            if (price > balance(user)) return Backend.fail(2, "wallet balance is short of the package price");
            post(b, id(user), DEBIT, price, "");
            JsonObject purchase = new JsonObject();
            purchase.addProperty("userId", id(user));
            purchase.addProperty("packageId", packageId);
            purchase.add("ridesLeft", p.get("packageRideLimit"));
            purchase.addProperty("createDate", now(b));
            purchase.add("packageExpireDays", p.get("packageExpireDays"));
            bought.add(purchase);
            return Backend.ok();
        }
        return Backend.fail(1, "no package found");
    }

    /** The user's referrals, oldest first; a reward is earned once the friend has finished a ride. */
    private static List<JsonObject> referralsBy(Backend b, JsonArray referrals, String referrerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : referrals) {
            JsonObject ref = e.getAsJsonObject();
            if (!ref.get("referrerId").getAsString().equals(referrerId)) continue;
            if (rodeOnce(b, ref.get("userId").getAsString())) ref.addProperty("status", 1);
            out.add(ref);
        }
        return out;
    }

    private static boolean rodeOnce(Backend b, String userId) {
        for (JsonObject booking : b.store.bookingsOf(userId)) {
            if (booking.has("status") && booking.get("status").getAsInt() == RIDE_COMPLETED) return true;
        }
        return false;
    }

    private static JsonArray page(Iterable<? extends JsonElement> rows, int offset, int limit) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement row : rows) {
            if (i >= offset && i < offset + limit) out.add(row);
            i++;
        }
        return out;
    }

    private static JsonObject list(JsonArray data) {
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }

    private static double balance(JsonObject user) {
        return user.has("walletBalance") ? user.get("walletBalance").getAsDouble() : 0;
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    /** Now in the riders' time zone (the dashboard's timeZone), as the app's server date format. */
    static String now(Backend b) {
        String zone = b.store.seed("home").getAsJsonObject("settings").get("timeZone").getAsString();
        return LocalDateTime.now(ZoneId.of(zone)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}

// Backend stand-in: dashboard, nearby drivers, banners.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {

    /** Drivers farther than this from the asked point are not "nearby". */
    static final double NEARBY_KM = 5;

    private HomeEndpoints() {
    }

    static void register(Backend b) {
        JsonArray banners = b.store.seedArray("home", "banners");
        JsonArray drivers = b.store.seedArray("home", "drivers");
        // bannerId → clicks counted by banner/image/click
        Map<String, Integer> clicks = new HashMap<>();
        b.route("user/dashboard", r -> dashboard(b, r, banners, clicks));
        b.route("nearest/driver/get", r -> nearestDrivers(r, drivers));
        b.route("banner/image/click", r -> {
            String bannerId = r.str("bannerId");
            if (find(banners, "bannerId", bannerId) == null) return Backend.fail(2, "unknown banner " + bannerId);
            JsonObject out = Backend.ok();
            out.addProperty("bannerId", bannerId);
            out.addProperty("clickCount", clicks.merge(bannerId, 1, Integer::sum));
            return out;
        });
    }

    /** The user's state and the company's settings, with each group's part added. */
    static JsonObject dashboard(Backend b, Backend.Request r, JsonArray banners, Map<String, Integer> clicks) {
        JsonObject user = r.user;
        if (r.body.has("fcm") && !r.body.get("fcm").isJsonNull()) user.addProperty("fcm", r.str("fcm"));
        JsonObject out = Backend.ok();
        for (String key : b.store.seed("home").getAsJsonObject("settings").keySet()) {
            out.add(key, b.store.seed("home").getAsJsonObject("settings").get(key).deepCopy());
        }
        // a coupon scheme the user qualifies for replaces the company's idle one
        if (user.has("coupon_Scheme")) out.add("coupon_Scheme", user.get("coupon_Scheme").deepCopy());
        for (String key : new String[]{"isProfileApproved", "isDocumentApproved", "reason", "isAppSideSubmited"}) {
            out.add(key, user.get(key));
        }
        JsonArray banner = banners.deepCopy();
        for (JsonElement e : banner) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("clickCount", clicks.getOrDefault(o.get("bannerId").getAsString(), 0));
        }
        out.add("banner", banner);
        // the app asks for its saved places only when it holds none
        if (r.integer("isFavouritePlace", 0) == 1) {
            out.add("favdata", user.has("favourites") ? user.get("favourites").deepCopy() : new JsonArray());
        }
        for (var part : b.dashboardParts) part.accept(user, out);
        return out;
    }

    /** Drivers within NEARBY_KM of {lat, lng}, nearest first, and the nearest one of each car type. */
    static JsonObject nearestDrivers(Backend.Request r, JsonArray drivers) {
        if (!r.body.has("lat") || !r.body.has("lng")) return Backend.fail(-1, "lat and lng are required");
        double lat = r.number("lat", 0), lng = r.number("lng", 0);
        List<JsonObject> near = new ArrayList<>();
        Map<JsonObject, Double> km = new HashMap<>();
        for (JsonElement e : drivers) {
            JsonObject d = e.getAsJsonObject();
            JsonArray at = d.getAsJsonArray("location");
            double distance = distanceKm(lat, lng, at.get(0).getAsDouble(), at.get(1).getAsDouble());
            if (distance <= NEARBY_KM) {
                near.add(d);
                km.put(d, distance);
            }
        }
        near.sort(Comparator.comparing(km::get));
        JsonArray nearestDriver = new JsonArray();
        Map<String, JsonObject> carWise = new LinkedHashMap<>();
        for (JsonObject d : near) {
            JsonObject n = new JsonObject();
            for (String key : new String[]{"driverId", "driverName", "carTopIcon", "location"}) n.add(key, d.get(key).deepCopy());
            nearestDriver.add(n);
            String carType = d.get("carTypeId").getAsString();
            if (!carWise.containsKey(carType)) {
                JsonObject c = new JsonObject();
                c.add("driverId", d.get("driverId"));
                c.add("coords", d.get("location").deepCopy());
                c.addProperty("carType", carType);
                c.addProperty("isBackToBack", false);
                carWise.put(carType, c);
            }
        }
        JsonObject out = Backend.ok();
        out.add("nearestDriver", nearestDriver);
        JsonArray carWiseNearestDriver = new JsonArray();
        carWise.values().forEach(carWiseNearestDriver::add);
        out.add("carWiseNearestDriver", carWiseNearestDriver);
        return out;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}

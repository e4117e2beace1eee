// Backend stand-in: dashboard, nearby drivers, banners (issue 6).
package stub.backend;

import com.google.gson.JsonObject;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Backend b) {
        b.route("user/dashboard", r -> dashboard(b, r));
    }

    /** The user's state and the company's settings, with each group's part added. */
    static JsonObject dashboard(Backend b, Backend.Request r) {
        JsonObject user = r.user;
        if (r.body.has("fcm") && !r.body.get("fcm").isJsonNull()) user.addProperty("fcm", r.str("fcm"));
        JsonObject out = Backend.ok();
        for (String key : b.store.seed("home").getAsJsonObject("settings").keySet()) {
            out.add(key, b.store.seed("home").getAsJsonObject("settings").get(key).deepCopy());
        }
        for (String key : new String[]{"isProfileApproved", "isDocumentApproved", "reason", "isAppSideSubmited"}) {
            out.add(key, user.get(key));
        }
        for (var part : b.dashboardParts) part.accept(user, out);
        return out;
    }
}

// Backend stand-in: profile, documents, favourites, trusted contacts.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(Backend b) {
        Map<String, JsonArray> contacts = new HashMap<>();
        JsonObject settings = b.store.seed("home").getAsJsonObject("settings");

        b.route("user/profile/edit", r -> {
            String mobile = "+" + r.str("mobileNumber").replace("+", "").trim();
            for (JsonObject other : b.store.users.values()) {
                if (other == r.user) continue;
                if (digits(other.get("userMobile").getAsString()).equals(digits(mobile))) return Backend.fail(1, "number exists");
                if (other.get("userEmail").getAsString().equalsIgnoreCase(r.str("userEmail").trim())) return Backend.fail(2, "email exists");
            }
            if (!r.user.get("userEmail").getAsString().equalsIgnoreCase(r.str("userEmail").trim())) {
                // a new address is unverified; a verification mail goes out with the change
                r.user.addProperty("is_user_verified", 0);
                r.user.addProperty("user_verify_req_count", 1);
            }
            r.user.addProperty("userEmail", r.str("userEmail").trim());
            r.user.addProperty("userMobile", mobile);
            r.user.addProperty("userName", r.str("userName"));
            r.user.addProperty("userImage", r.str("userImage"));
            r.user.addProperty("userGender", r.integer("userGender", 0));
            r.user.addProperty("userDob", r.str("userDob"));
            return Backend.ok();
        });

        b.route("user/resend/emailverify", r -> {
            int sent = r.user.has("user_verify_req_count") ? r.user.get("user_verify_req_count").getAsInt() : 0;
            if (r.user.get("is_user_verified").getAsInt() == 1) return Backend.fail(2, "email already verified");
            if (sent >= settings.get("user_send_email_link_limit").getAsInt()) return Backend.fail(4, "too many attempts");
            r.user.addProperty("user_verify_req_count", sent + 1);
            JsonObject out = Backend.ok();
            out.addProperty("statusCode", 200);
            out.addProperty("message", "verification email sent to " + r.user.get("userEmail").getAsString());
            return out;
        });

        b.route("user/Inactive", r -> {
            r.user.addProperty("isActive", 0);
            return Backend.ok();
        });

        // Approval per slot, stored as the dashboard reads it: 0 new or rejected, 1 sent for
        // review, 2 approved. The document answer and flag 196 say 1 for approved.
        b.route("user/submitted/document", r -> {
            for (String slot : new String[]{"isProfileApproved", "isDocumentApproved"}) {
                if (r.integer(slot, 1) == 0) r.user.addProperty(slot, 1);
            }
            r.user.addProperty("isAppSideSubmited", true);
            r.user.addProperty("reason", "");
            return Backend.ok();
        });
        b.route("user/submitted/document/get", r -> {
            JsonObject out = Backend.ok();
            for (String slot : new String[]{"isProfileApproved", "isDocumentApproved"}) {
                out.addProperty(slot, r.user.get(slot).getAsInt() == 2 ? 1 : 0);
            }
            return out;
        });
        // The reviewer's decision: {userId, profile, document (true approves, false rejects), reason}.
        // The live-trip part publishes it to the rider as flag 196.
        b.stub("approve", r -> {
            JsonObject user = b.store.users.get(r.str("userId"));
            if (user == null) return Backend.fail(3, "no such user");
            user.addProperty("isProfileApproved", r.body.get("profile").getAsBoolean() ? 2 : 0);
            user.addProperty("isDocumentApproved", r.body.get("document").getAsBoolean() ? 2 : 0);
            user.addProperty("reason", r.str("reason"));
            JsonObject out = Backend.ok();
            out.add("user", user.deepCopy());
            return out;
        });

        // Until the chat group answers this path (it registers after this one), nothing is unread.
        b.route("helpdesk/get/unread/count", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("unreadCount", 0);
            JsonObject out = Backend.ok();
            out.add("data", data);
            return out;
        });

        b.route("user/favourite/place/get", r -> {
            JsonObject out = Backend.ok();
            out.add("data", favourites(r.user).deepCopy());
            return out;
        });
        b.route("user/favourite/place/save", r -> {
            JsonObject place = new JsonObject();
            place.addProperty("favId", b.store.newId());
            place.addProperty("favType", r.str("favType"));
            place.addProperty("favAddress", r.str("favAddress"));
            place.addProperty("lat", r.number("lat", 0));
            place.addProperty("lng", r.number("lng", 0));
            favourites(r.user).add(place);
            JsonObject out = Backend.ok();
            out.add("data", favourites(r.user).deepCopy());
            return out;
        });
        b.route("user/favourite/place/delete", r ->
                remove(favourites(r.user), "favId", r.str("favoriteId")) ? Backend.ok() : Backend.fail(3, "no such place"));

        b.route("user/contact/get", r -> list(contacts, r));
        b.route("user/contact/add", r -> {
            if (r.str("number").isBlank()) return Backend.fail(3, "no number");
            JsonObject contact = new JsonObject();
            contact.addProperty("id", b.store.newId());
            contact.addProperty("contactName", r.str("name"));
            contact.addProperty("contactNumber", r.str("number"));
            contact.addProperty("isActive", 1);
            of(contacts, r).add(contact);
            return list(contacts, r);
        });
        b.route("user/contact/delete", r ->
                remove(of(contacts, r), "id", r.str("id")) ? Backend.ok() : Backend.fail(3, "no such contact"));
        b.route("user/contact/status/change", r -> {
            for (JsonElement c : of(contacts, r)) {
                if (c.getAsJsonObject().get("id").getAsString().equals(r.str("id"))) {
                    c.getAsJsonObject().addProperty("isActive", r.integer("flag", 1));
                    return Backend.ok();
                }
            }
            return Backend.fail(3, "no such contact");
        });

        b.dashboardParts.add((user, answer) -> {
            answer.add("is_user_verified", user.get("is_user_verified"));
            answer.addProperty("user_verify_req_count", user.has("user_verify_req_count") ? user.get("user_verify_req_count").getAsInt() : 0);
        });
    }

    /** The user's saved places, kept on the user record (the dashboard's favdata reads them too). */
    private static JsonArray favourites(JsonObject user) {
        if (!user.has("favourites")) user.add("favourites", new JsonArray());
        return user.getAsJsonArray("favourites");
    }

    private static String digits(String mobile) {
        return mobile.replaceAll("[^0-9]", "");
    }

    private static JsonArray of(Map<String, JsonArray> byUser, Backend.Request r) {
        return byUser.computeIfAbsent(r.user.get("userId").getAsString(), id -> new JsonArray());
    }

    private static JsonObject list(Map<String, JsonArray> byUser, Backend.Request r) {
        JsonObject out = Backend.ok();
        out.add("data", of(byUser, r).deepCopy());
        return out;
    }

    private static boolean remove(JsonArray rows, String key, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get(key).getAsString().equals(id)) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }
}

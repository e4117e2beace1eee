// Backend stand-in: sign-in, OTP, registration, sign-out. One-time codes are made per
// request, printed in the log and readable through /stub/otp; a code verified on the same channel
// (text or voice) lets that number sign in or register once.
package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The codes, verified numbers and SOS records live only in collections captured by the handlers
 * that register() installs. They last as long as that Backend and start empty each time register()
 * runs.
 */
final class AuthEndpoints {

    private AuthEndpoints() {
    }

    /** The shared secrets the app signs these calls with (PROTOCOL §1.2). */
    static final String SMS_SECRET = "YOUR_SMS_SECRET_KEY";
    static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";

    static void register(Backend b) {
        Map<String, String[]> codes = new HashMap<>(); // "+919876543210" → {code, "sms"|"voice"}
        Set<String> verified = new HashSet<>();
        List<JsonObject> emergencies = new ArrayList<>();

        b.open("sms/send", r -> r.body.has("isEmergency") && r.body.get("isEmergency").getAsBoolean()
                ? emergency(b, r, emergencies) : send(b, r, codes, "sms"));
        b.open("voice/sms/send", r -> send(b, r, codes, "voice"));
        b.open("sms/verify", r -> verify(b, r, codes, verified, "sms"));
        b.open("voice/sms/verify", r -> verify(b, r, codes, verified, "voice"));
        b.open("user/login", r -> {
            String mobile = mobile(r);
            if (!verified.contains(mobile)) return Backend.fail(3, "Verify the number first");
            JsonObject user = b.store.userByMobile(mobile);
            if (user == null) return Backend.fail(4, "No account for this number");
            verified.remove(mobile);
            return session(b, r, user);
        });
        b.open("user/registration", r -> {
            String mobile = mobile(r);
            if (!verified.contains(mobile)) return Backend.fail(3, "Verify the number first");
            if (b.store.userByMobile(mobile) != null) return Backend.fail(1, "This phone number is already registered");
            if (r.str("userName").isBlank() || !r.str("userEmail").contains("@")) return Backend.fail(-1, "parameter missing");
            for (JsonObject u : b.store.users.values()) {
                if (u.get("userEmail").getAsString().equalsIgnoreCase(r.str("userEmail"))) return Backend.fail(2, "This email is already registered");
            }
            verified.remove(mobile);
            JsonObject user = new JsonObject();
            String id = b.store.newId();
            user.addProperty("userId", id);
            user.addProperty("userName", r.str("userName").trim());
            user.addProperty("userEmail", r.str("userEmail").trim());
            user.addProperty("userMobile", mobile);
            user.addProperty("CountryNameCode", r.str("CountryNameCode"));
            user.addProperty("userImage", "");
            user.addProperty("userGender", 0);
            user.addProperty("userDob", "");
            // nothing uploaded yet: the verification screen asks for the photo and the proof
            user.addProperty("isProfileApproved", 0);
            user.addProperty("isDocumentApproved", 0);
            user.addProperty("reason", "");
            user.addProperty("isAppSideSubmited", false);
            user.addProperty("is_user_verified", 0);
            user.addProperty("walletBalance", 0.0);
            String name = r.str("userName").replaceAll("[^A-Za-z]", "").toUpperCase();
            user.addProperty("referralCode", (name + "XXXX").substring(0, 4) + id);
            for (JsonObject u : b.store.users.values()) {
                if (!r.str("referralCode").isEmpty() && u.get("referralCode").getAsString().equalsIgnoreCase(r.str("referralCode"))) {
                    user.addProperty("referredBy", u.get("userId").getAsString());
                }
            }
            b.store.users.put(id, user);
            return session(b, r, user);
        });
        b.open("user/logout", r -> {
            if (!signed(r, CLIENT_SECRET)) return Backend.fail(5, "bad signature");
            JsonObject user = b.store.users.get(r.str("userId"));
            if (user == null) return Backend.fail(4, "unknown user");
            b.store.tokens.values().removeIf(r.str("userId")::equals);
            if (user.has("fcm") && user.get("fcm").getAsString().equals(r.str("deviceToken"))) user.remove("fcm");
            return Backend.ok();
        });
        b.stub("otp", r -> {
            String m = r.str("mobile").replace(" ", "");
            String[] c = codes.get(m.startsWith("+") ? m : "+" + m);
            if (c == null) return Backend.fail(4, "no code was sent to " + r.str("mobile"));
            JsonObject out = Backend.ok();
            out.addProperty("otp", c[0]);
            out.addProperty("via", c[1]);
            return out;
        });
    }

    /** A new code for the number, replacing any earlier one. */
    private static JsonObject send(Backend b, Backend.Request r, Map<String, String[]> codes, String via) {
        if (r.body.has("salt") && !signed(r, SMS_SECRET)) return Backend.fail(5, "bad signature");
        String mobile = mobile(r);
        if (!mobile.matches("\\+\\d{1,4} \\d{6,15}")) return Backend.fail(-1, "parameter missing");
        String code = b.store.digits(4);
        codes.put(mobile.replace(" ", ""), new String[]{code, via});
        System.out.println("[backend] OTP for " + mobile + " by " + via + ": " + code);
        return Backend.ok();
    }

    private static JsonObject verify(Backend b, Backend.Request r, Map<String, String[]> codes, Set<String> verified, String via) {
        String mobile = mobile(r);
        String[] c = codes.get(mobile.replace(" ", ""));
        if (c == null || !c[1].equals(via) || !c[0].equals(r.str("otp"))) return Backend.fail(2, "The code is not correct");
        codes.remove(mobile.replace(" ", ""));
        verified.add(mobile);
        JsonObject out = Backend.ok();
        out.addProperty("isRegistered", b.store.userByMobile(mobile) != null);
        return out;
    }

    /** SOS: the alert goes to the user's trusted contacts; here it is recorded and logged. */
    private static JsonObject emergency(Backend b, Backend.Request r, List<JsonObject> emergencies) {
        if (!signed(r, SMS_SECRET)) return Backend.fail(5, "bad signature");
        if (!b.store.users.containsKey(r.str("userId"))) return Backend.fail(4, "unknown user");
        emergencies.add(r.body.deepCopy());
        System.out.println("[backend] SOS from user " + r.str("userId") + " on booking " + r.str("bookingId")
                + " at " + r.str("lat") + "," + r.str("long"));
        return Backend.ok();
    }

    /** A new token and the user's record, which the app saves as its preferences. */
    private static JsonObject session(Backend b, Backend.Request r, JsonObject user) {
        if (!r.str("fcm").isEmpty()) user.addProperty("fcm", r.str("fcm"));
        JsonObject out = Backend.ok();
        out.addProperty("token", b.store.newToken(user.get("userId").getAsString()));
        JsonObject data = user.deepCopy();
        data.remove("fcm");
        out.add("data", data);
        return out;
    }

    /** "+<country code> <number>", as userMobile is stored. */
    private static String mobile(Backend.Request r) {
        return "+" + r.str("countryCode").replace("+", "").trim() + " " + r.str("mobileNumber").trim();
    }

    /** The header must be MD5(salt + secret), computed over each char's low byte, in lower-case hex. */
    static boolean signed(Backend.Request r, String secret) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((r.str("salt") + secret).getBytes(StandardCharsets.ISO_8859_1));
            return String.format("%032x", new BigInteger(1, d)).equals(r.authorization);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

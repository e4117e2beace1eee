// Backend stand-in: support chat with the dispatcher, driver chat, and the notifications built from the driver
// chat. Seeded from seed/chat.json. The dispatcher side answers every rider message with an
// acknowledgement computed from it; /stub/dispatcher/reply writes as the dispatcher (text, or an image URL with
// messageType 1) and /stub/driver/message as a driver. Each message for the rider is also queued as the push
// event the app expects (PROTOCOL.md §4.3: "300" dispatcher, "26" driver); /stub/pushes hands out and empties a
// rider's queue, which is what a push channel (FCM, MQTT) would deliver.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ChatEndpoints {

    private static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 20;

    private final Backend b;
    private final String dispatcherName;
    private final ZoneId zone;
    /** rider id → the helpdesk thread's id */
    private final Map<String, String> threadIds = new HashMap<>();
    /** rider id → the helpdesk thread, oldest first: message, messageType, sendBy (1 dispatcher), createdAt, read */
    private final Map<String, List<JsonObject>> helpdesk = new HashMap<>();
    /** every driver-chat message, oldest first: userId, driverId, driverName, driverImage, bookingId, sendBy, message, createdAt */
    private final List<JsonObject> driverChat = new ArrayList<>();
    /** rider id → push events not yet delivered */
    private final Map<String, List<JsonObject>> outbox = new HashMap<>();

    private ChatEndpoints(Backend b) {
        this.b = b;
        JsonObject seed = b.store.seed("chat");
        dispatcherName = seed.get("dispatcherName").getAsString();
        zone = ZoneId.of(b.store.seed("home").getAsJsonObject("settings").get("timeZone").getAsString());
        for (JsonElement e : b.store.seedArray("chat", "helpdesk")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("read", true);
            thread(m.remove("userId").getAsString()).add(m);
        }
        for (JsonElement e : b.store.seedArray("chat", "driverChat")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("id", b.store.newId());
            driverChat.add(m);
        }
    }

    static void register(Backend b) {
        ChatEndpoints c = new ChatEndpoints(b);
        b.route("helpdesk/get/user", c::dispatcherChat);
        b.route("user/send/message/dispatcher", c::sendToDispatcher);
        b.route("helpdesk/get/unread/count", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("unreadCount", c.unread(userId(r)));
            JsonObject out = Backend.ok();
            out.add("data", data);
            return out;
        });
        b.route("helpdesk/update/unread/count", c::markRead);
        b.route("user/chat/get", c::bookingChat);
        b.route("user/driver/chat/send", c::sendToDriver);
        b.route("user/notification/get", c::notifications);
        b.route("user/notification/driver", c::driverThread);
        b.stub("dispatcher/reply", r -> c.fromDispatcher(r.str("userId"), r.str("message"), r.integer("messageType", 0)));
        b.stub("driver/message", c::fromDriver);
        b.stub("pushes", r -> {
            JsonObject out = Backend.ok();
            JsonArray data = new JsonArray();
            List<JsonObject> queued = c.outbox.remove(r.str("userId"));
            if (queued != null) queued.forEach(data::add);
            out.add("data", data);
            return out;
        });
    }

    private static String userId(Backend.Request r) {
        return r.user.get("userId").getAsString();
    }

    private String now() {
        return LocalDateTime.now(zone).format(SERVER_DATE);
    }

    private List<JsonObject> thread(String userId) {
        threadIds.computeIfAbsent(userId, id -> b.store.newId());
        return helpdesk.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private int unread(String userId) {
        return (int) thread(userId).stream().filter(m -> !m.get("read").getAsBoolean()).count();
    }

    private void push(String userId, JsonObject event) {
        event.addProperty("uniqueId", UUID.randomUUID().toString());
        outbox.computeIfAbsent(userId, id -> new ArrayList<>()).add(event);
        TripEndpoints.publish(userId, event);
    }

    /** The rider's whole conversation, oldest first; the rider has now seen the dispatcher's messages. */
    private JsonObject dispatcherChat(Backend.Request r) {
        String userId = userId(r);
        JsonArray data = new JsonArray();
        for (JsonObject m : thread(userId)) {
            JsonObject row = m.deepCopy();
            row.remove("read");
            row.addProperty("chatId", threadIds.get(userId));
            row.addProperty("dispatcherName", m.get("sendBy").getAsInt() == 1 ? dispatcherName : "");
            data.add(row);
            m.addProperty("read", true);
        }
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }

    /** Stores the rider's text (0), location "lat,lng" (2) or booking request (3, with bookingJson); the dispatcher acknowledges it. */
    private JsonObject sendToDispatcher(Backend.Request r) {
        if (!r.body.has("messageType") || !r.body.has("message")) return Backend.fail(0, "messageType and message are required");
        int type = r.integer("messageType", 0);
        JsonObject m = new JsonObject();
        m.addProperty("message", r.str("message"));
        m.addProperty("messageType", type);
        m.addProperty("sendBy", 0);
        m.addProperty("createdAt", now());
        m.addProperty("read", true);
        if (r.body.has("bookingJson")) m.add("bookingJson", r.body.get("bookingJson"));
        thread(userId(r)).add(m);
        String name = r.user.get("userName").getAsString().split(" ")[0];
        String reply = type == 2 ? "Thanks " + name + ", we have your location (" + r.str("message") + "). A dispatcher is on it."
                : type == 3 ? "Thanks " + name + ", we have your booking request. A dispatcher will book the ride and confirm it here."
                : "Hi " + name + ", thanks for your message \"" + r.str("message") + "\". A dispatcher will answer here shortly.";
        fromDispatcher(userId(r), reply, 0);
        return Backend.ok();
    }

    /** A dispatcher's message (0 text, 1 image URL): stored unread and pushed as flag 300. */
    private JsonObject fromDispatcher(String userId, String message, int type) {
        if (!b.store.users.containsKey(userId)) return Backend.fail(0, "unknown user " + userId);
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        m.addProperty("messageType", type);
        m.addProperty("sendBy", 1);
        m.addProperty("createdAt", now());
        m.addProperty("read", false);
        thread(userId).add(m);
        JsonObject event = m.deepCopy();
        event.remove("read");
        event.addProperty("statusFlag", 300);
        event.addProperty("chatId", threadIds.get(userId));
        event.addProperty("dispatcherName", dispatcherName);
        event.addProperty("userId", userId);
        event.addProperty("companyId", 4);
        push(userId, event);
        JsonObject out = Backend.ok();
        out.add("data", event);
        return out;
    }

    /** The rider has read the thread chatId up to now. */
    private JsonObject markRead(Backend.Request r) {
        String userId = userId(r);
        thread(userId);
        if (!threadIds.get(userId).equals(r.str("chatId"))) return Backend.fail(0, "unknown chat " + r.str("chatId"));
        thread(userId).forEach(m -> m.addProperty("read", true));
        return Backend.ok();
    }

    private static JsonObject row(JsonObject m) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "message", "sendBy", "createdAt"}) row.add(key, m.get(key));
        return row;
    }

    /** The driver chat of one booking, newest first, PAGE messages from offset. */
    private JsonObject bookingChat(Backend.Request r) {
        List<JsonObject> chat = new ArrayList<>();
        for (JsonObject m : driverChat) {
            if (m.get("userId").getAsString().equals(userId(r)) && m.get("bookingId").getAsString().equals(r.str("bookingId"))) chat.add(0, m);
        }
        JsonArray data = new JsonArray();
        int offset = r.integer("offset", 0);
        for (int i = offset; i < chat.size() && i < offset + PAGE; i++) data.add(row(chat.get(i)));
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }

    private JsonObject driverMessage(String userId, Backend.Request r, int sendBy) {
        JsonObject m = new JsonObject();
        m.addProperty("id", b.store.newId());
        m.addProperty("userId", userId);
        for (String key : new String[]{"driverId", "driverName", "bookingId", "message"}) m.addProperty(key, r.str(key));
        m.add("driverImage", r.body.get("driverImage"));
        // the driver's name and photo as last known, where the sender left them out
        for (JsonObject earlier : driverChat) {
            if (!earlier.get("driverId").getAsString().equals(r.str("driverId"))) continue;
            if (r.str("driverName").isEmpty()) m.add("driverName", earlier.get("driverName"));
            if (!r.body.has("driverImage")) m.add("driverImage", earlier.get("driverImage"));
        }
        m.addProperty("sendBy", sendBy);
        m.addProperty("createdAt", now());
        driverChat.add(m);
        return m;
    }

    /** The rider writes to the driver of a booking (the driver's app would get it). */
    private JsonObject sendToDriver(Backend.Request r) {
        if (r.str("driverId").isEmpty() || r.str("message").isEmpty()) return Backend.fail(0, "driverId and message are required");
        driverMessage(userId(r), r, 0);
        return Backend.ok();
    }

    /** A driver writes to the rider: stored and pushed as flag 26 with the driver's details. */
    private JsonObject fromDriver(Backend.Request r) {
        String userId = r.str("userId");
        if (!b.store.users.containsKey(userId)) return Backend.fail(0, "unknown user " + userId);
        JsonObject m = driverMessage(userId, r, 1);
        JsonObject driver = new JsonObject();
        for (String key : new String[]{"driverId", "driverName", "mobile"}) driver.addProperty(key, r.str(key));
        driver.add("driverImage", m.get("driverImage"));
        JsonObject event = new JsonObject();
        event.addProperty("statusFlag", 26);
        event.addProperty("bookingId", r.str("bookingId"));
        event.addProperty("message", r.str("message"));
        event.add("driverDetails", driver);
        push(userId, event);
        JsonObject out = Backend.ok();
        out.add("data", event);
        return out;
    }

    /** One row per driver the rider has chatted with, latest conversation first. */
    private JsonObject notifications(Backend.Request r) {
        Map<String, JsonObject> byDriver = new LinkedHashMap<>();
        for (JsonObject m : driverChat) {
            if (!m.get("userId").getAsString().equals(userId(r))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"driverId", "driverName", "driverImage"}) row.add(key, m.get(key));
            row.add("date", m.get("createdAt"));
            byDriver.put(m.get("driverId").getAsString(), row);
        }
        JsonArray data = new JsonArray();
        byDriver.values().stream().sorted(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed()).forEach(data::add);
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }

    /** Every message between the rider and one driver, oldest first. */
    private JsonObject driverThread(Backend.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject m : driverChat) {
            if (m.get("userId").getAsString().equals(userId(r)) && m.get("driverId").getAsString().equals(r.str("driverId"))) data.add(row(m));
        }
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }
}

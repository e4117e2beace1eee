// In-memory state of the backend stand-in, loaded from the seed files (stubs/backend/seed/*.json).
// Users and bookings are shared by every group of endpoints; each group keeps its own other records,
// seeded from its own file.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    private final Path seedDir;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    /** userId → user record (keys as the app names them: userName, userMobile, …). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** token → userId */
    public final Map<String, String> tokens = new HashMap<>();
    /** every booking, oldest first */
    public final List<JsonObject> bookings = new ArrayList<>();

    Store(Path seedDir) throws IOException {
        this.seedDir = seedDir;
        for (JsonElement u : seed("users").getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("userId").getAsString(), user);
        }
    }

    /** The seed file {@code name}.json as an object, or an empty one. */
    public JsonObject seed(String name) {
        Path p = seedDir.resolve(name + ".json");
        try {
            return Files.exists(p) ? JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A seed array, copied so that changes stay in memory. */
    public JsonArray seedArray(String file, String key) {
        JsonObject o = seed(file);
        return o.has(key) ? o.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    public String newToken(String userId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder t = new StringBuilder();
        for (byte b : bytes) t.append(String.format("%02x", b));
        tokens.put(t.toString(), userId);
        return t.toString();
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (u.get("userMobile").getAsString().replace(" ", "").equals(mobile.replace(" ", ""))) return u;
        }
        return null;
    }

    public JsonObject booking(String bookingId) {
        for (JsonObject b : bookings) {
            if (b.get("bookingId").getAsString().equals(bookingId)) return b;
        }
        return null;
    }

    public List<JsonObject> bookingsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bookings) {
            if (b.get("userId").getAsString().equals(userId)) out.add(b);
        }
        return out;
    }
}

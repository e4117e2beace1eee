package com.almerel.passenger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.almerel.passenger.Notification.MqttReceiver;
import com.almerel.passenger.Services.EndlessService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tests of the live trip: a local mosquitto broker (Debian's package) carries the stand-in's
 * driver and dispatcher events to the app's MQTT client, as the service's broker would.
 */
public abstract class LiveTripTest extends AppTest {

    private static Process broker;
    private static int brokerPort;
    private static final List<String> brokerLog = new CopyOnWriteArrayList<>();
    private ServiceController<EndlessService> service;

    @BeforeClass
    public static void startBroker() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            brokerPort = s.getLocalPort();
        }
        String exe = new java.io.File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        broker = new ProcessBuilder(exe, "-p", String.valueOf(brokerPort), "-v").redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(broker.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) brokerLog.add(line);
            } catch (Exception ignored) {
                // the broker stopped
            }
        });
        reader.setDaemon(true);
        reader.start();
        long end = System.currentTimeMillis() + 10_000;
        while (brokerLog.stream().noneMatch(l -> l.contains("Opening ipv4 listen socket"))) {
            if (System.currentTimeMillis() > end) fail("mosquitto did not start: " + brokerLog);
            Thread.sleep(20);
        }
    }

    @AfterClass
    public static void stopBroker() {
        broker.destroy();
    }

    @Before
    public void pointAtBroker() {
        System.setProperty("app.mqttHost", "127.0.0.1");
        System.setProperty("app.mqttPort", String.valueOf(brokerPort));
        // Robolectric plays no sound files: the app's alert sounds are given a length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Robolectric makes the manifest's receivers before the Application's onCreate, so their
        // MqttReceiver would hold no application context; a phone makes one per broadcast, later
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof MqttReceiver) {
                app.unregisterReceiver(w.broadcastReceiver);
                ContextCompat.registerReceiver(app, new MqttReceiver(), w.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    @After
    public void stopService() {
        if (service != null) service.destroy();
    }

    /** Runs the keep-alive service the app started, as the system would, until it listens for the user. */
    protected void keepAlive(String userId) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (next == null || !EndlessService.class.getName().equals(next.getComponent().getClassName())) {
            fail("the app did not start EndlessService");
        }
        int seen = brokerLog.size();
        service = Robolectric.buildService(EndlessService.class, next).create().startCommand(0, 1);
        String topic = "user/" + userId + " (QoS";
        waitFor(() -> brokerLog.stream().skip(seen).anyMatch(l -> l.contains(topic)));
    }

    /** Plays the driver's or dispatcher's side: POST /stub/<name> with the given keys and values. */
    protected JsonObject stub(String name, Object... keysAndValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof Number) body.addProperty((String) keysAndValues[i], (Number) v);
            else body.addProperty((String) keysAndValues[i], String.valueOf(v));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/stub/" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
        if (c.getResponseCode() != 200) fail("/stub/" + name + ": " + answer);
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    /** A ride-now booking of the user, waiting for a driver; its id. */
    protected String booking(String userId) throws Exception {
        return stub("booking", "userId", userId).getAsJsonObject("booking").get("bookingId").getAsString();
    }
}

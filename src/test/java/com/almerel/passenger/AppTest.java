package com.almerel.passenger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.almerel.passenger.Activity.ActivitySplash;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.Notification.MqttReceiver;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.android.comet.I.library.Utility;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.core.content.ContextCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * Runs the app under Robolectric against the backend stand-in on this machine. The JVM reports
 * itself as Dalvik, as a phone does, so Retrofit hands its answers to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        backend = new Backend(Path.of("stubs/backend/seed")).start(0);
        Constants.BaseUrl = backend.url();
        Constants.RazorpayOrders = backend.url().replace("voilaInd/", "stub/razorpay/orders");
        Api.retrofitMyNodeV1 = null;
        CommonUtils.modelUserDashBoard = null;
        ActivitySplash.referralCode = ""; // a code a link left in an earlier test
    }

    /**
     * As on a phone: the app's alert sounds play (each a one-second clip here), and the manifest's
     * MqttReceiver is made once the app has started (Robolectric makes it before MyApplication).
     */
    @Before
    public void phone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowApplication.Wrapper w : new ArrayList<>(shadowOf(app).getRegisteredReceivers())) {
            if (w.broadcastReceiver instanceof MqttReceiver) {
                app.unregisterReceiver(w.broadcastReceiver);
                ContextCompat.registerReceiver(app, new MqttReceiver(), w.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        backend.stop();
    }

    /** POST to the stand-in (a /stub/ action or, with the signed-in rider's token, an app path); its answer. */
    protected JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("authorization", Utility.GetPreferenceS("JwtToken"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves what the login screen saves for a user of the stand-in, with a token it issued. */
    protected void signIn(String userId) {
        JsonObject u = backend.store.users.get(userId);
        Utility.SavePreference("JwtToken", backend.store.newToken(userId));
        Utility.SavePreference("userId", userId);
        Utility.SavePreference("userName", u.get("userName").getAsString());
        Utility.SavePreference("userEmail", u.get("userEmail").getAsString());
        Utility.SavePreference("userMobile", u.get("userMobile").getAsString());
        Utility.SavePreference("userImage", u.get("userImage").getAsString());
        Utility.SavePreference("CountryNameCode", u.get("CountryNameCode").getAsString());
        Utility.SavePreference("userDob", u.get("userDob").getAsString());
        Utility.SavePreference("userGender", u.get("userGender").getAsInt());
        Utility.SavePreference("IsNeedIntro", true);
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Starts the next activity the app asks for (waiting for it), as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity followNext() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        waitFor(() -> { // permission requests go to the system's dialog, not to the app
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return launch(cls, next[0]);
    }

    /** Starts the app from its launcher activity and follows it to the screen it routes to. */
    protected Activity startApp() throws ClassNotFoundException {
        ActivitySplash splash = launch(ActivitySplash.class);
        // the splash clip has played to its end (Robolectric has no video surface)
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followNext();
    }

    /** Taps a view; the app's double-tap guard counts from an earlier test's clock, so it is reset. */
    protected static void click(View v) {
        try {
            Field last = Util.class.getDeclaredField("mLastClick");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /** Runs the main looper (and its clock) until the condition holds or 10 s of real time pass. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

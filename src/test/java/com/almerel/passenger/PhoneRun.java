package com.almerel.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.almerel.passenger.Activity.ActivityIntro;
import com.almerel.passenger.Activity.ActivityLogin;
import com.almerel.passenger.Activity.ActivityOtp;
import com.almerel.passenger.Activity.ActivitySplash;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/**
 * The phone of the start command (build/start.sh), not a test (its name keeps it out of the suite):
 * launches the launcher activity under Robolectric against the backend stand-in at -Dapp.backendUrl,
 * lets it run as a phone would (the splash clip plays to its end, started screens open) and saves
 * the screen it reaches as a PNG (-Dphone.screenshot) with its visible text beside it (.txt).
 * With -Dphone.number="+91 9876543210" it signs in with that number, reading the code from the
 * stand-in's /stub/otp as the user reads the SMS; -Dphone.name and -Dphone.email register a new one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class PhoneRun {

    @Test
    public void run() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit answers on the main looper, as on a phone
        // an installed app is signed (the OTP request carries the SMS-retriever hash of it)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{new Signature("0123456789abcdef")};
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ActivitySplash.class);
        Activity screen = settle(Robolectric.buildActivity(ActivitySplash.class, launcher).setup().get());

        String number = System.getProperty("phone.number", "").trim();
        if (!number.isEmpty()) {
            String[] parts = number.replace("+", "").split("\\s+", 2);
            if (screen instanceof ActivityIntro) screen = tap(screen, R.id.tvIntroSkip);
            if (screen instanceof ActivityLogin) {
                screen.findViewById(R.id.tvLoginCountryCode).performClick();
                String[] countries = screen.getResources().getStringArray(R.array.CountryCodes);
                for (int row = 0; row < countries.length; row++) {
                    if (countries[row].startsWith(parts[0] + ",")) {
                        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
                        break;
                    }
                }
                ((EditText) screen.findViewById(R.id.etLoginMobile)).setText(parts[1]);
                screen = tap(screen, R.id.btnLoginNext);
            }
            if (screen instanceof ActivityOtp) {
                // the code has been sent once the countdown holds the resend links
                for (int wait = 0; wait < 100 && screen.findViewById(R.id.tvResendViaText).isEnabled(); wait++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    sleep();
                }
                ((EditText) screen.findViewById(R.id.Pin_view_Otp)).setText(lastOtp("+" + parts[0] + " " + parts[1]));
                screen = tap(screen, R.id.Fab_Otp_Next);
                if (screen instanceof ActivityOtp && screen.findViewById(R.id.Linear_Otp_Register).isShown()) {
                    ((EditText) screen.findViewById(R.id.Edit_Otp_name)).setText(System.getProperty("phone.name", "New Rider"));
                    ((EditText) screen.findViewById(R.id.Edit_Otp_Email)).setText(System.getProperty("phone.email", "rider@example.com"));
                    ((android.widget.CheckBox) screen.findViewById(R.id.checkboxTerms)).setChecked(true);
                    screen = tap(screen, R.id.Fab_Otp_Next);
                }
            }
        }
        save(screen);
    }

    private Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return settle(screen);
    }

    /** Runs the phone for a while, playing the splash clip to its end and opening each screen the app starts, until none follows. */
    private Activity settle(Activity screen) {
        for (int quiet = 0; quiet < 30; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("[phone] another app was asked for: " + next); // stays on this screen
            } else if (next != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    screen = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                quiet = 0;
            } else if (screen instanceof ActivitySplash && quiet == 20) {
                shadowOf((VideoView) screen.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
            }
        }
        return screen;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The code the stand-in sent to the number, as the user reads it from the SMS. */
    private static String lastOtp(String mobile) throws Exception {
        URI uri = URI.create(System.getProperty("app.backendUrl")).resolve("/stub/otp");
        String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri)
                .POST(HttpRequest.BodyPublishers.ofString("{\"mobile\":\"" + mobile + "\"}")).build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject().get("otp").getAsString();
    }

    /** The screen as a PNG, and its visible text (with any dialog over it) beside it. */
    private static void save(Activity screen) throws Exception {
        Path png = Path.of(System.getProperty("phone.screenshot", "target/phone/screen.png"));
        Files.createDirectories(png.toAbsolutePath().getParent());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        collect(root, text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                text.append("-- dialog --\n");
                collect(dialog.getWindow().getDecorView(), text);
            }
        }
        Files.writeString(Path.of(png.toString().replaceAll("\\.png$", "") + ".txt"), text, StandardCharsets.UTF_8);
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return; // hidden, or off screen (the next slide)
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence shown = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (shown != null && shown.length() > 0) text.append(tv instanceof EditText && tv.getText().length() == 0 ? "[" + shown + "]" : shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}

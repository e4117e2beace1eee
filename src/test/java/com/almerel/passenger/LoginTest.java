/*
 * Walks the sign-in flows through real activities: the intro pages, the country picker and mobile
 * entry, the OTP screen, registration of unknown numbers, and the splash that routes a signed-in
 * user. Codes are read back from the backend's otp endpoint, and users and tokens are checked in
 * backend.store. otpScreen goes from launch to the OTP screen and returns its view binding.
 * register and throughSplash carry on from that point, so tests call them in that order. Sign-out
 * paths are checked by emptied userId or JwtToken preferences and by the token's removal on the
 * server.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.almerel.passenger.Activity.ActivityIntro;
import com.almerel.passenger.Activity.ActivityLogin;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivityOtp;
import com.almerel.passenger.Activity.ActivitySettings;
import com.almerel.passenger.Activity.ActivitySplash;
import com.almerel.passenger.Activity.UserVerificationProofActivity;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelUserDashBoard;
import com.almerel.passenger.databinding.ActivityOtpBinding;
import com.android.comet.I.library.Utility;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** First run, log in by OTP, registration, sign-out and the forced sign-out. */
public class LoginTest extends AppTest {

    @Test
    public void firstLaunchShowsIntroThenLogin() throws Exception {
        Activity intro = startApp();
        assertTrue(intro instanceof ActivityIntro);
        // Four taps of Next pass all intro pages and start login; IsNeedIntro ends as true, the
        // same value otpScreen sets to skip the intro.
        for (int page = 0; page < 4; page++) click(intro.findViewById(R.id.btnIntroNext));
        assertTrue(followNext() instanceof ActivityLogin);
        assertTrue(Utility.GetPreferenceB("IsNeedIntro"));
    }

    @Test
    public void approvedUserLogsInWithTheCodeSent() throws Exception {
        ActivityOtpBinding otp = otpScreen("91", "9876543210");
        // The code is looked up by the number in the same "+91 9876543210" form that is later
        // stored as userMobile.
        otp.PinViewOtp.setText(lastOtp("+91 9876543210"));
        click(otp.FabOtpNext);
        assertTrue(throughSplash() instanceof ActivityMain);
        assertEquals("501", Utility.GetPreferenceS("userId"));
        assertEquals("+91 9876543210", Utility.GetPreferenceS("userMobile"));
        // The server's token map ties the token the app kept to user 501, so the stored token is
        // the one the backend issued.
        assertEquals("501", backend.store.tokens.get(CommonUtils.JwtToken));
    }

    @Test
    public void codeResentByCallAfterTheCountdownLogsIn() throws Exception {
        ActivityOtpBinding otp = otpScreen("91", "9876543210");
        // The voice resend stays disabled while the countdown runs; waiting for it to enable
        // reaches the point where the timer reads 00:00.
        waitFor(otp.tvResendViaVoice::isEnabled);
        assertEquals("00:00", otp.TextOtpSec.getText().toString());
        click(otp.tvResendViaVoice);
        // The button disables again once the call request has gone, so the code read next is the
        // latest one the backend sent.
        waitFor(() -> !otp.tvResendViaVoice.isEnabled());
        String byCall = lastOtp("+91 9876543210");
        otp.PinViewOtp.setText(byCall);
        click(otp.FabOtpNext);
        assertTrue(throughSplash() instanceof ActivityMain);
    }

    @Test
    public void newNumberRegistersAndAwaitsVerification() throws Exception {
        // A number the backend does not know leads, after its code, to the registration form
        // rather than straight to a sign-in.
        register(otpScreen("91", "9000000001"), "+91 9000000001", "Meera Iyer", "meera@example.com");
        assertTrue(throughSplash() instanceof UserVerificationProofActivity);
        JsonObject user = backend.store.userByMobile("+91 9000000001");
        assertEquals("Meera Iyer", user.get("userName").getAsString());
        assertEquals(user.get("userId").getAsString(), Utility.GetPreferenceS("userId"));
        // A new profile starts with isProfileApproved 0, which is why the splash routes to the
        // verification screen and not the home.
        assertEquals(0, user.get("isProfileApproved").getAsInt());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        ActivityOtpBinding otp = otpScreen("91", "9876543210");
        String code = lastOtp("+91 9876543210");
        // Any four digits other than the real code will do; 0000 is used unless the sent code is
        // 0000 itself, then 1111.
        otp.PinViewOtp.setText(code.equals("0000") ? "1111" : "0000");
        click(otp.FabOtpNext);
        String refused = RuntimeEnvironment.getApplication().getString(R.string.otp_wrong_code);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // No activity starts and the token preference stays empty, so a refused code leaves the
        // rider signed out on the OTP screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("", Utility.GetPreferenceS("JwtToken"));
    }

    @Test
    public void signOutReturnsToLogin() throws Exception {
        signIn("501");
        String token = Utility.GetPreferenceS("JwtToken");
        click(launch(ActivitySettings.class).findViewById(R.id.Linear_Settings_SignOut));
        // The confirm dialog's yes button is what signs out; the wait below covers the server
        // round trip before login starts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_booking_YES));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(followNext() instanceof ActivityLogin);
        // The token captured before sign-out must be gone from the server's map, and userId must
        // be cleared locally.
        assertFalse(backend.store.tokens.containsKey(token));
        assertEquals("", Utility.GetPreferenceS("userId"));
    }

    @Test
    public void forbiddenAnswerForcesSignOut() throws Exception {
        signIn("501");
        // Clearing every server token makes the splash's next authenticated request fail, which
        // the app answers with the dialog kept in CommonUtils.alertDialogAuth403.
        backend.store.tokens.clear();
        launch(ActivitySplash.class);
        waitFor(() -> CommonUtils.alertDialogAuth403 != null && CommonUtils.alertDialogAuth403.isShowing());
        click(CommonUtils.alertDialogAuth403.findViewById(R.id.btn_ok));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(followNext() instanceof ActivityLogin);
        assertEquals("", Utility.GetPreferenceS("JwtToken"));
    }

    @Test
    public void offlineSnackbarRetryReloadsTheHomeOnceOnline() throws Exception {
        signIn("501");
        ActivityMain main = (ActivityMain) startApp();
        waitFor(() -> main.findViewById(R.id.homeShimmerAnimation).getVisibility() == View.GONE);
        ShadowConnectivityManager network = shadowOf(main.getSystemService(ConnectivityManager.class));
        NetworkInfo online = main.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A null active network makes the app see no connection. SnackbarInterNet is reset so the
        // wait below passes only for a snackbar made by this tap.
        network.setActiveNetworkInfo(null);
        Constants.SnackbarInterNet = null;
        waitFor(() -> main.homeScreen.viewPagerBanner.getChildCount() > 0);
        click(main.homeScreen.viewPagerBanner.getChildAt(0).findViewById(R.id.imageViewMain)); // a tap that asks the server
        waitFor(() -> Constants.SnackbarInterNet != null && Constants.SnackbarInterNet.isShown());
        // The dashboard is kept by reference, so the reload is told apart by object identity even
        // when its content is equal.
        ModelUserDashBoard before = CommonUtils.modelUserDashBoard;
        network.setActiveNetworkInfo(online);
        click(Constants.SnackbarInterNet.getView().findViewById(com.google.android.material.R.id.snackbar_action));
        // Retry shows the shimmer at once; the later wait needs both a new dashboard object and
        // the shimmer hidden again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeShimmerAnimation).getVisibility());
        waitFor(() -> CommonUtils.modelUserDashBoard != before && main.findViewById(R.id.homeShimmerAnimation).getVisibility() == View.GONE);
    }

    @Test
    public void missingParameterAnswerIsToasted() throws Exception {
        launch(ActivityLogin.class);
        JsonObject noNumber = new JsonObject();
        noNumber.addProperty("companyId", 4);
        noNumber.addProperty("countryCode", "+91");
        // The request skips the login form and omits mobile, so the toast comes from the app's
        // handling of the server's answer, not from form validation.
        Api.CreateNodeApiCommand(false).sendTextOtp(null, noNumber).execute();
        String missing = RuntimeEnvironment.getApplication().getString(R.string.parameter_missing);
        waitFor(() -> missing.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void referralLinkCodeReachesRegistration() throws Exception {
        String deepLink = "https://example.page.link/join?referralCode='ASHA501'";
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ActivitySplash.class); // as the resolved link arrives
        // The link data is written into the intent under the extra Firebase Dynamic Links reads,
        // so the splash resolves it as if the link had opened the app.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(deepLink, deepLink, 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // The referral code sits in quotes in the link, yet registration must still record user
        // 501 as the referrer.
        register(otpScreen("91", "9000000002", link), "+91 9000000002", "Ravi Rao", "ravi@example.com");
        waitFor(() -> { // the stand-in writes its users under this lock, on its own threads
            synchronized (backend.store) {
                return backend.store.userByMobile("+91 9000000002") != null;
            }
        });
        // referredBy holds the referring user's id, found from the code, not the code itself.
        assertEquals("501", backend.store.userByMobile("+91 9000000002").get("referredBy").getAsString());
    }

    /** From the launcher past the intro to the login screen, the number entered, to the OTP screen once its code is sent. */
    private ActivityOtpBinding otpScreen(String countryCode, String number) throws Exception {
        return otpScreen(countryCode, number, null);
    }

    /** The same, the app opened by the given intent (a link) when there is one. */
    private ActivityOtpBinding otpScreen(String countryCode, String number, Intent opened) throws Exception {
        // Marking the intro as seen makes startApp land on the login screen instead of the intro.
        Utility.SavePreference("IsNeedIntro", true);
        // an installed app is signed (the OTP request carries the SMS-retriever hash of it)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{new Signature("0123456789abcdef")};
        // Without an intent, the plain launcher path is used; with one, the splash is launched
        // with it and read through startApp(Intent).
        Activity login = opened == null ? startApp() : startApp(opened);
        click(login.findViewById(R.id.tvLoginCountryCode));
        String[] countries = login.getResources().getStringArray(R.array.CountryCodes);
        // Picker rows are strings such as "91,IN", so the row is found by that text; an absent
        // entry would give -1 and the click below would miss.
        int row = Arrays.asList(countries).indexOf(countryCode + "," + "IN");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null view is allowed here: performItemClick still calls the list's item listener for
        // that position.
        picker.getListView().performItemClick(null, row, row);
        ((android.widget.EditText) login.findViewById(R.id.etLoginMobile)).setText(number);
        click(login.findViewById(R.id.btnLoginNext));
        ActivityOtp otp = (ActivityOtp) followNext();
        // The text resend button disables once the first code has been sent, so lastOtp called
        // after this returns reads that code.
        waitFor(() -> !otp.findViewById(R.id.tvResendViaText).isEnabled());
        // The binding is rebuilt over the activity's root content view, so tests reach the OTP
        // widgets as binding fields.
        return ActivityOtpBinding.bind(((android.view.ViewGroup) otp.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** As startApp, from the splash the given intent opens. */
    private Activity startApp(Intent opened) throws Exception {
        ActivitySplash splash = launch(ActivitySplash.class, opened);
        // The splash fills the static referralCode once it has read the link; leaving before that
        // would lose the code, and with no code in the link this wait times out.
        waitFor(() -> !ActivitySplash.referralCode.isEmpty());
        // Robolectric plays no video, so the completion listener is fired by hand to let the
        // splash move on.
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followNext();
    }

    /** The splash the app restarts after signing in, played to its end, and the screen it routes to. */
    private Activity throughSplash() throws Exception {
        // Signing in restarts the app through the splash, which is checked, ended by hand like in
        // startApp(Intent), and followed to the screen it routes to.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity splash = followNext();
        assertTrue(splash instanceof ActivitySplash);
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followNext();
    }

    /** A new number's code entered, then the registration form that follows filled in and sent. */
    private void register(ActivityOtpBinding otp, String mobile, String name, String email) throws Exception {
        otp.PinViewOtp.setText(lastOtp(mobile));
        click(otp.FabOtpNext);
        // For a new number the first tap reveals the registration fields in place; the second tap,
        // with the terms box ticked, submits them.
        waitFor(otp.LinearOtpRegister::isShown);
        otp.EditOtpName.setText(name);
        otp.EditOtpEmail.setText(email);
        otp.checkboxTerms.setChecked(true);
        click(otp.FabOtpNext);
    }

    /** The code the stand-in sent to a number, as a tester reads it. */
    private String lastOtp(String mobile) {
        JsonObject number = new JsonObject();
        number.addProperty("mobile", mobile);
        // The backend answers with the last code it sent to that mobile, under otp.
        return post("stub/otp", number).get("otp").getAsString();
    }
}

/*
 * Checks how the app starts: a signed-in, approved rider lands on the main screen, and when the
 * dashboard call fails the splash screen's snackbar retry is repeated until it succeeds.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivitySplash;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;

import org.junit.Test;

import java.net.ServerSocket;

public class StartTest extends AppTest {

    @Test
    public void signedInApprovedUserReachesMainScreen() throws Exception {
        signIn("501");
        assertTrue(startApp() instanceof ActivityMain);
    }

    @Test
    public void dashboardUnreachableThenRefusedIsRetriedToTheMainScreen() throws Exception {
        signIn("501");
        String served = Constants.BaseUrl;
        // Binding port 0 picks a free port; once the try closes the socket, nothing listens there,
        // so the call is refused.
        try (ServerSocket free = new ServerSocket(0)) { // a port nothing answers on once closed
            Constants.BaseUrl = "http://127.0.0.1:" + free.getLocalPort() + "/voilaInd/";
        }
        ActivitySplash splash = launch(ActivitySplash.class);
        // Firing the splash clip's completion by hand moves the splash on to its dashboard call.
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        View retry = retryOffered(splash, null);

        Constants.BaseUrl = served.replace("voilaInd/", "unknown/"); // the stand-in answers 404
        // Clearing the cached Retrofit client makes the next call build a new one on the changed
        // BaseUrl.
        Api.retrofitMyNodeV1 = null;
        retry.performClick();
        // Passing the earlier action makes the wait require a newly shown snackbar, not the one
        // from the first failure.
        retry = retryOffered(splash, retry);

        Constants.BaseUrl = served;
        Api.retrofitMyNodeV1 = null;
        retry.performClick();
        assertTrue(followNext() instanceof ActivityMain);
    }

    /** The splash's "something went wrong" snackbar, a newer one than previous; its retry action. */
    private static View retryOffered(ActivitySplash splash, View previous) {
        waitFor(() -> {
            View action = splash.findViewById(com.google.android.material.R.id.snackbar_action);
            return action != null && action != previous && action.isShown();
        });
        assertEquals(splash.getString(R.string.SomeThingWentWrong),
                ((TextView) splash.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        return splash.findViewById(com.google.android.material.R.id.snackbar_action);
    }
}

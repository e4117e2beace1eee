package com.almerel.passenger;

import static org.junit.Assert.assertTrue;

import com.almerel.passenger.Activity.ActivityMain;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void signedInApprovedUserReachesMainScreen() throws Exception {
        signIn("501");
        assertTrue(startApp() instanceof ActivityMain);
    }
}

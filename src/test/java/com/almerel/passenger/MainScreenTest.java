/*
 * Checks the signed-in home screen: greeting, ride options, saved places, nearby drivers, the
 * coupon pop-up, drawer navigation, banner click counts, help and the banner video. home signs in
 * user 501, starts the app and waits for the shimmer to hide, which marks the dashboard as
 * applied. Every test starts from home and then inspects views or the next started intent.
 * nextStarted consumes the intent it returns, so successive calls walk the started activities in
 * order.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.almerel.passenger.Activity.ActivityChooseTrip;
import com.almerel.passenger.Activity.ActivityInfoSlider;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivityNotifications;
import com.almerel.passenger.Activity.ActivityOffers;
import com.almerel.passenger.Activity.ActivityPackages;
import com.almerel.passenger.Activity.ActivityReferAndEran;
import com.almerel.passenger.Activity.ActivitySettings;
import com.almerel.passenger.Activity.ActivityTermsCondition;
import com.almerel.passenger.Activity.ActivityViewHomeBannerVideo;
import com.almerel.passenger.Activity.ActivityWallet;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Uitility.ServiceLocation;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.fragment.FragmentItemInfoSlider;
import com.almerel.passenger.fragment.HomeBannerSliderFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every test begins from the same seeded user 501, so counts and texts asserted here follow that
 * user's seed.
 */
public class MainScreenTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in, starts the app and waits for the home to show the dashboard. */
    private ActivityMain home() throws Exception {
        signIn("501");
        ActivityMain main = (ActivityMain) startApp();
        // The shimmer turning GONE is the sign the dashboard answer has been applied; reading
        // views before it would see them empty.
        waitFor(() -> main.findViewById(R.id.homeShimmerAnimation).getVisibility() == View.GONE);
        return main;
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes what it returns, so each call yields the next intent, and
        // returns null once none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeShowsGreetingRideOptionsSavedPlacesAndNearbyCars() throws Exception {
        // Permission and a fixed last known GPS fix are set before the app starts, so the home
        // looks up drivers around that point.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ActivityMain main = home();

        // The time word in the greeting depends on the clock, so only its form and the seeded
        // first name are matched.
        assertTrue(((TextView) main.findViewById(R.id.tvWishTime)).getText().toString().matches("Good \\w+, Asha"));
        // Ride, Taxi, Winch, Outstation, Delivery, Airport: all enabled in the seed (rental is not offered)
        assertEquals(6, main.homeScreen.rvRideOptions.getAdapter().getItemCount());
        assertEquals("12 Lavelle Road, Bengaluru", main.homeScreen.tvHomeSavedPlaceHomeAddress.getText().toString());
        assertEquals("Prestige Tech Park, Marathahalli, Bengaluru", main.homeScreen.tvHomeSavedPlaceWorkAddress.getText().toString());
        // four seeded drivers are within reach, one is in another city
        waitFor(() -> !main.nearestDrivers.isEmpty());
        // Beyond the count, the list order must put driver 701 first.
        assertEquals(4, main.nearestDrivers.size());
        assertEquals("701", main.nearestDrivers.get(0).getDriverId());
        // The next queued service must be ServiceLocation, started by the app on the way to the
        // home.
        assertEquals(ServiceLocation.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void schemeCouponIsAnnouncedOverTheHome() throws Exception {
        JsonObject scheme = new JsonObject();
        scheme.addProperty("Scheme_Stutus_Code", 195);
        scheme.addProperty("Scheme_Coupon_Title", "Monsoon offer");
        scheme.addProperty("Scheme_Coupon_Description", "20% off your next 3 rides");
        // The scheme is attached to the seeded user before startup so that the dashboard answer
        // carries it.
        backend.store.users.get("501").add("coupon_Scheme", scheme);
        home();
        // The dialog appears after the dashboard loads, so it is awaited on its own rather than
        // checked as soon as home returns.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals("Monsoon offer", ((TextView) coupon.findViewById(R.id.tvMainMessage)).getText().toString());
        assertEquals("20% off your next 3 rides", ((TextView) coupon.findViewById(R.id.tvReferCouponMessage)).getText().toString());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() throws Exception {
        ActivityMain main = home();
        Object[][] entries = {{R.id.navTrips, ActivityChooseTrip.class}, {R.id.navWallet, ActivityWallet.class},
                {R.id.navOffers, ActivityOffers.class}, {R.id.navPackages, ActivityPackages.class},
                {R.id.navReferEarn, ActivityReferAndEran.class}, {R.id.navNotifications, ActivityNotifications.class},
                {R.id.navSettings, ActivitySettings.class},
                {R.id.navTerms, ActivityTermsCondition.class}};
        // Each id is looked up in the drawer menu, checked visible and triggered; the intent it
        // starts must name the mapped activity.
        for (Object[] entry : entries) {
            assertTrue(main.navigationView.getMenu().findItem((int) entry[0]).isVisible());
            main.navigationView.getMenu().performIdentifierAction((int) entry[0], 0);
            Intent next = nextStarted();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // Trips must carry isPast true, and terms must carry Constants.TermsCondition as its
            // url extra.
            if (entry[1] == ActivityChooseTrip.class) assertTrue(next.getBooleanExtra("isPast", false));
            if (entry[1] == ActivityTermsCondition.class) assertEquals(Constants.TermsCondition, next.getStringExtra("url"));
        }
        // The header's profile row also leads to settings, read as the next intent after the
        // drawer entries.
        click(main.navHeader.LinerNavHeaderProfile);
        assertEquals(ActivitySettings.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void serverBannerTapIsCounted() throws Exception {
        ActivityMain main = home();
        ViewPager banners = main.homeScreen.viewPagerBanner;
        waitFor(() -> banners.getChildCount() > 0);
        click(banners.getChildAt(0).findViewById(R.id.imageViewMain));
        // The tap is counted by the server and shows in the held dashboard model; the wait covers
        // the round trip.
        waitFor(() -> CommonUtils.modelUserDashBoard.getBanner().get(0).getClickCount() == 1);
        // a fresh dashboard reports the stored count
        main.initFunction();
        waitFor(() -> CommonUtils.modelUserDashBoard.getBanner().get(0).getClickCount() == 1
                && main.findViewById(R.id.homeShimmerAnimation).getVisibility() == View.GONE);
    }

    @Test
    public void helpTourPagesSwipe() throws Exception {
        ActivityMain main = home();
        main.navigationView.getMenu().performIdentifierAction(R.id.navHelp, 0);
        // Help opens a dialog, not an activity; its take-a-tour row is what starts the slider.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_take_a_tour));

        Activity tour = followNext();
        assertTrue(tour instanceof ActivityInfoSlider);
        ViewPager pages = tour.findViewById(R.id.viewPagerInfoSlider);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        waitFor(() -> pages.getCurrentItem() == 1);
        // instantiateItem returns the fragment the adapter already holds for that position, so its
        // view can be read after the page change.
        FragmentItemInfoSlider page = (FragmentItemInfoSlider) ((FragmentStatePagerAdapter) pages.getAdapter()).instantiateItem(pages, 1);
        assertEquals(tour.getString(R.string.InfoSliderRideOption), ((TextView) page.requireView().findViewById(R.id.tvInfoSlider)).getText().toString());
    }

    @Test
    public void helpCallDialsHelpline() throws Exception {
        ActivityMain main = home();
        main.navigationView.getMenu().performIdentifierAction(R.id.navHelp, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_call));
        Intent dial = nextStarted();
        // The help dialog's call row starts an intent whose data is tel: followed by the helpline
        // string resource.
        assertEquals("tel:" + main.getString(R.string.dialog_need_help_phoneNo), dial.getDataString());
    }

    @Test
    public void builtInBannerVideoPlaysOnItsOwnScreen() throws Exception {
        ActivityMain main = home();
        ViewPager slider = main.homeScreen.viewPagerHomeBanner;
        // Page 1 of the home slider holds the built-in video; the page must settle before its
        // fragment is fetched.
        slider.setCurrentItem(1);
        waitFor(() -> slider.getCurrentItem() == 1);
        HomeBannerSliderFragment video = (HomeBannerSliderFragment) ((FragmentStatePagerAdapter) slider.getAdapter()).instantiateItem(slider, 1);
        click(video.requireView().findViewById(R.id.ivPlayVideo));
        Activity player = followNext();
        assertTrue(player instanceof ActivityViewHomeBannerVideo);
        // The player gets the packaged splash_video resource URI, built from the package name and
        // the raw resource id.
        assertEquals("android.resource://" + main.getPackageName() + "/" + R.raw.splash_video,
                shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }
}

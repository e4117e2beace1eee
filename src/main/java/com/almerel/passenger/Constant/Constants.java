package com.almerel.passenger.Constant;

import com.almerel.passenger.R;
import com.almerel.passenger.adapter.AdapterAirportAddresses;
import com.almerel.passenger.fragment.HomeBannerSliderFragment;
import com.almerel.passenger.model.DataItem;
import com.amazonaws.regions.Regions;
import com.google.android.material.snackbar.Snackbar;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * App-wide settings and shared values. Hosts, keys and bucket names can be replaced with Java
 * system properties (app.*); the literals are the defaults.
 */
public class Constants {

    // The REST backend: tests and the start command point it at the stand-in on this machine
    public static String BaseUrl = System.getProperty("app.backendUrl", "https://productionv4.backend.example/voilaInd/");
    public static String KentPaymentApi = System.getProperty("app.kentPaymentApi", "https://knet.backend.example/");
    public static String CardPaymentApi = System.getProperty("app.cardPaymentApi", "https://card.backend.example/");
    // Razorpay's order call of a wallet top-up; tests point it at the billing stand-in's orders
    public static String RazorpayOrders = System.getProperty("app.razorpayOrdersUrl", "https://api.razorpay.com/v1/orders");
    public static String PrivacyPolicy = System.getProperty("app.privacyPolicy", "https://rides.example/privacy-policy");
    public static String TermsCondition = System.getProperty("app.termsCondition", "https://rides.example/terms-and-conditions");
    // Firebase dynamic-link domain of the referral share link
    public static String ReferralLink = System.getProperty("app.referralLink", "https://rides.example/link");
    // The referral code is appended as referralCode='<code>'
    public static String WebsiteDomain = System.getProperty("app.websiteDomain", "https://rides.example/?");

    public static Regions AWS_REGION = Regions.AP_SOUTH_1;
    public static String poolId = System.getProperty("app.cognitoPoolId", "ap-south-1:00000000-0000-0000-0000-000000000000");
    public static String AmazonS3Name = System.getProperty("app.s3Bucket", "rides-example-media");

    public static String CountryPoliceCall = "100";

    /**
     * 15 minutes: the schedule window and the earliest scheduled pickup.
     */
    public static long SCHEDULE_TIME = 15 * 60 * 1000L;
    // minutes added to a busy car's pickup ETA
    public static int backToBackRideBufferTime = 5;

    // made when this class loads, but they format and parse in the zone the splash sets later (the dashboard's)
    public static SimpleDateFormat ServerDateFormat = inDefaultZone("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat UserShowLongDateFormat = inDefaultZone("EEE, dd MMM yyyy hh:mm a");
    public static SimpleDateFormat UserShowShortDateFormat = inDefaultZone("dd MMM yyyy, hh:mm a");
    public static SimpleDateFormat UserDOBDateFormat = inDefaultZone("dd MMM yyyy");

    /** A format that works in the process's default zone at each use, not in the one it was made in. */
    public static SimpleDateFormat inDefaultZone(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US) {
            @Override
            public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition position) {
                setTimeZone(TimeZone.getDefault());
                return super.format(date, toAppendTo, position);
            }

            @Override
            public Date parse(String text, ParsePosition position) {
                setTimeZone(TimeZone.getDefault());
                return super.parse(text, position);
            }
        };
    }

    /**
     * Dashboard payment option names for cash, debit and credit, in that order.
     */
    public static List<String> paymentOptionsCompare = Arrays.asList("cash", "debit", "credit");

    /**
     * Preset tips; the last entry is the label of the free amount.
     */
    public static String[] tipAmountArray = {"10", "20", "50", "Other"};
    public static Float tipMinimumAmount = 10f;
    public static double minAmount = 1;

    public static List<AdapterAirportAddresses.AirportAddress> AIRPORT_ADDRESSES = Arrays.asList(
            new AdapterAirportAddresses.AirportAddress("Kempegowda International Airport, Devanahalli, Bengaluru", 13.1986, 77.7066, true));

    public static List<HomeBannerSliderFragment.HomeBanner> homeBannerSliderResources = Arrays.asList(
            new HomeBannerSliderFragment.HomeBanner(R.drawable.refer_image_one, null, false, ""),
            new HomeBannerSliderFragment.HomeBanner(null, R.raw.splash_video, true, ""));

    public static Snackbar SnackbarInterNet;

    public static ArrayList<DataItem> modelMessageArrayList;
}

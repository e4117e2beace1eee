/*
 * Static helpers for the passenger screens: they show and hide a shared loader dialog and the
 * keyboard, estimate trip bearing, distance and arrival time, format money, times and dates, apply
 * coupons and taxes, store recent places, and sign the user out. They keep no state of their own
 * except two click and animation timestamps. Instead they read and write static fields held
 * elsewhere: the current activity in Utility.activity, session values and loaded models in
 * CommonUtils, and the shared preferences in Constant. Many methods need Utility.activity to point
 * at a live activity. The int preference helpers need getPreferenceData to have run first.
 */
package com.almerel.passenger.Uitility;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.almerel.passenger.Activity.ActivityInfoSlider;
import com.almerel.passenger.Activity.ActivityLogin;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.Notification.ScheduleBookingNotificationReceiver;
import com.almerel.passenger.R;
import com.almerel.passenger.Services.EndlessService;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelDriverRating;
import com.almerel.passenger.model.ModelLocalHistory;
import com.almerel.passenger.model.ModelRentalPackage;
import com.almerel.passenger.model.ModelUserDashBoard;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Time;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.apache.commons.math3.util.Precision;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zendesk.android.Zendesk;

/**
 * Collections of general use functions.
 */
public class Util {
    private static final String TAG = "util";
    /**
     * Time of the last click that preventMultipleClicks allowed. It is shared by every caller and
     * starts at class-load time, so a call within one second of the class loading is refused.
     */
    private static long mLastClick = System.currentTimeMillis();
    /**
     * Start time of the last BottomToUpAnimation. It is updated when the animation actually
     * starts, not when the method is called, and it gates further calls for 2 seconds.
     */
    static long mLastAnimationtime = System.currentTimeMillis();

    //Hide keyboard on Current Page
    public static void HideKeyboard() {
        // Looks up the input method service from the activity held in Utility.activity, so that
        // field must point at the screen whose keyboard is open.
        InputMethodManager inputMethodManager = (InputMethodManager) Utility.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the focused view. With no focused view nothing is
        // hidden.
        if (Utility.activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(Utility.activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Splits a full name at the first space. The first word is the first name and the remaining
     * words, joined by single spaces, are the last name. For example, "Mary Ann Lee" gives
     * {"Mary", "Ann Lee"}. A single word gives {name, ""} with the name untrimmed.
     */
    public static String[] getFirstNameAndLastName(String name) {
        String firstname = name;
        String lastname = "";
        // The split is on a single space, so consecutive inner spaces produce empty tokens, and
        // those add extra spaces to the last name.
        String[] nameValue = name.trim().split(" ");

        if (nameValue.length >= 2) {
            if (nameValue.length == 2) {
                firstname = nameValue[0];
                lastname = nameValue[1];
            } else {
                firstname = nameValue[0];
                for (int i = 1; i < nameValue.length; i++) {
                    if (i == 1)
                        lastname += nameValue[i];
                    else
                        lastname += " " + nameValue[i];
                }
            }
        }
        return new String[]{firstname, lastname};
    }

    /**
     * Show Progress Dialog for Provide Context
     */
    public static void ShowProgressWithContext(Activity context) {
        // Unlike ShowProgress, this always replaces the shared loader. Any dialog already showing
        // is dismissed first, so at most one stays on screen.
        if (CommonUtils.alertDialogLoader != null && CommonUtils.alertDialogLoader.isShowing())
            CommonUtils.alertDialogLoader.dismiss();
        CommonUtils.alertDialogLoader = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loader, null, false);
        CommonUtils.alertDialogLoader.setCancelable(false);
        CommonUtils.alertDialogLoader.setView(view);
        // A transparent decor background and zero dim show only the loader layout, with the screen
        // behind it left undimmed.
        CommonUtils.alertDialogLoader.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        CommonUtils.alertDialogLoader.getWindow().setDimAmount(0.0f);
        CommonUtils.alertDialogLoader.show();
    }

    /**
     * Show Progress Dialog
     */
    public static void ShowProgress() {
        // Creates a loader only when none is held. A second call while one exists does nothing, so
        // nested calls cannot stack dialogs.
        if (CommonUtils.alertDialogLoader == null) {
            CommonUtils.alertDialogLoader = new AlertDialog.Builder(Utility.activity).create();
            View view = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_loader, null, false);
            CommonUtils.alertDialogLoader.setCancelable(false);
            CommonUtils.alertDialogLoader.setView(view);
            CommonUtils.alertDialogLoader.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            CommonUtils.alertDialogLoader.getWindow().setDimAmount(0.0f);
            // Showing a dialog on a finishing activity fails, so in that case the reference is
            // dropped, leaving the next call free to build a fresh one.
            if (!Utility.activity.isFinishing())
                CommonUtils.alertDialogLoader.show();
            else
                CommonUtils.alertDialogLoader = null;
        }
    }

    /**
     * Convert dp to pixel using the screen's horizontal dpi
     */
    public static int dpToPx(float fval) {
        // Scales by the screen's horizontal dpi over the baseline 160 dpi, not by the logical
        // density. For example, with xdpi 320, 10 dp becomes 20 px. A float argument picks this
        // overload and an int argument picks the one below.
        Resources r = Utility.activity.getResources();
        float px = fval * (r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }


    /**
     * HIde Progress Dialog
     */
    public static void HideProgress() {
        // Only a dialog that is currently showing is dismissed and has its reference cleared.
        if (CommonUtils.alertDialogLoader != null && CommonUtils.alertDialogLoader.isShowing()) {
            CommonUtils.alertDialogLoader.dismiss();
            CommonUtils.alertDialogLoader = null;
        }
    }

    /**
     * get Current App Versioin
     */
    public static String GetVersionName() {
        String versionName = "";
        try {
            // A missing package leaves the result as the empty string. A null versionName would be
            // appended as the text "null".
            PackageInfo pInfo = Utility.activity.getPackageManager().getPackageInfo(Utility.activity.getPackageName(), 0);
            versionName += pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;

    }

    /**
     * convert dp to pixel
     */
    public static int dpToPx(int dp) {
        // Uses the platform's logical density through TypedValue. For example, at density 2.0, 10
        // dp gives 20 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Utility.activity.getResources().getDisplayMetrics()));
    }

    /**
     * Returns the time miniuteAdd minutes from now as a 12-hour string with a zero-padded minute.
     * At 13:05 with 0 added it gives "1:05 PM".
     */
    public static String CurrentTime(int miniuteAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTime().getTime() + (miniuteAdd * 60000));
        String time;
        String min = calendar.get(Calendar.MINUTE) < 10 ? ("0" + calendar.get(Calendar.MINUTE)) : ("" + calendar.get(Calendar.MINUTE));
        // Calendar.HOUR runs from 0 to 11, so 0, meaning midnight or noon, is shown as 12.
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        // AM_PM value 0 is AM and 1 is PM.
        if (calendar.get(Calendar.AM_PM) == 0) {
            time = hour + ":" + min + " AM";
        } else {
            time = hour + ":" + min + " PM";
        }
        return time;
    }

    /**
     * Show Keyboard
     */
    public static void ShowKeyboard(View view) {
        // The keyboard is requested only if the view actually took focus. SHOW_IMPLICIT lets the
        // system decline to show it.
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) Utility.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Create MD5 String
     */
    public static String CreateMD5(String string) {
        byte[] hash;
        // Each char is cut to its low 8 bits before hashing. ASCII text therefore hashes the same
        // as its UTF-8 bytes, while characters above U+00FF lose their high bits.
        byte[] chars = new byte[string.length()];
        for (int i = 0; i < string.length(); i++) {
            chars[i] = (byte) (string.charAt(i) & 0xFF);
        }
        try {
            hash = MessageDigest.getInstance("MD5").digest(chars);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        // Each digest byte becomes two lowercase hex digits, and a leading zero is added when
        // toHexString returns one digit. The 16-byte MD5 digest therefore always yields 32
        // characters.
        StringBuffer hex = new StringBuffer(hash.length * 2);
        for (int i = 0; i < hash.length; i++) {
            String byteString = Integer.toHexString(0xFF & hash[i]);
            if (byteString.length() < 2)
                hex.append("0");
            hex.append(byteString);
        }
        return hex.toString();
    }

    /**
     * Authentication Failed
     */
    public static void AuthenticationFailed403() {
        // A non-null field marks the dialog as already up, so repeated 403 responses show just one
        // dialog.
        if (CommonUtils.alertDialogAuth403 == null) {
            CommonUtils.alertDialogAuth403 = new AlertDialog.Builder(Utility.activity).create();
            View view = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_authentication, null, false);
            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            // OK clears the field before signing out, so a later 403 can show the dialog again.
            // The dialog itself cannot be cancelled.
            btn_ok.setOnClickListener(v ->
            {
                CommonUtils.alertDialogAuth403.dismiss();
                CommonUtils.alertDialogAuth403 = null;

                SignOutApiCall();
            });
            CommonUtils.alertDialogAuth403.setCancelable(false);
            CommonUtils.alertDialogAuth403.setView(view);
            CommonUtils.alertDialogAuth403.show();
        }
    }

    /**
     * get Random Number
     */
    public static String GetRandomNumber(int size) {
        // Builds a string of size random digits from 1 to 9. Zero is never used, so the result has
        // no leading zero. A size of 0 or less returns "".
        String pool = "123456789";
        StringBuilder builder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        while (builder.length() < size) {
            int index = random.nextInt(pool.length());
            builder.append(pool.charAt(index));
        }
        return builder.toString();
    }

    /**
     * Create Drawable From Layout
     */
    public static Bitmap createDrawableFromView(View view) {
        // Renders a view that is not attached to any window into a bitmap of its measured size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Utility.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // A raw pixel count passed as a MeasureSpec has zero mode bits, which means UNSPECIFIED.
        // The view therefore measures to its wrap-content size, and that size is the size of the
        // bitmap.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // ARGB_8888 keeps transparency around the drawn content.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Get Bearing between Two Point
     */
    public static double BearingBetweenLocations(LatLng latLng1, LatLng latLng2) {
        double PI = Math.PI;
        // Degrees are converted to radians for the trigonometric initial-bearing formula.
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);

        // atan2 returns -180 to 180 degrees. Adding 360 and taking the remainder maps it to 0 up
        // to but not including 360. From (0,0) to (0,1), y is sin of the longitude step and x is
        // 0, which gives 90, so due east.
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Get Address from Lat,Long
     */
    public static String GetAddressFromLatLng(Double lat, Double lng) {
        // The geocoder uses the device locale, so address text comes back in the user's language.
        Geocoder geocoder = new Geocoder(Utility.activity, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Without a geocoder backend a toast is shown and the result is "". Any lookup
            // exception also yields "".
            if (Geocoder.isPresent()) {
                addresses = geocoder.getFromLocation(lat, lng, 1);
            } else {
                Utility.Toast(MyApplication.getAppContext().getString(R.string.geocoder_not_available));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (addresses != null && addresses.size() > 0) {
            // Only the first address line is used. If it contains a comma, or else an Arabic
            // comma, it is split on that character. A comma wins when both are present.
            if ((addresses.get(0).getAddressLine(0).contains(",") && addresses.get(0).getAddressLine(0).split(",").length > 0) || (addresses.get(0).getAddressLine(0).contains("،") && addresses.get(0).getAddressLine(0).split("،").length > 0)) {
                String[] splitResult = new String[0];
                if (addresses.get(0).getAddressLine(0).contains(","))
                    splitResult = addresses.get(0).getAddressLine(0).split(",");
                else if (addresses.get(0).getAddressLine(0).contains("،"))
                    splitResult = addresses.get(0).getAddressLine(0).split("،");
                // Rejoins every part except the last, with commas. For example, "12 Main St,
                // Springfield, Region" gives "12 Main St, Springfield". Leading spaces on the
                // parts are kept.
                for (int i = 0; i < splitResult.length; i++) {
                    if (i >= 1 && i < splitResult.length - 1) {
                        stringBuilder.append(",");
                    }
                    if (i < splitResult.length - 1)
                        stringBuilder.append(splitResult[i]);
                }
            } else
                stringBuilder.append(addresses.get(0).getAddressLine(0));
        }
        return stringBuilder.toString();
    }

    /**
     * Calculate Distance Between Two Points and Return Time in Mintue
     */
    public static String duration(double lat1, double long1, double lat2, double long2, boolean isMDPI) {
        // current starts at latitude 0, and that 0 tells the leg loop that no start point has been
        // chosen yet.
        Location current = new Location("C");
        current.setLatitude(0);
        float time = 0;
        // During a started trip the estimate follows the booked stops. Otherwise it is a
        // straight-line estimate between the two given points.
        if (CommonUtils.modelUserDashBoard != null &&
                CommonUtils.modelUserDashBoard.getBooking() != null &&
                CommonUtils.modelUserDashBoard.getBooking().getStatus() != null &&
                CommonUtils.modelUserDashBoard.getBooking().getStatus().toString().equals(BookingFlag.TRIP_START.getValue())) {
            if (CommonUtils.modelUserDashBoard.getBooking().getLocations().size() > 1) {
                // Walks each leg from stop index to index+1. A leg counts only if either of its
                // ends has isStopArrived equal to 0.
                for (int index = 0; index < CommonUtils.modelUserDashBoard.getBooking().getLocations().size() - 1; index++) {
                    Boolean isStopArrivedNextLocation = CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index + 1).getIsStopArrived().equals(0);
                    if (CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index).getIsStopArrived().equals(0) || isStopArrivedNextLocation) {
                        Location nextStop = new Location("A");
                        nextStop.setLatitude(CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index + 1).getLat());
                        nextStop.setLongitude(CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index + 1).getLong());
                        Location stop = new Location("B");
                        stop.setLatitude(CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index).getLat());
                        stop.setLongitude(CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index).getLong());
                        // While current's latitude is still 0 or below, the leg is measured from
                        // the given position lat1/long1. After that, each counted leg is measured
                        // from its own start stop.
                        if (current.getLatitude() <= 0) {
                            current.setLatitude(lat1);
                            current.setLongitude(long1);
                        } else {
                            current = stop;
                        }
                        // The leg's distance in km becomes metres and its duration in minutes
                        // becomes seconds, so speed is in metres per second. For example, 5 km in
                        // 10 min gives 5000 / 600, about 8.33 m/s.
                        float diff = CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index + 1).getDistance() * 1000;
                        float stopTime = CommonUtils.modelUserDashBoard.getBooking().getLocations().get(index + 1).getDuration() * 60;
                        float speed = diff / stopTime;
                        // For bookingFlag 2 only the first counted leg adds time, because later
                        // legs are skipped once time is non-zero. For other flags every counted
                        // leg is summed.
                        if (CommonUtils.modelUserDashBoard.getBooking().getBookingFlag() == 2) {
                            if (time == 0) {
                                time = calculateDuration(nextStop, stop, current, diff, stopTime, speed, time);
                            }
                        } else {
                            time = calculateDuration(nextStop, stop, current, diff, stopTime, speed, time);
                        }
                    }
                }
            }
        } else {
            Location from = new Location("A");
            from.setLatitude(lat1);
            from.setLongitude(long1);
            Location to = new Location("B");
            to.setLatitude(lat2);
            to.setLongitude(long2);
            // Straight-line metres times 1.9, divided by 7, then by 60. For example, 1000 m gives
            // 271.4, then 4.52, which the ceil below turns into 5.
            time = from.distanceTo(to) * 1.9f / 7 / 60.0f;
            // A positive pickupEtaMaximumLimit caps the estimate. A limit of zero or less means no
            // cap.
            if (CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit() > 0) {
                if (time > CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit())
                    time = CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit();
            }
        }

        // Rounds up to whole minutes, and getTimeStringFromTime then turns 0 into 1.
        return getTimeStringFromTime((int) Math.ceil(time), isMDPI);
    }

    /**
     * Formats a minute count with the hr/min/mins resource strings. Over 60 it splits into hours
     * and leftover minutes, so 135 gives 2 hr and 15 mins, and exactly 60 stays as 60 minutes.
     */
    public static String getTimeStringFromTime(int time, boolean isMDPI){
        var returnTime = "";
        // A zero estimate is shown as 1 minute rather than 0.
        if (time == 0) {
            time = 1;
        }
        // The isMDPI layout breaks the text onto two lines. It always uses the singular min string
        // and never mins.
        if (isMDPI) {
            if (time > 60) {
                var hour = time / 60;
                var mins = time - (hour * 60);
                returnTime = (mins != 0) ? hour + " " + MyApplication.getAppContext().getString(R.string.hr) + "\n " + mins + " " + MyApplication.getAppContext().getString(R.string.min) : hour + "\n  " + MyApplication.getAppContext().getString(R.string.hr);
            } else {
                returnTime = time + "\n" + MyApplication.getAppContext().getString(R.string.min);
            }
        } else {
            if (time > 60) {
                var hour = time / 60;
                var mins = time - (hour * 60);
                returnTime = (mins != 0) ? hour + " " + MyApplication.getAppContext().getString(R.string.hr) + " " + mins + " " + MyApplication.getAppContext().getString(R.string.mins) : hour + " " + MyApplication.getAppContext().getString(R.string.hr);
            } else {
                returnTime = (time == 1) ? time + " " + MyApplication.getAppContext().getString(R.string.min) : time + " " + MyApplication.getAppContext().getString(R.string.mins);
            }
        }
        return returnTime;
    }

    /**
     * Add the minutes needed to cover the remaining part of a stop's leg to the running total
     */
    private static float calculateDuration(Location nextLocation, Location stopLocation, Location currentLocation, float stopDistance, float stopDuration, float speed, float totalTime) {
        // Scales the leg's route distance by the share of straight-line distance still ahead. For
        // example, a leg of 5000 m with stop-to-next 4000 m and current-to-next 2000 m leaves 2500
        // m. At 8.33 m/s that is 300 s, so 5 minutes are added.
        float remainingDistance = stopDistance / nextLocation.distanceTo(stopLocation) * currentLocation.distanceTo(nextLocation);
        // Remaining distance is capped at the full leg, so a position farther away than the leg's
        // start adds no more than the leg's own duration.
        return totalTime + (remainingDistance > stopDistance ? stopDistance : remainingDistance) / speed / 60.0f;
    }

    /**
     * Get Minutes between Two Points
     */
    public static int distanceInMinuit(double lat1, double long1, double lat2, double long2) {
        Location from = new Location("A");
        from.setLatitude(lat1);
        from.setLongitude(long1);
        Location to = new Location("B");
        to.setLatitude(lat2);
        to.setLongitude(long2);
        // Same 1.9/7/60 scaling as the straight-line branch of duration, but truncated rather than
        // rounded up. For example, 1000 m gives 4 minutes, and anything under about 222 m gives 0.
        float distance = from.distanceTo(to) * 1.9f / 7;
        return (int) (distance / 60.0f);
    }

    /**
     * Set Marker Size
     */
    private static Bitmap SetMarkerSizeBitmap(int width, int height, Bitmap bitmap) {
        // Filtering is off, so scaling uses nearest-neighbour sampling.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return bitmap;
    }

    /**
     * Chech Night or Day
     */
    public static boolean checkDayOrNight(Date actual, String fajr, String maghrib) {

        try {
            // Only hours and minutes take part. Each value is re-parsed as HH:mm, so the date of
            // actual is ignored.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String s = format.format(actual.getTime());
            Date fajrTime = format.parse(fajr);
            Date maghribTime = format.parse(maghrib);
            Date current = format.parse(s);
            // Both limits are inclusive. With fajr "05:30", maghrib "18:45" and actual 05:30 the
            // result is true, and 18:46 gives false. Any parse failure returns false.
            if (fajrTime != null && maghribTime != null)
                return !current.before(fajrTime) && !current.after(maghribTime);
            else
                return false;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Animation for Marker
     */
    public static void AnimationFadeIn(ArrayList<Marker> list, Marker marker){
        // Fades the marker's alpha from 0 to 1 over 2 seconds.
        ObjectAnimator animation = ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f);
        animation.setDuration(2000);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The marker joins the list as soon as the fade starts, not when it ends.
                list.add(marker);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }

    /**
     * Marker Load Car Icon
     */
    public static void loadMarkerIcon(Activity activity, Marker marker, String url){

        try {
            // Disk and memory caches are both bypassed, so each call fetches the icon anew. The
            // placeholder shows until the load finishes.
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.car_placeholder)
                    .placeholder(R.drawable.car_placeholder)
                    .skipMemoryCache(true)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                // A loaded image is scaled to 70 by 140 px before it becomes the
                                // marker icon. A null marker is skipped.
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(SetMarkerSizeBitmap(70, 140, resource));
                                if (marker != null) {
                                    marker.setIcon(bitmapDescriptor);
                                    System.out.println("Marker Addded" + url);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            try {
                                // On failure the bundled placeholder is decoded and scaled to 55
                                // by 95 px, which is smaller than a loaded icon.
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(SetMarkerSizeBitmap(55, 95, BitmapFactory.decodeResource(activity.getResources(), R.drawable.car_placeholder)));
                                if (marker != null) {
                                    marker.setIcon(bitmapDescriptor);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Distance Between Two Location
     */
    public static float DistanceBetweenTwoLocation(double cur_lat, double cur_lng, double prev_lat, double prev_lng) {
        Location currentLocation = new Location("");
        currentLocation.setLatitude(cur_lat);
        currentLocation.setLongitude(cur_lng);
        Location previousLocation = new Location("");
        previousLocation.setLatitude(prev_lat);
        previousLocation.setLongitude(prev_lng);
        // Returns the distance in metres as computed by Location.distanceTo. The argument order
        // does not change the result.
        return currentLocation.distanceTo(previousLocation);
    }

    /**
     * Keeps up to three recent places as a JSON array string under the preference key
     * "HistoryLocations". The array is mirrored in CommonUtils.JsonArrayHistoryLocation.
     */
    public static void SaveLocationAsHistory(double latitude, double longitude, String locName, String address) {
        // An empty stored value takes the else branch, which starts a new one-item array.
        if (!Utility.GetPreferenceS("HistoryLocations").equalsIgnoreCase("")) {
            Gson gson = new Gson();
            try {
                JsonArray jsonArray = new Gson().fromJson(Utility.GetPreferenceS("HistoryLocations"), JsonArray.class);
                for (int i = 0; i < jsonArray.size(); i++) {
                    ModelLocalHistory modelLocalHistory = gson.fromJson(jsonArray.get(i).toString(), ModelLocalHistory.class);
                    // A place whose latitude and longitude are exactly equal to a stored entry is
                    // a duplicate. The method then returns without changing the order or the name.
                    if (modelLocalHistory.getLat() == latitude && modelLocalHistory.getLng() == longitude) {
                        return;
                    }
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("name", locName);
                jsonObject.addProperty("address", address);
                jsonObject.addProperty("lat", latitude);
                jsonObject.addProperty("lng", longitude);
                jsonArray.add(jsonObject);
                // New entries go to the end and the oldest, at index 0, is dropped once there are
                // more than three. Adding a fourth place leaves the second, third and fourth.
                if (jsonArray.size() > 3) {
                    jsonArray.remove(0);
                }
                // The preference and the in-memory copy are updated together so both stay the
                // same.
                Utility.SavePreference("HistoryLocations", jsonArray.toString());
                CommonUtils.JsonArrayHistoryLocation = jsonArray;
            } catch (JsonIOException e) {
                e.printStackTrace();
            }
        } else {
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("name", locName);
            jsonObject.addProperty("address", address);
            jsonObject.addProperty("lat", latitude);
            jsonObject.addProperty("lng", longitude);
            jsonArray.add(jsonObject);
            Utility.SavePreference("HistoryLocations", jsonArray.toString());
            CommonUtils.JsonArrayHistoryLocation = jsonArray;
        }
    }

    /**
     * Add Currency Symbol In front of Amount
     */
    public static String AmountFormat(double value) {
        String returnFormat;
        // Zero is written directly. Other values get comma grouping and three decimals, so 1234.5
        // becomes "<currency> 1,234.500".
        if (value == 0)
            returnFormat = CommonUtils.dashboardCurrency + " 0.000";
        else
            returnFormat = CommonUtils.dashboardCurrency + " " + stringFormat("%,.3f", value);
        return returnFormat;
    }

    public static String fixAmountFormat(double value) {
        String returnFormat;
        // Same as AmountFormat but with two decimals. For example, 1234.5 becomes "<currency>
        // 1,234.50".
        if (value == 0)
            returnFormat = CommonUtils.dashboardCurrency + " 0.00";
        else
            returnFormat = CommonUtils.dashboardCurrency + " " + stringFormat("%,.2f", value);
        return returnFormat;
    }

    public static String fixAmountFormat(float value) {
        // The float is widened to double, so the formatting may show its binary value to two
        // decimals.
        return fixAmountFormat((double) value);
    }

    public static String fixAmountFormat(String currency, double value) {
        String returnFormat;
        // Uses the given currency text instead of CommonUtils.dashboardCurrency.
        if (value == 0)
            returnFormat = currency + " 0.00";
        else
            returnFormat = currency + " " + stringFormat("%,.2f", value);
        return returnFormat;

    }


    /**
     * Round amount to fix decimal point
     */
    public static Float roundUP(float roundAmount) {
        // Commons Math rounds half up to three decimals. For example, 2.3456 becomes 2.346 and
        // 2.3454 becomes 2.345.
        return Precision.round(roundAmount, 3);
    }


    public static String getTime(int hr, int min) {
        // Builds a time of day with seconds at 0 and formats it as 12-hour text with AM/PM in
        // upper case. For example, 14 and 5 give "02:05 PM".
        Time time = new Time(hr, min, 0);
        Format formatter = new SimpleDateFormat("hh:mm a");
        return formatter.format(time).toUpperCase();
    }

    public static String getTimeAfter15Minuit(int hr, int min) {
        Time time = new Time(hr, min, 0);
        long timeInille = time.getTime();
        // Adds 20 minutes. For example, 14:50 becomes "03:10 PM", and the hour wraps past
        // midnight.
        timeInille = timeInille + 20 * (60000);
        time.setTime(timeInille);
        Format formatter = new SimpleDateFormat("hh:mm a");
        return formatter.format(time).toUpperCase();
    }

    public static long getTimeAfter15Minuit(int hr, int min, int sec) {
        Time time = new Time(hr, min, sec);
        long timeInille = time.getTime();
        // Adds Constants.SCHEDULE_TIME milliseconds. The result is epoch milliseconds for that
        // time of day on the day java.sql.Time uses as its base date, in the local zone, not for
        // today.
        timeInille = timeInille + Constants.SCHEDULE_TIME;
        time.setTime(timeInille);
        return time.getTime();
    }

    public static String removeAndLastTwoChar(String value) {
        // Upper-cases the last two characters. For example, "10:30 pm" becomes "10:30 PM". A
        // string shorter than two characters throws.
        String am_or_pm = value.substring(value.length() - 2);
        am_or_pm = am_or_pm.toUpperCase();
        return value.substring(0, value.length() - 2) + am_or_pm;
    }

    public static String covertTimeToText(String dataDate) {
        String convTime = null;
        try {
            // The input must be "yyyy-MM-dd HH:mm:ss" in the default zone. A parse failure returns
            // null.
            Date pasTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dataDate);
            Date nowTime = new Date();
            long dateDiff = nowTime.getTime() - pasTime.getTime();
            long second = TimeUnit.MILLISECONDS.toSeconds(dateDiff);
            long minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff);
            long hour = TimeUnit.MILLISECONDS.toHours(dateDiff);
            long day = TimeUnit.MILLISECONDS.toDays(dateDiff);
            // Picks the largest fitting unit. A future date gives a negative difference and falls
            // into the seconds case.
            if (second < 60) {
                convTime = second + " " + MyApplication.getAppContext().getString(R.string.Seconds) + " ";
            } else if (minute < 60) {
                convTime = minute + " " + MyApplication.getAppContext().getString(R.string.Minutes) + " ";
            } else if (hour < 24) {
                convTime = hour + " " + MyApplication.getAppContext().getString(R.string.Hours) + " ";
            } else if (day >= 7) {
                // Years count 360 days and months count 30. For example, 45 days gives 1 month and
                // 10 days gives 1 week. Each result ends with a space.
                if (day > 360) {
                    convTime = (day / 360) + " " + MyApplication.getAppContext().getString(R.string.Years) + " ";
                } else if (day > 30) {
                    convTime = (day / 30) + " " + MyApplication.getAppContext().getString(R.string.Months) + " ";
                } else {
                    convTime = (day / 7) + " " + MyApplication.getAppContext().getString(R.string.Week) + " ";
                }
            } else if (day < 7) {
                convTime = day + " " + MyApplication.getAppContext().getString(R.string.Days) + " ";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convTime;
    }

    /**
     * Show Keyboard
     */
    public static void showSoftKeyboard(View view) {
        // Same steps as ShowKeyboard. The keyboard is requested only when the view accepts focus.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    Utility.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Create Uri First
     */
    public static Uri getImageUri() {
        // Makes sure Pictures/UserApp exists before a camera or capture target is pointed into it.
        // The file itself is not created here.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        //Find destination directory

        File myDir = new File(root + "/UserApp");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // Eight random characters from GenerateUniqueName name the file, so repeated calls return
        // different targets.
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/UserApp/", (Util.GenerateUniqueName() + ".jpg"));
        Uri dataUrl = null;
        // Above API 23 a content Uri is built with the authority package name + ".provider", which
        // must match a FileProvider declared under that name. Older devices get a plain file Uri.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            dataUrl = FileProvider.getUriForFile(Utility.activity, Utility.activity.getPackageName() + ".provider", f);
        } else {
            dataUrl = Uri.fromFile(f);
        }
        return dataUrl;
    }

    /**
     * Get Path of File
     */
    public static String getPath(Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        // Asks the resolver for the DATA column. A null cursor gives a null path.
        Cursor cursor = Utility.activity.getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws if the provider has no such column. The cursor is
                // closed in finally either way.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                path = cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Resize Bitmap according to width and height
     */
    public static Bitmap resizeBitMapImage1(String photoPath, int targetW, int targetH) {
        BitmapFactory.Options options;
        double sampleSize;
        try {
            options = new BitmapFactory.Options();
            // The first decode reads only the dimensions into options. No pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoPath, options);
            sampleSize = 0;

            // Scales by whichever side is farther from its target. For a 3000x4000 photo and a
            // 1000x1000 target, the height differs by 3000 and the width by 2000, so the height
            // decides.
            boolean scaleByHeight = Math.abs(options.outHeight - targetH) >= Math.abs(options.outWidth - targetW);
            if (options.outHeight * options.outWidth * 2 >= 1638) {
                // Integer division. Continuing the example, 4000 / 1000 gives 4, and a 4500 height
                // would also give 4.
                double ratio = scaleByHeight ? options.outHeight / targetH
                        : options.outWidth / targetW;
                // Rounds the ratio down to a power of two, so 4 stays 4 and 6 becomes 4. A ratio
                // of 0, from an image smaller than the target, gives sampleSize 0, which the
                // decoder treats as 1.
                sampleSize = (int) Math.pow(2, Math.floor(Math.log(ratio) / Math.log(2)));
            }
            options.inJustDecodeBounds = false;
            options.inTempStorage = new byte[128];
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        Bitmap bitmap;
        // Retry with a doubled sample size until decoding succeeds
        while (true) {
            try {
                options.inSampleSize = (int) sampleSize;
                bitmap = BitmapFactory.decodeFile(photoPath, options);
                break;
            } catch (Exception | OutOfMemoryError ex) {
                sampleSize = Math.max(sampleSize, 1) * 2;
            }
        }
        return bitmap;
    }

    /**
     * Rotate Bitmap according to rotate angle
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Creates a new, filtered bitmap rotated about the origin. The source bitmap is left as it
        // was.
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    /**
     * Save Bitmap to InternalStorage
     */
    public static String saveToInternalSorage(Bitmap bitmapImage, String imageName) {
        ContextWrapper cw = new ContextWrapper(Utility.activity);
        // getDir creates or opens a directory private to the app. Other apps cannot read files
        // saved there.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, imageName + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // JPEG quality 90. An existing file with the same name is overwritten.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even if writing failed, so callers cannot tell from it whether the
        // file exists.
        return directory.getAbsolutePath() + "/" + imageName + ".jpg";
    }

    /**
     * GenerateUniqueName
     */
    public static String GenerateUniqueName() {
        // Eight characters from a 62-character pool. nextFloat is below 1, so the index always
        // stays under 62. Repeats are possible but unlikely across 62^8 combinations.
        String pool = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
        StringBuilder builder = new StringBuilder();
        Random result = new Random();
        while (builder.length() < 8) {
            int index = (int) (result.nextFloat() * pool.length());
            builder.append(pool.charAt(index));
        }
        return builder.toString();
    }

    /**
     * localeToFlag
     */
    public static String localeToEmoji(String countryCode) {

// 0x41 is Letter A
// 0x1F1E6 is Regional Indicator Symbol Letter A
// Example :
// firstLetter U => 20 + 0x1F1E6
// secondLetter S => 18 + 0x1F1E6
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        // Regional indicator code points lie above U+FFFF, so toChars returns surrogate pairs. The
        // input needs at least two characters, and only upper-case A to Z map onto regional
        // indicators.
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    public static String FindEmoji(String name) {
        // Each entry of R.array.CountryCodes is split on commas. The first field is compared with
        // the trimmed name, and the second field becomes the letters passed to localeToEmoji.
        String[] countryCode = Utility.activity.getResources().getStringArray(R.array.CountryCodes);
        String emoji = "";
        for (int index = 0; index < countryCode.length; index++) {
            String[] countryValue = countryCode[index].split(",");
            if (countryValue[0].trim().equals(name.trim())) {
                emoji = countryValue[1];
                break;
            }
        }
        // With no matching entry the result stays "" and no conversion is attempted.
        if (!emoji.isEmpty())
            emoji = localeToEmoji(emoji);
        return emoji;
    }

    public static synchronized String FindEmojiByCountryIos(String countryCode) {
        String[] country = Utility.activity.getResources().getStringArray(R.array.CountryCodes);
        String emoji = "";
        for (int index = 0; index < country.length; index++) {
            String[] countryValue = country[index].split(",");
            // The reverse lookup matches the trimmed second field against the code and returns the
            // first field of that entry, or "" when nothing matches.
            if (countryValue[1].trim().equals(countryCode.trim())) {
                emoji = countryValue[0];
                break;
            }
        }
        return emoji;
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) Utility.activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name. Since API 26, getRunningServices lists only the
        // calling app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get the capitalized initials of the first two words
     */
    public static String GetFirstCharacters(String name) {
        if (name != null && !name.isEmpty()) {
            // Trims the name and collapses runs of whitespace, so "  anna   lee " gives "AL" and a
            // single word gives one letter. Null or empty input returns "".
            String[] nameValue = name.trim().replaceAll("\\s+", " ").split(" ");
            for (int i = 0; i < nameValue.length; i++) {
                if (nameValue[i].isEmpty()) {
                    nameValue[i] = nameValue[i + 1];
                }
            }
            if (nameValue.length > 1) {
                return stringFormat("%s%s", getCapitalizeString(String.valueOf(nameValue[0].charAt(0))), getCapitalizeString(String.valueOf(nameValue[1].charAt(0))));
            }
            return getCapitalizeString(String.valueOf(nameValue[0].charAt(0)));
        }
        return "";
    }

    public static String getCapitalizeString(String value) {
        // Only the first character is upper-cased and the rest are kept. An empty string throws.
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /**
     * Get Wise Of Day
     */
    public static String GetWisesTime() {
        Calendar calendar = Calendar.getInstance();
        String GoodName = "";
        int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 11 are morning, 12 to 15 afternoon and 16 to 23 evening.
        if (timeOfDay >= 0 && timeOfDay < 12) {
            GoodName = Utility.activity.getResources().getString(R.string.GoodMorning);
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            GoodName = Utility.activity.getResources().getString(R.string.GoodAfternoon);
        } else if (timeOfDay >= 16 && timeOfDay < 24) {
            GoodName = Utility.activity.getResources().getString(R.string.GoodEvening);
        }
        return GoodName;
    }

    public static float TaxCalculation(float fare) {
        float taxAmount = 0;
        float totalTaxAmount = 0;
        JsonArray jsonArray = new JsonArray();
        // Requires CommonUtils.modelUserDashBoard to be loaded. Each active company tax adds to
        // the total.
        for (int index = 0; index < CommonUtils.modelUserDashBoard.getCompanyActiveTax().size(); index++) {
            JsonObject jsonObject = new JsonObject();
            ModelUserDashBoard.CompanyActiveTax companyActiveTax = CommonUtils.modelUserDashBoard.getCompanyActiveTax().get(index);
            // Type 0 adds its amount as a fixed sum and type 1 adds that percent of the fare. For
            // a fare of 100 with a fixed 5 and a 10 percent tax, the total is 15. Any other type
            // adds nothing.
            if (companyActiveTax.getCompanyTaxType() == 0) {  // Basic
                companyActiveTax.getCompanyTaxAmount();
                totalTaxAmount += companyActiveTax.getCompanyTaxAmount();
                jsonObject.addProperty("taxAmount", companyActiveTax.getCompanyTaxAmount());
            } else if (companyActiveTax.getCompanyTaxType() == 1) { //Percentage
                taxAmount = fare * companyActiveTax.getCompanyTaxAmount() / 100;
                jsonObject.addProperty("taxAmount", taxAmount);
                totalTaxAmount += taxAmount;
            }
            jsonObject.addProperty("companyTaxAmount", companyActiveTax.getCompanyTaxAmount());
            jsonObject.addProperty("companyTaxName", companyActiveTax.getCompanyTaxName());
            jsonObject.addProperty("companyTaxType", companyActiveTax.getCompanyTaxType());
            jsonArray.add(jsonObject);
        }
        return totalTaxAmount;
    }

    public static synchronized ArrayList<Pair<String, Float>> TaxCalculationGetJson(float fare) {
        float taxAmount = 0;
        ArrayList<Pair<String, Float>> taxList = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // Same rules as TaxCalculation, but the result is one (name, amount) pair per tax, in
        // dashboard order. A tax of unknown type appears with amount 0.
        for (int index = 0; index < CommonUtils.modelUserDashBoard.getCompanyActiveTax().size(); index++) {
            float itemTaxAmount = 0;
            ModelUserDashBoard.CompanyActiveTax companyActiveTax = CommonUtils.modelUserDashBoard.getCompanyActiveTax().get(index);
            if (companyActiveTax.getCompanyTaxType() == 0) {  // Basic
                companyActiveTax.getCompanyTaxAmount();
                itemTaxAmount += companyActiveTax.getCompanyTaxAmount();
                jsonObject.addProperty("taxAmount", companyActiveTax.getCompanyTaxAmount());
            } else if (companyActiveTax.getCompanyTaxType() == 1) { //Percentage
                taxAmount = fare * companyActiveTax.getCompanyTaxAmount() / 100;
                jsonObject.addProperty("taxAmount", taxAmount);
                itemTaxAmount += taxAmount;
            }
            jsonObject.addProperty("companyTaxAmount", companyActiveTax.getCompanyTaxAmount());
            jsonObject.addProperty("companyTaxName", companyActiveTax.getCompanyTaxName());
            jsonObject.addProperty("companyTaxType", companyActiveTax.getCompanyTaxType());
            taxList.add(new Pair<String, Float>(companyActiveTax.getCompanyTaxName(), itemTaxAmount));
            jsonArray.add(jsonObject);
        }

        return taxList;
    }

    public static Pair<Float, Float> couponCalculation(float fare, Float couponMaxDiscount, Float couponDiscount, int couponDiscountType) {
        float discount = couponDiscount, totalFare = 0.0f;
        // Type 1 is a percentage capped at couponMaxDiscount, which must be non-null because it is
        // unboxed for the comparison. Every other type is a flat amount.
        if (couponDiscountType == 1) {
            discount = couponDiscount * fare / 100;
            if (discount > couponMaxDiscount) {
                discount = couponMaxDiscount;
            }
            // For a fare of 50 at 20 percent with a max of 8, the discount of 10 is cut to 8 and
            // the total is 42.
            if (!(discount >= fare))
                totalFare = fare - discount;
        } else {
            if (!(discount >= fare))
                totalFare = fare - discount;
        }
        // When the discount reaches or exceeds the fare, the total stays 0. The discount returned
        // is not reduced to the fare, so a flat 60 on a fare of 50 gives (60, 0).
        return new Pair<>(discount, totalFare);
    }


    public static void FillData(ArrayList arrayList) {
        // Appends the five rating tags in a fixed order, which callers can index by position.
        ModelDriverRating item1 = new ModelDriverRating(R.drawable.review_well_prepared, Utility.activity.getString(R.string.ActivityMainRattingWellPrepared));
        ModelDriverRating item2 = new ModelDriverRating(R.drawable.review_cool_vehicle, Utility.activity.getString(R.string.ActivityMainRattingCoolVehicle));
        ModelDriverRating item3 = new ModelDriverRating(R.drawable.review_love_the_music, Utility.activity.getString(R.string.ActivityMainRattingLoveTheMusic));
        ModelDriverRating item4 = new ModelDriverRating(R.drawable.review_great_personality, Utility.activity.getString(R.string.ActivityMainRattingGreatPersonality));
        ModelDriverRating item5 = new ModelDriverRating(R.drawable.review_helpfuldriver, Utility.activity.getString(R.string.ActivityMainRattingGreatHelpFullDriver));
        arrayList.add(item1);
        arrayList.add(item2);
        arrayList.add(item3);
        arrayList.add(item4);
        arrayList.add(item5);
    }


    public static void FillDataCompliment(ArrayList<ModelDriverRating> list) {
        // The compliment list starts with the total-rating entry, followed by the same five tags
        // in the same order. Each is built with 0 as the third constructor argument.
        ModelDriverRating compliment = new ModelDriverRating(R.drawable.review_great_personality, Utility.activity.getString(R.string.ActivityMainRattingTotalRatting), 0);
        ModelDriverRating item1 = new ModelDriverRating(R.drawable.review_well_prepared, Utility.activity.getString(R.string.ActivityMainRattingWellPrepared), 0);
        ModelDriverRating item2 = new ModelDriverRating(R.drawable.review_cool_vehicle, Utility.activity.getString(R.string.ActivityMainRattingCoolVehicle), 0);
        ModelDriverRating item3 = new ModelDriverRating(R.drawable.review_love_the_music, Utility.activity.getString(R.string.ActivityMainRattingLoveTheMusic), 0);
        ModelDriverRating item4 = new ModelDriverRating(R.drawable.review_great_personality, Utility.activity.getString(R.string.ActivityMainRattingGreatPersonality), 0);
        ModelDriverRating item5 = new ModelDriverRating(R.drawable.review_helpfuldriver, Utility.activity.getString(R.string.ActivityMainRattingGreatHelpFullDriver), 0);
        list.add(compliment);
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
    }

    public static void MakeCall(String number) {
        // A "+" is added when the number has none anywhere. For example, "96512345" becomes
        // "+96512345".
        if (!number.contains("+"))
            number = "+" + number;
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        Utility.activity.startActivity(intent);
    }


    public static void openPermissionPage() {
        // Opens this app's system settings page, where the user can change permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", Utility.activity.getPackageName(), null));
        Utility.activity.startActivity(intent);
    }

    public static void vibratePhone() {
        Vibrator v = (Vibrator) Utility.activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates once for 2 seconds. API 26 and later use a VibrationEffect, and older
            // devices use the millisecond overload.
            v.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(2000);
        }
    }

    public static void blinkFlash() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CameraManager cameraManager = (CameraManager) Utility.activity.getSystemService(Context.CAMERA_SERVICE);
                // Each '0' turns the first camera's torch on and each '1' turns it off. The 14
                // steps of 100 ms block the calling thread for about 1.4 seconds and end with the
                // torch off. Below API 23 nothing happens.
                String pattern = "01010101010101";
                // Toggle the first camera's torch per pattern character, pausing 100 ms each step
                for (int i = 0; i < pattern.length(); i++) {
                    if (pattern.charAt(i) == '0') {
                        try {
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String ConvertDateFormat(String inputPattern, String date, String output) {
        String ConvertedDate = "";

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            Date d = inputFormat.parse(date);
            SimpleDateFormat outputFormat = null;
            // Output codes "1" to "19" choose a fixed English pattern and any other code falls
            // back to "yyyy-MM-dd HH:mm:ss". For example, input pattern "HH:mm", date "14:30" and
            // code "2" give "02:30 PM".
            if (output.equals("1")) {
                outputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            } else if (output.equals("2")) {
                outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            } else if (output.equals("3")) {
                outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            } else if (output.equals("4")) {
                outputFormat = new SimpleDateFormat("dd/yyyy/MM HH:mm:ss", Locale.ENGLISH);
            } else if (output.equals("5")) {
                outputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
            } else if (output.equals("6")) {
                outputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            } else if (output.equals("7")) {
                outputFormat = new SimpleDateFormat("MM/yyyy/dd hh:mm a", Locale.ENGLISH);
            } else if (output.equals("8")) {
                outputFormat = new SimpleDateFormat("MM/yyyy/dd HH:mm:ss", Locale.ENGLISH);
            } else if (output.equals("9")) {
                outputFormat = new SimpleDateFormat("yyyy/dd/MM hh:mm a", Locale.ENGLISH);
            } else if (output.equals("10")) {
                outputFormat = new SimpleDateFormat("yyyy/dd/MM HH:mm:ss", Locale.ENGLISH);
            } else if (output.equals("11")) {
                outputFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH);
            } else if (output.equals("12")) {
                outputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
            } else if (output.equals("13")) {
                outputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
            } else if (output.equals("14")) {
                outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            } else if (output.equals("15")) {
                outputFormat = new SimpleDateFormat("EE dd MMM yyyy", Locale.ENGLISH);
            } else if (output.equals("16")) {
                outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            } else if (output.equals("17")) {
                outputFormat = new SimpleDateFormat("dd MM HH:mm a", Locale.ENGLISH);
            } else if (output.equals("18")) {
                outputFormat = new SimpleDateFormat("kk:mm", Locale.ENGLISH);
            } else if (output.equals("19")) {
                outputFormat = new SimpleDateFormat("yyyy MMM dd HH:mm", Locale.ENGLISH);
            } else {
                outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            }
            ConvertedDate = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ConvertedDate;
    }

    public static Boolean isAppINBackground() {

        ActivityManager.RunningAppProcessInfo myProcess =
                new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills importance for this process.
        ActivityManager.getMyMemoryState(myProcess);

        // Anything other than IMPORTANCE_FOREGROUND counts as background, including visible or
        // foreground-service states.
        return myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

    }

    /**
     * Prevent immediantly 2 click
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.setClickable(false);
        // The view is disabled at once and re-enabled 2 seconds later on Constant.handler, which
        // absorbs repeated taps in that window.
        Constant.handler.postDelayed(() -> {
            view.setClickable(true);
            view.setEnabled(true);
        }, 2000);
    }

    public static String getTimeAndDateFormDate(String date) {
        Date dateServerFormat = null;
        try {
            // The input must parse with Constants.ServerDateFormat. Otherwise a null date reaches
            // format.
            dateServerFormat = Constants.ServerDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Constants.UserShowShortDateFormat.format(dateServerFormat);
    }

    /**
     * Dialog Sign Out
     */
    public static void SignOutDialog() {
        BottomSheetDialog bottomSheetDialog;
        bottomSheetDialog = new BottomSheetDialog(Utility.activity);
        // Reuses the cancel-booking sheet layout and replaces its title, message and yes-button
        // text with sign-out wording.
        View view = Utility.activity.getLayoutInflater().inflate(R.layout.activity_main_cancel_booking, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        final Button btn_NO = view.findViewById(R.id.btn_cancel_booking_NO);
        final TextView Text_Trip_Title = view.findViewById(R.id.Text_Trip_Title);
        final TextView Text_Trip_Message = view.findViewById(R.id.Text_Trip_Message);
        final Button btn_YES = view.findViewById(R.id.btn_cancel_booking_YES);

        Text_Trip_Title.setText(Utility.activity.getResources().getString(R.string.Confirmation));
        Text_Trip_Message.setText(Utility.activity.getResources().getString(R.string.ActivitySettingsSignOutMessage));
        btn_YES.setText(Utility.activity.getResources().getString(R.string.Yes));

        btn_NO.setOnClickListener(view1 -> bottomSheetDialog.cancel());

        btn_YES.setOnClickListener(view1 -> {
            bottomSheetDialog.cancel();
            // The sheet closes before the request is sent. SignOutApiCall then handles both
            // success and failure.
            SignOutApiCall();
        });

    }

    /**
     * Dialog Need Help
     */
    public static void NeedHelpDialog() {
        BottomSheetDialog bottomSheetDialog;
        bottomSheetDialog = new BottomSheetDialog(Utility.activity, R.style.TransparentCancelableDialog);
        View view = Utility.activity.getLayoutInflater().inflate(R.layout.dialog_need_help, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final RelativeLayout rl_call = view.findViewById(R.id.rl_call);
        final RelativeLayout rl_whatsapp = view.findViewById(R.id.rl_whatsapp);
        final RelativeLayout rl_email = view.findViewById(R.id.rl_email);
        final RelativeLayout rl_zendesk_messaging = view.findViewById(R.id.rl_chat_us);
        final RelativeLayout rl_takeatour = view.findViewById(R.id.rl_take_a_tour);

        rl_whatsapp.setOnClickListener(v -> {
            // Each contact option acts only when its resource string is not blank. Otherwise the
            // tap leaves the sheet open and does nothing.
            if (!Utility.activity.getResources().getString(R.string.dialog_need_help_phoneNo).trim().isEmpty()) {
                String makeCall = "https://api.whatsapp.com/send/?phone=" + Utility.activity.getResources().getString(R.string.dialog_need_help_phoneNo)+ "&text=";
                Utility.StartActivity(makeCall);
                bottomSheetDialog.dismiss();
            }
        });

        rl_email.setOnClickListener(v -> {
            if (!Utility.activity.getResources().getString(R.string.dialog_need_help_Email).trim().isEmpty()) {
                Intent Email = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to email apps. Only the recipient is
                // filled in.
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{Utility.activity.getResources().getString(R.string.dialog_need_help_Email)});
                Email.setType("message/rfc822");
                Utility.activity.startActivity(Intent.createChooser(Email, Utility.activity.getString(R.string.email_title)));
                bottomSheetDialog.dismiss();
            }
        });

        rl_call.setOnClickListener(v -> {
            if (!Utility.activity.getResources().getString(R.string.dialog_need_help_phoneNo).trim().isEmpty()) {
                String makeCall = "tel:" + Utility.activity.getResources().getString(R.string.dialog_need_help_phoneNo);
                Utility.StartActivity(makeCall);
                bottomSheetDialog.dismiss();
            }
        });


        // The chat row stays hidden and the tour row is shown instead.
        rl_zendesk_messaging.setVisibility(View.GONE);
        rl_takeatour.setVisibility(View.VISIBLE);
        rl_takeatour.setOnClickListener(v -> {
            Utility.activity.startActivity(new Intent(Utility.activity, ActivityInfoSlider.class));
            bottomSheetDialog.dismiss();
            // Closes the drawer through the static ActivityMain.drawer, which must already be set
            // when this sheet opens.
            ActivityMain.drawer.closeDrawer(GravityCompat.START);
        });
        btn_cancel.setOnClickListener(v -> bottomSheetDialog.cancel());
    }



    /**
     * Click Event on Zendesk Messaging
     */
    private static void showZendeskMessaging(BottomSheetDialog bottomSheetDialog, View view) {
        // Opens the Zendesk messaging screen on the current activity and then closes the help
        // sheet.
        Zendesk.getInstance().getMessaging().showMessaging(Utility.activity);
        bottomSheetDialog.dismiss();
    }

    /**
     * Request a new Firebase token; returns the currently stored one
     */
    public static String newFireBaseTokenGenerate() {
        // Without Firebase (offline) the task fails and the stored token stays as it is
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> { if (task.isSuccessful()) CommonUtils.FirebaseToken = task.getResult(); });
        // A caller that needs the fresh token has to read CommonUtils.FirebaseToken after the
        // listener has run.
        return CommonUtils.FirebaseToken;
    }

    /**
     * Sign Out Api Call
     */
    public static void SignOutApiCall() {
        JsonObject jsonObject = new JsonObject();
        // Prefers the in-memory user id and falls back to the stored preference. A missing token
        // is sent as "".
        jsonObject.addProperty("userId", CommonUtils.UserId != null ? CommonUtils.UserId : Utility.GetPreferenceS("userId"));
        jsonObject.addProperty("deviceToken", CommonUtils.FirebaseToken != null ? CommonUtils.FirebaseToken : "");
        jsonObject.addProperty("deviceType", 1);
        jsonObject.addProperty("companyId", 4);
        // A new four-digit salt goes in the body, and the MD5 of the salt plus a fixed string is
        // passed alongside it. The two must be sent together for each request.
        String Salt = GetRandomNumber(4);
        String hashCode = CreateMD5(Salt + "CLIENT_SECRET_PLACEHOLDER");
        jsonObject.addProperty("salt",Salt);
        Api.CreateNodeApiCommand(true).logOut(hashCode,jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Utility utility = new Utility();
                    // Stored preferences are wiped before the everyTimeLogin flag is written, so
                    // that flag survives the logout.
                    utility.ClearPreference();
                    Util.HideProgress();
                    Log.d("No Zendesk", "true");
                    if (CommonUtils.mqttClient != null) {
                        // The MQTT connection is closed and its reference dropped, so the next
                        // session connects again.
                        CommonUtils.hiveMqttClient.disconnect(CommonUtils.mqttClient);
                        CommonUtils.mqttClient = null;
                    }
                    // The background EndlessService is stopped and the in-memory session fields
                    // are cleared, so nothing keeps using the old user's credentials.
                    Utility.activity.stopService(new Intent(Utility.activity, EndlessService.class));
                    CommonUtils.JwtToken = null;
                    CommonUtils.UserId = null;
                    CommonUtils.UserName = null;
                    CommonUtils.FirebaseToken = null;
                    Utility.SavePreference("everyTimeLogin", true);
                    // Opens the login screen through StartActivityWithClearAll.
                    Utility.StartActivityWithClearAll(ActivityLogin.class);
                } else {
                    Utility.Toast(Utility.activity.getString(R.string.SomeThingWentWrong));
                }
            }

            private static void logZendeskSuccess(Unit unit) {
                String TAG = "Zendesk Logout";
                Log.d(TAG, "Logout SuccessFully");
            }

            private static void logZendeskError(Throwable throwable) {
                String TAG = "Zendesk Logout";
                Log.d(TAG, throwable.getMessage());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                // Network failures and unsuccessful responses both show the same toast, and the
                // user stays signed in.
                Utility.Toast(Utility.activity.getString(R.string.SomeThingWentWrong));
            }
        });
    }

    public static void loadGlideGif(ImageView imageView,int path) {
        // Loads a GIF resource id into the view. Returning false from both listener methods lets
        // Glide do its default display and error handling.
        Glide.with(Utility.activity).asGif().load(path).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Convert Date to Calendar
     */
    public static Calendar toCalendar(String dateStringArgs) {
        Date date = null;
        try {
            // The input must parse with Constants.ServerDateFormat. Otherwise a null date reaches
            // setTime.
            date = Constants.ServerDateFormat.parse(dateStringArgs);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * getPackageHour
     */
    public static String getPackageHour(String fromDate, String rideHour, String rideMinute, String currentTime) {
        String finalHourString = "";
        String finalDayHoursString = "";
        // The ride time is the start date with hour and minute replaced by rideHour and
        // rideMinute, which must be integer strings.
        Calendar calFrom = toCalendar(fromDate);
        calFrom.set(Calendar.HOUR_OF_DAY, Integer.parseInt(rideHour));
        calFrom.set(Calendar.MINUTE, Integer.parseInt(rideMinute));
        Calendar calUnitl = toCalendar(currentTime);
        long timeFrom = calUnitl.getTimeInMillis();
        long timeUntil = calFrom.getTimeInMillis();
        long duration = timeUntil - timeFrom;
        // Whole hours between currentTime and the ride time, truncated toward zero.
        long diffHours = (duration / (60 * 60 * 1000));
        // Between 2 and 23 hours the text is hours only. From 48 hours the text is days plus the
        // leftover hours. For example, 50 hours gives 2 days and 2 hours.
        if (diffHours > 1 && diffHours < 24)
            finalHourString = diffHours + " " + MyApplication.getAppContext().getString(R.string.Hours).toLowerCase();
        else if ((diffHours / 24) > 1) {
            if ((diffHours % 24) > 0) {
                if ((diffHours % 24) > 1) {
                    finalDayHoursString = (diffHours / 24) + " " + MyApplication.getAppContext().getString(R.string.days).toLowerCase() + " " + (diffHours % 24) + " " + MyApplication.getAppContext().getString(R.string.Hours).toLowerCase();
                } else {
                    finalDayHoursString = (diffHours / 24) + " " + MyApplication.getAppContext().getString(R.string.ActivityRideFareDay).toLowerCase() + " " + (diffHours % 24) + " " + MyApplication.getAppContext().getString(R.string.Hours).toLowerCase();
                }
            } else
                finalDayHoursString = (diffHours / 24) + " " + MyApplication.getAppContext().getString(R.string.ActivityRideFareDay).toLowerCase();
        } else {
            // The remaining cases (1 hour or less, and 24 to 47 hours) use days plus hours. For
            // example, 30 hours gives 1 day and 6 hours, 1 hour gives 0 days and 1 hour, and a
            // past time gives 0 days.
            if ((diffHours % 24) > 0) {
                if ((diffHours % 24) > 1) {
                    finalDayHoursString = (diffHours / 24) + " " + MyApplication.getAppContext().getString(R.string.days).toLowerCase() + " " + (diffHours % 24) + " " + MyApplication.getAppContext().getString(R.string.ActivityMainHour).toLowerCase();
                } else {
                    finalDayHoursString = (diffHours / 24) + " " + MyApplication.getAppContext().getString(R.string.days).toLowerCase() + " " + (diffHours % 24) + " " + MyApplication.getAppContext().getString(R.string.Hours).toLowerCase();
                }
            } else
                finalDayHoursString = (diffHours / 24) + " " + MyApplication.getAppContext().getString(R.string.days).toLowerCase();

        }
        String finalString;
        if (!finalHourString.equals(""))
            finalString = finalHourString;
        else
            finalString = finalDayHoursString;
        return finalString;
    }

    /**
     * Get List of Date
     */
    public static ArrayList<String> getListOfDate(Calendar start, Calendar end) {
        ArrayList<String> dates = new ArrayList<>();
        // The caller's start Calendar is advanced in place and ends one day past end.
        Calendar startingDate = start;
        Calendar endingDate = end;
        // Both ends are included, and each day is formatted with ServerDateFormat. A start after
        // end returns an empty list.
        while (!startingDate.after(endingDate)) {
            dates.add(Constants.ServerDateFormat.format(startingDate.getTime()));
            startingDate.add(Calendar.DATE, 1);
        }
        return dates;
    }

    public static String convertDateFormat(String date) {
        Date dateFormat = null;
        String packageDate = "";
        try {
            dateFormat = Constants.ServerDateFormat.parse(date);
            // Formats as English "EEE d MMM". A parse failure returns "".
            packageDate = new SimpleDateFormat("EEE d MMM", Locale.ENGLISH).format(dateFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageDate;
    }

    public static boolean preventMultipleClicks() {
        long now = System.currentTimeMillis();
        // Refuses any call within 1 second of the last allowed one. The timestamp is shared, so a
        // tap on one view also blocks a tap on another.
        if (now - mLastClick < 1000) {
            return false;
        }
        mLastClick = now;
        return true;
    }


    public static String stringFormat(String value, Object... obj) {
        // For any non-English UI language the format runs in Locale.ENGLISH, so amounts keep
        // Western digits and comma grouping. In Arabic, for example, "%,.3f" of 1234.5 still gives
        // "1,234.500".
        if (!Utility.activity.getResources().getConfiguration().locale.getISO3Language().equalsIgnoreCase("eng"))
            return String.format(Locale.ENGLISH, value, obj);
        return String.format(value, obj);
    }

    public static void SendScheduleNotification(long time, int randomId) {
        NotificationManager notificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // A time of 0 means cancel. The notification with that id is removed here, and the alarm
        // is removed below.
        if (time == 0)
            notificationManager.cancel(randomId);
        Intent intent = new Intent(Utility.activity, ScheduleBookingNotificationReceiver.class);
        intent.putExtra("notificationId", randomId);
        intent.putExtra("time", time);
        // randomId is the request code, so each booking gets its own alarm. Cancelling matches on
        // that code and the receiver component, not on the extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utility.activity, randomId, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) Utility.activity.getSystemService(Context.ALARM_SERVICE);
        // The reminder fires 15 minutes, or 900000 ms, before the given epoch-millisecond time.
        long future = time - (60 * 1000 * 15);
        if (time == 0) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        // RTC_WAKEUP with setExact wakes the device at that wall-clock time.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, future, pendingIntent);
    }


    //Sum function
    public static Float SumOf(Float float1, Float float2) {
        // Adds through the decimal text of each float, so the sum follows the printed values
        // rather than raw binary ones. Null arguments throw.
        BigDecimal bigdecimal1 = new BigDecimal(float1.toString());
        BigDecimal bigdecimal2 = new BigDecimal(float2.toString());
        return bigdecimal1.add(bigdecimal2).floatValue();
    }

    //Sub function
    public static Float SubOf(Float float1, Float float2) {
        // Subtracts the same way as SumOf, working on each float's decimal text.
        BigDecimal bigdecimal1 = new BigDecimal(float1.toString());
        BigDecimal bigdecimal2 = new BigDecimal(float2.toString());
        return bigdecimal1.subtract(bigdecimal2).floatValue();
    }

    public static Drawable getCardTypeDrawable() {
        Drawable drawable = Utility.activity.getDrawable(R.drawable.icon_add_payment);

        String[] cardType = {"VISA", "MASTERCARD", "DISCOVER", "AMEX", "DINERS_CLUB", "JCB", "MAESTRO", "UNIONPAY", "HIPER", "HIPERCARD", "UNKNOWN", "EMPTY"};
        for (int index = 0; index < cardType.length; index++) {
            // The saved cardType is matched without regard to case. The first match ends the loop.
            if (Utility.GetPreferenceS("cardType").toUpperCase().equals(cardType[index])) {
                switch (index) {
                    case 0:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_visa);
                        break;
                    case 1:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_mastercard);
                        break;
                    case 2:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_discover);
                        break;
                    case 3:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_amex);
                        break;
                    case 4:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_diners_club);
                        break;
                    case 5:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_jcb);
                        break;
                    case 6:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_maestro);
                        break;
                    case 7:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_unionpay);
                        break;
                    case 8:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_hiper);
                        break;
                    case 9:
                        drawable = Utility.activity.getDrawable(R.drawable.ic_hipercard);
                        break;
                    // UNKNOWN and EMPTY, like any card type not listed, keep the default
                    // add-payment icon.
                    default:
                        break;
                }
                break;
            }

        }
        return drawable;
    }

    public static Boolean IsServiceRunning(Class<?> serviceClass) {
        // Same check as isMyServiceRunning, but through the application context, so it works
        // without a current activity.
        ActivityManager manager = (ActivityManager) MyApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Get Hash code for OTP sms broadcast receiver
     */
    public static String hashForSmsVerification() {
        String packageName = Utility.activity.getPackageName();
        String signatureCompact = null;
        try {
            // Uses the first signing signature. If the package cannot be found, the text "null"
            // takes its place in the hashed string.
            Signature signature = Utility.activity.getPackageManager().getPackageInfo(Utility.activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
            signatureCompact = signature.toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final int HASH_LENGTH = 9;
        final int BASE64_FLAGS = Base64.NO_PADDING | Base64.NO_WRAP;

        // The hashed text is the package name, a space, and the signature in character form.
        String appInfo = packageName + " " + signatureCompact;
        // hash the app info
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] digest = messageDigest.digest();

            // Nine digest bytes encode to exactly 12 Base64 characters without padding, and the
            // first 11 of those form the hash.
            String hashCode = Base64.encodeToString(Arrays.copyOfRange(digest, 0, HASH_LENGTH), BASE64_FLAGS);
            // keep the first 11 characters
            return hashCode.substring(0, 11);
        } catch (
                NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Slide the view up, at most once every 2 seconds
     */
    public static void BottomToUpAnimation(View view) {
        // Calls within 2 seconds of the last animation start are ignored.
        if ((System.currentTimeMillis() - mLastAnimationtime) < 2000)
            return;
        Animation trasition = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_up);
        trasition.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mLastAnimationtime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(trasition);
    }

    public static void getPreferenceData() {
        // The preferences file is named after the package and is opened only once.
        // GetPreferenceInt and SavePreferenceInt read these fields directly, so this method must
        // run before them.
        if (Constant.sharedPreferences == null) {
            Constant.sharedPreferences = MyApplication.getAppContext().getSharedPreferences(MyApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE);
        }
        if (Constant.sharedPreferencesEditor == null) {
            Constant.sharedPreferencesEditor = Constant.sharedPreferences.edit();
            // Applying an editor with no changes writes nothing. The editor object is kept for
            // later writes.
            Constant.sharedPreferencesEditor.apply();
        }
        // Reloads the session fields from storage. Keys never saved come back as whatever
        // GetPreferenceS returns for a missing key.
        CommonUtils.UserId = Utility.GetPreferenceS("userId");
        CommonUtils.UserName = Utility.GetPreferenceS("userName");
        CommonUtils.JwtToken = Utility.GetPreferenceS("JwtToken");
    }


    public static void DriverAvarageRatting(int rattingValue, ImageView dialogRatting1, ImageView dialogRatting2, ImageView dialogRatting3, ImageView dialogRatting4, ImageView dialogRatting5) {
        // Fills the first rattingValue stars with gradient images. Other stars keep their current
        // images, so reused views are not reset, and values outside 1 to 5 change nothing.
        if (rattingValue == 1) {
            dialogRatting1.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star1));
        } else if (rattingValue == 2) {
            dialogRatting1.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star1));
            dialogRatting2.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star2));
        } else if (rattingValue == 3) {
            dialogRatting1.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star1));
            dialogRatting2.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star2));
            dialogRatting3.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star3));
        } else if (rattingValue == 4) {
            dialogRatting1.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star1));
            dialogRatting2.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star2));
            dialogRatting3.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star3));
            dialogRatting4.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star4));
        } else if (rattingValue == 5) {
            dialogRatting1.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star1));
            dialogRatting2.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star2));
            dialogRatting3.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star3));
            dialogRatting4.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star4));
            dialogRatting5.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.gradiant_star5));
        }
    }

    public static void animationUp(ImageView imageView) {
        // Moves the pin up by 40 px, in pixels rather than dp, over 200 ms. Each run starts from
        // the laid-out position, not from where the previous run left the view.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -40.0f);
        animation.setDuration(200);
        animation.setFillAfter(true); // keep position after animation
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The image is swapped only when the pin is visible. The 50 px limits apply only
                // when the view adjusts its bounds.
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setImageResource(R.drawable.select_address_pin);
                    imageView.setMaxHeight(50);
                    imageView.setMaxWidth(50);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animation);
    }

    public static void animationDown(ImageView imageView) {
        // Mirror of animationUp, moving the pin down by 40 px.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 40.0f);
        animation.setDuration(200);
        animation.setFillAfter(true); // keep position after animation
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setImageResource(R.drawable.select_address_pin);
                    imageView.setMaxHeight(50);
                    imageView.setMaxWidth(50);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animation);
    }

    public static String getApplyCouponString() {
        // The car-type coupon check takes priority over the general coupon check. With neither one
        // present the text is "".
        if (CommonUtils.modelCheckCouponWithCarType != null) {
            // Type 2 shows a flat amount with the dashboard currency and three decimals. Any other
            // type shows a rounded percentage, followed by the rounded cap when the max discount
            // is set and positive. For example, 15 percent with a cap of 10 gives "15<upto text>
            // <symbol> 10".
            return (CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponDiscountType() == 2) ? " " + Utility.activity.getString(R.string.ActivityPackageFlatDiscount) + " " + CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + stringFormat("%,.3f", CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponDiscount()) + " " + Utility.activity.getResources().getString(R.string.ActivityMainCompleteDiscount) :
                    (CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponMaxDiscount() != null && CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponMaxDiscount() > 0) ? Math.round(CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponDiscount()) + Utility.activity.getString(R.string.ActivityAddPaymentCouponPercentageDiscountUpto) + " " + CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + Math.round(CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponMaxDiscount()) : Math.round(
                            CommonUtils.modelCheckCouponWithCarType.getCouponData().getCouponDiscount()) + Utility.activity.getString(R.string.ActivityAddPaymentCouponPercentageDiscount);
        } else if (CommonUtils.modelCheckCoupon != null) {
            return (CommonUtils.modelCheckCoupon.getCouponData().getCouponDiscountType() == 2) ? " " + Utility.activity.getString(R.string.ActivityPackageFlatDiscount) + " " + CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + stringFormat("%,.3f", CommonUtils.modelCheckCoupon.getCouponData().getCouponDiscount()) + " " + Utility.activity.getResources().getString(R.string.ActivityMainCompleteDiscount) :
                    (CommonUtils.modelCheckCoupon.getCouponData().getCouponMaxDiscount() != null && CommonUtils.modelCheckCoupon.getCouponData().getCouponMaxDiscount() > 0) ? Math.round(CommonUtils.modelCheckCoupon.getCouponData().getCouponDiscount()) + Utility.activity.getString(R.string.ActivityAddPaymentCouponPercentageDiscountUpto) + " " + CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + Math.round(CommonUtils.modelCheckCoupon.getCouponData().getCouponMaxDiscount()) : Math.round(
                            CommonUtils.modelCheckCoupon.getCouponData().getCouponDiscount()) + Utility.activity.getString(R.string.ActivityAddPaymentCouponPercentageDiscount);
        }
        return "";
    }

    public static void setPaymentText(int paymentType,TextView tvPayment, ImageView ivPayment,TextView tv_wallet_status,String cashText) {
        // -1 means no payment method has been chosen, so the add-payment text and icon are shown
        // and the wallet status is cleared.
        if (paymentType != -1) {
            // The wallet line follows the stored "isSwitch" flag. Text colour is set only on API
            // 23 and later.
            if (Utility.GetPreferenceB("isSwitch")) {
                tv_wallet_status.setText(MyApplication.getAppContext().getString(R.string.wallet_turned_on));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_wallet_status.setTextColor(MyApplication.getAppContext().getColor(R.color.Green));
                }
            } else {
                tv_wallet_status.setText(MyApplication.getAppContext().getString(R.string.wallet_turned_off));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_wallet_status.setTextColor(MyApplication.getAppContext().getColor(R.color.Red));
                }
            }

            // Type 0 is cash, shown with cashText unless that is blank. Type 1 is a card, shown
            // with its saved digits and brand icon. Type 2 is credit. Any other type leaves the
            // payment text and icon as they were.
            if (paymentType == 0) {
                if (cashText.trim().isEmpty()) {
                    tvPayment.setText(Utility.activity.getString(R.string.ActivityAddPaymentCash));
                } else {
                    tvPayment.setText(cashText);
                }
                ivPayment.setImageResource(R.drawable.icon_money);
            } else if (paymentType == 1) {
                if (!Utility.GetPreferenceS("cardNo").isEmpty())
                    tvPayment.setText(Utility.activity.getResources().getString(R.string.ActivityCardStar) + " " + Utility.GetPreferenceS("cardNo"));
                else
                    tvPayment.setText(Utility.activity.getResources().getString(R.string.ActivityAddPaymentCreditOrDebit));
                ivPayment.setImageDrawable(getCardTypeDrawable());
            } else if (paymentType == 2) {
                tvPayment.setText(Utility.activity.getString(R.string.ActivityAddPaymentCredit));
                ivPayment.setImageResource(R.drawable.icon_add_payment);
            }

        } else {
            tvPayment.setText(Utility.activity.getString(R.string.ActivityAddPayment));
            tv_wallet_status.setText("");
            ivPayment.setImageResource(R.drawable.icon_add_payment);
        }
    }
    public static int GetPreferenceInt(String key) {
        // Returns -1 for a missing key, so -1 cannot be told apart from a stored -1.
        return Constant.sharedPreferences.getInt(key, -1);
    }

    public static void SavePreferenceInt(String key, int value) {
        // apply writes in the background, but reads in this process see the new value at once.
        Constant.sharedPreferencesEditor.putInt(key, value).apply();
    }

    public static String getTimeLongStr(long duration) {
        // Peels off days, then hours, then minutes, subtracting each from the remainder. Seconds
        // are dropped.
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        duration -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        duration -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        duration -= TimeUnit.MINUTES.toMillis(minutes);

        StringBuilder sb = new StringBuilder(64);
        // Zero parts are left out, and anything under a minute gives "". For example, 90061000 ms
        // gives 1 day, 1 hour and 1 minute, ending with a space.
        if (days > 0) {
            sb.append(days);
            sb.append(" " + MyApplication.getAppContext().getString(R.string.days) + " ");
        }
        if (hours > 0) {
            sb.append(hours);
            sb.append(" " + MyApplication.getAppContext().getString(R.string.Hours).toLowerCase() + " ");
        }
        if (minutes > 0) {
            sb.append(minutes);
            sb.append(" " + MyApplication.getAppContext().getString(R.string.min).toLowerCase() + " ");
        }

        return (sb.toString());
    }

    public static String getDistanceVariant(int distanceVariant) {
        var returnString = " ";
        // 0 picks the first distance wording. Every other value picks the second.
        if (distanceVariant == 0) {
            returnString += MyApplication.getAppContext().getString(R.string.distanceVariant0);
        }else{
            returnString += MyApplication.getAppContext().getString(R.string.distanceVariant1);
        }
        returnString += " ";
        return returnString;
    }

    public static String getHourString(float packageHour) {
        var returnString = " ";
        // Exactly 1 and 2 hours have their own strings and 3 to 10 share one. Everything else,
        // including 0, fractions such as 1.5 and values over 10, uses the last string. The rounded
        // hour fills the placeholder, so 1.5 shows as 2.
        if(packageHour == 1f){
            returnString += stringFormat(MyApplication.getAppContext().getString(R.string.one_hr_package), String.valueOf(Math.round(packageHour)));
        }else if(packageHour == 2f){
            returnString += stringFormat(MyApplication.getAppContext().getString(R.string.two_hr_package), String.valueOf(Math.round(packageHour)));
        }else if (packageHour >= 3f && packageHour <= 10f){
            returnString += stringFormat(MyApplication.getAppContext().getString(R.string.three_10_hr_package), String.valueOf(Math.round(packageHour)));
        }else {
            returnString += stringFormat(MyApplication.getAppContext().getString(R.string.eleven_24_hr_package), String.valueOf(Math.round(packageHour)));
        }
        returnString += " ";
        return  returnString;
    }

    public static String getRentalPackageName(ModelRentalPackage.Package mPackage, int distanceVariant) {
        var packageName = "";
        // A null package gives "". Otherwise the name starts with a space.
        if(mPackage != null){
            var distanceVariantText = Util.getDistanceVariant(distanceVariant);
            var hourText = "";
            if(mPackage.getPackageHours() != null){
                hourText = Util.getHourString(mPackage.getPackageHours());
            }
            packageName = " ";

            // With a positive km value the name is the rounded hours with the hr string (when
            // hours are set), then the km, distance wording and package string. For example, 4
            // hours and 40 km gives " 4 <hr> 40 <variant> <package>". Without km it is the hour
            // text alone.
            packageName +=  (mPackage.getPackageKm() != null && mPackage.getPackageKm() > 0) ? (mPackage.getPackageHours() != null ? Math.round(mPackage.getPackageHours()) + " " + MyApplication.getAppContext().getString(R.string.hr) + " " : "") + mPackage.getPackageKm() + distanceVariantText + Utility.activity.getResources().getString(R.string.ActivityMainPackageString) : hourText;
        }
        return packageName;
    }
}

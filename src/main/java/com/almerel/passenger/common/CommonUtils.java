/*
 * Holds app-wide mutable static state that screens read and write directly. This includes the last
 * known location, user identity and auth tokens, and the current booking and driver details. It
 * also holds coupon and dashboard models, MQTT clients and fixed integer request codes. Nothing is
 * per instance: each field is one global value that every caller sees and can overwrite.
 */
package com.almerel.passenger.common;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.HiveMqttClient;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.model.ModelUserDashBoard;
import com.almerel.passenger.model.parsi.ManualAddress;

import java.util.ArrayList;

public class CommonUtils {

    public static Double CurrentLat;
    public static Double CurrentLng;


    public static String UserName;




    /**
     * Built once when the class is first initialized, so MyApplication.getAppContext() must
     * already return a context at that moment. The three labels keep the locale that was active
     * then.
     */
    public static final String[] genderArray = new String[]{

            MyApplication.getAppContext().getString(R.string.male),
            MyApplication.getAppContext().getString(R.string.female),
            MyApplication.getAppContext().getString(R.string.other),

    };


    /**
     * Returns the int as decimal text; for example 42 gives "42" and -3 gives "-3".
     */
    public static String setCompliment(int user) {


        return user + "";
    }





    /**
     * The permission codes 7, 8 and 9 differ from one another, so a result callback can tell the
     * requests apart by value alone.
     */
    public static final int LocationPermission = 7;
    public static final int StoragePermission = 8;
    public static final int ContactPermission = 9;
    public static final int UserRole = 1;
    public static final int DeviceType = 1;
    public static String FirebaseToken;
    public static String JwtToken;

    public static int Type = 1;
    public static String SelectedCarIcon;
    public static String dashboardCurrency;
    public static JsonArray JsonArrayHistoryLocation;
    public static ManualAddress manualAddress = new ManualAddress();
    public static String UserId;

    /**
     * These start as empty strings, so a read before any booking is stored returns "" rather than
     * null.
     */
    public static String driverName = "";
    public static String dBookId = "";
    public static String BookingId = "";
    public static String driverPhone = "";
    public static String driverImage = "";
    /**
     * Each list is one shared ArrayList created at class load, so adding or clearing from any
     * screen changes what every other reader sees.
     */
    public static ArrayList<String> notificationId = new ArrayList<>();
    public static String sessionId;
    public static final int ActivityChoosePlaceConstant = 1;
    public static final int ActivityAddSavedPlaceConstant = 2;
    public static final int ActivityApplyCouponConstant = 3;
    public static final int ActivityAddPaymentConstant = 4;
    public static final int ActivityMainPhoneBook = 6;
    public static final int ActivityAddCardConstant = 68;
    public static AlertDialog alertDialogLoader;
    public static AlertDialog alertDialogAuth403;

    public static String IntentFilterBooking = ".BookingCycle";
    public static String IntentFilterNotification = ".Notification";
    public static String IntentFilterTracking = ".Tracking";
    public static String IntentFilterGetDriverLatLng = ".GetDriverLatLng";
    public static String IntentFilterChangeLocation = ".UpdateLocation";
    /**
     * Starts null, so code using it must assign or check it first. By contrast, hiveMqttClient
     * below is obtained from the Kotlin companion's getInstance while the class initializes.
     */
    public static Mqtt5AsyncClient mqttClient = null;
    public static HiveMqttClient hiveMqttClient = HiveMqttClient.Companion.getInstance();

    public static ModelUserDashBoard modelUserDashBoard;
    public static ModelUserDashBoard.PaymentCred.Cred paymentCredentials;
    public static ArrayList<String> trackingDriverIdList = new ArrayList<>();
    public static ArrayList<String> trackingDriverIdRunningList = new ArrayList<>();
    public static ModelCheckCoupon modelCheckCoupon;
    public static ModelCheckCoupon modelCheckCouponWithCarType;
    public static String isFormGoogleOrRadisFlag = "";
    public static JsonArray jsonArrayFov;
}

/*
 * Builds the passenger app's dialogs and bottom sheets on the activity held in Utility.activity: a
 * one-time coupon popup with spring animations, OK/Cancel message sheets, an SOS sheet that posts
 * an emergency request, a contact chooser, a cancel-reason list, a gender picker and a
 * leave-on/return-by date-time picker. Results go back through CallbackMessage or
 * CallbackOutstationDate, and callers close the dialogs themselves unless stated. The date picker
 * keeps its state in instance fields: the option lists behind each NumberPicker,
 * tripHour/tripMinute and the tvPackage/tvLeaveOnDate views. Within each side, a date change
 * rebuilds the hours, an hour change rebuilds the minutes, and each step then refreshes the
 * summary text.
 */
package com.almerel.passenger.Uitility;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.adapter.AdapterCancelReason;
import com.almerel.passenger.adapter.AdapterChooseContactList;
import com.almerel.passenger.common.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogUtils {
    /**
     * Held as a field because the item-click lambda, created inside the adapter's own constructor
     * call, refers back to this adapter to refresh it.
     */
    AdapterCancelReason adapterCancelReason;
    ItemClickListener itemClickListener;

    /**
     * For the date picker onConfirm gets the leave-on and return-by strings, with an empty second
     * string on a one-way trip; for the gender picker it gets the chosen index as a string and its
     * label.
     */
    public interface CallbackOutstationDate {
        void onConfirm(Dialog dialog, String string, String string2);

        void onCancel(Dialog dialog);
    }
    /**
     * Minute options as two-digit strings backing the minute pickers; they are final and cleared
     * and refilled in place, so listeners created earlier keep seeing the current options.
     * Leave-on minutes step by gapBetweenMin (3 gives 20 options, 00 to 57), return-by minutes
     * step by quarter hours.
     */
    private final ArrayList<String> arrLeaveOnMin = new ArrayList<>();
    private final ArrayList<String> arrReturnByMin = new ArrayList<>();
    //  min time gap bet. min picker
    int gapBetweenMin = 3;


    /**
     * Each list's index matches the value of the NumberPicker it backs, so
     * list.get(picker.getValue()) yields the shown entry; the list objects are replaced whenever
     * their picker is rebuilt.
     */
    private ArrayList<String> arrLeaveOnDate = new ArrayList<>();
    private ArrayList<String> arrLeaveOnHours = new ArrayList<>();

    private ArrayList<String> arrReturnByDate = new ArrayList<>();
    private ArrayList<String> arrReturnByHours = new ArrayList<>();

    /**
     * Updated by the leave-on minute picker; selectLeaveOnDate and selectReturnByByDate hold the
     * last strings sent through onConfirm.
     */
    private String selectLeaveOnMinute = "";
    private String selectLeaveOnDate = "";
    private String selectReturnByByDate = "";

    /**
     * Assigned only in buildDialogOutstaionDatePicker; setLeaveOndateText and setPackageText write
     * into them, so those helpers need that method to have run first on this instance.
     */
    private TextView tvLeaveOnDate, tvPackage;

    /**
     * Derived from the start and end times given to the date picker. For start 10:00 and end 13:30
     * the gap is 12,600,000 ms, giving tripHour 3 (truncated) and tripMinute 210 + 1 = 211; the
     * minute division is done on longs, so leftover seconds are dropped before the float is
     * stored.
     */
    private int tripHour = 0;
    private float tripMinute = 0;

    /**
     * Parses with the old pattern and formats with the new one, both in English locale. A value in
     * yyyy-MM-dd HH:mm:ss becomes dd MMM HH:mm; any parse failure, an empty input included, is
     * caught and yields an empty string.
     */
    public static String changeDateFromat(String oldDateFormat, String oldDatePattern, String newDatePattern) {
        String convertedString = "";
        try {
            // parsing String data
            SimpleDateFormat inputFormat = new SimpleDateFormat(oldDatePattern, Locale.ENGLISH);
            Date d = inputFormat.parse(oldDateFormat);

            // pattern in which data will be shown
            SimpleDateFormat outputFormat = new SimpleDateFormat(newDatePattern, Locale.ENGLISH);
            convertedString = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedString;
    }

    /**
     * Keeps the seen codes as a JSON string array under the couponCodeList preference; an empty
     * preference means no codes seen yet. The code is saved before the dialog is shown, so each
     * codeID produces the popup at most once even if showing it fails.
     */
    public void buildReferAndEranDialog(int couponType, String amount, String codeID) {
        ArrayList<String> alreadyGenretedCodeList = new ArrayList<>();
        if (!Utility.GetPreferenceS("couponCodeList").isEmpty()) {
            String storedCodesJson = Utility.GetPreferenceS("couponCodeList");
            Gson gson = new Gson();
            alreadyGenretedCodeList = gson.fromJson(storedCodesJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        // show the coupon dialog only once per code
        if (!alreadyGenretedCodeList.contains(codeID)) {
            alreadyGenretedCodeList.add(codeID);
            Utility.SavePreference("couponCodeList", new Gson().toJson(alreadyGenretedCodeList));
            showCouponDialog(couponType, amount);
        }
    }

    /**
     * Only configures the spring toward destPosition; callers start it when needed.
     */
    private SpringAnimation createSpring(View view, DynamicAnimation.ViewProperty property, float destPosition, float stiffness, float dampingRatio) {
        SpringAnimation springAnim = new SpringAnimation(view, property);
        SpringForce spring = new SpringForce(destPosition);
        spring.setDampingRatio(dampingRatio);
        spring.setStiffness(stiffness);
        springAnim.setSpring(spring);
        return springAnim;
    }


    /**
     * couponType 1 gets the referral wording and every other value the lucky-day wording; for the
     * image, 0 picks refer_image_two and any other value refer_image_one.
     */
    private void showCouponDialog(int couponType, String couponAmount) {

        String couponText;
        if (couponType == 1) {

            couponText = Utility.activity.getString(R.string.you_have_earned) + " " +
                    couponAmount + " " + Utility.activity.getString(R.string.reward_for_referring);
        }else {
            couponText  = Utility.activity.getString(R.string.your_lucky_day) + " " + Utility.activity.getString(R.string.you_have_earned) +
                    " " + couponAmount + " " + Utility.activity.getString(R.string.reward_for_refer);
        }

        View view = Utility.activity.getLayoutInflater().inflate(R.layout.refer_coupon_recived, null);
        LinearLayout layoutDialog = ((LinearLayout) view.findViewById(R.id.layoutDialog));

        final Dialog dialog = new Dialog(Utility.activity);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // Entry springs move the card to 15 dp from the left and a quarter of the screen height
        // down; exit springs move it to x 0 and a full screen height down, below the visible area.
        SpringAnimation springAnim = createSpring(layoutDialog, SpringAnimation.X, Util.dpToPx(15), 2500f, 0.5f);
        SpringAnimation springAnim2 = createSpring(layoutDialog, SpringAnimation.Y, Utility.activity.getResources().getDisplayMetrics().heightPixels / 4, 2500f, 0.5f);

        SpringAnimation slideOutX = createSpring(layoutDialog, SpringAnimation.X, 0, 2500f, 0.5f);
        SpringAnimation slideOutY = createSpring(layoutDialog, SpringAnimation.Y, Utility.activity.getResources().getDisplayMetrics().heightPixels, 2500f, 0.5f);

        // A full-screen transparent window lets the card travel freely across the screen during
        // the springs.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // Right after show, the card jumps with zero duration to one screen height above the top,
        // so the springs started 500 ms later drop it in from above.
        layoutDialog.animate().x(0).y(-Utility.activity.getResources().getDisplayMetrics().heightPixels).setDuration(0).start();

        Constant.handler.postDelayed(() -> {
            springAnim.start();
            springAnim2.start();
        }, 500);

        TextView tvReferCouponMessage = ((TextView) view.findViewById(R.id.tvReferCouponMessage));
        ImageView ivRefer = ((ImageView) view.findViewById(com.gogreencabspassenger.R.id.ivRefer));
        Button btnVersionUpdate = ((Button) view.findViewById(R.id.btnVersionUpdate));
        tvReferCouponMessage.setText(couponText);
        ivRefer.setImageDrawable(Utility.activity.getResources().getDrawable(couponType == 0 ? R.drawable.refer_image_two : R.drawable.refer_image_one));
        // The dialog is not cancelable, so this button is its only way out: after 150 ms the card
        // springs off the bottom and 100 ms later the dialog is cancelled.
        btnVersionUpdate.setOnClickListener(v -> Constant.handler.postDelayed(() -> {
            slideOutX.start();
            slideOutY.start();
            Constant.handler.postDelayed(() -> {
                dialog.cancel();
            }, 100);
        }, 150));
    }


    /**
     * Shows a non-cancelable bottom sheet before filling it. A null title or message hides that
     * view, and the later setText(null) does not make it visible again. OK calls onSuccess and
     * Cancel calls onCancel with the sheet; neither closes it, so the callback or the caller must
     * dismiss the returned dialog.
     */
    public Dialog buildDialogMessage(CallbackMessage callback, String title, String message, boolean cancelTextVisibility) {
        BottomSheetDialog bottomSheetCancelTripDialog = new BottomSheetDialog(Utility.activity, R.style.TransparentDialog);
        bottomSheetCancelTripDialog.setCancelable(false);
        View sheetCancel = Utility.activity.getLayoutInflater().inflate(R.layout.activity_main_cancel_booking, null);
        bottomSheetCancelTripDialog.setContentView(sheetCancel);
        bottomSheetCancelTripDialog.show();


        if (null == title)
            sheetCancel.findViewById(R.id.Text_Trip_Title).setVisibility(View.GONE);
        if (null == message)
            sheetCancel.findViewById(R.id.Text_Trip_Message).setVisibility(View.GONE);

        TextView tripTitle = sheetCancel.findViewById(R.id.Text_Trip_Title);
        TextView tripMessage = sheetCancel.findViewById(R.id.Text_Trip_Message);

        tripTitle.setText(title);
        tripMessage.setText(message);

        Button Button_Cancel_Booking_YES = sheetCancel.findViewById(R.id.btn_cancel_booking_YES);
        Button Button_Cancel_Booking_NO = sheetCancel.findViewById(R.id.btn_cancel_booking_NO);

        Button_Cancel_Booking_YES.setText(MyApplication.getAppContext().getString(R.string.ActivityMainOk));
        Button_Cancel_Booking_YES.setOnClickListener(view -> callback.onSuccess(bottomSheetCancelTripDialog));


        Button_Cancel_Booking_NO.setText(MyApplication.getAppContext().getString(R.string.Cancel));

        // With cancelTextVisibility false, only the OK button remains, so onCancel can never fire.
        if (cancelTextVisibility)
            Button_Cancel_Booking_NO.setVisibility(View.VISIBLE);
        else
            Button_Cancel_Booking_NO.setVisibility(View.GONE);
        Button_Cancel_Booking_NO.setOnClickListener(view -> callback.onCancel(bottomSheetCancelTripDialog));

        return bottomSheetCancelTripDialog;
    }

    /**
     * Same sheet as the overload above, but the two button labels come from textYes and textNo
     * instead of the fixed OK and Cancel strings.
     */
    public Dialog buildDialogMessage(CallbackMessage callback, String title, String message, String textYes, String textNo, boolean cancelTextVisibility) {
        BottomSheetDialog bottomSheetCancelTripDialog = new BottomSheetDialog(Utility.activity, R.style.TransparentDialog);
        bottomSheetCancelTripDialog.setCancelable(false);
        View sheetCancel = Utility.activity.getLayoutInflater().inflate(R.layout.activity_main_cancel_booking, null);
        bottomSheetCancelTripDialog.setContentView(sheetCancel);
        bottomSheetCancelTripDialog.show();


        if (null == title)
            sheetCancel.findViewById(R.id.Text_Trip_Title).setVisibility(View.GONE);
        if (null == message)
            sheetCancel.findViewById(R.id.Text_Trip_Message).setVisibility(View.GONE);

        TextView tripTitle = sheetCancel.findViewById(R.id.Text_Trip_Title);
        TextView tripMessage = sheetCancel.findViewById(R.id.Text_Trip_Message);

        tripTitle.setText(title);
        tripMessage.setText(message);

        Button Button_Cancel_Booking_YES = sheetCancel.findViewById(R.id.btn_cancel_booking_YES);
        Button Button_Cancel_Booking_NO = sheetCancel.findViewById(R.id.btn_cancel_booking_NO);

        Button_Cancel_Booking_YES.setText(textYes);

        Button_Cancel_Booking_YES.setOnClickListener(view -> callback.onSuccess(bottomSheetCancelTripDialog));

        Button_Cancel_Booking_NO.setText(textNo);

        if (cancelTextVisibility)
            Button_Cancel_Booking_NO.setVisibility(View.VISIBLE);
        else
            Button_Cancel_Booking_NO.setVisibility(View.GONE);
        Button_Cancel_Booking_NO.setOnClickListener(view -> callback.onCancel(bottomSheetCancelTripDialog));

        return bottomSheetCancelTripDialog;
    }

    /**
     * Reuses the caller's sheet, replacing its content and opening it fully expanded. The police
     * button dials Constants.CountryPoliceCall only when CALL_PHONE is granted; otherwise it
     * requests the permission with request code 1 and leaves the sheet open, so the user has to
     * tap again after granting.
     */
    public BottomSheetDialog buildSosScreen(BottomSheetDialog bottomSheetSosDialog, String sosMessage) {

        bottomSheetSosDialog.setCancelable(false);
        View sheetSos = Utility.activity.getLayoutInflater().inflate(R.layout.activity_main_sos, null);
        bottomSheetSosDialog.setContentView(sheetSos);
        bottomSheetSosDialog.show();

        bottomSheetSosDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        TextView text_Sos_Title = (TextView) sheetSos.findViewById(R.id.Text_Sos_Title);

        ImageView image_Sos_Alert = (ImageView) sheetSos.findViewById(R.id.Image_Sos_Alert);
        View Text_Sos_Close = sheetSos.findViewById(R.id.Text_Sos_Close);
        Text_Sos_Close.setOnClickListener(view -> bottomSheetSosDialog.cancel());

        Button btn_Sos_Call_Police = (Button) sheetSos.findViewById(R.id.btn_Sos_Call_Police);
        btn_Sos_Call_Police.setText(bottomSheetSosDialog.getContext().getResources().getText(R.string.call_police) + " " + Constants.CountryPoliceCall);
        btn_Sos_Call_Police.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(Utility.activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Util.MakeCall(Constants.CountryPoliceCall);
                bottomSheetSosDialog.cancel();
            } else {
                ActivityCompat.requestPermissions(Utility.activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        });

        View btn_Sos_Call_Notify_Emergent_Call = sheetSos.findViewById(R.id.btn_Sos_Call_Notify_Emergent_Call);
        // The request is sent only when the dashboard model, both booking ids, the driver id and
        // the driver phone are all present; otherwise the tap does nothing and the sheet stays as
        // it is.
        btn_Sos_Call_Notify_Emergent_Call.setOnClickListener(view -> {


            if (CommonUtils.modelUserDashBoard != null) {
                if (CommonUtils.modelUserDashBoard.getBooking() != null && CommonUtils.modelUserDashBoard.getBooking().getBookingId() != null && CommonUtils.modelUserDashBoard.getBooking().getdBookId() != null) {
                    if (CommonUtils.modelUserDashBoard.getBooking().getDriverData() != null && CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverId() != null && CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverPhone() != null) {
                        sosAlertApiCall(bottomSheetSosDialog, text_Sos_Title, image_Sos_Alert, sosMessage, CommonUtils.modelUserDashBoard.getBooking().getBookingId(),
                                CommonUtils.modelUserDashBoard.getBooking().getdBookId(), CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverName(),
                                CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverPhone());
                    }

                }
            }
        });

        return bottomSheetSosDialog;
    }

    /**
     * Each entry of allContactPhoneList must hold a country code and a number separated by a
     * space. On Add, the entry at AdapterChooseContactList.selectePosition is split at the spaces,
     * index 0 becoming the code and index 1 the number, and onAdd receives them with the contact
     * name.
     */
    public BottomSheetDialog buildContactList(CallbackMessage callback, BottomSheetDialog bottomSheetSosDialog, ArrayList<String> allContactPhoneList, String name) {

        bottomSheetSosDialog.setCancelable(false);
        View sheetSos = Utility.activity.getLayoutInflater().inflate(R.layout.dialog_contact_list, null);
        bottomSheetSosDialog.setContentView(sheetSos);
        bottomSheetSosDialog.show();

        bottomSheetSosDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        RecyclerView rvContactList = (RecyclerView) sheetSos.findViewById(R.id.rvContactList);
        Button btn_add = (Button) sheetSos.findViewById(R.id.btn_add);
        Button btn_cancel = (Button) sheetSos.findViewById(R.id.btn_cancel);

        ((TextView) sheetSos.findViewById(R.id.tvContactName)).setText(name);
        rvContactList.setLayoutManager(new LinearLayoutManager(Utility.activity));
        rvContactList.setHasFixedSize(true);

        // One-element arrays let the adapter callbacks, which can capture only effectively final
        // locals, store the latest code and number; the Add handler then overwrites both from the
        // selected list entry.
        final String[] countryCode = {""};
        final String[] contactNumber = {""};

        AdapterChooseContactList adapterChooseContactList = new AdapterChooseContactList(allContactPhoneList, new AdapterChooseContactList.OnRadioSelect() {
            @Override
            public void Checked(int position, String id, String area) {
                countryCode[0] = id;
                contactNumber[0] = area;
            }

            @Override
            public void OnTextChanged(int position, String id, String area) {
                countryCode[0] = id;
                contactNumber[0] = area;

            }
        });
        rvContactList.setAdapter(adapterChooseContactList);
        adapterChooseContactList.notifyDataSetChanged();

        btn_add.setOnClickListener(view -> {

                countryCode[0] = allContactPhoneList.get(AdapterChooseContactList.selectePosition).split(" ")[0];
                contactNumber[0] = allContactPhoneList.get(AdapterChooseContactList.selectePosition).split(" ")[1];

            callback.onAdd(bottomSheetSosDialog, countryCode[0], contactNumber[0], name);
        });

        btn_cancel.setOnClickListener(view -> {
            callback.onCancel(bottomSheetSosDialog);
        });

        return bottomSheetSosDialog;
    }


    /**
     * The reason list depends on the flags: taxi only (1, 0) gives eight reasons, tow only (0, 1)
     * eight, neither (0, 0) five, and any other pair, such as both 1, leaves the list empty.
     * Submit stays disabled until a reason is tapped.
     */
    public BottomSheetDialog buildCancelReasonDialog(CallbackMessage callback, BottomSheetDialog bottomSheetCancelTripDialog, int isTaxi, int isTow) {
        ArrayList<String> list = new ArrayList<>();

        LayoutInflater inflater = (LayoutInflater) MyApplication.getAppContext().getSystemService(MyApplication.getAppContext().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cancel_trip_reasons, null);

        bottomSheetCancelTripDialog.setContentView(view);
        // Showing a dialog on an activity that is finishing can fail, so the sheet is only shown
        // while the activity is still live.
        if (!Utility.activity.isFinishing())
            bottomSheetCancelTripDialog.show();
        bottomSheetCancelTripDialog.setCancelable(false);
        bottomSheetCancelTripDialog.getBehavior().setDraggable(false);

        Button btnSubmitReason = (Button) view.findViewById(R.id.btnSubmitReason);
        RecyclerView rvCancelReason = (RecyclerView) view.findViewById(R.id.rvCancelReason);

        btnSubmitReason.setEnabled(false);

        if (isTaxi == 1 && isTow == 0) {
            list.add(Utility.activity.getString(R.string.cancel_reason_taxi_one));
            list.add(Utility.activity.getString(R.string.cancel_reason_taxi_two));
            list.add(Utility.activity.getString(R.string.cancel_reason_taxi_three));
            list.add(Utility.activity.getString(R.string.cancel_reason_taxi_four));
            list.add(Utility.activity.getString(R.string.cancel_reason_taxi_five));
            list.add(Utility.activity.getString(R.string.cancel_reason_taxi_six));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_one));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_five));
        } else if (isTaxi == 0 && isTow == 1) {
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_one));
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_two));
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_three));
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_four));
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_five));
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_six));
            list.add(Utility.activity.getString(R.string.cancel_reason_tow_seven));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_five));
        } else if (isTaxi == 0 && isTow == 0) {
            list.add(Utility.activity.getString(R.string.cancle_reason_message_one));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_two));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_three));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_four));
            list.add(Utility.activity.getString(R.string.cancle_reason_message_five));
        }
        rvCancelReason.setLayoutManager(new LinearLayoutManager(Utility.activity));
        // Each tap reports the reason through onAdd with empty extra fields, enables Submit and
        // swaps its tint for the gradient background; the adapter is redrawn 60 ms later on
        // Constant.handler.
        rvCancelReason.setAdapter(adapterCancelReason = new AdapterCancelReason(list, itemClickListener = reason -> {

            callback.onAdd(bottomSheetCancelTripDialog, reason, "", "");
            btnSubmitReason.setEnabled(true);
            btnSubmitReason.setBackgroundTintList(null);
            btnSubmitReason.setBackgroundDrawable(Utility.activity.getResources().getDrawable(R.drawable.blue_gradient));
            Constant.handler.postDelayed(() -> adapterCancelReason.notifyDataSetChanged(), 60);
        }));

        // Submit reports onSuccess first and then cancels the sheet itself, so the callback still
        // has the sheet available when it runs.
        btnSubmitReason.setOnClickListener(v ->

        {
            callback.onSuccess(bottomSheetCancelTripDialog);
            bottomSheetCancelTripDialog.cancel();
        });


        return bottomSheetCancelTripDialog;
    }


    private void sosAlertApiCall(BottomSheetDialog bottomSheetSosDialog, TextView text_Sos_Title, ImageView image_Sos_Alert, String sosMessage, String bookingId, String dBookId, String driverName, String driverPhone) {
        // The body combines the user id and current location from CommonUtils with the booking and
        // driver fields, which are read straight from CommonUtils.modelUserDashBoard;
        // buildSosScreen checks those fields before calling here.
        JsonObject job = new JsonObject();
        job.addProperty("userId", CommonUtils.UserId);
        job.addProperty("companyId", 4);
        job.addProperty("lat", CommonUtils.CurrentLat);
        job.addProperty("long", CommonUtils.CurrentLng);
        job.addProperty("isEmergency", true);

        // Signature is Util.CreateMD5 of the six-character salt from Util.GetRandomNumber(6)
        // joined with a fixed string; it goes as the first argument of sendTextOtp while the salt
        // travels inside the body.
        String Salt = Util.GetRandomNumber(6);
        String Signature = Util.CreateMD5(Salt + "YOUR_SMS_SECRET_KEY");

        job.addProperty("salt", Salt);
        job.addProperty("salt", Salt);
        job.addProperty("hasKey", Util.hashForSmsVerification());
        job.addProperty("bookingId", CommonUtils.modelUserDashBoard.getBooking().getBookingId());
        job.addProperty("driverId", CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverId());
        job.addProperty("driverName", CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverName());
        job.addProperty("driverMobile", CommonUtils.modelUserDashBoard.getBooking().getDriverData().getDriverPhone());
        job.addProperty("dBookId", CommonUtils.modelUserDashBoard.getBooking().getdBookId());


        Api.CreateNodeApiCommand(false).sendTextOtp(Signature, job).enqueue(new Callback<JsonObject>() {
            // A successful HTTP reply with status true shows a toast and closes the sheet; status
            // false restyles the sheet as failed and keeps it open; a non-2xx reply is passed on
            // to onFailure with a null throwable, so the failure styling lives in one place.
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (response.body().get("status").getAsBoolean()) {
                        Toast.makeText(Utility.activity, Utility.activity.getString(R.string.alert_sent_successfully), Toast.LENGTH_LONG).show();
                        bottomSheetSosDialog.cancel();
                    } else {
                        text_Sos_Title.setText(Utility.activity.getString(R.string.alert_sent_failed));
                        image_Sos_Alert.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.ic_close));
                        image_Sos_Alert.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.colorWhite)));
                        image_Sos_Alert.setBackground(Utility.activity.getResources().getDrawable(R.drawable.background_round));
                        image_Sos_Alert.setBackgroundTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.btn_end_blue_color)));
                        text_Sos_Title.setText(Utility.activity.getString(R.string.alert_sent_failed));
                        text_Sos_Title.setTextColor(Utility.activity.getResources().getColor(R.color.btn_end_blue_color));
                    }
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure leaves the sheet open with the failed title, a white close icon on a
                // round blue background and blue title text, so the user can retry from the same
                // button.
                text_Sos_Title.setText(Utility.activity.getString(R.string.alert_sent_failed));
                image_Sos_Alert.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.ic_close));
                image_Sos_Alert.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.colorWhite)));
                image_Sos_Alert.setBackground(Utility.activity.getResources().getDrawable(R.drawable.background_round));
                image_Sos_Alert.setBackgroundTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.btn_end_blue_color)));
                text_Sos_Title.setTextColor(Utility.activity.getResources().getColor(R.color.btn_end_blue_color));

            }
        });
    }


    /**
     * The picker's values run from 0 to genderArray.length - 1, and the displayed values are the
     * labels themselves. Confirming passes the index as a string plus the label at that index; the
     * dialog is shown here but stays open until the callback closes it.
     */
    public Dialog getGenderPickerDialog(CallbackOutstationDate callback) {
        Dialog dialog = buildDialogViewOutstaionDate(R.layout.dialog_select_gender, 2);
        NumberPicker numberGender = (NumberPicker) dialog.findViewById(R.id.numberGender);
        TextView btnGender = (TextView) dialog.findViewById(R.id.btnGender);
        numberGender.setMinValue(0); //from array values
        numberGender.setMaxValue(CommonUtils.genderArray.length - 1); //to array values
        numberGender.setDisplayedValues(CommonUtils.genderArray);
        numberGender.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int position) {
                return null;
            }
        });


        btnGender.setOnClickListener(view -> {
            numberGender.getValue();
            int position = numberGender.getValue();
            callback.onConfirm(dialog, String.valueOf(position), CommonUtils.genderArray[position]);
        });


        dialog.show();
        dialog.setCancelable(true);
        return dialog;
    }


    public Dialog buildDialogOutstaionDatePicker(String startTime, String endTime, int bookingTyoe, boolean isOneWay, CallbackOutstationDate callback) {
        // If either time fails to parse, the exception is caught and tripHour and tripMinute keep
        // their earlier values: 0 on a fresh instance, or whatever an earlier call on this
        // instance left.
        Date start = null, end = null;
        try {
            start = Constants.ServerDateFormat.parse(startTime);
            end = Constants.ServerDateFormat.parse(endTime);
            long difference = end.getTime() - start.getTime();
            tripHour = (int) (difference / (1000 * 60 * 60));
            tripMinute = difference / (1000 * 60);
            tripMinute = tripMinute + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog returned at the end of this method has not been shown yet; the caller must
        // call show on it.
        Dialog dialog = buildDialogViewOutstaionDate(R.layout.dialog_datepicker_outstation, 2);
        tvPackage = (TextView) dialog.findViewById(R.id.tvPackage);
        tvLeaveOnDate = (TextView) dialog.findViewById(R.id.tvLeaveOnDate);
        TextView tvNext = (TextView) dialog.findViewById(R.id.tvNext);
        TextView btn_Date_Time_Confirm = (TextView) dialog.findViewById(R.id.btn_Date_Time_Confirm);

        TabLayout tabLayoutOutstaion = (TabLayout) dialog.findViewById(R.id.tabLayoutOutstaion);

        RelativeLayout Rel_MainView = (RelativeLayout) dialog.findViewById(R.id.Rel_MainView);
        TextView tvSyatemTitle = (TextView) dialog.findViewById(com.gogreencabspassenger.R.id.tvTitle);
        LinearLayout Relative_MainView = (LinearLayout) dialog.findViewById(R.id.Relative_MainView);

        LinearLayout llLeaveOn = (LinearLayout) dialog.findViewById(R.id.llLeaveOn);
        LinearLayout llReturnBy = (LinearLayout) dialog.findViewById(R.id.llReturnBy);

        //  leave on date picker
        NumberPicker numLeaveDate = (NumberPicker) dialog.findViewById(R.id.numLeaveDate);
        NumberPicker numLeaveHour = (NumberPicker) dialog.findViewById(R.id.numLeaveHour);
        NumberPicker numLeaveMin = (NumberPicker) dialog.findViewById(R.id.numLeaveMin);


        //  return by date picker
        NumberPicker numReturnDate = (NumberPicker) dialog.findViewById(R.id.numReturnDate);
        NumberPicker numReturnHour = (NumberPicker) dialog.findViewById(R.id.numReturnHour);
        NumberPicker numReturnMin = (NumberPicker) dialog.findViewById(R.id.numReturnMin);

        // Tapping the dimmed backdrop dismisses the dialog; the empty listener on the inner layout
        // consumes taps so that touches on the content don't close it.
        Rel_MainView.setOnClickListener(v -> {
            dialog.dismiss();
        });
        Relative_MainView.setOnClickListener(v -> {
        });

        // Tab 0 is leave-on; tab 1, return-by, exists only for round trips. A one-way trip instead
        // gets its own title and Confirm in place of Next.
        tabLayoutOutstaion.addTab(tabLayoutOutstaion.newTab().setText(Utility.activity.getString(R.string.leave_on)));
        if (!isOneWay)
            tabLayoutOutstaion.addTab(tabLayoutOutstaion.newTab().setText(Utility.activity.getString(R.string.return_by)));
        else {
            tvSyatemTitle.setText(Utility.activity.getString(R.string.schedule_one_way_trip));
            tvNext.setText(Utility.activity.getString(R.string.ActivityMainBtnConfirm));
        }

        tabLayoutOutstaion.setTabGravity(TabLayout.GRAVITY_FILL);

        // The leave-on pickers are always filled first, because both the return-by setup and the
        // tab handlers read the arrLeaveOn lists.
        setLeaveOnDateView(numLeaveDate, startTime, numLeaveHour, numLeaveMin);
        // bookingTyoe 1 opens on the leave-on side. Any other value opens on return-by, labels the
        // leave-on tab with the start time in dd MMM HH:mm, and seeds the return pickers from
        // endTime and startTime.
        if (bookingTyoe == 1) {

            tabLayoutOutstaion.getTabAt(0).select();

            llLeaveOn.setVisibility(View.VISIBLE);
            llReturnBy.setVisibility(View.GONE);

            tvNext.setVisibility(View.VISIBLE);

            tvLeaveOnDate.setVisibility(View.VISIBLE);
            btn_Date_Time_Confirm.setVisibility(View.GONE);
            tvPackage.setVisibility(View.GONE);
        } else {
            tabLayoutOutstaion.getTabAt(1).select();
            String currentDate = changeDateFromat(startTime, "yyyy-MM-dd HH:mm:ss", "dd MMM HH:mm");
            tabLayoutOutstaion.getTabAt(0).setText(Utility.activity.getString(R.string.leave_on) + "\n" + (currentDate));
            Log.d("apdsdfbvd", "7 " + currentDate);

            setReturnDateView(numReturnDate, numReturnHour, numReturnMin, endTime, startTime);

            llReturnBy.setVisibility(View.VISIBLE);
            llLeaveOn.setVisibility(View.GONE);

            btn_Date_Time_Confirm.setVisibility(View.VISIBLE);
            tvPackage.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);

            tvLeaveOnDate.setVisibility(View.GONE);
        }

        tabLayoutOutstaion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Returning to tab 0 drops the date line from its label. Selecting return-by
                // rebuilds the return pickers from the current leave-on choice, with the end
                // placed tripHour hours later.
                if (tab.getPosition() == 0) {
                    tabLayoutOutstaion.getTabAt(0).setText(Utility.activity.getString(R.string.leave_on));
                    llLeaveOn.setVisibility(View.VISIBLE);
                    llReturnBy.setVisibility(View.GONE);

                    btn_Date_Time_Confirm.setVisibility(View.GONE);
                    tvPackage.setVisibility(View.GONE);

                    tvNext.setVisibility(View.VISIBLE);

                    tvLeaveOnDate.setVisibility(View.VISIBLE);
                } else {

                    btn_Date_Time_Confirm.setVisibility(View.VISIBLE);

                    tvPackage.setVisibility(View.VISIBLE);

                    tvNext.setVisibility(View.GONE);

                    tvLeaveOnDate.setVisibility(View.GONE);

                    String startDateString = "";
                    if (arrLeaveOnHours.size() > 0 && arrLeaveOnMin.size() > 0) {
                        String sDate = arrLeaveOnDate.get(numLeaveDate.getValue());
                        String sHour = arrLeaveOnHours.get(numLeaveHour.getValue());
                        String sMinute = arrLeaveOnMin.get(numLeaveMin.getValue());

                        startDateString = getLeaveOnDate(sDate, sHour, sMinute);

                        String retuenDate = arrLeaveOnDate.get(numLeaveDate.getValue());
                        String returnByHour = arrLeaveOnHours.get(numLeaveHour.getValue());
                        String minute = arrLeaveOnMin.get(numLeaveMin.getValue());

                        String endTime = getReturnByDate(retuenDate, returnByHour, minute, tripHour);
                        setReturnDateView(numReturnDate, numReturnHour, numReturnMin, endTime, startDateString);
                    }

                    llReturnBy.setVisibility(View.VISIBLE);
                    llLeaveOn.setVisibility(View.GONE);

                    // If the leave-on lists were empty, startDateString is still empty,
                    // changeDateFromat returns an empty string and the label shows only the
                    // caption and a line break.
                    String currentDate = changeDateFromat(startDateString, "yyyy-MM-dd HH:mm:ss", "dd MMM HH:mm");
                    tabLayoutOutstaion.getTabAt(0).setText(Utility.activity.getString(R.string.leave_on) + "\n" + (currentDate));
                    Log.d("apdsdfbvd", "8 " + currentDate);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // getStringDate always formats with Constants.ServerDateFormat, so its pattern argument
        // doesn't change selectLeaveOnDate. A one-way trip confirms at once with an empty return
        // string; a round trip switches to tab 1, which also runs the tab listener, and rebuilds
        // the return pickers from the chosen start.
        tvNext.setOnClickListener(v -> {
            tvPackage.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            tvLeaveOnDate.setVisibility(View.GONE);
            String sDate = arrLeaveOnDate.get(numLeaveDate.getValue());
            String sHour = arrLeaveOnHours.get(numLeaveHour.getValue());
            String sMinute = arrLeaveOnMin.get(numLeaveMin.getValue());

            String startDateString = getLeaveOnDate(sDate, sHour, sMinute);
            selectLeaveOnDate = getStringDate(sDate, sHour, sMinute, "yyyy-MM-dd HH:mm");

            if (isOneWay) {
                callback.onConfirm(dialog, selectLeaveOnDate, "");
            } else {
                tabLayoutOutstaion.getTabAt(1).select();
                btn_Date_Time_Confirm.setVisibility(View.VISIBLE);

                String retuenDate = arrLeaveOnDate.get(numLeaveDate.getValue());
                String reurnHour = arrLeaveOnHours.get(numLeaveHour.getValue());
                String returnMinute = arrLeaveOnMin.get(numLeaveMin.getValue());
                String returnByDate = getReturnByDate(retuenDate, reurnHour, returnMinute, tripHour);

                setReturnDateView(numReturnDate, numReturnHour, numReturnMin, returnByDate, startDateString);

                llReturnBy.setVisibility(View.VISIBLE);
                llLeaveOn.setVisibility(View.GONE);
            }


        });

        // Confirm does nothing until both minute lists have entries; then it sends the leave-on
        // and return-by strings built from the current picker values.
        btn_Date_Time_Confirm.setOnClickListener(v -> {
            if (arrLeaveOnMin.size() > 0 && arrReturnByMin.size() > 0) {
                selectLeaveOnDate = getStringDate(arrLeaveOnDate.get(numLeaveDate.getValue()), arrLeaveOnHours.get(numLeaveHour.getValue()),
                        arrLeaveOnMin.get(numLeaveMin.getValue()), "yyyy-MM-dd HH:mm:ss");

                selectReturnByByDate = getStringDate(arrReturnByDate.get(numReturnDate.getValue()), arrReturnByHours.get(numReturnHour.getValue()),
                        arrReturnByMin.get(numReturnMin.getValue()), "yyyy-MM-dd HH:mm:ss");
                callback.onConfirm(dialog, selectLeaveOnDate, selectReturnByByDate);
            }

        });

        // While any one of the three return pickers is being dragged or flung, the other two stop
        // wrapping and the tab layout stops taking clicks; both are restored when the picker goes
        // idle. The hour and minute pickers below follow the same rule.
        numReturnDate.setOnScrollListener((numberPicker, i) -> {
            if (i == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                    || i == NumberPicker.OnScrollListener.SCROLL_STATE_FLING) {
                numReturnHour.setWrapSelectorWheel(false);
                numReturnMin.setWrapSelectorWheel(false);
                tabLayoutOutstaion.setClickable(false);
            } else {
                numReturnHour.setWrapSelectorWheel(true);
                numReturnMin.setWrapSelectorWheel(true);
                tabLayoutOutstaion.setClickable(true);
            }
        });

        numReturnHour.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker numberPicker, int i) {
                if (i == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || i == NumberPicker.OnScrollListener.SCROLL_STATE_FLING) {
                    numReturnDate.setWrapSelectorWheel(false);
                    numReturnMin.setWrapSelectorWheel(false);
                    tabLayoutOutstaion.setClickable(false);
                } else {
                    numReturnDate.setWrapSelectorWheel(true);
                    numReturnMin.setWrapSelectorWheel(true);
                    tabLayoutOutstaion.setClickable(true);
                }
            }
        });

        numReturnMin.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker numberPicker, int i) {
                if (i == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || i == NumberPicker.OnScrollListener.SCROLL_STATE_FLING) {
                    numReturnDate.setWrapSelectorWheel(false);
                    numReturnHour.setWrapSelectorWheel(false);
                    tabLayoutOutstaion.setClickable(false);
                } else {
                    numReturnDate.setWrapSelectorWheel(true);
                    numReturnHour.setWrapSelectorWheel(true);
                    tabLayoutOutstaion.setClickable(true);
                }
            }
        });


        return dialog;
    }

    /**
     * Builds a titleless full-screen dialog over a semi-transparent backdrop with the
     * DialogAnimation window animation; it does not show the dialog.
     */
    private Dialog buildDialogViewOutstaionDate(int layout, int gravity) {
        final Dialog dialog = new Dialog(Utility.activity, R.style.DialogLevelCompleted);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }


    /**
     * Takes the date from Util.toCalendar and sets the hour, the minute and zero seconds; hour and
     * minute must be integer strings, so "09" and "30" give that date at 09:30:00. The result
     * always uses Constants.ServerDateFormat.
     */
    public String getStringDate(String dateString, String hour, String minute, String outputFormat) {
        Calendar c = Util.toCalendar(dateString);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        c.set(Calendar.MINUTE, Integer.parseInt(minute));
        c.set(Calendar.SECOND, 0);
        return Constants.ServerDateFormat.format(c.getTime());
    }

    /**
     * Like getStringDate but without clearing seconds, so any seconds Util.toCalendar parsed from
     * dateString stay in the result.
     */
    public String getLeaveOnDate(String dateString, String hour, String minute) {
        Calendar c = Util.toCalendar(dateString);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        c.set(Calendar.MINUTE, Integer.parseInt(minute));
        return Constants.ServerDateFormat.format(c.getTime());
    }

    /**
     * The hour is set first and tripHour is added after it, so the sum can roll into later days:
     * hour "22" with tripHour 5 lands at 03 on the next day. The minute is set last and comes from
     * the picker.
     */
    public String getReturnByDate(String dateString, String hour, String minute, int tripHour) {
        Calendar c = Util.toCalendar(dateString);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        c.add(Calendar.HOUR_OF_DAY, tripHour);
        c.set(Calendar.MINUTE, Integer.parseInt(minute));
        return Constants.ServerDateFormat.format(c.getTime());
    }


    /**
     * The earliest return date is startTime plus tripMinute minutes and the latest is endTime plus
     * 10 days; the list comes from Util.getListOfDate over that span. With a single entry
     * setMaxValue is skipped, so the picker keeps its previous maximum.
     */
    public void setReturnDateView(NumberPicker numReturnDate, NumberPicker numReturnHour, NumberPicker numReturnMin,
                                  String endTime, String startTime) {
        Calendar c = Util.toCalendar(startTime);
        c.setTimeInMillis(c.getTimeInMillis() + (long) (tripMinute * 60 * 1000));

        Calendar sDate = Util.toCalendar(endTime);
        sDate.add(Calendar.DATE, 10);
        arrReturnByDate.clear();
        arrReturnByDate = new ArrayList<>();
        arrReturnByDate = Util.getListOfDate(c, sDate);

        String[] strDayArray = new String[arrReturnByDate.size()];
        for (int i = 0; i < arrReturnByDate.size(); i++) {
            strDayArray[i] = Util.convertDateFormat(arrReturnByDate.get(i));
        }
        numReturnDate.setMinValue(0);
        if (strDayArray.length > 1)
            numReturnDate.setMaxValue(strDayArray.length - 1);
        numReturnDate.setWrapSelectorWheel(true);
        numReturnDate.setDisplayedValues(strDayArray);
        // Index 0 passes the earliest date string with its own time, so hours before it are left
        // out; any later date is reset to midnight, which offers every hour from 00 to 23.
        numReturnDate.setOnValueChangedListener((numberPicker, i, i1) -> {
            if (numberPicker.getValue() == 0) {
                setReturnHourView(numReturnDate, numReturnHour, arrReturnByDate.get(numberPicker.getValue()), startTime, numReturnMin);
            } else {
                Calendar calH = Util.toCalendar(arrReturnByDate.get(numberPicker.getValue()));
                calH.set(Calendar.HOUR_OF_DAY, 0);
                calH.set(Calendar.MINUTE, 0);
                setReturnHourView(numReturnDate, numReturnHour, Constants.ServerDateFormat.format(calH.getTime()), startTime, numReturnMin);
            }
            setPackageText(numReturnDate, numReturnHour, numReturnMin, startTime);
        });

        numReturnDate.setVisibility(View.GONE);
        numReturnDate.setVisibility(View.VISIBLE);

        // The first hour list is built from endTime itself rather than from the first date in the
        // list.
        setReturnHourView(numReturnDate, numReturnHour, endTime, startTime, numReturnMin);
    }

    /**
     * A minute above 45 before 23:00 is rounded up to the next full hour, so 14:50 becomes 15:00
     * and the hours offered run 15 to 23. At 23:50 there is no rounding, so only hour 23 and
     * minute 45 remain.
     */
    public void setReturnHourView(NumberPicker numReturnDate, NumberPicker numReturnHour, String selectDate,
                                  String startTime, NumberPicker numReturnMin) {

        Calendar c = Util.toCalendar(selectDate);
        if (c.get(Calendar.MINUTE) > 45 && c.get(Calendar.HOUR_OF_DAY) < 23)
            c.add(Calendar.MINUTE, 60 - c.get(Calendar.MINUTE));

        int currentHour = c.get(Calendar.HOUR_OF_DAY);
        arrReturnByHours.clear();
        arrReturnByHours = new ArrayList<>();
        for (int i = currentHour; i < 24; i++) {
            String fStr;
            if (i < 10)
                fStr = "0" + i;
            else
                fStr = "" + i;
            arrReturnByHours.add(fStr);
        }

        String[] strDayArray = new String[arrReturnByHours.size()];
        for (int i = 0; i < arrReturnByHours.size(); i++) {
            strDayArray[i] = arrReturnByHours.get(i);
        }
        numReturnHour.setMinValue(0);
        try {
            numReturnHour.setMaxValue(strDayArray.length - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        numReturnHour.setWrapSelectorWheel(true);
        numReturnHour.setDisplayedValues(strDayArray);

        // Minutes are rebuilt on each hour change: for the same hour as the captured time c, only
        // quarter marks at or after its minute are offered; any other hour gets 00, 15, 30 and 45.
        numReturnHour.setOnValueChangedListener((numberPicker, i, i1) -> {
            arrReturnByMin.clear();
            int currentMinte = c.get(Calendar.MINUTE);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int selectedHour = Integer.parseInt(arrReturnByHours.get(numberPicker.getValue()));
            if (hour == selectedHour) {
                if (currentMinte == 0) {
                    arrReturnByMin.add("00");
                    arrReturnByMin.add("15");
                    arrReturnByMin.add("30");
                    arrReturnByMin.add("45");
                } else if (currentMinte > 0 && currentMinte <= (1 * 15)) {
                    arrReturnByMin.add("15");
                    arrReturnByMin.add("30");
                    arrReturnByMin.add("45");
                } else if (currentMinte > (1 * 15) && currentMinte <= (2 * 15)) {
                    arrReturnByMin.add("30");
                    arrReturnByMin.add("45");
                } else if (currentMinte > (2 * 15) && currentMinte <= (3 * 15)) {
                    arrReturnByMin.add("45");
                } else {
                    arrReturnByMin.add("45");
                }
            } else {
                arrReturnByMin.clear();
                arrReturnByMin.add("00");
                arrReturnByMin.add("15");
                arrReturnByMin.add("30");
                arrReturnByMin.add("45");
            }

            setPackageText(numReturnDate, numReturnHour, numReturnMin, startTime);
            setReturnMinView(numReturnDate, numReturnHour, numReturnMin, startTime);
        });
        numReturnHour.setVisibility(View.VISIBLE);

        // Initial minutes for the first hour, for example minute 20 gives 30 and 45, and minute 0
        // gives all four. A minute above 45 survives rounding only at hour 23, and then the single
        // option is 45.
        arrReturnByMin.clear();
        int currentMinte = c.get(Calendar.MINUTE);
        if (currentMinte == 0) {
            arrReturnByMin.add("00");
            arrReturnByMin.add("15");
            arrReturnByMin.add("30");
            arrReturnByMin.add("45");
        } else if (currentMinte > 0 && currentMinte <= (1 * 15)) {
            arrReturnByMin.add("15");
            arrReturnByMin.add("30");
            arrReturnByMin.add("45");
        } else if (currentMinte > (1 * 15) && currentMinte <= (2 * 15)) {
            arrReturnByMin.add("30");
            arrReturnByMin.add("45");
        } else if (currentMinte > (2 * 15) && currentMinte <= (3 * 15)) {
            arrReturnByMin.add("45");
        } else {
            arrReturnByMin.add("45");
        }

        setReturnMinView(numReturnDate, numReturnHour, numReturnMin, startTime);
    }


    /**
     * Reads the three selected return entries and passes them with startTime to
     * Util.getPackageHour; the result and the package caption go into tvPackage.
     */
    public void setPackageText(NumberPicker numReturnDate, NumberPicker numReturnHour, NumberPicker numReturnMin, String startTime) {
        String returnByDate = arrReturnByDate.get(numReturnDate.getValue());
        String returnByHour = arrReturnByHours.get(numReturnHour.getValue());
        String returnByMinute = arrReturnByMin.get(numReturnMin.getValue());
        tvPackage.setText(Util.getPackageHour(returnByDate, returnByHour, returnByMinute, startTime) + " " +
                MyApplication.getAppContext().getString(R.string.ActivityMainPackageCapital));
    }

    /**
     * Loads the current arrReturnByMin into the minute picker and then refreshes the package text.
     * The quarter rules above always leave at least one minute option.
     */
    public void setReturnMinView(NumberPicker numReturnDate, NumberPicker numReturnHour, NumberPicker numReturnMin, String startTime) {

        String[] strDayArray = new String[arrReturnByMin.size()];
        for (int i = 0; i < arrReturnByMin.size(); i++) {
            strDayArray[i] = arrReturnByMin.get(i);
        }
        numReturnMin.setMinValue(0);
        try {
            numReturnMin.setMaxValue(strDayArray.length - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        numReturnMin.setWrapSelectorWheel(true);
        numReturnMin.setDisplayedValues(strDayArray);

        numReturnMin.setVisibility(View.GONE);
        numReturnMin.setVisibility(View.VISIBLE);

        setPackageText(numReturnDate, numReturnHour, numReturnMin, startTime);
    }

    //  Leave on picker method
    public void setLeaveOnDateView(NumberPicker numLeaveDate, String startTime, NumberPicker numLeaveHour, NumberPicker numLeaveMin) {
        // The leave-on dates run from startTime to seven days later, as returned by
        // Util.getListOfDate, and the picker index follows that list.
        Calendar c = Util.toCalendar(startTime);

        Calendar sDate = Util.toCalendar(startTime);
        sDate.add(Calendar.DATE, 7);
        arrLeaveOnDate.clear();
        arrLeaveOnDate = Util.getListOfDate(c, sDate);

        String[] strDayArray = new String[arrLeaveOnDate.size()];
        for (int i = 0; i < arrLeaveOnDate.size(); i++) {
            strDayArray[i] = Util.convertDateFormat(arrLeaveOnDate.get(i));
        }
        numLeaveDate.setMinValue(0);
        numLeaveDate.setMaxValue(strDayArray.length - 1);
        numLeaveDate.setWrapSelectorWheel(true);
        numLeaveDate.setDisplayedValues(strDayArray);

        // As on the return side, index 0 keeps the start time so earlier hours are excluded, while
        // later dates start at midnight and offer all hours; the start line is then refreshed.
        numLeaveDate.setOnValueChangedListener((numberPicker, i, i1) -> {
            if (numberPicker.getValue() == 0)
                setLeaveOnHourView(numLeaveHour, arrLeaveOnDate.get(numberPicker.getValue()), numLeaveDate, numLeaveMin);
            else {
                Calendar calH = Util.toCalendar(arrLeaveOnDate.get(numberPicker.getValue()));
                calH.set(Calendar.HOUR_OF_DAY, 0);
                calH.set(Calendar.MINUTE, 0);

                setLeaveOnHourView(numLeaveHour, Constants.ServerDateFormat.format(calH.getTime()), numLeaveDate, numLeaveMin);
            }

            setLeaveOndateText(numLeaveDate, numLeaveHour, numLeaveMin);

        });

        numLeaveDate.setVisibility(View.GONE);
        numLeaveDate.setVisibility(View.VISIBLE);

        setLeaveOnHourView(numLeaveHour, startTime, numLeaveDate, numLeaveMin);
    }

    public void setLeaveOnHourView(NumberPicker numLeaveHour, String sartTime, NumberPicker numLeaveDate,
                                   NumberPicker numLeaveMin) {

        Calendar c = Util.toCalendar(sartTime);
        // A start minute above 60 - gapBetweenMin (57 with a gap of 3) before 23:00 rolls up to
        // the next full hour: 10:58 becomes 11:00 and the hours run 11 to 23.
        if (c.get(Calendar.MINUTE) > 60 - gapBetweenMin && c.get(Calendar.HOUR_OF_DAY) < 23)
            c.add(Calendar.MINUTE, 60 - c.get(Calendar.MINUTE));
        int currentHour = c.get(Calendar.HOUR_OF_DAY);

        arrLeaveOnHours.clear();
        arrLeaveOnHours = new ArrayList<>();
        for (int i = currentHour; i < 24; i++) {
            String fStr;
            if (i < 10)
                fStr = "0" + i;
            else
                fStr = "" + i;
            arrLeaveOnHours.add(fStr);
        }

        String[] strDayArray = new String[arrLeaveOnHours.size()];
        for (int i = 0; i < arrLeaveOnHours.size(); i++) {
            strDayArray[i] = arrLeaveOnHours.get(i);
        }
        Calendar calMax = Util.toCalendar(sartTime);
        calMax.add(Calendar.DATE, 7);
        numLeaveHour.setMinValue(0);
        try {
            numLeaveHour.setMaxValue(strDayArray.length - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        numLeaveHour.setWrapSelectorWheel(true);
        numLeaveHour.setDisplayedValues(strDayArray);


        // After 900 ms, the minimum and wrapping are set again on the hour picker, using a Handler
        // bound to the calling thread's looper.
        new Handler().postDelayed(() -> {
            numLeaveHour.setMinValue(0);
            numLeaveHour.setWrapSelectorWheel(true);
        }, 900);


        // For the hour of the captured time c, minutes are the multiples of gapBetweenMin at or
        // after its minute, so minute 10 gives 12, 15 and so on up to 57, sixteen options; any
        // other hour gets all twenty.
        numLeaveHour.setOnValueChangedListener((numberPicker, i, i1) -> {
            int currentMinte = c.get(Calendar.MINUTE);
            arrLeaveOnMin.clear();
            int currentHour1 = c.get(Calendar.HOUR_OF_DAY);
            int selectedHour = Integer.parseInt(arrLeaveOnHours.get(numberPicker.getValue()));
            if (currentHour1 == selectedHour) {
                for (int j = 0; j < (60 / gapBetweenMin); j++) {
                    if (currentMinte <= (j * gapBetweenMin))
                        arrLeaveOnMin.add(((j * gapBetweenMin) < 10 ? "0" : "") + (j * gapBetweenMin));
                }
            } else {
                for (int j = 0; j < (60 / gapBetweenMin); j++) {
                    arrLeaveOnMin.add(((j * gapBetweenMin) < 10 ? "0" : "") + (j * gapBetweenMin));
                }
            }

            setLeaveMinView(numLeaveMin, numLeaveHour, numLeaveDate);
            setLeaveOndateText(numLeaveDate, numLeaveHour, numLeaveMin);

        });
        numLeaveHour.setVisibility(View.GONE);
        numLeaveHour.setVisibility(View.VISIBLE);


        // Initial minutes for the first hour. At 23:58 no rounding happens and no multiple of 3
        // reaches 58, so the list is empty; setLeaveMinView copes with an empty list.
        int currentMinte = c.get(Calendar.MINUTE);
        arrLeaveOnMin.clear();
        for (int j = 0; j < (60 / gapBetweenMin); j++) {
            if (currentMinte <= (j * gapBetweenMin))
                arrLeaveOnMin.add(((j * gapBetweenMin) < 10 ? "0" : "") + (j * gapBetweenMin));
        }

        setLeaveMinView(numLeaveMin, numLeaveHour, numLeaveDate);
    }

    /**
     * With an empty list, get(0) and setMaxValue(-1) both throw and are caught, and the displayed
     * values, listener and text refresh are skipped, leaving the picker showing its earlier
     * options.
     */
    public void setLeaveMinView(NumberPicker numLeaveMin, NumberPicker numLeaveHour, NumberPicker numLeaveDate) {
        String[] strDayArray = new String[arrLeaveOnMin.size()];
        for (int i = 0; i < arrLeaveOnMin.size(); i++) {
            strDayArray[i] = arrLeaveOnMin.get(i);
        }

        try {
            selectLeaveOnMinute = arrLeaveOnMin.get(0);
            numLeaveMin.setMinValue(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            numLeaveMin.setMaxValue(strDayArray.length - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        numLeaveMin.setWrapSelectorWheel(true);
        if (strDayArray.length > 0) {
            numLeaveMin.setDisplayedValues(strDayArray);

            numLeaveMin.setOnValueChangedListener((numberPicker, i, i1) -> {
                selectLeaveOnMinute = arrLeaveOnMin.get(numberPicker.getValue());
                setLeaveOndateText(numLeaveDate, numLeaveHour, numLeaveMin);
            });
            numLeaveMin.setVisibility(View.GONE);
            numLeaveMin.setVisibility(View.VISIBLE);

            setLeaveOndateText(numLeaveDate, numLeaveHour, numLeaveMin);

        }
    }

    /**
     * Writes the selected leave-on moment, prefixed with "starting ", into tvLeaveOnDate; the
     * date, hour and minute lists must all have entries at the pickers' current values.
     */
    public void setLeaveOndateText(NumberPicker numLeaveDate, NumberPicker numLeaveHour, NumberPicker numLeaveMin) {
        String sDate = arrLeaveOnDate.get(numLeaveDate.getValue());
        String sHour = arrLeaveOnHours.get(numLeaveHour.getValue());
        String sMinute = arrLeaveOnMin.get(numLeaveMin.getValue());
        tvLeaveOnDate.setText("starting " + getStringDate(sDate, sHour, sMinute, "yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * Replaces the content of the caller's sheet with the title and description, hides the
     * book-now button, and shows the sheet with an Okay button that dismisses it.
     */
    public void showDialog(String title, String description, BottomSheetDialog bottomSheetCancelTripDialog) {
        View sheetBooking;
        sheetBooking = Utility.activity.getLayoutInflater().inflate(R.layout.activity_main_driver_cancel, null);
        TextView Text_Trip_Message = (TextView) sheetBooking.findViewById(R.id.Text_description);
        TextView Text_Trip_Title = (TextView) sheetBooking.findViewById(R.id.textTitle);
        Button driverCancelButton = (Button) sheetBooking.findViewById(R.id.btn_driver_cancel_booking);

        Button btn_book_now = (Button) sheetBooking.findViewById(R.id.btn_book_now);

        btn_book_now.setVisibility(View.GONE);

        Text_Trip_Title.setText(title);
        Text_Trip_Message.setText(description);
        driverCancelButton.setText(Utility.activity.getString(R.string.ActivityMainOkay));

        bottomSheetCancelTripDialog.setContentView(sheetBooking);
        bottomSheetCancelTripDialog.show();
        driverCancelButton.setOnClickListener(v -> bottomSheetCancelTripDialog.dismiss());
    }
}

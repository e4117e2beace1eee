/*
 * Runs a rider chat screen in one of two modes, picked by the static
 * UserVerificationProofActivity.IsDispatcherChat flag: a booking chat with the driver, held in the
 * shared Constants.modelMessageArrayList and shown by AdapterMessage, or a chat with the
 * dispatcher, held in the static dispatcherUserList and shown by AdapterDispatcherUserMessage.
 * onCreate binds views, reads intent extras and, when IsBookNow is set, sends a booking-request
 * message. onResume reloads the full history for the active mode from the Retrofit API each time
 * the screen comes forward. Send methods post JSON and, once any response arrives, append a local
 * echo and scroll to the end. A broadcast receiver registered in onCreate and removed in onDestroy
 * closes the screen on some booking status flags and, in dispatcher mode, appends incoming
 * dispatcher messages.
 */
package com.almerel.passenger.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.BookingFlag;
import com.almerel.passenger.Uitility.CallbackMessage;
import com.almerel.passenger.Uitility.DialogUtils;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterDispatcherUserMessage;
import com.almerel.passenger.adapter.AdapterMessage;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.DataItem;
import com.almerel.passenger.model.ModalGetDispatcherUserChat;
import com.almerel.passenger.model.ModelUserChat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMessage extends NewBaseActivity {
    /**
     * Request code passed with the location permission request; onRequestPermissionsResult has a
     * case for code 1 only, so a result for this code passes through its switch with no action.
     */
    public static final int MY_PERMISSIONS_LOCATION = 10;
    ImageView Image_Send_Message, Image_Message_Driver_Call, Image_Message_Back, Image_CurrentLocation;
    RecyclerView Rv_Driver_Message;
    EditText Edit_Message;
    TextView Text_Message_Driver_Name;
    /**
     * Static, so its contents outlive this instance; the load, send and receiver paths add to it
     * or clear and refill it, and the same list object is handed to the dispatcher adapter
     * constructor.
     */
    public static ArrayList<ModalGetDispatcherUserChat.Data> dispatcherUserList;
    AdapterMessage adapterMessage;
    AdapterDispatcherUserMessage adapterDispatcherUserMessage;

    RelativeLayout Rel_Message_Main_Layout, Rel_Header;

    /**
     * Booking payload parsed from the "bookingjsones" extra in onCreate and attached as
     * bookingJson to a booking-request message; Gson returns null for a missing extra.
     */
    JsonObject bookingJsonObject;

    //Broadcast Receiver
    private BroadcastReceiver ReceiverAcceptBooking;

    //All String
    String driverId, chatId, dispatcherName, message, createdAt, currentAddress, currentLatLng;
    /**
     * Copied from the "messageType" and "sendBy" int extras of a dispatcher-message broadcast,
     * defaulting to 0 when absent; with the string fields above they build the row the receiver
     * appends.
     */
    int messageType, sendBy;
    /**
     * Latitude and longitude strings captured once in onCreate, used only to build the first
     * currentLatLng value.
     */
    ArrayList<String> latLng = new ArrayList<>();

    //Is Boolean UserDispatcherScreen
    boolean IsAdminDispatcherChatScreen = false;
    /**
     * Set from the broadcast's "ActivityMessageScreen" extra; an incoming dispatcher message is
     * appended and updateUnReadCount is called only when it is true.
     */
    boolean isActivityMessageScreen = false;
    /**
     * isCurrentLocation and isBookingNow choose the kind of dispatcher message that
     * sendMessageUserDispatcherApiCall builds and echoes: location (type 2) is checked first, then
     * booking (type 3), and with both false a text message (type 0) goes out. Neither is cleared
     * after a send, so every send path sets both first.
     */
    boolean isCurrentLocation = false;
    boolean isBookingNow = false;

    //    Override
    @Override
    protected Activity SetActivity() {
        // Hands this instance to NewBaseActivity through its overridden hook.
        return ActivityMessage.this;
    }

    //    OnCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_message_ui);

        // Views must be bound before anything below touches them, such as Image_CurrentLocation in
        // the mode check.
        init();

        // Reads driverId, which SendMessageDriverApiCall later puts in every driver-chat request.
        getIntentData();

        // The same static mode flag is read again in init, onResume, onClick,
        // onRequestPermissionsResult and the receiver; here it also fixes
        // IsAdminDispatcherChatScreen for the life of this instance and shows the location button
        // only in dispatcher mode.
        if (UserVerificationProofActivity.IsDispatcherChat) {
            Image_CurrentLocation.setVisibility(View.VISIBLE);
            IsAdminDispatcherChatScreen = true;
            Utility.SavePreference("IsDriverChatOpen", false); // Use this Stop DriverChat Receiver Update UI
        } else {
            Image_CurrentLocation.setVisibility(View.GONE);
            IsAdminDispatcherChatScreen = false;
            Utility.SavePreference("IsDriverChatOpen", true);
        }

        // The coordinates are boxed values (the location send compares them with null), so
        // String.valueOf turns a null into the text "null".
        latLng.add(String.valueOf(CommonUtils.CurrentLat));
        latLng.add(String.valueOf(CommonUtils.CurrentLng));
        currentAddress = Util.GetAddressFromLatLng(CommonUtils.CurrentLat, CommonUtils.CurrentLng);

        Gson gson = new Gson();
        // The booking JSON must be parsed before the booking-request send below, because that send
        // attaches bookingJsonObject.
        bookingJsonObject = gson.fromJson(getIntent().getStringExtra("bookingjsones"), JsonObject.class);

        // Worked example: a list holding "12.5" and "77.6" prints as "[12.5, 77.6]", and stripping
        // brackets and spaces leaves "12.5,77.6". A location send rebuilds this value from the
        // live position in the same format.
        currentLatLng = latLng.toString();
        currentLatLng = currentLatLng.replace("[", "").replace("]", "").replace(" ", "");

        // When IsBookNow is set the screen immediately sends "Requested Booking" as a type-3
        // message; isCurrentLocation is cleared first so the location branch cannot take
        // precedence in the send.
        if (UserVerificationProofActivity.IsBookNow) {
            isBookingNow = true;
            isCurrentLocation = false;
            sendMessageUserDispatcherApiCall("Requested Booking");
        } else {
            isCurrentLocation = false;
            isBookingNow = false;
        }

        // The receiver must exist before it is registered below.
        BroadcastReceivers();

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        // Registration happens once here, and the only unregister call is in onDestroy.
        ContextCompat.registerReceiver(this, ReceiverAcceptBooking, new IntentFilter(CommonUtils.IntentFilterBooking), ContextCompat.RECEIVER_NOT_EXPORTED);

        Utility.SavePreference("IsActivityChooseTrip", false);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // History is reloaded on each resume, so coming back from another screen replaces the list
        // contents with the server copy; the first load also creates the adapter for the active
        // mode.
        if (!UserVerificationProofActivity.IsDispatcherChat) {
            getUserChatUserApiCall();
        } else {
            getDispatcherUserApiCall();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    //    Methods
    private void init() {
        Image_Send_Message = findViewById(R.id.Image_Send_Message);
        Rv_Driver_Message = findViewById(R.id.Rv_Driver_Message);
        Edit_Message = findViewById(R.id.Edit_Message);
        Image_CurrentLocation = findViewById(R.id.Image_CurrentLocation);
        Text_Message_Driver_Name = findViewById(R.id.Text_Message_Driver_Name);
        Image_Message_Driver_Call = findViewById(R.id.Image_Message_Driver_Call);
        Image_Message_Back = findViewById(R.id.Image_Message_Back);
        Rel_Message_Main_Layout = findViewById(R.id.Rel_Message_Main_Layout);
        Rel_Header = findViewById(R.id.Rel_Header);

        // Vertical list with no adapter yet; MessageUI or DispatcherMessageUI attaches one once
        // history or a first echo arrives.
        Rv_Driver_Message.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Header shows CommonUtils.driverName in driver mode and the admin string in dispatcher
        // mode.
        if (!UserVerificationProofActivity.IsDispatcherChat) {
            Text_Message_Driver_Name.setText(CommonUtils.driverName);
        } else {
            Text_Message_Driver_Name.setText(R.string.admin);
        }

        // All five views route taps to this activity's onClick, which switches on the view id.
        Image_Message_Driver_Call.setOnClickListener(this);
        Image_Send_Message.setOnClickListener(this);
        Image_Message_Back.setOnClickListener(this);
        Edit_Message.setOnClickListener(this);
        Image_CurrentLocation.setOnClickListener(this);

        Edit_Message.setFocusable(true);

        // Focus and touch both post a scroll to the newest row 300 ms later; the list and its size
        // are read when the delayed task runs, not when it is posted, so rows added in between are
        // included.
        Edit_Message.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!UserVerificationProofActivity.IsDispatcherChat) {
                    Constant.handler.postDelayed(() -> {
                        if (Constants.modelMessageArrayList != null && Constants.modelMessageArrayList.size() > 0) {
                            Rv_Driver_Message.scrollToPosition(Constants.modelMessageArrayList.size() - 1);
                        }
                    }, 300);
                } else {
                    Constant.handler.postDelayed(() -> {
                        if (dispatcherUserList != null && dispatcherUserList.size() > 0) {
                            Rv_Driver_Message.scrollToPosition(dispatcherUserList.size() - 1);
                        }
                    }, 300);
                }
            }
        });


        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // handles the touch as usual.
        Edit_Message.setOnTouchListener((v, event) -> {
            if (!UserVerificationProofActivity.IsDispatcherChat) {
                Constant.handler.postDelayed(() -> {
                    if (Constants.modelMessageArrayList != null && Constants.modelMessageArrayList.size() > 0) {
                        Rv_Driver_Message.scrollToPosition(Constants.modelMessageArrayList.size() - 1);
                    }
                }, 300);
            } else {
                Constant.handler.postDelayed(() -> {
                    if (dispatcherUserList != null && dispatcherUserList.size() > 0) {
                        Rv_Driver_Message.scrollToPosition(dispatcherUserList.size() - 1);
                    }
                }, 300);
            }
            return false;
        });

    }

//    OnClick

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Image_Send_Message:

                // Whitespace-only input is ignored in both modes, but the text sent is the
                // untrimmed field content, so "  hi " goes out with its spaces.
                String editTextData=Edit_Message.getText().toString();

                if (!UserVerificationProofActivity.IsDispatcherChat) {

                    if (editTextData.trim().length()>0) {
                        SendMessageDriverApiCall(Edit_Message.getText().toString());
                        // This scroll runs before the reply arrives, so it targets the last row
                        // already shown; the send callback scrolls again after appending the echo.
                        if (Constants.modelMessageArrayList != null && Constants.modelMessageArrayList.size() > 0) {
                            Rv_Driver_Message.scrollToPosition(Constants.modelMessageArrayList.size() - 1);
                        }
                    }

                } else {

                    if (editTextData.trim().length()>0) {
                        // Both flags are cleared so the request and echo are built as a plain text
                        // message of type 0.
                        isBookingNow = false;
                        isCurrentLocation = false;
                        sendMessageUserDispatcherApiCall(Edit_Message.getText().toString());
                        if (dispatcherUserList != null && dispatcherUserList.size() > 0) {
                            Rv_Driver_Message.scrollToPosition(dispatcherUserList.size() - 1);
                        }
                    }
                }
                break;

            case R.id.Image_Message_Driver_Call:

                // The call path runs only when Util.preventMultipleClicks() returns true.
                if (Util.preventMultipleClicks()) {
                    // Without CALL_PHONE the permission is requested with code 1 and the call is
                    // placed from onRequestPermissionsResult once granted; there the number is
                    // chosen by IsDispatcherChat, while here it is chosen by
                    // IsAdminDispatcherChatScreen, which onCreate copied from that flag.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        if (!IsAdminDispatcherChatScreen) {
                            // Driver mode asks for confirmation in a bottom sheet first; only
                            // onSuccess dials, onCancel just dismisses and onAdd does nothing. The
                            // prompt is driverCallMessage followed by a space, the driver name and
                            // " ?" when a name is known, and driverCallMessage alone otherwise.
                            new DialogUtils().buildDialogMessage(new CallbackMessage() {
                                @Override
                                public void onSuccess(BottomSheetDialog dialog) {
                                    dialog.dismiss();
                                    Util.MakeCall(CommonUtils.driverPhone);
                                }

                                @Override
                                public void onCancel(BottomSheetDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onAdd(BottomSheetDialog dialog, String add_address, String note, String receiver) {

                                }
                            }, null, CommonUtils.driverName != null && !CommonUtils.driverName.isEmpty() ? getString(R.string.driverCallMessage) + " " + CommonUtils.driverName + " ?" : getString(R.string.driverCallMessage), true);

                        } else {
                            // Dispatcher mode dials the help number from string resources straight
                            // away, with no confirmation sheet.
                            Util.MakeCall(getString(R.string.dialog_need_help_phoneNo));
                        }
                    }
                }

                break;
            case R.id.Image_Message_Back:

                // The keyboard is hidden before the back navigation runs.
                Util.HideKeyboard();
                onBackPressed();

                break;

            case R.id.Image_CurrentLocation:

                // The request path runs only when both fine and coarse location are denied;
                // holding either one goes straight to the confirmation dialog.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ActivityMessage.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //     code for request permissions
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ActivityMessage.this, Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(ActivityMessage.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        // Tell the user why the permission is needed and open the permission settings.
                        Utility.Toast(ActivityMessage.this.getString(R.string.provide_location_permission));
                        Util.openPermissionPage();
                    } else {
                        //Request permissions.
                        ActivityCompat.requestPermissions(ActivityMessage.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_LOCATION);
                    }
                } else {

                    // A full-screen dialog reuses the inactive-user layout as a yes/no prompt for
                    // sending the current location; cancelling by back press or outside touch is
                    // turned off, so only the two buttons close it.
                    View rootView = getLayoutInflater().inflate(R.layout.dialog_user_inactive, null);
                    LinearLayout layoutInActive = rootView.findViewById(R.id.layoutInActive);

                    Dialog dialog = new Dialog(ActivityMessage.this);
                    dialog.setContentView(rootView);
                    dialog.setCancelable(false);

                    // Entry springs move the card to 30 dp from the left and a quarter of the
                    // screen height down; exit springs send it to x 0 and one full screen height
                    // down. For a 2000 px tall screen that is y 500 on entry and y 2000 on exit.
                    // Each spring uses stiffness 2500 and damping ratio 0.5.
                    SpringAnimation MessageX = createSpring(layoutInActive, SpringAnimation.X, Util.dpToPx(30), 2500, 0.5f);
                    SpringAnimation MessageY = createSpring(layoutInActive, SpringAnimation.Y, (Utility.activity.getResources().getDisplayMetrics().heightPixels) / 4, 2500, 0.5f);

                    SpringAnimation MessageCancelX = createSpring(layoutInActive, SpringAnimation.X, 0f, 2500, 0.5f);
                    SpringAnimation MessageCancelY = createSpring(layoutInActive, SpringAnimation.Y, Utility.activity.getResources().getDisplayMetrics().heightPixels, 2500, 0.5f);


                    // Matching the parent on both axes and using a transparent background let the
                    // dialog cover the screen while the card moves freely inside it.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    // With zero duration the card jumps to one screen height above the top; the
                    // entry springs start 500 ms after show, so it drops in from above.
                    layoutInActive.animate().x(0).y(-1 * Utility.activity.getResources().getDisplayMetrics().heightPixels).setDuration(0).start();

                    Constant.handler.postDelayed(() -> {

                        MessageX.start();
                        MessageY.start();

                    }, 500);

                    ImageView ivSplashImage = rootView.findViewById(R.id.ivSplashImage);

                    String splashImagePadding = "false";

                    Log.d("splashImagePadding", splashImagePadding);

                    // The title is hidden so only the message and the two buttons show.
                    TextView tvTitle = rootView.findViewById(com.gogreencabspassenger.R.id.tvTitle);

                    tvTitle.setVisibility(View.GONE);

                    TextView tvMessage = rootView.findViewById(R.id.tvMessage);
                    tvMessage.setText(getString(R.string.send_current_location));
                    // Padding is in raw pixels while setTextSize(20) is in scaled pixels; the size
                    // is set after setTextAppearance so it overrides the style's size.
                    tvMessage.setPadding(20, 0, 20, 0);
                    tvMessage.setTextAppearance(ActivityMessage.this, R.style.locationText);
                    tvMessage.setTextSize(20);

                    TextView tvCall = rootView.findViewById(R.id.tvCall);
                    tvCall.setBackground(ActivityMessage.this.getDrawable(R.drawable.blue_gradient));
                    tvCall.setText(R.string.Yes);

                    // Yes: after 150 ms the exit springs start, the dialog is cancelled a further
                    // 100 ms later, and the location message is sent in that same 150 ms task
                    // while the card is still moving.
                    tvCall.setOnClickListener((View v1) -> {
                        Constant.handler.postDelayed(() -> {
                            MessageCancelX.start();
                            MessageCancelY.start();

                            Constant.handler.postDelayed(() -> {
                                dialog.cancel();
                            }, 100);

                            // isCurrentLocation makes the send build a type-2 message whose body
                            // is currentLatLng; its echo shows the send_location string rather
                            // than the coordinates.
                            isCurrentLocation = true;
                            isBookingNow = false;

                            // The location message goes out only when the current coordinates are
                            // non-zero. The payload is the currentLatLng string rebuilt from these
                            // live values.
                            if (CommonUtils.CurrentLat != null && CommonUtils.CurrentLat != 0 && CommonUtils.CurrentLng != 0 && CommonUtils.CurrentLng != null && CommonUtils.CurrentLng != 0 && CommonUtils.CurrentLng != 0) {
                                // Rebuilt at tap time from the live values, so the coordinates
                                // sent follow the current position rather than the ones captured
                                // in onCreate.
                                currentLatLng = CommonUtils.CurrentLat + "," + CommonUtils.CurrentLng;
                                // The empty argument is not read, because the location branch
                                // sends currentLatLng as the message.
                                sendMessageUserDispatcherApiCall(""); // For Current Location This Message
                            }

                        }, 150);
                    });

                    TextView tvCancel = rootView.findViewById(R.id.tvCancel);
                    tvCancel.setText(R.string.ActivityMainCancelNO);
                    // No: runs the same exit animation and delayed cancel as Yes but sends nothing
                    // and leaves both flags unchanged.
                    tvCancel.setOnClickListener((View v12) -> {
                        Constant.handler.postDelayed(() -> {
                            MessageCancelX.start();
                            MessageCancelY.start();
                            Constant.handler.postDelayed(() -> {
                                dialog.cancel();
                            }, 100);
                        }, 150);
                    });
                }
                break;
        }
    }

    /**
     * driverId stays null when the intent has no extras or no such key; Gson's addProperty then
     * puts a JSON null in the driver-chat request.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            driverId = getIntent().getExtras().getString("driverId");
        }
    }

    // Builds a spring animation for the given property of the view
    private SpringAnimation createSpring(View view, DynamicAnimation.ViewProperty property, float finalPosition, float stiffness, float dampingRatio) {
        SpringAnimation spring = new SpringAnimation(view, property);
        SpringForce springForce = new SpringForce(finalPosition);
        // A damping ratio below 1 lets the spring overshoot and settle around the target; higher
        // stiffness pulls it there faster.
        springForce.setDampingRatio(dampingRatio);
        springForce.setStiffness(stiffness);
        spring.setSpring(springForce);
        return spring;
    }

    /**
     * Loads the booking chat from offset 0 and replaces the shared driver list in place. A reply
     * that is not successful, has no body or whose status is not the string "true" leaves the list
     * and screen unchanged.
     */
    public void getUserChatUserApiCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("bookingId", CommonUtils.BookingId);
        jsonObject.addProperty("offset", 0);
        retrofit2.Call<ModelUserChat> modelUserChatCall = Api.CreateNodeApiCommand(false).getUserChatUser(CommonUtils.JwtToken, jsonObject);
        modelUserChatCall.enqueue(new Callback<ModelUserChat>() {
            @Override
            public void onResponse(retrofit2.Call<ModelUserChat> call, Response<ModelUserChat> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ModelUserChat modelUserChat = response.body();
                        if (modelUserChat.getStatus().equals("true")) {
                            // The server list is reversed before use, so its last item becomes the
                            // first row and its first item the last row, where the screen scrolls.
                            Collections.reverse(modelUserChat.getData());
                            // Cleared and refilled rather than replaced, so the object MessageUI
                            // handed to AdapterMessage is still the one holding the current
                            // messages.
                            if (Constants.modelMessageArrayList == null) {
                                Constants.modelMessageArrayList = new ArrayList<>();
                            } else {
                                Constants.modelMessageArrayList.clear();
                            }

                            Constants.modelMessageArrayList.addAll(modelUserChat.getData());
                            MessageUI();
                        }
                    }
                }
            }

            // Failures are not logged or shown; the rows already on screen stay as they were.
            @Override
            public void onFailure(retrofit2.Call<ModelUserChat> call, Throwable t) {
            }
        });
    }

    /**
     * Creates the driver adapter on first use over the shared list and afterwards only notifies
     * it; either way every row is redrawn and the view scrolls to the last index.
     */
    public void MessageUI() {

        if (Constants.modelMessageArrayList == null) {
            Constants.modelMessageArrayList = new ArrayList<>();
        }

        if (adapterMessage == null) {
            adapterMessage = new AdapterMessage(getApplicationContext(), Constants.modelMessageArrayList, CommonUtils.driverImage, CommonUtils.driverName);
            Rv_Driver_Message.setAdapter(adapterMessage);
            adapterMessage.notifyDataSetChanged();
        } else {
            // With 5 messages this notifies a range of 4 rows from position 0, then
            // notifyDataSetChanged below redraws all rows.
            adapterMessage.notifyItemRangeInserted(0, Constants.modelMessageArrayList.size() - 1);
        }
        adapterMessage.notifyDataSetChanged();

        Rv_Driver_Message.scrollToPosition(Constants.modelMessageArrayList.size() - 1);
    }

    /**
     * Same pattern as MessageUI for the static dispatcher list and its adapter.
     */
    public void DispatcherMessageUI() {
        if (dispatcherUserList == null) {
            dispatcherUserList = new ArrayList<>();
        }

        if (adapterDispatcherUserMessage == null) {
            adapterDispatcherUserMessage = new AdapterDispatcherUserMessage(getApplicationContext(), dispatcherUserList);
            Rv_Driver_Message.setAdapter(adapterDispatcherUserMessage);
            adapterDispatcherUserMessage.notifyDataSetChanged();
        } else {
            adapterDispatcherUserMessage.notifyItemRangeInserted(0, dispatcherUserList.size() - 1);
        }
        adapterDispatcherUserMessage.notifyDataSetChanged();

        Rv_Driver_Message.scrollToPosition(dispatcherUserList.size() - 1);
    }

    /**
     * Sends a driver-chat message and, when any response arrives, appends a local echo instead of
     * reloading history. The echo is added in onResponse without checking the response status, so
     * an error reply still shows the message; onFailure only logs.
     */
    public void SendMessageDriverApiCall(final String message) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("bookingId", CommonUtils.BookingId);
        jsonObject.addProperty("driverId", driverId);
        jsonObject.addProperty("message", message); //value type is string
        jsonObject.addProperty("driverName", CommonUtils.driverName);
        jsonObject.addProperty("userName", CommonUtils.UserName);
        jsonObject.addProperty("flag", 2); //value type is integer
        jsonObject.addProperty("role", 1); //value type is integer
        jsonObject.addProperty("companyId", 4); //value type is integer
        // CommonUtils.modelUserDashBoard must already be loaded, because its time zone string is
        // read for every message.
        jsonObject.addProperty("timeZone", CommonUtils.modelUserDashBoard.getTimeZone());  //value type is string
        retrofit2.Call<JsonObject> jsonObjectCall = Api.CreateNodeApiCommand(false).sendDriverChat(CommonUtils.JwtToken, jsonObject);
        // The input is cleared as soon as the request is built, before any reply; the echo uses
        // the message parameter, not the field.
        Edit_Message.setText("");
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {

                if (Constants.modelMessageArrayList == null) {
                    Constants.modelMessageArrayList = new ArrayList<>();
                }

                // The echo is stamped with the device's current time, formatted by
                // Constants.ServerDateFormat.
                String date = Constants.ServerDateFormat.format(Calendar.getInstance().getTime());

                Constants.modelMessageArrayList.add(new DataItem(date, "", message, 0));

                // If history has not loaded yet, MessageUI creates the adapter so the notify calls
                // below have a target.
                if (adapterMessage == null) {
                    MessageUI();
                }

                if (Constants.modelMessageArrayList != null && Constants.modelMessageArrayList.size() > 0) {
                    adapterMessage.notifyItemInserted(Constants.modelMessageArrayList.size() - 1);
                }

                adapterMessage.notifyDataSetChanged();

                if (Constants.modelMessageArrayList != null && Constants.modelMessageArrayList.size() > 0) {
                    Rv_Driver_Message.scrollToPosition(Constants.modelMessageArrayList.size() - 1);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }


    /**
     * Only request code 1, the call permission, is handled. After a grant the number is chosen by
     * IsDispatcherChat: the help number or the driver's phone, dialed directly without the
     * confirmation sheet onClick shows. A denial or an empty result opens the permission settings
     * page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (UserVerificationProofActivity.IsDispatcherChat) {
                        Util.MakeCall(getString(R.string.dialog_need_help_phoneNo));
                    } else {
                        Util.MakeCall(CommonUtils.driverPhone);
                    }
                } else {
                    Util.openPermissionPage();
                }
            }
            break;
        }
    }

    /**
     * Loads the whole dispatcher chat for this user, sending no booking id or offset, and refills
     * the static list in place before redrawing. Unlike the driver load, no status field is
     * checked and the order is kept as returned.
     */
    public void getDispatcherUserApiCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        retrofit2.Call<ModalGetDispatcherUserChat> userGetDispatcherUserChat = Api.CreateNodeApiCommand(false).getDispatcherUserChat(CommonUtils.JwtToken, jsonObject);
        userGetDispatcherUserChat.enqueue(new Callback<ModalGetDispatcherUserChat>() {
            @Override
            public void onResponse(retrofit2.Call<ModalGetDispatcherUserChat> call, Response<ModalGetDispatcherUserChat> response) {
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        ModalGetDispatcherUserChat modalGetDispatcherUserChat = response.body();
                        if (dispatcherUserList == null) {
                            dispatcherUserList = new ArrayList<>();
                        } else {
                            dispatcherUserList.clear();
                        }

                        dispatcherUserList.addAll(modalGetDispatcherUserChat.getData());
                        DispatcherMessageUI();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ModalGetDispatcherUserChat> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Builds the dispatcher message from the two flags; companyId, userId, userName and role 1 go
     * with every kind.
     */
    public void sendMessageUserDispatcherApiCall(String message) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("userName", CommonUtils.UserName);

        if (isCurrentLocation) {
            jsonObject.addProperty("messageType", 2); // value type is integer
            jsonObject.addProperty("message", currentLatLng);
        } else if (isBookingNow) {
            // When no booking JSON was passed in, the request goes out with neither messageType
            // nor message, while the echo below still shows send_booking.
            if (bookingJsonObject != null) {
                jsonObject.addProperty("messageType", 3); // value type is integer
                jsonObject.addProperty("message", message);
                jsonObject.add("bookingJson", bookingJsonObject);
            }
        } else {
            jsonObject.addProperty("messageType", 0); // value type is integer
            jsonObject.addProperty("message", message);
        }

        jsonObject.addProperty("role", 1); // value type is integer
        retrofit2.Call<JsonObject> sendUserDispatcherChat = Api.CreateNodeApiCommand(false).sendUserDispatcherChat(CommonUtils.JwtToken, jsonObject);
        Edit_Message.setText("");
        sendUserDispatcherChat.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                // The echo kind is chosen from the flags as they stand when the reply arrives.
                // Rows take chatId, dispatcherName, message, messageType, sendBy and createdAt in
                // the order the receiver uses; echoes have blank id and name, sendBy 0 and the
                // device time.
                if (dispatcherUserList == null) {
                    dispatcherUserList = new ArrayList<>();
                }
                if (isCurrentLocation) {
                    dispatcherUserList.add(new ModalGetDispatcherUserChat.Data("", "", getString(R.string.send_location), 2, 0, Constants.ServerDateFormat.format(Calendar.getInstance().getTime())));
                } else if (isBookingNow) {
                    dispatcherUserList.add(new ModalGetDispatcherUserChat.Data("", "", getString(R.string.send_booking), 3, 0, Constants.ServerDateFormat.format(Calendar.getInstance().getTime())));
                } else {
                    dispatcherUserList.add(new ModalGetDispatcherUserChat.Data("", "", message, 0, 0, Constants.ServerDateFormat.format(Calendar.getInstance().getTime())));
                }


                // The adapter is created on first use, and otherwise notified of every echo.
                if (adapterDispatcherUserMessage == null) {
                    DispatcherMessageUI();
                } else {
                    adapterDispatcherUserMessage.notifyItemInserted(dispatcherUserList.size() - 1);
                    adapterDispatcherUserMessage.notifyDataSetChanged();
                }

                if (dispatcherUserList != null && dispatcherUserList.size() > 0) {
                    Rv_Driver_Message.scrollToPosition(dispatcherUserList.size() - 1);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Posts chatId, the user id and role 1 to the updateUnReadCount endpoint; the receiver calls
     * it right after an open-screen dispatcher message arrives. The response is ignored and
     * failures are only logged.
     */
    public void updateUnReadCount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("chatId", chatId);
        jsonObject.addProperty("role", 1); // 1 use for userApt
        retrofit2.Call<JsonObject> updateUnReadCount = Api.CreateNodeApiCommand(false).updateUnReadCount(CommonUtils.JwtToken, jsonObject);
        updateUnReadCount.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                Log.d("failure-->", t.toString());
            }
        });
    }

    //    Over Ride Ui
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in onCreate, so no further booking broadcasts reach this
        // destroyed screen.
        if (ReceiverAcceptBooking != null) {
            unregisterReceiver(ReceiverAcceptBooking);
        }
        super.onDestroy();
    }

    /**
     * Creates the receiver registered in onCreate. Each broadcast is read for a "statusFlag"
     * string extra; a no-show cancel, dispatcher cancel, dispatcher edit or dispatcher create flag
     * clears ActivityMain.geoMetryKey and finishes the screen, and the checks below still run for
     * that same broadcast.
     */
    private void BroadcastReceivers() {
        ReceiverAcceptBooking = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("statusFlag").equals(BookingFlag.CANCEL_BOOKING_NO_SHOW.getValue()) || intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CANCEL.getValue()) || intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_EDIT_BOOKING.getValue()) || intent.getStringExtra("statusFlag").equals(BookingFlag.DISPATCHER_CREATE_BOOKING.getValue())) {
                    ActivityMain.geoMetryKey = "";
                    ActivityMessage.this.finish();
                }
                // Incoming messages are handled only when this screen was opened in dispatcher
                // mode and the static flag still says so; flag "300" carries a dispatcher message
                // and flag "26" is only logged.
                if (IsAdminDispatcherChatScreen) {
                    if (UserVerificationProofActivity.IsDispatcherChat) {
                        if (intent.getStringExtra("statusFlag").equals("300")) {
                            chatId = intent.getStringExtra("chatId");
                            isActivityMessageScreen = intent.getBooleanExtra("ActivityMessageScreen", false);
                            dispatcherName = intent.getStringExtra("dispatcherName");
                            message = intent.getStringExtra("message");
                            messageType = intent.getIntExtra("messageType", 0);
                            sendBy = intent.getIntExtra("sendBy", 0);
                            createdAt = intent.getStringExtra("createdAt");
                            // The message is appended and updateUnReadCount called only when the
                            // broadcast marks this screen as open; otherwise its values are stored
                            // in the fields and nothing is shown.
                            if (isActivityMessageScreen) {
                                updateUnReadCount();
                                if (dispatcherUserList == null) {
                                    dispatcherUserList = new ArrayList<>();
                                }
                                dispatcherUserList.add(new ModalGetDispatcherUserChat.Data(
                                        chatId,
                                        dispatcherName,
                                        message,
                                        messageType,
                                        sendBy,
                                        createdAt));
                                // Unlike the load and send paths, a new adapter is built and
                                // attached for every incoming message, replacing any existing one,
                                // before the scroll to the last row.
                                adapterDispatcherUserMessage = new AdapterDispatcherUserMessage(getApplicationContext(), dispatcherUserList);
                                Rv_Driver_Message.setAdapter(adapterDispatcherUserMessage);
                                adapterDispatcherUserMessage.notifyDataSetChanged();

                                Rv_Driver_Message.scrollToPosition(dispatcherUserList.size() - 1);
                            }
                        } else if (intent.getStringExtra("statusFlag").equals("26")) {
                            Log.d("DriverChat", "true");
                        }
                    } else {
                        if (intent.getStringExtra("statusFlag").equals("26")) {
                            Log.d("DriverChat", "true");
                        }
                    }
                } else {
                    // In driver mode every broadcast that does not close the screen is only
                    // logged.
                    Log.d("DriverChat", "true");
                }

            }
        };
    }

}

/*
 * Loads the chat history between the signed-in rider and one driver and shows it as a list
 * scrolled to the newest message. onCreate reads the driver's id, name and image from the intent,
 * attaches an adapter bound to messageList, then sends one request. The callback refills that same
 * list in place and notifies the adapter, so the adapter made in onCreate serves every answer. An
 * empty, unsuccessful or failed answer shows the no-data view instead.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.adapter.AdapterNotificationChatView;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityNotificationChatViewBinding;
import com.almerel.passenger.model.ModelNotificationChatView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The messages exchanged with one driver, opened from a notification row with the extras
 * driverId, driverName and driverImage.
 */
public class ActivityNotificationChatView extends NewBaseActivity {

    ActivityNotificationChatViewBinding binding;
    /**
     * The adapter keeps a reference to this exact list, so answers must clear and refill it rather
     * than assign a new list.
     */
    ArrayList<ModelNotificationChatView.Data> messageList = new ArrayList<>();
    String driverId, driverName, driverImage;

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationChatViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        driverId = getIntent().getStringExtra("driverId");
        driverName = getIntent().getStringExtra("driverName");
        driverImage = getIntent().getStringExtra("driverImage");
        binding.TextDriverName.setText(driverName);
        binding.recyclerNotificationChatView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request so it exists when the callback notifies it;
        // it also gets the driver's image and name for drawing the driver's rows.
        binding.recyclerNotificationChatView.setAdapter(new AdapterNotificationChatView(messageList, driverImage, driverName));
        getNotificationDriverChatApiCall();
    }

    private void getNotificationDriverChatApiCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        // The body pairs the fixed companyId and the rider's CommonUtils.UserId with the driverId
        // from the intent; the JWT goes as a separate argument.
        jsonObject.addProperty("driverId", driverId);
        Api.CreateNodeApiCommand(false).getNotificationDriverChat(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelNotificationChatView>() {
            @Override
            public void onResponse(Call<ModelNotificationChatView> call, Response<ModelNotificationChatView> response) {
                // Clearing first means an unsuccessful or empty answer leaves no stale messages
                // and falls through to showing the no-data view.
                messageList.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    messageList.addAll(response.body().getData());
                }
                binding.recyclerNotificationChatView.getAdapter().notifyDataSetChanged();
                binding.llinearNodataNotification.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
                if (!messageList.isEmpty()) {
                    // Scrolls to the last index, e.g. 12 messages go to position 11; it is skipped
                    // when empty because position -1 is not valid.
                    binding.recyclerNotificationChatView.scrollToPosition(messageList.size() - 1);
                }
            }

            @Override
            public void onFailure(Call<ModelNotificationChatView> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                // A failure only reveals the no-data view and leaves the list and adapter as they
                // were.
                binding.llinearNodataNotification.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}

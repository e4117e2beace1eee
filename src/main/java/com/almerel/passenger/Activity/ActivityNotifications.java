/*
 * Fetches the rider's notification summary once when the screen opens and shows it through
 * AdapterNotification, or shows the no-data view. onCreate sets only the layout manager; the
 * adapter is created in the callback, only for a successful answer with non-empty data. The whole
 * response object, not its data list, is wrapped in a one-element list for the adapter, which also
 * receives this activity.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.adapter.AdapterNotification;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityNotificationsBinding;
import com.almerel.passenger.model.ModelGetNotifiction;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Notifications (from the drawer): one row per driver the rider has chatted with. A row opens
 * ActivityNotificationChatView with that driver's messages.
 */
public class ActivityNotifications extends NewBaseActivity {

    ActivityNotificationsBinding binding;
    /** AdapterNotification shows the data list of the first (only) answer held here. */
    List<ModelGetNotifiction> modelGetNotifictionList = new ArrayList<>();

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No adapter is set here, so the list stays blank until a non-empty answer arrives.
        binding.recyclerNotificationView.setLayoutManager(new LinearLayoutManager(this));
        getNotificationsApiCall();
    }

    private void getNotificationsApiCall() {
        JsonObject jsonObject = new JsonObject();
        // The request carries the fixed companyId and the rider's CommonUtils.UserId; the JWT is
        // passed separately.
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        Api.CreateNodeApiCommand(false).getNotifications(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelGetNotifiction>() {
            @Override
            public void onResponse(Call<ModelGetNotifiction> call, Response<ModelGetNotifiction> response) {
                // Success needs a body whose data is non-null and non-empty; anything else shows
                // the no-data view and keeps whatever adapter is already attached.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty()) {
                    modelGetNotifictionList.clear();
                    // After the clear the list holds exactly this one response object.
                    modelGetNotifictionList.add(response.body());
                    // A new adapter is created for each successful answer instead of notifying an
                    // old one.
                    binding.recyclerNotificationView.setAdapter(new AdapterNotification(ActivityNotifications.this, modelGetNotifictionList));
                    binding.llinearNodataNotification.setVisibility(View.GONE);
                } else {
                    binding.llinearNodataNotification.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ModelGetNotifiction> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                // A network failure is logged and handled like an empty answer.
                binding.llinearNodataNotification.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}

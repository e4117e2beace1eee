/*
 * Lists the user's saved favourite places and returns the chosen place's lat, lng and address to
 * the caller with RESULT_OK. Every onResume refetches the list from the userFavorite endpoint,
 * replaces the single ModelUserFavourite held in arrayListSavedPlace, and copies the data into
 * CommonUtils.modelUserDashBoard and the "FovPlaceArray" preference. A delete calls
 * deleteFavouritePlace, then removes the entry from the adapter's list and from the cached JSON
 * array. isResultOK is set by a successful delete or by an OK return from ActivityAddSavedPlace
 * (request 167); when set, back returns RESULT_OK with an empty address instead of a plain back.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.android.comet.I.library.Utility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.Networking.CommandApiInterface;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.ProgressBarLikeUber;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterChoosePlace;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelUserFavourite;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityChoosePlace extends NewBaseActivity {
    LinearLayout Linear_Choose_Place_Add;
    ImageView Img_back_Choose_Place;
    ScrollView scrollView;
    ProgressBarLikeUber progressBarLikeUber;
    ImageView ProgressBarPlacePicker;
    /**
     * Holds at most one element, the whole response model; deletions index into element 0's data
     * list.
     */
    ArrayList<ModelUserFavourite> arrayListSavedPlace;
    AdapterChoosePlace adapterChoosePlace;
    ModelUserFavourite modelUserFavourite;
    /**
     * Set after a successful delete or an OK result from the add screen; read by onBackPressed.
     */
    boolean isResultOK = false;
    /**
     * JSON form of the last fetched data, kept in step with the "FovPlaceArray" preference when a
     * place is deleted.
     */
    private JsonArray jsonArrayFov;

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        Util.HideKeyboard();
        super.onResume();
        // Refetches on every resume, so a place added on the add screen appears on return.
        GetSavedPlaceApiCall();
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored whenever Util.preventMultipleClicks returns false.
        if (Util.preventMultipleClicks()) {
            int id = view.getId();
            if (id == R.id.Img_back_Choose_Place) {
                onBackPressed();
            } else if (id == R.id.Linear_Choose_Place_Add) {
                // Request code 167 is matched in onActivityResult.
                Utility.StartActivity(ActivityAddSavedPlace.class, 167);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_place);
        getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorAccent));
        init();
    }

    private void init() {
        Linear_Choose_Place_Add = (LinearLayout) findViewById(R.id.Linear_Choose_Place_Add);
        ProgressBarPlacePicker =  (ImageView) findViewById(R.id.ProgressBarPlacePicker);
        progressBarLikeUber = new ProgressBarLikeUber(ProgressBarPlacePicker);
        Img_back_Choose_Place = (ImageView) findViewById(R.id.Img_back_Choose_Place);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        Linear_Choose_Place_Add.setOnClickListener(this);
        Img_back_Choose_Place.setOnClickListener(this);
        recyclerView = Utility.RecyclerViewVertical(recyclerView, R.id.Recycler_Choose_Place);
        arrayListSavedPlace = new ArrayList<>();
        adapterChoosePlace = new AdapterChoosePlace(arrayListSavedPlace, new AdapterChoosePlace.OnClickListener() {
            @Override
            public void Clicked(Double lat, Double lng, String name, String address, String placeId) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putString("address", address);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void DeleteClick(int position, String favId) {
                deleteFavourite(position,favId);
            }
        });
        recyclerView.setAdapter(adapterChoosePlace);
    }

    private void GetSavedPlaceApiCall() {
        progressBarLikeUber.startProgress();
        CommandApiInterface command = Api.CreateNodeApiCommand(false);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        Call<ModelUserFavourite> call = command.userFavorite(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<ModelUserFavourite>() {
            @Override
            public void onResponse(Call<ModelUserFavourite> call, Response<ModelUserFavourite> response) {
                // Progress stops on any response; a failed response, a false status or empty data
                // leaves the current list untouched and shows no message.
                progressBarLikeUber.stopProgress(false);
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    if (response.body().getStatus()) {
                        if (response.body().getData().size() > 0) {
                            if (response.body().getStatus()) {
                                // Clearing before adding keeps the list at exactly one model.
                                arrayListSavedPlace.clear();
                                modelUserFavourite = response.body();
                                arrayListSavedPlace.add(modelUserFavourite);
                                adapterChoosePlace.notifyDataSetChanged();
                                Gson gson = new GsonBuilder().create();
                                // The data is turned into a JsonArray so it can be stored as a
                                // string and searched by favId on delete.
                                JsonArray myCustomArray = gson.toJsonTree(response.body().getData()).getAsJsonArray();
                                jsonArrayFov = myCustomArray;
                                CommonUtils.modelUserDashBoard.setData(response.body().getData());
                                Utility.SavePreference("FovPlaceArray",myCustomArray.toString());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelUserFavourite> call, Throwable t) {
                progressBarLikeUber.stopProgress(false);
                Utility.Toast(getString(R.string.SomeThingWentWrong));
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    private void deleteFavourite(int position,String favId) {
        CommandApiInterface command = Api.CreateNodeApiCommand(false);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("favoriteId", favId);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        Call<JsonObject> call = command.deleteFavouritePlace(CommonUtils.JwtToken, jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObjectRes = response.body();
                    if (jsonObjectRes != null && jsonObjectRes.has("status") && jsonObjectRes.get("status").getAsBoolean()){
                        Utility.Toast(getResources().getString(R.string.FavouriteDeletedSuccessfully));
                        // position comes from the adapter and indexes element 0's data, so
                        // removing there matches notifyItemRemoved(position).
                        arrayListSavedPlace.get(0).getData().remove(position);
                        adapterChoosePlace.notifyItemRemoved(position);

                        // Both the recycler and its enclosing ScrollView are invalidated and
                        // re-laid out so the shorter list is measured again.
                        recyclerView.invalidate();
                        recyclerView.requestLayout();
                        scrollView.invalidate();
                        scrollView.requestLayout();
                        isResultOK = true;
                        // Removes only the first cached entry whose favId string equals favId,
                        // then saves the array and stops.
                        if (jsonArrayFov != null && !jsonArrayFov.isJsonNull() && jsonArrayFov.size() > 0){
                            for (int i = 0 ; i < jsonArrayFov.size() ; i++){
                                JsonObject object = jsonArrayFov.get(i).getAsJsonObject();
                                if (object.has("favId") && object.get("favId").getAsString().equals(favId)){
                                    jsonArrayFov.remove(i);
                                    Utility.SavePreference("FovPlaceArray",jsonArrayFov.toString());
                                    break;
                                }
                            }
                        }
                    }else{
                        // Reached when the body is null, lacks "status", or has status false; a
                        // non-successful HTTP response shows nothing.
                        Utility.Toast(getString(R.string.SomeThingWentWrong));
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The toast shows the throwable's own text.
                Utility.Toast(t.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 167 counts as a change.
        if (resultCode == RESULT_OK) {
            if (requestCode == 167) {
                isResultOK = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After a change the caller receives RESULT_OK with an empty "address"; otherwise the
        // default back handling leaves the result as RESULT_CANCELED.
        if (isResultOK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("address", "");
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
